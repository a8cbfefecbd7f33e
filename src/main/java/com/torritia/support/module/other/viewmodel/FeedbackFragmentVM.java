/*
 * Holds the feedback form's state: a word count, the chosen category index with its localized
 * labels, picked image URIs and bitmaps, the text and phone fields, and a completion flag.
 * initTabList fills three labels in the same order that getType maps indexes to type strings.
 * upLoadFeedback hands the bean and the isComplete LiveData to the OtherRepository from
 * getInstance.
 */
package com.torritia.support.module.other.viewmodel;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.torritia.support.R;
import com.torritia.support.module.other.data.bean.FeedBackPostBean;
import com.torritia.support.module.other.data.repository.OtherRepository;

import java.util.ArrayList;
import java.util.List;

public class FeedbackFragmentVM extends AndroidViewModel {
    // 字数统计
    public MutableLiveData<Integer> wordCount = new MutableLiveData(0);
    // 意见分类
    public int typeIndex;
    /**
     * Filled by initTabList; each position matches a typeIndex case in getType.
     */
    public List<String> tabList = new ArrayList<>();
    // 上传图片
    public List<Uri> imageUris = new ArrayList<>();

    /**
     * Starts as an empty list, so getValue is not null until it is replaced.
     */
    public MutableLiveData<List<Bitmap>> images = new MutableLiveData<List<Bitmap>>(new ArrayList<>());
    //各要素
    public String content;
    public String phone;
    /**
     * Has no initial value, so getValue is null until something sets it.
     */
    public MutableLiveData<Boolean> isComplete = new MutableLiveData<>();

    public FeedbackFragmentVM(@NonNull Application application) {
        super(application);
    }

    private final OtherRepository repository = OtherRepository.getInstance();
    public void initTabList(Context context) {
        // Clearing first keeps repeated calls from stacking duplicate labels.
        tabList.clear();
        tabList.add(context.getString(R.string.feedback));
        tabList.add(context.getString(R.string.product_recommend));
        tabList.add(context.getString(R.string.problem_other));
    }


    public void upLoadFeedback(FeedBackPostBean feedBackPostBean){

        repository.upLoadFeedback(feedBackPostBean,isComplete);
    }

    public String getType(){
        String type;
        // Maps the tab position to the type string; any out-of-range index, such as -1 or 3, falls
        // back to "APP", the same as 0.
        switch (typeIndex) {
            case 0:
                type = "APP";
                break;
            case 1:
                type = "PRODUCT";
                break;
            case 2:
                type = "OTHER";
                break;
            default:
                type = "APP";
                break;
        }
        return type;
    }

}
