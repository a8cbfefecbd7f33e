/*
 * Retrofit declarations for app version lookups and package download, keyed by an app id and,
 * where given, a version code. Lookups return either a plain Call or an RxJava Observable of the
 * full Response. Downloads are marked @Streaming, so the body is read as a stream instead of being
 * buffered whole.
 */
package com.torritia.support.module.main.data.api;

import com.torritia.support.module.main.data.result.NewVersionResult;
import com.torritia.support.module.main.data.result.NewVersionsResult;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.HEAD;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface VersionApiServer {

    @GET("cvs/app/{appId}/latest/version")
    Call<NewVersionResult> getLatestVersion(@Path("appId") long appId);

    @GET("cvs/app/{appId}/{code}/version")
    Call<NewVersionResult> getSpecificVersion(@Path("appId") long appId,
                                                                  @Path("code") int code);

    /**
     * Same endpoint as getLatestVersion, but the Response wrapper lets the caller see status and
     * headers as well as the body.
     */
    @GET("cvs/app/{appId}/latest/version")
    Observable<Response<NewVersionResult>> getLatestVersion2(@Path("appId") long appId);

    @GET("cvs/app/{appId}/{code}/versions")
    Call<NewVersionsResult> getAllNewVersion(@Path("appId") long appId,
                                                                 @Path("code") int code);

    @GET
    @Streaming
    Observable<Response<ResponseBody>> downloadApk(@Url String url);

    /**
     * The RANGE header asks for part of the file, such as bytes=1024- for everything after the
     * first 1024 bytes.
     */
    @GET
    @Streaming
    Observable<Response<ResponseBody>> downloadApk(@Header("RANGE") String range,@Url String url);
    /**
     * A HEAD request returns only status and headers, with no body.
     */
    @HEAD
    Observable<Response<Void>> getApkSize(@Url String url);
}
