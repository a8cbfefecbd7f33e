/*
 * Adapts an RxJava observer of BaseModel responses into two callbacks, onSuccess and
 * onError(String). onNext sends models whose error code equals ErrorCode.SUCCESS to onSuccess and
 * routes any other code, with the model's reason, through onException. Stream errors are sorted by
 * exception type in onError(Throwable) and also pass through onException, which turns each local
 * code into a message. Subclasses implement only the two abstract callbacks, and onComplete does
 * nothing.
 */
package com.torritia.support.base.rxjava;

import com.google.gson.JsonParseException;
import com.torritia.support.base.request.ErrorCode;

import io.reactivex.observers.DisposableObserver;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.UnknownHostException;
import java.text.ParseException;

import org.json.JSONException;

import retrofit2.HttpException;

public abstract class BaseObserver<T> extends DisposableObserver<BaseModel<T>> {

    public static final int NETWORK_ERROR = 100000;
    public static final int NOT_TRUE_OVER = 1004;//表示逻辑成功，业务失败错误码
    public static final int CONNECT_TIMEOUT = 1005;//表示连接超时的错误码
    public static final int CONNECT_ERROR = 1006;//表示连接错误的错误码,与服务器的连接已经断开等
    public static final int BAD_NETWORK = 1007;//表示http请求网络请求失败的错误码
    public static final int PARSE_ERROR = 1008;//表示解析异常

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onNext(BaseModel<T> tResultBean) {
        // onSuccess runs inside this try, so an exception thrown by the subclass's own handler is
        // also reported through onError(String).
        try {
            int code = tResultBean.getError_code();
            if (code == ErrorCode.SUCCESS) {
                onSuccess(tResultBean);
            }else {
                // A server code that equals one of the local constants, such as 1005, is shown
                // with that constant's fixed text instead of the server's reason.
                onException(tResultBean.getError_code(), tResultBean.getReason());
            }
        } catch (Exception e) {
            e.printStackTrace();
            onError(e.toString());
        }
    }


    @Override
    public void onError(Throwable e) {
        if (e instanceof HttpException) {     //   HTTP错误
            onException(BAD_NETWORK, "");
        } else if (e instanceof ConnectException
                || e instanceof UnknownHostException) {   //   连接错误
            onException(CONNECT_ERROR, "");
        } else if (e instanceof InterruptedIOException) {   //  连接超时
            // Socket read timeouts are InterruptedIOException subclasses, so they land here.
            onException(CONNECT_TIMEOUT, "");
        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException) {   // 解析错误
            onException(PARSE_ERROR, "");
            e.printStackTrace();
        } else if (e != null) {    //    未知错误
            onError(e.toString());
        } else {
            onError("未知错误");
        }
    }

    /**
     * Only the four local network and parse codes get fixed texts. Every other code, 1004
     * included, shows error_msg unchanged.
     */
    private void onException(int resultCode, String error_msg) {
        switch (resultCode) {
            case CONNECT_TIMEOUT:
                onError("连接超时");
                break;
            case CONNECT_ERROR:
                onError("连接错误");
                break;
            case BAD_NETWORK:
                onError("网络超时");
                break;
            case PARSE_ERROR:
                onError("数据解析失败");
                break;
            // 逻辑成功，业务失败
            case NOT_TRUE_OVER:
                onError(error_msg);
                break;
            default:
                onError(error_msg);

        }
    }

    @Override
    public void onComplete() {
    }


    /**
     * Receives every failure as a single display string, whether it comes from the server's reason
     * or from a local classification.
     */
    public abstract void onError(String error_msg);

    public abstract void onSuccess(BaseModel<T> WechatNews);

}
