/*
 * Holds the main_tab root ConstraintLayout and its iv_icon ImageView. The inflate methods build
 * the layout and call bind, which looks the icon up by id and throws a NullPointerException naming
 * the id if the icon is absent.
 */
package com.torritia.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torritia.support.R;

public final class MainTabBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView ivIcon;

    private MainTabBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
    }

    @Override
    public @NonNull ConstraintLayout getRoot() {
        return rootView;
    }

    public static MainTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MainTabBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout parameters, and the view is added afterward when
        // asked. So attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.main_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MainTabBinding bind(@NonNull View rootView) {

        int id;
        // Breaking out of the labeled block skips the return and reaches the throw, with id still
        // holding the missing view's id. The cast assumes the root view is a ConstraintLayout.
        missingId: {
            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            return new MainTabBinding((ConstraintLayout) rootView, ivIcon);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
