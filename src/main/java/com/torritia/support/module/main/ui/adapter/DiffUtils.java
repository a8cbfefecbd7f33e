/*
 * Supplies the DiffUtil item callbacks that the list adapters use to compare old and new lists.
 * One shared instance is created eagerly; each getter builds its callback on the first call and
 * returns the same object afterwards. Every callback treats two items as the same entry when
 * equals holds, then checks a few fields to decide whether that row's content changed and needs
 * rebinding.
 */
package com.torritia.support.module.main.ui.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.torritia.common.data.ArticleDetailBean;
import com.torritia.support.module.main.data.bean.MenuBean;
import com.torritia.support.module.other.data.bean.FeedBackOrderBean;
import com.torritia.support.module.support.data.bean.ConnectorBean;
import com.torritia.support.module.support.data.bean.PinQueryOrderBean;

public class DiffUtils {
    private DiffUtils(){ }

    private static final DiffUtils S_DIFF_UTILS = new DiffUtils();

    /**
     * Returns the single instance created when the class loads; the private constructor means no
     * other instance can be made.
     */
    public static DiffUtils getInstance() {
        return S_DIFF_UTILS;
    }

    private DiffUtil.ItemCallback<MenuBean> mMenuItemCallback;

    public DiffUtil.ItemCallback<MenuBean> getMenuItemCallback() {
        if (null == mMenuItemCallback) {
            mMenuItemCallback = new DiffUtil.ItemCallback<MenuBean>() {
                @Override
                public boolean areItemsTheSame(@NonNull MenuBean oldItem, @NonNull MenuBean newItem) {
                    // Relies on MenuBean.equals, which is identity unless that class overrides it.
                    return oldItem.equals(newItem);
                }

                @Override
                public boolean areContentsTheSame(@NonNull MenuBean oldItem, @NonNull MenuBean newItem) {
                    // Content counts as unchanged only when both title and id match; DiffUtil
                    // calls this only for pairs that areItemsTheSame has accepted.
                    return oldItem.getTitle().equals(newItem.getTitle()) && oldItem.getId() == newItem.getId();
                }
            };
        }
        return mMenuItemCallback;
    }

    private DiffUtil.ItemCallback<ArticleDetailBean> mArticleItemCallback;

    public DiffUtil.ItemCallback<ArticleDetailBean> getArticleItemCallback() {
        if (null == mArticleItemCallback) {
            mArticleItemCallback = new DiffUtil.ItemCallback<ArticleDetailBean>() {
                @Override
                public boolean areItemsTheSame(@NonNull ArticleDetailBean oldItem, @NonNull ArticleDetailBean newItem) {
                    return oldItem.equals(newItem);
                }

                @Override
                public boolean areContentsTheSame(@NonNull ArticleDetailBean oldItem, @NonNull ArticleDetailBean newItem) {
                    // Only the title is compared, so a change in any other field does not cause
                    // that row to be rebound.
                    return oldItem.getTitle().equals(newItem.getTitle());
                }
            };
        }
        return mArticleItemCallback;
    }

    private DiffUtil.ItemCallback<PinQueryOrderBean> mQueryOrderItemCallback;

    public DiffUtil.ItemCallback<PinQueryOrderBean> getQueryOrderItemCallback() {
        if (null == mQueryOrderItemCallback) {
            mQueryOrderItemCallback = new DiffUtil.ItemCallback<PinQueryOrderBean>() {
                @Override
                public boolean areItemsTheSame(@NonNull PinQueryOrderBean oldItem, @NonNull PinQueryOrderBean newItem) {
                    return oldItem.equals(newItem);
                }

                @Override
                public boolean areContentsTheSame(@NonNull PinQueryOrderBean oldItem, @NonNull PinQueryOrderBean newItem) {
                    // Uses the same title-only rule as the article callback.
                    return oldItem.getTitle().equals(newItem.getTitle());
                }
            };
        }
        return mQueryOrderItemCallback;
    }

    private DiffUtil.ItemCallback<FeedBackOrderBean> mFeedBackOrderItemCallback;

    public DiffUtil.ItemCallback<FeedBackOrderBean> getFeedBackOrderItemCallback() {
        if (null == mFeedBackOrderItemCallback) {
            mFeedBackOrderItemCallback = new DiffUtil.ItemCallback<FeedBackOrderBean>() {
                @Override
                public boolean areItemsTheSame(@NonNull FeedBackOrderBean oldItem, @NonNull FeedBackOrderBean newItem) {
                    return oldItem.equals(newItem);
                }

                @Override
                public boolean areContentsTheSame(@NonNull FeedBackOrderBean oldItem, @NonNull FeedBackOrderBean newItem) {
                    // Content counts as unchanged only when the id and the creation value both
                    // match under ==.
                    return oldItem.getId() == newItem.getId()
                            && oldItem.getCreated() == newItem.getCreated();
                }
            };
        }
        return mFeedBackOrderItemCallback;
    }

    private DiffUtil.ItemCallback<ConnectorBean> mConnectorItemCallback;

    public DiffUtil.ItemCallback<ConnectorBean> getConnectorItemCallback() {
        if (null == mConnectorItemCallback) {
            mConnectorItemCallback = new DiffUtil.ItemCallback<ConnectorBean>() {
                @Override
                public boolean areItemsTheSame(@NonNull ConnectorBean oldItem, @NonNull ConnectorBean newItem) {
                    return oldItem.equals(newItem);
                }

                @Override
                public boolean areContentsTheSame(@NonNull ConnectorBean oldItem, @NonNull ConnectorBean newItem) {
                    // Only the id is compared, so other changes in a connector leave its row as it
                    // is.
                    return oldItem.getId() == newItem.getId();
                }
            };
        }
        return mConnectorItemCallback;
    }

}
