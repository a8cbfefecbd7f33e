/*
 * Declares a ViewModel with no fields or methods, so it keeps no state.
 */
package com.torritia.support.module.other.viewmodel;

import androidx.lifecycle.ViewModel;

public class FeedbackResultFragmentVM extends ViewModel {
}
