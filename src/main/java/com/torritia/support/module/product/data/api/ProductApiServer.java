/*
 * Declares the Retrofit calls the product repository makes: sub-categories under a parent, one
 * article's detail, and a category's article list with fixed size and sort query parameters.
 */
package com.torritia.support.module.product.data.api;

import com.torritia.support.module.main.data.result.ArticleDetailResult;
import com.torritia.support.module.main.data.result.ArticleListResult;
import com.torritia.support.module.main.data.result.MenuListResult;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface ProductApiServer {

    //获取某分类无分页数据（用于获取二级菜单列表）
    @GET("cms/category/list/{parentId}")
    Call<MenuListResult> getAllLowerList(@Path("parentId") long parentId);
    
    //获取某一文章详情
    @GET("cms/article/{id}")
    Call<ArticleDetailResult> getArticleDetail(@Path("id") long id);

    //获取分页数据（size=100&sort=topping,desc&sort=sort 置顶、排序为内置参数）
    @GET("cms/article/cascade/{categoryId}?size=100&sort=topping,desc&sort=sort")
    Call<ArticleListResult> getArticleListWithPage(@Path("categoryId") long categoryId);
}
