/*
 * Connects BusinessApi requests to BusinessViewModel. Each public method enqueues one asynchronous
 * Retrofit call and returns at once. When the reply arrives, its callback posts the data into a
 * matching view model field or sends a message on the default EventBus. Callers therefore observe
 * those fields or subscribe to those events instead of reading a return value. Most success paths
 * need both a 2xx HTTP code and a body status of 0, and most transport failures show the exception
 * message as a toast.
 */
package com.torritia.support.module.business.repository;

import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.hjq.toast.ToastUtils;
import com.torritia.common.eventbus.EventBusKey;
import com.torritia.common.eventbus.MessageEvent;
import com.torritia.common.network.ApiRetrofit;
import com.torritia.common.network.DefaultResponseBody;
import com.torritia.common.payment.PayBean;
import com.torritia.support.TorritiaApp;
import com.torritia.support.base.rxjava.BaseRepository;
import com.torritia.support.module.business.api.BusinessApi;
import com.torritia.support.module.business.model.BindDeviceData;
import com.torritia.support.module.business.model.DeviceInfo;
import com.torritia.support.module.business.model.Discount;
import com.torritia.support.module.business.model.DiscountListData;
import com.torritia.support.module.business.model.Member;
import com.torritia.support.module.business.model.OrderData;
import com.torritia.support.module.business.model.OrderList;
import com.torritia.support.module.business.model.TransactionRecordData;
import com.torritia.support.module.business.viewmodel.BusinessViewModel;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds no result state of its own; every outcome goes either to the view model passed in or onto
 * the default EventBus.
 */
public class BusinessRepository extends BaseRepository {
    private final String TAG = getClass().getName();
    BusinessApi businessApi;
    /**
     * Callbacks write into this view model after the calling method has returned, so it stays
     * referenced until each pending call completes.
     */
    BusinessViewModel businessViewModel;

    public BusinessRepository(BusinessViewModel businessViewModel) {
        this.businessViewModel = businessViewModel;
        // Creates the BusinessApi implementation from the Retrofit instance that ApiRetrofit
        // returns for the application context; every method below sends its request through this
        // proxy.
        businessApi = ApiRetrofit.getInstance(TorritiaApp.getContext()).getRetrofit().create(BusinessApi.class);
    }

    /**
     * 优惠活动
     */
    public void getPromotionActivityList(String productType) {
        // enqueue sends the request off the calling thread and returns at once; on Android,
        // Retrofit runs onResponse or onFailure on the main thread by default.
        businessApi.getPromotionActivityList(productType).enqueue(new Callback<DefaultResponseBody<List<Discount>>>() {
            @Override
            public void onResponse(Call<DefaultResponseBody<List<Discount>>> call, Response<DefaultResponseBody<List<Discount>>> response) {
                // isSuccessful is true only for HTTP codes 200 to 299, so a 404 or 500 reply skips
                // this block with no message.
                if (response.isSuccessful()) {
                    DefaultResponseBody<List<Discount>> body = response.body();
                    // A body status of 0 marks success here and in most methods below; any other
                    // status is dropped silently.
                    if (body.getStatus() == 0) {
                        List<Discount> data = body.getData();
                    }
                }
            }

            @Override
            public void onFailure(Call<DefaultResponseBody<List<Discount>>> call, Throwable t) {
                // onFailure covers transport problems, such as no connection or a reply that could
                // not be processed, and shows the exception message as a toast.
                ToastUtils.show(t.getMessage());
            }
        });
    }


    public void initMemberList() {
        // Requests the VIP product list. Only a status 0 reply with non-null data reaches
        // memberLsit, so after any other outcome observers keep whatever value they last had.
        businessApi.getMemberList("VIP").enqueue(new Callback<DefaultResponseBody<List<Member>>>() {
            @Override
            public void onResponse(Call<DefaultResponseBody<List<Member>>> call, Response<DefaultResponseBody<List<Member>>> response) {
                if (response.isSuccessful()) {
                    DefaultResponseBody<List<Member>> body = response.body();
                    if (body.getStatus() == 0) {
                        if (body.getData() != null) {
                            List<Member> data = body.getData();
                            businessViewModel.memberLsit.postValue(data);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<DefaultResponseBody<List<Member>>> call, Throwable t) {
                ToastUtils.show(t.getMessage());
            }
        });

    }


    public void goldRecharge() {
        // Uses the same endpoint as initMemberList but with type GOLD. The data goes to goldLsit
        // without checking the body status.
        businessApi.getMemberList("GOLD").enqueue(new Callback<DefaultResponseBody<List<Member>>>() {
            @Override
            public void onResponse(Call<DefaultResponseBody<List<Member>>> call, Response<DefaultResponseBody<List<Member>>> response) {
                // A non-2xx reply or a missing body posts null, so goldLsit observers must treat
                // null as a failed load; a network failure does the same and also shows a toast.
                if (response.isSuccessful() && response.body() != null) {
                    DefaultResponseBody<List<Member>> body = response.body();
                    List<Member> goldlist = body.getData();
                    businessViewModel.goldLsit.postValue(goldlist);
                } else {
                    businessViewModel.goldLsit.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<DefaultResponseBody<List<Member>>> call, Throwable t) {
                businessViewModel.goldLsit.postValue(null);
                ToastUtils.show(t.getMessage());
            }
        });
    }

    public void getDisCountList(String productType) {
        // Loads the coupon list for productType into couponCentreList, and only when the status is
        // 0 and the data is present.
        businessApi.getDiscountList(productType).enqueue(new Callback<DefaultResponseBody<List<Discount>>>() {
            @Override
            public void onResponse(Call<DefaultResponseBody<List<Discount>>> call, Response<DefaultResponseBody<List<Discount>>> response) {
                if (response.isSuccessful()) {
                    DefaultResponseBody<List<Discount>> body = response.body();
                    if (body.getStatus() == 0 && body.getData() != null) {
                        List<Discount> data = body.getData();
                        businessViewModel.couponCentreList.postValue(data);
                    }
                }
            }

            @Override
            public void onFailure(Call<DefaultResponseBody<List<Discount>>> call, Throwable t) {
                ToastUtils.show(t.getMessage());
            }
        });
    }

    public void takeDisCount(long couponId) {
        // Requests the coupon with couponId. The returned Discount is posted to takeDiscount only
        // on status 0 with data, so a non-zero status gives neither a post nor a toast.
        businessApi.takeDisCount(couponId).enqueue(new Callback<DefaultResponseBody<Discount>>() {
            @Override
            public void onResponse(Call<DefaultResponseBody<Discount>> call, Response<DefaultResponseBody<Discount>> response) {
                if (response.isSuccessful()) {
                    DefaultResponseBody<Discount> body = response.body();
                    if (body.getStatus() == 0 && body.getData() != null) {
                        Discount data = body.getData();
                        businessViewModel.takeDiscount.postValue(data);
                    }
                }
            }

            @Override
            public void onFailure(Call<DefaultResponseBody<Discount>> call, Throwable t) {
                ToastUtils.show(t.getMessage());
            }
        });
    }

    public void getMyDiscount(int status, String productType, int page, int size) {
        // status acts twice: it is sent as the server filter, and it later picks which of four
        // view model fields receives the page.
        businessApi.getMyDiscount(status, productType, page, size).enqueue(new Callback<DefaultResponseBody<DiscountListData>>() {
            @Override
            public void onResponse(Call<DefaultResponseBody<DiscountListData>> call, Response<DefaultResponseBody<DiscountListData>> response) {
                if (response.isSuccessful()) {
                    DefaultResponseBody<DiscountListData> body = response.body();
                    if (body.getStatus() == 0 && body.getData() != null) {
                        // The callback captures status to route the reply: 0 to
                        // discountListUnused, 1 to discountListInuse, 2 to discountListUsed and 3
                        // to discountListExpired. Any other value, for example 4, still sends the
                        // request but discards the reply.
                        if (status == 0) {
                            businessViewModel.discountListUnused.postValue(body.getData());
                        } else if (status == 1) {
                            businessViewModel.discountListInuse.postValue(body.getData());
                        } else if (status == 2) {
                            businessViewModel.discountListUsed.postValue(body.getData());
                        } else if (status == 3) {
                            businessViewModel.discountListExpired.postValue(body.getData());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<DefaultResponseBody<DiscountListData>> call, Throwable t) {
                ToastUtils.show(t.getMessage());
            }
        });
    }


    /**
     * Builds an order from two parallel lists, where productIds.get(i) is requested in the amount
     * quantity.get(i).
     */
    public void getOrder(ArrayList<String> productIds, ArrayList<Integer> quantity) {
        // If the list sizes differ, for example two ids with one quantity, the method returns with
        // no request and no message.
        if (productIds.size() != quantity.size()) return;
        JsonObject jsonObject = new JsonObject();
        // Each id becomes a JSON key whose value is its quantity as a number. For example, ids
        // "12" and "30" with quantities 2 and 1 give {"12":2,"30":1}. Empty lists send {}, and a
        // repeated id keeps only its last quantity because addProperty replaces the earlier entry.
        for (int i = 0; i < productIds.size(); i++) {
            jsonObject.addProperty(String.valueOf(productIds.get(i)), quantity.get(i));
        }
        // String.valueOf on the JsonObject yields its JSON text, which OkHttp encodes as UTF-8
        // following the charset in the media type.
        RequestBody body = RequestBody.create(String.valueOf(jsonObject), MediaType.parse("application/json;charset=utf-8"));
        businessApi.getOrder(body).enqueue(new Callback<DefaultResponseBody<OrderData>>() {
            @Override
            public void onResponse(Call<DefaultResponseBody<OrderData>> call, Response<DefaultResponseBody<OrderData>> response) {
                if (response.isSuccessful()) {
                    DefaultResponseBody<OrderData> body = response.body();
                    if (body.getStatus() == 0) {
                        // orderdata is shared with getOrderInfo, so an observer sees the latest
                        // result of either call without knowing which call produced it.
                        businessViewModel.orderdata.postValue(body.getData());
                    }
                }
            }

            @Override
            public void onFailure(Call<DefaultResponseBody<OrderData>> call, Throwable t) {
                ToastUtils.show(t.getMessage());
            }
        });
    }

    public void getOrderInfo(long orderId) {
        // The numeric id is turned into text for the path; for example, 1024 requests
        // mall/order/1024.
        businessApi.getOrderInfo(String.valueOf(orderId)).enqueue(new Callback<DefaultResponseBody<OrderData>>() {
            @Override
            public void onResponse(Call<DefaultResponseBody<OrderData>> call, Response<DefaultResponseBody<OrderData>> response) {
                if (response.isSuccessful()) {
                    DefaultResponseBody<OrderData> body = response.body();
                    if (body.getStatus() == 0) {
                        businessViewModel.orderdata.postValue(body.getData());
                    }
                }
            }

            @Override
            public void onFailure(Call<DefaultResponseBody<OrderData>> call, Throwable t) {
                ToastUtils.show(t.getMessage());
            }
        });
    }

    /**
     * points is always sent as its decimal text, so 0 goes out as "0" rather than being left out.
     */
    public void pay(long orderId, int payMethod, int points, long couponId) {
        // A negative couponId is sent as an empty couponId value instead of a number; zero or more
        // is sent as its digits, for example 57 becomes "57".
        businessApi.pay(orderId, payMethod, String.valueOf(points), couponId < 0 ? "" : String.valueOf(couponId)).enqueue(new Callback<DefaultResponseBody<PayBean>>() {
            @Override
            public void onResponse(Call<DefaultResponseBody<PayBean>> call, Response<DefaultResponseBody<PayBean>> response) {
                if (response.isSuccessful()) {
                    DefaultResponseBody<PayBean> body = response.body();
                    if (body.getStatus() == 0) {
                        PayBean data = body.getData();
                        // The chosen payMethod is copied onto the returned PayBean before posting,
                        // so payBean observers can read the method from the object itself.
                        data.setPayWay(payMethod);
                        businessViewModel.payBean.postValue(data);
                    }
                }
            }

            @Override
            public void onFailure(Call<DefaultResponseBody<PayBean>> call, Throwable t) {
                ToastUtils.show(t.getMessage());
            }
        });
    }

    public void getTransactionRecord(String type, String sort, int page, int size) {
        // type picks the destination: GOLD goes to goldRecord and POINTS goes to integralRecord.
        // Any other type, including null, which TextUtils.equals compares without error, fetches
        // the page but drops it.
        businessApi.getTransactionRecord(type, sort, page, size).enqueue(new Callback<DefaultResponseBody<TransactionRecordData>>() {
            @Override
            public void onResponse(Call<DefaultResponseBody<TransactionRecordData>> call, Response<DefaultResponseBody<TransactionRecordData>> response) {
                if (response.isSuccessful()) {
                    DefaultResponseBody<TransactionRecordData> body = response.body();
                    if (body.getStatus() == 0) {
                        TransactionRecordData data = body.getData();
                        if (TextUtils.equals(type, "GOLD")) {
                            businessViewModel.goldRecord.postValue(data);
                        } else if (TextUtils.equals(type, "POINTS")) {
                            businessViewModel.integralRecord.postValue(data);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<DefaultResponseBody<TransactionRecordData>> call, Throwable t) {
                ToastUtils.show(t.getMessage());
            }
        });
    }

    public void getOrderRecordList(String type, int page, String sort) {
        // Each page is posted to orderList as a new value, so any merging of successive pages is
        // left to the observer.
        businessApi.getOrderRecordList(type, page, sort).enqueue(new Callback<DefaultResponseBody<OrderList>>() {
            @Override
            public void onResponse(Call<DefaultResponseBody<OrderList>> call, Response<DefaultResponseBody<OrderList>> response) {
                if (response.isSuccessful()) {
                    DefaultResponseBody<OrderList> body = response.body();
                    if (body.getStatus() == 0) {
                        OrderList data = body.getData();
                        businessViewModel.orderList.postValue(data);
                    }
                }
            }

            @Override
            public void onFailure(Call<DefaultResponseBody<OrderList>> call, Throwable t) {
                ToastUtils.show(t.getMessage());
            }
        });
    }

    public void cancelOrder(long orderId) {
        // A successful cancellation is reported only as an ON_CANCEL_SUCCEED EventBus message, not
        // through the view model; a non-zero status gives neither a message nor a toast.
        businessApi.cancelOrder(String.valueOf(orderId)).enqueue(new Callback<DefaultResponseBody<OrderData>>() {
            @Override
            public void onResponse(Call<DefaultResponseBody<OrderData>> call, Response<DefaultResponseBody<OrderData>> response) {
                if (response.isSuccessful()) {
                    DefaultResponseBody<OrderData> body = response.body();
                    if (body.getStatus() == 0) {
                        EventBus.getDefault().post(new MessageEvent(EventBusKey.ON_CANCEL_SUCCEED));
                    }
                }
            }

            @Override
            public void onFailure(Call<DefaultResponseBody<OrderData>> call, Throwable t) {
                ToastUtils.show(t.getMessage());
            }
        });
    }

    public void bindDevice(String qr) {
        // Results from binding go out as EventBus messages instead of view model fields, so
        // screens learn the outcome by subscribing to the succeed and fail keys.
        businessApi.bindDevice(qr).enqueue(new Callback<DefaultResponseBody>() {
            @Override
            public void onResponse(Call<DefaultResponseBody> call, Response<DefaultResponseBody> response) {
                // Unlike most calls, body status 200 counts as success as well as 0. An HTTP error
                // code, or a 2xx reply whose status is any other value, goes to the fail message.
                if (response.isSuccessful() && (response.body().getStatus() == 0 || response.body().getStatus() == 200)) {
                    EventBus.getDefault().post(new MessageEvent(EventBusKey.ON_BIND_DEVICE_SUCCEED));
                } else {
                    EventBus.getDefault().post(new MessageEvent(EventBusKey.ON_BIND_DEVICE_FAIL));
                }
            }

            @Override
            public void onFailure(Call<DefaultResponseBody> call, Throwable t) {
                // A transport failure sends the same fail message as a rejected reply and shows no
                // toast, so subscribers cannot tell the two apart.
                EventBus.getDefault().post(new MessageEvent(EventBusKey.ON_BIND_DEVICE_FAIL));
            }
        });
    }

    public void getBindDeviceList() {
        businessApi.getBindDeviceList().enqueue(new Callback<DefaultResponseBody<List<BindDeviceData>>>() {
            @Override
            public void onResponse(Call<DefaultResponseBody<List<BindDeviceData>>> call, Response<DefaultResponseBody<List<BindDeviceData>>> response) {
                // The list is posted without checking the body status, so a 2xx reply with a
                // non-zero status passes on whatever data it carries. Null tells observers the
                // load failed.
                if (response.isSuccessful() && response.body() != null) {
                    List<BindDeviceData> data = response.body().getData();
                    businessViewModel.bindDeviceDataList.postValue(data);
                } else {
                    businessViewModel.bindDeviceDataList.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<DefaultResponseBody<List<BindDeviceData>>> call, Throwable t) {
                businessViewModel.bindDeviceDataList.postValue(null);
            }
        });
    }

    public void getMyDeviceList() {

    }

    //获取设备信息
    public void getDeviceInfo(String qr) {
        // The whole DefaultResponseBody is posted rather than only its data, so deviceInfo
        // observers must check the status themselves. Null stands for an HTTP error, a missing
        // body or a network failure.
        businessApi.getDeviceInfo(qr).enqueue(new Callback<DefaultResponseBody<DeviceInfo>>() {
            @Override
            public void onResponse(Call<DefaultResponseBody<DeviceInfo>> call, Response<DefaultResponseBody<DeviceInfo>> response) {
                if (response.isSuccessful() && response.body() != null) {
                    businessViewModel.deviceInfo.postValue(response.body());
                } else {
                    businessViewModel.deviceInfo.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<DefaultResponseBody<DeviceInfo>> call, Throwable t) {
                businessViewModel.deviceInfo.postValue(null);
            }
        });
    }
}
