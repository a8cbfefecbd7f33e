/*
 * Singleton that makes the product CMS requests asynchronously through Retrofit enqueue. The menu
 * and detail requests report progress to one shared OnLoadListener, with start on enqueue and
 * complete on response or failure. They also record their Call so cancel() can abort them, and
 * they deliver results by posting to LiveData supplied by the caller. The product-list request
 * instead reports every outcome with a state code to the caller's ProductDataListener, and it is
 * neither tracked nor reported to the load listener. Since there is one instance, the listener and
 * the call list are shared by every caller.
 */
package com.torritia.support.module.product.data.repository;

import androidx.lifecycle.MutableLiveData;

import com.torritia.common.custom.listener.OnLoadListener;
import com.torritia.common.data.ArticleDetailBean;
import com.torritia.common.network.ApiRetrofit;
import com.torritia.common.utils.ObdLog;
import com.torritia.support.TorritiaApp;
import com.torritia.support.base.rxjava.BaseRepository;
import com.torritia.support.module.main.data.bean.MenuBean;
import com.torritia.support.module.main.data.result.ArticleDetailResult;
import com.torritia.support.module.main.data.result.ArticleListResult;
import com.torritia.support.module.main.data.result.MenuListResult;
import com.torritia.support.module.product.data.api.ProductApiServer;
import com.torritia.support.module.product.data.listener.ProductDataListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProductRepository extends BaseRepository {

    /**
     * Created eagerly when the class loads; getInstance always returns this one object.
     */
    private static final ProductRepository productRepository = new ProductRepository();//提供单例模式
    public static ProductRepository getInstance(){
        return productRepository;
    }
    private ProductRepository(){}

    /**
     * Built while the singleton is constructed at class load, so TorritiaApp.getContext() must
     * already be available then.
     */
    protected ProductApiServer retrofit_cms = ApiRetrofit.getBaseUrlInstance(TorritiaApp.getContext(), "https://cms.example/api/")
            .getRetrofit().create(ProductApiServer.class);
    //请求失败
    public static final int STATE_LOAD_FAIL = -2;
    //未加载
    public static final int STATE_NOT_LOAD = -1;
    //请求成功
    public static final int STATE_LOAD_SUCCESS = 1;
    //无数据或全部加载
    public static final int STATE_NULL_DATA = 0;

    /**
     * 保存未完成的api任务
     */
    private final List<Call> unfinishedCallList = new ArrayList<>();
    /**
     * 加载状态监听器
     */
    private OnLoadListener listener;

    //<editor-fold desc="获取子菜单列表">
    public void getSecondaryMenu(MutableLiveData<List<MenuBean>> listMutableLiveData,long id){
        //创建任务
        Call<MenuListResult> call = retrofit_cms.getAllLowerList(id);
        //添加任务
        unfinishedCallList.add(call);
        //开始加载
        if(listener != null){
            // Each tracked request raises one start and later one completion, so with two requests
            // in flight the listener sees two starts and two completes.
            listener.onLoadStart();
        }
        //执行 网络请求 回调监听
        call.enqueue(new Callback<MenuListResult>() {
            @Override
            public void onResponse(Call<MenuListResult> call, Response<MenuListResult> response) {
                // Completion is signalled for any HTTP response, before the body is parsed, so the
                // dialog closes even when the status is an error.
                if(listener != null){
                    //加载结束
                    listener.onLoadComplete();
                }
                //移除任务
                unfinishedCallList.remove(call);
                try {
                    // Retrofit gives a null body for non-2xx responses, so the
                    // NullPointerException that follows lands in the catch and is only logged.
                    MenuListResult result = response.body();
                    int status = result.getStatus();
                    // Status 0 counts as success; any other value is logged and the LiveData keeps
                    // its old value.
                    if(status == 0){
                        List<MenuBean> list = result.getData();
                        // Sorted in place, ascending by sort: sort values 3, 1, 2 become 1, 2, 3.
                        Collections.sort(list, (o1, o2) -> o1.getSort() - o2.getSort());
                        ObdLog.i(TAG,"获取产品二级菜单 成功");
                        // postValue can be called from any thread, and observers receive the value
                        // on the main thread.
                        listMutableLiveData.postValue(list);
                    }else{
                        ObdLog.e(TAG,"获取产品二级菜单失败，错误码-"+status);
                    }
                }catch (Exception e){
                    ObdLog.e(TAG,"获取产品二级菜单失败，请求失败\nThrowable"+e.getMessage());
                }
            }

            @Override
            public void onFailure(Call<MenuListResult> call, Throwable t) {
                // Completion on the failure path goes through onFailureCall, so every start still
                // gets its matching complete.
                onFailureCall(t);
                //移除任务
                unfinishedCallList.remove(call);
                ObdLog.e(TAG,"获取产品二级菜单失败，请求失败\nThrowable"+t.getMessage());
            }
        });
    }
    //</editor-fold>

    //<editor-fold desc="列表数据">
    public void getProductList(ProductDataListener productDataListener, long categoryId){
        //执行请求获取产品列表
        retrofit_cms.getArticleListWithPage(categoryId).enqueue(new Callback<ArticleListResult>() {
            // Unlike the other two requests, this call is not tracked or reported to the load
            // listener, so cancel() does not stop it.
            @Override
            public void onResponse(Call<ArticleListResult> call, Response<ArticleListResult> response) {
                try {
                    ArticleListResult result = response.body();
                    int status = result.getStatus();
                    if (status == 0) {
                        List<ArticleDetailBean> list = result.getData().getContent();
                        // An empty content list gives STATE_NULL_DATA along with the list: 0 items
                        // gives state 0, and 5 items gives state 1.
                        if(list.size() == 0){
                            //成功，但无数据
                            productDataListener.onProductDataCallBack(categoryId,STATE_NULL_DATA,list);
                        }else{
                            // categoryId is echoed back so a caller loading several categories can
                            // tell which one replied.
                            productDataListener.onProductDataCallBack(categoryId,STATE_LOAD_SUCCESS,list);
                        }
                        ObdLog.i(TAG, "获取新闻分页列表 成功");
                    } else {
                        // A non-zero status reports STATE_LOAD_FAIL with null data.
                        productDataListener.onProductDataCallBack(categoryId,STATE_LOAD_FAIL,null);
                        ObdLog.e(TAG, "获取新闻分页列表，错误码-" + status);
                    }
                } catch (Exception e) {
                    // A missing body or missing data field also ends here as a failure report.
                    productDataListener.onProductDataCallBack(categoryId,STATE_LOAD_FAIL,null);
                    ObdLog.e(TAG, "获取新闻分页列表，错误码-" + e.getMessage());
                }
            }

            @Override
            public void onFailure(Call<ArticleListResult> call, Throwable t) {
                // Transport failures report STATE_LOAD_FAIL for this category.
                productDataListener.onProductDataCallBack(categoryId,STATE_LOAD_FAIL,null);
                ObdLog.e(TAG, "获取新闻分页列表，请求失败");
            }
        });
    }
    //</editor-fold>

    //<editor-fold desc="当期文章详情">
    public void getProductDetail(MutableLiveData<ArticleDetailBean> mutableLiveData,MutableLiveData<List<ArticleDetailBean>> pageListMutableLiveData,long id){
        //创建任务
        Call<ArticleDetailResult> call = retrofit_cms.getArticleDetail(id);
        //添加任务
        unfinishedCallList.add(call);
        //开始加载
        if(listener != null){
            // Same start and completion pairing as the menu request.
            listener.onLoadStart();
        }
        //执行 网络请求 回调监听
        call.enqueue(new Callback<ArticleDetailResult>() {
            @Override
            public void onResponse(Call<ArticleDetailResult> call, Response<ArticleDetailResult> response) {
                if(listener != null){
                    //加载结束
                    listener.onLoadComplete();
                }
                //移除任务
                unfinishedCallList.remove(call);
                try {
                    ArticleDetailResult result = response.body();
                    int status = result.getStatus();
                    if(status == 0){
                        // The detail is posted before its pages are read, so when pages is null
                        // Collections.sort throws, the catch logs it, and only the page LiveData
                        // is skipped.
                        ArticleDetailBean data = result.getData();
                        //detail
                        mutableLiveData.postValue(data);
                        //page
                        List<ArticleDetailBean> pageList = data.getPages();
                        // Ascending by each page's sort field.
                        Collections.sort(pageList, (o1, o2) -> o1.getSort() - o2.getSort());
                        pageListMutableLiveData.postValue(pageList);
                        ObdLog.i(TAG,"获取当前文章详情 成功");
                    }else{
                        // On a non-zero status neither the detail nor the page LiveData is
                        // updated.
                        ObdLog.e(TAG,"获取当前文章详情，错误码-"+status);
                    }
                }catch (Exception e){
                    ObdLog.e(TAG,"获取当前文章详情，请求失败"+"\nThrowable"+e.getMessage());
                }
            }

            @Override
            public void onFailure(Call<ArticleDetailResult> call, Throwable t) {
                onFailureCall(t);
                //移除任务
                unfinishedCallList.remove(call);
                ObdLog.e(TAG,"获取当前文章详情，请求失败"+"\nThrowable"+t.getMessage());
            }
        });
    }
    //</editor-fold>

    //<editor-fold desc="方法">
    private void onFailureCall(Throwable t) {
        // Only signals completion; the Throwable is not passed on, and the callers log it
        // themselves.
        if(listener != null){
            listener.onLoadComplete();
        }
    }

    /**
     * 中断该repository所有未完成任务
     */
    public void cancel() {
        //结束现有任务
        for (Call call : unfinishedCallList) {
            // Calls are not removed here; Retrofit reports a cancellation through onFailure, whose
            // handlers remove the call and signal completion again.
            call.cancel();
        }
        // Completion is signalled once, however many calls were cancelled, even when the list is
        // empty.
        if(listener != null){
            listener.onLoadComplete();
        }
    }

    /**
     * 设置 加载监听器
     * @param listener view相关
     */
    public void setOnLoadListener(OnLoadListener listener){
        // Replaces any previous listener; callbacks read the field when they run, so requests
        // already in flight report to the newest listener.
        this.listener = listener;
    }

    /**
     * 移除 加载监听器
     */
    public void removeListener(){
        // With no listener, tracked requests still run and post their LiveData but raise no load
        // events.
        listener = null;
    }
    //</editor-fold>
}
