/*
 * Declares the Retrofit endpoints for a CMS backend: category lists and pages, article lists,
 * article detail, article page count, and a GET against any URL. Each method returns an unexecuted
 * Call, which the caller must enqueue or execute; the repository below enqueues them.
 */
package com.torritia.support.module.news.data.api;

import com.torritia.support.module.main.data.result.ArticleDetailResult;
import com.torritia.support.module.main.data.result.ArticleListResult;
import com.torritia.support.module.main.data.result.MenuChildListResult;
import com.torritia.support.module.main.data.result.MenuListResult;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface NewsApiServer {
    @GET("cms/category/list/{parentId}")
    Call<MenuListResult> getAllLowerList(@Path("parentId") long parentId);

    @GET("cms/article/paging/{categoryId}")
    Call<ArticleListResult> getArticleList(@Path("categoryId") long categoryId);

    @GET("cms/category/paging/{parentId}")
    Call<MenuChildListResult> getChildrenList(@Path("parentId") long parentId);

    @GET("cms/article/{id}")
    Call<ArticleDetailResult> getArticleDetail(@Path("id") long id);

    /**
     * The category id fills the path and the rest goes into the query string. For example,
     * categoryId 5, page 2 and size 10 request cms/article/cascade/5?page=2&size=10, followed by
     * the sort value.
     */
    @GET("cms/article/cascade/{categoryId}")
    Call<ArticleListResult> getArticleListWithPage(@Path("categoryId") long categoryId, @Query("page") int page, @Query("size") int size, @Query("sort") String sort);


    /**
     * 获取文章总页数
     *
     * @param id 文章 id
     */
    @GET("cms/article/{id}/pages")
    Call<ResponseBody> getArticlePages(@Path("id") long id);


    /**
     * 获取接线图
     */
    @GET
    Call<String> getCircuitDiagram(@Url String url);


}
