/*
 * Callback with one method for a successful save and one for a failed save.
 */
package com.torritia.common.ui.callback;

public interface SaveBitmapCallBack {
    void onSaveSucceed();

    void onSaveFail();

}
