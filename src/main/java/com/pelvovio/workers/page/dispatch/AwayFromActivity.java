/*
 * Screen that offers two choices, tied to an id and a distance passed in as extras. Cancel reports
 * the current location with type 1 and closes at once. Call reports the location with type 2 and
 * opens the dialer on a fixed number when the phone permission is granted. Without the permission,
 * it shows an explanation dialog and asks for the permission the first time; once a permission
 * result has been stored, it opens the dialer directly. onRequestPermissionsResult finishes the
 * flow started by the permission request.
 */
package com.pelvovio.workers.page.dispatch;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.pelvovio.workers.R;
import com.pelvovio.workers.api.ApiService;
import com.pelvovio.workers.app.AppApplication;
import com.pelvovio.workers.app.Constants;
import com.pelvovio.workers.databinding.ActivityAwayFromBinding;
import com.pelvovio.workers.page.home.dialog.IllustrateDialog;
import com.pelvovio.workers.utils.RetrofitClient;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class AwayFromActivity extends BaseActivity<ActivityAwayFromBinding, AwayFromViewModel> {
    /**
     * Both fields stay 0 when the intent has no extras, because initParam only reads them from a
     * non-null bundle.
     */
    private double distance;
    private int id;
    @Override
    public void initParam() {
        super.initParam();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null){
            // A missing key reads as 0.0 for distance and 0 for id.
            distance = bundle.getDouble("distance");
            id = bundle.getInt("id");
        }
    }

    @Override
    public void initData() {
        super.initData();
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Map<String,Object> map = new HashMap<>();
                map.put("distance",distance);
                map.put("id",id);
                // Latitude and longitude are read from the application at tap time, not when the
                // screen opened.
                map.put("latitude",AppApplication.getLat());
                map.put("longitude",AppApplication.getLon());
                map.put("type", 1);
                // The report is fire-and-forget: it is not bound to the lifecycle, its result is
                // ignored, and finish() runs right after subscribing without waiting for a reply.
                RetrofitClient.getInstance().create(ApiService.class)
                        .postLocation(map)
                        .compose(RxUtils.schedulersTransformer())
                        .compose(RxUtils.exceptionTransformer())
                        .subscribe(new ApiDisposableObserver() {
                            @Override
                            public void onResult(Object entity) {

                            }
                        });
                AwayFromActivity.this.finish();
            }
        });
        binding.tvCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String phone = "110";
                // ACTION_DIAL only opens the dialer with the number filled in; the user still
                // places the call.
                Intent phoneintent = new Intent(Intent.ACTION_DIAL);
                phoneintent.setData(Uri.parse("tel:" + phone));
                // The dialer opens straight away only when CALL_PHONE is already granted, and the
                // screen then closes.
                if (ContextCompat.checkSelfPermission(AwayFromActivity.this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                    startActivity(phoneintent);
                    AwayFromActivity.this.finish();
                }else {
                    // The explanation dialog appears only while "Call" is still true. Any
                    // permission result stores false, and after that a tap without permission
                    // opens the dialer directly.
                    if (SPUtils.getInstance().getBoolean("Call",true)){
                        IllustrateDialog dialog = new IllustrateDialog("手机权限使用说明：用于拨打电话");
                        dialog.show(AwayFromActivity.this.getSupportFragmentManager(),"");
                        dialog.setOnClickListener(new IllustrateDialog.BtnClickListener() {
                            @Override
                            public void OnPositive() {
                                // Runtime permission requests exist from API 23 on; on lower
                                // versions tapping the positive button does nothing.
                                if (Build.VERSION.SDK_INT >= 23) {
                                    requestPermissions(new String[]{Manifest.permission.CALL_PHONE},Constants.GET_CALL_AUTHORITY);
                                }

                            }
                        });
                    }else {
                        startActivity(phoneintent);
                        AwayFromActivity.this.finish();
                    }
                }
                // This type 2 report is sent on every call tap, whichever branch ran above,
                // including when only the explanation dialog was shown.
                Map<String,Object> map = new HashMap<>();
                map.put("distance",distance);
                map.put("id",id);
                map.put("latitude",AppApplication.getLat());
                map.put("longitude",AppApplication.getLon());
                map.put("type", 2);
                RetrofitClient.getInstance().create(ApiService.class)
                        .postLocation(map)
                        .compose(RxUtils.schedulersTransformer())
                        .compose(RxUtils.exceptionTransformer())
                        .subscribe(new ApiDisposableObserver() {
                            @Override
                            public void onResult(Object entity) {

                            }
                        });
            }
        });

    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResult) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResult);
        // The flag is stored as false for every request code, before the code is checked, so the
        // explanation dialog is not shown again.
        SPUtils.getInstance().put("Call",false);
        // Only request code 100 leads to dialing or to the denial message.
        if (requestCode == 100) {
            // 如果请求被取消，那么grantResult将是空的
            if (grantResult.length > 0 && grantResult[0] == PackageManager.PERMISSION_GRANTED) {
                startActivity(new Intent(Intent.ACTION_DIAL).setData(Uri.parse("tel:110")));
                AwayFromActivity.this.finish();
            } else {
                // On denial the screen stays open, so the user can still tap cancel.
                ToastUtils.showShort("需要开启电话权限");
            }
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_away_from;
    }

    @Override
    public int initVariableId() {
        return 3;
    }
}
