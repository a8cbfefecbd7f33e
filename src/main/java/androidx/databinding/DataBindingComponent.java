package androidx.databinding;

/**
 * The component that binding adapters of instance methods would be reached through. The app
 * declares no such adapters, so it has no members.
 */
public interface DataBindingComponent {
}
