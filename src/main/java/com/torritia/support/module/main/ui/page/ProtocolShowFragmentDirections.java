/*
 * Supplies the navigation action from the protocol page to the SDK page as a NavDirections that
 * carries only the action id and no arguments; the class cannot be instantiated.
 */
package com.torritia.support.module.main.ui.page;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.torritia.support.R;

public class ProtocolShowFragmentDirections {
    private ProtocolShowFragmentDirections() {
    }

    @NonNull
    public static NavDirections actionProtocolShowFragmentToSDKFragment() {
        return new ActionOnlyNavDirections(R.id.action_protocolShowFragment_to_SDKFragment);
    }
}
