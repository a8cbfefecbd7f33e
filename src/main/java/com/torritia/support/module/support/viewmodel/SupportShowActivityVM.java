/*
 * Holds the show activity's state: the title bar data, a click proxy, an orientation detector, and
 * orientation, device and title values. Load listeners and cancellation are forwarded to the same
 * SupportRepository singleton that SupportActivityVM uses.
 */
package com.torritia.support.module.support.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.torritia.common.custom.listener.OnLoadListener;
import com.torritia.common.data.TitleBarBean;
import com.torritia.common.data.TitleBarClickProxy;
import com.torritia.support.module.support.SupportShowActivity;
import com.torritia.support.module.support.data.repository.SupportRepository;

public class SupportShowActivityVM extends ViewModel {

    public MutableLiveData<TitleBarBean> titleBarBean = new MutableLiveData<>();
    public TitleBarClickProxy titleBarClickProxy = new TitleBarClickProxy();

    public int orientation = 0;
    public int deviceType = 1;
    /**
     * Kept on the view model, so it persists across configuration changes along with the other
     * fields.
     */
    public SupportShowActivity.MyOrientationDetector myOrientationDetector;

    public int screenOrientation;
    private final SupportRepository repository;
    public String titleStr;

    public SupportShowActivityVM() {
        super();
        repository = SupportRepository.getInstance();
    }

    public void setLoadListener(OnLoadListener listener) {
        // Registered on the shared repository singleton; remove it with removeListener when the
        // activity ends.
        repository.setOnLoadListener(listener);
    }

    public void removeListener(OnLoadListener listener){
        repository.removeListener(listener);
    }

    public void cancelAsk() {
        // Cancels requests on the repository shared by every support screen.
        repository.cancel();
    }
}
