/*
 * Holds the article body for the detail page: getQuestionDetail passes contentStr and the id to
 * the OtherRepository from getInstance, and lastDetailBean keeps an article reference with no
 * logic here.
 */
package com.torritia.support.module.other.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.torritia.common.data.ArticleDetailBean;
import com.torritia.support.module.other.data.repository.OtherRepository;

public class HelpDetailFragmentVM extends ViewModel {
    public MutableLiveData<String> contentStr = new MutableLiveData<>();
    public ArticleDetailBean lastDetailBean;
    private final OtherRepository repository = OtherRepository.getInstance();
    public void getQuestionDetail(long id) {
        repository.getQuestionDetail(contentStr,id);
    }
}
