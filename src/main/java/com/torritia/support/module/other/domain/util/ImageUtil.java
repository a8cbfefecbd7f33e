/*
 * Saves what an ImageView currently shows as a JPEG in an Image folder under the app's external
 * downloads directory, then registers the file with the media store and shows a toast with the
 * result. The view is wrapped in an RxJava Observable that is subscribed on the io scheduler and
 * observed on the main thread. The emission therefore happens off the main thread, while the
 * folder check, file writing and view access in onNext run on the main thread. Only onNext has a
 * body; the other observer callbacks are empty.
 */
package com.torritia.support.module.other.domain.util;

import android.graphics.Bitmap;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.ImageView;

import com.hjq.toast.ToastUtils;
import com.torritia.support.R;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageUtil {

    /**
     * 保存imageview到本地文件
     */
    public static void saveImageViewToFile(ImageView imageView, String fileName) {
        // A null view does nothing at all: no file is written and no toast is shown.
        if (imageView != null) {
            // The source emits the same view once; onNext ignores its argument s and uses the
            // captured imageView instead.
            Observable.create((ObservableEmitter<ImageView> emitter) -> {
                 emitter.onNext(imageView);
                }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ImageView>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(ImageView s) {
                            // Example: for fileName "a" the target is <external files
                            // dir>/Download/Image/a.jpg, and an existing file with that name is
                            // overwritten because FileOutputStream truncates it.
                            String filePath = imageView.getContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + File.separator + "Image" + File.separator;
                            File file = new File(filePath, fileName+".jpg");

                            // Continues when the Image folder already exists or was just created;
                            // otherwise it shows the failure toast and returns before any file is
                            // opened.
                            if (file.getParentFile().exists() || file.getParentFile().mkdir()) {

                            } else {
                                ToastUtils.show(imageView.getContext().getString(R.string.save_fail));
                                return;
                            }

                            FileOutputStream fos = null;
                            try {
                                fos = new FileOutputStream(file);
                                // 设置ImageView的drawing cache为true，以确保能够获取到Bitmap
                                imageView.setDrawingCacheEnabled(true);
                                // The bitmap is what the view last drew, at its on-screen size. If
                                // the view has no size the cache can be null, and the resulting
                                // exception reaches the catch block, which shows the failure
                                // toast.
                                Bitmap bitmap = imageView.getDrawingCache();

                                // 将Bitmap保存到文件中
                                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                                fos.flush();
                                fos.close();

                                // 恢复ImageView的drawing cache
                                imageView.setDrawingCacheEnabled(false);
                                // Recycling comes only after compress has written the bytes,
                                // because a recycled bitmap can no longer be compressed.
                                bitmap.recycle();

                                // 通知系统有新的图片文件被添加
                                MediaStore.Images.Media.insertImage(imageView.getContext().getContentResolver(), file.getAbsolutePath(), file.getName(), null);
                                ToastUtils.show(imageView.getContext().getString(R.string.save_success));
                            } catch (Exception e) {
                                // Any failure is handled here. The stream is closed on this
                                // path because the success path closes it earlier.
                                e.printStackTrace();
                                ToastUtils.show(imageView.getContext().getString(R.string.save_fail));
                                if (fos != null) {
                                    try {
                                        fos.close();
                                    } catch (IOException ioException) {
                                        ioException.printStackTrace();
                                    }
                                    // This removes a partly written or empty JPEG, and runs only
                                    // when the stream had been opened.
                                    file.delete();
                                }
                            }

                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }
}
