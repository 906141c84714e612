/*
 * Maps layout resource ids and root-view tags to the binding classes for this app's 94 layouts,
 * and turns binding variable ids back into names. getDataBinder first translates an R.layout id
 * into a private key from 1 to 94 through INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the root
 * view's tag is the exact string expected for that layout, and only then builds the matching
 * BindingImpl from the given component and view. getLayoutId runs the other way, from such a tag
 * string back to the R.layout id, through InnerLayoutIdLookup, which is built on first use;
 * convertBrIdToString reads InnerBrLookup, and collectDependencies lists five further mappers. The
 * constants, the id table, the switch and the tag table share one set of layout names and tag
 * strings, so a layout added to one must be added to all of them.
 */
package com.pelvovio.workers;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvovio.workers.databinding.ActivityAwayFromBindingImpl;
import com.pelvovio.workers.databinding.ActivityBindingBindingImpl;
import com.pelvovio.workers.databinding.ActivityDemoBindingImpl;
import com.pelvovio.workers.databinding.ActivityHomeBindingImpl;
import com.pelvovio.workers.databinding.ActivityLaunchSimpleBindingImpl;
import com.pelvovio.workers.databinding.ActivityLauncherBindingImpl;
import com.pelvovio.workers.databinding.ActivityLoginBindingImpl;
import com.pelvovio.workers.databinding.ActivityLoginNewBindingImpl;
import com.pelvovio.workers.databinding.ActivityNavigationNewBindingImpl;
import com.pelvovio.workers.databinding.ActivityRegisterBindingImpl;
import com.pelvovio.workers.databinding.ActivityTabBarBindingImpl;
import com.pelvovio.workers.databinding.DialogWholeSeizeOrdersBindingImpl;
import com.pelvovio.workers.databinding.FragmentAccountSecurityBindingImpl;
import com.pelvovio.workers.databinding.FragmentAddBankCardBindingImpl;
import com.pelvovio.workers.databinding.FragmentAddManagementHeaderBindingImpl;
import com.pelvovio.workers.databinding.FragmentAddMoneyBindingImpl;
import com.pelvovio.workers.databinding.FragmentAgreementBindingImpl;
import com.pelvovio.workers.databinding.FragmentAppealBindingImpl;
import com.pelvovio.workers.databinding.FragmentBalanceBindingImpl;
import com.pelvovio.workers.databinding.FragmentBasePagerBindingImpl;
import com.pelvovio.workers.databinding.FragmentChangePasswordBindingImpl;
import com.pelvovio.workers.databinding.FragmentChooseManagementHeaderBindingImpl;
import com.pelvovio.workers.databinding.FragmentContractBindingImpl;
import com.pelvovio.workers.databinding.FragmentDetailBindingImpl;
import com.pelvovio.workers.databinding.FragmentDispatchBindingImpl;
import com.pelvovio.workers.databinding.FragmentFaceRecognitionBindingImpl;
import com.pelvovio.workers.databinding.FragmentFeedbackBindingImpl;
import com.pelvovio.workers.databinding.FragmentFeedbackSuccBindingImpl;
import com.pelvovio.workers.databinding.FragmentFindPasswordBindingImpl;
import com.pelvovio.workers.databinding.FragmentFinishCommentBindingImpl;
import com.pelvovio.workers.databinding.FragmentForgetPasswordBindingImpl;
import com.pelvovio.workers.databinding.FragmentFormBindingImpl;
import com.pelvovio.workers.databinding.FragmentHistoricalFactsBindingImpl;
import com.pelvovio.workers.databinding.FragmentHistoricalOrderAcceptanceBindingImpl;
import com.pelvovio.workers.databinding.FragmentImageBindingImpl;
import com.pelvovio.workers.databinding.FragmentImageListBindingImpl;
import com.pelvovio.workers.databinding.FragmentIncomeInfoBindingImpl;
import com.pelvovio.workers.databinding.FragmentInvoiceDetailsBindingImpl;
import com.pelvovio.workers.databinding.FragmentInvoiceInfoBindingImpl;
import com.pelvovio.workers.databinding.FragmentInvoicingBindingImpl;
import com.pelvovio.workers.databinding.FragmentInvoicingRecordBindingImpl;
import com.pelvovio.workers.databinding.FragmentLableListBindingImpl;
import com.pelvovio.workers.databinding.FragmentLookCommentsBindingImpl;
import com.pelvovio.workers.databinding.FragmentManagementHeaderBindingImpl;
import com.pelvovio.workers.databinding.FragmentMineBindingImpl;
import com.pelvovio.workers.databinding.FragmentModifyPhoneNumberBindingImpl;
import com.pelvovio.workers.databinding.FragmentMultiRvBindingImpl;
import com.pelvovio.workers.databinding.FragmentMyBankBindingImpl;
import com.pelvovio.workers.databinding.FragmentMyOrderBindingImpl;
import com.pelvovio.workers.databinding.FragmentMyRecommendationBindingImpl;
import com.pelvovio.workers.databinding.FragmentMyRecommendationRecordBindingImpl;
import com.pelvovio.workers.databinding.FragmentMyRecommendationWithdrawalBindingImpl;
import com.pelvovio.workers.databinding.FragmentNetworkBindingImpl;
import com.pelvovio.workers.databinding.FragmentOpenReceiveBindingImpl;
import com.pelvovio.workers.databinding.FragmentOrderDispatchDetailsBindingImpl;
import com.pelvovio.workers.databinding.FragmentOrderGrabbingConfirmationBindingImpl;
import com.pelvovio.workers.databinding.FragmentOrderSeizeDetailsBindingImpl;
import com.pelvovio.workers.databinding.FragmentOrderWorkerDetailsBindingImpl;
import com.pelvovio.workers.databinding.FragmentPayBindingImpl;
import com.pelvovio.workers.databinding.FragmentPaySuccessBindingImpl;
import com.pelvovio.workers.databinding.FragmentPdfBindingImpl;
import com.pelvovio.workers.databinding.FragmentPersonalCenterBindingImpl;
import com.pelvovio.workers.databinding.FragmentPublishCommentBindingImpl;
import com.pelvovio.workers.databinding.FragmentRealNameAuthBindingImpl;
import com.pelvovio.workers.databinding.FragmentReceivingOrdersBindingImpl;
import com.pelvovio.workers.databinding.FragmentReceivingOrdersDetailBindingImpl;
import com.pelvovio.workers.databinding.FragmentReceivingOrdersListBindingImpl;
import com.pelvovio.workers.databinding.FragmentReleaseBindingImpl;
import com.pelvovio.workers.databinding.FragmentSearchBindingImpl;
import com.pelvovio.workers.databinding.FragmentSettingBindingImpl;
import com.pelvovio.workers.databinding.FragmentShareBindingImpl;
import com.pelvovio.workers.databinding.FragmentSignatureBindingImpl;
import com.pelvovio.workers.databinding.FragmentTabBar1BindingImpl;
import com.pelvovio.workers.databinding.FragmentTabBar2BindingImpl;
import com.pelvovio.workers.databinding.FragmentTabBar3BindingImpl;
import com.pelvovio.workers.databinding.FragmentTabBar4BindingImpl;
import com.pelvovio.workers.databinding.FragmentTeachingVideosBindingImpl;
import com.pelvovio.workers.databinding.FragmentTransactionFlowBindingImpl;
import com.pelvovio.workers.databinding.FragmentUploadAvatarBindingImpl;
import com.pelvovio.workers.databinding.FragmentUploadFullPhotoBindingImpl;
import com.pelvovio.workers.databinding.FragmentVideoPlayBindingImpl;
import com.pelvovio.workers.databinding.FragmentViewpagerBindingImpl;
import com.pelvovio.workers.databinding.FragmentWebviewBindingImpl;
import com.pelvovio.workers.databinding.FragmentWithdrawalBindingImpl;
import com.pelvovio.workers.databinding.FragmentWithdrawalRecordsBindingImpl;
import com.pelvovio.workers.databinding.FragmentWithdrawalSuccessBindingImpl;
import com.pelvovio.workers.databinding.FragmentWorkTypeBindingImpl;
import com.pelvovio.workers.databinding.ItemAgreementBindingImpl;
import com.pelvovio.workers.databinding.ItemMultiHeadBindingImpl;
import com.pelvovio.workers.databinding.ItemMultiRvLeftBindingImpl;
import com.pelvovio.workers.databinding.ItemMultiRvRightBindingImpl;
import com.pelvovio.workers.databinding.ItemNetworkBindingImpl;
import com.pelvovio.workers.databinding.ItemViewpagerBindingImpl;
import com.pelvovio.workers.databinding.LayoutToolbarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every table is static and filled once during class initialisation, so
 * separate instances answer identically. Misses return null or 0 rather than throwing, while a
 * recognised layout whose tag is absent or wrong throws.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Private layout keys start at 1, not 0, because SparseIntArray.get returns 0 for a key it does
   * not hold, and getDataBinder treats only values above 0 as found. The keys run without gaps
   * from 1 to 94 and double as switch case labels, so each must be a distinct compile-time
   * constant; two equal values would not compile.
   */
  private static final int LAYOUT_ACTIVITYAWAYFROM = 1;

  private static final int LAYOUT_ACTIVITYBINDING = 2;

  private static final int LAYOUT_ACTIVITYDEMO = 3;

  private static final int LAYOUT_ACTIVITYHOME = 4;

  private static final int LAYOUT_ACTIVITYLAUNCHSIMPLE = 5;

  private static final int LAYOUT_ACTIVITYLAUNCHER = 6;

  private static final int LAYOUT_ACTIVITYLOGIN = 7;

  private static final int LAYOUT_ACTIVITYLOGINNEW = 8;

  private static final int LAYOUT_ACTIVITYNAVIGATIONNEW = 9;

  private static final int LAYOUT_ACTIVITYREGISTER = 10;

  private static final int LAYOUT_ACTIVITYTABBAR = 11;

  /**
   * Dialog, fragment and item layouts share one numbering with the activities; a key only has to
   * be unique, and nothing in this class tells the kinds apart.
   */
  private static final int LAYOUT_DIALOGWHOLESEIZEORDERS = 12;

  private static final int LAYOUT_FRAGMENTACCOUNTSECURITY = 13;

  private static final int LAYOUT_FRAGMENTADDBANKCARD = 14;

  private static final int LAYOUT_FRAGMENTADDMANAGEMENTHEADER = 15;

  private static final int LAYOUT_FRAGMENTADDMONEY = 16;

  private static final int LAYOUT_FRAGMENTAGREEMENT = 17;

  private static final int LAYOUT_FRAGMENTAPPEAL = 18;

  private static final int LAYOUT_FRAGMENTBALANCE = 19;

  private static final int LAYOUT_FRAGMENTBASEPAGER = 20;

  private static final int LAYOUT_FRAGMENTCHANGEPASSWORD = 21;

  private static final int LAYOUT_FRAGMENTCHOOSEMANAGEMENTHEADER = 22;

  private static final int LAYOUT_FRAGMENTCONTRACT = 23;

  private static final int LAYOUT_FRAGMENTDETAIL = 24;

  private static final int LAYOUT_FRAGMENTDISPATCH = 25;

  private static final int LAYOUT_FRAGMENTFACERECOGNITION = 26;

  private static final int LAYOUT_FRAGMENTFEEDBACK = 27;

  private static final int LAYOUT_FRAGMENTFEEDBACKSUCC = 28;

  private static final int LAYOUT_FRAGMENTFINDPASSWORD = 29;

  private static final int LAYOUT_FRAGMENTFINISHCOMMENT = 30;

  private static final int LAYOUT_FRAGMENTFORGETPASSWORD = 31;

  private static final int LAYOUT_FRAGMENTFORM = 32;

  private static final int LAYOUT_FRAGMENTHISTORICALFACTS = 33;

  private static final int LAYOUT_FRAGMENTHISTORICALORDERACCEPTANCE = 34;

  private static final int LAYOUT_FRAGMENTIMAGE = 35;

  private static final int LAYOUT_FRAGMENTIMAGELIST = 36;

  private static final int LAYOUT_FRAGMENTINCOMEINFO = 37;

  private static final int LAYOUT_FRAGMENTINVOICEDETAILS = 38;

  private static final int LAYOUT_FRAGMENTINVOICEINFO = 39;

  private static final int LAYOUT_FRAGMENTINVOICING = 40;

  private static final int LAYOUT_FRAGMENTINVOICINGRECORD = 41;

  private static final int LAYOUT_FRAGMENTLABLELIST = 42;

  private static final int LAYOUT_FRAGMENTLOOKCOMMENTS = 43;

  private static final int LAYOUT_FRAGMENTMANAGEMENTHEADER = 44;

  private static final int LAYOUT_FRAGMENTMINE = 45;

  private static final int LAYOUT_FRAGMENTMODIFYPHONENUMBER = 46;

  private static final int LAYOUT_FRAGMENTMULTIRV = 47;

  private static final int LAYOUT_FRAGMENTMYBANK = 48;

  private static final int LAYOUT_FRAGMENTMYORDER = 49;

  private static final int LAYOUT_FRAGMENTMYRECOMMENDATION = 50;

  private static final int LAYOUT_FRAGMENTMYRECOMMENDATIONRECORD = 51;

  private static final int LAYOUT_FRAGMENTMYRECOMMENDATIONWITHDRAWAL = 52;

  private static final int LAYOUT_FRAGMENTNETWORK = 53;

  private static final int LAYOUT_FRAGMENTOPENRECEIVE = 54;

  private static final int LAYOUT_FRAGMENTORDERDISPATCHDETAILS = 55;

  private static final int LAYOUT_FRAGMENTORDERGRABBINGCONFIRMATION = 56;

  private static final int LAYOUT_FRAGMENTORDERSEIZEDETAILS = 57;

  private static final int LAYOUT_FRAGMENTORDERWORKERDETAILS = 58;

  private static final int LAYOUT_FRAGMENTPAY = 59;

  private static final int LAYOUT_FRAGMENTPAYSUCCESS = 60;

  private static final int LAYOUT_FRAGMENTPDF = 61;

  private static final int LAYOUT_FRAGMENTPERSONALCENTER = 62;

  private static final int LAYOUT_FRAGMENTPUBLISHCOMMENT = 63;

  private static final int LAYOUT_FRAGMENTREALNAMEAUTH = 64;

  private static final int LAYOUT_FRAGMENTRECEIVINGORDERS = 65;

  private static final int LAYOUT_FRAGMENTRECEIVINGORDERSDETAIL = 66;

  private static final int LAYOUT_FRAGMENTRECEIVINGORDERSLIST = 67;

  private static final int LAYOUT_FRAGMENTRELEASE = 68;

  private static final int LAYOUT_FRAGMENTSEARCH = 69;

  private static final int LAYOUT_FRAGMENTSETTING = 70;

  private static final int LAYOUT_FRAGMENTSHARE = 71;

  private static final int LAYOUT_FRAGMENTSIGNATURE = 72;

  /**
   * The four tab-bar keys 73 to 76 belong to fragment_tab_bar_1 through fragment_tab_bar_4; the
   * digit in each constant name is the digit in the layout name, not an offset into this
   * numbering.
   */
  private static final int LAYOUT_FRAGMENTTABBAR1 = 73;

  private static final int LAYOUT_FRAGMENTTABBAR2 = 74;

  private static final int LAYOUT_FRAGMENTTABBAR3 = 75;

  private static final int LAYOUT_FRAGMENTTABBAR4 = 76;

  private static final int LAYOUT_FRAGMENTTEACHINGVIDEOS = 77;

  private static final int LAYOUT_FRAGMENTTRANSACTIONFLOW = 78;

  private static final int LAYOUT_FRAGMENTUPLOADAVATAR = 79;

  private static final int LAYOUT_FRAGMENTUPLOADFULLPHOTO = 80;

  private static final int LAYOUT_FRAGMENTVIDEOPLAY = 81;

  private static final int LAYOUT_FRAGMENTVIEWPAGER = 82;

  private static final int LAYOUT_FRAGMENTWEBVIEW = 83;

  private static final int LAYOUT_FRAGMENTWITHDRAWAL = 84;

  private static final int LAYOUT_FRAGMENTWITHDRAWALRECORDS = 85;

  private static final int LAYOUT_FRAGMENTWITHDRAWALSUCCESS = 86;

  private static final int LAYOUT_FRAGMENTWORKTYPE = 87;

  /**
   * Item layouts start at key 88; like all keys here they are only positions in this private table
   * and carry no meaning outside this class.
   */
  private static final int LAYOUT_ITEMAGREEMENT = 88;

  private static final int LAYOUT_ITEMMULTIHEAD = 89;

  private static final int LAYOUT_ITEMMULTIRVLEFT = 90;

  private static final int LAYOUT_ITEMMULTIRVRIGHT = 91;

  private static final int LAYOUT_ITEMNETWORK = 92;

  private static final int LAYOUT_ITEMVIEWPAGER = 93;

  /**
   * The largest key, 94, equals the entry count and the initial capacity given to both
   * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys. A new layout needs the next key, 95,
   * plus a put below, a case in getDataBinder and a tag entry in InnerLayoutIdLookup. Leaving out
   * the put makes getDataBinder return null for that layout, and leaving out the case makes it
   * fall through to null as well.
   */
  private static final int LAYOUT_LAYOUTTOOLBAR = 94;

  /**
   * Translates R.layout ids, which are arbitrary resource integers, into the dense keys above so
   * that getDataBinder can switch on small constants. A capacity of 94 holds every entry without
   * regrowth; the array keeps its keys sorted and finds them by binary search, so the order of the
   * puts below does not affect lookups.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(94);

  static {
    // Runs once, when the class is initialised, before any method of this class can read the
    // table. Each put pairs one layout resource with its key; putting the same resource id twice
    // would keep only the later key.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_away_from, LAYOUT_ACTIVITYAWAYFROM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_binding, LAYOUT_ACTIVITYBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_demo, LAYOUT_ACTIVITYDEMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launch_simple, LAYOUT_ACTIVITYLAUNCHSIMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launcher, LAYOUT_ACTIVITYLAUNCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_new, LAYOUT_ACTIVITYLOGINNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_navigation_new, LAYOUT_ACTIVITYNAVIGATIONNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tab_bar, LAYOUT_ACTIVITYTABBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_whole_seize_orders, LAYOUT_DIALOGWHOLESEIZEORDERS);
    // Fragment layouts begin at key 13; the key stored here must be the one whose case in
    // getDataBinder compares against the fragment_account_security tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_security, LAYOUT_FRAGMENTACCOUNTSECURITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_bank_card, LAYOUT_FRAGMENTADDBANKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_management_header, LAYOUT_FRAGMENTADDMANAGEMENTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_money, LAYOUT_FRAGMENTADDMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_agreement, LAYOUT_FRAGMENTAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_appeal, LAYOUT_FRAGMENTAPPEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_balance, LAYOUT_FRAGMENTBALANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_base_pager, LAYOUT_FRAGMENTBASEPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_password, LAYOUT_FRAGMENTCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choose_management_header, LAYOUT_FRAGMENTCHOOSEMANAGEMENTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contract, LAYOUT_FRAGMENTCONTRACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail, LAYOUT_FRAGMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dispatch, LAYOUT_FRAGMENTDISPATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_face_recognition, LAYOUT_FRAGMENTFACERECOGNITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feedback, LAYOUT_FRAGMENTFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feedback_succ, LAYOUT_FRAGMENTFEEDBACKSUCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_find_password, LAYOUT_FRAGMENTFINDPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_finish_comment, LAYOUT_FRAGMENTFINISHCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forget_password, LAYOUT_FRAGMENTFORGETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_form, LAYOUT_FRAGMENTFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_historical_facts, LAYOUT_FRAGMENTHISTORICALFACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_historical_order_acceptance, LAYOUT_FRAGMENTHISTORICALORDERACCEPTANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_image, LAYOUT_FRAGMENTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_image_list, LAYOUT_FRAGMENTIMAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_income_info, LAYOUT_FRAGMENTINCOMEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invoice_details, LAYOUT_FRAGMENTINVOICEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invoice_info, LAYOUT_FRAGMENTINVOICEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invoicing, LAYOUT_FRAGMENTINVOICING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invoicing_record, LAYOUT_FRAGMENTINVOICINGRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lable_list, LAYOUT_FRAGMENTLABLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_look_comments, LAYOUT_FRAGMENTLOOKCOMMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_management_header, LAYOUT_FRAGMENTMANAGEMENTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_modify_phone_number, LAYOUT_FRAGMENTMODIFYPHONENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_multi_rv, LAYOUT_FRAGMENTMULTIRV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_bank, LAYOUT_FRAGMENTMYBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_order, LAYOUT_FRAGMENTMYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_recommendation, LAYOUT_FRAGMENTMYRECOMMENDATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_recommendation_record, LAYOUT_FRAGMENTMYRECOMMENDATIONRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_recommendation_withdrawal, LAYOUT_FRAGMENTMYRECOMMENDATIONWITHDRAWAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_network, LAYOUT_FRAGMENTNETWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_open_receive, LAYOUT_FRAGMENTOPENRECEIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_dispatch_details, LAYOUT_FRAGMENTORDERDISPATCHDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_grabbing_confirmation, LAYOUT_FRAGMENTORDERGRABBINGCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_seize_details, LAYOUT_FRAGMENTORDERSEIZEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_worker_details, LAYOUT_FRAGMENTORDERWORKERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pay, LAYOUT_FRAGMENTPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pay_success, LAYOUT_FRAGMENTPAYSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pdf, LAYOUT_FRAGMENTPDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personal_center, LAYOUT_FRAGMENTPERSONALCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_publish_comment, LAYOUT_FRAGMENTPUBLISHCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_real_name_auth, LAYOUT_FRAGMENTREALNAMEAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_receiving_orders, LAYOUT_FRAGMENTRECEIVINGORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_receiving_orders_detail, LAYOUT_FRAGMENTRECEIVINGORDERSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_receiving_orders_list, LAYOUT_FRAGMENTRECEIVINGORDERSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_release, LAYOUT_FRAGMENTRELEASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_share, LAYOUT_FRAGMENTSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_signature, LAYOUT_FRAGMENTSIGNATURE);
    // The tab-bar layouts 1 to 4 receive keys 73 to 76 in matching order. Swapping two of these
    // puts would send one layout's id to another layout's case, where the tag check would then
    // throw IllegalArgumentException instead of binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_bar_1, LAYOUT_FRAGMENTTABBAR1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_bar_2, LAYOUT_FRAGMENTTABBAR2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_bar_3, LAYOUT_FRAGMENTTABBAR3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_bar_4, LAYOUT_FRAGMENTTABBAR4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_teaching_videos, LAYOUT_FRAGMENTTEACHINGVIDEOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transaction_flow, LAYOUT_FRAGMENTTRANSACTIONFLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_upload_avatar, LAYOUT_FRAGMENTUPLOADAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_upload_full_photo, LAYOUT_FRAGMENTUPLOADFULLPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_play, LAYOUT_FRAGMENTVIDEOPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_viewpager, LAYOUT_FRAGMENTVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_webview, LAYOUT_FRAGMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_withdrawal, LAYOUT_FRAGMENTWITHDRAWAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_withdrawal_records, LAYOUT_FRAGMENTWITHDRAWALRECORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_withdrawal_success, LAYOUT_FRAGMENTWITHDRAWALSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_work_type, LAYOUT_FRAGMENTWORKTYPE);
    // Item layouts take keys 88 to 93 and the toolbar takes 94, continuing the same numbering.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_agreement, LAYOUT_ITEMAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_multi_head, LAYOUT_ITEMMULTIHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_multi_rv_left, LAYOUT_ITEMMULTIRVLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_multi_rv_right, LAYOUT_ITEMMULTIRVRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_network, LAYOUT_ITEMNETWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_viewpager, LAYOUT_ITEMVIEWPAGER);
    // Last of 94 puts; this count, the constants above and the entries in InnerLayoutIdLookup must
    // stay equal for every layout to be reachable both by id and by tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar, LAYOUT_LAYOUTTOOLBAR);
  }

  /**
   * Builds the binding for one inflated layout whose root is view. Trace for
   * R.layout.fragment_pay: the lookup yields 59, the switch reaches LAYOUT_FRAGMENTPAY, the tag
   * must equal "layout/fragment_pay_0", and a new FragmentPayBindingImpl over component and view
   * is returned. An id missing from the table returns null without reading the tag. A known id
   * with a null tag throws RuntimeException, and a known id with any other tag throws
   * IllegalArgumentException naming the layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A missing key comes back as 0 here, which is why no LAYOUT_ constant uses 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Testing the key before touching the view means ids outside this table never require the view
    // to carry a tag; such calls skip straight to the null at the end.
    if(localizedLayoutId > 0) {
      // The tag is read once and shared by every case. It is typed Object, so a tag that is not a
      // String passes this point and fails only at the equals test in its case.
      final Object tag = view.getTag();
      // An absent tag is rejected before the switch, so every case below works with a non-null tag
      // when it builds its error message.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case pairs one key with one tag string and one binding class. Every case either
      // returns or throws, so none falls through into the next.
      switch(localizedLayoutId) {
        // Every case follows this shape: an exact, case-sensitive match of a literal against the
        // tag, then construction from the same component and view that were passed in.
        case  LAYOUT_ACTIVITYAWAYFROM: {
          // The literal is the receiver of equals, so the comparison never dereferences the tag.
          // The string must match this layout's entry in InnerLayoutIdLookup, or getLayoutId and
          // this method will disagree about which layout a tag names.
          if ("layout/activity_away_from_0".equals(tag)) {
            // A new binding is built on every call and nothing here caches it, so two calls for
            // one view give two separate bindings.
            return new ActivityAwayFromBindingImpl(component, view);
          }
          // Reached when the layout id is known but the tag holds other text, including another
          // layout's tag; the message carries the received tag's string form for diagnosis.
          throw new IllegalArgumentException("The tag for activity_away_from is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDING: {
          if ("layout/activity_binding_0".equals(tag)) {
            return new ActivityBindingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_binding is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEMO: {
          if ("layout/activity_demo_0".equals(tag)) {
            return new ActivityDemoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_demo is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAUNCHSIMPLE: {
          if ("layout/activity_launch_simple_0".equals(tag)) {
            return new ActivityLaunchSimpleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_launch_simple is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAUNCHER: {
          if ("layout/activity_launcher_0".equals(tag)) {
            return new ActivityLauncherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        // activity_login and activity_login_new are separate layouts with keys 7 and 8. A
        // login_new tag passed under the login id, or the reverse, throws in the case that
        // receives it, since equals needs the whole string to match.
        case  LAYOUT_ACTIVITYLOGINNEW: {
          if ("layout/activity_login_new_0".equals(tag)) {
            return new ActivityLoginNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNAVIGATIONNEW: {
          if ("layout/activity_navigation_new_0".equals(tag)) {
            return new ActivityNavigationNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_navigation_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTABBAR: {
          if ("layout/activity_tab_bar_0".equals(tag)) {
            return new ActivityTabBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tab_bar is invalid. Received: " + tag);
        }
        // The dialog layout goes through the same id-plus-tag check as the activities and
        // fragments.
        case  LAYOUT_DIALOGWHOLESEIZEORDERS: {
          if ("layout/dialog_whole_seize_orders_0".equals(tag)) {
            return new DialogWholeSeizeOrdersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_whole_seize_orders is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNTSECURITY: {
          if ("layout/fragment_account_security_0".equals(tag)) {
            return new FragmentAccountSecurityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_security is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDBANKCARD: {
          if ("layout/fragment_add_bank_card_0".equals(tag)) {
            return new FragmentAddBankCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_bank_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDMANAGEMENTHEADER: {
          if ("layout/fragment_add_management_header_0".equals(tag)) {
            return new FragmentAddManagementHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_management_header is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDMONEY: {
          if ("layout/fragment_add_money_0".equals(tag)) {
            return new FragmentAddMoneyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_money is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAGREEMENT: {
          if ("layout/fragment_agreement_0".equals(tag)) {
            return new FragmentAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_agreement is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPEAL: {
          if ("layout/fragment_appeal_0".equals(tag)) {
            return new FragmentAppealBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_appeal is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBALANCE: {
          if ("layout/fragment_balance_0".equals(tag)) {
            return new FragmentBalanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_balance is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBASEPAGER: {
          if ("layout/fragment_base_pager_0".equals(tag)) {
            return new FragmentBasePagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_base_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANGEPASSWORD: {
          if ("layout/fragment_change_password_0".equals(tag)) {
            return new FragmentChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHOOSEMANAGEMENTHEADER: {
          if ("layout/fragment_choose_management_header_0".equals(tag)) {
            return new FragmentChooseManagementHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_choose_management_header is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTRACT: {
          if ("layout/fragment_contract_0".equals(tag)) {
            return new FragmentContractBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contract is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETAIL: {
          if ("layout/fragment_detail_0".equals(tag)) {
            return new FragmentDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDISPATCH: {
          if ("layout/fragment_dispatch_0".equals(tag)) {
            return new FragmentDispatchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dispatch is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFACERECOGNITION: {
          if ("layout/fragment_face_recognition_0".equals(tag)) {
            return new FragmentFaceRecognitionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_face_recognition is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFEEDBACK: {
          if ("layout/fragment_feedback_0".equals(tag)) {
            return new FragmentFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFEEDBACKSUCC: {
          if ("layout/fragment_feedback_succ_0".equals(tag)) {
            return new FragmentFeedbackSuccBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feedback_succ is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFINDPASSWORD: {
          if ("layout/fragment_find_password_0".equals(tag)) {
            return new FragmentFindPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_find_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFINISHCOMMENT: {
          if ("layout/fragment_finish_comment_0".equals(tag)) {
            return new FragmentFinishCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_finish_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORGETPASSWORD: {
          if ("layout/fragment_forget_password_0".equals(tag)) {
            return new FragmentForgetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_forget_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORM: {
          if ("layout/fragment_form_0".equals(tag)) {
            return new FragmentFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_form is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHISTORICALFACTS: {
          if ("layout/fragment_historical_facts_0".equals(tag)) {
            return new FragmentHistoricalFactsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_historical_facts is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHISTORICALORDERACCEPTANCE: {
          if ("layout/fragment_historical_order_acceptance_0".equals(tag)) {
            return new FragmentHistoricalOrderAcceptanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_historical_order_acceptance is invalid. Received: " + tag);
        }
        // Matching is exact, so a view tagged "layout/fragment_image_list_0" that reaches this
        // case throws rather than binding, even though the two strings share a prefix; the list
        // layout has its own case at key 36.
        case  LAYOUT_FRAGMENTIMAGE: {
          if ("layout/fragment_image_0".equals(tag)) {
            return new FragmentImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_image is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIMAGELIST: {
          if ("layout/fragment_image_list_0".equals(tag)) {
            return new FragmentImageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_image_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINCOMEINFO: {
          if ("layout/fragment_income_info_0".equals(tag)) {
            return new FragmentIncomeInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_income_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINVOICEDETAILS: {
          if ("layout/fragment_invoice_details_0".equals(tag)) {
            return new FragmentInvoiceDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_invoice_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINVOICEINFO: {
          if ("layout/fragment_invoice_info_0".equals(tag)) {
            return new FragmentInvoiceInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_invoice_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINVOICING: {
          if ("layout/fragment_invoicing_0".equals(tag)) {
            return new FragmentInvoicingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_invoicing is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINVOICINGRECORD: {
          if ("layout/fragment_invoicing_record_0".equals(tag)) {
            return new FragmentInvoicingRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_invoicing_record is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLABLELIST: {
          if ("layout/fragment_lable_list_0".equals(tag)) {
            return new FragmentLableListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lable_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOOKCOMMENTS: {
          if ("layout/fragment_look_comments_0".equals(tag)) {
            return new FragmentLookCommentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_look_comments is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMANAGEMENTHEADER: {
          if ("layout/fragment_management_header_0".equals(tag)) {
            return new FragmentManagementHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_management_header is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMODIFYPHONENUMBER: {
          if ("layout/fragment_modify_phone_number_0".equals(tag)) {
            return new FragmentModifyPhoneNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_modify_phone_number is invalid. Received: " + tag);
        }
        // Key 47 covers fragment_multi_rv alone; the item layouts item_multi_head,
        // item_multi_rv_left and item_multi_rv_right have their own keys 89 to 91 and their own
        // cases further down.
        case  LAYOUT_FRAGMENTMULTIRV: {
          if ("layout/fragment_multi_rv_0".equals(tag)) {
            return new FragmentMultiRvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_multi_rv is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYBANK: {
          if ("layout/fragment_my_bank_0".equals(tag)) {
            return new FragmentMyBankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_bank is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYORDER: {
          if ("layout/fragment_my_order_0".equals(tag)) {
            return new FragmentMyOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_order is invalid. Received: " + tag);
        }
        // The three recommendation layouts hold keys 50, 51 and 52; their tags differ only after
        // fragment_my_recommendation, and each tag is accepted only by its own case.
        case  LAYOUT_FRAGMENTMYRECOMMENDATION: {
          if ("layout/fragment_my_recommendation_0".equals(tag)) {
            return new FragmentMyRecommendationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_recommendation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYRECOMMENDATIONRECORD: {
          if ("layout/fragment_my_recommendation_record_0".equals(tag)) {
            return new FragmentMyRecommendationRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_recommendation_record is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYRECOMMENDATIONWITHDRAWAL: {
          if ("layout/fragment_my_recommendation_withdrawal_0".equals(tag)) {
            return new FragmentMyRecommendationWithdrawalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_recommendation_withdrawal is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNETWORK: {
          if ("layout/fragment_network_0".equals(tag)) {
            return new FragmentNetworkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_network is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOPENRECEIVE: {
          if ("layout/fragment_open_receive_0".equals(tag)) {
            return new FragmentOpenReceiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_open_receive is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERDISPATCHDETAILS: {
          if ("layout/fragment_order_dispatch_details_0".equals(tag)) {
            return new FragmentOrderDispatchDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_dispatch_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERGRABBINGCONFIRMATION: {
          if ("layout/fragment_order_grabbing_confirmation_0".equals(tag)) {
            return new FragmentOrderGrabbingConfirmationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_grabbing_confirmation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERSEIZEDETAILS: {
          if ("layout/fragment_order_seize_details_0".equals(tag)) {
            return new FragmentOrderSeizeDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_seize_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERWORKERDETAILS: {
          if ("layout/fragment_order_worker_details_0".equals(tag)) {
            return new FragmentOrderWorkerDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_worker_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAY: {
          if ("layout/fragment_pay_0".equals(tag)) {
            return new FragmentPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYSUCCESS: {
          if ("layout/fragment_pay_success_0".equals(tag)) {
            return new FragmentPaySuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pay_success is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPDF: {
          if ("layout/fragment_pdf_0".equals(tag)) {
            return new FragmentPdfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pdf is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERSONALCENTER: {
          if ("layout/fragment_personal_center_0".equals(tag)) {
            return new FragmentPersonalCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_personal_center is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPUBLISHCOMMENT: {
          if ("layout/fragment_publish_comment_0".equals(tag)) {
            return new FragmentPublishCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_publish_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREALNAMEAUTH: {
          if ("layout/fragment_real_name_auth_0".equals(tag)) {
            return new FragmentRealNameAuthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_real_name_auth is invalid. Received: " + tag);
        }
        // A view must be passed with its own layout id. Passing R.layout.fragment_receiving_orders
        // for a view tagged "layout/fragment_receiving_orders_list_0" reaches this case and throws
        // IllegalArgumentException; it is not redirected to key 67.
        case  LAYOUT_FRAGMENTRECEIVINGORDERS: {
          if ("layout/fragment_receiving_orders_0".equals(tag)) {
            return new FragmentReceivingOrdersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_receiving_orders is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECEIVINGORDERSDETAIL: {
          if ("layout/fragment_receiving_orders_detail_0".equals(tag)) {
            return new FragmentReceivingOrdersDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_receiving_orders_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECEIVINGORDERSLIST: {
          if ("layout/fragment_receiving_orders_list_0".equals(tag)) {
            return new FragmentReceivingOrdersListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_receiving_orders_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRELEASE: {
          if ("layout/fragment_release_0".equals(tag)) {
            return new FragmentReleaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_release is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCH: {
          if ("layout/fragment_search_0".equals(tag)) {
            return new FragmentSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTING: {
          if ("layout/fragment_setting_0".equals(tag)) {
            return new FragmentSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHARE: {
          if ("layout/fragment_share_0".equals(tag)) {
            return new FragmentShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_share is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIGNATURE: {
          if ("layout/fragment_signature_0".equals(tag)) {
            return new FragmentSignatureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_signature is invalid. Received: " + tag);
        }
        // For the tab-bar layouts the layout's own digit sits before the trailing "_0", giving
        // "layout/fragment_tab_bar_1_0"; a tag of "layout/fragment_tab_bar_1" alone would not
        // match.
        case  LAYOUT_FRAGMENTTABBAR1: {
          if ("layout/fragment_tab_bar_1_0".equals(tag)) {
            return new FragmentTabBar1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_bar_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTABBAR2: {
          if ("layout/fragment_tab_bar_2_0".equals(tag)) {
            return new FragmentTabBar2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_bar_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTABBAR3: {
          if ("layout/fragment_tab_bar_3_0".equals(tag)) {
            return new FragmentTabBar3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_bar_3 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTABBAR4: {
          if ("layout/fragment_tab_bar_4_0".equals(tag)) {
            return new FragmentTabBar4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_bar_4 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEACHINGVIDEOS: {
          if ("layout/fragment_teaching_videos_0".equals(tag)) {
            return new FragmentTeachingVideosBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_teaching_videos is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRANSACTIONFLOW: {
          if ("layout/fragment_transaction_flow_0".equals(tag)) {
            return new FragmentTransactionFlowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_transaction_flow is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUPLOADAVATAR: {
          if ("layout/fragment_upload_avatar_0".equals(tag)) {
            return new FragmentUploadAvatarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_upload_avatar is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUPLOADFULLPHOTO: {
          if ("layout/fragment_upload_full_photo_0".equals(tag)) {
            return new FragmentUploadFullPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_upload_full_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOPLAY: {
          if ("layout/fragment_video_play_0".equals(tag)) {
            return new FragmentVideoPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_play is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIEWPAGER: {
          if ("layout/fragment_viewpager_0".equals(tag)) {
            return new FragmentViewpagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_viewpager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEBVIEW: {
          if ("layout/fragment_webview_0".equals(tag)) {
            return new FragmentWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_webview is invalid. Received: " + tag);
        }
        // The withdrawal group, keys 84 to 86, binds three layouts to three distinct classes,
        // apart from fragment_my_recommendation_withdrawal at key 52 even though the names share a
        // word.
        case  LAYOUT_FRAGMENTWITHDRAWAL: {
          if ("layout/fragment_withdrawal_0".equals(tag)) {
            return new FragmentWithdrawalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_withdrawal is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWITHDRAWALRECORDS: {
          if ("layout/fragment_withdrawal_records_0".equals(tag)) {
            return new FragmentWithdrawalRecordsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_withdrawal_records is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWITHDRAWALSUCCESS: {
          if ("layout/fragment_withdrawal_success_0".equals(tag)) {
            return new FragmentWithdrawalSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_withdrawal_success is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWORKTYPE: {
          if ("layout/fragment_work_type_0".equals(tag)) {
            return new FragmentWorkTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_work_type is invalid. Received: " + tag);
        }
        // Item layouts obey the same rule as screen layouts: one root view, one exact tag and one
        // new binding per call.
        case  LAYOUT_ITEMAGREEMENT: {
          if ("layout/item_agreement_0".equals(tag)) {
            return new ItemAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_agreement is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMULTIHEAD: {
          if ("layout/item_multi_head_0".equals(tag)) {
            return new ItemMultiHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_multi_head is invalid. Received: " + tag);
        }
        // The left and right item layouts yield different binding classes at keys 90 and 91, and
        // the tag decides which of them a call may build.
        case  LAYOUT_ITEMMULTIRVLEFT: {
          if ("layout/item_multi_rv_left_0".equals(tag)) {
            return new ItemMultiRvLeftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_multi_rv_left is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMULTIRVRIGHT: {
          if ("layout/item_multi_rv_right_0".equals(tag)) {
            return new ItemMultiRvRightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_multi_rv_right is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNETWORK: {
          if ("layout/item_network_0".equals(tag)) {
            return new ItemNetworkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_network is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIEWPAGER: {
          if ("layout/item_viewpager_0".equals(tag)) {
            return new ItemViewpagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_viewpager is invalid. Received: " + tag);
        }
        // Last case, key 94. A key that had a table entry but no case here would leave the switch
        // without a match and reach the null below.
        case  LAYOUT_LAYOUTTOOLBAR: {
          if ("layout/layout_toolbar_0".equals(tag)) {
            return new LayoutToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_toolbar is invalid. Received: " + tag);
        }
      }
    }
    // Reached for ids missing from the table and for any key that has no case; null means this
    // mapper built no binding.
    return null;
  }

  /**
   * Variant for a layout whose bindable roots arrive as several views; only the first view's tag
   * is checked. A null or empty array returns null before the table is consulted.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The guard keeps views[0] below from failing on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view method, with 0 standing for an unknown id.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is read; later elements are not examined.
      final Object tag = views[0].getTag();
      // As in the single-view method, a known layout without a tag is an error rather than a miss.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so for every key, all 94 known ones included, control leaves this
      // switch and the method returns null once the tag check has passed.
      switch(localizedLayoutId) {
      }
    }
    // Reached on every path that does not throw.
    return null;
  }

  /**
   * Inverse of the tag check in getDataBinder: a tag such as "layout/fragment_pdf_0" comes back as
   * R.layout.fragment_pdf. Null and unknown tags both give 0, in keeping with 0 meaning no layout
   * in this mapper.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early keeps null out of the map lookup; 0 is the same answer an unknown tag gets.
    if (tag == null) {
      return 0;
    }
    // InnerLayoutIdLookup is read only here, so the first call loads that class and runs its
    // static block; the 94-entry map is built on demand, and not at all if this method is never
    // called.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null test, since unboxing null would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id to its name through InnerBrLookup: 0 gives "_all" and 3 gives
   * "viewModel". Any id outside 0 to 3, such as 4 or -1, gives null, because SparseArray.get
   * returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call loads InnerBrLookup; the result is returned as it stands, null included, with
    // no default substituted.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists five further mappers from the binding libraries in use. Each call builds new mapper
   * instances and a new ArrayList, so a caller may change the returned list without affecting
   * later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 5 matches the five adds below, so the list never has to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // The androidx base-adapters mapper comes first; the order of these adds is the order callers
    // receive.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Mapper packaged with me.goldze.mvvmhabit; like the others, it is reached only through this
    // list.
    result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
    // The three me.tatarka.bindingcollectionadapter2 entries come from its core package and its
    // recyclerview and viewpager2 packages, each of which has its own DataBinderMapperImpl, so all
    // three are listed.
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    // The viewpager2 entry is the fifth and last add, matching the capacity given above.
    result.add(new me.tatarka.bindingcollectionadapter2.viewpager2.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for binding variable names, keyed by the integer ids that convertBrIdToString receives.
   * As a nested class it is initialised on first use, so the array is filled when
   * convertBrIdToString first runs.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 4 equals the four entries; the ids are dense from 0 to 3.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Id 0 is a real entry, named "_all", unlike the layout tables, where 0 means absent.
      sKeys.put(0, "_all");
      // Id 1 names "adapter"; ids 2 and 3 follow with the two view-model names.
      sKeys.put(1, "adapter");
      // Names are stored with their exact case, and lookups return them unchanged.
      sKeys.put(2, "toolbarViewModel");
      // Four entries in all, so convertBrIdToString returns null for any id past 3.
      sKeys.put(3, "viewModel");
    }
  }

  /**
   * Maps each tag string back to its R.layout id for getLayoutId. It must list the same 94 tags
   * that getDataBinder's cases compare against, with identical text, or a tag accepted there would
   * give 0 here.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With HashMap's default load factor of 0.75, a capacity of 94 rounds up to a table of 128
     * buckets with a resize threshold of 96, so the 94 puts below never trigger a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(94);

    static {
      // Each key is "layout/" plus the layout name plus "_0", exactly the literal in the matching
      // case of getDataBinder; a duplicate key would silently replace the earlier value.
      sKeys.put("layout/activity_away_from_0", R.layout.activity_away_from);
      sKeys.put("layout/activity_binding_0", R.layout.activity_binding);
      sKeys.put("layout/activity_demo_0", R.layout.activity_demo);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_launch_simple_0", R.layout.activity_launch_simple);
      sKeys.put("layout/activity_launcher_0", R.layout.activity_launcher);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_login_new_0", R.layout.activity_login_new);
      sKeys.put("layout/activity_navigation_new_0", R.layout.activity_navigation_new);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/activity_tab_bar_0", R.layout.activity_tab_bar);
      // The dialog tag uses the same "layout/" prefix as the screens; that prefix is the same for
      // every entry in this table.
      sKeys.put("layout/dialog_whole_seize_orders_0", R.layout.dialog_whole_seize_orders);
      sKeys.put("layout/fragment_account_security_0", R.layout.fragment_account_security);
      sKeys.put("layout/fragment_add_bank_card_0", R.layout.fragment_add_bank_card);
      sKeys.put("layout/fragment_add_management_header_0", R.layout.fragment_add_management_header);
      sKeys.put("layout/fragment_add_money_0", R.layout.fragment_add_money);
      sKeys.put("layout/fragment_agreement_0", R.layout.fragment_agreement);
      sKeys.put("layout/fragment_appeal_0", R.layout.fragment_appeal);
      sKeys.put("layout/fragment_balance_0", R.layout.fragment_balance);
      sKeys.put("layout/fragment_base_pager_0", R.layout.fragment_base_pager);
      sKeys.put("layout/fragment_change_password_0", R.layout.fragment_change_password);
      sKeys.put("layout/fragment_choose_management_header_0", R.layout.fragment_choose_management_header);
      sKeys.put("layout/fragment_contract_0", R.layout.fragment_contract);
      sKeys.put("layout/fragment_detail_0", R.layout.fragment_detail);
      sKeys.put("layout/fragment_dispatch_0", R.layout.fragment_dispatch);
      sKeys.put("layout/fragment_face_recognition_0", R.layout.fragment_face_recognition);
      sKeys.put("layout/fragment_feedback_0", R.layout.fragment_feedback);
      sKeys.put("layout/fragment_feedback_succ_0", R.layout.fragment_feedback_succ);
      sKeys.put("layout/fragment_find_password_0", R.layout.fragment_find_password);
      sKeys.put("layout/fragment_finish_comment_0", R.layout.fragment_finish_comment);
      sKeys.put("layout/fragment_forget_password_0", R.layout.fragment_forget_password);
      sKeys.put("layout/fragment_form_0", R.layout.fragment_form);
      sKeys.put("layout/fragment_historical_facts_0", R.layout.fragment_historical_facts);
      sKeys.put("layout/fragment_historical_order_acceptance_0", R.layout.fragment_historical_order_acceptance);
      sKeys.put("layout/fragment_image_0", R.layout.fragment_image);
      sKeys.put("layout/fragment_image_list_0", R.layout.fragment_image_list);
      sKeys.put("layout/fragment_income_info_0", R.layout.fragment_income_info);
      sKeys.put("layout/fragment_invoice_details_0", R.layout.fragment_invoice_details);
      sKeys.put("layout/fragment_invoice_info_0", R.layout.fragment_invoice_info);
      sKeys.put("layout/fragment_invoicing_0", R.layout.fragment_invoicing);
      sKeys.put("layout/fragment_invoicing_record_0", R.layout.fragment_invoicing_record);
      sKeys.put("layout/fragment_lable_list_0", R.layout.fragment_lable_list);
      sKeys.put("layout/fragment_look_comments_0", R.layout.fragment_look_comments);
      sKeys.put("layout/fragment_management_header_0", R.layout.fragment_management_header);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_modify_phone_number_0", R.layout.fragment_modify_phone_number);
      sKeys.put("layout/fragment_multi_rv_0", R.layout.fragment_multi_rv);
      sKeys.put("layout/fragment_my_bank_0", R.layout.fragment_my_bank);
      sKeys.put("layout/fragment_my_order_0", R.layout.fragment_my_order);
      sKeys.put("layout/fragment_my_recommendation_0", R.layout.fragment_my_recommendation);
      sKeys.put("layout/fragment_my_recommendation_record_0", R.layout.fragment_my_recommendation_record);
      sKeys.put("layout/fragment_my_recommendation_withdrawal_0", R.layout.fragment_my_recommendation_withdrawal);
      sKeys.put("layout/fragment_network_0", R.layout.fragment_network);
      sKeys.put("layout/fragment_open_receive_0", R.layout.fragment_open_receive);
      sKeys.put("layout/fragment_order_dispatch_details_0", R.layout.fragment_order_dispatch_details);
      sKeys.put("layout/fragment_order_grabbing_confirmation_0", R.layout.fragment_order_grabbing_confirmation);
      sKeys.put("layout/fragment_order_seize_details_0", R.layout.fragment_order_seize_details);
      sKeys.put("layout/fragment_order_worker_details_0", R.layout.fragment_order_worker_details);
      sKeys.put("layout/fragment_pay_0", R.layout.fragment_pay);
      sKeys.put("layout/fragment_pay_success_0", R.layout.fragment_pay_success);
      sKeys.put("layout/fragment_pdf_0", R.layout.fragment_pdf);
      sKeys.put("layout/fragment_personal_center_0", R.layout.fragment_personal_center);
      sKeys.put("layout/fragment_publish_comment_0", R.layout.fragment_publish_comment);
      sKeys.put("layout/fragment_real_name_auth_0", R.layout.fragment_real_name_auth);
      sKeys.put("layout/fragment_receiving_orders_0", R.layout.fragment_receiving_orders);
      sKeys.put("layout/fragment_receiving_orders_detail_0", R.layout.fragment_receiving_orders_detail);
      sKeys.put("layout/fragment_receiving_orders_list_0", R.layout.fragment_receiving_orders_list);
      sKeys.put("layout/fragment_release_0", R.layout.fragment_release);
      sKeys.put("layout/fragment_search_0", R.layout.fragment_search);
      sKeys.put("layout/fragment_setting_0", R.layout.fragment_setting);
      sKeys.put("layout/fragment_share_0", R.layout.fragment_share);
      sKeys.put("layout/fragment_signature_0", R.layout.fragment_signature);
      // For the tab-bar layouts the trailing "_0" follows the layout's own digit, so
      // "layout/fragment_tab_bar_1_0" maps to fragment_tab_bar_1 and not to some layout named
      // fragment_tab_bar.
      sKeys.put("layout/fragment_tab_bar_1_0", R.layout.fragment_tab_bar_1);
      sKeys.put("layout/fragment_tab_bar_2_0", R.layout.fragment_tab_bar_2);
      sKeys.put("layout/fragment_tab_bar_3_0", R.layout.fragment_tab_bar_3);
      sKeys.put("layout/fragment_tab_bar_4_0", R.layout.fragment_tab_bar_4);
      sKeys.put("layout/fragment_teaching_videos_0", R.layout.fragment_teaching_videos);
      sKeys.put("layout/fragment_transaction_flow_0", R.layout.fragment_transaction_flow);
      sKeys.put("layout/fragment_upload_avatar_0", R.layout.fragment_upload_avatar);
      sKeys.put("layout/fragment_upload_full_photo_0", R.layout.fragment_upload_full_photo);
      sKeys.put("layout/fragment_video_play_0", R.layout.fragment_video_play);
      sKeys.put("layout/fragment_viewpager_0", R.layout.fragment_viewpager);
      sKeys.put("layout/fragment_webview_0", R.layout.fragment_webview);
      sKeys.put("layout/fragment_withdrawal_0", R.layout.fragment_withdrawal);
      sKeys.put("layout/fragment_withdrawal_records_0", R.layout.fragment_withdrawal_records);
      sKeys.put("layout/fragment_withdrawal_success_0", R.layout.fragment_withdrawal_success);
      sKeys.put("layout/fragment_work_type_0", R.layout.fragment_work_type);
      sKeys.put("layout/item_agreement_0", R.layout.item_agreement);
      sKeys.put("layout/item_multi_head_0", R.layout.item_multi_head);
      sKeys.put("layout/item_multi_rv_left_0", R.layout.item_multi_rv_left);
      sKeys.put("layout/item_multi_rv_right_0", R.layout.item_multi_rv_right);
      sKeys.put("layout/item_network_0", R.layout.item_network);
      sKeys.put("layout/item_viewpager_0", R.layout.item_viewpager);
      // Last of the 94 entries, matching the last case in getDataBinder and the last put in the id
      // table.
      sKeys.put("layout/layout_toolbar_0", R.layout.layout_toolbar);
    }
  }
}
