/*
 * Serves as the main screen's single shared data source. It fetches the home menu tree, the
 * category list, a permission check and app version details from the server, and passes the
 * results to LiveData objects or caller callbacks. It also keeps a few counters in shared
 * preferences and downloads the APK with resume support. Retrofit Call requests are added to
 * unfinishedCallList when enqueued and removed in their callbacks, so cancel() can abort whatever
 * is still pending. The optional OnLoadListener gets start and complete events around getMenuList
 * and checkAuthority, while the version, size and download requests go through RxJava and are not
 * tracked by cancel().
 */
package com.torritia.support.module.main.data.repository;

import androidx.lifecycle.MutableLiveData;

import com.torritia.common.custom.listener.ObdDownloadListener;
import com.torritia.common.custom.listener.OnLoadListener;
import com.torritia.common.network.ApiRetrofit;
import com.torritia.common.network.DefaultResponseBody;
import com.torritia.common.utils.ObdLog;
import com.torritia.common.utils.SharedPreferencesUtil;
import com.torritia.support.TorritiaApp;
import com.torritia.support.base.rxjava.BaseRepository;
import com.torritia.support.module.main.data.api.ComApiServer;
import com.torritia.support.module.main.data.api.VersionApiServer;
import com.torritia.support.module.main.data.bean.AuthorityBean;
import com.torritia.support.module.main.data.bean.CategoryBean;
import com.torritia.support.module.main.data.bean.MenuBean;
import com.torritia.support.module.main.data.result.CategoryListResult;
import com.torritia.support.module.main.data.result.MenuListResult;
import com.torritia.support.module.main.data.result.NewVersionResult;
import com.torritia.support.module.main.viewmodel.MainFragmentVM;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Every caller of getInstance() shares one copy of the listener and the pending-call list, so a
 * cancel() from one screen also aborts requests started from another.
 */
public class MainRepository extends BaseRepository {

    /**
     * Created eagerly when the class loads, and the field initializers below read
     * TorritiaApp.getContext(), so the first getInstance() call must come after the application
     * context exists.
     */
    private static final MainRepository mainRepository = new MainRepository();

    private MainRepository() {
    }

    /**
     * Returns the eagerly built instance; class initialization creates it exactly once, so no
     * locking is needed here.
     */
    public static MainRepository getInstance() {
        return mainRepository;
    }

    /**
     * Holds a single listener, and setting a new one replaces the old. Every use is null-checked,
     * so responses that arrive after removeListener() skip listener events.
     */
    private OnLoadListener listener;
    private final SharedPreferencesUtil preferences = SharedPreferencesUtil.getInstance(TorritiaApp.getContext());
    /**
     * Holds pending Retrofit calls. Each call is added right after it is created and removed in
     * its onResponse or onFailure, so the list only holds requests whose callback has not run yet.
     */
    private final List<Call> unfinishedCallList = new ArrayList<>();
    /**
     * Client for the content endpoints (menus, categories, authority). retrofit_version below uses
     * the same base address but is built through the APK factory of ApiRetrofit, and it serves the
     * version, size and download requests.
     */
    private final ComApiServer retrofit_cms = ApiRetrofit.getBaseUrlInstance(TorritiaApp.getContext(), "https://support.vendor.example/api/").getRetrofit().create(ComApiServer.class);
    private final VersionApiServer retrofit_version = ApiRetrofit.getApkInstance(TorritiaApp.getContext(), "https://support.vendor.example/api/").getRetrofit().create(VersionApiServer.class);

    /**
     * Loads the home menu tree and sorts its top-level entries by code into the six LiveData
     * targets. The listener gets onLoadStart before the request and onLoadComplete as soon as
     * either callback arrives, before the body is parsed. onLoadError follows only if parsing
     * throws, so it comes after onLoadComplete.
     */
    public void getMenuList(MutableLiveData<List<MenuBean>> menuSupport,
                            MutableLiveData<List<MenuBean>> menuNews,
                            MutableLiveData<MenuBean> menuProduct,
                            MutableLiveData<List<MenuBean>> menuOther,
                            MutableLiveData<MenuBean> menuBanner,
                            MutableLiveData<MenuBean> menuHelpCenter) {

        if (listener != null) {
            listener.onLoadStart();
        }

        final Call<MenuListResult> mainMenuList = retrofit_cms.getMainMenuList();

        // Tracked so that cancel() can abort it; the callbacks below remove it again.
        unfinishedCallList.add(mainMenuList);

        mainMenuList.enqueue(new Callback<MenuListResult>() {
            @Override
            public void onResponse(Call<MenuListResult> call, Response<MenuListResult> response) {

                unfinishedCallList.remove(call);

                try {
                    if (listener != null) {
                        listener.onLoadComplete();
                    }

                    MenuListResult menuListResult = response.body();

                    // A null body, as Retrofit returns for an unsuccessful HTTP status, and a
                    // non-zero status are only logged. No LiveData is touched and the listener
                    // gets no error event.
                    if (menuListResult != null) {

                        int status = menuListResult.getStatus();

                        if (status == 0) {

                            // A null data list throws on size() and ends in the catch branch,
                            // which reports onLoadError.
                            List<MenuBean> data = menuListResult.getData();

                            int size = data.size();
                            for (int i = 0; i < size; i++) {
                                MenuBean menuBean = data.get(i);

                                String menuCode = menuBean.getCode();
                                if (menuCode != null) {
                                    // Entries with unknown codes are ignored. If two entries share
                                    // a code, each posts in turn, and because postValue delivers
                                    // only the latest pending value, observers may see just the
                                    // last one.
                                    switch (menuCode) {
                                        case "support":
                                            menuSupport.postValue(menuBean.getChildren());
                                            break;
                                        case "news":
                                            List<MenuBean> children = menuBean.getChildren();
                                            // Sorts the children in place, ascending by getSort():
                                            // sort values 3, 1, 2 become 1, 2, 3. A null children
                                            // list throws here and lands in the catch branch.
                                            Collections.sort(children, (bean1, bean2) -> bean1.getSort() - bean2.getSort());
                                            menuNews.postValue(children);
                                            break;
                                        case "product":
                                            menuProduct.postValue(menuBean);
                                            break;
                                        case "other":
                                            menuOther.postValue(menuBean.getChildren());
                                            break;
                                        case "banner":
                                            menuBanner.postValue(menuBean);
                                            break;
                                        case "help":
                                            menuHelpCenter.postValue(menuBean);
                                            break;
                                    }
                                }
                            }

                            ObdLog.i(TAG, "获取主页菜单列表 成功");
                        } else {
                            ObdLog.e(TAG, "获取主页菜单列表，错误码-" + status);
                        }

                    }

                } catch (Exception e) {
                    if (listener != null) {
                        listener.onLoadError();
                    }
                    ObdLog.e(TAG, "获取主页菜单列表，错误码-" + e.getMessage());
                }
            }

            @Override
            public void onFailure(Call<MenuListResult> call, Throwable t) {
                unfinishedCallList.remove(call);
                if (listener != null) {
                    listener.onLoadComplete();
                }

                ObdLog.e(TAG, "获取主页菜单列表，请求失败");
            }
        });
    }

    /**
     * Sends the same request as getMenuList but for a refresh. It never touches the listener,
     * signals isRefreshFinish in both callbacks, and posts a list only when willPostNewMenuList
     * finds it different from the current value, so observers are not notified again with an equal
     * list.
     */
    public void refreshMain(MutableLiveData<List<MenuBean>> menuSupport,
                            MutableLiveData<List<MenuBean>> menuNews,
                            MutableLiveData<MenuBean> menuProduct,
                            MutableLiveData<List<MenuBean>> menuOther,
                            MutableLiveData<MenuBean> menuBanner,
                            MutableLiveData<MenuBean> menuHelpCenter,
                            MutableLiveData<Boolean> isRefreshFinish) {

        final Call<MenuListResult> mainMenuList = retrofit_cms.getMainMenuList();

        unfinishedCallList.add(mainMenuList);

        mainMenuList.enqueue(new Callback<MenuListResult>() {
            @Override
            public void onResponse(Call<MenuListResult> call, Response<MenuListResult> response) {
                // Posted first, before parsing, so the refresh indicator stops even when the body
                // is null, the status is non-zero or parsing throws.
                isRefreshFinish.postValue(true);

                unfinishedCallList.remove(call);

                try {

                    MenuListResult menuListResult = response.body();

                    if (menuListResult != null) {

                        int status = menuListResult.getStatus();

                        if (status == 0) {

                            List<MenuBean> data = menuListResult.getData();

                            int size = data.size();
                            for (int i = 0; i < size; i++) {
                                MenuBean menuBean = data.get(i);
                                if (menuBean.getCode() != null) {

                                    String menuCode = menuBean.getCode();


                                    switch (menuCode) {
                                        case "support":
                                            // getValue() returns the last value applied to the
                                            // LiveData, which does not yet include a value still
                                            // pending from an earlier postValue.
                                            if (willPostNewMenuList(menuSupport.getValue(), menuBean.getChildren()))
                                                menuSupport.postValue(menuBean.getChildren());

                                            break;
                                        case "news":
                                            List<MenuBean> children = menuBean.getChildren();
                                            Collections.sort(children, (bean1, bean2) -> bean1.getSort() - bean2.getSort());

                                            if (willPostNewMenuList(menuNews.getValue(), children))
                                                menuNews.postValue(children);
                                            break;
                                        case "product":
                                            // willPostNewMenu returns true for every input, so the
                                            // product and banner entries are posted again on every
                                            // successful refresh.
                                            if (willPostNewMenu(menuProduct.getValue(), menuBean))
                                                menuProduct.postValue(menuBean);
                                            break;
                                        case "other":
                                            if (willPostNewMenuList(menuOther.getValue(), menuBean.getChildren()))
                                                menuOther.postValue(menuBean.getChildren());
                                            break;
                                        case "banner":
                                            if (willPostNewMenu(menuBanner.getValue(), menuBean))
                                                menuBanner.postValue(menuBean);
                                            break;
                                        case "help":
                                            // The help entry is posted without any comparison.
                                            menuHelpCenter.postValue(menuBean);
                                            break;
                                    }
                                }
                            }

                            ObdLog.i(TAG, "刷新主页菜单列表 成功");
                        } else {
                            ObdLog.e(TAG, "刷新主页菜单列表，错误码-" + status);
                        }
                    }

                } catch (Exception e) {
                    ObdLog.e(TAG, "刷新主页菜单列表，错误码-" + e.getMessage());
                }
            }

            @Override
            public void onFailure(Call<MenuListResult> call, Throwable t) {
                isRefreshFinish.postValue(true);
                unfinishedCallList.remove(call);
                ObdLog.e(TAG, "刷新主页菜单列表，请求失败");
            }
        });
    }

    private boolean willPostNewMenu(MenuBean oldMenu, MenuBean newMenu) {
        return true;
    }

    /**
     * Decides whether a refreshed list should replace the current one. A null or empty new list
     * never does, so an empty response keeps what is shown. A missing old list or a different size
     * always does, and equal sizes fall back to List.equals, element by element with
     * MenuBean.equals. For example, old [a, b] and new [a, c] with c not equal to b gives true,
     * while old [a, b] and new [a, b] gives false.
     */
    private boolean willPostNewMenuList(List<MenuBean> oldMenus, List<MenuBean> newMenus) {
        try {
            if (newMenus != null && newMenus.size() > 0) {
                if (oldMenus != null && oldMenus.size() == newMenus.size()) {
                    return !newMenus.equals(oldMenus);
                } else {
                    return true;
                }
            } else {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return true;
        }
    }


    /**
     * Fetches the category list, sorts it ascending by getSort(), drops some entries by flag and
     * hands the rest to onResultCall. A failed request, a null body, a non-zero status or an empty
     * list never reaches onResultCall, so the caller gets no result in those cases.
     */
    public void getCategoryList(MainFragmentVM.OnResultCall onResultCall) {

        Call<CategoryListResult> categoryList = retrofit_cms.getCategoryList();
        unfinishedCallList.add(categoryList);

        categoryList.enqueue(new Callback<CategoryListResult>() {
            @Override
            public void onResponse(Call<CategoryListResult> call, Response<CategoryListResult> response) {
                unfinishedCallList.remove(call);

                try {
                    CategoryListResult categoryListResult = response.body();

                    if (categoryListResult != null) {
                        int status = categoryListResult.getStatus();
                        if (status == 0) {
                            List<CategoryBean> categoryList = categoryListResult.getData();
                            Collections.sort(categoryList, (bean1, bean2) -> {
                                return bean1.getSort() - bean2.getSort();
                            });

                            if (categoryList != null && categoryList.size() > 0) {
                                // Walks backwards so that a removal does not shift entries not yet
                                // visited. It removes entries whose flag is odd but not 1: flags 3
                                // and 5 go, flags 0, 1, 2 and 4 stay, and -1 also goes because -1
                                // % 2 is -1. The loop stops at index 1, so the entry sorted first
                                // is kept whatever its flag.
                                for (int i = categoryList.size() - 1; i > 0; i--) {
                                    int flag = categoryList.get(i).getFlag();
                                    if (flag != 1 && flag % 2 != 0) {
                                        categoryList.remove(i);
                                    }
                                }

                                if (onResultCall != null) {
                                    onResultCall.onResult(categoryList);
                                }
                            }

                            ObdLog.i(TAG, "获取类目列表 成功");
                        } else {
                            ObdLog.e(TAG, "获取类目列表失败，错误码-" + status);
                        }

                    }

                } catch (Exception e) {
                    ObdLog.e(TAG, "获取类目列表，错误码-" + e.getMessage());
                }
            }

            @Override
            public void onFailure(Call<CategoryListResult> call, Throwable t) {
                unfinishedCallList.remove(call);
                ObdLog.e(TAG, "获取类目列表失败，请求失败");
            }
        });
    }


    /**
     * Requests the latest version for userId on an IO thread. onNext, onError and onComplete reach
     * the caller's Observer on the main thread. The Disposable arrives through onSubscribe, so
     * disposal is up to the caller, and cancel() does not stop this request.
     */
    public void getApkLatestVersion(Observer<Response<NewVersionResult>> onNext, long userId) {
        retrofit_version.getLatestVersion2(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onNext);
    }

    public void stopDownload() {
    }

    /**
     * Returns -1 when nothing was stored, which keeps an unset value apart from a stored zero.
     */
    public int getAttentions() {
        return preferences.getInt("Attention", -1);
    }

    public void setAttentions(int attentions) {
        preferences.putInt("Attention", attentions);
    }

    /**
     * Unlike Attention, this count and UnreadCount below default to 0, so an unset value and a
     * stored zero read the same.
     */
    public int getCategorySize() {
        return preferences.getInt("CategorySize", 0);
    }

    public void setCategorySize(int size) {
        preferences.putInt("CategorySize", size);
    }

    public int getNewMessage() {
        return preferences.getInt("UnreadCount", 0);
    }

    public void setNewMessage(int unreadCount) {
        preferences.putInt("UnreadCount", unreadCount);
    }

    /**
     * Downloads the APK at path into file and resumes when the file already holds bytes. Both
     * subscribeOn and observeOn use Schedulers.io(), so every listener callback runs on an IO
     * thread, and a listener that updates views must switch to the main thread itself. The order
     * is onStart, then onProgress percentages, then onSuccess or onError.
     */
    public void downloadApk(String path, File file, ObdDownloadListener downloadListener) {
        long tempFileLen = file.length();

        Observable<Response<ResponseBody>> observable;

        // An empty file starts a full download; File.length() also returns 0 for a file that does
        // not exist.
        if (tempFileLen == 0) {
            observable = retrofit_version.downloadApk(path);
        } else {
            // resume after the bytes already present in the file
            String rangeStr = String.format(Locale.ENGLISH, "bytes=%d-", tempFileLen);
            // For example, a file holding 1,048,576 bytes sends the header value bytes=1048576-,
            // which asks for everything from that offset to the end.
            observable = retrofit_version.downloadApk(rangeStr, path);
        }

        observable.subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new Observer<Response<ResponseBody>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Called when subscribe() runs, before the request is sent.
                        downloadListener.onStart();
                    }

                    @Override
                    public void onNext(Response<ResponseBody> retrofitResponse) {
                        InputStream is;
                        ResponseBody body = retrofitResponse.body();
                        RandomAccessFile randomAccessFile = null;
                        try {
                            if (body == null) {
                                downloadListener.onError("body == null");
                                return;
                            }
                            long contentLength = body.contentLength();
                            // A zero-length body is treated as an APK that is already downloaded.
                            // The file is left as it is and onSuccess is reported.
                            if (contentLength == 0) {
                                ObdLog.e(TAG, "APK已经下载");
                                body.close();
                                downloadListener.onSuccess(0, "");
                            } else {
                                is = body.byteStream();

                                byte[] bytes = new byte[1024 * 4];

                                // Mode rwd writes every change to the file's content synchronously
                                // to the storage device. Bytes written so far therefore stay on
                                // disk for the next resume.
                                randomAccessFile = new RandomAccessFile(file, "rwd");
                                // Appends after the bytes already present only when the server
                                // honours the Range header (206); otherwise writes from the start.
                                long offset = retrofitResponse.code() == 206 ? tempFileLen : 0;
                                // After a 206, the file already holds exactly offset bytes, so
                                // this changes nothing. For any other code, offset is 0 and the
                                // file is emptied, so old bytes cannot trail past the end of the
                                // new content.
                                randomAccessFile.setLength(offset);
                                randomAccessFile.seek(offset);

                                int currentLength;
                                // contentLength covers only the part still to fetch, so the full
                                // size is offset plus contentLength. Measuring progress against
                                // the full size lets a resumed download continue from its existing
                                // percentage.
                                long totalLength = offset + contentLength;

                                long currentLen = 0;
                                long lastReportedLen = 0;
                                // Progress is reported only after more than 1% of the total has
                                // arrived since the last report. For a total of 5,000,000 bytes,
                                // gap is 50,000; at offset 0 with full 4 KB reads, the first
                                // report comes at 53,248 bytes as progress 1. On resume,
                                // lastReportedLen starts at 0 while finishLength starts above
                                // offset, so the first read reports at once if offset exceeds gap.
                                long gap = totalLength / 100;
                                while ((currentLength = is.read(bytes)) != -1) {
                                    randomAccessFile.write(bytes, 0, currentLength);
                                    currentLen += currentLength;
                                    long finishLength = offset + currentLen;
                                    if (finishLength - lastReportedLen > gap) {
                                        // The cast truncates the percentage, so 2,499,999 of
                                        // 5,000,000 bytes reports 49.
                                        int progress = (int) ((float) finishLength * 100 / (float) totalLength);
                                        downloadListener.onProgress(-1, progress);
                                        lastReportedLen = finishLength;
                                    }
                                }

                                // Both resources are closed before onSuccess, so the file is
                                // complete on disk when the listener acts on it.
                                randomAccessFile.close();
                                body.close();
                                downloadListener.onSuccess(0, "");
                            }

                        } catch (Exception e) {
                            // Releases the response stream and the file handle before reporting
                            // the error. Nothing deletes the partial file, so the next call
                            // resumes from its length.
                            try {
                                body.byteStream().close();
                            } catch (IOException ioException) {
                                ioException.printStackTrace();
                            }
                            if (randomAccessFile != null) {
                                try {
                                    randomAccessFile.close();
                                } catch (IOException e1) {
                                    e1.printStackTrace();
                                }
                            }
                            downloadListener.onError(e.getMessage());
                            ObdLog.e(TAG, "下载Apk失败 -- 错误信息:" + e.getMessage());
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Covers failures where no response arrives, such as a network error. An
                        // HTTP error status still comes through onNext as a Response, and its null
                        // body is then reported as an error there.
                        downloadListener.onError(e.getMessage());
                        ObdLog.e(TAG, "下载Apk失败 -- onError:" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        ObdLog.e(TAG, "下载Apk完成");
                    }
                });
    }

    /**
     * Asks for the size of the named upgrade package. Response<Void> has no body, only the status
     * and headers, and the caller's Observer receives it on the main thread.
     */
    public void getUpgradePackageSize(Observer<Response<Void>> onNext, String zipName) {
        retrofit_version.getApkSize(zipName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onNext);
    }

    /**
     * Asks the server whether the menu held in authorityBeanMutable may be opened, and writes the
     * returned state back into the same AuthorityBean. The LiveData must already hold a value,
     * because getValue() is dereferenced at once. A null menu or a menu id of 0 sends nothing and
     * fires no listener events.
     */
    public void checkAuthority(MutableLiveData<AuthorityBean> authorityBeanMutable) {
        MenuBean menuBean = authorityBeanMutable.getValue().getMenuBean();

        if (menuBean != null && menuBean.getId() != 0) {
            Call<DefaultResponseBody<Integer>> call = retrofit_cms.checkAuthority(menuBean.getId());

            if (listener != null) {
                listener.onLoadStart();
            }

            unfinishedCallList.add(call);

            call.enqueue(new Callback<DefaultResponseBody<Integer>>() {
                @Override
                public void onResponse(Call<DefaultResponseBody<Integer>> call, Response<DefaultResponseBody<Integer>> response) {
                    unfinishedCallList.remove(call);
                    try {
                        if (listener != null) {
                            listener.onLoadComplete();
                        }

                        DefaultResponseBody<Integer> responseBody = response.body();

                        if (responseBody != null) {
                            // Reads the LiveData again, then changes that object in place and
                            // posts it, so observers receive the same instance carrying the new
                            // state.
                            AuthorityBean authorityBean = authorityBeanMutable.getValue();
                            authorityBean.setAuthorityState(responseBody.getData());
                            authorityBeanMutable.postValue(authorityBean);
                            ObdLog.e(TAG, "校验权限，成功-" + responseBody.getData());
                        }
                    } catch (Exception e) {
                        ObdLog.e(TAG, "校验权限，错误码-" + e.getMessage());
                    }
                }

                @Override
                public void onFailure(Call<DefaultResponseBody<Integer>> call, Throwable t) {
                    unfinishedCallList.remove(call);
                    if (listener != null) {
                        listener.onLoadComplete();
                    }
                    ObdLog.e(TAG, "校验权限，请求失败");
                }
            });
        }
    }

    /**
     * Cancels every pending Call without clearing the list; each entry is removed when its
     * onFailure runs after the cancel. Whenever a listener is set, it gets onLoadComplete even if
     * nothing was pending. RxJava requests are not covered.
     */
    public void cancel() {
        for (Call call : unfinishedCallList) {
            call.cancel();
        }

        if (listener != null)
            listener.onLoadComplete();
    }

    public void setOnLoadListener(OnLoadListener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks still in flight keep running after this call. They skip listener events, but their
     * LiveData posts still happen.
     */
    public void removeListener() {
        listener = null;
    }
}
