package com.torritia.support.module.main.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.torritia.support.R;
import com.torritia.support.module.account.model.bean.MineTool;

import java.util.ArrayList;
import java.util.List;

public class MineFragmentVM extends ViewModel {
    public MutableLiveData<List<MineTool>> toolList = new MutableLiveData<>();

    /**
     * Builds the five tools in display order, each with an empty second field. postValue lets this
     * run off the main thread, and observers get the list on a later main-thread pass.
     */
    public void initTools(Context context) {
        List<MineTool> mineTools = new ArrayList<>();
        mineTools.add(new MineTool(R.drawable.mine_gold_recharge, "", context.getString(R.string.gold_coin_recharge)));
        mineTools.add(new MineTool(R.drawable.mine_trading_record, "", context.getString(R.string.transaction_history)));
        mineTools.add(new MineTool(R.drawable.mine_coupon_cen, "", context.getString(R.string.coupon_centre)));
        mineTools.add(new MineTool(R.drawable.mine_coupon, "", context.getString(R.string.coupon)));
        mineTools.add(new MineTool(R.drawable.mine_common_problem, "", context.getString(R.string.common_problems)));
        toolList.postValue(mineTools);
    }
}
