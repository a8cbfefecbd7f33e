/*
 * View model for a product detail screen: it asks the shared product repository to load one
 * product by id into two live data holders, and turns a product's media entries into banner items.
 * The other public fields are plain screen state that callers read and write directly.
 */
package com.torritia.support.module.product.viewmodel;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.torritia.common.data.ArticleDetailBean;
import com.torritia.common.data.MediaBean;
import com.torritia.support.module.product.data.bean.ProductBannerBean;
import com.torritia.support.module.product.data.repository.ProductRepository;

import java.util.ArrayList;
import java.util.List;

public class ProductDetailFragmentVM extends ViewModel {

    public String title = "";
    
    public ArticleDetailBean productBean;
    
    public long productID;
    
    public MutableLiveData<ArticleDetailBean> detailData = new MutableLiveData<>();
    
    public MutableLiveData<List<ArticleDetailBean>> pageData = new MutableLiveData<>();

    public boolean onVideoFull = false;

    public int productType;
    
    public List<View> downloadGroup = new ArrayList<>();
    
    //定义仓库对象
    private final ProductRepository repository;
    
    {
        repository = ProductRepository.getInstance();
    }

    public void getProductDetail(long id) {
        // Results arrive through detailData and pageData, which the repository fills, so observers
        // of those fields get the outcome.
        repository.getProductDetail(detailData,pageData,id);
    }
    
    public List<ProductBannerBean> getBannerList(ArticleDetailBean bean) {
        List<MediaBean> mediaBeans = bean.getMedia();
        List<ProductBannerBean> subList = new ArrayList<>();

        // One banner per media entry, in the same order; an empty media list yields an empty
        // banner list.
        for (MediaBean mediaBean : mediaBeans) {
            ProductBannerBean productBannerBean = new ProductBannerBean(mediaBean);
            subList.add(productBannerBean);
        }
        
        return subList;
    }
    
   
}
