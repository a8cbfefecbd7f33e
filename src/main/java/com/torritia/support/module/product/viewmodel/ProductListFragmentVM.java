/*
 * View model for a product list screen with secondary menus. The repository loads secondary menus
 * into live data and delivers product lists through a listener. putProductData files received
 * articles into secondaryListData, and the two lookup methods search that list by menu id. Each
 * entry holds a load state and a menu bean whose children collect their articles.
 */
package com.torritia.support.module.product.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.torritia.common.data.ArticleDetailBean;
import com.torritia.support.module.main.data.bean.MenuBean;
import com.torritia.support.module.product.data.bean.ProductSecondaryDataBean;
import com.torritia.support.module.product.data.listener.ProductDataListener;
import com.torritia.support.module.product.data.repository.ProductRepository;

import java.util.ArrayList;
import java.util.List;

public class ProductListFragmentVM extends ViewModel {
    
    public MenuBean menuBean;
    
    public MutableLiveData<List<MenuBean>> secondaryMenuList = new MutableLiveData<>();
    
    public List<ProductSecondaryDataBean> secondaryListData = new ArrayList<>();
    
    public long secondaryId = 0;
    
    //定义仓库对象
    private final ProductRepository repository;
    
    {
        repository = ProductRepository.getInstance();
    }
    
    public void getSecondaryMenuList(long id) {
        repository.getSecondaryMenu(secondaryMenuList, id);
    }
    
    public void getProductList(ProductDataListener listener, long id) {
        repository.getProductList(listener, id);
    }
    
    /**
     * Returns the matching entry's menu bean only if one of its children already holds an article;
     * an entry with no children or only empty ones is passed over and the search goes on, ending
     * in null.
     */
    public MenuBean getProductSecondaryListBean(long id) {
        for (ProductSecondaryDataBean bean : secondaryListData) {
            MenuBean menuBean = bean.getMenuBean();
            if (menuBean.getId() == id) {
                List<MenuBean> list = menuBean.getChildren();
                
                if (list != null) {
                    for (MenuBean sBean : list) {
                        List<ArticleDetailBean> articleList = sBean.getArticles();
                        if (articleList != null && articleList.size() > 0) {
                            return bean.getMenuBean();
                        }
                    }
                }
            }
        }
        return null;
    }
    
    /**
     * Returns the state of the first entry whose menu id matches, or -1 when none does, including
     * when the list is empty.
     */
    public int getProductSecondaryListState(long id) {
        for (ProductSecondaryDataBean bean : secondaryListData) {
            MenuBean sBean = bean.getMenuBean();
            if (sBean.getId() == id) {
                return bean.getState();
            }
        }
        
        return -1;
    }

    /**
     * Sets the state on each entry with this id, then appends each article to the first child
     * whose id equals the article's category id; articles matching no child are dropped.
     */
    public void putProductData(long id, int state, List<ArticleDetailBean> list) {
        try {
            for (ProductSecondaryDataBean bean : secondaryListData) {
                MenuBean menuBean = bean.getMenuBean();
                if (id == menuBean.getId()) {
                    bean.setState(state);
                    
                    if (list == null) {
                        // A null list ends the whole method after the first matching entry's state
                        // is set, so later entries with the same id keep their old state.
                        return;
                    }
                    
                    List<MenuBean> subList = menuBean.getChildren();
                    for(ArticleDetailBean articleBean : list){
                        for(MenuBean child : subList){
                            if(child.getId() == articleBean.getCategoryId()){
                                child.getArticles().add(articleBean);
                                break;
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any exception is printed and ends the loop, so entries after the failing one are
            // left untouched.
            e.printStackTrace();
        }
    }
}
