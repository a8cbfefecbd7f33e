/*
 * Holds container-level UI state, such as drawer, navigation and sign flags, the category list and
 * help center data. It delegates stored values and load callbacks to MainRepository. The attention
 * value read and saved here is the same int that MainFragmentVM.getFirstCategory reads as a bit
 * mask of followed categories, and the saved category size bounds that scan.
 */
package com.torritia.support.module.main.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.torritia.common.custom.listener.OnLoadListener;
import com.torritia.support.module.main.data.bean.CategoryBean;
import com.torritia.support.module.main.data.bean.MenuBean;
import com.torritia.support.module.main.data.repository.MainRepository;

import java.util.List;

public class MainViewModel extends ViewModel {
    private final MainRepository repository;
    public long exitTime;
    /**
     * An ObservableBoolean for data binding, unlike the LiveData fields below it.
     */
    public final ObservableBoolean showBottomTabLayout = new ObservableBoolean(true);
    public final MutableLiveData<Boolean> isDrawerOpened = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> openDrawer = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> showMainNav = new MutableLiveData<>(true);
    public final MutableLiveData<Boolean> allowDrawerOpen = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> isCurrentMain = new MutableLiveData<>(true);
    public MutableLiveData<Boolean> isSignAble  = new MutableLiveData<>(false);
    public MutableLiveData<Integer> attentionCategory = new MutableLiveData<>(0);
    public MutableLiveData<List<CategoryBean>> listCategory = new MutableLiveData<>();
    public MutableLiveData<MenuBean> helpCenterData = new MutableLiveData<>();

    public int getAttentions() {
        return repository.getAttentions();
    }

    public void saveAttentions(int type) {
        repository.setAttentions(type);
    }
    public int getCategorySize() {
        return repository.getCategorySize();
    }

    public void saveCategorySize(int size) {
        repository.setCategorySize(size);
    }

    public MainViewModel() {
        repository = MainRepository.getInstance();
    }

    public void setLoadListener(OnLoadListener listener){
        // The listener goes to the repository and is not kept in this ViewModel; removeListener
        // and cancelAsk likewise act on the repository.
        repository.setOnLoadListener(listener);
    }

    public void removeListener(){
        repository.removeListener();
    }

    public void cancelAsk() {
        repository.cancel();
    }
}
