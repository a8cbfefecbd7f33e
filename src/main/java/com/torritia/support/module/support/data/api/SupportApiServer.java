/*
 * Declares the Retrofit endpoints for the pin and support screens: category menus, pin orders and
 * details, articles, fault codes, and document, info, connector and circuit data. Each method only
 * builds a Call, and nothing is sent until the caller executes or enqueues it. Relative paths
 * resolve against the base URL of the Retrofit instance that creates this interface. Replies
 * arrive as result classes or DefaultResponseBody wrappers, except for the raw ResponseBody and
 * String calls.
 */
package com.torritia.support.module.support.data.api;

import com.torritia.common.data.ArticleDetailBean;
import com.torritia.common.network.DefaultResponseBody;
import com.torritia.support.module.main.data.result.ArticleDetailResult;
import com.torritia.support.module.main.data.result.ArticleListResult;
import com.torritia.support.module.main.data.result.MenuChildListResult;
import com.torritia.support.module.main.data.result.MenuListResult;
import com.torritia.support.module.support.data.bean.ConnectorBean;
import com.torritia.support.module.support.data.bean.FaultCodeBean;
import com.torritia.support.module.support.data.bean.PinQueryOrderBean;
import com.torritia.support.module.support.data.result.PinDetailResult;
import com.torritia.support.module.support.data.result.PinListResult;
import com.torritia.support.module.support.data.result.PinQueryOrderListResult;
import com.torritia.support.module.support.data.result.PinQueryOrderResult;
import com.torritia.support.module.support.data.result.PostPinQueryBody;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Url;

public interface SupportApiServer {

    //pin
    @GET("cms/category/list/{parentId}?size=50")
    Call<MenuListResult> getAllLowerList(@Path("parentId") long parentId);

    /**
     * Both values become path segments that Retrofit URL-encodes, so a keyword with spaces or
     * slashes still fills a single segment.
     */
    @GET("cms/category/search/{parentId}/{keyword}")
    Call<MenuChildListResult> getSearchList(@Path("parentId") long parentId, @Path("keyword") String keyword);

    /**
     * The argument fills the {id} segment even though the Java parameter is named parentId.
     */
    @GET("cms/category/path/{id}")
    Call<MenuListResult> getMenuPath(@Path("id") long parentId);


    /**
     * Takes no arguments and asks for one page of up to 50 orders sorted by lastQuery descending,
     * with no page number given.
     */
    @GET("pin/order/paging?size=50&sort=lastQuery,desc")
    Call<PinQueryOrderListResult> getOrderList();

    @GET("pin/order/{orderId}")
    Call<PinQueryOrderResult> getOrder(@Path("orderId") long orderId);

    @GET("pin/{pinId}")
    Call<PinDetailResult> getPinDetail(@Path("pinId") long id);

    @GET("pin/list/{categoryId}")
    Call<PinListResult> getPinList(@Path("categoryId") long categoryId);

    /**
     * The Retrofit converter serializes the body, and the resulting PinQueryOrderBean comes back
     * inside DefaultResponseBody.
     */
    @POST("pin/query")
    Call<DefaultResponseBody<PinQueryOrderBean>> pinQuery(@Body PostPinQueryBody postBody);


    //support
    @GET("cms/category/paging/{parentId}?size=200")
    Call<MenuChildListResult> getChildrenList(@Path("parentId") long parentId);

    /**
     * The repeated sort parameter orders articles by sort first and then by title, up to 200 of
     * them.
     */
    @GET("cms/article/paging/{categoryId}?size=200&sort=sort&sort=title")
    Call<ArticleListResult> getArticleList(@Path("categoryId") long categoryId);

    /**
     * Returns the raw OkHttp body, which the caller must read and close itself.
     */
    @GET("cms/article/pages/{id}")
    Call<ResponseBody> getArticlePages(@Path("id") long id);

    @GET("cms/article/{id}")
    Call<ArticleDetailResult> getArticleDetail(@Path("id") long id);

    @GET("cms/fault/{categoryId}")
    Call<DefaultResponseBody<ArticleDetailBean>> getFaultCode(@Path("categoryId") long categoryId);

    @GET("cms/fault/code/{categoryId}/{code}")
    Call<DefaultResponseBody<FaultCodeBean>> faultQuery(@Path("categoryId") long categoryId, @Path("code") String code);

    @GET("cms/doc/{categoryId}")
    Call<DefaultResponseBody<String>> getDocData(@Path("categoryId") long categoryId);

    @GET("cms/info/{categoryId}")
    Call<DefaultResponseBody<String>> getInfoData(@Path("categoryId") long categoryId);

    @GET("cms/connector/{categoryId}")
    Call<DefaultResponseBody<List<ConnectorBean>>> getConnectorData(@Path("categoryId") long categoryId);

    @GET("cms/circuit/{categoryId}")
    Call<DefaultResponseBody<String>> getCircuitData(@Path("categoryId") long categoryId);

    /**
     * The URL passed in replaces the annotation path. A String result needs a converter that can
     * produce String.
     */
    @GET
    Call<String> getCircuitDiagram(@Url String url);
}
