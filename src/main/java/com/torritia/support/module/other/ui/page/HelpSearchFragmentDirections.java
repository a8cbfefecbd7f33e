/*
 * Supplies the navigation targets out of the search screen: an action to the detail page that
 * carries no arguments, and a global action to the help center that delegates to
 * NavOtherDirections with the given article.
 */
package com.torritia.support.module.other.ui.page;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.torritia.common.data.ArticleDetailBean;
import com.torritia.support.NavOtherDirections;
import com.torritia.support.R;

public class HelpSearchFragmentDirections {
    private HelpSearchFragmentDirections() {
    }

    @NonNull
    public static NavDirections actionHelpSearchFragmentToHelpDetailFragment() {
        // Carries no arguments; HelpSearchFragment instead navigates by this action id with its
        // own bundle.
        return new ActionOnlyNavDirections(R.id.action_helpSearchFragment_to_helpDetailFragment);
    }

    @NonNull
    public static NavOtherDirections.ActionGlobalHelpCenterFragment actionGlobalHelpCenterFragment(@NonNull ArticleDetailBean item) {
        return NavOtherDirections.actionGlobalHelpCenterFragment(item);
    }
}
