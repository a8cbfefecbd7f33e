/*
 * Collects a feedback report: a type chosen from tabs, a description, an optional contact, and up
 * to three images. The contact is a phone number in the CN locale and an email otherwise. Picked
 * images go into two view-model lists kept index-aligned: imageUris for upload and images for
 * 300x300 previews. Submitting validates the fields, compresses each image to a file and hands a
 * FeedBackPostBean to the view model. The isComplete observer then either replaces this page with
 * the result page or shows a failure toast. The binding is cached across view recreations, so
 * returning to this page keeps what was typed and picked.
 */
package com.torritia.support.module.other.ui.page;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.tabs.TabLayout;
import com.hjq.toast.ToastUtils;
import com.torritia.common.data.TitleBarBean;
import com.torritia.common.data.TitleBarClickProxy;
import com.torritia.common.utils.BitmapUtil;
import com.torritia.common.utils.FileManager;
import com.torritia.common.utils.LanguageUtils;
import com.torritia.common.utils.MatcherUtil;
import com.torritia.common.utils.ObdLog;
import com.torritia.common.utils.PhoneEmailFormatUtil;
import com.torritia.support.R;
import com.torritia.support.base.BaseFragment;
import com.torritia.support.base.DataBindingConfig;
import com.torritia.support.databinding.OtherFeedbackAddBinding;
import com.torritia.support.databinding.OtherFeedbackImageItemBinding;
import com.torritia.support.databinding.OtherFragmentFeedbackBinding;
import com.torritia.support.module.other.data.bean.FeedBackPostBean;
import com.torritia.support.module.other.viewmodel.FeedbackFragmentVM;
import com.torritia.support.module.other.viewmodel.OtherActivityVM;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class FeedbackFragment extends BaseFragment {

    private FeedbackFragmentVM mViewModel;
    private OtherFragmentFeedbackBinding dataBinding;
    /**
     * One instance serves the page layout, every image item and the add tile, so deletePic and
     * selectPic share state with this fragment.
     */
    private final ClickProxy clickProxy = new ClickProxy();
    private ActivityResultLauncher<String> permissionContracts;
    private OtherActivityVM otherActivityVM;

    @Override
    protected void initViewModel() {
        mViewModel = getFragmentScopeViewModel(FeedbackFragmentVM.class);
        otherActivityVM = getActivityScopeViewModel(OtherActivityVM.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.other_fragment_feedback, 45, mViewModel)
                .addBindingParam(23, clickProxy);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // On a later onCreateView, for example after coming back from the history page, the cached
        // root is reused instead of inflating anew, which keeps the typed text and the image
        // strip.
        if (dataBinding != null) {
            reSetBinding(dataBinding);
            return dataBinding.getRoot();
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Building the view, registering result contracts and loading tabs run once per fragment
        // instance. The title bar and observers are set up every time: another page may have
        // changed the shared title bar, and observers are bound to the new view lifecycle owner.
        if (dataBinding == null) {
            dataBinding = (OtherFragmentFeedbackBinding) getBinding();
            initView();
            initContracts();
            mViewModel.initTabList(getContext());
        }
        initTitleBar();
        initObserve();
    }

    private void initObserve() {
        mViewModel.isComplete.observe(getViewLifecycleOwner(), aBoolean -> {
            // Popping this page before navigating means back from the result page does not return
            // to a filled-in form.
            if (aBoolean) {
                //成功直接跳转
                nav().popBackStack();
                nav().navigate(R.id.feedbackResultFragment);
            } else {
                ToastUtils.show(getString(R.string.submit_fail));
            }
        });
        mViewModel.wordCount.observe(getViewLifecycleOwner(), wordCount -> {
            // Locale.ENGLISH makes the count format with ASCII digits whatever the device
            // language.
            String format = String.format(Locale.ENGLISH, getContext().getString(R.string.tips_word_count), wordCount);
            dataBinding.tvWordCount.setText(format);
        });
    }

    private void initView() {
        if (LanguageUtils.isCN()) {
            dataBinding.tvPhone.setText(getString(R.string.phone_number));
            // Phone input in the CN locale accepts digits only and at most 11 characters.
            dataBinding.etPhone.setInputType(InputType.TYPE_CLASS_NUMBER);
            dataBinding.etPhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        } else {
            dataBinding.tvPhone.setText(getString(R.string.email));
        }
        dataBinding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Counts characters, including spaces and line breaks, not words; the observer in
                // initObserve turns this into the count label.
                mViewModel.wordCount.setValue(s.length());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // While a finger is down or moving on the description field, the parent is told not to
        // intercept touches, so the field can scroll its own text. On ACTION_UP interception is
        // allowed again. Each branch returns false so the field still handles the touch itself.
        dataBinding.etContent.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_UP:
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                    return false;
                case MotionEvent.ACTION_MOVE:
                case MotionEvent.ACTION_DOWN:
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    return false;
            }
            return false;
        });

        dataBinding.tblType.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Only the tab position is stored here; checkParamAndSubmit reads it through
                // mViewModel.getType().
                mViewModel.typeIndex = dataBinding.tblType.getSelectedTabPosition();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void initTitleBar() {
        TitleBarBean titleBarBean = otherActivityVM.titleBarBean.getValue();
        if (titleBarBean == null) return;
        titleBarBean.setIconResId(0);
        titleBarBean.setTitle(getString(R.string.feedback));
        titleBarBean.setExpand_name(getString(R.string.feedback_history));
        otherActivityVM.titleBarBean.setValue(titleBarBean);
        otherActivityVM.titleBarClickProxy.setListener(new TitleBarClickProxy.ClickListener() {
            @Override
            public void back() {
                nav().navigateUp();
            }

            @Override
            public void expand() {
                nav().navigate(R.id.action_feedbackFragment_to_feedbackHistoryFragment);
            }
        });
    }

    @SuppressLint("QueryPermissionsNeeded")
    private void initContracts() {
        // A picked image adds its Uri to imageUris and a preview of at most 300x300 to images in
        // the same step, which keeps both lists index-aligned for deletePic. A cancelled pick,
        // with null data, or a result without a Uri changes nothing.
        ActivityResultLauncher<Intent> launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    Intent data = result.getData();
                    if (data != null) {
                        Uri data1 = data.getData();
                        if (data1 == null) {
                            return;
                        }
                        mViewModel.imageUris.add(data1);
                        Bitmap bitmap = BitmapUtil.loadBitmapWithUri(getContext(), data1, 300, 300);
                        List<Bitmap> images = mViewModel.images.getValue();
                        images.add(bitmap);
                        mViewModel.images.setValue(images);
                        changeImageLinearLayout();
                    }
                });
        // The picker opens only from this callback, after the storage permission is granted; a
        // denial shows a toast and nothing else.
        permissionContracts = registerForActivityResult(new ActivityResultContracts.RequestPermission(), result -> {
            if (result) {
                Intent picIntent = new Intent(Intent.ACTION_PICK);
                picIntent.setType("image/*");
                launcher.launch(picIntent);
            } else {
                ToastUtils.show(getString(R.string.tips_permissions_fail));
            }
        });
    }

    /**
     * Rebuilds the whole image strip from the images list. It walks from the last index down to 0,
     * so the newest image is leftmost, and tags each delete button with its list index. With two
     * images it adds items for index 1 and 0, then the add tile because 2 < 3. With three images
     * there is no add tile, which caps picks at three.
     */
    private void changeImageLinearLayout() {
        LinearLayout linearLayout = dataBinding.clImage;
        linearLayout.removeAllViews();
        List<Bitmap> images = mViewModel.images.getValue();
        for (int i = images.size() - 1; i > -1; --i) {
            Bitmap bitmap = images.get(i);
            OtherFeedbackImageItemBinding imageItemBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                    R.layout.other_feedback_image_item, linearLayout, false);
            imageItemBinding.ivContent.setImageBitmap(bitmap);
            imageItemBinding.ivDelete.setTag(i);
            imageItemBinding.setOffClick(clickProxy);
            linearLayout.addView(imageItemBinding.getRoot());
        }
        if (images.size() < 3) {
            OtherFeedbackAddBinding addBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                    R.layout.other_feedback_add, linearLayout, false);
            addBinding.setOffClick(clickProxy);
            linearLayout.addView(addBinding.getRoot());
        }
    }

    private void checkParamAndSubmit() {
        String format = String.format(Locale.ENGLISH, "type:%d, content:%s, phone:%s", mViewModel.typeIndex, mViewModel.content, mViewModel.phone);
        ObdLog.e(TAG, format);
        // A description is required. The contact may be left empty, but a non-empty value must
        // pass the phone check in the CN locale or the email check otherwise.
        if (TextUtils.isEmpty(mViewModel.content)) {
            ToastUtils.show(getString(R.string.tips_problem_description));
            return;
        }

        if (LanguageUtils.isCN()) {
            if (!TextUtils.isEmpty(mViewModel.phone) && !MatcherUtil.checkPhone(mViewModel.phone)) {
                ToastUtils.show(getString(R.string.tips_input_phone));
                return;
            }
        } else {
            if (!TextUtils.isEmpty(mViewModel.phone) && !PhoneEmailFormatUtil.checkEmail(mViewModel.phone)) {
                ToastUtils.show(getString(R.string.email_address_error));
                return;
            }
        }


        FeedBackPostBean bean = new FeedBackPostBean();
        bean.setType(mViewModel.getType());
        bean.setTitle("");
        bean.setText(mViewModel.content);
        bean.setPhone(mViewModel.phone);
        // Files are attached only when at least one image was picked; otherwise the bean's file
        // list is never set.
        if (mViewModel.imageUris.size() > 0) {
            ArrayList<File> files = new ArrayList<>();
            getFileAndAdd(files);
            bean.setFiles(files);
        }
        mViewModel.upLoadFeedback(bean);

    }

    /**
     * Compresses each Uri to "feedback<i>.jpeg", at most 1080x1080, in list order. If no target
     * file can be obtained, the loop stops and keeps the files already added. An image whose
     * compression fails is skipped, so the file list can be shorter than imageUris.
     */
    private void getFileAndAdd(ArrayList<File> files) {
        for (int i = 0; i < mViewModel.imageUris.size(); i++) {
            String name = "feedback" + i + ".jpeg";
            File file = FileManager.getFileInImage(getContext(), name);
            if (file == null) {
                ObdLog.e(TAG, "获取压缩图片文件失败");
                break;
            }
            if (BitmapUtil.compressBitmapToFile(getContext(), mViewModel.imageUris.get(i), file, 1080, 1080)) {
                files.add(file);
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Hides the keyboard for both inputs when the page stops, for example when leaving for
        // another page.
        InputMethodManager manager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(dataBinding.etContent.getWindowToken(), 0);
        manager.hideSoftInputFromWindow(dataBinding.etPhone.getWindowToken(), 0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs on fragment destruction, not on view destruction, since the fragment keeps its
        // binding across view recreations.
        otherActivityVM.cancelAsk();
    }

    public class ClickProxy {
        public void selectPic() {
            // Every pick goes through the permission request first; the picker itself is launched
            // from the permission callback.
            permissionContracts.launch(Manifest.permission.READ_EXTERNAL_STORAGE);
        }

        public void deletePic(View view) {
            if (view.getTag() == null) {
                return;
            }
            // The (int) cast makes this call List.remove(int), removing by position rather than by
            // an Integer object. The same index is removed from imageUris and images so they stay
            // aligned.
            int index = (int) view.getTag();
            mViewModel.imageUris.remove(index);
            List<Bitmap> images = mViewModel.images.getValue();
            Bitmap remove = images.get(index);
            images.remove(index);
            // The bitmap is recycled only after leaving the list, and the strip is rebuilt right
            // after, so no view keeps drawing it.
            remove.recycle();
            mViewModel.images.setValue(images);
            changeImageLinearLayout();
        }

        public void submitClick() {
            checkParamAndSubmit();
        }
    }


}
