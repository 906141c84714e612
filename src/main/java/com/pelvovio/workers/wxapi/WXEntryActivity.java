/*
 * Handles the WeChat SDK callback for login by turning a returned auth code into an app session.
 * onCreate and onNewIntent pass the launching intent to IWXAPI.handleIntent, which calls back
 * onReq or onResp on this activity. For a successful login response, onResp sends the code to
 * loginData. A non-empty server key opens BindingActivity. Otherwise the tokens are stored and
 * getUserInfo loads the profile, opens HomeActivity and posts three RxBus events. onResp finishes
 * the activity before either network reply arrives, so both observers run against an already
 * finishing activity.
 */
package com.pelvovio.workers.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.pelvovio.workers.api.ApiService;
import com.pelvovio.workers.app.Constants;
import com.pelvovio.workers.entity.EvenBusEntity;
import com.pelvovio.workers.entity.LoginEntity;
import com.pelvovio.workers.entity.UserInfoEntity;
import com.pelvovio.workers.page.home.HomeActivity;
import com.pelvovio.workers.page.login.BindingActivity;
import com.pelvovio.workers.utils.BusType;
import com.pelvovio.workers.utils.RetrofitClient;
import com.pelvovio.workers.utils.UserInfoUtil;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.observers.DisposableObserver;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    private static final String TAG = WXEntryActivity.class.getName();
    /**
     * Created in onCreate and reused by onNewIntent, which therefore relies on onCreate having run
     * on this instance first.
     */
    private IWXAPI api;
    private static final String APPID = Constants.WX_ID;
    private static final String SECRET = "这里放你的SECRET，在微信注册并通过审核后拿到";

    /**
     * Compared with baseResp.getType() to pick the login (SendAuth) response out of the successful
     * responses.
     */
    private static final int RETURN_MSG_TYPE_LOGIN = 1; //登录



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, APPID, false);
        try {
            Intent intent = getIntent();
            // handleIntent dispatches to onReq or onResp, and any exception it throws is only
            // printed so a bad intent does not crash the activity.
            api.handleIntent(intent, this);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so a later getIntent() returns this newest one rather than
        // the launch intent.
        setIntent(intent);
        api.handleIntent(intent, this);
    }


    private void done() {
        finish();
    }

    //微信发送请求到第三方应用时，会回调到该方法
    @Override
    public void onReq(BaseReq req) {
        // Requests coming from WeChat are not processed; the activity just closes.
        finish();
    }

    //第三方应用发送到微信的请求处理后的响应结果
    @Override
    public void onResp(BaseResp baseResp) {
        Log.e("11111", "onResp: "+baseResp.toString());
        // errCode picks the branch. Denied and cancelled responses are only logged, ERR_OK goes on
        // to check the response type, and every other code shows a short toast.
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                Log.e("WXTest", "onResp ERR_AUTH_DENIED");
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                Log.e("WXTest", "onResp ERR_USER_CANCEL ");
                break;
            case BaseResp.ErrCode.ERR_OK:

                Log.e("WXTest", "onResp OK");
                switch (baseResp.getType()) {
                    case RETURN_MSG_TYPE_LOGIN:
                        // Only a SendAuth.Resp carries the code, so a type-1 response of any other
                        // class is ignored.
                        if (baseResp instanceof SendAuth.Resp) {
                            SendAuth.Resp resp = (SendAuth.Resp) baseResp;
                            Log.e("WXTest", "onResp code = "+ resp.toString());
                            String code = resp.code;
                            Log.e("WXTest", "onResp code received");
                            // Starts an asynchronous request, so control returns here before the
                            // server replies.
                            loginData(code);
                        }

                        break;
                }

                break;

            default:
                Log.e("WXTest", "onResp default errCode " + baseResp.errCode);
                ToastUtils.showShort("授权失败");
                break;
        }
        // Reached on every branch, so the activity always finishes once per response, whether or
        // not a login request was started.
        finish();
    }


    /**
     * Posts the WeChat code as a fixed form map to authToken. The reply is handled on the
     * scheduler thread chosen by RxUtils.schedulersTransformer, and failures go to the base
     * observer's onError.
     */
    public void loginData(String code){
        Map<String, Object> map = new HashMap<>();
        map.put("user_type",  "cust");
        map.put("client_id", "app");
        map.put("client_secret", "secret");
        map.put("key","");
        map.put("code",code);
        map.put("grant_type", "wx_app_login");
        RetrofitClient.getInstance().create(ApiService.class).authToken(map)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new ApiDisposableObserver<LoginEntity>(){
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onResult(LoginEntity entity) {
                        // A non-empty key sends the user to binding with that key. A null or empty
                        // key is treated as an existing account and completes the login here.
                        if(entity.getKey()!=null&&!entity.getKey().isEmpty()){
                            Intent intent = new Intent(WXEntryActivity.this, BindingActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("key",entity.getKey());
                            intent.putExtras(bundle);
                            startActivity(intent);
                        }else {
                            // The tokens and login flag are saved before getUserInfo starts its
                            // request, and the user is not sent anywhere until that second call
                            // succeeds.
                            UserInfoUtil.setToken(entity.getToken());
                            UserInfoUtil.setRefreshToken(entity.getRefreshToken());
                            UserInfoUtil.setIsLogin(true);
                            getUserInfo();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }
                });
    }


    /**
     * Fetches the profile after a token login. On isOk it stores the result, opens HomeActivity
     * and posts the auth, login and openReceiving events, each with the value "1".
     */
    public  void getUserInfo(){
        RetrofitClient.getInstance().create(ApiService.class).getUserInfo()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new DisposableObserver<BaseResponse<UserInfoEntity>>() {
                    @Override
                    public void onNext(BaseResponse<UserInfoEntity> response) {
                        if (response.isOk()) {
                            UserInfoUtil.setUserInfo(response.getResult());
                            finish();
                            startActivity(new Intent(WXEntryActivity.this,HomeActivity.class));
                            RxBus.getDefault().post(new EvenBusEntity<>(BusType.auth,"1"));
                            RxBus.getDefault().post(new EvenBusEntity<>(BusType.login,"1"));
                            RxBus.getDefault().post(new EvenBusEntity<>(BusType.openReceiving,"1"));
                        }else {
                            // A response that is not OK only shows its message, and no navigation
                            // or event follows.
                            ToastUtils.showShort(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or mapping errors only show their message; the stored token and
                        // login flag from loginData stay set.
                        ToastUtils.showShort(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }
}
