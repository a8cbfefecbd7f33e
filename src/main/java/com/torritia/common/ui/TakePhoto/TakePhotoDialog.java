/*
 * Shows a bottom sheet with camera, album and cancel choices, and launches the matching system
 * activity once PermissionUtil reports the needed permissions. Every launch goes through the host
 * Activity's startActivityForResult with one of the PHOTO_* request codes, so results arrive in
 * that Activity, not in this dialog. Before launching, the public fields are set to the URI or
 * file the result will be written to, so the caller can read them once the result comes back.
 * cropPhoto is public and takes the picked or captured image URI, sends it to a system crop
 * activity, and records in isCamera which output file it chose.
 */
package com.torritia.common.ui.TakePhoto;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.hjq.toast.ToastUtils;
import com.torritia.common.R;
import com.torritia.common.utils.FileManager;
import com.torritia.common.utils.permission.PermissionCallback;
import com.torritia.common.utils.permission.PermissionUtil;

import java.io.File;
import java.util.List;

public class TakePhotoDialog extends Dialog implements View.OnClickListener {
    /**
     * Request codes handed to startActivityForResult; the host Activity tells the camera, gallery
     * and crop results apart by these values.
     */
    public static final int PHOTO_CAMERA = 1; //调用摄像头拍照
    public static final int PHOTO_GALLERY = 2; //从图库中选择图片
    public static final int PHOTO_CROP = 3; //裁剪

    /**
     * Kept as an Activity, not a plain Context, because startActivityForResult is an Activity
     * method.
     */
    Activity context;
    TextView tvCancle, tvTake, tvAlbum;

    /**
     * Set in openCamera just before the capture intent starts; the camera app writes the full
     * photo to this URI.
     */
    public Uri cameraUri;
    /**
     * Set by cropPhoto when is is true; albumCorpFile is set when it is false.
     */
    public File cameraCorpFile;

    /**
     * Only createAlbumFile assigns this.
     */
    public Uri albumUri;
    public File albumCorpFile;

    /**
     * Lets the code that handles PHOTO_CROP know whether cameraCorpFile or albumCorpFile holds the
     * cropped image.
     */
    public boolean isCamera;

    public TakePhotoDialog(Activity context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        initview();
    }

    private void initview() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_take_photo_layout,null);
        setContentView(view);
        // A tap outside the sheet dismisses it, the same as the cancel button.
        setCanceledOnTouchOutside(true);

        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);

        // Full width with wrap-content height and bottom gravity makes the dialog span the bottom
        // edge of the screen.
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);

        tvCancle = view.findViewById(R.id.tvCancle);
        tvTake = view.findViewById(R.id.tvTake);
        tvAlbum = view.findViewById(R.id.tvAlbum);

        tvTake.setOnClickListener(this);
        tvAlbum.setOnClickListener(this);
        tvCancle.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Choosing camera or album leaves the dialog showing; only the cancel id dismisses it
        // here.
        int id = v.getId();
        if (id == R.id.tvTake) {
            openCamera();
        } else if (id == R.id.tvAlbum) {
            openAlbum();
        } else if (id == R.id.tvCancle) {
            dismiss();
        }
    }

    public void openCamera() {
        PermissionUtil.requestCameraPermission(context , new PermissionCallback() {
            @Override
            public void hasPermission(List<String> granted, boolean isAll) {
                // If only part of the permissions were granted, nothing is launched and no message
                // is shown.
                if (isAll) {
                    try {
                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        // setFlags replaces any flags already set; the write grant lets the camera
                        // app write to the provider URI.
                        intent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                        //设置系统相机拍摄照片完成后图片文件的存放地址--设置uri不为null的时候，data可能为空
                        cameraUri = createProviderUri("cameraPic.jpg");
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
                        // Any failure, such as no app handling the capture intent, is
                        // printed and shown to the user.
                        context.startActivityForResult(intent, PHOTO_CAMERA);
                    }catch (Exception e){
                        e.printStackTrace();
                        ToastUtils.show(context.getString(R.string.no_app));
                    }
                }
            }

            @Override
            public void noPermission(List<String> denied, boolean quick) {
                if (quick) {
                    ToastUtils.show(context.getString(R.string.tips_permissions_fail));
                } else {
                    ToastUtils.show(context.getString(R.string.get_permission_fail));
                }
            }
        });
    }

    private void openAlbum() {
        PermissionUtil.requestStoragePermission(context,new PermissionCallback() {
            @Override
            public void hasPermission(List<String> granted, boolean isAll) {
                if(isAll){
                    // The picked image's URI comes back as the result intent's data under
                    // PHOTO_GALLERY.
                    Intent intent = new Intent(Intent.ACTION_PICK);
                    intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                    context.startActivityForResult(intent, PHOTO_GALLERY);
                }
            }

            @Override
            public void noPermission(List<String> denied, boolean quick) {
                if (quick) {
                    ToastUtils.show(context.getString(R.string.tips_permissions_fail));
                } else {
                    ToastUtils.show(context.getString(R.string.get_permission_fail));
                }
            }
        });
    }

    /**
     * is selects the output file: true writes to cameraCorpFile, false to albumCorpFile. The
     * millisecond prefix, as in <millis>cameraCorp.jpg, gives crops made at different times
     * distinct file names.
     */
    public void cropPhoto(Uri uri,boolean is) {
        try {
            isCamera = is;
            //调用系统中自带的图片剪裁
            Intent intent = new Intent("com.android.camera.action.CROP");
            // Both grants let the crop app read the source URI and write its output.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intent.setDataAndType(uri, "image/*");
            intent.putExtra("crop", "true");

            //X方向上的比例
            intent.putExtra("aspectX", 1);
            intent.putExtra("aspectY", 1);
            //裁剪区的宽高
            intent.putExtra("outputX", 300);
            intent.putExtra("outputY", 300);
            //是否将数据保留在Bitmap中返回
            intent.putExtra("return-data", true);

            if(is) {
                //设置剪切图片的存放路径
                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cameraCorpFile = createCropFile(System.currentTimeMillis() + "cameraCorp.jpg")));
            }else{
                //设置剪切图片的存放路径
                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(albumCorpFile = createCropFile(System.currentTimeMillis()+"albumCorp.jpg")));
            }
            //输出格式
            intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
            // If no activity handles the crop action, the catch below prints the error and shows
            // the no_app toast.
            context.startActivityForResult(intent, PHOTO_CROP);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show(context.getString(R.string.no_app));
        }
    }

    public File createCropFile(String fileName){
        String path="";
        // Uses the public Pictures/Torritia/HeadPic folder when the SD card is usable, otherwise
        // the app's own Pictures folder.
        if (FileManager.IsCanUseSdCard()){
            path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath() + File.separator + "Torritia" + File.separator + "HeadPic" + File.separator;
        } else {
            path = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath() + File.separator + "HeadPic" + File.separator;
        }
        File file = new File(path);
        // Only the folder is created here; the returned File names a file that the crop activity
        // is expected to write.
        if (!file.exists()){
            file.mkdirs();
        }
        return new File(path + fileName);
    }

    public File createAlbumFile(String fileName){
        // Builds the same HeadPic path as createProviderUri, but also stores the URI in albumUri
        // and returns the File.
        String path = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath() + File.separator + "HeadPic" + File.separator ;
        File file = new File(path);
        if (!file.exists()){
            file.mkdirs();
        }

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            albumUri = FileProvider.getUriForFile(context.getApplicationContext(), context.getApplicationContext().getPackageName()+".fileprovider", new File(path + fileName));
        }else{
            albumUri = Uri.fromFile(new File(path + fileName));
        }
        return new File(path + fileName);
    }

    /**
     * Returns only the URI and sets no field. openCamera always passes cameraPic.jpg, so each
     * capture overwrites the previous one.
     */
    public Uri createProviderUri(String fileName) {
        String path = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath() + File.separator + "HeadPic" + File.separator;
        File file = new File(path);
        if (!file.exists()){
            file.mkdirs();
        }

        Uri fileUri;
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            fileUri = FileProvider.getUriForFile(context.getApplicationContext(), context.getApplicationContext().getPackageName() + ".fileprovider", new File(path + fileName));
        }else{
            fileUri = Uri.fromFile(new File(path + fileName));
        }
        return fileUri;
    }
}
