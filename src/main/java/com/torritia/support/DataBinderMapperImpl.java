/*
 * Chooses and builds the data-binding object for each of 96 inflated layouts, acting as a
 * DataBinderMapper for the androidx data binding library. getDataBinder first turns an R.layout
 * resource id into a dense local number from 1 to 96 through INTERNAL_LAYOUT_ID_LOOKUP. It then
 * checks the root view's tag and hands the number to one of two switch methods, each of which
 * builds a specific binding for its range of numbers. getLayoutId goes the other way, from tag
 * string to resource id, through InnerLayoutIdLookup, and convertBrIdToString turns a numeric
 * variable id into its name through InnerBrLookup. The three tables are static, filled once in
 * static initialisers and only read afterwards, and collectDependencies returns one further mapper
 * from the library's baseAdapters package.
 */
package com.torritia.support;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritia.support.databinding.AccountActivityCancelAccountBindingImpl;
import com.torritia.support.databinding.AccountActivityCommonProblemBindingImpl;
import com.torritia.support.databinding.AccountActivityCommonProblemDetailBindingImpl;
import com.torritia.support.databinding.AccountActivityFaqDetailLayoutBindingImpl;
import com.torritia.support.databinding.AccountActivityLoginCnBindingImpl;
import com.torritia.support.databinding.AccountActivityLoginEnBindingImpl;
import com.torritia.support.databinding.AccountActivityRegisterBindingImpl;
import com.torritia.support.databinding.AccountActivityUserInfoBindingImpl;
import com.torritia.support.databinding.AccountFragmentAuthenticationBindingImpl;
import com.torritia.support.databinding.AccountFragmentBindEmailBindingImpl;
import com.torritia.support.databinding.AccountFragmentDiscountLayoutBindingImpl;
import com.torritia.support.databinding.AccountFragmentEditAddressBindingImpl;
import com.torritia.support.databinding.AccountFragmentEditNicknameBindingImpl;
import com.torritia.support.databinding.AccountFragmentEditPhoneBindingImpl;
import com.torritia.support.databinding.AccountFragmentEditPwdBindingImpl;
import com.torritia.support.databinding.AccountFragmentForgetPwdBindingImpl;
import com.torritia.support.databinding.ActivityDeviceInfoBindingImpl;
import com.torritia.support.databinding.BusinessActivityBuyMemberBindingImpl;
import com.torritia.support.databinding.BusinessActivityDiscountBindingImpl;
import com.torritia.support.databinding.BusinessActivityGoldRechargeBindingImpl;
import com.torritia.support.databinding.BusinessActivityMyDeviceBindingImpl;
import com.torritia.support.databinding.BusinessActivityOrderBindingImpl;
import com.torritia.support.databinding.BusinessActivityOrderDetailBindingImpl;
import com.torritia.support.databinding.BusinessActivityOrderRecordBindingImpl;
import com.torritia.support.databinding.BusinessActivityReceiveCouponBindingImpl;
import com.torritia.support.databinding.BusinessActivityTransactionRecordBindingImpl;
import com.torritia.support.databinding.BusinessFragmentRecordLayoutBindingImpl;
import com.torritia.support.databinding.GoldRechargeAgreementTextBindingImpl;
import com.torritia.support.databinding.IncludeTitlebarDatabindingBindingImpl;
import com.torritia.support.databinding.MainActivityMainBindingImpl;
import com.torritia.support.databinding.MainAdapterAttentionItemBindingImpl;
import com.torritia.support.databinding.MainAdapterGridOtherBindingImpl;
import com.torritia.support.databinding.MainAdapterGridProductBindingImpl;
import com.torritia.support.databinding.MainAdapterGridSupport2BindingImpl;
import com.torritia.support.databinding.MainAdapterLanguageItemBindingImpl;
import com.torritia.support.databinding.MainDialogUpdateBindingImpl;
import com.torritia.support.databinding.MainDrawerLeftBindingImpl;
import com.torritia.support.databinding.MainFragmentAboutBindingImpl;
import com.torritia.support.databinding.MainFragmentAttentionBindingImpl;
import com.torritia.support.databinding.MainFragmentLanguageBindingImpl;
import com.torritia.support.databinding.MainFragmentMainBindingImpl;
import com.torritia.support.databinding.MainFragmentMineBindingImpl;
import com.torritia.support.databinding.MainFragmentProtocolBindingImpl;
import com.torritia.support.databinding.MainNoNetworkViewstubBindingImpl;
import com.torritia.support.databinding.MainPageInformationBindingImpl;
import com.torritia.support.databinding.MainPagePermissionBindingImpl;
import com.torritia.support.databinding.MainPagePrivacyBindingImpl;
import com.torritia.support.databinding.MainPageProtocolBindingImpl;
import com.torritia.support.databinding.MainPageSdkBindingImpl;
import com.torritia.support.databinding.NewsActivityNewsBindingImpl;
import com.torritia.support.databinding.NewsAdapterNewBindingImpl;
import com.torritia.support.databinding.NewsFragmentNewsListBindingImpl;
import com.torritia.support.databinding.NewsFragmentNewsListPagerBindingImpl;
import com.torritia.support.databinding.NewsFragmentNewsShowBindingImpl;
import com.torritia.support.databinding.OtherActivityOtherBindingImpl;
import com.torritia.support.databinding.OtherAdapterFeedbackHistoryItemBindingImpl;
import com.torritia.support.databinding.OtherAdapterHelpCenterItemBindingImpl;
import com.torritia.support.databinding.OtherFeedbackAddBindingImpl;
import com.torritia.support.databinding.OtherFeedbackImageItemBindingImpl;
import com.torritia.support.databinding.OtherFragmentCustomerHotlineBindingImpl;
import com.torritia.support.databinding.OtherFragmentFeedbackBindingImpl;
import com.torritia.support.databinding.OtherFragmentFeedbackHistoryBindingImpl;
import com.torritia.support.databinding.OtherFragmentFeedbackResultBindingImpl;
import com.torritia.support.databinding.OtherFragmentHelpCenterBindingImpl;
import com.torritia.support.databinding.OtherFragmentHelpDetailBindingImpl;
import com.torritia.support.databinding.OtherFragmentHelpSearchBindingImpl;
import com.torritia.support.databinding.ProductActivityProductBindingImpl;
import com.torritia.support.databinding.ProductAdapterPagerDownloadItemBindingImpl;
import com.torritia.support.databinding.ProductAdapterProductItemBindingImpl;
import com.torritia.support.databinding.ProductChildProductListBindingImpl;
import com.torritia.support.databinding.ProductFragmentProductDetailBindingImpl;
import com.torritia.support.databinding.ProductFragmentProductDetailPagerBindingImpl;
import com.torritia.support.databinding.ProductFragmentProductListBindingImpl;
import com.torritia.support.databinding.SupportActivitySupportBindingImpl;
import com.torritia.support.databinding.SupportActivitySupportShowBindingImpl;
import com.torritia.support.databinding.SupportAdapterBrandSelectItemBindingImpl;
import com.torritia.support.databinding.SupportAdapterConnectorItemBindingImpl;
import com.torritia.support.databinding.SupportAdapterDefaultListviewItemBindingImpl;
import com.torritia.support.databinding.SupportAdapterLowerItemBindingImpl;
import com.torritia.support.databinding.SupportAdapterMenuItemBindingImpl;
import com.torritia.support.databinding.SupportAdapterQinQueryOrderItemBindingImpl;
import com.torritia.support.databinding.SupportAdapterSearchItemBindingImpl;
import com.torritia.support.databinding.SupportAdapterVideoItemBindingImpl;
import com.torritia.support.databinding.SupportFragmentCircuitBindingImpl;
import com.torritia.support.databinding.SupportFragmentConnectorBindingImpl;
import com.torritia.support.databinding.SupportFragmentFaultBindingImpl;
import com.torritia.support.databinding.SupportFragmentFlashCodeBindingImpl;
import com.torritia.support.databinding.SupportFragmentMenuListBindingImpl;
import com.torritia.support.databinding.SupportFragmentPinQueryBindingImpl;
import com.torritia.support.databinding.SupportFragmentPinQueryingBindingImpl;
import com.torritia.support.databinding.SupportFragmentQueryOrderBindingImpl;
import com.torritia.support.databinding.SupportFragmentQueryResultBindingImpl;
import com.torritia.support.databinding.SupportFragmentSupportSearchBindingImpl;
import com.torritia.support.databinding.SupportFragmentVideoListBindingImpl;
import com.torritia.support.databinding.SupportFragmentVideoPlayBindingImpl;
import com.torritia.support.databinding.SupportPinFieldItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A layout is handled here only when four tables agree on it: a positive LAYOUT_ constant, an
 * entry in INTERNAL_LAYOUT_ID_LOOKUP that maps its resource id to that constant, a case in the
 * switch method whose block of 50 holds the constant, and its tag in InnerLayoutIdLookup. Without
 * the lookup entry getDataBinder returns null for that layout. Without the tag entry, getLayoutId
 * reports 0 for it. A case placed in the wrong block is never reached, so the layout also ends in
 * null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local numbers run from 1 to 96 with no gaps and no repeats, in the order of the layout
   * names. They must stay positive, because 0 is what SparseIntArray.get returns for an absent
   * resource id and getDataBinder treats 0 as unknown. Their position also picks the switch
   * method: numbers 1 to 50 go to the first method and 51 to 96 to the second.
   */
  private static final int LAYOUT_ACCOUNTACTIVITYCANCELACCOUNT = 1;

  private static final int LAYOUT_ACCOUNTACTIVITYCOMMONPROBLEM = 2;

  private static final int LAYOUT_ACCOUNTACTIVITYCOMMONPROBLEMDETAIL = 3;

  private static final int LAYOUT_ACCOUNTACTIVITYFAQDETAILLAYOUT = 4;

  private static final int LAYOUT_ACCOUNTACTIVITYLOGINCN = 5;

  private static final int LAYOUT_ACCOUNTACTIVITYLOGINEN = 6;

  private static final int LAYOUT_ACCOUNTACTIVITYREGISTER = 7;

  private static final int LAYOUT_ACCOUNTACTIVITYUSERINFO = 8;

  private static final int LAYOUT_ACCOUNTFRAGMENTAUTHENTICATION = 9;

  private static final int LAYOUT_ACCOUNTFRAGMENTBINDEMAIL = 10;

  private static final int LAYOUT_ACCOUNTFRAGMENTDISCOUNTLAYOUT = 11;

  private static final int LAYOUT_ACCOUNTFRAGMENTEDITADDRESS = 12;

  private static final int LAYOUT_ACCOUNTFRAGMENTEDITNICKNAME = 13;

  private static final int LAYOUT_ACCOUNTFRAGMENTEDITPHONE = 14;

  private static final int LAYOUT_ACCOUNTFRAGMENTEDITPWD = 15;

  private static final int LAYOUT_ACCOUNTFRAGMENTFORGETPWD = 16;

  /**
   * Local number 17 falls in the first block, since (17 − 1) / 50 = 0. Its layout name has no
   * module prefix such as account or business, but it is numbered, looked up and dispatched in the
   * same way as its neighbours.
   */
  private static final int LAYOUT_ACTIVITYDEVICEINFO = 17;

  private static final int LAYOUT_BUSINESSACTIVITYBUYMEMBER = 18;

  private static final int LAYOUT_BUSINESSACTIVITYDISCOUNT = 19;

  private static final int LAYOUT_BUSINESSACTIVITYGOLDRECHARGE = 20;

  private static final int LAYOUT_BUSINESSACTIVITYMYDEVICE = 21;

  private static final int LAYOUT_BUSINESSACTIVITYORDER = 22;

  private static final int LAYOUT_BUSINESSACTIVITYORDERDETAIL = 23;

  private static final int LAYOUT_BUSINESSACTIVITYORDERRECORD = 24;

  private static final int LAYOUT_BUSINESSACTIVITYRECEIVECOUPON = 25;

  private static final int LAYOUT_BUSINESSACTIVITYTRANSACTIONRECORD = 26;

  private static final int LAYOUT_BUSINESSFRAGMENTRECORDLAYOUT = 27;

  private static final int LAYOUT_GOLDRECHARGEAGREEMENTTEXT = 28;

  /**
   * Number 29 gives (29 − 1) / 50 = 0. Its case in internalGetViewDataBinding0 accepts only the
   * tag "layout/include_titlebar_databinding_0". This is the same string InnerLayoutIdLookup maps
   * back to this layout.
   */
  private static final int LAYOUT_INCLUDETITLEBARDATABINDING = 29;

  private static final int LAYOUT_MAINACTIVITYMAIN = 30;

  private static final int LAYOUT_MAINADAPTERATTENTIONITEM = 31;

  private static final int LAYOUT_MAINADAPTERGRIDOTHER = 32;

  private static final int LAYOUT_MAINADAPTERGRIDPRODUCT = 33;

  private static final int LAYOUT_MAINADAPTERGRIDSUPPORT2 = 34;

  private static final int LAYOUT_MAINADAPTERLANGUAGEITEM = 35;

  private static final int LAYOUT_MAINDIALOGUPDATE = 36;

  private static final int LAYOUT_MAINDRAWERLEFT = 37;

  private static final int LAYOUT_MAINFRAGMENTABOUT = 38;

  private static final int LAYOUT_MAINFRAGMENTATTENTION = 39;

  private static final int LAYOUT_MAINFRAGMENTLANGUAGE = 40;

  private static final int LAYOUT_MAINFRAGMENTMAIN = 41;

  private static final int LAYOUT_MAINFRAGMENTMINE = 42;

  private static final int LAYOUT_MAINFRAGMENTPROTOCOL = 43;

  /**
   * Number 44 gives (44 − 1) / 50 = 0, so this layout is built by internalGetViewDataBinding0 like
   * every other number up to 50.
   */
  private static final int LAYOUT_MAINNONETWORKVIEWSTUB = 44;

  private static final int LAYOUT_MAINPAGEINFORMATION = 45;

  private static final int LAYOUT_MAINPAGEPERMISSION = 46;

  private static final int LAYOUT_MAINPAGEPRIVACY = 47;

  private static final int LAYOUT_MAINPAGEPROTOCOL = 48;

  private static final int LAYOUT_MAINPAGESDK = 49;

  /**
   * This is the last number of the first block: (50 − 1) / 50 = 0 sends it to
   * internalGetViewDataBinding0, while 51 gives 50 / 50 = 1. If layouts were inserted before it
   * and the numbers shifted up, this constant would move into the second block. Its case would
   * then have to move with it, or it would never be reached.
   */
  private static final int LAYOUT_NEWSACTIVITYNEWS = 50;

  /**
   * This is the first number of the second block. Every constant from here up to 96 must have its
   * case in internalGetViewDataBinding1, because getDataBinder never offers these numbers to
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_NEWSADAPTERNEW = 51;

  private static final int LAYOUT_NEWSFRAGMENTNEWSLIST = 52;

  private static final int LAYOUT_NEWSFRAGMENTNEWSLISTPAGER = 53;

  private static final int LAYOUT_NEWSFRAGMENTNEWSSHOW = 54;

  private static final int LAYOUT_OTHERACTIVITYOTHER = 55;

  private static final int LAYOUT_OTHERADAPTERFEEDBACKHISTORYITEM = 56;

  private static final int LAYOUT_OTHERADAPTERHELPCENTERITEM = 57;

  private static final int LAYOUT_OTHERFEEDBACKADD = 58;

  private static final int LAYOUT_OTHERFEEDBACKIMAGEITEM = 59;

  private static final int LAYOUT_OTHERFRAGMENTCUSTOMERHOTLINE = 60;

  private static final int LAYOUT_OTHERFRAGMENTFEEDBACK = 61;

  private static final int LAYOUT_OTHERFRAGMENTFEEDBACKHISTORY = 62;

  private static final int LAYOUT_OTHERFRAGMENTFEEDBACKRESULT = 63;

  private static final int LAYOUT_OTHERFRAGMENTHELPCENTER = 64;

  private static final int LAYOUT_OTHERFRAGMENTHELPDETAIL = 65;

  private static final int LAYOUT_OTHERFRAGMENTHELPSEARCH = 66;

  /**
   * Number 67 gives (67 − 1) / 50 = 1. Its binding is therefore built in
   * internalGetViewDataBinding1, even though its name sorts only part way through the list.
   */
  private static final int LAYOUT_PRODUCTACTIVITYPRODUCT = 67;

  private static final int LAYOUT_PRODUCTADAPTERPAGERDOWNLOADITEM = 68;

  private static final int LAYOUT_PRODUCTADAPTERPRODUCTITEM = 69;

  private static final int LAYOUT_PRODUCTCHILDPRODUCTLIST = 70;

  private static final int LAYOUT_PRODUCTFRAGMENTPRODUCTDETAIL = 71;

  private static final int LAYOUT_PRODUCTFRAGMENTPRODUCTDETAILPAGER = 72;

  private static final int LAYOUT_PRODUCTFRAGMENTPRODUCTLIST = 73;

  private static final int LAYOUT_SUPPORTACTIVITYSUPPORT = 74;

  private static final int LAYOUT_SUPPORTACTIVITYSUPPORTSHOW = 75;

  private static final int LAYOUT_SUPPORTADAPTERBRANDSELECTITEM = 76;

  private static final int LAYOUT_SUPPORTADAPTERCONNECTORITEM = 77;

  private static final int LAYOUT_SUPPORTADAPTERDEFAULTLISTVIEWITEM = 78;

  private static final int LAYOUT_SUPPORTADAPTERLOWERITEM = 79;

  private static final int LAYOUT_SUPPORTADAPTERMENUITEM = 80;

  /**
   * Number 81 belongs to the second block, since 80 / 50 = 1. The name carries qin where a
   * neighbouring layout uses pin, and its tag string and lookup entries use exactly that spelling.
   */
  private static final int LAYOUT_SUPPORTADAPTERQINQUERYORDERITEM = 81;

  private static final int LAYOUT_SUPPORTADAPTERSEARCHITEM = 82;

  private static final int LAYOUT_SUPPORTADAPTERVIDEOITEM = 83;

  private static final int LAYOUT_SUPPORTFRAGMENTCIRCUIT = 84;

  private static final int LAYOUT_SUPPORTFRAGMENTCONNECTOR = 85;

  private static final int LAYOUT_SUPPORTFRAGMENTFAULT = 86;

  private static final int LAYOUT_SUPPORTFRAGMENTFLASHCODE = 87;

  private static final int LAYOUT_SUPPORTFRAGMENTMENULIST = 88;

  private static final int LAYOUT_SUPPORTFRAGMENTPINQUERY = 89;

  private static final int LAYOUT_SUPPORTFRAGMENTPINQUERYING = 90;

  private static final int LAYOUT_SUPPORTFRAGMENTQUERYORDER = 91;

  private static final int LAYOUT_SUPPORTFRAGMENTQUERYRESULT = 92;

  private static final int LAYOUT_SUPPORTFRAGMENTSUPPORTSEARCH = 93;

  private static final int LAYOUT_SUPPORTFRAGMENTVIDEOLIST = 94;

  private static final int LAYOUT_SUPPORTFRAGMENTVIDEOPLAY = 95;

  /**
   * This is the highest local number, and 95 / 50 = 1. A 101st number would give (101 − 1) / 50 =
   * 2. getDataBinder's switch has no case for index 2, so such a layout would receive a null
   * binding.
   */
  private static final int LAYOUT_SUPPORTPINFIELDITEM = 96;

  /**
   * Maps an R.layout resource id to the dense local number declared above. It is sized for its 96
   * entries. Java class initialisation fills it completely before any method of this class can
   * read it, and it is never written after that. Any resource id that was not put here reads back
   * as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(96);

  static {
    // Each put pairs a resource id with its local number. Here account_activity_cancel_account
    // becomes 1, so getDataBinder later finds 1 for this resource id and picks block (1 − 1) / 50
    // = 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_activity_cancel_account, LAYOUT_ACCOUNTACTIVITYCANCELACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_activity_common_problem, LAYOUT_ACCOUNTACTIVITYCOMMONPROBLEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_activity_common_problem_detail, LAYOUT_ACCOUNTACTIVITYCOMMONPROBLEMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_activity_faq_detail_layout, LAYOUT_ACCOUNTACTIVITYFAQDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_activity_login_cn, LAYOUT_ACCOUNTACTIVITYLOGINCN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_activity_login_en, LAYOUT_ACCOUNTACTIVITYLOGINEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_activity_register, LAYOUT_ACCOUNTACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_activity_user_info, LAYOUT_ACCOUNTACTIVITYUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_fragment_authentication, LAYOUT_ACCOUNTFRAGMENTAUTHENTICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_fragment_bind_email, LAYOUT_ACCOUNTFRAGMENTBINDEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_fragment_discount_layout, LAYOUT_ACCOUNTFRAGMENTDISCOUNTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_fragment_edit_address, LAYOUT_ACCOUNTFRAGMENTEDITADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_fragment_edit_nickname, LAYOUT_ACCOUNTFRAGMENTEDITNICKNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_fragment_edit_phone, LAYOUT_ACCOUNTFRAGMENTEDITPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_fragment_edit_pwd, LAYOUT_ACCOUNTFRAGMENTEDITPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_fragment_forget_pwd, LAYOUT_ACCOUNTFRAGMENTFORGETPWD);
    // R.layout.activity_device_info maps to 17, which sends it to the case for
    // LAYOUT_ACTIVITYDEVICEINFO in the first switch method.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_info, LAYOUT_ACTIVITYDEVICEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.business_activity_buy_member, LAYOUT_BUSINESSACTIVITYBUYMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.business_activity_discount, LAYOUT_BUSINESSACTIVITYDISCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.business_activity_gold_recharge, LAYOUT_BUSINESSACTIVITYGOLDRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.business_activity_my_device, LAYOUT_BUSINESSACTIVITYMYDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.business_activity_order, LAYOUT_BUSINESSACTIVITYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.business_activity_order_detail, LAYOUT_BUSINESSACTIVITYORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.business_activity_order_record, LAYOUT_BUSINESSACTIVITYORDERRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.business_activity_receive_coupon, LAYOUT_BUSINESSACTIVITYRECEIVECOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.business_activity_transaction_record, LAYOUT_BUSINESSACTIVITYTRANSACTIONRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.business_fragment_record_layout, LAYOUT_BUSINESSFRAGMENTRECORDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gold_recharge_agreement_text, LAYOUT_GOLDRECHARGEAGREEMENTTEXT);
    // R.layout.include_titlebar_databinding maps to 29. If the same resource id were ever put
    // twice, SparseIntArray would keep only the later value, so each layout needs exactly one line
    // here.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_titlebar_databinding, LAYOUT_INCLUDETITLEBARDATABINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_main, LAYOUT_MAINACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_adapter_attention_item, LAYOUT_MAINADAPTERATTENTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_adapter_grid_other, LAYOUT_MAINADAPTERGRIDOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_adapter_grid_product, LAYOUT_MAINADAPTERGRIDPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_adapter_grid_support2, LAYOUT_MAINADAPTERGRIDSUPPORT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_adapter_language_item, LAYOUT_MAINADAPTERLANGUAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_dialog_update, LAYOUT_MAINDIALOGUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_drawer_left, LAYOUT_MAINDRAWERLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment_about, LAYOUT_MAINFRAGMENTABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment_attention, LAYOUT_MAINFRAGMENTATTENTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment_language, LAYOUT_MAINFRAGMENTLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment_main, LAYOUT_MAINFRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment_mine, LAYOUT_MAINFRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment_protocol, LAYOUT_MAINFRAGMENTPROTOCOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_no_network_viewstub, LAYOUT_MAINNONETWORKVIEWSTUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_page_information, LAYOUT_MAINPAGEINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_page_permission, LAYOUT_MAINPAGEPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_page_privacy, LAYOUT_MAINPAGEPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_page_protocol, LAYOUT_MAINPAGEPROTOCOL);
    // R.layout.main_page_sdk maps to 49, the second-to-last number handled by
    // internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_page_sdk, LAYOUT_MAINPAGESDK);
    // R.layout.news_activity_news maps to 50, the boundary value. (50 − 1) / 50 = 0 still routes
    // it to the first switch method.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_activity_news, LAYOUT_NEWSACTIVITYNEWS);
    // R.layout.news_adapter_new maps to 51, the first value for which getDataBinder computes index
    // 1 and calls internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_adapter_new, LAYOUT_NEWSADAPTERNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_fragment_news_list, LAYOUT_NEWSFRAGMENTNEWSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_fragment_news_list_pager, LAYOUT_NEWSFRAGMENTNEWSLISTPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_fragment_news_show, LAYOUT_NEWSFRAGMENTNEWSSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.other_activity_other, LAYOUT_OTHERACTIVITYOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.other_adapter_feedback_history_item, LAYOUT_OTHERADAPTERFEEDBACKHISTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.other_adapter_help_center_item, LAYOUT_OTHERADAPTERHELPCENTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.other_feedback_add, LAYOUT_OTHERFEEDBACKADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.other_feedback_image_item, LAYOUT_OTHERFEEDBACKIMAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.other_fragment_customer_hotline, LAYOUT_OTHERFRAGMENTCUSTOMERHOTLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.other_fragment_feedback, LAYOUT_OTHERFRAGMENTFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.other_fragment_feedback_history, LAYOUT_OTHERFRAGMENTFEEDBACKHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.other_fragment_feedback_result, LAYOUT_OTHERFRAGMENTFEEDBACKRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.other_fragment_help_center, LAYOUT_OTHERFRAGMENTHELPCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.other_fragment_help_detail, LAYOUT_OTHERFRAGMENTHELPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.other_fragment_help_search, LAYOUT_OTHERFRAGMENTHELPSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_activity_product, LAYOUT_PRODUCTACTIVITYPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_adapter_pager_download_item, LAYOUT_PRODUCTADAPTERPAGERDOWNLOADITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_adapter_product_item, LAYOUT_PRODUCTADAPTERPRODUCTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_child_product_list, LAYOUT_PRODUCTCHILDPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_fragment_product_detail, LAYOUT_PRODUCTFRAGMENTPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_fragment_product_detail_pager, LAYOUT_PRODUCTFRAGMENTPRODUCTDETAILPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_fragment_product_list, LAYOUT_PRODUCTFRAGMENTPRODUCTLIST);
    // R.layout.support_activity_support maps to 74, and 73 / 50 = 1 places it in the second switch
    // method.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.support_activity_support, LAYOUT_SUPPORTACTIVITYSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.support_activity_support_show, LAYOUT_SUPPORTACTIVITYSUPPORTSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.support_adapter_brand_select_item, LAYOUT_SUPPORTADAPTERBRANDSELECTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.support_adapter_connector_item, LAYOUT_SUPPORTADAPTERCONNECTORITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.support_adapter_default_listview_item, LAYOUT_SUPPORTADAPTERDEFAULTLISTVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.support_adapter_lower_item, LAYOUT_SUPPORTADAPTERLOWERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.support_adapter_menu_item, LAYOUT_SUPPORTADAPTERMENUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.support_adapter_qin_query_order_item, LAYOUT_SUPPORTADAPTERQINQUERYORDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.support_adapter_search_item, LAYOUT_SUPPORTADAPTERSEARCHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.support_adapter_video_item, LAYOUT_SUPPORTADAPTERVIDEOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.support_fragment_circuit, LAYOUT_SUPPORTFRAGMENTCIRCUIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.support_fragment_connector, LAYOUT_SUPPORTFRAGMENTCONNECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.support_fragment_fault, LAYOUT_SUPPORTFRAGMENTFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.support_fragment_flash_code, LAYOUT_SUPPORTFRAGMENTFLASHCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.support_fragment_menu_list, LAYOUT_SUPPORTFRAGMENTMENULIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.support_fragment_pin_query, LAYOUT_SUPPORTFRAGMENTPINQUERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.support_fragment_pin_querying, LAYOUT_SUPPORTFRAGMENTPINQUERYING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.support_fragment_query_order, LAYOUT_SUPPORTFRAGMENTQUERYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.support_fragment_query_result, LAYOUT_SUPPORTFRAGMENTQUERYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.support_fragment_support_search, LAYOUT_SUPPORTFRAGMENTSUPPORTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.support_fragment_video_list, LAYOUT_SUPPORTFRAGMENTVIDEOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.support_fragment_video_play, LAYOUT_SUPPORTFRAGMENTVIDEOPLAY);
    // R.layout.support_pin_field_item maps to 96, the last entry, which brings the table to the 96
    // entries it was sized for.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.support_pin_field_item, LAYOUT_SUPPORTPINFIELDITEM);
  }

  /**
   * Builds the binding for a layout inflated as one root view. It returns null without touching
   * the view when layoutId is not one of the 96 known resource ids. Otherwise the view must carry
   * a tag, and the chosen switch method either returns a new binding or throws when the tag is not
   * the one expected for that layout. Example: R.layout.main_fragment_main maps to 41, and (41 −
   * 1) / 50 = 0, so internalGetViewDataBinding0 compares the tag with
   * "layout/main_fragment_main_0".
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get gives 0 for a resource id that was never put. The next test therefore
    // uses > 0 in place of a separate check for whether the key is present.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The tag is read only inside this branch. A view passed together with an unrelated layout id
    // is never required to have a tag; that call simply ends in null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be matched against any expected string.
      // This is reported as a RuntimeException here, before dispatch, rather than as the
      // IllegalArgumentException the switch methods throw for a tag that is present but wrong.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in blocks of 50, one lookup method per block
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked values: local 1 gives 0, 50 gives 49 / 50 = 0, 51 gives 1, and 96 gives 95 / 50 =
      // 1. Integer division truncates, and the local number is at least 1 in this branch, so the
      // index is never negative and only 0 or 1 can occur.
      switch(methodIndex) {
        case 0: {
          // The local number is passed on, not the resource id, because the switch cases test
          // LAYOUT_ constants. The tag already read is handed along so it is not fetched from the
          // view a second time.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unknown resource ids and for any block index without a case. In both situations
    // the caller receives null and no exception is thrown.
    return null;
  }

  /**
   * Handles local numbers 1 to 50, one case each. Each case compares the tag with a fixed string,
   * and the string literal is the receiver of equals, so a tag of some other type simply fails the
   * test without a ClassCastException. A failed test throws IllegalArgumentException naming the
   * layout and the tag received. A number outside these cases returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Local number 1. The expected tag is the same string InnerLayoutIdLookup maps back to
      // R.layout.account_activity_cancel_account, so this case and getLayoutId agree on a single
      // tag per layout.
      case  LAYOUT_ACCOUNTACTIVITYCANCELACCOUNT: {
        // String.equals needs an exact, case-sensitive match of the whole tag. A tag for this
        // layout with any other suffix, or one naming a different layout, falls through to the
        // throw below.
        if ("layout/account_activity_cancel_account_0".equals(tag)) {
          // A new binding object is created on every call, and nothing is cached in this class.
          // Two calls with the same view therefore return two distinct binding instances.
          return new AccountActivityCancelAccountBindingImpl(component, view);
        }
        // The received tag is joined into the message by string concatenation, so a tag that is
        // not a String is shown through its toString value. A null tag never reaches this point
        // because getDataBinder rejects it first.
        throw new IllegalArgumentException("The tag for account_activity_cancel_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ACCOUNTACTIVITYCOMMONPROBLEM: {
        if ("layout/account_activity_common_problem_0".equals(tag)) {
          return new AccountActivityCommonProblemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for account_activity_common_problem is invalid. Received: " + tag);
      }
      case  LAYOUT_ACCOUNTACTIVITYCOMMONPROBLEMDETAIL: {
        if ("layout/account_activity_common_problem_detail_0".equals(tag)) {
          return new AccountActivityCommonProblemDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for account_activity_common_problem_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACCOUNTACTIVITYFAQDETAILLAYOUT: {
        if ("layout/account_activity_faq_detail_layout_0".equals(tag)) {
          return new AccountActivityFaqDetailLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for account_activity_faq_detail_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACCOUNTACTIVITYLOGINCN: {
        if ("layout/account_activity_login_cn_0".equals(tag)) {
          return new AccountActivityLoginCnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for account_activity_login_cn is invalid. Received: " + tag);
      }
      case  LAYOUT_ACCOUNTACTIVITYLOGINEN: {
        if ("layout/account_activity_login_en_0".equals(tag)) {
          return new AccountActivityLoginEnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for account_activity_login_en is invalid. Received: " + tag);
      }
      case  LAYOUT_ACCOUNTACTIVITYREGISTER: {
        if ("layout/account_activity_register_0".equals(tag)) {
          return new AccountActivityRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for account_activity_register is invalid. Received: " + tag);
      }
      // Local number 8. A tag from another layout in the same block, such as the register
      // screen's, would still reach this case, because the case is picked by resource id. It would
      // then throw, because the tag does not match.
      case  LAYOUT_ACCOUNTACTIVITYUSERINFO: {
        if ("layout/account_activity_user_info_0".equals(tag)) {
          return new AccountActivityUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for account_activity_user_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACCOUNTFRAGMENTAUTHENTICATION: {
        if ("layout/account_fragment_authentication_0".equals(tag)) {
          return new AccountFragmentAuthenticationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for account_fragment_authentication is invalid. Received: " + tag);
      }
      case  LAYOUT_ACCOUNTFRAGMENTBINDEMAIL: {
        if ("layout/account_fragment_bind_email_0".equals(tag)) {
          return new AccountFragmentBindEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for account_fragment_bind_email is invalid. Received: " + tag);
      }
      case  LAYOUT_ACCOUNTFRAGMENTDISCOUNTLAYOUT: {
        if ("layout/account_fragment_discount_layout_0".equals(tag)) {
          return new AccountFragmentDiscountLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for account_fragment_discount_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACCOUNTFRAGMENTEDITADDRESS: {
        if ("layout/account_fragment_edit_address_0".equals(tag)) {
          return new AccountFragmentEditAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for account_fragment_edit_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ACCOUNTFRAGMENTEDITNICKNAME: {
        if ("layout/account_fragment_edit_nickname_0".equals(tag)) {
          return new AccountFragmentEditNicknameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for account_fragment_edit_nickname is invalid. Received: " + tag);
      }
      case  LAYOUT_ACCOUNTFRAGMENTEDITPHONE: {
        if ("layout/account_fragment_edit_phone_0".equals(tag)) {
          return new AccountFragmentEditPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for account_fragment_edit_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_ACCOUNTFRAGMENTEDITPWD: {
        if ("layout/account_fragment_edit_pwd_0".equals(tag)) {
          return new AccountFragmentEditPwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for account_fragment_edit_pwd is invalid. Received: " + tag);
      }
      case  LAYOUT_ACCOUNTFRAGMENTFORGETPWD: {
        if ("layout/account_fragment_forget_pwd_0".equals(tag)) {
          return new AccountFragmentForgetPwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for account_fragment_forget_pwd is invalid. Received: " + tag);
      }
      // Local number 17. A view inflated from this layout but tagged for any other layout is
      // rejected here, because the case is chosen from the resource id and then checked against
      // the tag.
      case  LAYOUT_ACTIVITYDEVICEINFO: {
        if ("layout/activity_device_info_0".equals(tag)) {
          return new ActivityDeviceInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_info is invalid. Received: " + tag);
      }
      case  LAYOUT_BUSINESSACTIVITYBUYMEMBER: {
        if ("layout/business_activity_buy_member_0".equals(tag)) {
          return new BusinessActivityBuyMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for business_activity_buy_member is invalid. Received: " + tag);
      }
      case  LAYOUT_BUSINESSACTIVITYDISCOUNT: {
        if ("layout/business_activity_discount_0".equals(tag)) {
          return new BusinessActivityDiscountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for business_activity_discount is invalid. Received: " + tag);
      }
      case  LAYOUT_BUSINESSACTIVITYGOLDRECHARGE: {
        if ("layout/business_activity_gold_recharge_0".equals(tag)) {
          return new BusinessActivityGoldRechargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for business_activity_gold_recharge is invalid. Received: " + tag);
      }
      case  LAYOUT_BUSINESSACTIVITYMYDEVICE: {
        if ("layout/business_activity_my_device_0".equals(tag)) {
          return new BusinessActivityMyDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for business_activity_my_device is invalid. Received: " + tag);
      }
      case  LAYOUT_BUSINESSACTIVITYORDER: {
        if ("layout/business_activity_order_0".equals(tag)) {
          return new BusinessActivityOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for business_activity_order is invalid. Received: " + tag);
      }
      case  LAYOUT_BUSINESSACTIVITYORDERDETAIL: {
        if ("layout/business_activity_order_detail_0".equals(tag)) {
          return new BusinessActivityOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for business_activity_order_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_BUSINESSACTIVITYORDERRECORD: {
        if ("layout/business_activity_order_record_0".equals(tag)) {
          return new BusinessActivityOrderRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for business_activity_order_record is invalid. Received: " + tag);
      }
      case  LAYOUT_BUSINESSACTIVITYRECEIVECOUPON: {
        if ("layout/business_activity_receive_coupon_0".equals(tag)) {
          return new BusinessActivityReceiveCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for business_activity_receive_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_BUSINESSACTIVITYTRANSACTIONRECORD: {
        if ("layout/business_activity_transaction_record_0".equals(tag)) {
          return new BusinessActivityTransactionRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for business_activity_transaction_record is invalid. Received: " + tag);
      }
      case  LAYOUT_BUSINESSFRAGMENTRECORDLAYOUT: {
        if ("layout/business_fragment_record_layout_0".equals(tag)) {
          return new BusinessFragmentRecordLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for business_fragment_record_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_GOLDRECHARGEAGREEMENTTEXT: {
        if ("layout/gold_recharge_agreement_text_0".equals(tag)) {
          return new GoldRechargeAgreementTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gold_recharge_agreement_text is invalid. Received: " + tag);
      }
      // Local number 29. Its tag follows the same pattern as every other case, and a view carrying
      // it is wrapped by IncludeTitlebarDatabindingBindingImpl.
      case  LAYOUT_INCLUDETITLEBARDATABINDING: {
        if ("layout/include_titlebar_databinding_0".equals(tag)) {
          return new IncludeTitlebarDatabindingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_titlebar_databinding is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINACTIVITYMAIN: {
        if ("layout/main_activity_main_0".equals(tag)) {
          return new MainActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINADAPTERATTENTIONITEM: {
        if ("layout/main_adapter_attention_item_0".equals(tag)) {
          return new MainAdapterAttentionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_adapter_attention_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINADAPTERGRIDOTHER: {
        if ("layout/main_adapter_grid_other_0".equals(tag)) {
          return new MainAdapterGridOtherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_adapter_grid_other is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINADAPTERGRIDPRODUCT: {
        if ("layout/main_adapter_grid_product_0".equals(tag)) {
          return new MainAdapterGridProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_adapter_grid_product is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINADAPTERGRIDSUPPORT2: {
        if ("layout/main_adapter_grid_support2_0".equals(tag)) {
          return new MainAdapterGridSupport2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_adapter_grid_support2 is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINADAPTERLANGUAGEITEM: {
        if ("layout/main_adapter_language_item_0".equals(tag)) {
          return new MainAdapterLanguageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_adapter_language_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINDIALOGUPDATE: {
        if ("layout/main_dialog_update_0".equals(tag)) {
          return new MainDialogUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_dialog_update is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINDRAWERLEFT: {
        if ("layout/main_drawer_left_0".equals(tag)) {
          return new MainDrawerLeftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_drawer_left is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINFRAGMENTABOUT: {
        if ("layout/main_fragment_about_0".equals(tag)) {
          return new MainFragmentAboutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_fragment_about is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINFRAGMENTATTENTION: {
        if ("layout/main_fragment_attention_0".equals(tag)) {
          return new MainFragmentAttentionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_fragment_attention is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINFRAGMENTLANGUAGE: {
        if ("layout/main_fragment_language_0".equals(tag)) {
          return new MainFragmentLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_fragment_language is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINFRAGMENTMAIN: {
        if ("layout/main_fragment_main_0".equals(tag)) {
          return new MainFragmentMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_fragment_main is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINFRAGMENTMINE: {
        if ("layout/main_fragment_mine_0".equals(tag)) {
          return new MainFragmentMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_fragment_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINFRAGMENTPROTOCOL: {
        if ("layout/main_fragment_protocol_0".equals(tag)) {
          return new MainFragmentProtocolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_fragment_protocol is invalid. Received: " + tag);
      }
      // Local number 44. The binding is built on whatever root view is passed, provided that
      // view's tag is "layout/main_no_network_viewstub_0".
      case  LAYOUT_MAINNONETWORKVIEWSTUB: {
        if ("layout/main_no_network_viewstub_0".equals(tag)) {
          return new MainNoNetworkViewstubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_no_network_viewstub is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINPAGEINFORMATION: {
        if ("layout/main_page_information_0".equals(tag)) {
          return new MainPageInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_page_information is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINPAGEPERMISSION: {
        if ("layout/main_page_permission_0".equals(tag)) {
          return new MainPagePermissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_page_permission is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINPAGEPRIVACY: {
        if ("layout/main_page_privacy_0".equals(tag)) {
          return new MainPagePrivacyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_page_privacy is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINPAGEPROTOCOL: {
        if ("layout/main_page_protocol_0".equals(tag)) {
          return new MainPageProtocolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_page_protocol is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINPAGESDK: {
        if ("layout/main_page_sdk_0".equals(tag)) {
          return new MainPageSdkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_page_sdk is invalid. Received: " + tag);
      }
      // Local number 50, the last case this method can receive: (50 − 1) / 50 = 0 routes it here.
      // The next number is handled in internalGetViewDataBinding1.
      case  LAYOUT_NEWSACTIVITYNEWS: {
        if ("layout/news_activity_news_0".equals(tag)) {
          return new NewsActivityNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for news_activity_news is invalid. Received: " + tag);
      }
    }
    // getDataBinder only sends numbers 1 to 50 here, and each of them has a case above that either
    // returns or throws. This return therefore serves only other values passed by a direct call.
    return null;
  }

  /**
   * Handles local numbers 51 to 96 the same way as internalGetViewDataBinding0: an exact tag match
   * builds the binding, and any other tag throws IllegalArgumentException. It holds 46 cases, one
   * for each remaining layout. A first-block number sent here finds no case and returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Local number 51, the first of this block, since (51 − 1) / 50 = 1. Its tag must equal
      // "layout/news_adapter_new_0" exactly.
      case  LAYOUT_NEWSADAPTERNEW: {
        if ("layout/news_adapter_new_0".equals(tag)) {
          return new NewsAdapterNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for news_adapter_new is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWSFRAGMENTNEWSLIST: {
        if ("layout/news_fragment_news_list_0".equals(tag)) {
          return new NewsFragmentNewsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for news_fragment_news_list is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWSFRAGMENTNEWSLISTPAGER: {
        if ("layout/news_fragment_news_list_pager_0".equals(tag)) {
          return new NewsFragmentNewsListPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for news_fragment_news_list_pager is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWSFRAGMENTNEWSSHOW: {
        if ("layout/news_fragment_news_show_0".equals(tag)) {
          return new NewsFragmentNewsShowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for news_fragment_news_show is invalid. Received: " + tag);
      }
      // Local number 55, with 54 / 50 = 1. A view for this layout is only accepted when its tag
      // names other_activity_other.
      case  LAYOUT_OTHERACTIVITYOTHER: {
        if ("layout/other_activity_other_0".equals(tag)) {
          return new OtherActivityOtherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for other_activity_other is invalid. Received: " + tag);
      }
      case  LAYOUT_OTHERADAPTERFEEDBACKHISTORYITEM: {
        if ("layout/other_adapter_feedback_history_item_0".equals(tag)) {
          return new OtherAdapterFeedbackHistoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for other_adapter_feedback_history_item is invalid. Received: " + tag);
      }
      case  LAYOUT_OTHERADAPTERHELPCENTERITEM: {
        if ("layout/other_adapter_help_center_item_0".equals(tag)) {
          return new OtherAdapterHelpCenterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for other_adapter_help_center_item is invalid. Received: " + tag);
      }
      case  LAYOUT_OTHERFEEDBACKADD: {
        if ("layout/other_feedback_add_0".equals(tag)) {
          return new OtherFeedbackAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for other_feedback_add is invalid. Received: " + tag);
      }
      case  LAYOUT_OTHERFEEDBACKIMAGEITEM: {
        if ("layout/other_feedback_image_item_0".equals(tag)) {
          return new OtherFeedbackImageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for other_feedback_image_item is invalid. Received: " + tag);
      }
      case  LAYOUT_OTHERFRAGMENTCUSTOMERHOTLINE: {
        if ("layout/other_fragment_customer_hotline_0".equals(tag)) {
          return new OtherFragmentCustomerHotlineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for other_fragment_customer_hotline is invalid. Received: " + tag);
      }
      case  LAYOUT_OTHERFRAGMENTFEEDBACK: {
        if ("layout/other_fragment_feedback_0".equals(tag)) {
          return new OtherFragmentFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for other_fragment_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_OTHERFRAGMENTFEEDBACKHISTORY: {
        if ("layout/other_fragment_feedback_history_0".equals(tag)) {
          return new OtherFragmentFeedbackHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for other_fragment_feedback_history is invalid. Received: " + tag);
      }
      case  LAYOUT_OTHERFRAGMENTFEEDBACKRESULT: {
        if ("layout/other_fragment_feedback_result_0".equals(tag)) {
          return new OtherFragmentFeedbackResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for other_fragment_feedback_result is invalid. Received: " + tag);
      }
      case  LAYOUT_OTHERFRAGMENTHELPCENTER: {
        if ("layout/other_fragment_help_center_0".equals(tag)) {
          return new OtherFragmentHelpCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for other_fragment_help_center is invalid. Received: " + tag);
      }
      case  LAYOUT_OTHERFRAGMENTHELPDETAIL: {
        if ("layout/other_fragment_help_detail_0".equals(tag)) {
          return new OtherFragmentHelpDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for other_fragment_help_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_OTHERFRAGMENTHELPSEARCH: {
        if ("layout/other_fragment_help_search_0".equals(tag)) {
          return new OtherFragmentHelpSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for other_fragment_help_search is invalid. Received: " + tag);
      }
      // Local number 67, with 66 / 50 = 1. A mismatched tag throws here even though the resource
      // id was recognised, so the two must come from the same inflated layout.
      case  LAYOUT_PRODUCTACTIVITYPRODUCT: {
        if ("layout/product_activity_product_0".equals(tag)) {
          return new ProductActivityProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product_activity_product is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTADAPTERPAGERDOWNLOADITEM: {
        if ("layout/product_adapter_pager_download_item_0".equals(tag)) {
          return new ProductAdapterPagerDownloadItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product_adapter_pager_download_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTADAPTERPRODUCTITEM: {
        if ("layout/product_adapter_product_item_0".equals(tag)) {
          return new ProductAdapterProductItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product_adapter_product_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTCHILDPRODUCTLIST: {
        if ("layout/product_child_product_list_0".equals(tag)) {
          return new ProductChildProductListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product_child_product_list is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTFRAGMENTPRODUCTDETAIL: {
        if ("layout/product_fragment_product_detail_0".equals(tag)) {
          return new ProductFragmentProductDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product_fragment_product_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTFRAGMENTPRODUCTDETAILPAGER: {
        if ("layout/product_fragment_product_detail_pager_0".equals(tag)) {
          return new ProductFragmentProductDetailPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product_fragment_product_detail_pager is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTFRAGMENTPRODUCTLIST: {
        if ("layout/product_fragment_product_list_0".equals(tag)) {
          return new ProductFragmentProductListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product_fragment_product_list is invalid. Received: " + tag);
      }
      // Local number 74. Its binding is built only when the tag names support_activity_support;
      // the similarly named support_activity_support_show has its own number, 75, and its own
      // case.
      case  LAYOUT_SUPPORTACTIVITYSUPPORT: {
        if ("layout/support_activity_support_0".equals(tag)) {
          return new SupportActivitySupportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for support_activity_support is invalid. Received: " + tag);
      }
      case  LAYOUT_SUPPORTACTIVITYSUPPORTSHOW: {
        if ("layout/support_activity_support_show_0".equals(tag)) {
          return new SupportActivitySupportShowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for support_activity_support_show is invalid. Received: " + tag);
      }
      case  LAYOUT_SUPPORTADAPTERBRANDSELECTITEM: {
        if ("layout/support_adapter_brand_select_item_0".equals(tag)) {
          return new SupportAdapterBrandSelectItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for support_adapter_brand_select_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SUPPORTADAPTERCONNECTORITEM: {
        if ("layout/support_adapter_connector_item_0".equals(tag)) {
          return new SupportAdapterConnectorItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for support_adapter_connector_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SUPPORTADAPTERDEFAULTLISTVIEWITEM: {
        if ("layout/support_adapter_default_listview_item_0".equals(tag)) {
          return new SupportAdapterDefaultListviewItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for support_adapter_default_listview_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SUPPORTADAPTERLOWERITEM: {
        if ("layout/support_adapter_lower_item_0".equals(tag)) {
          return new SupportAdapterLowerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for support_adapter_lower_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SUPPORTADAPTERMENUITEM: {
        if ("layout/support_adapter_menu_item_0".equals(tag)) {
          return new SupportAdapterMenuItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for support_adapter_menu_item is invalid. Received: " + tag);
      }
      // Local number 81. The accepted tag keeps the qin spelling of the layout name, matching the
      // entry for this layout in InnerLayoutIdLookup.
      case  LAYOUT_SUPPORTADAPTERQINQUERYORDERITEM: {
        if ("layout/support_adapter_qin_query_order_item_0".equals(tag)) {
          return new SupportAdapterQinQueryOrderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for support_adapter_qin_query_order_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SUPPORTADAPTERSEARCHITEM: {
        if ("layout/support_adapter_search_item_0".equals(tag)) {
          return new SupportAdapterSearchItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for support_adapter_search_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SUPPORTADAPTERVIDEOITEM: {
        if ("layout/support_adapter_video_item_0".equals(tag)) {
          return new SupportAdapterVideoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for support_adapter_video_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SUPPORTFRAGMENTCIRCUIT: {
        if ("layout/support_fragment_circuit_0".equals(tag)) {
          return new SupportFragmentCircuitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for support_fragment_circuit is invalid. Received: " + tag);
      }
      case  LAYOUT_SUPPORTFRAGMENTCONNECTOR: {
        if ("layout/support_fragment_connector_0".equals(tag)) {
          return new SupportFragmentConnectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for support_fragment_connector is invalid. Received: " + tag);
      }
      case  LAYOUT_SUPPORTFRAGMENTFAULT: {
        if ("layout/support_fragment_fault_0".equals(tag)) {
          return new SupportFragmentFaultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for support_fragment_fault is invalid. Received: " + tag);
      }
      case  LAYOUT_SUPPORTFRAGMENTFLASHCODE: {
        if ("layout/support_fragment_flash_code_0".equals(tag)) {
          return new SupportFragmentFlashCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for support_fragment_flash_code is invalid. Received: " + tag);
      }
      case  LAYOUT_SUPPORTFRAGMENTMENULIST: {
        if ("layout/support_fragment_menu_list_0".equals(tag)) {
          return new SupportFragmentMenuListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for support_fragment_menu_list is invalid. Received: " + tag);
      }
      case  LAYOUT_SUPPORTFRAGMENTPINQUERY: {
        if ("layout/support_fragment_pin_query_0".equals(tag)) {
          return new SupportFragmentPinQueryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for support_fragment_pin_query is invalid. Received: " + tag);
      }
      case  LAYOUT_SUPPORTFRAGMENTPINQUERYING: {
        if ("layout/support_fragment_pin_querying_0".equals(tag)) {
          return new SupportFragmentPinQueryingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for support_fragment_pin_querying is invalid. Received: " + tag);
      }
      case  LAYOUT_SUPPORTFRAGMENTQUERYORDER: {
        if ("layout/support_fragment_query_order_0".equals(tag)) {
          return new SupportFragmentQueryOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for support_fragment_query_order is invalid. Received: " + tag);
      }
      case  LAYOUT_SUPPORTFRAGMENTQUERYRESULT: {
        if ("layout/support_fragment_query_result_0".equals(tag)) {
          return new SupportFragmentQueryResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for support_fragment_query_result is invalid. Received: " + tag);
      }
      case  LAYOUT_SUPPORTFRAGMENTSUPPORTSEARCH: {
        if ("layout/support_fragment_support_search_0".equals(tag)) {
          return new SupportFragmentSupportSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for support_fragment_support_search is invalid. Received: " + tag);
      }
      case  LAYOUT_SUPPORTFRAGMENTVIDEOLIST: {
        if ("layout/support_fragment_video_list_0".equals(tag)) {
          return new SupportFragmentVideoListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for support_fragment_video_list is invalid. Received: " + tag);
      }
      case  LAYOUT_SUPPORTFRAGMENTVIDEOPLAY: {
        if ("layout/support_fragment_video_play_0".equals(tag)) {
          return new SupportFragmentVideoPlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for support_fragment_video_play is invalid. Received: " + tag);
      }
      // Local number 96, the highest value INTERNAL_LAYOUT_ID_LOOKUP can produce. Its tag and
      // resource id are also the last entries in InnerLayoutIdLookup.
      case  LAYOUT_SUPPORTPINFIELDITEM: {
        if ("layout/support_pin_field_item_0".equals(tag)) {
          return new SupportPinFieldItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for support_pin_field_item is invalid. Received: " + tag);
      }
    }
    // Every number from 51 to 96 has a case above that returns or throws. getDataBinder sends no
    // other value here, so this line only serves direct calls with other numbers.
    return null;
  }

  /**
   * Variant for a layout inflated as several root views. It returns null at once for a null or
   * empty array. For a known layout it requires the first view to carry a tag and throws
   * RuntimeException otherwise. No layout in this mapper has a case for several views, so every
   * path that does not throw ends in null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The null and empty checks run before views[0] is read, so an empty array returns null
    // instead of raising ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // This is the same lookup as in the single-view method: 0 for an unknown resource id skips the
    // tag check entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other elements of the array are never examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Turns a tag string back into its R.layout resource id. A null tag and an unknown tag both give
   * 0, so the result cannot tell them apart. Example: "layout/support_fragment_fault_0" yields
   * R.layout.support_fragment_fault, which INTERNAL_LAYOUT_ID_LOOKUP maps to 86. That number lands
   * in block 85 / 50 = 1.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early for null also avoids the first access to InnerLayoutIdLookup, so a null tag
    // never causes that holder class to be initialised.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys runs that class's static block. The 96 tags are
    // therefore stored only when getLayoutId is first called with a non-null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map holds Integer values, so a miss comes back as null. It is turned into 0 here,
    // because unboxing null would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the stored name for a variable id. Ids 0 to 68 are filled, so 5 gives "data" and 0
   * gives "_all". Any other id, including a negative one or 69, gives null rather than an
   * exception, because SparseArray.get returns null for an absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // This first read of InnerBrLookup.sKeys initialises the holder class and fills its table.
    // Later calls only look values up.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new one-element list on every call, holding a new mapper from
   * androidx.databinding.library.baseAdapters. Each caller gets its own list and its own mapper
   * instance, so changing the returned list does not affect later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single dependency added on the next line.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeps the id-to-name table in its own nested class, so it is built when convertBrIdToString
   * first reads it rather than when DataBinderMapperImpl is initialised. Its ids run from 0 to 68
   * with no gaps, which matches the initial capacity of 69.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(69);

    static {
      // Id 0 maps to "_all"; convertBrIdToString returns it for 0 like any other entry, with no
      // special case.
      sKeys.put(0, "_all");
      sKeys.put(1, "account");
      sKeys.put(2, "businessVM");
      sKeys.put(3, "buttonClick");
      sKeys.put(4, "click");
      sKeys.put(5, "data");
      sKeys.put(6, "fcfClick");
      sKeys.put(7, "fdClick");
      sKeys.put(8, "ffrClick");
      sKeys.put(9, "fhcClick");
      sKeys.put(10, "fhsClick");
      // Names are stored exactly as written, whether they use underscores like fml_click or camel
      // case. convertBrIdToString returns them unchanged.
      sKeys.put(11, "fml_click");
      sKeys.put(12, "fpClick");
      sKeys.put(13, "fp_click");
      sKeys.put(14, "fpsClick");
      sKeys.put(15, "fqr_click");
      sKeys.put(16, "fss_click");
      sKeys.put(17, "listener");
      sKeys.put(18, "loginVM");
      sKeys.put(19, "login_cn_click");
      sKeys.put(20, "login_en_click");
      sKeys.put(21, "mf_click");
      sKeys.put(22, "mine_click_proxy");
      sKeys.put(23, "offClick");
      sKeys.put(24, "order_act_click");
      sKeys.put(25, "register_act_click");
      sKeys.put(26, "titleClick");
      // userInfoVM here and userInfoVm on the next line differ only in the case of one letter and
      // are two distinct ids, 27 and 28. A lookup returns exactly the spelling stored for the id
      // asked for.
      sKeys.put(27, "userInfoVM");
      sKeys.put(28, "userInfoVm");
      sKeys.put(29, "userinfo_click");
      sKeys.put(30, "vmFf");
      sKeys.put(31, "vmMa");
      sKeys.put(32, "vmMfa");
      sKeys.put(33, "vmMfab");
      sKeys.put(34, "vmMfl");
      sKeys.put(35, "vmMfm");
      sKeys.put(36, "vmMfme");
      sKeys.put(37, "vmMfps");
      sKeys.put(38, "vmMfpt");
      sKeys.put(39, "vmMfsdk");
      sKeys.put(40, "vmNa");
      sKeys.put(41, "vmNfnl");
      sKeys.put(42, "vmNfnlp");
      sKeys.put(43, "vmNfns");
      sKeys.put(44, "vmOa");
      sKeys.put(45, "vmOff");
      sKeys.put(46, "vmOfh");
      sKeys.put(47, "vmOfhc");
      sKeys.put(48, "vmOfhd");
      sKeys.put(49, "vmOfhs");
      sKeys.put(50, "vmOfpt");
      sKeys.put(51, "vmOfr");
      sKeys.put(52, "vmPa");
      sKeys.put(53, "vmPfpd");
      sKeys.put(54, "vmPfpdp");
      sKeys.put(55, "vmPfpl");
      sKeys.put(56, "vmSa");
      sKeys.put(57, "vmSas");
      sKeys.put(58, "vmSfc");
      sKeys.put(59, "vmSfd");
      sKeys.put(60, "vmSffc");
      sKeys.put(61, "vmSfml");
      sKeys.put(62, "vmSfp");
      sKeys.put(63, "vmSfpq");
      sKeys.put(64, "vmSfqo");
      sKeys.put(65, "vmSfqr");
      sKeys.put(66, "vmSfss");
      sKeys.put(67, "vmSfvl");
      // Id 68, the last entry. Any id of 69 or above reads back as null from convertBrIdToString.
      sKeys.put(68, "vmSfvp");
    }
  }

  /**
   * Maps each tag string to its R.layout resource id for getLayoutId. Every key is the exact
   * string that the switch method for the same layout accepts. The map is sized for its 96 entries
   * and, like the other tables, is only read after its static block has run.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(96);

    static {
      // Example: "layout/account_activity_cancel_account_0" yields
      // R.layout.account_activity_cancel_account. INTERNAL_LAYOUT_ID_LOOKUP then maps that
      // resource id to local number 1.
      sKeys.put("layout/account_activity_cancel_account_0", R.layout.account_activity_cancel_account);
      sKeys.put("layout/account_activity_common_problem_0", R.layout.account_activity_common_problem);
      sKeys.put("layout/account_activity_common_problem_detail_0", R.layout.account_activity_common_problem_detail);
      sKeys.put("layout/account_activity_faq_detail_layout_0", R.layout.account_activity_faq_detail_layout);
      sKeys.put("layout/account_activity_login_cn_0", R.layout.account_activity_login_cn);
      sKeys.put("layout/account_activity_login_en_0", R.layout.account_activity_login_en);
      sKeys.put("layout/account_activity_register_0", R.layout.account_activity_register);
      sKeys.put("layout/account_activity_user_info_0", R.layout.account_activity_user_info);
      sKeys.put("layout/account_fragment_authentication_0", R.layout.account_fragment_authentication);
      sKeys.put("layout/account_fragment_bind_email_0", R.layout.account_fragment_bind_email);
      sKeys.put("layout/account_fragment_discount_layout_0", R.layout.account_fragment_discount_layout);
      sKeys.put("layout/account_fragment_edit_address_0", R.layout.account_fragment_edit_address);
      sKeys.put("layout/account_fragment_edit_nickname_0", R.layout.account_fragment_edit_nickname);
      sKeys.put("layout/account_fragment_edit_phone_0", R.layout.account_fragment_edit_phone);
      sKeys.put("layout/account_fragment_edit_pwd_0", R.layout.account_fragment_edit_pwd);
      sKeys.put("layout/account_fragment_forget_pwd_0", R.layout.account_fragment_forget_pwd);
      sKeys.put("layout/activity_device_info_0", R.layout.activity_device_info);
      sKeys.put("layout/business_activity_buy_member_0", R.layout.business_activity_buy_member);
      sKeys.put("layout/business_activity_discount_0", R.layout.business_activity_discount);
      sKeys.put("layout/business_activity_gold_recharge_0", R.layout.business_activity_gold_recharge);
      sKeys.put("layout/business_activity_my_device_0", R.layout.business_activity_my_device);
      sKeys.put("layout/business_activity_order_0", R.layout.business_activity_order);
      sKeys.put("layout/business_activity_order_detail_0", R.layout.business_activity_order_detail);
      sKeys.put("layout/business_activity_order_record_0", R.layout.business_activity_order_record);
      sKeys.put("layout/business_activity_receive_coupon_0", R.layout.business_activity_receive_coupon);
      sKeys.put("layout/business_activity_transaction_record_0", R.layout.business_activity_transaction_record);
      sKeys.put("layout/business_fragment_record_layout_0", R.layout.business_fragment_record_layout);
      sKeys.put("layout/gold_recharge_agreement_text_0", R.layout.gold_recharge_agreement_text);
      sKeys.put("layout/include_titlebar_databinding_0", R.layout.include_titlebar_databinding);
      sKeys.put("layout/main_activity_main_0", R.layout.main_activity_main);
      sKeys.put("layout/main_adapter_attention_item_0", R.layout.main_adapter_attention_item);
      sKeys.put("layout/main_adapter_grid_other_0", R.layout.main_adapter_grid_other);
      sKeys.put("layout/main_adapter_grid_product_0", R.layout.main_adapter_grid_product);
      sKeys.put("layout/main_adapter_grid_support2_0", R.layout.main_adapter_grid_support2);
      sKeys.put("layout/main_adapter_language_item_0", R.layout.main_adapter_language_item);
      sKeys.put("layout/main_dialog_update_0", R.layout.main_dialog_update);
      sKeys.put("layout/main_drawer_left_0", R.layout.main_drawer_left);
      sKeys.put("layout/main_fragment_about_0", R.layout.main_fragment_about);
      sKeys.put("layout/main_fragment_attention_0", R.layout.main_fragment_attention);
      sKeys.put("layout/main_fragment_language_0", R.layout.main_fragment_language);
      sKeys.put("layout/main_fragment_main_0", R.layout.main_fragment_main);
      sKeys.put("layout/main_fragment_mine_0", R.layout.main_fragment_mine);
      sKeys.put("layout/main_fragment_protocol_0", R.layout.main_fragment_protocol);
      sKeys.put("layout/main_no_network_viewstub_0", R.layout.main_no_network_viewstub);
      sKeys.put("layout/main_page_information_0", R.layout.main_page_information);
      sKeys.put("layout/main_page_permission_0", R.layout.main_page_permission);
      sKeys.put("layout/main_page_privacy_0", R.layout.main_page_privacy);
      sKeys.put("layout/main_page_protocol_0", R.layout.main_page_protocol);
      sKeys.put("layout/main_page_sdk_0", R.layout.main_page_sdk);
      // This map is one flat table with no blocks of 50. This entry is the tag for local number
      // 50, and the next line's is the tag for 51, although their cases sit in different switch
      // methods.
      sKeys.put("layout/news_activity_news_0", R.layout.news_activity_news);
      sKeys.put("layout/news_adapter_new_0", R.layout.news_adapter_new);
      sKeys.put("layout/news_fragment_news_list_0", R.layout.news_fragment_news_list);
      sKeys.put("layout/news_fragment_news_list_pager_0", R.layout.news_fragment_news_list_pager);
      sKeys.put("layout/news_fragment_news_show_0", R.layout.news_fragment_news_show);
      sKeys.put("layout/other_activity_other_0", R.layout.other_activity_other);
      sKeys.put("layout/other_adapter_feedback_history_item_0", R.layout.other_adapter_feedback_history_item);
      sKeys.put("layout/other_adapter_help_center_item_0", R.layout.other_adapter_help_center_item);
      sKeys.put("layout/other_feedback_add_0", R.layout.other_feedback_add);
      sKeys.put("layout/other_feedback_image_item_0", R.layout.other_feedback_image_item);
      sKeys.put("layout/other_fragment_customer_hotline_0", R.layout.other_fragment_customer_hotline);
      sKeys.put("layout/other_fragment_feedback_0", R.layout.other_fragment_feedback);
      sKeys.put("layout/other_fragment_feedback_history_0", R.layout.other_fragment_feedback_history);
      sKeys.put("layout/other_fragment_feedback_result_0", R.layout.other_fragment_feedback_result);
      sKeys.put("layout/other_fragment_help_center_0", R.layout.other_fragment_help_center);
      sKeys.put("layout/other_fragment_help_detail_0", R.layout.other_fragment_help_detail);
      sKeys.put("layout/other_fragment_help_search_0", R.layout.other_fragment_help_search);
      sKeys.put("layout/product_activity_product_0", R.layout.product_activity_product);
      sKeys.put("layout/product_adapter_pager_download_item_0", R.layout.product_adapter_pager_download_item);
      sKeys.put("layout/product_adapter_product_item_0", R.layout.product_adapter_product_item);
      sKeys.put("layout/product_child_product_list_0", R.layout.product_child_product_list);
      sKeys.put("layout/product_fragment_product_detail_0", R.layout.product_fragment_product_detail);
      sKeys.put("layout/product_fragment_product_detail_pager_0", R.layout.product_fragment_product_detail_pager);
      sKeys.put("layout/product_fragment_product_list_0", R.layout.product_fragment_product_list);
      sKeys.put("layout/support_activity_support_0", R.layout.support_activity_support);
      sKeys.put("layout/support_activity_support_show_0", R.layout.support_activity_support_show);
      sKeys.put("layout/support_adapter_brand_select_item_0", R.layout.support_adapter_brand_select_item);
      sKeys.put("layout/support_adapter_connector_item_0", R.layout.support_adapter_connector_item);
      sKeys.put("layout/support_adapter_default_listview_item_0", R.layout.support_adapter_default_listview_item);
      sKeys.put("layout/support_adapter_lower_item_0", R.layout.support_adapter_lower_item);
      sKeys.put("layout/support_adapter_menu_item_0", R.layout.support_adapter_menu_item);
      sKeys.put("layout/support_adapter_qin_query_order_item_0", R.layout.support_adapter_qin_query_order_item);
      sKeys.put("layout/support_adapter_search_item_0", R.layout.support_adapter_search_item);
      sKeys.put("layout/support_adapter_video_item_0", R.layout.support_adapter_video_item);
      sKeys.put("layout/support_fragment_circuit_0", R.layout.support_fragment_circuit);
      sKeys.put("layout/support_fragment_connector_0", R.layout.support_fragment_connector);
      sKeys.put("layout/support_fragment_fault_0", R.layout.support_fragment_fault);
      sKeys.put("layout/support_fragment_flash_code_0", R.layout.support_fragment_flash_code);
      sKeys.put("layout/support_fragment_menu_list_0", R.layout.support_fragment_menu_list);
      sKeys.put("layout/support_fragment_pin_query_0", R.layout.support_fragment_pin_query);
      sKeys.put("layout/support_fragment_pin_querying_0", R.layout.support_fragment_pin_querying);
      sKeys.put("layout/support_fragment_query_order_0", R.layout.support_fragment_query_order);
      sKeys.put("layout/support_fragment_query_result_0", R.layout.support_fragment_query_result);
      sKeys.put("layout/support_fragment_support_search_0", R.layout.support_fragment_support_search);
      sKeys.put("layout/support_fragment_video_list_0", R.layout.support_fragment_video_list);
      sKeys.put("layout/support_fragment_video_play_0", R.layout.support_fragment_video_play);
      // Last of the 96 tags. A layout that is added to the other tables but not here would still
      // bind through getDataBinder, yet getLayoutId would return 0 for its tag.
      sKeys.put("layout/support_pin_field_item_0", R.layout.support_pin_field_item);
    }
  }
}
