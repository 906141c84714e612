/*
 * Hosts the main screen: four tab fragments under a bottom navigation bar, plus prompts at login
 * for fingerprint enrollment and for the result of the full-body photo review. initData builds the
 * fragment list, then the tabs, then may show the fingerprint dialog. It then hands the activity
 * and fragment manager to HomeViewModel, starts the view model's work, and finally queries the
 * photo review status. Each tab index doubles as the fragment's tag in the fragment manager, so
 * mFragments, the navigation items and the tags "0" to "3" must stay in the same order. The
 * biometric prompt built in onCreate is only started from the fingerprint dialog's button.
 */
package com.pelvovio.workers.page.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.pelvovio.workers.R;
import com.pelvovio.workers.api.ApiService;
import com.pelvovio.workers.databinding.ActivityHomeBinding;
import com.pelvovio.workers.entity.CustomerLikeEntity;
import com.pelvovio.workers.entity.EvenBusEntity;
import com.pelvovio.workers.page.dispatch.dispatch_index.DispatchFragment;
import com.pelvovio.workers.page.home.dialog.FullAuthDialog;
import com.pelvovio.workers.page.home.dialog.OpenAuthDialog;
import com.pelvovio.workers.page.mine.mine_index.MineFragment;
import com.pelvovio.workers.page.order.MyOrderFragment;
import com.pelvovio.workers.page.receiving_orders.receiving_orders_index.ReceivingOrdersFragment;
import com.pelvovio.workers.page.receiving_orders.receiving_orders_list.ReceivingOrdersListFragment;
import com.pelvovio.workers.utils.AppUtils;
import com.pelvovio.workers.utils.BusType;
import com.pelvovio.workers.utils.IntentUtil;
import com.pelvovio.workers.utils.RetrofitClient;
import com.pelvovio.workers.utils.UserInfoUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import io.reactivex.disposables.Disposable;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.majiajie.pagerbottomtabstrip.NavigationController;
import me.majiajie.pagerbottomtabstrip.item.NormalItemView;
import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;

public class HomeActivity extends BaseActivity<ActivityHomeBinding, HomeViewModel> {
    private NavigationController navigationController;
    /**
     * Time of the last back press that showed the exit hint; starting at 0 means the first press
     * always just shows the hint.
     */
    private long exitTime = 0;
    /**
     * Fragments by tab position; position 1 is chosen by user type in initFragment, and each list
     * index is also the tag used by commitAllowingStateLoss and hideAllFragment.
     */
    private List<Fragment> mFragments;
    /**
     * Static, so it is shared across instances; while true, selecting tab 1 or 2 first goes
     * through the login check. The tab listener sets it false when that check fails, and nothing
     * in this class sets it back to true, so later selections skip the check.
     */
    public static boolean canChange = true;
    /**
     * Held so the photo review request started by toTba2Page can be disposed in onDestroy.
     */
    private Disposable customerLikeDisposable;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_home;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public void initData() {
        super.initData();
        // Fragments are created before the tabs because the tab listener indexes into mFragments.
        initFragment();
        initBottomTab();
        openFace();

        // The view model needs the activity and fragment manager to show the upgrade dialog and
        // request permissions, so both are set before viewModel.initData starts the version
        // request.
        viewModel.activity = HomeActivity.this;
        viewModel.fragmentManager = getSupportFragmentManager();
        viewModel.initData();

        UserInfoUtil.setIsFirst(true);

        toTba2Page();

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Fires when the view model receives a BusType.auth bus event; openFace re-checks its own
        // conditions, so the dialog reappears only while the fingerprint flag is still empty.
        viewModel.entityJsonLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                openFace();
            }
        });
        viewModel.openLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {

            }
        });
    }

    /**
     * Shows the enable-fingerprint dialog only for a logged-in user with no stored fingerprint
     * flag on a device that AppUtils reports as supported. The positive button starts the
     * BIOMETRIC_STRONG prompt built in onCreate, and a successful scan stores "true", so the empty
     * check fails from then on.
     */
    public void openFace() {
        // 打开指纹验证
        if (UserInfoUtil.getIsLogin() && TextUtils.isEmpty(UserInfoUtil.getIsLoginByFace()) && AppUtils.INSTANCE.isFaceSupport(this)) {
            OpenAuthDialog dialog = new OpenAuthDialog();
            dialog.show(getSupportFragmentManager(), "");
            dialog.setOnClickListener(new OpenAuthDialog.BtnClickListener() {
                @Override
                public void OnPositive() {
                    biometricPrompt.authenticate(promptInfo);
                    dialog.dismiss();
                }
            });
        }
    }

    /**
     * Runs only for a logged-in user whose type is null or not "ALL", and fetches that user's
     * CustomerLikeEntity by id. A status of "PASS" or "NOT_PASS" shows a result dialog; a null or
     * any other status shows nothing.
     */
    private void toTba2Page() {
        // 判断全身照审核是否通过
        if (UserInfoUtil.getIsLogin() && (UserInfoUtil.userInfo.get().getType() == null || !UserInfoUtil.userInfo.get().getType().equals("ALL"))) {
            customerLikeDisposable = (Disposable) RetrofitClient.getInstance().create(ApiService.class)
                    .getCustomerLike(UserInfoUtil.getUserInfo().getId())
                    .compose(RxUtils.schedulersTransformer())
                    .compose(RxUtils.exceptionTransformer())
                    .subscribeWith(new ApiDisposableObserver<CustomerLikeEntity>() {
                        @Override
                        public void onResult(CustomerLikeEntity customerLikeEntity) {
                            // 全身照审核状态
                            if (customerLikeEntity.getFullBodyPhotoStatus() != null) {

                                if (customerLikeEntity.getFullBodyPhotoStatus().equals("PASS") || customerLikeEntity.getFullBodyPhotoStatus().equals("NOT_PASS")) {
                                    FullAuthDialog dialog = new FullAuthDialog(customerLikeEntity.getFullBodyPhotoStatus().equals("PASS") ? "全身照审核已通过" : "全身照审核未通过");
                                    dialog.show(getSupportFragmentManager(), "");
                                    dialog.setOnClickListener(new FullAuthDialog.BtnClickListener() {
                                        @Override
                                        public void OnPositive() {
                                            // Confirming jumps to tab 1 through the navigation
                                            // controller, so the tab listener's login check and
                                            // fragment switch run just as for a tap.
                                            navigationController.setSelect(1);
                                            dialog.dismiss();
                                        }
                                    });
                                }
                            }
                        }
                    });
        }

    }

    /**
     * fragment
     */
    private void initFragment() {
        mFragments = new ArrayList<>();
        mFragments.add(new DispatchFragment());

        // Users of type "ALL" get the list variant at position 1; a null or any other type gets
        // ReceivingOrdersFragment.
        if (UserInfoUtil.userInfo.get().getType() != null) {
            if (UserInfoUtil.userInfo.get().getType().equals("ALL"))
                mFragments.add(new ReceivingOrdersListFragment());
            else
                mFragments.add(new ReceivingOrdersFragment());
        } else
            mFragments.add(new ReceivingOrdersFragment());
        mFragments.add(new MyOrderFragment());
        mFragments.add(new MineFragment());

        // Adds and shows the first fragment so the screen has content before any tab is selected.
        commitAllowingStateLoss(0);
    }


    //normal不选中的，changs选中的，text
    private NormalItemView newItem(int normalResId, int changsResId, String text) {
        NormalItemView normalItemView = new NormalItemView(this);
        normalItemView.initialize(normalResId, changsResId, text);
        normalItemView.setTextDefaultColor(ContextCompat.getColor(this, R.color.c_AAAAAA));
        normalItemView.setTextCheckedColor(ContextCompat.getColor(this, R.color.c_BFA461));
        return normalItemView;
    }

    private void initBottomTab() {
        // Items are added in the same order as mFragments, so the selected index can be passed
        // straight to commitAllowingStateLoss.
        navigationController = binding.pagerBottomTab.custom()
                .addItem(newItem(R.mipmap.icon_dispatch_nor, R.mipmap.icon_dispatch_sel, "派单找人"))
                .addItem(newItem(R.mipmap.icon_receiving_orders_nor, R.mipmap.icon_receiving_orders_sel, "接单干活"))
                .addItem(newItem(R.mipmap.icon_orders_nor, R.mipmap.icon_orders_sel, "订单"))
                .addItem(newItem(R.mipmap.icon_mine_nor, R.mipmap.icon_mine_sel, "我的"))
                .build();

        /**
         * 底部导航
         */
        navigationController.addTabItemSelectedListener(new OnTabItemSelectedListener() {
            @Override
            public void onSelected(int index, int old) {
                // Example: a logged-out user on tab 0 taps tab 1; if openLoginView returns false,
                // canChange becomes false and setSelect(0) re-enters this listener with index 0,
                // which switches back to fragment 0, while the return keeps fragment 1 from being
                // shown.
                if ((index == 1 || index == 2) && canChange) {
                    if (new IntentUtil(viewModel).openLoginView()) {
                    } else {
                        canChange = false;
                        setSelect(old);
                        return;
                    }
                }
                if (index == 1) {
                    // Announces on the RxBus that tab 1 was opened, with the value "1".
                    RxBus.getDefault().post(new EvenBusEntity<>(BusType.tba2, "1"));
                }
                if (index == 3 && UserInfoUtil.getIsLogin()) {
                    // Refreshes user info each time the profile tab is opened while logged in.
                    UserInfoUtil.updateUserInfo();
                }
                commitAllowingStateLoss(index);
            }

            @Override
            public void onRepeat(int index) {

            }
        });
    }

    /**
     * Hides every tagged fragment in its own transaction first. It then shows the fragment already
     * tagged with the index, or on the first visit adds mFragments.get(index) under that tag; for
     * example, the first tap on tab 2 adds MyOrderFragment as "2", and later taps only show it.
     * Committing while allowing state loss lets this run after state is saved, but the change may
     * then be lost on restore.
     */
    public void commitAllowingStateLoss(int index) {
        hideAllFragment();
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(index + "");
        if (fragment != null) {
            fragmentTransaction.show(fragment);
        } else {
            fragment = mFragments.get(index);
            if (getSupportFragmentManager().findFragmentByTag(index + "") != null) {
                fragmentTransaction.replace(R.id.frameLayout, fragment, index + "");
            } else {
                fragmentTransaction.add(R.id.frameLayout, fragment, index + "");
            }
        }
        fragmentTransaction.commitAllowingStateLoss();
    }

    public void setSelect(int position) {
        navigationController.setSelect(position);
    }

    /**
     * Looks fragments up by tag because only fragments already added carry one; tags never added
     * return null and are skipped.
     */
    private void hideAllFragment() {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < mFragments.size(); i++) {
            Fragment fragment = getSupportFragmentManager().findFragmentByTag(i + "");
            if (fragment != null) {
                fragmentTransaction.hide(fragment);
            }
        }
        fragmentTransaction.commitAllowingStateLoss();
    }

    private Executor executor;
    private BiometricPrompt biometricPrompt;
    private BiometricPrompt.PromptInfo promptInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The main executor makes the callbacks below run on the UI thread, where the Toast and
        // the stored flag update happen.
        executor = ContextCompat.getMainExecutor(this);
        biometricPrompt = new BiometricPrompt(HomeActivity.this, executor, new BiometricPrompt.AuthenticationCallback() {
            @Override
            public void onAuthenticationError(int errorCode, @NonNull CharSequence errString) {
                super.onAuthenticationError(errorCode, errString);
            }

            @Override
            public void onAuthenticationSucceeded(@NonNull BiometricPrompt.AuthenticationResult result) {
                super.onAuthenticationSucceeded(result);
                // Storing the flag makes openFace skip the enrollment dialog from now on.
                UserInfoUtil.setIsLoginByFace("true");
            }

            @Override
            public void onAuthenticationFailed() {
                super.onAuthenticationFailed();
                // Called for a rejected fingerprint while the prompt stays open; cancels and hard
                // errors go to onAuthenticationError instead, which only calls super.
                Toast.makeText(getApplicationContext(), "认证失败", Toast.LENGTH_SHORT).show();
            }
        });
        // A negative button text is required here because only BIOMETRIC_STRONG is allowed and no
        // device credential fallback is offered.
        promptInfo = new BiometricPrompt.PromptInfo.Builder()
                .setTitle("开启指纹认证")
                .setSubtitle("开启指纹认证")
                .setNegativeButtonText("取消")
                .setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_STRONG)
                .build();


    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for request codes 1001 and 1004 are forwarded to the fragment tagged "1", the
        // receiving-orders tab; results without data are dropped.
        switch (requestCode) {
            case 1001:
            case 1004:
                if (data == null)
                    return;
                getSupportFragmentManager().findFragmentByTag("1").onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here so it never closes the activity directly; exit decides whether to
        // quit.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void exit() {
        // Example: a first press at time T shows the hint and stores T. A second press at T+1500
        // ms is within 2000 ms and exits all activities through AppManager, while one at T+2500 ms
        // shows the hint again.
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
            exitTime = System.currentTimeMillis();
        } else {
            AppManager.getAppManager().AppExit();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Disposing keeps a late photo review response from trying to show a dialog after the
        // activity is gone.
        if (customerLikeDisposable != null) {
            customerLikeDisposable.dispose();
        }
        super.onDestroy();
    }
}
