/*
 * Declares the HTTP API of the app's backend as a Retrofit interface, covering login, profile,
 * bank cards, agreements, orders, invoices, recommendations, videos and file uploads. Each method
 * maps to one endpoint path and returns an RxJava Observable of a BaseResponse envelope. Arguments
 * reach the request in four ways: @Query and @QueryMap become URL query parameters, @Path fills an
 * {id} placeholder with an int, @Body is serialized by the instance's converter, and an OkHttp
 * MultipartBody is sent unchanged with its own multipart content type. The interface keeps no
 * state, and with Retrofit's RxJava call adapter no request goes out until the returned Observable
 * is subscribed; each subscription makes a new request.
 */
package com.pelvovio.workers.api;

import com.pelvovio.workers.entity.AgreementEntity;
import com.pelvovio.workers.entity.AgreementGroupEntity;
import com.pelvovio.workers.entity.AgreementLicenseEntity;
import com.pelvovio.workers.entity.AppealEntity;
import com.pelvovio.workers.entity.ApplyRecordEntity;
import com.pelvovio.workers.entity.ApplyTotalEntity;
import com.pelvovio.workers.entity.AttachmentsEntity;
import com.pelvovio.workers.entity.BaseListResponse;
import com.pelvovio.workers.entity.CustomerLikeEntity;
import com.pelvovio.workers.entity.DispatchEntity;
import com.pelvovio.workers.entity.FeedbacksTypeEntity;
import com.pelvovio.workers.entity.FuqiSignEntity;
import com.pelvovio.workers.entity.HistoricalFactsEntity;
import com.pelvovio.workers.entity.IncomeInfoEntity;
import com.pelvovio.workers.entity.InvoiceDetailEntity;
import com.pelvovio.workers.entity.InvoiceHeaderEntity;
import com.pelvovio.workers.entity.InvoiceOrdersEntity;
import com.pelvovio.workers.entity.LocationEntity;
import com.pelvovio.workers.entity.LoginEntity;
import com.pelvovio.workers.entity.MyBankCardEntity;
import com.pelvovio.workers.entity.ReceivingOrdersDetailEntity;
import com.pelvovio.workers.entity.ReceivingOrdersEntity;
import com.pelvovio.workers.entity.RecommendApplyTotalEntity;
import com.pelvovio.workers.entity.RecommendEntity;
import com.pelvovio.workers.entity.RecommendMyEntity;
import com.pelvovio.workers.entity.SeizeOrdersListEntity;
import com.pelvovio.workers.entity.TransactionFlowEntity;
import com.pelvovio.workers.entity.UserInfoEntity;
import com.pelvovio.workers.entity.VerifiesEntity;
import com.pelvovio.workers.entity.VersionEntity;
import com.pelvovio.workers.entity.VideoEntity;
import com.pelvovio.workers.entity.WorkEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.http.BaseResponse;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Retrofit builds the implementation at runtime from these annotations, so the HTTP verb, path and
 * parameter annotations alone decide each request, and a method with a malformed annotation fails
 * when Retrofit parses it. Every path here lacks a leading slash, so Retrofit resolves it against
 * the base URL's own path. For example, a base URL ending in "/api/" plus "mobile/order/my" gives
 * ".../api/mobile/order/my", while a leading slash would drop the "/api" segment. Methods typed
 * with a raw BaseResponse declare no payload type, so callers of those should read only the
 * envelope.
 */
public interface ApiService {

    //24、登录

    /**
     * @param params  {"grant_type":"","scope":"","grant_result":"","mobile":"","password":""}
     * @return
     */
    @POST("auth/oauth/token")
    Observable<BaseResponse<LoginEntity>> authToken(@QueryMap Map<String, Object> params);

    // 1、用户 个人信息
    @GET("mobile/profiles/cust")
    Observable<BaseResponse<UserInfoEntity>> getUserInfo();

    /**
     * The map is sent as the PUT body, so its keys become the field names the converter writes,
     * and Object values let one call mix strings, numbers and nested structures. Only the keys
     * present in the map are sent. Because the return type is a raw BaseResponse, a successful
     * update gives back no typed user data; getUserInfo has to be called again to read the stored
     * profile.
     */
    @PUT("mobile/profiles")
    Observable<BaseResponse> updateUserInfo(@Body Map<String, Object> map);


    /**
     * The argument is URL-encoded and appended as a query parameter, so getVersionInfo("x")
     * requests mobile/static/appVersion?appType=x. If the argument is null, Retrofit leaves the
     * parameter out, and the request goes to the bare path with no appType at all. The result is
     * parsed into a VersionEntity inside the envelope, so a change to the server's version payload
     * must be matched in that entity's fields.
     */
    @GET("mobile/static/appVersion")
    Observable<BaseResponse<VersionEntity>> getVersionInfo(@Query("appType") String appType);


    /**
     * 修改手机号
     *
     * @return
     */
    @POST("mobile/profiles/mobile")
    Observable<BaseResponse> modifyPhone(@Body Map<String, String> map);

    /**
     * 注销账号
     *
     * @return
     */
    @POST("mobile/customer/log_off")
    Observable<BaseResponse> logoff();


    /**
     * 修改密码
     *
     * @return
     */
    @POST("mobile/profiles/password")
    Observable<BaseResponse> changePassword(@Body Map<String, String> map);

    /**
     * 设置支付密码
     *
     * @return
     */
    @POST("mobile/securities/password")
    Observable<BaseResponse> securitiesPassword(@Body Map<String, String> map);

    /**
     * 获取银行卡列表
     *
     * @return
     */
    @GET("mobile/bankcards/name")
    Observable<BaseResponse<List<String>>> getBankCardList();

    /**
     * 添加银行卡
     *
     * @return
     */
    @POST("mobile/bankcards")
    Observable<BaseResponse> addBankcard(@Body Map<String, Object> map);

    /**
     * 我的银行卡列表
     *
     * @return
     */
    @GET("mobile/bankcards/my")
    Observable<BaseResponse<List<MyBankCardEntity>>> getMyBankList();

    /**
     * 删除我的银行卡
     *
     * @return
     */
    @DELETE("mobile/bankcards/{id}")
    Observable<BaseResponse> deleteMyBank(@Path("id") int id);


    /**
     * 获取验证码
     *
     * @return
     */
    @POST("message/sms/code")
    Observable<BaseResponse> sendCode(@Body Map<String, String> map);

    /**
     * 意见反馈
     *
     * @return
     */
    @POST("mobile/customer_feedbacks")
    Observable<BaseResponse> feedback(@Body Map<String, Object> map);

    /**
     * 获取工作类型
     *
     * @return
     */
    @GET("mobile/common/type/work")
    Observable<BaseResponse<List<WorkEntity>>> getWork(@Query("name") String AGENT_TYPE);

    /**
     * 上传文件
     *
     * @return
     */
    @POST("mobile/files/upload")
    Observable<BaseResponse<AttachmentsEntity>> uploadFiles(@Body MultipartBody body, @Query("subjectType") String subjectType);


    /**
     * 获取协议许可列表
     *
     * @return
     */
    @GET("mobile/static/h5/agreement/license")
    Observable<BaseResponse<List<AgreementLicenseEntity>>> getAgreementLicense();

    /**
     * 按类型获取协议
     *
     * @return
     */
    @GET("mobile/static/h5/agreement")
    Observable<BaseResponse<AgreementEntity>> getAgreement(@Query("type") String type);

    /**
     * 按协议类型获取协议组
     *
     * @return
     */
    @GET("mobile/static/h5/agreement/group")
    Observable<BaseResponse<List<AgreementGroupEntity>>> getAgreementGroup(@Query("type") String type);

    /**
     * 选择工作
     *
     * @return
     */
    @POST("mobile/customer/work")
    Observable<BaseResponse> chooseWork(@Body Map<String, Object> map);


    /**
     * 获取反馈类型
     *
     * @return
     */
    @GET("mobile/customer_feedbacks/type")
    Observable<BaseResponse<List<FeedbacksTypeEntity>>> getFeedbacksType();


    /**
     * 获取申诉类型
     *
     * @return
     */
    @GET("mobile/complaint/allot/type")
    Observable<BaseResponse<List<AppealEntity>>> getAppealType();

    /**
     * 开通
     *
     * @return
     */
    @POST("mobile/customer/info/open")
    Observable<BaseResponse> open(@Body Map<String, Object> map);

    /**
     * 申诉
     *
     * @return
     */
    @POST("mobile/complaint/allot")
    Observable<BaseResponse> appeal(@Body Map<String, Object> map);

    /**
     * 提交申诉类型
     *
     * @return
     */
    @POST("mobile/complaint/allot")
    Observable<BaseResponse> postAppealType(@Body Map<String, Object> map);

    /**
     * 实名认证
     *
     * @return
     */
    @POST("mobile/verifies")
    Observable<BaseResponse> verifies(@Body Map<String, Object> map);


//获取订单列表
    /**
     * 进行中订单接口
     *
     * @return
     */
    @GET("mobile/order/my")
    Observable<BaseResponse<DispatchEntity.Data>> getDispatchList(@QueryMap Map<String, Object> map);

    /**
     * 上报用户活跃
     *
     * @return
     */
    @POST("mobile/common/app/user/active")
    Observable<BaseResponse> getUserActive();


    //身份证识别
    @POST("mobile/verifies/idcard/ocr")
    Observable<BaseResponse<VerifiesEntity>> verifiesIdcard(@Body Map<String, Object> map);


    /**
     * 法大大 发起签名
     * returnUrl	回调 非必填
     * @return
     */
    @GET("mobile/fuqi/sign")
    Observable<BaseResponse<FuqiSignEntity>> fuqiSign(@Query("returnUrl") String returnUrl);

    /**
     * 法大大 发起签名状态
     * @return
     */
    @GET("mobile/fuqi/sign/status")
    Observable<BaseResponse<FuqiSignEntity>> getFuqiSignStatus();


//申请 添加或修改申请记录

    @POST("mobile/customer-apply/add")
    Observable<BaseResponse> apply(@Body Map<String, Object> map);

    //查看申请记录
    @GET("mobile/customer-apply")
    Observable<BaseResponse<ApplyRecordEntity>> applyRecord();

    //合伙人概览
    @GET("mobile/customer-apply/applyTotal")
    Observable<BaseResponse<ApplyTotalEntity>> getApplyTotal();

    //收益情况
    @GET("mobile/profiles/income/info")
    Observable<BaseResponse<IncomeInfoEntity>> getIncomeInfo(@QueryMap Map<String, Object> map);

    //历史事实
    @GET("mobile/profiles/history/employ")
    Observable<BaseResponse<BaseListResponse<HistoricalFactsEntity>>> getHistoricalFacts(@QueryMap Map<String, Object> map);

    //历史事实
    @GET("mobile/profiles/history/take")
    Observable<BaseResponse<BaseListResponse<HistoricalFactsEntity>>> getHistoryTake(@QueryMap Map<String, Object> map);


    /**
     * 交易流水
     *
     * @return
     */
    @GET("mobile/profiles/trading/record")
    Observable<BaseResponse<TransactionFlowEntity>> getTradingRecord(@QueryMap Map<String, Object> map);


    /**
     * Unlike the map-based POSTs, this sends a whole AttachmentsEntity, so the converter
     * serializes that object's fields and their names decide the JSON keys. The type is the same
     * one uploadFiles returns inside its BaseResponse, so an attachment obtained from that
     * multipart upload can be unwrapped and posted here unchanged. Renaming or adding fields in
     * AttachmentsEntity therefore changes what both endpoints exchange.
     */
    @POST("mobile/customer/upload")
    Observable<BaseResponse> fullBodyUpload(@Body AttachmentsEntity bean);


    /**
     * 分页查询视频
     *
     * @return
     */
    @GET("mobile/video/page")
    Observable<BaseResponse<BaseListResponse<VideoEntity>>> getVideoList(@QueryMap Map<String, Object> map);


    /**
     * 视频工作类型
     *
     * @return
     */
    @GET("mobile/video/work/type")
    Observable<BaseResponse<List<WorkEntity>>> getVideWorkType();


    /**
     * 推荐清单
     *
     * @return
     */
    @GET("mobile/recommend/list")
    Observable<BaseResponse<BaseListResponse<RecommendEntity>>> getRecommend(@QueryMap Map<String, Object> map);


    /**
     * 合伙人概览
     *
     * @return
     */
    @GET("mobile/recommend/applyTotal")
    Observable<BaseResponse<RecommendApplyTotalEntity>> recommendApplyTotal();


    /**
     * 查询我的推荐
     *
     * @return
     */
    @GET("mobile/recommend/my")
    Observable<BaseResponse<RecommendMyEntity>> getRecommendMy();


    /**
     * 添加或修改 我的推荐
     *
     * @return
     */
    @POST("mobile/recommend/add")
    Observable<BaseResponse> recommendAdd(@Body Map<String, Object> map);


    /**
     * 注册极光推送编号
     *
     * @return
     */
    @POST("mobile/msg/equip/code/update")
    Observable<BaseResponse> postJpushCode(@Body Map<String, Object> map);

    /**
     * 预约
     *
     * @return
     */
    @POST("mobile/order")
    Observable<BaseResponse<String>> postOrder(@Body Map<String, Object> map);



    /**
     * 预约-计费
     *
     * @return
     */
    @PUT("mobile/order/order/cost/{id}")
    Observable<BaseResponse> postCost(@Path("id") int id,@Query("cost") String cost);

    /**
     * 自选清厂
     *
     * @return
     */
    @POST("mobile/order/grab")
    Observable<BaseResponse<String>> grab(@Body Map<String, Object> map);

    /**
     * 清厂员上报实时位置
     *
     * @return
     */
    @POST("mobile/order/grab/location")
    Observable<BaseResponse> postLocation(@Body Map<String, Object> map);

    /**
     * 清厂员获取上报的实时位置
     *
     * @return
     */
    @GET("mobile/order/grab/location")
    Observable<BaseResponse<LocationEntity>> getLocation();

    /**
     * 用户抢单列表
     *
     * @return
     */
    @GET("mobile/order/grab/list")
    Observable<BaseResponse<BaseListResponse<ReceivingOrdersEntity>>> getReceivingOrdersList(@QueryMap Map<String, Object> map);

    /**
     * 开票类型订单
     *
     * @return
     */
    @GET("mobile/invoice/orders")
    Observable<BaseResponse<List<InvoiceOrdersEntity>>> getInvoiceOrdersList();

    /**
     * 我的订单详情
     *
     * @return
     */
    @GET("mobile/order/my/{id}")
    Observable<BaseResponse<ReceivingOrdersDetailEntity>> getOrderDetail(@Path("id") int id);

    /**
     * 发票列表
     *
     * @return
     */
    @GET("mobile/invoice/page")
    Observable<BaseResponse<BaseListResponse<InvoiceDetailEntity>>> getInvoiceList(@QueryMap Map<String, Object> map);

    /**
     * 重新开票
     *
     * @return
     */
    @POST("mobile/invoice/reopen/{id}")
    Observable<BaseResponse> getInvoiceReopen(@Path("id") int id);
    /**
     * 发票信息接口
     *
     * @return
     */
    @GET("mobile/invoice/{id}")
    Observable<BaseResponse<InvoiceDetailEntity>> getInvoiceDetail(@Path("id") int id);


    /**
     * 开票
     *
     * @return
     */
    @POST("mobile/invoice")
    Observable<BaseResponse> invoice(@Body Map<String, Object> map);

    /**
     * 预约-改派
     *
     * @return
     */
    @PUT("mobile/order/order/{id}")
    Observable<BaseResponse> changeOrder(@Path("id") int id,@Body Map<String, Object> map);

    /**
     * 抢单列表详情
     *
     * @return
     */
    @GET("mobile/order/grab/{id}")
    Observable<BaseResponse<ReceivingOrdersDetailEntity>> getReceivingOrdersDetail(@Path("id") int id,@QueryMap Map<String, Object> map);


    /**
     * 客户查看清厂员信息
     *
     * @return
     */
    @GET("mobile/customer/{id}")
    Observable<BaseResponse<CustomerLikeEntity>> getCustomerLike(@Path("id") int id);



    /**
     * 添加发票抬头
     *
     * @return
     */
    @POST("mobile/invoice-header")
    Observable<BaseResponse> addInvoiceHeader( @Body Map<String, Object> map);

    /**
     * 分页查询抬头
     *
     * @return
     */
    @GET("mobile/invoice-header/page")
    public Observable<BaseResponse<BaseListResponse<InvoiceHeaderEntity>>> getInvoiceHeaderList( @QueryMap Map<String, Object> map);

    /**
     * 获取发票抬头详情
     *
     * @return
     */
    @GET("mobile/invoice-header/{id}")
    Observable<BaseResponse<InvoiceHeaderEntity>> getInvoiceHeaderDetail(@Path("id") int id);

    /**
     * 删除抬头
     *
     * @return
     */
    @DELETE("mobile/invoice-header/{id}")
    Observable<BaseResponse> deleteInvoiceHeaderDetail(@Path("id") int id);

    /**
     * 更新发票抬头
     *
     * @return
     */
    @PUT("mobile/invoice-header/{id}")
    Observable<BaseResponse> updateInvoiceHeaderDetail(@Path("id") int id,@Body Map<String, Object> map);

    /**
     * 电子签名
     *
     * @return
     */
    @POST("mobile/customer/signature/upload")
    Observable<BaseResponse> signatureUpload(@Body Map<String, Object> map);
//订单消息合并

    /**
     * 订单消息合并
     * @param map
     * @return
     */
    @GET("mobile/order/grab/my")
    Observable<BaseResponse<SeizeOrdersListEntity.Data>> getSeizeOrdersList(@QueryMap Map<String, Object> map);

    /**
     * 我的抢单详情
     * @param id
     * @return
     */
    @GET("mobile/order/grab/my/{id}")
    Observable<BaseResponse> getSeizeDetails(@Path("id") int id);

}
