/*
 * Declares the HTTP endpoints for shop products, coupons, orders, payment, account trades and
 * device binding. Retrofit builds an implementation of this interface, and each method returns a
 * Call that has not yet run; the caller chooses when to execute or enqueue it. Every reply is
 * wrapped in DefaultResponseBody, with the payload type as its data. Each {name} segment is filled
 * from the matching @Path argument, and each @Query argument becomes a URL query parameter.
 */
package com.torritia.support.module.business.api;

import com.torritia.common.network.DefaultResponseBody;
import com.torritia.common.payment.PayBean;
import com.torritia.support.module.business.model.BindDeviceData;
import com.torritia.support.module.business.model.DeviceInfo;
import com.torritia.support.module.business.model.Discount;
import com.torritia.support.module.business.model.DiscountListData;
import com.torritia.support.module.business.model.Member;
import com.torritia.support.module.business.model.OrderData;
import com.torritia.support.module.business.model.OrderList;
import com.torritia.support.module.business.model.TransactionRecordData;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface BusinessApi {

    @GET("mall/policy/list/{productType}")
    Call<DefaultResponseBody<List<Discount>>> getPromotionActivityList(@Path("productType") String productType);

    @GET("mall/product/list/{type}")
    Call<DefaultResponseBody<List<Member>>> getMemberList(@Path("type") String type);

    @GET("mall/coupon/list")
    Call<DefaultResponseBody<List<Discount>>> getDiscountList(@Query("productType") String productType);

    @GET("mall/coupon/{couponId}/take")
    Call<DefaultResponseBody<Discount>> takeDisCount(@Path("couponId") long couponId);

    /**
     * All four arguments are sent as query parameters. The repository also reads status values 0
     * to 3 to choose which of its result lists receives the page.
     */
    @GET("mall/coupon/owned/paging")
    Call<DefaultResponseBody<DiscountListData>> getMyDiscount(@Query("status") int status, @Query("productType") String productType, @Query("page") int page, @Query("size") int size);

    /**
     * The caller builds the whole request body, so this method fixes no format. The repository
     * sends a JSON object that maps product ids to quantities.
     */
    @POST("mall/order")
    Call<DefaultResponseBody<OrderData>> getOrder(@Body RequestBody productList);

    @GET("mall/order/{orderId}")
    Call<DefaultResponseBody<OrderData>> getOrderInfo(@Path("orderId") String orderId);

    /**
     * orderId and payMethod fill path segments, while points and couponId are text query
     * parameters. Retrofit leaves out a query parameter whose value is null.
     */
    @GET("mall/order/{orderId}/payment/{payMethod}")
    Call<DefaultResponseBody<PayBean>> pay(@Path("orderId") long orderId, @Path("payMethod") int payMethod, @Query("points") String points, @Query("couponId") String couponId);

    @GET("account/trade/paging")
    Call<DefaultResponseBody<TransactionRecordData>> getTransactionRecord(@Query("type") String type, @Query("sort") String sort, @Query("page") int page, @Query("size") int size);

    @GET("mall/order/paging/{type}")
    Call<DefaultResponseBody<OrderList>> getOrderRecordList(@Path("type") String type, @Query("page") int page, @Query("sort") String sort);

    @GET("mall/order/{orderId}/cancel")
    Call<DefaultResponseBody<OrderData>> cancelOrder(@Path("orderId") String orderId);

    /**
     * The raw DefaultResponseBody type declares no data type, so callers read only the status from
     * the reply.
     */
    @GET("account/device/bind/{qr}")
    Call<DefaultResponseBody> bindDevice(@Path("qr") String qr);

    @GET("account/device/list")
    Call<DefaultResponseBody<List<BindDeviceData>>> getBindDeviceList();

    @GET("account/device/info/{qr}")
    Call<DefaultResponseBody<DeviceInfo>> getDeviceInfo(@Path("qr") String qr);
}
