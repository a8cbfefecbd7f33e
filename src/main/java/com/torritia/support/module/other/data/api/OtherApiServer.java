/*
 * Retrofit service for the other module's content and feedback endpoints: category children,
 * article lists and details, keyword search, multipart feedback upload and the feedback history.
 */
package com.torritia.support.module.other.data.api;

import com.torritia.common.network.DefaultResponseBody;
import com.torritia.support.module.main.data.result.ArticleDetailResult;
import com.torritia.support.module.main.data.result.ArticleListResult;
import com.torritia.support.module.main.data.result.MenuChildListResult;
import com.torritia.support.module.other.data.bean.DefaultListBean;
import com.torritia.support.module.other.data.bean.FeedBackOrderBean;
import com.torritia.support.module.other.data.bean.FeedBackPostBean;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface OtherApiServer {
    //获取子列表
    @GET("cms/category/paging/{parentId}")
    Call<MenuChildListResult> getChildrenList(@Path(value = "parentId") long lastMenuId);

    /**
     * Page size and order are fixed in the path: fifty items, sorted first by sort and then by
     * title.
     */
    @GET("cms/article/cascade/{categoryId}?size=50&sort=sort&sort=title")
    Call<ArticleListResult> getQuestionList(@Path(value = "categoryId") long categoryId);


    @GET("cms/article/{id}")
    Call<ArticleDetailResult> getQuestionDetail(@Path("id") long articleId);


    /**
     * Retrofit leaves out the keyword parameter when it is null, so the request then carries only
     * the category id.
     */
    @GET("cms/article/cascade/{categoryId}")
    Call<ArticleListResult> getSearchLists(@Path(value = "categoryId") long categoryId, @Query(value = "keyword") String keyword);

    @POST("account/feedback")
    @Multipart
    Call<DefaultResponseBody<FeedBackPostBean>> upLoadFeedback(
            @Part List<MultipartBody.Part> partList , @Part List<MultipartBody.Part> filePartList);

    /**
     * No page number is sent, so the server picks the page; results are newest first.
     */
    @GET("account/feedback/paging?sort=created,desc")
    Call<DefaultResponseBody<DefaultListBean<FeedBackOrderBean>>> getFeedbackHistory();
}
