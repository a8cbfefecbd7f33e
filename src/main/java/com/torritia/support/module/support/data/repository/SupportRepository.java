/*
 * Singleton data layer for the support module that fetches menu trees, articles, PIN queries,
 * document, connector, circuit and fault-code data from a Retrofit service, and keeps a keyword
 * search history in SharedPreferences. Most async methods follow one pattern. Each creates the
 * call, adds it to unfinishedCallList, fires onLoadStart on the single OnLoadListener and enqueues
 * it. On response it fires onLoadComplete, drops the call from the list, checks for status 0 and
 * publishes the data into a MutableLiveData the caller passes in. Failures go through
 * onFailureCall, which does the same bookkeeping without publishing, while the synchronous
 * variants call execute() and return values directly, and cancel() aborts every call still
 * tracked.
 */
package com.torritia.support.module.support.data.repository;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.hjq.toast.ToastUtils;
import com.torritia.common.custom.listener.OnLoadListener;
import com.torritia.common.data.ArticleDetailBean;
import com.torritia.common.network.ApiRetrofit;
import com.torritia.common.network.DefaultResponseBody;
import com.torritia.common.utils.LanguageUtils;
import com.torritia.common.utils.ObdLog;
import com.torritia.support.TorritiaApp;
import com.torritia.support.R;
import com.torritia.support.base.rxjava.BaseRepository;
import com.torritia.support.module.main.data.bean.MenuBean;
import com.torritia.support.module.main.data.result.ArticleDetailResult;
import com.torritia.support.module.main.data.result.ArticleListResult;
import com.torritia.support.module.main.data.result.MenuChildListResult;
import com.torritia.support.module.main.data.result.MenuListResult;
import com.torritia.support.module.support.data.api.SupportApiServer;
import com.torritia.support.module.support.data.bean.ConnectorBean;
import com.torritia.support.module.support.data.bean.DefaultBean;
import com.torritia.support.module.support.data.bean.FaultCodeBean;
import com.torritia.support.module.support.data.bean.FieldBean;
import com.torritia.support.module.support.data.bean.PinDetailBean;
import com.torritia.support.module.support.data.bean.PinQueryOrderBean;
import com.torritia.support.module.support.data.result.PinDetailResult;
import com.torritia.support.module.support.data.result.PinQueryOrderListResult;
import com.torritia.support.module.support.data.result.PinQueryOrderResult;
import com.torritia.support.module.support.data.result.PostPinQueryBody;
import com.torritia.support.module.support.domain.utils.decrypt.AESUtils2;
import com.torritia.support.module.support.domain.utils.decrypt.Base64Utils;
import com.torritia.support.module.support.domain.utils.decrypt.RSAUtils;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Every request method reports progress through the shared listener and registers its Retrofit
 * call so cancel() can reach it; a null response body, as on non-2xx replies, throws inside the
 * try blocks and ends up only in the error log.
 */
public class SupportRepository extends BaseRepository {
    /**
     * Built eagerly; the private constructor makes getInstance() the only way in, so the listener,
     * the service and the pending-call list are shared by every caller.
     */
    private static final SupportRepository supportRepository = new SupportRepository();
    /**
     * Created when the singleton is built, so TorritiaApp.getContext() must already return a
     * usable context the first time this class is touched.
     */
    protected SupportApiServer supportApiServer = ApiRetrofit.getBaseUrlInstance(TorritiaApp.getContext(), "https://support.vendor.example/api/")
            .getRetrofit().create(SupportApiServer.class);
    /**
     * Calls started and not yet finished; copy-on-write lets cancel() iterate while callbacks
     * remove entries, without a ConcurrentModificationException.
     */
    private final List<Call<?>> unfinishedCallList = new CopyOnWriteArrayList<>();
    /**
     * Only one listener at a time: a later setOnLoadListener replaces the earlier one, and each
     * start or complete goes to whichever listener is set when that line runs.
     */
    private OnLoadListener listener;
    /**
     * Private preferences file holding the search history under the key "searchHistory" as a JSON
     * array string, oldest keyword first.
     */
    private final SharedPreferences preferences = TorritiaApp.getContext().getSharedPreferences("obdSupport", Context.MODE_PRIVATE);

    private SupportRepository() {

    }

    /**
     * Returns the instance created at class load, so no lazy creation or locking is needed.
     */
    public static SupportRepository getInstance() {
        return supportRepository;
    }

    /**
     * 获取搜索历史记录
     */
    public void getSearchHistory(MutableLiveData<List<DefaultBean>> searchHistoryData) {
        String history = getSearchHistory();
        // A missing or empty stored value leaves the LiveData untouched, so observers keep what
        // they had; after clearHistory the stored value is "[]", which is not empty, so an empty
        // list is set instead.
        if (TextUtils.isEmpty(history)) {
            return;
        }

        try {
            List<DefaultBean> historyList = new ArrayList<>();
            JSONArray array = new JSONArray(history);
            for (int i = 0; i < array.length(); i++) {
                String keyword = (String) array.get(i);
                // Inserting at index 0 reverses the stored order so the newest keyword comes
                // first: stored ["a","b","c"] yields c, b, a.
                historyList.add(0, new DefaultBean(keyword));
            }

            // setValue, unlike postValue, must run on the main thread, so this method has to be
            // called from there.
            searchHistoryData.setValue(historyList);
        } catch (JSONException e) {
            // Malformed JSON is only printed; the LiveData is not set.
            e.printStackTrace();
        }
    }

    /**
     * 保存搜索历史记录
     *
     * @param keyword 搜索关键字
     */
    public void putSearchHistory(String keyword) {
        // Reads the current JSON string; an empty value starts a fresh array, otherwise the stored
        // order is kept.
        String history = getSearchHistory();
        try {
            JSONArray array;
            if (TextUtils.isEmpty(history)) {
                array = new JSONArray();
            } else {
                array = new JSONArray(history);
                // Drops an earlier copy of the keyword before appending, so a repeated search
                // moves to the end instead of duplicating: ["a","b"] plus "a" becomes ["b","a"].
                for (int i = 0; i < array.length(); i++) {
                    if (array.get(i).equals(keyword)) {
                        array.remove(i);
                    }
                }
            }
            // Appended at the end, which the LiveData reader later reverses to the front.
            array.put(keyword);

            SharedPreferences.Editor editor = preferences.edit();
            editor.putString("searchHistory", array.toString());
            // apply() persists in the background, but the in-memory preferences hold the new value
            // at once, so an immediate read returns it.
            editor.apply();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取搜索历史记录集合
     */
    private String getSearchHistory() {
        // The empty-string default marks "never saved"; callers test it with TextUtils.isEmpty.
        return preferences.getString("searchHistory", "");
    }

    /**
     * 清除搜索历史记录
     */
    public void clearHistory() {
        String history = getSearchHistory();
        try {
            if (TextUtils.isEmpty(history)) {
                // Nothing saved yet, so there is nothing to clear.
                return;
            }
            SharedPreferences.Editor editor = preferences.edit();
            // Stores an empty JSON array instead of removing the key, so the history still reads
            // as present but empty.
            editor.putString("searchHistory", new JSONArray().toString());
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取所支持的下级菜单
     */
    public void getChildrenLists(MutableLiveData<List<MenuBean>> childrenList, long parentId) {
        // Fetches the direct children of parentId, orders them with sort() and posts them; any
        // non-zero status or error is only logged.
        final Call<MenuChildListResult> call = supportApiServer.getChildrenList(parentId);
        unfinishedCallList.add(call);
        if (listener != null) {
            // Paired with the onLoadComplete in whichever callback runs.
            listener.onLoadStart();
        }

        call.enqueue(new Callback<MenuChildListResult>() {
            @Override
            public void onResponse(Call<MenuChildListResult> call, Response<MenuChildListResult> response) {
                if (listener != null) {
                    // Fired before parsing, so the loading state ends even when the body later
                    // fails to parse.
                    listener.onLoadComplete();
                }

                unfinishedCallList.remove(call);
                try {
                    // body() is null on non-2xx responses; the resulting NullPointerException
                    // lands in the catch and is only logged.
                    MenuChildListResult childListResult = response.body();
                    int status = childListResult.getStatus();
                    if (status == 0) {
                        List<MenuBean> menuChildLists = childListResult.getData().getContent();

                        sort(menuChildLists);
                        ObdLog.i(TAG, "获取支持的下级菜单 成功");
                        // postValue may be called from any thread; observers receive the latest
                        // value on the main thread.
                        childrenList.postValue(menuChildLists);
                    } else {
                        ObdLog.e(TAG, "获取支持的下级菜单失败，错误码-" + status);
                    }
                } catch (Exception e) {
                    ObdLog.e(TAG, "获取支持的下级菜单失败，请求失败\nThrowable" + e.getMessage());
                }
            }

            @Override
            public void onFailure(Call<MenuChildListResult> call, Throwable t) {
                // Removes the call and ends the loading state; Retrofit also reports a cancelled
                // call here.
                onFailureCall(call, t);
                ObdLog.e(TAG, "获取支持的下级菜单失败，请求失败\nThrowable" + t.getMessage());
            }
        });
    }

    /**
     * 根据菜单ID获取当前菜单路径
     */
    public void getMenuPath(MutableLiveData<List<MenuBean>> childrenList, long childrenId) {
        // Loads the chain of menus that leads to childrenId.
        final Call<MenuListResult> call = supportApiServer.getMenuPath(childrenId);
        unfinishedCallList.add(call);
        if (listener != null) {
            listener.onLoadStart();
        }

        call.enqueue(new Callback<MenuListResult>() {
            @Override
            public void onResponse(Call<MenuListResult> call, Response<MenuListResult> response) {
                if (listener != null) {
                    listener.onLoadComplete();
                }

                unfinishedCallList.remove(call);
                try {
                    MenuListResult childListResult = response.body();
                    int status = childListResult.getStatus();
                    if (status == 0) {
                        List<MenuBean> menuChildLists = childListResult.getData();

                        // Ascending by level, so a level 1 entry comes before level 2 and the path
                        // reads from the top down.
                        Collections.sort(menuChildLists, (oldSortNum, newSortNum) -> oldSortNum.getLevel() - newSortNum.getLevel());
                        childrenList.postValue(menuChildLists);
                        ObdLog.i(TAG, "获取支持的下级菜单 成功");
                    } else {
                        ObdLog.e(TAG, "获取支持的下级菜单失败，错误码-" + status);
                    }
                } catch (Exception e) {
                    ObdLog.e(TAG, "获取支持的下级菜单失败，请求失败\nThrowable" + e.getMessage());
                }
            }

            @Override
            public void onFailure(Call<MenuListResult> call, Throwable t) {
                onFailureCall(call, t);
                ObdLog.e(TAG, "获取支持的下级菜单失败，请求失败\nThrowable" + t.getMessage());
            }
        });
    }

    /**
     * 获取下级菜单及保存到路径队列中
     *
     * @param menuBean        当前点击的菜单（父级）
     * @param menuPathData    菜单路径队列
     * @param childrenList    当前子菜单集合
     * @param currentMenuLevel 当前菜单等级
     */
    public void getChildrenListsAndSavePath(MenuBean menuBean, List<MenuBean> menuPathData, MutableLiveData<List<MenuBean>> childrenList, MutableLiveData<Integer> currentMenuLevel) {
        // Loads the children of the clicked menu and records that menu on the caller's navigation
        // path.
        final Call<MenuChildListResult> call = supportApiServer.getChildrenList(menuBean.getId());
        unfinishedCallList.add(call);
        if (listener != null) {
            listener.onLoadStart();
        }

        call.enqueue(new Callback<MenuChildListResult>() {
            @Override
            public void onResponse(Call<MenuChildListResult> call, Response<MenuChildListResult> response) {
                if (listener != null) {
                    listener.onLoadComplete();
                }

                unfinishedCallList.remove(call);
                try {
                    MenuChildListResult childListResult = response.body();
                    int status = childListResult.getStatus();
                    if (status == 0) {
                        List<MenuBean> menuChildLists = childListResult.getData().getContent();

                        sort(menuChildLists);
                        // The path must not be empty: get(size - 1) on an empty list throws, the
                        // catch only logs it, and nothing is posted.
                        MenuBean topMenuBean = menuPathData.get(menuPathData.size() - 1);
                        // When the clicked menu is already on top, as on a reload of the same
                        // level, only its children are replaced; otherwise it is pushed. The match
                        // is by id, so another instance with the same id counts as the top.
                        if (topMenuBean.getId() == menuBean.getId()) {
                            topMenuBean.setChildren(menuChildLists);
                        } else {
                            menuBean.setChildren(menuChildLists);
                            menuPathData.add(menuBean);
                        }
                        // Reposts the unchanged level so level observers fire again;
                        // getArticleListAndSavePath increments it instead.
                        currentMenuLevel.postValue(currentMenuLevel.getValue());
                        childrenList.postValue(menuChildLists);
                        ObdLog.i(TAG, "获取下级菜单 成功");
                    } else {
                        ObdLog.e(TAG, "获取下级菜单失败，错误码-" + status);
                    }
                } catch (Exception e) {
                    ObdLog.e(TAG, "获取下级菜单失败，请求失败\nThrowable" + e.getMessage());
                }
            }

            @Override
            public void onFailure(Call<MenuChildListResult> call, Throwable t) {
                onFailureCall(call, t);
                ObdLog.e(TAG, "获取下级菜单失败，请求失败\nThrowable" + t.getMessage());
            }
        });
    }

    /**
     * 根据initial + sort 递归排序
     */
    private void sort(List<MenuBean> menuChildLists) {
        // A null or empty list ends the recursion, which also covers leaf menus without children.
        if (menuChildLists == null || menuChildLists.size() == 0) {
            return;
        }

        // One entry needs no ordering, so only its subtree is sorted.
        if (menuChildLists.size() == 1) {
            List<MenuBean> children = menuChildLists.get(0).getChildren();
            if (children != null && children.size() > 0) {
                sort(children);
            }
        } else {
            // 根据initial + sort 排序，无initial的排在前面
            Collections.sort(menuChildLists, (oldSortNum, newSortNum) -> {
                String oldInitial = oldSortNum.getInitial();
                String newInitial = newSortNum.getInitial();
                // Entries without an initial go before those with one, and two without initials
                // fall back to ascending sort; e.g. initials "", "B", "A" with sorts 2, 1, 1 end
                // up as "", "A", "B".
                if (TextUtils.isEmpty(oldInitial) || TextUtils.isEmpty(newInitial)) {
                    if (TextUtils.isEmpty(oldInitial) && TextUtils.isEmpty(newInitial)) {
                        return oldSortNum.getSort() - newSortNum.getSort();
                    } else {
                        return TextUtils.isEmpty(oldInitial) ? -1 : 1;
                    }
                }

                // With both initials present, String.compareTo decides, which is case-sensitive by
                // UTF-16 code unit, so "Z" precedes "a"; equal initials fall back to ascending
                // sort.
                int initialCompare = oldSortNum.getInitial().compareTo(newSortNum.getInitial());
                return initialCompare == 0 ? (oldSortNum.getSort() - newSortNum.getSort()) : initialCompare;
            });

            // After this level is ordered, every child's own children are sorted the same way.
            for (MenuBean bean : menuChildLists) {
                sort(bean.getChildren());
            }
        }
    }

    /**
     * 获取所有下级菜单
     */
    public void getAllLowerLists(MenuBean menu, MutableLiveData<List<MenuBean>> childrenList) {
        // Loads every menu below the given one and orders it with the same recursive sort as the
        // child lists.
        final Call<MenuListResult> call = supportApiServer.getAllLowerList(menu.getId());
        unfinishedCallList.add(call);
        if (listener != null) {
            listener.onLoadStart();
        }

        call.enqueue(new Callback<MenuListResult>() {
            @Override
            public void onResponse(Call<MenuListResult> call, Response<MenuListResult> response) {
                if (listener != null) {
                    listener.onLoadComplete();
                }

                unfinishedCallList.remove(call);
                try {
                    MenuListResult menuListResult = response.body();
                    int status = menuListResult.getStatus();
                    if (status == 0) {
                        List<MenuBean> menuChildLists = menuListResult.getData();

                        sort(menuChildLists);
                        childrenList.postValue(menuChildLists);
                        ObdLog.i(TAG, "获取所有下级菜单 成功");
                    } else {
                        ObdLog.e(TAG, "获取所有下级菜单失败，错误码-" + status);
                    }
                } catch (Exception e) {
                    ObdLog.e(TAG, "获取所有下级菜单失败，请求失败\nThrowable" + e.getMessage());
                }
            }

            @Override
            public void onFailure(Call<MenuListResult> call, Throwable t) {
                onFailureCall(call, t);
                ObdLog.e(TAG, "获取所有下级菜单失败，请求失败\nThrowable" + t.getMessage());
            }
        });
    }

    /**
     * 搜索满足的所有子菜单
     */
    public void getSearchLists(MutableLiveData<List<MenuBean>> searchList, long menuId, String keyword, MutableLiveData<Boolean> searchResult) {
        // Reset before the request so an old "no results" flag does not linger while loading; this
        // setValue needs the main thread.
        searchResult.setValue(false);
        final Call<MenuChildListResult> call = supportApiServer.getSearchList(menuId, keyword);
        unfinishedCallList.add(call);
        if (listener != null) {
            listener.onLoadStart();
        }

        call.enqueue(new Callback<MenuChildListResult>() {
            @Override
            public void onResponse(Call<MenuChildListResult> call, Response<MenuChildListResult> response) {
                if (listener != null) {
                    listener.onLoadComplete();
                }

                unfinishedCallList.remove(call);
                try {
                    MenuChildListResult searchListResult = response.body();
                    int status = searchListResult.getStatus();
                    if (status == 0) {
                        List<MenuBean> menuSearchLists = searchListResult.getData().getContent();
                        // True when the search found nothing, so the flag means an empty result,
                        // not success; setValue here needs the callback to be on the main thread.
                        searchResult.setValue(menuSearchLists.size() == 0);

                        // Search results are ordered by the sort field alone, with no initial
                        // grouping.
                        Collections.sort(menuSearchLists, (oldSortNum, newSortNum) -> oldSortNum.getSort() - newSortNum.getSort());
                        ObdLog.i(TAG, "搜索菜单 成功");
                        searchList.postValue(menuSearchLists);
                    } else {
                        ObdLog.e(TAG, "搜索菜单失败，错误码-" + status);
                    }
                } catch (Exception e) {
                    ObdLog.e(TAG, "搜索菜单失败，请求失败\nThrowable" + e.getMessage());
                }
            }

            @Override
            public void onFailure(Call<MenuChildListResult> call, Throwable t) {
                onFailureCall(call, t);
                ObdLog.e(TAG, "搜索菜单失败，请求失败\nThrowable" + t.getMessage());
            }
        });
    }

    /**
     * 获取PIN查询详情
     */
    public void getPinQueryDetail(List<PinDetailBean> portData, MutableLiveData<List<FieldBean>> pinQueryDetailData, long portId) {
        // Loads one port's details: the whole bean goes into portData and its fields, sorted, into
        // the LiveData.
        final Call<PinDetailResult> call = supportApiServer.getPinDetail(portId);
        unfinishedCallList.add(call);
        if (listener != null) {
            listener.onLoadStart();
        }

        call.enqueue(new Callback<PinDetailResult>() {
            @Override
            public void onResponse(Call<PinDetailResult> call, Response<PinDetailResult> response) {
                if (listener != null) {
                    listener.onLoadComplete();
                }

                unfinishedCallList.remove(call);
                try {
                    PinDetailResult pinDetailResult = response.body();
                    int status = pinDetailResult.getStatus();
                    if (status == 0) {
                        PinDetailBean data = pinDetailResult.getData();
                        List<FieldBean> pinDetailLists = data.getFields();


                        Collections.sort(pinDetailLists, (oldSortNum, newSortNum) -> oldSortNum.getSort() - newSortNum.getSort());
                        ObdLog.i(TAG, "获取PIN查询详情 成功");
                        // portData works as a one-slot holder: the first result adds entry 0, and
                        // later results overwrite that same slot.
                        if (portData.size() == 0) {
                            portData.add(data);
                        } else {
                            portData.set(0, data);
                        }
                        // setValue rather than postValue, so this callback also has to run on the
                        // main thread.
                        pinQueryDetailData.setValue(pinDetailLists);
                    } else {
                        ObdLog.e(TAG, "获取PIN查询详情，错误码-" + status);
                    }
                } catch (Exception e) {
                    ObdLog.e(TAG, "获取PIN查询详情，请求失败\nThrowable" + e.getMessage());
                }
            }

            @Override
            public void onFailure(Call<PinDetailResult> call, Throwable t) {
                onFailureCall(call, t);
                ObdLog.e(TAG, "获取PIN查询详情，请求失败\nThrowable" + t.getMessage());
            }
        });
    }

    /**
     * PIN码查询
     *
     * @param postPinQueryBody 请求体
     */
    public void pinQuery(MutableLiveData<PinQueryOrderBean> pinQueryResult, PostPinQueryBody postPinQueryBody) {
        // Submits a PIN query and publishes the returned order, filtered by status code.
        final Call<DefaultResponseBody<PinQueryOrderBean>> call = supportApiServer.pinQuery(postPinQueryBody);
        unfinishedCallList.add(call);
        if (listener != null) {
            listener.onLoadStart();
        }

        call.enqueue(new Callback<DefaultResponseBody<PinQueryOrderBean>>() {
            @Override
            public void onResponse(Call<DefaultResponseBody<PinQueryOrderBean>> call, Response<DefaultResponseBody<PinQueryOrderBean>> response) {
                if (listener != null) {
                    listener.onLoadComplete();
                }

                unfinishedCallList.remove(call);
                try {
                    // Checks HTTP success first, unlike the methods that only test the body's
                    // status.
                    if (response.isSuccessful()) {
                        DefaultResponseBody<PinQueryOrderBean> defaultResponse = response.body();
                        // The status is an Integer; a null value fails on unboxing in the range
                        // test and goes to the catch, which shows the failure toast.
                        Integer status = defaultResponse.getStatus();
                        // 状态码 8100~8110 及 5000 不更新结果
                        if ((8100 > status || status > 8110) && 5000 != status) {
                            // Every status outside 8100 to 8110 and other than 5000 publishes the
                            // data, non-zero ones included: 0 and 8099 publish, 8100, 8110 and
                            // 5000 do not.
                            PinQueryOrderBean pinQueryOrderBean = defaultResponse.getData();

                            pinQueryResult.setValue(pinQueryOrderBean);
                        }
                    } else {
                        // Non-2xx codes are only logged, with no toast.
                        ObdLog.e("PIN查询，请求失败:" + response.code());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Only exceptions while handling the response show the toast; failures
                    // reported to onFailure only log.
                    ToastUtils.show(TorritiaApp.getContext().getString(R.string.pin_query_fail));
                }
            }

            @Override
            public void onFailure(Call<DefaultResponseBody<PinQueryOrderBean>> call, Throwable t) {
                onFailureCall(call, t);
                ObdLog.e(TAG, "PIN查询，请求失败\nThrowable" + t.getMessage());
            }
        });
    }

    /**
     * 获取PIN码查询历史记录列表
     */
    public void getOrderList(MutableLiveData<List<PinQueryOrderBean>> orderList, boolean isShowLoading) {
        // Loads the PIN query history list.
        final Call<PinQueryOrderListResult> call = supportApiServer.getOrderList();
        unfinishedCallList.add(call);
        // With isShowLoading false no start is sent, yet onResponse still sends a complete, so the
        // listener must cope with a complete that has no matching start.
        if (listener != null && isShowLoading) {
            listener.onLoadStart();
        }

        call.enqueue(new Callback<PinQueryOrderListResult>() {
            @Override
            public void onResponse(Call<PinQueryOrderListResult> call, Response<PinQueryOrderListResult> response) {
                if (listener != null) {
                    listener.onLoadComplete();
                }

                unfinishedCallList.remove(call);
                try {
                    PinQueryOrderListResult pinQueryOrderListResult = response.body();
                    int status = pinQueryOrderListResult.getStatus();
                    if (status == 0) {
                        List<PinQueryOrderBean> pinQueryOrderLists = pinQueryOrderListResult.getData().getContent();

                        orderList.postValue(pinQueryOrderLists);
                        ObdLog.i(TAG, "获取PIN码查询历史 成功");
                    } else {
                        ObdLog.e(TAG, "获取PIN码查询历史，错误码-" + status);
                    }
                } catch (Exception e) {
                    ObdLog.e(TAG, "获取PIN码查询历史，请求失败\nThrowable" + e.getMessage());
                }
            }

            @Override
            public void onFailure(Call<PinQueryOrderListResult> call, Throwable t) {
                onFailureCall(call, t);
                ObdLog.e(TAG, "获取PIN码查询历史，请求失败\nThrowable" + t.getMessage());
            }
        });
    }

    /**
     * 获取PIN码查询结果（详情）
     *
     * @param orderId 订单ID
     */
    public void getQueryOrder(MutableLiveData<PinQueryOrderBean> order, long orderId) {
        // Fetches one query order by its id.
        final Call<PinQueryOrderResult> call = supportApiServer.getOrder(orderId);
        unfinishedCallList.add(call);
        if (listener != null) {
            listener.onLoadStart();
        }

        call.enqueue(new Callback<PinQueryOrderResult>() {
            @Override
            public void onResponse(Call<PinQueryOrderResult> call, Response<PinQueryOrderResult> response) {
                if (listener != null) {
                    listener.onLoadComplete();
                }

                unfinishedCallList.remove(call);
                try {
                    PinQueryOrderResult pinQueryOrderResult = response.body();
                    // No status check here: any non-null body publishes its data, an error reply
                    // included.
                    if (pinQueryOrderResult != null) {
                        PinQueryOrderBean pinQueryOrderBean = pinQueryOrderResult.getData();

                        order.postValue(pinQueryOrderBean);
                    }
                } catch (Exception e) {
                    ObdLog.e(TAG, "获取PIN码查询结果，请求失败\nThrowable" + e.getMessage());
                }
            }

            @Override
            public void onFailure(Call<PinQueryOrderResult> call, Throwable t) {
                onFailureCall(call, t);
                ObdLog.e(TAG, "获取PIN码查询结果，请求失败\nThrowable" + t.getMessage());
            }
        });
    }

    /**
     * 获取当前菜单的文章列表
     *
     * @param menuBean        当前点击的菜单（父级）
     * @param menuPathData    菜单路径队列
     * @param articleList     文章列表
     * @param currentMenuLevel 当前菜单等级
     */
    public void getArticleListAndSavePath(MenuBean menuBean, List<MenuBean> menuPathData, MutableLiveData<List<MenuBean>> articleList, MutableLiveData<Integer> currentMenuLevel) {
        // Loads the articles of the clicked menu, turns them into menu entries and records the
        // menu on the navigation path.
        final Call<ArticleListResult> call = supportApiServer.getArticleList(menuBean.getId());
        unfinishedCallList.add(call);
        if (listener != null) {
            listener.onLoadStart();
        }

        call.enqueue(new Callback<ArticleListResult>() {
            @Override
            public void onResponse(Call<ArticleListResult> call, Response<ArticleListResult> response) {
                if (listener != null) {
                    listener.onLoadComplete();
                }

                unfinishedCallList.remove(call);
                try {
                    Thread.sleep(10);
                    ArticleListResult articleListResult = response.body();
                    int status = articleListResult.getStatus();
                    if (status == 0) {
                        List<ArticleDetailBean> articleDetailBeanList = articleListResult.getData().getContent();
                        // Each article becomes a leaf MenuBean of type "article" with an empty
                        // url, copying the parent's display flags and its code as it stood before
                        // the lines below change it.
                        List<MenuBean> menuChildLists = new ArrayList<>();
                        for (int i = 0; i < articleDetailBeanList.size(); i++) {
                            MenuBean articleBean = new MenuBean();
                            articleBean.setTitle(articleDetailBeanList.get(i).getTitle());
                            articleBean.setId(articleDetailBeanList.get(i).getId());
                            articleBean.setParentId(articleDetailBeanList.get(i).getCategoryId());
                            articleBean.setLeaf(true);
                            articleBean.setUrl("");
                            articleBean.setType("article");
                            articleBean.setSecret(articleDetailBeanList.get(i).isSecret());
                            articleBean.setShowInitialBar(menuBean.isShowInitialBar());
                            articleBean.setShowSearchBox(menuBean.isShowSearchBox());
                            articleBean.setShowCrumbs(menuBean.isShowCrumbs());
                            articleBean.setCode(menuBean.getCode());
                            menuChildLists.add(articleBean);
                        }

                        // Same path rule as getChildrenListsAndSavePath; in both branches the
                        // stored menu's code becomes "article".
                        MenuBean topMenuBean = menuPathData.get(menuPathData.size() - 1);
                        if (topMenuBean.getId() == menuBean.getId()) {
                            topMenuBean.setChildren(menuChildLists);
                            topMenuBean.setCode("article");
                        } else {
                            menuBean.setChildren(menuChildLists);
                            menuBean.setCode("article");
                            menuPathData.add(menuBean);
                        }
                        // Raises the level by one, e.g. 2 becomes 3; a null level fails on
                        // unboxing, is caught and skips posting the list.
                        currentMenuLevel.postValue(currentMenuLevel.getValue() + 1);
                        articleList.postValue(menuChildLists);
                        ObdLog.i(TAG, "获取当前菜单的文章列表 成功");
                    } else {
                        ObdLog.e(TAG, "获取当前菜单的文章列表，错误码-" + status);
                    }
                } catch (Exception e) {
                    ObdLog.e(TAG, "获取当前菜单的文章列表，请求失败\nThrowable" + e.getMessage());
                }
            }

            @Override
            public void onFailure(Call<ArticleListResult> call, Throwable t) {
                onFailureCall(call, t);
                ObdLog.e(TAG, "获取当前菜单的文章列表，请求失败\nThrowable" + t.getMessage());
            }
        });
    }

    /**
     * 获取当前文章的详情
     */
    public void getArticleDetail(MutableLiveData<ArticleDetailBean> articleDetailList, long articleId, boolean isShowLoading) {
        // Loads one article's details.
        final Call<ArticleDetailResult> call = supportApiServer.getArticleDetail(articleId);
        unfinishedCallList.add(call);
        if (listener != null && isShowLoading) {
            listener.onLoadStart();
        }

        call.enqueue(new Callback<ArticleDetailResult>() {
            @Override
            public void onResponse(Call<ArticleDetailResult> call, Response<ArticleDetailResult> response) {
                // Complete is gated on isShowLoading too, so start and complete stay paired here.
                if (listener != null && isShowLoading) {
                    listener.onLoadComplete();
                }

                unfinishedCallList.remove(call);
                try {
                    ArticleDetailResult detailListResult = response.body();
                    int status = detailListResult.getStatus();
                    if (status == 0) {
                        ArticleDetailBean articleDetailBean = detailListResult.getData();

                        articleDetailList.postValue(articleDetailBean);
                        ObdLog.i(TAG, "获取当前文章详情 成功");
                    } else {
                        ObdLog.e(TAG, "获取当前文章详情，错误码-" + status);
                    }
                } catch (Exception e) {
                    ObdLog.e(TAG, "获取当前文章详情，请求失败\nThrowable" + e.getMessage());
                }
            }

            @Override
            public void onFailure(Call<ArticleDetailResult> call, Throwable t) {
                onFailureCall(call, t);
                ObdLog.e(TAG, "获取当前文章详情，请求失败\nThrowable" + t.getMessage());
            }
        });
    }

    /**
     * 获取资料详情（异步）
     *
     * @param menuBean   菜单实体
     * @param articleList 数据
     * @param isShowLoading 是否显示加载
     */
    public void getDocData(MenuBean menuBean, MutableLiveData<String> articleList, boolean isShowLoading) {
        // Loads a menu's document content as a string.
        final Call<DefaultResponseBody<String>> call = supportApiServer.getDocData(menuBean.getId());
        unfinishedCallList.add(call);
        if (listener != null && isShowLoading) {
            listener.onLoadStart();
        }

        call.enqueue(new Callback<DefaultResponseBody<String>>() {
            @Override
            public void onResponse(Call<DefaultResponseBody<String>> call, Response<DefaultResponseBody<String>> response) {
                if (listener != null && isShowLoading) {
                    listener.onLoadComplete();
                }

                unfinishedCallList.remove(call);
                try {
                    if (response.isSuccessful()) {
                        DefaultResponseBody<String> detailListResult = response.body();
                        int status = detailListResult.getStatus();
                        if (status == 0) {
                            String data = detailListResult.getData();
                            // Secret menus carry encrypted payloads that decrypt() turns into
                            // text; a payload that fails to decrypt posts "" rather than nothing.
                            if (menuBean.isSecret()) {
                                String decrypt = decrypt(data);
                                articleList.postValue(decrypt);
                            } else {
                                articleList.postValue(data);
                            }
                        } else {
                            ObdLog.e(TAG, "获取资料详情失败");
                        }
                    } else {
                        ObdLog.e(TAG, "获取资料详情失败");
                    }
                } catch (Exception e) {
                    ObdLog.e(TAG, "获取资料详情，请求失败\nThrowable" + e.getMessage());
                }
            }

            @Override
            public void onFailure(Call<DefaultResponseBody<String>> call, Throwable t) {
                onFailureCall(call, t);
                ObdLog.e(TAG, "获取资料详情，请求失败\nThrowable" + t.getMessage());
            }
        });
    }


    /**
     * 获取连接器数据（同步）
     *
     * @param menuBean   菜单实体
     * @param isShowLoading 是否显示加载
     */
    public List<ConnectorBean> getConnectorData_Sync(MenuBean menuBean, boolean isShowLoading) {
        // Blocking variant: execute() runs on the calling thread, so on Android it must be called
        // off the main thread.
        final Call<DefaultResponseBody<List<ConnectorBean>>> call = supportApiServer.getConnectorData(menuBean.getId());
        unfinishedCallList.add(call);
        if (listener != null && isShowLoading) {
            listener.onLoadStart();
        }

        try {
            Response<DefaultResponseBody<List<ConnectorBean>>> response = call.execute();
            if (listener != null && isShowLoading) {
                listener.onLoadComplete();
            }

            unfinishedCallList.remove(call);
            if (response.isSuccessful()) {
                DefaultResponseBody<List<ConnectorBean>> responseBody = response.body();
                // Returns null for non-2xx, a non-zero status or any exception, so callers cannot
                // tell these apart; a successful reply may still carry null data.
                if (responseBody.getStatus() == 0) {
                    List<ConnectorBean> connectorDataList = responseBody.getData();

                    return connectorDataList;
                } else {
                    return null;
                }
            } else {
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            // remove() is true only if the call was still tracked, meaning the exception came
            // before the success path removed it; this stops onLoadComplete from firing twice.
            if (unfinishedCallList.remove(call) && listener != null && isShowLoading) {
                listener.onLoadComplete();
            }
            return null;
        }
    }

    /**
     * 获取电路图数据（异步）
     *
     * @param menuBean   菜单实体
     * @param circuitData 电路图数据
     * @param isShowLoading 是否显示加载
     */
    public void getCircuitData(MenuBean menuBean, MutableLiveData<String> circuitData, boolean isShowLoading) {
        // Same flow as getDocData, including decryption for secret menus, for circuit data.
        final Call<DefaultResponseBody<String>> call = supportApiServer.getCircuitData(menuBean.getId());
        unfinishedCallList.add(call);
        if (listener != null && isShowLoading) {
            listener.onLoadStart();
        }

        call.enqueue(new Callback<DefaultResponseBody<String>>() {
            @Override
            public void onResponse(Call<DefaultResponseBody<String>> call, Response<DefaultResponseBody<String>> response) {
                if (listener != null && isShowLoading) {
                    listener.onLoadComplete();
                }

                unfinishedCallList.remove(call);
                try {
                    if (response.isSuccessful()) {
                        DefaultResponseBody<String> detailListResult = response.body();
                        int status = detailListResult.getStatus();
                        if (status == 0) {
                            String data = detailListResult.getData();
                            if (menuBean.isSecret()) {
                                String decrypt = decrypt(data);
                                circuitData.postValue(decrypt);
                            } else {
                                circuitData.postValue(data);
                            }
                        } else {
                            ObdLog.e(TAG, "获取电路图详情失败");
                        }
                    } else {
                        ObdLog.e(TAG, "获取电路图详情失败");
                    }
                } catch (Exception e) {
                    ObdLog.e(TAG, "获取电路图详情，请求失败\nThrowable" + e.getMessage());
                }
            }

            @Override
            public void onFailure(Call<DefaultResponseBody<String>> call, Throwable t) {
                onFailureCall(call, t);
                ObdLog.e(TAG, "获取电路图详情，请求失败\nThrowable" + t.getMessage());
            }
        });
    }


    /**
     * 获取电路图
     *
     * @param circuitDiagram 电路图数据
     * @param url            电路图地址
     */
    public void getCircuitDiagram(MutableLiveData<String> circuitDiagram, String url) {
        // A separate OkHttp client with its own timeouts, outside Retrofit; this call never enters
        // unfinishedCallList, so cancel() does not stop it.
        OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();
        okHttpClientBuilder.connectTimeout(15L, TimeUnit.SECONDS)
                .writeTimeout(10L, TimeUnit.SECONDS)
                .readTimeout(20L, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true);
        Request request = new Request.Builder()
                .url(url)
                .method("GET", null)
                .addHeader("Accept", "*/*")
                .addHeader("Accept-Language", LanguageUtils.languageCode)
                .build();
        OkHttpClient build = okHttpClientBuilder.build();
        final okhttp3.Call call = build.newCall(request);
        if (listener != null) {
            listener.onLoadStart();
        }

        // OkHttp runs these callbacks on its own threads, hence postValue below.
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(okhttp3.Call call, IOException e) {
                if (listener != null) {
                    listener.onLoadComplete();
                }

                ObdLog.e(TAG, "获取电路图，请求失败\nThrowable" + e.getMessage());
            }

            @Override
            public void onResponse(okhttp3.Call call, okhttp3.Response response) {
                if (listener != null) {
                    listener.onLoadComplete();
                }

                try {
                    // Reads the whole body into memory and decodes it as UTF-8.
                    String result = new String(response.body().bytes(), StandardCharsets.UTF_8);
                    ObdLog.e(TAG, "获取电路图 成功:" + result);
                    // Always decrypted, with no secret-flag check; an empty decryption result
                    // posts nothing.
                    String decrypt = decrypt(result);
                    if (!TextUtils.isEmpty(decrypt)) {
                        circuitDiagram.postValue(decrypt);
                    }
                } catch (Exception e) {
                    ObdLog.e(TAG, "获取电路图，请求失败\nThrowable" + e.getMessage());
                }
            }
        });
    }

    /**
     * 获取基础资料（异步）
     *
     * @param menuBean   菜单实体
     * @param infoData    基础资料数据
     * @param isShowLoading 是否显示加载
     */
    public void getInfoData(MenuBean menuBean, MutableLiveData<String> infoData, boolean isShowLoading) {
        // Same flow as getDocData for basic info data.
        final Call<DefaultResponseBody<String>> call = supportApiServer.getInfoData(menuBean.getId());
        unfinishedCallList.add(call);
        if (listener != null && isShowLoading) {
            listener.onLoadStart();
        }

        call.enqueue(new Callback<DefaultResponseBody<String>>() {
            @Override
            public void onResponse(Call<DefaultResponseBody<String>> call, Response<DefaultResponseBody<String>> response) {
                if (listener != null && isShowLoading) {
                    listener.onLoadComplete();
                }

                unfinishedCallList.remove(call);
                try {
                    if (response.isSuccessful()) {
                        DefaultResponseBody<String> detailListResult = response.body();
                        int status = detailListResult.getStatus();
                        if (status == 0) {
                            String data = detailListResult.getData();
                            if (menuBean.isSecret()) {
                                String decrypt = decrypt(data);
                                infoData.postValue(decrypt);
                            } else {
                                infoData.postValue(data);
                            }
                        } else {
                            ObdLog.e(TAG, "获取基础资料详情失败");
                        }
                    } else {
                        ObdLog.e(TAG, "获取基础资料详情失败");
                    }
                } catch (Exception e) {
                    ObdLog.e(TAG, "获取基础资料详情，请求失败\nThrowable" + e.getMessage());
                }
            }

            @Override
            public void onFailure(Call<DefaultResponseBody<String>> call, Throwable t) {
                onFailureCall(call, t);
                ObdLog.e(TAG, "获取基础资料详情，请求失败\nThrowable" + t.getMessage());
            }
        });
    }

    /**
     * Fetches through Retrofit and only logs the body: no listener notifications and nothing
     * published.
     */
    public void getCircuitDiagram2(String url) {
        final Call<String> call = supportApiServer.getCircuitDiagram(url);
        unfinishedCallList.add(call);

        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                unfinishedCallList.remove(call);
                try {
                    String result = response.body();
                    ObdLog.e(TAG, "result:" + result);
                } catch (Exception e) {
                    ObdLog.e(TAG, "获取电路图，请求失败\nThrowable" + e.getMessage());
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // Removes the call directly rather than through onFailureCall, since no loading
                // state was started.
                unfinishedCallList.remove(call);

                ObdLog.e(TAG, "获取电路图，请求失败\nThrowable" + t.getMessage());
            }
        });
    }

    /**
     * Blocking fetch that returns the content field of the reply, or "" on any failure.
     */
    public String getFaultCode(long id) {
        final Call<DefaultResponseBody<ArticleDetailBean>> call = supportApiServer.getFaultCode(id);
        unfinishedCallList.add(call);
        if (listener != null) {
            listener.onLoadStart();
        }

        try {
            Response<DefaultResponseBody<ArticleDetailBean>> response = call.execute();
            if (listener != null) {
                listener.onLoadComplete();
            }

            unfinishedCallList.remove(call);
            // Only HTTP success is checked, not the status field; a null body or data throws, and
            // the catch leads to "".
            if (response.isSuccessful()) {
                ObdLog.i(TAG, "获取闪光码 成功");
                return response.body().getData().getContent();
            } else {
                ObdLog.i(TAG, "获取闪光码 失败");
            }
        } catch (Exception e) {
            ObdLog.e(TAG, "获取闪光码，请求失败");
            // Same guard as in getConnectorData_Sync, so complete fires once.
            if (unfinishedCallList.remove(call) && listener != null) {
                listener.onLoadComplete();
            }
            e.printStackTrace();
        }

        return "";
    }

    /**
     * 闪光码查询（同步）
     */
    public Response<DefaultResponseBody<FaultCodeBean>> faultCodeQuery(long osId, String faultKey) {
        // Blocking lookup that hands back the raw Response, leaving HTTP and status checks to the
        // caller; it returns null only when the call throws.
        final Call<DefaultResponseBody<FaultCodeBean>> call = supportApiServer.faultQuery(osId, faultKey);
        unfinishedCallList.add(call);
        if (listener != null) {
            listener.onLoadStart();
        }

        try {
            Response<DefaultResponseBody<FaultCodeBean>> response = call.execute();
            if (listener != null) {
                listener.onLoadComplete();
            }
            unfinishedCallList.remove(call);
            // Logged as success for any HTTP code, since nothing here checks isSuccessful.
            ObdLog.i(TAG, "获取闪光码列表 成功");
            return response;
        } catch (Exception e) {
            ObdLog.e(TAG, "获取闪光码列表，请求失败");
            if (unfinishedCallList.remove(call) && listener != null) {
                listener.onLoadComplete();
            }
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Turns a "key.data" payload into plaintext; returns "" when the input is empty, starts with
     * "{", does not split into exactly two parts, the key fails to decrypt, or anything throws.
     */
    private String decrypt(String obd) {
        try {
            // Input starting with "{" counts as not encrypted and yields "", not the input itself.
            if (!TextUtils.isEmpty(obd) && !obd.startsWith("{")) {
                // 格式：Base64(RSA加密的AES密钥).AES加密的数据
                String[] data = obd.split("\\.");
                // The split is on literal dots: "a.b" gives two parts and proceeds, "a.b.c" gives
                // three and returns "".
                if (data.length == 2) {
                    Base64Utils base64 = new Base64Utils();
                    byte[] keyByte = base64.decode(data[0]);
                    // RSA recovers the AES key from the first part; a null key falls through to
                    // "".
                    byte[] skey = RSAUtils.decrypt(keyByte);
                    if (skey != null) {
                        String temp = AESUtils2.decrypt(data[1], skey);
                        ObdLog.e(TAG, "解析电路图 成功");
                        return temp;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }

    /**
     * Shared failure bookkeeping: stop tracking the call and end the loading state.
     */
    private void onFailureCall(Call<?> call, Throwable t) {
        unfinishedCallList.remove(call);
        if (listener != null) {
            listener.onLoadComplete();
        }
    }

    /**
     * Cancels every tracked Retrofit call but leaves them in the list; cancelled enqueued calls
     * then reach onFailure, which removes them. One complete is sent even if nothing was pending.
     */
    public void cancel() {
        for (Call<?> call : unfinishedCallList) {
            call.cancel();
        }
        if (listener != null) {
            listener.onLoadComplete();
        }
    }

    public void setOnLoadListener(OnLoadListener listener) {
        // Replaces any earlier listener.
        this.listener = listener;
    }

    public void removeListener(OnLoadListener listener) {
        // Clears only when the given listener is the current one, so a screen that detaches late
        // cannot remove a newer screen's listener.
        if (this.listener == listener) {
            this.listener = null;
        }
    }
}
