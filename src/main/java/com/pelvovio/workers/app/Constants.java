/*
 * Gathers app-wide constant values in one non-instantiable place. These are HTTP success codes,
 * the payment success code, WeChat app and mini-program identifiers and launch path, a shared
 * WeChat API field, and age-band and gender codes. Upper-case order-status and payment-type codes
 * follow, then permission names and a permission request code, and string keys. The status and key
 * values are plain strings, compared exactly and case-sensitively, so changing a value changes
 * what matches.
 */
package com.pelvovio.workers.app;

import com.tencent.mm.opensdk.openapi.IWXAPI;

public final class Constants {

    //成功
    public static final int HTTP_SUCCESS_CODE = 0;

    /**
     * The same success value 0 as HTTP_SUCCESS_CODE, written as a String for comparisons against
     * codes held as text; the two are not interchangeable in equals checks.
     */
    public static final String HTTP_SUCCESS = "0";

    //支付成功
    public static final String PAY_SUCCESS = "0000";

    // 微信appid
    public final static String WX_ID = "YOUR_WX_APP_ID";
    // 微信小程序原始id
    public final static String WX_MINI_PROGRAM_ID = "YOUR_WX_MINI_PROGRAM_ID";
    // 微信小程序拉起路径
    public final static String WX_PATH = "/pages/orderPay/index";

    public static final IWXAPI WX_API = null;

    /*****************************************************************************
     ********************************* 通用字段***********************************
     *****************************************************************************/

    //不限年龄
    public static final String UNLIMITED_AGE = "0";

    //18-25岁
    public static final String PHASE_1_AGE = "1";

    //25-35岁
    public static final String PHASE_2_AGE = "2";

    //35-45岁
    public static final String PHASE_3_AGE = "3";

    //45-55岁
    public static final String PHASE_4_AGE = "4";

    //55岁以上
    public static final String PHASE_5_AGE = "5";

    //性别-男
    public static final String MALE = "MALE";

    //性别-女
    public static final String FEMALE = "FEMALE";

    //待接单
    public static final String WAIT_GRAP = "WAIT_GRAP";

    //待上班
    public static final String WAIT_SART = "WAIT_SART";

    //已上班
    public static final String WORKING = "WORKING";

    //已到岗
    public static final String WAIT_ARRIVE = "WAIT_ARRIVE";

    //待支付（定金单）
    public static final String INFO = "INFO";

    //主单
    public static final String MAIN_ORDER = "MAIN_ORDER";

    //子单 //子单，状态是当支付完定金，未提交主单时
    public static final String CHILD_ORDER = "CHILD_ORDER";

    //全部抢单
    public static final String WAIVE_GRAB = "WAIVE_GRAB";

    //进行中
    public static final String ORDER_ING = "ORDER_ING";

    //待服务
    public static final String WAIT_WORKING = "WAIT_WORKING";

    //无需支付
    public static final String NO_PAY = "NO_PAY";

    //待支付
    public static final String PAY = "PAY";

    //拒绝或超过上班时间未上班，重新抢单状态
    public static final String STOP = "STOP";

    //抢单中
    public static final String GRAB = "GRAB";

    //取消
    public static final String CANCEL = "CANCEL";

    //雇主取消
    public static final String EMPLOYER_CANCEL = "EMPLOYER_CANCEL";

    //未到岗自动取消
    public static final String AUTO_CANCEL = "AUTO_CANCEL";

    //未上班自动取消
    public static final String START_WORKING = "START_WORKING";

    //自由人完成抢单主动取消
    public static final String FINISH_GRAP = "FINISH_GRAP";

    //部分抢单之后，抢单时间到了未匹配到足单
    public static final String PART_GRAP = "PART_GRAP";

    //自由人抢单之后，自己取消/拒绝
    public static final String CANCEL_QUALI = "CANCEL_QUALI";

    //调度单之后，15分钟之内雇主自己取消
    public static final String ALLOT_CANCEL = "ALLOT_CANCEL";

    //已支付定金单/已提交劳务单/待支付尾款
    public static final String CONTRACT_PAY = "CONTRACT_PAY";

    //已签合同/已支付尾款/待自由人开始服务（定时器—>已出单）
    public static final String SEND_ORDERS = "SEND_ORDERS";

    //已签合同/已支付尾款/待上工（可调度）
    public static final String SEND_ORDERS_INFO = "SEND_ORDERS_INFO";

    //调度中
    public static final String ALLOT_ORDER = "ALLOT_ORDER";

    //调度单
    public static final String ALLOT_ORDER_INFO = "ALLOT_ORDER_INFO";

    //调度全部拒绝 完全终止
    public static final String ALLOT_TERM = "ALLOT_TERM";

    //雇主完全终止
    public static final String EMPLOYER_TERM = "EMPLOYER_TERM";

    //已完成 => 待评价
    public static final String FINISH = "FINISH";

    //工作未开始,未到岗自动失效
    public static final String LOSE_EFFICACY = "LOSE_EFFICACY";

    //功能异常
    public static final String FUNCTION_UNUSUAL = "FUNCTION_UNUSUAL";

    //自由人重新抢单，原雇主主动取消
    public static final String EMPLOYER_CANCEL_GRAB = "EMPLOYER_CANCEL_GRAB";

    //支付宝
    public static final String ALI_PAY = "ALI_PAY";

    //微信
    public static final String WECHAT_PAY = "WECHAT_PAY";

    //全部
    public static final String ALL = "ALL";

    //发起工单（现金）
    public static final String PAY_REWARD = "PAY_REWARD";

    //其他
    public static final String OTHER = "OTHER";

    //调用app授权打电话
    public static final String Call = "Call";

    //获取打电话的权限code
    public static final int GET_CALL_AUTHORITY = 100;

    //获取存储的权限
    public static final String Storage = "storage";

    //获取相机权限
    public static final String CAMERA = "camera";

    //获取定位权限
    public static final String LOCATION = "LOCATION";

    //服务协议是否统一弹框
    public static final String AGREEMENT = "agreement";

    public static final String NOTARIZE_PERSON = "NOTARIZE_PERSON";

    //隐私协议是否统一弹框
    public static final String PRIVACY_AGREEMENT = "privacyAgreement";

    /**
     * Lower-case and camel-case strings from here on are key names rather than status codes, for
     * example CUSTOMER_ID is "customerId". A key only matches when both the writer and reader use
     * the identical spelling.
     */
    public static final String ERROR = "error";

    public static final String AMOUNT = "amount";

    public final static String CUSTOMER_ID = "customerId";

    /**
     * WEB_KEY's value is "entity" rather than anything derived from its own name, so search for
     * the constant rather than the literal when tracing its uses.
     */
    public static final String WEB_KEY = "entity";

    //支付宝退款
    public static final String REFUND = "REFUND";

    //提现
    public static final String WITHDRAW = "WITHDRAW";

    //发票
    public static final String INVOICE = "INVOICE";

    /**
     * These keys are case-sensitive strings; STATE is "state" while the status constants above are
     * upper case, so the two sets cannot be swapped.
     */
    public static final String STATE = "state";
    public static final String ORDER_ID = "orderId";
    public static final String IDS = "Ids";
    public static final String SUCCESS = "success";
    public static final String LONGITUDE = "longitude";
    public static final String LATITUDE = "latitude";
    public static final String USER_TYPE = "userType";
    /**
     * ID is "Id" and IDS is "Ids", differing only by the trailing s and both with a capital I,
     * unlike the all-lower-case keys around them.
     */
    public static final String ID = "Id";
    public static final String CITY = "city";
    public static final String ADDRESS = "address";
    public static final String LOCAL = "local";
    /**
     * Illustrate keeps a capitalised value, "Illustrate", matching its mixed-case name rather than
     * the lower-case pattern of the neighbouring keys.
     */
    public static final String Illustrate = "Illustrate";
}
