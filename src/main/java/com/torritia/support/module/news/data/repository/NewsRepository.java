/*
 * Singleton that runs news requests asynchronously and delivers the results into caller-supplied
 * LiveData or through listener callbacks. Detail and child-category requests are tracked in
 * unfinishedCallList and wrapped in onLoadStart/onLoadComplete on the shared OnLoadListener, so
 * cancel() can stop them and clear loading state. Paging requests are neither tracked nor reported
 * to that listener. A response counts as a success only when its body's status is 0; any other
 * result, including a missing body, is only logged.
 */
package com.torritia.support.module.news.data.repository;

import androidx.lifecycle.MutableLiveData;

import com.torritia.common.custom.listener.OnLoadListener;
import com.torritia.common.custom.listener.PageListener;
import com.torritia.common.data.ArticleDetailBean;
import com.torritia.common.network.ApiRetrofit;
import com.torritia.common.utils.ObdLog;
import com.torritia.support.TorritiaApp;
import com.torritia.support.base.rxjava.BaseRepository;
import com.torritia.support.module.main.data.bean.ArticleListBean;
import com.torritia.support.module.main.data.bean.MenuBean;
import com.torritia.support.module.main.data.result.ArticleDetailResult;
import com.torritia.support.module.main.data.result.ArticleListResult;
import com.torritia.support.module.main.data.result.MenuChildListResult;
import com.torritia.support.module.news.data.api.NewsApiServer;
import com.torritia.support.module.news.data.listener.NewsDataListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 新闻页仓库
 */
public class NewsRepository extends BaseRepository {
    /**
     * Created eagerly when the class loads, so all callers share one service, one call list and
     * one listener.
     */
    private static final NewsRepository newsRepository = new NewsRepository();

    /**
     * Built once in the constructor against the fixed CMS base URL.
     */
    protected NewsApiServer retrofit_cms;
    /**
     * Holds the in-flight tracked calls; each call is removed in both onResponse and onFailure, so
     * the list shrinks as calls finish.
     */
    private final List<Call> unfinishedCallList = new ArrayList<>();
    /**
     * One listener serves the whole singleton; setting a new one replaces the old one, and the
     * field may be null.
     */
    private OnLoadListener listener;

    private NewsRepository() {
        retrofit_cms = ApiRetrofit.getBaseUrlInstance(TorritiaApp.getContext(), "https://cms.vendor.example/api/").getRetrofit().create(NewsApiServer.class);
    }

    public static NewsRepository getInstance() {
        return newsRepository;
    }

    /**
     * 获取文章父目录的所有子目录
     *
     * @param parentId 父目录id
     */
    public void getChildrenLists(MutableLiveData<List<MenuBean>> listData, long parentId) {
        // The call is registered before it is enqueued, so cancel() can reach it even before it
        // starts.
        Call<MenuChildListResult> menuChildListCall = retrofit_cms.getChildrenList(parentId);
        unfinishedCallList.add(menuChildListCall);
        if (listener != null) {
            listener.onLoadStart();
        }
        menuChildListCall.enqueue(new Callback<MenuChildListResult>() {
            @Override
            public void onResponse(Call<MenuChildListResult> call, Response<MenuChildListResult> response) {
                // Loading ends before the body is parsed, so the indicator clears even when the
                // body is invalid.
                if (listener != null) {
                    listener.onLoadComplete();
                }
                unfinishedCallList.remove(call);
                try {
                    // Retrofit gives a null body for non-2xx responses; the resulting
                    // NullPointerException is caught and only logged, and listData is left
                    // unchanged.
                    MenuChildListResult menuListResult = response.body();
                    int status = menuListResult.getStatus();
                    if (status == 0) {
                        List<MenuBean> dataList = menuListResult.getData().getContent();
                        // Sorts in place by ascending sort value, e.g. 3,1,2 becomes 1,2,3.
                        // postValue then delivers the list to observers on the main thread.
                        Collections.sort(dataList, (bean1, bean2) -> bean1.getSort() - bean2.getSort());
                        ObdLog.i(TAG, "获取新闻二级列表 成功");

                        listData.postValue(dataList);
                    } else {
                        ObdLog.e(TAG, "获取新闻二级列表失败，错误码-" + status);
                    }
                } catch (Exception e) {
                    ObdLog.e(TAG, "获取新闻二级列表失败，请求失败\nThrowable" + e.getMessage());
                }

            }

            @Override
            public void onFailure(Call<MenuChildListResult> call, Throwable t) {
                // Reached on a transport failure or a cancellation; loading ends here just as it
                // does in onResponse.
                onFailureCall(t);
                unfinishedCallList.remove(call);
                ObdLog.e(TAG, "获取新闻二级列表失败，请求失败\nThrowable" + t.getMessage());
            }
        });

    }

    /**
     * 分页查询文章列表，新数据追加到已有数据之后
     *
     * @param categoryId 目录id
     * @param page       表示要获取第几页文章
     * @param sort       表示排序方式
     */
    public void getArticleListWithPage(MutableLiveData<List<ArticleDetailBean>> dataList_live, long categoryId, int page, int size, String sort, PageListener pageListener) {
        // This call is not added to unfinishedCallList and does not notify the OnLoadListener, so
        // cancel() does not stop it.
        Call<ArticleListResult> call = retrofit_cms.getArticleListWithPage(categoryId, page, size, sort);
        call.enqueue(new Callback<ArticleListResult>() {
            @Override
            public void onResponse(Call<ArticleListResult> call, Response<ArticleListResult> response) {
                try {
                    ArticleListResult articleListResult = response.body();
                    int status = articleListResult.getStatus();
                    if (status == 0) {
                        ArticleListBean data = articleListResult.getData();
                        List<ArticleDetailBean> newData = data.getContent();
                        // Old items are placed in front of the new page. For example, 20 items
                        // from page 0 plus a 10-item page 1 posts one 30-item list in that order.
                        List<ArticleDetailBean> oldData = dataList_live.getValue();
                        // A page with null content posts nothing, but the page callback below
                        // still fires.
                        if (newData != null) {
                            if (oldData != null && oldData.size() > 0) {
                                newData.addAll(0, oldData);
                            }
                            dataList_live.postValue(newData);
                        }

                        // Reports the server's page number, total page count and last-page flag
                        // after the list has been posted.
                        if (pageListener != null) {
                            //数据更新后，返回页码数据，如当前页数，总页数，是否最后一页
                            pageListener.onPageCallBack(categoryId, data.getNumber(), data.getTotalPages(), data.isLast());
                        }

                        ObdLog.i(TAG, "获取新闻分页列表 成功");
                    } else {
                        ObdLog.e(TAG, "获取新闻分页列表，错误码-" + status);
                    }
                } catch (Exception e) {
                    ObdLog.e(TAG, "获取新闻分页列表，错误码-" + e.getMessage());
                }
            }

            @Override
            public void onFailure(Call<ArticleListResult> call, Throwable t) {
                // Posting null clears the accumulated list, so the next successful page starts a
                // new list instead of appending.
                dataList_live.postValue(null);
                ObdLog.e(TAG, "获取新闻分页列表，请求失败");
            }
        });
    }

    /**
     * 分页查询文章列表，通过回调返回本页新数据
     */
    public void getArticleListWithPage(NewsDataListener newsDataListener, long categoryId, int page, int size, String sort, PageListener pageListener) {
        // Unlike the LiveData variant, nothing accumulates here; the listener receives only this
        // page's content, which may be null.
        Call<ArticleListResult> call = retrofit_cms.getArticleListWithPage(categoryId, page, size, sort);
        call.enqueue(new Callback<ArticleListResult>() {
            @Override
            public void onResponse(Call<ArticleListResult> call, Response<ArticleListResult> response) {
                try {
                    ArticleListResult articleListResult = response.body();
                    int status = articleListResult.getStatus();
                    if (status == 0) {
                        ArticleListBean data = articleListResult.getData();
                        List<ArticleDetailBean> newData = data.getContent();

                        if (pageListener != null) {
                            //数据更新后，返回页码数据，如当前页数，总页数，是否最后一页
                            pageListener.onPageCallBack(categoryId, data.getNumber(), data.getTotalPages(), data.isLast());
                        }

                        // 返回获取的新数据
                        if (newsDataListener != null) {
                            newsDataListener.onNewDataCallBack(categoryId, newData);
                        }

                        ObdLog.i(TAG, "获取新闻分页列表 成功");
                    } else {
                        ObdLog.e(TAG, "获取新闻分页列表，错误码-" + status);
                    }
                } catch (Exception e) {
                    ObdLog.e(TAG, "获取新闻分页列表，错误码-" + e.getMessage());
                }
            }

            @Override
            public void onFailure(Call<ArticleListResult> call, Throwable t) {
                // A failure is only logged; neither listener is called, so callers get no signal.
                ObdLog.e(TAG, "获取新闻分页列表，请求失败");
            }
        });
    }

    /**
     * 获取新闻详情
     *
     * @param id 新闻id
     */
    public void getArticleDetail(MutableLiveData<ArticleDetailBean> detailBean_live, long id) {

        Call<ArticleDetailResult> articleDetailCall = retrofit_cms.getArticleDetail(id);
        // Tracked in the call list and wrapped in load-listener events, in the same way as
        // getChildrenLists.
        unfinishedCallList.add(articleDetailCall);
        if (listener != null) {
            listener.onLoadStart();
        }
        articleDetailCall.enqueue(new Callback<ArticleDetailResult>() {
            @Override
            public void onResponse(Call<ArticleDetailResult> call, Response<ArticleDetailResult> response) {
                if (listener != null) {
                    listener.onLoadComplete();
                }
                unfinishedCallList.remove(call);
                try {
                    ArticleDetailResult menuListResult = response.body();
                    int status = menuListResult.getStatus();
                    if (status == 0) {
                        ArticleDetailBean dataList = menuListResult.getData();
                        detailBean_live.postValue(dataList);
                        ObdLog.i(TAG, "获取当前文章详情 成功");
                    } else {
                        ObdLog.e(TAG, "获取当前文章详情，错误码-" + status);
                    }
                } catch (Exception e) {
                    ObdLog.e(TAG, "获取当前文章详情，请求失败\nThrowable" + e.getMessage());
                }

            }

            @Override
            public void onFailure(Call<ArticleDetailResult> call, Throwable t) {
                onFailureCall(t);
                unfinishedCallList.remove(call);
                ObdLog.e(TAG, "获取当前文章详情，请求失败\nThrowable" + t.getMessage());
            }
        });
    }

    /**
     * Shared failure path for tracked requests: it ends loading but leaves the call list alone,
     * because each callback removes its own call.
     */
    private void onFailureCall(Throwable t) {
        if (listener != null) {
            listener.onLoadComplete();
        }
    }

    /**
     * 取消所有网络请求
     */
    public void cancel() {
        // Cancels every listed call; the list is not cleared here, and entries leave it only when
        // their callbacks run.
        for (Call call : unfinishedCallList) {
            call.cancel();
        }
        // Ends loading immediately; cancelled callbacks may call onLoadComplete again if the
        // listener is still set.
        if (listener != null) {
            listener.onLoadComplete();
        }
    }

    public void setOnLoadListener(OnLoadListener listener) {
        this.listener = listener;
    }

    /**
     * Stops start/complete events but leaves pending calls running; call cancel() first to stop
     * them while the listener is still notified.
     */
    public void removeListener() {
        this.listener = null;
    }

}
