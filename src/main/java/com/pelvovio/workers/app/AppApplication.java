/*
 * Sets up the process-wide application object and holds global state for the rest of the app. In
 * attachBaseContext it installs MultiDex. In onCreate it registers a process lifecycle observer,
 * stores the singleton, configures logging, default refresh header and footer, and the crash
 * screen, records whether the screen is wider than tall, and sets AutoSize's per-activity
 * adaptation. Static getters and setters share the last known location (coordinates, address,
 * province, city, district, area code). startDialog launches the order-grab screen from outside
 * any Activity, using the stored instance.
 */
package com.pelvovio.workers.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.multidex.MultiDex;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.BallPulseView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.pelvovio.workers.R;
import com.pelvovio.workers.entity.ReceivingOrdersDetailEntity;
import com.pelvovio.workers.page.home.HomeActivity;
import com.pelvovio.workers.page.home.dialog.WholeSeizeOrdersDialog;
import com.pelvovio.workers.utils.ScreenUtil;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.crash.CaocConfig;
import me.goldze.mvvmhabit.utils.KLog;
import me.jessyan.autosize.AutoSizeConfig;
import me.jessyan.autosize.onAdaptListener;
import me.jessyan.autosize.utils.ScreenUtils;

public class AppApplication extends BaseApplication {
    /**
     * Set in onCreate and read by getInstance; it is null until onCreate has run, so getInstance,
     * startDialog and the screen check below all depend on that order.
     */
    private static AppApplication instance;
    //纬度
    private static double latitude;
    //经度
    private static double longitude;
    //定位的详细地址
    private static String address;
    //定位的省份
    private static String province;
    //定位的城市
    private static String city;
    //定位的区
    private static String district;
    //定位的区域编码
    private static String adCode;

    /**
     * 横竖屏判断
     */
    private static boolean isMinScreen;


    /**
     * Runs before onCreate, which is why MultiDex is installed here rather than later.
     */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Must come after super.attachBaseContext, because MultiDex needs the base context to be
        // attached before it can load the secondary dex files.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Observes the whole process rather than one activity, so ProcessLifecycleObserver's
        // ON_START handler fires when the app as a whole comes to the foreground.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new ProcessLifecycleObserver());
        // Assigned before the screen check below, which calls getInstance(); moving this line
        // after it would make that call return null.
        instance = this;

        //init the KLOG
        KLog.init(false);

        //设置下拉刷新
        TwinklingRefreshLayout.setDefaultHeader(SinaRefreshView.class.getName());
        //设置上拉加载更多
        TwinklingRefreshLayout.setDefaultFooter(BallPulseView.class.getName());

        //开启异常捕获,错误界面
        initCrash();

        // Height divided by width of the screen at startup, e.g. 2340 / 1080 gives at least 1
        // (portrait-shaped), while 1080 / 2340 gives less than 1. It is computed once here and not
        // refreshed on rotation.
        double minScreen = ScreenUtil.getInstance(getInstance().getApplicationContext()).getHeight() / ScreenUtil.getInstance(getInstance().getApplicationContext()).getWidth();
        // A square screen gives exactly 1 and counts as not min-screen; only a width greater than
        // height sets isMinScreen to true.
        if (minScreen >= 1) {
            isMinScreen = false;
        } else {
            isMinScreen = true;
        }

        //AndroidAutoSize 屏幕适配方案配置
        AutoSizeConfig.getInstance().setCustomFragment(true);
        // Before AutoSize adapts each activity or fragment, the real screen size is re-read from
        // that activity and the design size is chosen by the current orientation. Per-target
        // customisation of fragments is switched on just above.
        AutoSizeConfig.getInstance().setOnAdaptListener(new onAdaptListener() {
            @Override
            public void onAdaptBefore(Object target, Activity activity) {
                AutoSizeConfig.getInstance().setScreenWidth(ScreenUtils.getScreenSize(activity)[0]);
                AutoSizeConfig.getInstance().setScreenHeight(ScreenUtils.getScreenSize(activity)[1]);
                // Landscape swaps the design dimensions to 812 x 375 dp, so that width is always
                // the longer side. Portrait keeps 375 x 812, so layouts scale against the
                // orientation actually in use.
                if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    AutoSizeConfig.getInstance().setDesignWidthInDp(812).setDesignHeightInDp(375);
                } else {
                    AutoSizeConfig.getInstance().setDesignWidthInDp(375).setDesignHeightInDp(812);
                }
            }

            @Override
            public void onAdaptAfter(Object target, Activity activity) {

            }
        });
    }

    /**
     * Silent background mode, hidden error details and no restart button mean that a crash takes
     * the user to HomeActivity with the launcher icon. Crashes closer together than 2000 ms are
     * treated as a crash loop by the library.
     */
    private void initCrash() {
        //初始化错误界面
        CaocConfig.Builder.create()
                // 背景模式
                .backgroundMode(CaocConfig.BACKGROUND_MODE_SILENT)
                //是否启动全局异常捕获
                .enabled(true)
                //是否显示错误详细信息
                .showErrorDetails(false)
                //是否显示重启按钮
                .showRestartButton(false)
                //是否跟踪Activity
                .trackActivities(false)
                //崩溃的间隔时间(毫秒)
                .minTimeBetweenCrashesMs(2000)
                //重启的时候显示的图标
                .errorDrawable(R.mipmap.ic_launcher)
                //捕获出现问题之后显示的界面
                .restartActivity(HomeActivity.class)
                .apply();
    }


    /**
     * 忽略系统字体大小 TODO 可用AutoSize替换
     */
    private void setDefaultFontSize() {

        // Forcing fontScale to 1.0 on the app's own resources makes text ignore the system
        // font-size setting. It affects only resources obtained after the update.
        Configuration configuration = getResources().getConfiguration();
        configuration.fontScale = 1.0f;//1为默认正常字体大小
        getResources().updateConfiguration(configuration, getResources().getDisplayMetrics());
    }


    public static AppApplication getInstance() {
        return instance;
    }

    /**
     * The location accessors are plain static fields shared by the whole process, with no
     * synchronisation. Until a setter is called, the coordinates read 0.0 and the strings read
     * null.
     */
    public static double getLat() {
        return latitude;
    }

    public static void setLat(double lat) {
        latitude = lat;
    }

    public static double getLon() {
        return longitude;
    }

    public static void setLon(double mlon) {
        longitude = mlon;
    }

    public static String getAddress() {
        return address;
    }

    public static void setAddress(String mAddress) {
        address = mAddress;
    }

    public static String getProvince() {
        return province;
    }

    public static void setProvince(String mProvince) {
        province = mProvince;
    }

    public static String getCity() {
        return city;
    }

    public static void setCity(String mCity) {
        city = mCity;
    }

    public static String getDistrict() {
        return district;
    }

    public static void setDistrict(String mDistrict) {
        district = mDistrict;
    }

    public static String getAdCode() {
        return adCode;
    }

    public static void setAdCode(String mAdCode) {
        adCode = mAdCode;
    }

    /**
     * The entity travels as a Serializable extra under the key "data". The target is started with
     * the application context, so FLAG_ACTIVITY_NEW_TASK is required, since a non-Activity context
     * has no task of its own. It throws if called before onCreate has set the instance.
     */
    public static void startDialog(ReceivingOrdersDetailEntity item) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", item);
        Intent intent = new Intent(AppApplication.getInstance().getBaseContext(), WholeSeizeOrdersDialog.class);
        intent.putExtras(bundle);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppApplication.getInstance().startActivity(intent);
    }


    /**
     * Returns the value fixed at startup: true only when the screen was wider than tall.
     */
    public static boolean getMinScreen() {
        return isMinScreen;
    }
}
