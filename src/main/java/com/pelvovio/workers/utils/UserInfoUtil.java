/*
 * Keeps the signed-in user's profile, a pending release order, tokens and login flags in
 * SharedPreferences through SPUtils. The profile is also mirrored in a static ObservableField for
 * data binding. setUserInfo is the one path that updates both the field and storage, and the two
 * network methods feed into it, with updateInfo refetching the profile after a successful update.
 */
package com.pelvovio.workers.utils;

import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pelvovio.workers.api.ApiService;
import com.pelvovio.workers.entity.ReceivingOrdersDetailEntity;
import com.pelvovio.workers.entity.UserInfoEntity;

import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;

public class UserInfoUtil {

    /**
     * Filled from storage when the class is first used; with nothing stored, it holds an empty
     * UserInfoEntity rather than null.
     */
    public static ObservableField<UserInfoEntity> userInfo = new ObservableField<>(getUserInfo());

    public static void setUserInfo(UserInfoEntity data) {
        userInfo.set(data);
        // ObservableField.set notifies only when the reference changes, so this call makes
        // observers refresh even when the same instance, edited in place, is set again.
        userInfo.notifyChange();
        Gson gson = new Gson();
        String json = gson.toJson(data);
        SPUtils.getInstance().put(ConstValues.USERINFO, json);
    }

    public static UserInfoEntity getUserInfo() {
        String json = SPUtils.getInstance().getString(ConstValues.USERINFO);
        if (TextUtils.isEmpty(json)) {
            // Each call deserializes a new object, separate from the one held in userInfo, so
            // edits to it are not shared.
            return new UserInfoEntity();
        } else {
            return new Gson().fromJson(json, new TypeToken<UserInfoEntity>() {
            }.getType());
        }
    }
    public static void setReleaseInfo(ReceivingOrdersDetailEntity data) {
        Gson gson = new Gson();
        String json = gson.toJson(data);
        SPUtils.getInstance().put(ConstValues.RELEASE, json);
    }
    public static void cleanReleaseInfo() {
        SPUtils.getInstance().remove(ConstValues.RELEASE);
    }

    public static ReceivingOrdersDetailEntity getReleaseInfo() {
        String json = SPUtils.getInstance().getString(ConstValues.RELEASE);
        if (TextUtils.isEmpty(json)) {
            // Unlike getUserInfo, a missing release entry returns null, so callers must check it.
            return null;
        } else {
            return new Gson().fromJson(json, new TypeToken<ReceivingOrdersDetailEntity>() {
            }.getType());
        }
    }

    /**
     * 获取用户信息
     */
    public static void updateUserInfo(){
        RetrofitClient.getInstance()
                .create(ApiService.class)
                .getUserInfo()
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())  // 网络错误的异常转换
                .subscribe(new ApiDisposableObserver<UserInfoEntity>() {
                    @Override
                    public void onResult(UserInfoEntity data) {
                        // Only the success callback is overridden, so stored and observed profile
                        // data change only when it runs.
                        UserInfoUtil.setUserInfo(data);
                    }
                });
    }


    /**
     * 更新用户信息
     */
    public static void updateInfo(Map<String, Object> map){
        RetrofitClient.getInstance()
                .create(ApiService.class)
                .updateUserInfo(map)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())  // 网络错误的异常转换
                .subscribe(new ApiDisposableObserver<BaseViewModel>() {
                    @Override
                    public void onResult(BaseViewModel data) {
                        // The update response body is not used; the profile is refetched so the
                        // cache matches the server after the change.
                        UserInfoUtil.updateUserInfo();
                    }
                });
    }

    /**
     * Token, login and first-run values are plain preference keys, and none of them touch the
     * userInfo field.
     */
    public static String getToken(){
        return SPUtils.getInstance().getString(ConstValues.TOKEN);
    }

    public static void setToken(String token){
        SPUtils.getInstance().put(ConstValues.TOKEN,token);
    }

    public static String getRefreshToken(){
        return SPUtils.getInstance().getString(ConstValues.REFRESHTOKEN);
    }

    public static void setRefreshToken(String token){
        SPUtils.getInstance().put(ConstValues.REFRESHTOKEN,token);
    }

    public static boolean getIsLogin(){
        return SPUtils.getInstance().getBoolean(ConstValues.ISLOGIN);
    }

    public static void setIsLogin(boolean isLogin){
        SPUtils.getInstance().put(ConstValues.ISLOGIN,isLogin);
    }

    public static String getIsLoginByFace() {
        return SPUtils.getInstance().getString(ConstValues.ISLOGINBYFACE);
    }
    public static void setIsLoginByFace(String isFace) {
        SPUtils.getInstance().put(ConstValues.ISLOGINBYFACE, isFace);
    }

    public static void setIsFirst(boolean isFirst){
        SPUtils.getInstance().put(ConstValues.ISFIRST, isFirst);
    }

    public static Boolean getISFirst(){
        return SPUtils.getInstance().getBoolean(ConstValues.ISFIRST);
    }

}
