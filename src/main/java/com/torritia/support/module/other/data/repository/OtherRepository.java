/*
 * Singleton repository for the support module that sends Retrofit requests for help-center
 * categories, article lists, article detail, article search, feedback upload and feedback history,
 * and hands results back by posting to caller-supplied MutableLiveData. Each request adds its Call
 * to a shared list and notifies the optional OnLoadListener with onLoadStart. The response or
 * failure callback removes the Call and notifies onLoadComplete. cancel() walks that list to abort
 * pending requests. A missing body, a non-zero status or a thrown exception is logged, and most
 * methods then leave the LiveData untouched.
 */
package com.torritia.support.module.other.data.repository;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.torritia.common.custom.listener.OnLoadListener;
import com.torritia.common.data.ArticleDetailBean;
import com.torritia.common.network.ApiRetrofit;
import com.torritia.common.network.BaseConfig;
import com.torritia.common.network.DefaultResponseBody;
import com.torritia.common.utils.ObdLog;
import com.torritia.support.TorritiaApp;
import com.torritia.support.module.main.data.bean.MenuBean;
import com.torritia.support.module.main.data.bean.SecondaryArticleListBean;
import com.torritia.support.module.main.data.result.ArticleDetailResult;
import com.torritia.support.module.main.data.result.ArticleListResult;
import com.torritia.support.module.main.data.result.MenuChildListResult;
import com.torritia.support.module.other.data.api.OtherApiServer;
import com.torritia.support.module.other.data.bean.DefaultListBean;
import com.torritia.support.module.other.data.bean.FeedBackOrderBean;
import com.torritia.support.module.other.data.bean.FeedBackPostBean;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OtherRepository {

    private final String TAG = getClass().getSimpleName();
    /**
     * Holds every Call that has started but not yet reported back. A copy-on-write list lets
     * callbacks remove entries while cancel() iterates it, without a
     * ConcurrentModificationException.
     */
    private final List<Call> unfinishedCallList = new CopyOnWriteArrayList<>();
    /**
     * Runs when the eagerly created singleton below is constructed, which happens when the class
     * is first initialized, so the application context must already be reachable at that point.
     */
    protected OtherApiServer otherApiServer = ApiRetrofit.getBaseUrlInstance(TorritiaApp.getContext(), "https://support.example/api/").getRetrofit().create(OtherApiServer.class);

    /**
     * Eager singleton, so every caller shares one pending-call list and one listener.
     */
    private static final OtherRepository otherRepository = new OtherRepository();

    private OtherRepository() {

    }

    public static OtherRepository getInstance() {
        return otherRepository;
    }

    /**
     * Fetches the child menus of category id, sorts them by ascending sort value in place and
     * posts them. For example, sort values 3, 1, 2 arrive as 1, 2, 3.
     */
    public void getCategoryList(long id, MutableLiveData<List<MenuBean>> titlesData) {
        Call<MenuChildListResult> childListResultCall = otherApiServer.getChildrenList(id);
        unfinishedCallList.add(childListResultCall);
        if (listener != null) {
            listener.onLoadStart();
        }
        childListResultCall.enqueue(new Callback<MenuChildListResult>() {
            @Override
            public void onResponse(Call<MenuChildListResult> call, Response<MenuChildListResult> response) {
                // The call is cleared and completion is signalled before parsing, so the loading
                // state ends even when parsing throws below.
                unfinishedCallList.remove(call);
                if (listener != null) {
                    listener.onLoadComplete();
                }
                // A null body, as with an HTTP error, throws NullPointerException here. It is
                // caught and logged, and titlesData is not updated.
                try {
                    MenuChildListResult body = response.body();
                    int status = body.getStatus();
                    if (status == 0) {
                        List<MenuBean> menuBeanList = body.getData().getContent();
                        Collections.sort(menuBeanList, (o1, o2) -> o1.getSort() - o2.getSort());
                        titlesData.postValue(menuBeanList);
                    } else {
                        ObdLog.e(TAG, "获取帮助中心二级列表失败，错误码-" + status);
                    }
                } catch (Exception e) {
                    ObdLog.e(TAG, "获取帮助中心二级列表失败，请求失败\nThrowable" + e.getMessage());
                }
            }

            @Override
            public void onFailure(Call<MenuChildListResult> call, Throwable t) {
                // Signals completion and prints the trace; the call is removed on the next line.
                onFailureCall(t);
                unfinishedCallList.remove(call);
                ObdLog.e(TAG, "获取帮助中心二级列表失败，请求失败\nThrowable" + t.getMessage());
            }
        });
    }


    /**
     * Posts the articles of questionId and also appends a SecondaryArticleListBean pairing that id
     * with the same list to secondaryListData. Nothing checks for an existing entry, so each
     * successful call adds one more.
     */
    public void getQuestionList(MutableLiveData<List<ArticleDetailBean>> listData, final long questionId, List<SecondaryArticleListBean> secondaryListData) {
        Call<ArticleListResult> listResultCall = otherApiServer.getQuestionList(questionId);
        unfinishedCallList.add(listResultCall);
        if (listener != null) {
            listener.onLoadStart();
        }
        listResultCall.enqueue(new Callback<ArticleListResult>() {
            @Override
            public void onResponse(Call<ArticleListResult> call, Response<ArticleListResult> response) {
                try {
                    if (listener != null) {
                        listener.onLoadComplete();
                    }
                    unfinishedCallList.remove(call);
                    ArticleListResult body = response.body();
                    int status = body.getStatus();
                    if (status == 0) {
                        List<ArticleDetailBean> articleList = body.getData().getContent();
                        listData.postValue(articleList);
                        //保存搜索列表数据
                        secondaryListData.add(new SecondaryArticleListBean(questionId, articleList));
                        ObdLog.i(TAG, "获取帮助中心列表 成功");
                    } else {
                        ObdLog.e(TAG, "获取帮助中心列表，错误码-" + status);
                    }
                } catch (Exception e) {
                    ObdLog.e(TAG, "获取帮助中心列表，错误码-" + e.getMessage());
                }
            }

            @Override
            public void onFailure(Call<ArticleListResult> call, Throwable t) {
                onFailureCall(t);
                unfinishedCallList.remove(call);
                ObdLog.e(TAG, "获取帮助中心列表，请求失败");
            }
        });
    }

    /**
     * Blocking variant that returns the list directly. It runs execute() on the calling thread, so
     * it must not run on Android's main thread.
     */
    public List<ArticleDetailBean> getQuestionListSync(final long id) {
        Call<ArticleListResult> listResultCall = otherApiServer.getQuestionList(id);
        unfinishedCallList.add(listResultCall);
        if (listener != null) {
            listener.onLoadStart();
        }
        try {
            Response<ArticleListResult> response = listResultCall.execute();
            if (listener != null) {
                listener.onLoadComplete();
            }
            unfinishedCallList.remove(listResultCall);
            ArticleListResult body = response.body();
            int status = body.getStatus();
            // A non-zero status skips the return and falls through to the empty list below without
            // logging.
            if (status == 0) {
                List<ArticleDetailBean> articleList = body.getData().getContent();
                ObdLog.i(TAG, "获取帮助中心列表 成功");
                return articleList;
            }
        } catch (Exception e) {
            // remove() returns true only if the call was still listed, so completion is signalled
            // exactly once. For example, if execute() throws an IOException, the call is still
            // listed and completion fires here. If the body is null, it throws after the earlier
            // removal, so remove() returns false and nothing repeats.
            if (unfinishedCallList.remove(listResultCall) && listener != null) {
                listener.onLoadComplete();
            }
            ObdLog.e(TAG, "获取帮助中心列表，请求失败");
            e.printStackTrace();
        }
        // The caller receives an empty list, never null, for both a non-zero status and an
        // exception.
        return new ArrayList<>();
    }

    /**
     * Posts only the article's content string. Success is judged by the HTTP code via
     * isSuccessful() rather than the body's status field.
     */
    public void getQuestionDetail(MutableLiveData<String> listData, final long questionId) {
        Call<ArticleDetailResult> listResultCall = otherApiServer.getQuestionDetail(questionId);
        unfinishedCallList.add(listResultCall);
        if (listener != null) {
            listener.onLoadStart();
        }
        listResultCall.enqueue(new Callback<ArticleDetailResult>() {
            @Override
            public void onResponse(Call<ArticleDetailResult> call, Response<ArticleDetailResult> response) {
                try {
                    if (listener != null) {
                        listener.onLoadComplete();
                    }
                    unfinishedCallList.remove(call);
                    if (response.isSuccessful()) {
                        ArticleDetailBean detail = response.body().getData();
                        listData.postValue(detail.getContent());
                    }
                } catch (Exception e) {
                    ObdLog.e(TAG, "获取帮助中心列表，错误码-" + e.getMessage());
                }
            }

            @Override
            public void onFailure(Call<ArticleDetailResult> call, Throwable t) {
                onFailureCall(t);
                unfinishedCallList.remove(call);
                ObdLog.e(TAG, "获取帮助中心列表，请求失败");
            }
        });
    }

    /**
     * 搜索文章
     *
     * @param listData     搜索的列表数据
     * @param categoryId   搜索的二级菜单ID
     * @param keyWord      搜索关键字
     * @param showNoResult 无结果提醒
     */
    public void getSearchLists(MutableLiveData<List<ArticleDetailBean>> listData, long categoryId, String keyWord, MutableLiveData<Boolean> showNoResult) {
        // setValue updates synchronously and must be called on the main thread. It clears any
        // earlier no-result flag before the new search starts.
        showNoResult.setValue(false);
        Call<ArticleListResult> listCall = otherApiServer.getSearchLists(categoryId, keyWord);
        unfinishedCallList.add(listCall);
        if (listener != null) {
            listener.onLoadStart();
        }
        listCall.enqueue(new Callback<ArticleListResult>() {
            @Override
            public void onResponse(Call<ArticleListResult> call, Response<ArticleListResult> response) {
                if (listener != null) {
                    listener.onLoadComplete();
                }
                unfinishedCallList.remove(call);
                try {
                    ArticleListResult body = response.body();
                    int status = body.getStatus();
                    if (status == 0) {
                        List<ArticleDetailBean> articleList = body.getData().getContent();
                        // A null or empty result raises the no-result flag instead of posting, so
                        // listData keeps whatever it showed before.
                        if (articleList != null && articleList.size() > 0) {
                            listData.postValue(articleList);
                        } else {
                            showNoResult.postValue(true);
                        }
                    } else {
                        showNoResult.postValue(true);
                        ObdLog.e(TAG, "搜索菜单失败，错误码-" + status);
                    }
                } catch (Exception e) {
                    ObdLog.e(TAG, "搜索菜单失败，请求失败\nThrowable" + e.getMessage());
                }
            }

            @Override
            public void onFailure(Call<ArticleListResult> call, Throwable t) {
                onFailureCall(t);
                unfinishedCallList.remove(call);
                ObdLog.e(TAG, "搜索菜单失败，请求失败\nThrowable" + t.getMessage());
            }
        });
    }


    /**
     * Submits feedback as a multipart form with text fields and any attached files, then posts
     * true to isComplete only when the server status is 0.
     */
    public void upLoadFeedback(FeedBackPostBean postBean, MutableLiveData<Boolean> isComplete) {
        MultipartBody.Builder type = new MultipartBody.Builder().setType(MultipartBody.FORM);
        type.addFormDataPart("type", postBean.getType());
        type.addFormDataPart("title", postBean.getTitle());
        type.addFormDataPart("text", postBean.getText());
        // Phone is optional and sent only when non-empty.
        if (!TextUtils.isEmpty(postBean.getPhone())) {
            type.addFormDataPart("phone", postBean.getPhone());
        }
        // The builder is built only to extract its parts, so the text fields can travel as a
        // separate part list beside the file parts.
        MultipartBody build = type.build();
        List<MultipartBody.Part> booksBaseInfoPartList = build.parts();

        List<File> filePostBeanFiles = postBean.getFiles();
        List<MultipartBody.Part> filePartList = new ArrayList<>();
        // A null or empty file list sends an empty file part list.
        if (filePostBeanFiles != null && filePostBeanFiles.size() > 0) {
            for (int i = 0; i < filePostBeanFiles.size(); i++) {
                File mFile = filePostBeanFiles.get(i);
                // Each file becomes a part named "files", carrying its own file name and the
                // BaseConfig.FORM media type.
                RequestBody mRequestBody = RequestBody.create(mFile, BaseConfig.FORM);
                MultipartBody.Part mFileData = MultipartBody.Part.createFormData("files", mFile.getName(), mRequestBody);
                filePartList.add(mFileData);
            }
        }
        Call<DefaultResponseBody<FeedBackPostBean>> feedBackCall = otherApiServer.upLoadFeedback(booksBaseInfoPartList, filePartList);
        unfinishedCallList.add(feedBackCall);
        if (listener != null) {
            listener.onLoadStart();
        }
        feedBackCall.enqueue(new Callback<DefaultResponseBody<FeedBackPostBean>>() {
            @Override
            public void onResponse(Call<DefaultResponseBody<FeedBackPostBean>> call, Response<DefaultResponseBody<FeedBackPostBean>> response) {
                if (listener != null) {
                    listener.onLoadComplete();
                }
                unfinishedCallList.remove(call);
                try {
                    DefaultResponseBody<FeedBackPostBean> body = response.body();
                    // A null body throws and is only logged, so isComplete gets no value in that
                    // case. The failure path below posts false.
                    isComplete.postValue(body.getStatus() == 0);
                } catch (Exception e) {
                    ObdLog.e(OtherRepository.this.TAG, "提交问题反馈，请求失败\nThrowable" + e.getMessage());
                }
            }

            @Override
            public void onFailure(Call<DefaultResponseBody<FeedBackPostBean>> call, Throwable t) {
                onFailureCall(t);
                unfinishedCallList.remove(call);
                isComplete.postValue(false);
                ObdLog.e(OtherRepository.this.TAG, "提交问题反馈，请求失败");
            }
        });
    }

    /**
     * 获取反馈历史
     *
     * @param listData 返回数据
     */
    public void getFeedbackHistory(MutableLiveData<List<FeedBackOrderBean>> listData) {
        Call<DefaultResponseBody<DefaultListBean<FeedBackOrderBean>>> feedBackCall = otherApiServer.getFeedbackHistory();
        unfinishedCallList.add(feedBackCall);
        if (listener != null) {
            listener.onLoadStart();
        }
        feedBackCall.enqueue(new Callback<DefaultResponseBody<DefaultListBean<FeedBackOrderBean>>>() {
            @Override
            public void onResponse(Call<DefaultResponseBody<DefaultListBean<FeedBackOrderBean>>> call, Response<DefaultResponseBody<DefaultListBean<FeedBackOrderBean>>> response) {
                if (listener != null) {
                    listener.onLoadComplete();
                }
                unfinishedCallList.remove(call);
                try {
                    DefaultResponseBody<DefaultListBean<FeedBackOrderBean>> body = response.body();
                    if (body.getStatus() == 0) {
                        List<FeedBackOrderBean> content = body.getData().getContent();
                        listData.postValue(content);
                    }
                } catch (Exception e) {
                    ObdLog.e(OtherRepository.this.TAG, "获取反馈历史，请求失败\nThrowable" + e.getMessage());
                }
            }

            @Override
            public void onFailure(Call<DefaultResponseBody<DefaultListBean<FeedBackOrderBean>>> call, Throwable t) {
                onFailureCall(t);
                unfinishedCallList.remove(call);
                ObdLog.e(OtherRepository.this.TAG, "获取反馈历史，请求失败");
            }
        });
    }

    /**
     * Shared by the failure callbacks: it ends the loading state and prints the stack trace.
     */
    private void onFailureCall(Throwable t) {
        if (listener != null) {
            listener.onLoadComplete();
        }
        t.printStackTrace();
    }

    /**
     * 取消正在进行的网络请求
     */
    public void cancel() {
        // Entries are not cleared here. Retrofit reports a cancelled enqueued call through
        // onFailure, which removes it and calls onLoadComplete again. A blocked
        // getQuestionListSync instead sees execute() throw and is handled in its catch block.
        for (Call call : unfinishedCallList) {
            call.cancel();
        }
        // Completion is signalled even when nothing was pending, so the listener can receive
        // onLoadComplete more than once per cancel.
        if (listener != null) {
            listener.onLoadComplete();
        }
    }

    /**
     * A single listener is shared by all requests. Each request sends its own start and complete,
     * so overlapping requests interleave these notifications.
     */
    private OnLoadListener listener;

    public void setOnLoadListener(OnLoadListener listener) {
        this.listener = listener;
    }

    /**
     * Each callback checks the listener for null when it fires, so responses that arrive after
     * removal skip notification.
     */
    public void removeListener() {
        this.listener = null;
    }
}
