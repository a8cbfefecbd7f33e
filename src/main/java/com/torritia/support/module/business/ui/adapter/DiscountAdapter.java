/*
 * Shows coupon rows in a RecyclerView. It binds each Discount from its own list into one item
 * layout, whose look depends on adapterType, fixed at construction. Type 0 shows a status badge
 * and a button that routes to a recharge or membership screen. Type 1 shows a checkbox for single
 * selection, driven by selIndex and reported through OnItemClickListener. Type 2 shows a claim
 * button that calls the BusinessViewModel. Rows change only through notify, and setSelIndex
 * redraws every row with notifyDataSetChanged, so the checkbox of each row follows selIndex on its
 * next bind.
 */
package com.torritia.support.module.business.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torritia.common.enums.TypeOfCommodity;
import com.torritia.common.ui.dialog.ShowTextDialog;
import com.torritia.common.utils.LanguageUtils;
import com.torritia.common.utils.TimeUtil;
import com.torritia.support.R;
import com.torritia.support.module.business.model.Discount;
import com.torritia.support.module.business.viewmodel.BusinessViewModel;

import java.util.ArrayList;
import java.util.List;

public class DiscountAdapter extends RecyclerView.Adapter<DiscountAdapter.DiscountHolder>{
    /**
     * Backing rows, owned by the adapter. notify refills it with the caller's items instead of
     * keeping the caller's list.
     */
    List<Discount> list = new ArrayList<>();
    Context context;
    /**
     * Stays null when the adapter is built with the constructor that takes a BusinessViewModel.
     * The checkout row click checks for null before calling it.
     */
    OnItemClickListener listener;
    /**
     * The values 0, 1 and 2 pick the row style in onBindViewHolder. Any other value binds only the
     * title, the amount and the detail icon.
     */
    int adapterType;
    /**
     * Only the first constructor sets this. Type 2 rows call it when the claim button is tapped,
     * so that mode needs the first constructor.
     */
    BusinessViewModel businessViewModel;
    /**
     * Index of the selected row in type 1 mode. It starts at 0, so the first row shows as checked
     * until another is chosen.
     */
    int selIndex;

    public DiscountAdapter(Context context,int adapterType,BusinessViewModel model) {
        this.businessViewModel = model;
        this.context = context;
        this.adapterType = adapterType;
    }

    public DiscountAdapter(Context context, OnItemClickListener listener, int adapterType) {
        this.context = context;
        this.listener = listener;
        this.adapterType = adapterType;
    }
    /**
     * Replaces all rows and redraws them; a null arr is ignored and the old rows stay. selIndex is
     * not reset, so if it is past the end of the new list, no row is checked.
     */
    public void notify(List<Discount> arr) {
        if (arr != null) {
            list.clear();
            list.addAll(arr);
            notifyDataSetChanged();
        }
    }
    public int getSelIndex() {
        return selIndex;
    }
    /**
     * Stores the selection, then redraws every row so the old row unchecks and the new one checks
     * on rebind.
     */
    public void setSelIndex(int index) {
        this.selIndex = index;
        notifyDataSetChanged();
    }
    @NonNull
    @Override
    public DiscountHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DiscountHolder(LayoutInflater.from(context).inflate(R.layout.business_discount_list_item, parent, false));
    }
    /**
     * Returns true only when the decimal form of digitNum, rounded to one decimal, has a non-zero
     * fraction. For example,
     * 7.5 gives "7.5" and returns true, while 50.0 gives "50.0" and returns false. Any parse
     * failure, such as a fraction part written in exponent form, is caught and returns false.
     */
    private boolean isDecimals(double digitNum){
        boolean flag =false;
        // Rounding to one decimal first stops float noise, such as 15.000000000000002, from
        // counting as a fraction.
        String d = String.valueOf(Math.round(digitNum * 10) / 10.0);
        try {
            if(d.contains(".")&&Long.parseLong(d.split("\\.")[1])>0){
                flag = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            return flag;
        }
    }
    @Override
    public void onBindViewHolder(@NonNull DiscountHolder container, int position) {
        Discount discount = list.get(position);
        container.tvTitle.setText(discount.getTitle());
        // Type 1 shows the gold amount beside the gold icon. Type 2 shows the amount beside the
        // currency symbol text. Type 3 shows a rate beside its unit text. Each branch hides the
        // symbol views it does not use.
        if (discount.getType() == 1) {
            // 金币
            container.tvDiscount.setText(String.valueOf(discount.getNumberIncrement()));
            container.tvRmbSymbol.setVisibility(View.INVISIBLE);
            container.ivGoldSymbol.setVisibility(View.VISIBLE);
            container.tvZhe.setVisibility(View.GONE);
        } else if (discount.getType() == 2) {
            // RMB
            container.tvDiscount.setText(String.valueOf(discount.getAmountDecrement()));
            container.tvRmbSymbol.setVisibility(View.VISIBLE);
            container.ivGoldSymbol.setVisibility(View.INVISIBLE);
            container.tvZhe.setVisibility(View.GONE);
        } else if (discount.getType() == 3) {
            // When LanguageUtils.getType() is 0, the stored fraction is scaled by 10: 0.85 gives
            // 8.5 and prints "8.5", while 0.8 prints "8". Otherwise the off part is shown as a
            // percent: 0.85 gives 15.000000000000002, which isDecimals rounds to 15.0, so it
            // prints "15%".
            if(LanguageUtils.getType() == 0){
                container.tvDiscount.setText(String.format("%." + (isDecimals(discount.getDiscount() * 10) ? "1" : "0") + "f", discount.getDiscount() * 10));
            }else{
                container.tvDiscount.setText(String.format("%." + (isDecimals((1 - discount.getDiscount()) * 100) ? "1" : "0") + "f", (1 - discount.getDiscount()) * 100) + "%");
            }

            container.tvZhe.setVisibility(View.VISIBLE);
            container.tvRmbSymbol.setVisibility(View.GONE);
            container.ivGoldSymbol.setVisibility(View.GONE);
        }
        // The detail icon opens a dialog with the coupon rule title and this coupon's remarks
        // text.
        container.ivDetail.setOnClickListener(view -> {
            ShowTextDialog showTextDialog = new ShowTextDialog(context, context.getString(R.string.coupon_use_rule), discount.getRemarks());
            showTextDialog.show();
        });
        if (adapterType ==0) {
            //我的优惠券
            if(discount.getExpireTime() > 0) {
                container.tvInfo.setVisibility(View.VISIBLE);
                container.tvInfo.setText(TimeUtil.timeStamp2Date(discount.getExpireTime(), "yyyy-MM-dd HH:mm") + context.getResources().getString(R.string.before_the_effective));
            } else {
                container.tvInfo.setVisibility(View.GONE);
            }
            container.checkbox.setVisibility(View.GONE);
            container.tvBotton.setVisibility(View.VISIBLE);
            // Set back to visible before the product checks below, because a recycled holder may
            // have been hidden by an earlier row with another product type.
            container.ivCouponType.setVisibility(View.VISIBLE);
            // Status 0 gets an enabled filled button and yellow tags. Status 1 gets a disabled
            // outlined button and yellow tags. Statuses 2 and 3 get a disabled gray button, gray
            // tags and the gray background. Tag art follows product type GOLD or VIP and uses the
            // _en image when LanguageUtils.getType() is not 0. Any other product hides the tag.
            if (discount.getStatus() == 0) {
                container.tvBotton.setText(context.getResources().getString(R.string.to_use));
                container.tvBotton.setBackgroundResource(R.drawable.rectangle_round50_indicator_on);
                container.tvBotton.setTextColor(context.getResources().getColor(R.color.white));
                container.tvBotton.setEnabled(true);

                if (TextUtils.equals(discount.getProductType(), TypeOfCommodity.GOLD.name())) {
                    container.ivCouponType.setImageResource(LanguageUtils.getType()==0? R.mipmap.gold_coupon_tag_yellow:R.mipmap.gold_coupon_tag_yellow_en);
                }else if (TextUtils.equals(discount.getProductType(), TypeOfCommodity.VIP.name())) {
                    container.ivCouponType.setImageResource(LanguageUtils.getType()==0? R.mipmap.vip_coupon_tag_yellow:R.mipmap.vip_coupon_tag_yellow_en);
                } else {
                    container.ivCouponType.setVisibility(View.INVISIBLE);
                }

                container.conDiscount.setBackgroundResource(R.drawable.ic_get_coupon_bg1);
            } else if (discount.getStatus() == 1) {
                container.tvBotton.setText(context.getResources().getString(R.string.in_use));
                container.tvBotton.setBackgroundResource(R.drawable.rectangle_round50_stroke_ff9800);
                container.tvBotton.setTextColor(context.getResources().getColor(R.color.indicator_on));
                container.tvBotton.setEnabled(false);

                if (TextUtils.equals(discount.getProductType(), TypeOfCommodity.GOLD.name())) {
                    container.ivCouponType.setImageResource(LanguageUtils.getType()==0? R.mipmap.gold_coupon_tag_yellow:R.mipmap.gold_coupon_tag_yellow_en);
                }else if (TextUtils.equals(discount.getProductType(), TypeOfCommodity.VIP.name())) {
                    container.ivCouponType.setImageResource(LanguageUtils.getType()==0? R.mipmap.vip_coupon_tag_yellow:R.mipmap.vip_coupon_tag_yellow_en);
                } else {
                    container.ivCouponType.setVisibility(View.INVISIBLE);
                }
                container.conDiscount.setBackgroundResource(R.drawable.ic_get_coupon_bg1);
            } else if (discount.getStatus() == 2) {
                container.tvBotton.setText(context.getResources().getString(R.string.used));
                container.tvBotton.setBackgroundResource(R.drawable.rectangle_round50_stroke_gray);
                container.tvBotton.setTextColor(context.getResources().getColor(R.color.default_grey));
                container.tvBotton.setEnabled(false);

                if (TextUtils.equals(discount.getProductType(), TypeOfCommodity.GOLD.name())) {
                    container.ivCouponType.setImageResource(LanguageUtils.getType()==0? R.mipmap.gold_coupon_tag_gray:R.mipmap.gold_coupon_tag_gray_en);
                }else if (TextUtils.equals(discount.getProductType(), TypeOfCommodity.VIP.name())) {
                    container.ivCouponType.setImageResource(LanguageUtils.getType()==0? R.mipmap.vip_coupon_tag_gray:R.mipmap.vip_coupon_tag_gray_en);
                } else {
                    container.ivCouponType.setVisibility(View.INVISIBLE);
                }
                container.conDiscount.setBackgroundResource(R.drawable.ic_get_coupon_bg1_gray);
            } else if (discount.getStatus() == 3) {
                container.tvBotton.setText(context.getResources().getString(R.string.invalid));
                container.tvBotton.setBackgroundResource(R.drawable.rectangle_round50_stroke_gray);
                container.tvBotton.setTextColor(context.getResources().getColor(R.color.default_grey));
                container.tvBotton.setEnabled(false);

                if (TextUtils.equals(discount.getProductType(), TypeOfCommodity.GOLD.name())) {
                    container.ivCouponType.setImageResource(LanguageUtils.getType()==0? R.mipmap.gold_coupon_tag_gray:R.mipmap.gold_coupon_tag_gray_en);
                }else if (TextUtils.equals(discount.getProductType(), TypeOfCommodity.VIP.name())) {
                    container.ivCouponType.setImageResource(LanguageUtils.getType()==0? R.mipmap.vip_coupon_tag_gray:R.mipmap.vip_coupon_tag_gray_en);
                } else {
                    container.ivCouponType.setVisibility(View.INVISIBLE);
                }
                container.conDiscount.setBackgroundResource(R.drawable.ic_get_coupon_bg1_gray);
            }
            // Routes by product type, GOLD to the gold recharge path and VIP to the member path;
            // other types do nothing. Statuses 1 to 3 disable the button, so only rows that status
            // 0 left enabled react to taps.
            container.tvBotton.setOnClickListener(view -> {
                if (TextUtils.equals(discount.getProductType(),TypeOfCommodity.GOLD.name())) {
                    ARouter.getInstance().build("/app/goldrecharge").navigation();
                } else if (TextUtils.equals(discount.getProductType(),TypeOfCommodity.VIP.name())) {
                    ARouter.getInstance().build("/app/member").navigation();
                }
            });
        }else if (adapterType ==1) {
            //结算时显示的优惠券
            if(discount.getExpireTime() > 0) {
                container.tvInfo.setVisibility(View.VISIBLE);
                container.tvInfo.setText(TimeUtil.timeStamp2Date(discount.getExpireTime(), "yyyy-MM-dd HH:mm") + context.getResources().getString(R.string.before_the_effective));
            } else {
                container.tvInfo.setVisibility(View.GONE);
            }
            // The checkbox only mirrors selIndex. Making it non-clickable keeps it from toggling
            // itself, so the row click below is the one place selection changes.
            container.checkbox.setVisibility(View.VISIBLE);
            container.checkbox.setClickable(false);
            // A tap selects this row and redraws all rows. It then reports selIndex, now equal to
            // this position, to the listener if one was given.
            container.rlMember.setOnClickListener(view -> {
                setSelIndex(position);
                if(listener != null) {
                    listener.onSelDiscount(selIndex);
                }
            });
            if (selIndex == position) {
                container.checkbox.setChecked(true);
            } else {
                container.checkbox.setChecked(false);
            }
            container.tvBotton.setVisibility(View.INVISIBLE);
            container.ivCouponType.setVisibility(View.INVISIBLE);
        }else if (adapterType ==2) {
            //点击获取优惠券
            container.tvInfo.setVisibility(View.GONE);
            container.checkbox.setVisibility(View.GONE);
            container.tvBotton.setVisibility(View.VISIBLE);
            container.ivCouponType.setVisibility(View.VISIBLE);
            if (TextUtils.equals(discount.getProductType(), TypeOfCommodity.GOLD.name())) {
                container.ivCouponType.setImageResource(LanguageUtils.getType()==0? R.mipmap.gold_coupon_tag_yellow:R.mipmap.gold_coupon_tag_yellow_en);
            }else if (TextUtils.equals(discount.getProductType(), TypeOfCommodity.VIP.name())) {
                container.ivCouponType.setImageResource(LanguageUtils.getType()==0? R.mipmap.vip_coupon_tag_yellow:R.mipmap.vip_coupon_tag_yellow_en);
            } else {
                container.ivCouponType.setVisibility(View.INVISIBLE);
            }

            // Status 0 offers claiming and status 1 shows the already-received style. The button
            // is never disabled here, so the click handler checks for status 0 itself.
            if (discount.getStatus() == 0) {
                container.tvBotton.setText(context.getResources().getString(R.string.get_coupon_now));
                container.tvBotton.setBackgroundResource(R.drawable.rectangle_round50_indicator_on);
                container.tvBotton.setTextColor(context.getResources().getColor(R.color.white));
            } else if (discount.getStatus() == 1) {
                container.tvBotton.setText(context.getResources().getString(R.string.have_to_receive));
                container.tvBotton.setBackgroundResource(R.drawable.rectangle_round50_stroke_ff9800);
                container.tvBotton.setTextColor(context.getResources().getColor(R.color.indicator_on));
            }
            container.tvBotton.setOnClickListener(view -> {
                if (discount.getStatus() == 0) {
                    // Claims by coupon id through the view model. Nothing in this adapter changes
                    // the row's status after the call.
                    businessViewModel.takeDiscount(discount.getId());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up the row's views once for each inflated layout, so binds reuse them.
     */
    class DiscountHolder extends RecyclerView.ViewHolder {
        ImageView ivDetail;
        TextView tvDiscount;
        TextView tvTitle;
        TextView tvInfo;
        TextView tvBotton;
        ImageView ivGoldSymbol;
        TextView tvRmbSymbol;
        TextView tvZhe;
        ConstraintLayout rlMember;
        CheckBox checkbox;
        ImageView ivCouponType;
        ConstraintLayout conDiscount;

        public DiscountHolder(@NonNull View itemView) {
            super(itemView);
            ivDetail = itemView.findViewById(R.id.ivDetail);
            tvDiscount = itemView.findViewById(R.id.tvDiscount);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvInfo = itemView.findViewById(R.id.tvInfo);
            tvBotton = itemView.findViewById(R.id.tvBotton);
            ivGoldSymbol = itemView.findViewById(R.id.ivGoldSymbol);
            tvRmbSymbol = itemView.findViewById(R.id.tvRmbSymbol);
            tvZhe = itemView.findViewById(R.id.tvZhe);
            rlMember = itemView.findViewById(R.id.rlMember);
            checkbox = itemView.findViewById(R.id.checkbox);
            ivCouponType = itemView.findViewById(R.id.ivCouponType);
            conDiscount = itemView.findViewById(R.id.conDiscount);
        }
    }

    /**
     * Gets the row index chosen in type 1 mode.
     */
    public interface OnItemClickListener {
        void onSelDiscount(int index);
    }
}
