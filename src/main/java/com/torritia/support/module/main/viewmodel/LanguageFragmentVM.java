/*
 * Builds a two-entry language list and marks one entry as checked. The entry comes from a saved
 * type or, for type -1, from the device locale read when the ViewModel is created. initData
 * publishes the result through listLanguage for the view to observe.
 */
package com.torritia.support.module.main.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.torritia.common.data.TitleBarBean;
import com.torritia.common.utils.LanguageUtils;
import com.torritia.support.module.main.data.bean.LanguageBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class LanguageFragmentVM extends AndroidViewModel {
    public MutableLiveData<TitleBarBean> titleBarBean = new MutableLiveData<>();
    public MutableLiveData<List<LanguageBean>> listLanguage = new MutableLiveData<>();
    private Locale locale;

    public LanguageFragmentVM(@NonNull Application application) {
        super(application);
        // Read only once here; the ViewModel outlives configuration changes, so a later locale
        // change is not seen until a new instance is created.
        locale = application.getResources().getConfiguration().locale;
    }


    public void initData(int type) {
        listLanguage.setValue(getDataList(type));
    }

    private List<LanguageBean> getDataList(int type) {
        List<LanguageBean> list = new ArrayList<LanguageBean>();
        list.add(newLanguageBean(0));
        list.add(newLanguageBean(1));
        // -1 follows the locale: a language containing "zh" checks entry 0 and "en" checks entry
        // 1; any other language, or no locale, checks entry 0.
        if(type == -1) {
            if(locale != null) {
                if (locale.getLanguage().contains("zh")) {
                    list.get(0).setChecked(true);
                } else if (locale.getLanguage().contains("en")) {
                    list.get(1).setChecked(true);
                } else
                    list.get(0).setChecked(true);
            }else
                list.get(0).setChecked(true);
        }else{
            // Example: type 1 checks the second entry, while a type matching neither 0 nor 1
            // leaves both unchecked.
            for(LanguageBean bean : list){
                if(bean.getType() == type){
                    bean.setChecked(true);
                }
            }
        }
        return list;
    }

    private LanguageBean newLanguageBean(int type) {
        return new LanguageBean(type, LanguageUtils.getLanguageName(type), LanguageUtils.getLanguageCode(type),false);
    }
}
