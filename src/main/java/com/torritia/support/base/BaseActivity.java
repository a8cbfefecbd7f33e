/*
 * Base for the app's activities. It applies the stored language, registers each instance with
 * ActivityUtil from create to destroy, makes the status bar translucent, keeps one reusable
 * loading dialog, and hides the soft keyboard on a touch down away from chosen edit fields.
 * Subclasses opt in to the keyboard behaviour by overriding hideSoftByEditViewIds with EditText
 * ids, and filterViewByIds with views whose touches should leave the keyboard alone.
 */
package com.torritia.support.base;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.torritia.common.ui.StatusBarUtil;
import com.torritia.common.ui.dialog.LoadDialog;
import com.torritia.common.utils.ActivityUtil;
import com.torritia.common.utils.KeyBoardUtils;
import com.torritia.common.utils.LanguageUtils;
import com.torritia.common.utils.SharedPreferencesUtil;

public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Holds the runtime subclass's simple name, so each activity logs under its own tag.
     */
    protected final String TAG = getClass().getSimpleName();

    public Context mContext;
    private LoadDialog loadingDialog;

    @Override
    protected void attachBaseContext(Context newBase) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            super.attachBaseContext(LanguageUtils.changeLanguage(newBase, SharedPreferencesUtil.getInstance(newBase).getInt("language", -1)));
        } else {
            super.attachBaseContext(newBase);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        ActivityUtil.addActivity(this);
        setStatusBar();
    }

    public void setStatusBar() {
        StatusBarUtil.setTranslucentAndLight(this);
    }

    public void showLoadingDialog(String loading) {
        // Created once and then reused for every later show.
        if (loadingDialog == null) {
            loadingDialog = new LoadDialog();
        }
        loadingDialog.show(getSupportFragmentManager(), "LoadingDialog");
    }

    public void disMissDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissed on destroy so the dialog does not outlive its activity.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        ActivityUtil.removeActivity(this);
    }


    /**
     * desc  方法作用:清除焦点
     */
    public void clearViewFocus(View view, int... ids) {
        // Clears focus only when the view's id is one of the given ids; a null view or an empty id
        // list does nothing.
        if (null == view || ids == null || ids.length <= 0) return;
        for (int id : ids) {
            if (view.getId() == id) {
                view.clearFocus();
                return;
            }
        }
    }

    /**
     * desc  方法作用:判断焦点是否在编辑框中
     */
    public boolean isFocusEditText(View v, int... ids) {
        // Returns false for null and for any view that is not an EditText.
        if (v instanceof EditText) {
            EditText tmp_et = (EditText) v;
            for (int id : ids) {
                if (tmp_et.getId() == id) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * desc  方法作用:判断Touch事件在View内
     */
    public boolean isTouchView(View[] views, MotionEvent ev) {
        if (views == null || views.length == 0) return false;
        int[] location = new int[2];
        for (View view : views) {
            view.getLocationOnScreen(location);
            int x = location[0];
            int y = location[1];
            // Uses strict bounds, so edges do not count: for a view at x 100 with width 50, a
            // touch at 120 is inside, but 100 or 150 is not.
            if (ev.getX() > x && ev.getX() < (x + view.getWidth())
                    && ev.getY() > y && ev.getY() < (y + view.getHeight())) {
                return true;
            }
        }
        return false;
    }

    /**
     * desc  方法作用:Touch事件中隐藏键盘
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is checked, and every event still reaches super, so views receive the
        // touch whether or not the keyboard is hidden.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View[] filterViews = filterViewByIds(); //过滤的view
            if (isTouchView(filterViews, ev)) return super.dispatchTouchEvent(ev);
            // With the default null ids, the method returns here and the keyboard is never hidden
            // unless a subclass overrides it.
            if (hideSoftByEditViewIds() == null || hideSoftByEditViewIds().length == 0)
                return super.dispatchTouchEvent(ev);
            View v = getCurrentFocus();
            if (isFocusEditText(v, hideSoftByEditViewIds())) {
                // The keyboard is hidden first, then focus is cleared, so the field stops holding
                // focus after the tap.
                KeyBoardUtils.hideInputForce(this);
                clearViewFocus(v, hideSoftByEditViewIds());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * desc  方法作用:过滤的view集合, 重写此方法获取哪些view不触发hideSoft操作
     */
    public View[] filterViewByIds() {
        return null;
    }

    /**
     * desc  方法作用:输入框的id集合, 重写此方法获取点击非词view集合,隐藏键盘有需要可加
     */
    public int[] hideSoftByEditViewIds() {
        return null;
    }
}
