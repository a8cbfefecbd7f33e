/*
 * Shows the signed-in user's profile and lets the user edit it. The profile rows are filled from
 * the app-wide account LiveData, and the "WECHAT" row comes from the view model's bind list.
 * Layout taps go to ClickProxy, and most of them route to "/app/userinfoedit" with an editType
 * from 0 to 5. An avatar change starts in TakePhotoDialog, comes back through onActivityResult,
 * and then goes through cropImageDispose's in-page crop view to upLoadHeadPic. EventBus messages,
 * subscribed between onCreate and onDestroy, refresh the bind state, log out after a password
 * reset or unregistration, and close the loading dialog after an upload.
 */
package com.torritia.support.module.account.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.hjq.toast.ToastUtils;
import com.torritia.common.data.TitleBarBean;
import com.torritia.common.data.TitleBarClickProxy;
import com.torritia.common.eventbus.EventBusKey;
import com.torritia.common.eventbus.MessageEvent;
import com.torritia.common.ui.TakePhoto.TakePhotoDialog;
import com.torritia.common.ui.dialog.ImmersiveTwoButtonDialog;
import com.torritia.common.utils.BitmapUtil;
import com.torritia.common.utils.DoubleClickUtil;
import com.torritia.common.utils.FileManager;
import com.torritia.common.utils.LanguageUtils;
import com.torritia.common.utils.PhoneEmailFormatUtil;
import com.torritia.common.utils.SharedPreferencesUtil;
import com.torritia.common.utils.TokenManager;
import com.torritia.support.TorritiaApp;
import com.torritia.support.R;
import com.torritia.support.base.BaseActivity;
import com.torritia.support.databinding.AccountActivityUserInfoBinding;
import com.torritia.support.module.account.model.bean.Account;
import com.torritia.support.module.account.model.bean.BindItem;
import com.torritia.support.module.account.viewmodel.UserInfoViewModel;
import com.torritia.support.module.unicorn.UnicornTools;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserInfoActivity extends BaseActivity {
    UserInfoViewModel userInfoViewModel;
    AccountActivityUserInfoBinding userInfoBinding;
    ClickProxy clickProxy;
    TitleBarClickProxy titleBarClickProxy = new TitleBarClickProxy();
    /**
     * Kept in a field because onActivityResult and the crop handler later read its cameraUri and
     * albumUri and call its file helpers.
     */
    TakePhotoDialog takePhotoDialog;
    /**
     * Copied from the account on each observer emission; while true, rlAuthentication does
     * nothing.
     */
    boolean credentialVerified;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before any request is fired, so results posted as events reach event() on the
        // main thread.
        EventBus.getDefault().register(this);
        userInfoViewModel = new ViewModelProvider(UserInfoActivity.this).get(UserInfoViewModel.class);
        userInfoBinding = DataBindingUtil.setContentView(this, R.layout.account_activity_user_info);
        clickProxy = new ClickProxy();
        // binding variable ids: click proxy, title bar click proxy, view model
        userInfoBinding.setVariable(29, new ClickProxy());
        userInfoBinding.setVariable(26, titleBarClickProxy);
        userInfoBinding.setVariable(27, userInfoViewModel);
        // LiveData calls this with the latest value once the activity is started, and again on
        // every change; tvLogout pushes null here.
        TorritiaApp.getContext().getAppViewModel().account.observe(this,account -> {
            if(account!=null&&account.getData()!=null){
                Glide.with(UserInfoActivity.this)
                        .load(((Account)account).getData().getUserInfo().getAvatar())
                        .apply(RequestOptions.circleCropTransform())
                        .error(R.mipmap.ic_launcher)
                        .into(userInfoBinding.ivHeadPic);
                userInfoBinding.tvID.setText(String.valueOf(((Account)account).getData().getId()));
                userInfoBinding.tvNickname.setText(((Account)account).getData().getUserInfo().getNickname());
                userInfoBinding.tvPhone.setText(PhoneEmailFormatUtil.privacy(((Account)account).getData().getPhoneNumber()));
                // The email is shown only when it is verified; otherwise the row shows the
                // "unbound" string.
                userInfoBinding.tvEmail.setText((((Account)account).getData().getUserInfo().isEmailVerified())?((Account)account).getData().getEmail():getResources().getString(R.string.unbound));
                userInfoBinding.tvAddress.setText(((Account)account).getData().getUserInfo().getAddress());
                credentialVerified=((Account)account).getData().getUserInfo().isCredentialVerified();
                // Only the verified case changes views, so a later unverified emission leaves the
                // row as it was.
                if(credentialVerified){
                    userInfoBinding.tvAuthentication.setText(getResources().getString(R.string.authenticated));
                    userInfoBinding.ivGotoAuthentication.setVisibility(View.GONE);
                    userInfoBinding.rlAuthentication.setClickable(false);
                }
            }
            // Runs on every emission, null included, so any loading dialog still open is closed
            // whenever the account updates.
            disMissDialog();
        });
        titleBarClickProxy.setListener(new TitleBarClickProxy.ClickListener() {
            @Override
            public void back() {
                finish();
            }

            @Override
            public void expand() {

            }
        });
        // An empty expand name and the personal center title are pushed into the view model's
        // LiveData, which the layout reads through the bound view model.
        TitleBarBean titleBarBean = new TitleBarBean();
        titleBarBean.setExpand_name("");
        titleBarBean.setTitle(getString(R.string.personal_center));
        userInfoViewModel.titleBarBean.setValue(titleBarBean);
        // The request only starts the fetch; its result arrives through the bindItemList observer
        // registered below.
        userInfoViewModel.getPlatformBindList();
        userInfoViewModel.bindItemList.observe(UserInfoActivity.this, bindItems -> {
            // Reset to unbound on each emission, then set to bound if any item's platform equals
            // "WECHAT"; a null list leaves it unbound. rlWX later compares this label text to
            // choose between unbind and bind.
            userInfoBinding.tvWX.setText(getResources().getString(R.string.unbound));
            if (bindItems!=null) {
                for (BindItem item : bindItems) {
                    if (TextUtils.equals(item.getPlatform(),"WECHAT")){
                        userInfoBinding.tvWX.setText(getResources().getString(R.string.bound));
                    }
                }
            }
        });
        String do_not_use=getString(R.string.do_not_use);
        String cancelAccount=getString(R.string.account_logout);
        String text=do_not_use+cancelAccount;
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        // Only the cancelAccount part is colored. For example, with prefixes "Stop? " (6 chars)
        // and "Cancel" (6 chars), the span covers indices 6 to 12.
        builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.indicator_on)),text.indexOf(cancelAccount),text.indexOf(cancelAccount)+cancelAccount.length(),Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        userInfoBinding.tvCancelAccount.setText(builder);

        // The authentication, phone, WeChat and cancel-account rows are shown only when
        // LanguageUtils.isCN() is true.
        if(LanguageUtils.isCN()){
            userInfoBinding.rlAuthentication.setVisibility(View.VISIBLE);
            userInfoBinding.rlPhone.setVisibility(View.VISIBLE);
            userInfoBinding.rlWX.setVisibility(View.VISIBLE);
            userInfoBinding.tvCancelAccount.setVisibility(View.VISIBLE);
        }else{
            userInfoBinding.rlAuthentication.setVisibility(View.GONE);
            userInfoBinding.rlPhone.setVisibility(View.GONE);
            userInfoBinding.rlWX.setVisibility(View.GONE);
            userInfoBinding.tvCancelAccount.setVisibility(View.GONE);

        }
    }

    public class ClickProxy {
        public void rlHeadPic() {
            // The DoubleClickUtil check drops rapid repeat taps, so only one dialog opens.
            if (DoubleClickUtil.getInstance().enableClick()) {
                takePhotoDialog = new TakePhotoDialog(UserInfoActivity.this, R.style.dialogstyle);
                takePhotoDialog.show();
            }
        }
        public void rlNickName() {
            ARouter.getInstance().build("/app/userinfoedit").withInt("editType",0).navigation();
        }
        public void rlPhone() {
            ARouter.getInstance().build("/app/userinfoedit").withInt("editType",1).navigation();
        }
        public void rlWX() {
            if (DoubleClickUtil.getInstance().enableClick()) {
                // The label text is the only bind-state source here, so it must exactly match
                // R.string.bound as set by the bindItemList observer.
                if (TextUtils.equals(userInfoBinding.tvWX.getText().toString(),getResources().getString(R.string.bound))){
                    ImmersiveTwoButtonDialog dialog = new ImmersiveTwoButtonDialog(UserInfoActivity.this, getResources().getString(R.string.remove_bound), getResources().getString(R.string.remove_bound_hint),getResources().getString(R.string.sure));
                    dialog.setCancelClickListener(v -> {
                        dialog.dismiss();
                    });
                    dialog.setOkClickListener(v -> {
                        // The check is repeated inside the confirm button so a double tap cannot
                        // send two unbind requests.
                        if(DoubleClickUtil.getInstance().enableClick()){
                            dialog.dismiss();
                            userInfoViewModel.unBindPlatform("WECHAT");
                        }
                    });
                    dialog.show();
                }else {
                    try {
                        // The authorization result is not handled here: event() handles
                        // WXBIND_CODE by reading the stored code from SharedPreferences and
                        // calling bindPlatform.
                        SendAuth.Req req = new SendAuth.Req();
                        req.scope = "snsapi_userinfo,snsapi_friend,snsapi_message,snsapi_contact";
                        req.state = "obd_wx_bind";
                        TorritiaApp.getContext().api.sendReq(req);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        public void rlEmail() {
            ARouter.getInstance().build("/app/userinfoedit").withInt("editType",2).navigation();
        }
        public void rlEditPwd() {
            ARouter.getInstance().build("/app/userinfoedit").withInt("editType",3).navigation();
        }
        public void rlAddress() {
            ARouter.getInstance().build("/app/userinfoedit").withInt("editType",4).navigation();
        }
        public void rlAuthentication() {
            if (!credentialVerified) {
                ARouter.getInstance().build("/app/userinfoedit").withInt("editType", 5).navigation();
            }
        }
        /**
         * Caches and tokens are cleared first, then the shared account is set to null, which fires
         * this activity's observer with null before finish() closes the screen.
         */
        public void tvLogout(){
            SharedPreferencesUtil.getInstance(TorritiaApp.getContext()).cleanCache();
            TokenManager.getInstance(TorritiaApp.getContext()).cleanTokenData();
            UnicornTools.logout();
            TorritiaApp.getContext().getAppViewModel().account.setValue(null);
            finish();
        }
        public void cancelAccount() {
            ARouter.getInstance().build("/app/cancelaccount").navigation();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is treated as a camera capture, cropped from the dialog's cameraUri; any
        // exception is only printed.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            try {
                cropImageDispose(takePhotoDialog.cameraUri,true);
                takePhotoDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (requestCode == 2 &&  resultCode == RESULT_OK) {
            try {
                // The album image is first scaled into albumPic.jpg within 1080x1080 and then
                // reopened through a provider Uri of the same name for cropping.
                File temFile = takePhotoDialog.createAlbumFile("albumPic.jpg");
                boolean isSuccess = BitmapUtil.compressBitmapToFile(mContext, data.getData(), temFile, 1080, 1080);
                if (isSuccess){
                    Uri tempUri = takePhotoDialog.createProviderUri("albumPic.jpg");
                    cropImageDispose(tempUri,false);
                    takePhotoDialog.dismiss();
                }else {
                    ToastUtils.show(getResources().getString(R.string.pic_set_fail));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }else  if (requestCode == 3 && resultCode == RESULT_OK) {
            // nothing to handle for this result
        }else{
            // Reached by a cancel or non-OK result for codes 1 and 2, or any other code; it closes
            // both dialogs so nothing stays open.
            if(takePhotoDialog!=null){
                takePhotoDialog.dismiss();
            }
            disMissDialog();
        }
    }

    /**
     * Each call shows the crop overlay and replaces both button listeners, so only the latest
     * source Uri and isCamera flag are used.
     */
    public void cropImageDispose(Uri uri,boolean isCamera){
        userInfoBinding.conCropView.setVisibility(View.VISIBLE);
        //启动异步裁剪
        userInfoBinding.cropImageView.setImageUriAsync(uri);
        userInfoBinding.btnCrop.setOnClickListener(v -> {
            if(DoubleClickUtil.getInstance().enableClick()){
                showLoadingDialog("");
                // 获取裁剪后的图像
                Bitmap cropped = userInfoBinding.cropImageView.getCroppedImage();
                boolean isSuccess = false;
                if(cropped!=null) {
                    File headPicFile;
                    if(isCamera){
                        headPicFile=FileManager.getHeadPicFile(mContext,"cameraCorp.jpg");
                    }else{
                        headPicFile=FileManager.getHeadPicFile(mContext,"albumCorp.jpg");
                    }
                    // The crop is saved at 200x200 to cameraCorp.jpg or albumCorp.jpg, depending
                    // on the source, so a camera crop and an album crop don't overwrite each
                    // other.
                    isSuccess=BitmapUtil.saveBitmap(headPicFile.getPath(),cropped,200,200);
                    if (isSuccess){
                        // The loading dialog stays up until an UPLOAD_SUCCEED or UPLOAD_FAIL
                        // event, or an account emission, closes it.
                        userInfoViewModel.upLoadHeadPic(headPicFile);
                    }else{
                        // The single trailing dot tells this save failure apart from the
                        // fallback's ".." message.
                        ToastUtils.show(getResources().getString(R.string.pic_save_fail)+".");
                        disMissDialog();
                    }
                }else{
                    File headPicFile;
                    if(isCamera){
                        headPicFile=FileManager.getHeadPicFile(mContext,"cameraCorp.jpg");
                        // The fallback reads from the dialog's stored Uris, not from the uri
                        // argument; for the album path that is albumUri rather than the provider
                        // Uri created for albumPic.jpg.
                        isSuccess=BitmapUtil.compressBitmapToFile(mContext, takePhotoDialog.cameraUri,headPicFile, 200, 200);
                    }else{
                        headPicFile=FileManager.getHeadPicFile(mContext,"albumCorp.jpg");
                        isSuccess=BitmapUtil.compressBitmapToFile(mContext, takePhotoDialog.albumUri,headPicFile, 200, 200);
                    }
                    if (isSuccess&&headPicFile.exists()){
                        userInfoViewModel.upLoadHeadPic(headPicFile);
                    }else{
                        ToastUtils.show(getResources().getString(R.string.pic_save_fail)+"..");
                        disMissDialog();
                    }
                }
                // The overlay is hidden and the dialog dismissed whatever the outcome, while the
                // upload result arrives later by event.
                userInfoBinding.conCropView.setVisibility(View.GONE);
                if(takePhotoDialog!=null){
                    takePhotoDialog.dismiss();
                }
            }
        });
        // Back only hides the overlay; the photo dialog stays as it is.
        userInfoBinding.btnBack.setOnClickListener(v -> userInfoBinding.conCropView.setVisibility(View.GONE));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(MessageEvent event) {
        if(event==null) return;
        // Messages are matched by string key; unknown keys fall through with no effect.
        if (TextUtils.equals(event.getMessage(), EventBusKey.WXBIND_CODE)) {
            // The check drops a repeated code event, so bindPlatform is not called twice for one
            // authorization.
            if (DoubleClickUtil.getInstance().enableClick()) {
                userInfoViewModel.bindPlatform("WECHAT", SharedPreferencesUtil.getInstance(mContext).getStringValue(EventBusKey.WXBIND_CODE));
            }
        }else if(TextUtils.equals(event.getMessage(),EventBusKey.ON_WX_BIND_SUCCEED)){
            ToastUtils.show(getString(R.string.band_succeed));
            // The list is fetched again so the observer resets the WeChat label from server state.
            userInfoViewModel.getPlatformBindList();
        }else if(TextUtils.equals(event.getMessage(),EventBusKey.ON_WX_UNBIND_SUCCEED)){
            ToastUtils.show(getString(R.string.unband_succeed));
            userInfoViewModel.getPlatformBindList();
        }else if(TextUtils.equals(event.getMessage(),EventBusKey.RESET_PWD_SUCCEED)){
            // clickProxy is set in onCreate, so this runs for any event after creation; tvLogout
            // finishes this screen before the login route for the current language opens.
            if (clickProxy!=null){
                clickProxy.tvLogout();
                if(LanguageUtils.isCN()){
                    ARouter.getInstance()
                            .build("/app/logincn")
                            .navigation();
                }else{
                    ARouter.getInstance()
                            .build("/app/loginen")
                            .navigation();
                }
            }
        }else if(TextUtils.equals(event.getMessage(),EventBusKey.UPLOAD_SUCCEED)||TextUtils.equals(event.getMessage(),EventBusKey.UPLOAD_FAIL)){
            // Closes the loading dialog opened by the crop button for either upload outcome.
            disMissDialog();
        }else if(TextUtils.equals(event.getMessage(),EventBusKey.ON_UNREGISTER_SUCCEED)){
            if(clickProxy!=null){
                clickProxy.tvLogout();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here keeps EventBus from holding this activity after it is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
