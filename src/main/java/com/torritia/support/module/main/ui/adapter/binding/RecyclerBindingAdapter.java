/*
 * Data binding adapters, one per content type, that attach a list adapter to a RecyclerView on
 * first bind and refresh it on later binds. How later data reaches the view differs per method,
 * from submitting a copied list to only notifying the existing adapter.
 */
package com.torritia.support.module.main.ui.adapter.binding;

import android.util.Log;

import androidx.databinding.BindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.torritia.common.data.ArticleDetailBean;
import com.torritia.support.module.main.data.bean.CategoryBean;
import com.torritia.support.module.main.data.bean.LanguageBean;
import com.torritia.support.module.main.data.bean.MenuBean;
import com.torritia.support.module.main.ui.adapter.CategoryRecyclerAdapter;
import com.torritia.support.module.main.ui.adapter.DiffUtils;
import com.torritia.support.module.main.ui.adapter.LanguageRecyclerAdapter;
import com.torritia.support.module.main.ui.adapter.NewsRecyclerAdapter;
import com.torritia.support.module.main.ui.adapter.OtherRecyclerAdapter;
import com.torritia.support.module.main.ui.adapter.ProductRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public class RecyclerBindingAdapter {

    @BindingAdapter(value = {"other"})
    public static void bindData_other(RecyclerView recyclerView, MutableLiveData<List<MenuBean>> data) {
        OtherRecyclerAdapter adapter = (OtherRecyclerAdapter) recyclerView.getAdapter();
        // On the first bind only an empty adapter is installed; the list is submitted on later
        // binds.
        if (adapter == null) {
            adapter = new OtherRecyclerAdapter(DiffUtils.getInstance().getMenuItemCallback());
            recyclerView.setAdapter(adapter);
        } else {
            adapter.submitList(data.getValue());
            // Follows submitList with a full refresh, so every row rebinds even where the diff
            // found no change.
            adapter.notifyDataSetChanged();
        }
    }

    @BindingAdapter(value = {"languages"})
    public static void bindData_language(RecyclerView recyclerView, MutableLiveData<List<LanguageBean>> data) {
        LanguageRecyclerAdapter adapter = (LanguageRecyclerAdapter) recyclerView.getAdapter();
        if (adapter == null) {
            // The adapter is created only once the LiveData has a value; until then the view has
            // no adapter and each later bind retries creation.
            if (data.getValue() != null) {
                adapter = new LanguageRecyclerAdapter(data.getValue());
                recyclerView.setAdapter(adapter);
            }
        } else {
            adapter.notifyDataSetChanged();
            Log.e("Fragment", " adapter OK");
        }
    }

    @BindingAdapter(value = {"attention"})
    public static void bindData_attention(RecyclerView recyclerView, MutableLiveData<List<CategoryBean>> data) {
        CategoryRecyclerAdapter adapter = (CategoryRecyclerAdapter) recyclerView.getAdapter();
        if (adapter == null) {
            // Receives the LiveData itself rather than its current value, so later binds only
            // request a refresh.
            adapter = new CategoryRecyclerAdapter(data, 2);
            recyclerView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @BindingAdapter(value = {"news"})
    public static void bindData_news(RecyclerView recyclerView, MutableLiveData<List<ArticleDetailBean>> data) {
        NewsRecyclerAdapter adapter = (NewsRecyclerAdapter) recyclerView.getAdapter();
        if (adapter == null) {
            adapter = new NewsRecyclerAdapter(DiffUtils.getInstance().getArticleItemCallback());
            recyclerView.setAdapter(adapter);
        } else {
            if (data != null && data.getValue() != null) {
                // Copies the list so ListAdapter gets a new instance and diffs it even when the
                // LiveData still holds the same, mutated list; a null holder or value keeps the
                // current rows.
                adapter.submitList(new ArrayList<>(data.getValue()));
            }
        }
    }

    @BindingAdapter(value = {"product"})
    public static void bindData_product(RecyclerView recyclerView, List<ArticleDetailBean> list) {
        ProductRecyclerAdapter adapter = (ProductRecyclerAdapter) recyclerView.getAdapter();
        if (adapter == null) {
            adapter = new ProductRecyclerAdapter(DiffUtils.getInstance().getArticleItemCallback());
            recyclerView.setAdapter(adapter);
        } else {
            if (list != null) {
                // Copied for the same reason as news, so a list changed in place is still diffed;
                // null keeps the current rows.
                adapter.submitList(new ArrayList<>(list));
            }

        }

    }


}
