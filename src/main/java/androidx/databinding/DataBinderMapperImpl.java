package androidx.databinding;

/**
 * The mapper DataBindingUtil looks up: it merges the app module's mapper, which knows every
 * data-bound layout of the app.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.torritia.support.DataBinderMapperImpl());
  }
}
