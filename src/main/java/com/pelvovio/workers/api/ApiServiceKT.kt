/*
 * Declares the Retrofit HTTP endpoints, all under the mobile/ path, for worker appraisals, order
 * and grab details, fee and grab hints, top-up requests, cancellations, sign-in, refunds and
 * payment. Retrofit builds the implementation from the annotations. The {id} and {orderNo}
 * placeholders are filled from @Path arguments, and @Query arguments are appended to the URL. Each
 * HashMap marked @Body is serialized by the configured converter as the request body. Every method
 * returns an RxJava Observable, so nothing is sent until a caller subscribes, and the parsed
 * response arrives as an emission.
 */
package com.pelvovio.workers.api

import com.pelvovio.workers.entity.CommentEntity
import com.pelvovio.workers.entity.ContractBean
import com.pelvovio.workers.entity.GetCommentEntity
import com.pelvovio.workers.entity.PayEntity
import com.pelvovio.workers.entity.dis.DispatchBean
import com.pelvovio.workers.entity.dis.GetMoneyEntity
import com.pelvovio.workers.entity.seize.MsgEntity
import com.pelvovio.workers.entity.seize.OrderEntity
import com.pelvovio.workers.entity.seize.QueryPaymentEntity
import com.pelvovio.workers.entity.seize.SeizeDetailsEntity
import com.pelvovio.workers.entity.seize.WorkerDetailsBean

import io.reactivex.Observable

import java.util.HashMap

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Returning Observable needs an RxJava2 call adapter factory on the Retrofit instance that creates
 * this interface. The two refund calls, seizeBut and seizeButPost, are GET requests that carry all
 * their data in the query string. They differ in path and in refundMoney being nullable in
 * seizeButPost, where Retrofit omits a null query value from the URL. Some arguments travel under
 * other names: getWorkDetails sends businessId as customerId, getContract sends idChar as ids and
 * getOrderNo sends parentId as type. queryPayment takes the order number as a string path segment.
 */
interface ApiServiceKT {

    //获取评价类型
    @GET("mobile/appraisement/type")
    fun getCommentType(): Observable<GetCommentEntity>


    /**
     * 职工评价
     */
    @POST("mobile/appraisement")
    fun getComment(@Body body: HashMap<String, Any>): Observable<MsgEntity>


    /**
     * 查询评价详情
     */
    @GET("mobile/appraisement/{id}")
    fun getComments(@Path("id") id: Int): Observable<CommentEntity>

    /**
     * 获取合同
     */
    @GET("mobile/order/contract")
    fun getContract(@Query("ids") idChar: String): Observable<ContractBean>

    /**
     * 获取派单详情
     */
    @GET("mobile/order/my/{id}")
    fun getDispatchDetails(@Path("id") id: Int): Observable<DispatchBean>

    /**
     * 获取扣费提示语
     */
    @GET("mobile/order/fee-deduction/{id}")
    fun getMoneyMsg(@Path("id") id: Int): Observable<GetMoneyEntity>

    /**
     * 获取抢单提示语
     */
    @GET("mobile/order/grab/hint/{id}")
    fun getGrabMsg(@Path("id") id: Int): Observable<GetMoneyEntity>

    /**
     * 获取用工详情
     */
    @GET("mobile/order/employment-info/{id}")
    fun getWorkDetails(@Path("id") id: Int, @Query("customerId") businessId: Int): Observable<WorkerDetailsBean>


    /**
     * 获取抢单详情
     */
    @GET("mobile/order/grab/my/{id}")
    fun getSeizeDetails(@Path("id") id: Int): Observable<SeizeDetailsEntity>

    /**
     * 提交申请补款
     */
    @POST("mobile/order/add-money")
    fun submitForAdditionalPayment(@Body body: HashMap<String, Any>): Observable<MsgEntity>

    /**
     * 我的订单（取消 订单
     */
    @PUT("mobile/order/order/cancel/{id}")
    fun cancelMyOrder(@Path("id") id: Int): Observable<MsgEntity>

    /**
     * 抢单取消
     */
    @POST("mobile/order/grab/cancel")
    fun cancelOrder(@Body body: HashMap<String, Any>): Observable<MsgEntity>

    /**
     * 职工签到
     */
    @POST("mobile/order/grab/sign-in/{id}")
    fun signIn(@Path("id") orderId: Int, @Body body1: HashMap<String, Any>): Observable<MsgEntity>

    /**
    抢单--退款
     */
    @GET("mobile/order/grab/child-order/button")
    fun seizeBut(@Query("id") id: Int,
                         @Query("reason") reason: String,
                         @Query("refundMoney") refundMoney: String,
                         @Query("type") type: String): Observable<MsgEntity>

    /**
    派单--退款
     */
    @GET("mobile/order/child-order/button")
    fun seizeButPost(@Query("id") id: Int,
                     @Query("reason") reason: String,
                     @Query("refundMoney") refundMoney: String?,
                     @Query("type") type: String): Observable<MsgEntity>

    /**
     * 获取支付参数
     *
     * mobile/pay
     */
    @POST("mobile/pay")
    fun goPay(@Body body: HashMap<String, Any>): Observable<PayEntity>

    /**
     * 获取打赏支付参数
     */
    @POST("mobile/pay/reward")
    fun goPayReward(@Body body: HashMap<String, Any>):Observable<PayEntity>

    /**
     * 查询支付是否完成
     */
    @GET("mobile/pay/{orderNo}")
    fun queryPayment(@Path("orderNo") orderNo: String): Observable<QueryPaymentEntity>

    /**
     * 获取支付订单号
     */
    @GET("mobile/pay/order-no")
    fun getOrderNo(@Query("type") parentId: String): Observable<OrderEntity>
}
