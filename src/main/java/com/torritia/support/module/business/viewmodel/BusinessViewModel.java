/*
 * Android view model for the business screens, holding public LiveData fields that the UI can
 * observe and a repository that does the actual work. Each public method forwards its arguments
 * unchanged to the matching BusinessRepository call and returns nothing. The repository is handed
 * a reference to this view model when the view model is built.
 */
package com.torritia.support.module.business.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.torritia.common.data.TitleBarBean;
import com.torritia.common.network.DefaultResponseBody;
import com.torritia.common.payment.PayBean;
import com.torritia.support.module.business.model.BindDeviceData;
import com.torritia.support.module.business.model.DeviceInfo;
import com.torritia.support.module.business.model.Discount;
import com.torritia.support.module.business.model.DiscountListData;
import com.torritia.support.module.business.model.Member;
import com.torritia.support.module.business.model.OrderData;
import com.torritia.support.module.business.model.OrderList;
import com.torritia.support.module.business.model.TransactionRecordData;
import com.torritia.support.module.business.repository.BusinessRepository;

import java.util.ArrayList;
import java.util.List;

public class BusinessViewModel extends AndroidViewModel {
    /**
     * Seeded with a fresh TitleBarBean so observers get a non-null value at once; every other
     * field below starts with no value, so its getValue() returns null until something is set.
     */
    public MutableLiveData<TitleBarBean> titleBarBean = new MutableLiveData<>(new TitleBarBean());
    public MutableLiveData<List<Member>> memberLsit = new MutableLiveData<>();
    public MutableLiveData<List<Discount>> couponCentreList = new MutableLiveData<>();
    public MutableLiveData<List<Member>> goldLsit = new MutableLiveData<>();
    public MutableLiveData<Discount> takeDiscount = new MutableLiveData<>();
    /**
     * Four separate holders of the same type, so each discount list keeps its own last value and
     * setting one never replaces another.
     */
    public MutableLiveData<DiscountListData> discountListUnused = new MutableLiveData<>();
    public MutableLiveData<DiscountListData> discountListInuse = new MutableLiveData<>();
    public MutableLiveData<DiscountListData> discountListUsed = new MutableLiveData<>();
    public MutableLiveData<DiscountListData> discountListExpired = new MutableLiveData<>();
    public MutableLiveData<OrderData> orderdata = new MutableLiveData<>();
    public MutableLiveData<OrderList> orderList = new MutableLiveData<>();
    public MutableLiveData<PayBean> payBean = new MutableLiveData<>();
    public MutableLiveData<TransactionRecordData> goldRecord = new MutableLiveData<>();
    public MutableLiveData<TransactionRecordData> integralRecord = new MutableLiveData<>();
    public MutableLiveData<List<BindDeviceData>> bindDeviceDataList = new MutableLiveData<>();
    /**
     * Holds the whole response wrapper, not just the DeviceInfo, so an observer sees the envelope
     * around the data as well.
     */
    public MutableLiveData<DefaultResponseBody<DeviceInfo>> deviceInfo = new MutableLiveData<>();

    /**
     * Package-private and assigned only in the constructor, so it is ready before any request
     * method can run.
     */
    BusinessRepository businessRepository;

    public BusinessViewModel(Application application) {
        super(application);
        // Passes this view model into the repository, so the repository keeps a reference to it
        // for as long as the repository lives.
        businessRepository = new BusinessRepository(BusinessViewModel.this);
    }

    public void getPromotionActivityList(String deviceSn) {
        businessRepository.getPromotionActivityList(deviceSn);
    }

    public void initMemberList() {
        businessRepository.initMemberList();
    }

    public void getMyDeviceList() {
        businessRepository.getMyDeviceList();
    }

    public void goldRecharge() {
        businessRepository.goldRecharge();
    }

    /**
     * Java allows a method to share the name of the takeDiscount field; this method forwards to
     * the repository's takeDisCount.
     */
    public void takeDiscount(long discountId) {
        businessRepository.takeDisCount(discountId);
    }

    /**
     * No checks are made here, so a null couponName or any page number reaches the repository as
     * given.
     */
    public void getMyDiscount(int couponNum, String couponName, int state, int page) {
        businessRepository.getMyDiscount(couponNum, couponName, state, page);
    }

    public void getDisCountList(String VIN) {
        businessRepository.getDisCountList(VIN);
    }

    /**
     * Both lists are forwarded as they are, with no check that their sizes match.
     */
    public void getOrder(ArrayList<String> sku, ArrayList<Integer> goodsCount) {
        businessRepository.getOrder(sku, goodsCount);
    }

    public void getOrderInfo(long settlementId) {
        businessRepository.getOrderInfo(settlementId);
    }

    /**
     * All four values, including settlementId, reach the repository with no validation.
     */
    public void pay(long productId, int paymentType, int position, long settlementId) {
        businessRepository.pay(productId, paymentType, position, settlementId);
    }

    public void getTransactionRecord(String startTime, String endTime, int recordType, int type) {
        businessRepository.getTransactionRecord(startTime, endTime, recordType, type);
    }

    public void getOrderRecordList(String sn, int state, String nameOrder) {
        businessRepository.getOrderRecordList(sn, state, nameOrder);
    }

    public void cancelOrder(long settlementId) {
        businessRepository.cancelOrder(settlementId);
    }

    public void bindDevice(String deviceSN) {
        businessRepository.bindDevice(deviceSN);
    }

    public void getBindDeviceList() {
        businessRepository.getBindDeviceList();
    }

    /**
     * The repository receives deviceSN as given, including null.
     */
    public void getDeviceInfo(String deviceSN) {
        businessRepository.getDeviceInfo(deviceSN);
    }
}
