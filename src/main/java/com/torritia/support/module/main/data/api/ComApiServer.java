/*
 * Retrofit declarations for the content service: a paged article list under a category, the main
 * menu, a permission check by id, the category list, and a request to any URL. Each method returns
 * an unexecuted Call, so nothing is sent until the caller executes or enqueues it.
 */
package com.torritia.support.module.main.data.api;

import com.torritia.common.network.DefaultResponseBody;
import com.torritia.support.module.main.data.result.ArticleListResult;
import com.torritia.support.module.main.data.result.CategoryListResult;
import com.torritia.support.module.main.data.result.MenuListResult;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface ComApiServer {

    /**
     * 获取级联文章列表
     */
    @GET("cms/article/cascade/{categoryId}")
    Call<ArticleListResult> getArticleListWithPage(
            @Path("categoryId") long categoryId,
            @Query("page") int pager,
            @Query("size") int size,
            @Query("sort") String sort);

    /**
     * No relative path is given, so the whole target URL comes from the argument.
     */
    @GET
    Call<DefaultResponseBody<String>> getIpCode(@Url String url);
    /**
     * 获取主页面列表
     */
    @GET("cms/category/index")
    Call<MenuListResult> getMainMenuList();

    /**
     * 检测指定编号权限是否存在
     */
    @GET("cms/category/test/{id}")
    Call<DefaultResponseBody<Integer>> checkAuthority(@Path("id") long id);

    /**
     * 文章分类列表获取
     */
    @GET("cms/class/list")
    Call<CategoryListResult> getCategoryList();
}
