/*
 * Feeds a screen by handing its LiveData holders to MainRepository, which fills the menu, news,
 * product, banner and refresh state. refreshMain asks for categories first, which go to the
 * OnResultCall listener, and then reloads the menus, so the listener must be set with
 * setOnResultCallListener beforehand. The class also turns a menu's children into banner items,
 * picks the first followed category from the stored attention bit mask, and sends authority checks
 * through a single-shot event.
 */
package com.torritia.support.module.main.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.torritia.common.data.ArticleDetailBean;
import com.torritia.support.module.main.data.bean.AuthorityBean;
import com.torritia.support.module.main.data.bean.CategoryBean;
import com.torritia.support.module.main.data.bean.MainBannerBean;
import com.torritia.support.module.main.data.bean.MenuBean;
import com.torritia.support.module.main.data.bean.SecondaryArticleListBean;
import com.torritia.support.module.main.data.repository.MainRepository;
import com.torritia.support.module.main.data.result.NewVersionResult;
import com.torritia.support.module.main.domain.livedata.SingleLiveEvent;

import io.reactivex.Observer;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class MainFragmentVM extends ViewModel {
    public MutableLiveData<List<MenuBean>> supportData = new MutableLiveData<>();
    public MutableLiveData<List<MenuBean>> currentCategoryData = new MutableLiveData<>();
    public MutableLiveData<List<MenuBean>> newsData = new MutableLiveData<>();
    public MutableLiveData<List<ArticleDetailBean>> currentNewsData = new MutableLiveData<>();
    public MutableLiveData<List<SecondaryArticleListBean>> allNewsData = new MutableLiveData<>(new ArrayList<>());
    /**
     * Holds -1 until a news id is stored.
     */
    public MutableLiveData<Long> currentNewsId = new MutableLiveData<>(-1L);
    public MutableLiveData<MenuBean> productData = new MutableLiveData<>();
    public MutableLiveData<List<MenuBean>> otherData = new MutableLiveData<>();
    public MutableLiveData<MenuBean> bannerData = new MutableLiveData<>();
    public SingleLiveEvent<AuthorityBean> authority = new SingleLiveEvent<>(new AuthorityBean());
    public MutableLiveData<Boolean> isRefreshFinish = new MutableLiveData<>(false);
    private final MainRepository mainRepository;
    private OnResultCall onResultCall;
    public int tabSelectPos;
    public int flag;
    public int pagesNum;
    public interface OnResultCall {
        void onResult(List<CategoryBean> data);
    }

    public MainFragmentVM() {
        mainRepository = MainRepository.getInstance();
    }

    public void getMainMenuList(MutableLiveData<MenuBean> banner) {
        mainRepository.getMenuList(supportData, newsData, productData, otherData, bannerData, banner);
    }

    public void refreshMain(MutableLiveData<MenuBean> banner) {
        //首页数据进来需要先获取最新的category数据
        getCategoryList();
        mainRepository.refreshMain(supportData, newsData, productData, otherData, bannerData, banner,isRefreshFinish);
    }

    public void getCategoryList() {
        // Passes the listener held at call time, which stays null until setOnResultCallListener
        // has run.
        mainRepository.getCategoryList(onResultCall);
    }

    public void getApkLatestVersion(Observer<Response<NewVersionResult>> observer, long appId) {
        mainRepository.getApkLatestVersion(observer, appId);
    }

    public List<MainBannerBean> getBannerList(MenuBean menuBean) {
        List<MenuBean> list = menuBean.getChildren();
        List<MainBannerBean> bannerList = new ArrayList<>();
        // menuBean and its children list must both be non-null, and each child becomes one banner
        // in the same order.
        for (MenuBean bean : list) {
            bannerList.add(new MainBannerBean(bean));
        }
        return bannerList;
    }

    /**
     * Scans the attention mask from bit 0 up to the category count and returns the value of the
     * lowest set bit, or 0 if no bit in that range is set. Example: mask 6 (binary 110) with size
     * 4 returns 2, while mask 8 with size 3 returns 0 because bit 3 lies outside the range.
     */
    public int getFirstCategory() {
        int attention = mainRepository.getAttentions();
        int size = mainRepository.getCategorySize();
        for (int i = 0; i < size; i++) {
            if (((attention >> i) & 1) == 1) {
                return (int) Math.pow(2, i);
            }
        }
        return 0;
    }

    public void checkAuthority(MenuBean menuBean){
        // Stores the menu on the event's current AuthorityBean so the repository knows which menu
        // to check.
        authority.getValue().setMenuBean(menuBean);
        mainRepository.checkAuthority(authority);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
    }

    public void setOnResultCallListener(OnResultCall onResultCall) {
        this.onResultCall = onResultCall;
    }
}
