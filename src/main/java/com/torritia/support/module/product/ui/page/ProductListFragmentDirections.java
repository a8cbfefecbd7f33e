/*
 * Holds the navigation directions for the product list: one factory returns an argument-free
 * action to the product detail screen, and the private constructor prevents instances.
 */
package com.torritia.support.module.product.ui.page;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.torritia.support.R;

public class ProductListFragmentDirections {
    private ProductListFragmentDirections() {
    }

    @NonNull
    public static NavDirections actionProductListFragmentToProductDetailFragment() {
        return new ActionOnlyNavDirections(R.id.action_productListFragment_to_productDetailFragment);
    }
}
