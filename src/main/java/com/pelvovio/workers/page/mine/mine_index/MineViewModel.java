/*
 * Backs the "mine" screen: it fills a four-column grid of menu entries and exposes click commands
 * that open the detail pages. Each command first passes through `IntentUtil.openLoginView`, and
 * some also pass through `showRealNameAuthDialog`; a false result stops the navigation.
 * `initAdapter` must run first, because it creates the adapter that `init` fills. `init` picks the
 * menu entries and header visibilities from the login state and the user's type. It writes its
 * display values straight into the shared `UserInfoUtil.userInfo` entity. `init` runs again
 * whenever a login event arrives on the RxBus, for as long as `registerRxBus` holds the
 * subscription.
 */
package com.pelvovio.workers.page.mine.mine_index;

import android.app.Activity;
import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;

import com.pelvovio.workers.R;
import com.pelvovio.workers.databinding.FragmentMineBinding;
import com.pelvovio.workers.entity.EvenBusEntity;
import com.pelvovio.workers.entity.MineEntity;
import com.pelvovio.workers.entity.UserInfoEntity;
import com.pelvovio.workers.page.home.HomeActivity;
import com.pelvovio.workers.page.mine.feedback.FeedbackFragment;
import com.pelvovio.workers.page.mine.historical_facts.HistoricalFactsFragment;
import com.pelvovio.workers.page.mine.historical_order_acceptance.HistoricalOrderAcceptanceFragment;
import com.pelvovio.workers.page.mine.income_info.IncomeInfoFragment;
import com.pelvovio.workers.page.mine.invoicing.invoicing_index.InvoicingFragment;
import com.pelvovio.workers.page.mine.my_bank.MyBankFragment;
import com.pelvovio.workers.page.mine.my_recommendation.MyRecommendationFragment;
import com.pelvovio.workers.page.mine.personal_center.PersonalCenterFragment;
import com.pelvovio.workers.page.mine.setting.SettingFragment;
import com.pelvovio.workers.page.mine.teaching_videos.TeachingVideosFragment;
import com.pelvovio.workers.page.mine.transaction_flow.TransactionFlowFragment;
import com.pelvovio.workers.page.mine.withdrawal.balance.BalanceFragment;
import com.pelvovio.workers.utils.BusType;
import com.pelvovio.workers.utils.IntentUtil;
import com.pelvovio.workers.utils.StringUtil;
import com.pelvovio.workers.utils.UserInfoUtil;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.utils.Utils;

import org.jetbrains.annotations.NotNull;

public class MineViewModel extends BaseViewModel {

    /**
     * Host activity, read only by `toOpenClick`, which casts it to `HomeActivity`, so the host set
     * here must be a `HomeActivity`.
     */
    public Activity activity;

    /**
     * Stays null until `initAdapter` runs; `init` and the item click handler both dereference it.
     */
    private MineAdapter adapter;

    /**
     * Holds the same `ObservableField` object as `UserInfoUtil.userInfo`, not a copy, so every
     * setter `init` calls on `userInfo.get()` changes the entity that other screens read.
     */
    public ObservableField<UserInfoEntity> userInfo = UserInfoUtil.userInfo;

    /**
     * `init` always sets this and `isHideOpen` to opposite values: this one is `VISIBLE` and
     * `isHideOpen` is `GONE` unless the user is logged in with type "ALL".
     */
    public ObservableInt isSHowOpen = new ObservableInt(View.GONE);

    public ObservableInt isHideOpen = new ObservableInt(View.VISIBLE);

    /**
     * Reset to `VISIBLE` at the start of each `init` and set to `GONE` only when the user is
     * logged out.
     */
    public ObservableInt isShowReferralCode = new ObservableInt(View.VISIBLE);

    /**
     * Passed to `showRealNameAuthDialog`, so it must be set before any gated entry or command is
     * clicked.
     */
    public FragmentManager fragmentManager;

    /**
     * `initAdapter` reads `binding.rv`, so the binding must be assigned before that call.
     */
    public FragmentMineBinding binding;

    public MineViewModel(@NonNull @NotNull Application application) {
        super(application);
    }

    /**
     * Self-reference handed to each `IntentUtil` from inside the anonymous listeners; it is null
     * until `onCreate` has run.
     */
    private MineViewModel viewModel;

    @Override
    public void onCreate() {
        super.onCreate();
        // Without this, any `IntentUtil` built by a click handler would receive null.
        viewModel = this;
    }

    public void initAdapter(){
        // Four columns, so the nine entries of the full menu fill two rows and one cell of a
        // third.
        binding.rv.setLayoutManager(new GridLayoutManager(me.goldze.mvvmhabit.utils.Utils.getContext(), 4));
        adapter = new MineAdapter(me.goldze.mvvmhabit.utils.Utils.getContext(), R.layout.item_mine);
        binding.rv.setAdapter(adapter);
        // The handler dispatches on the entry's title text, so each title here must match,
        // character for character, a title added in `init`; a title with no matching case does
        // nothing.
        adapter.setOnItemClickListener(new MineAdapter.OnItemClickListener() {
                @Override
                public void OnClick(int position) {
                    // Every grid entry is gated on login first; when `openLoginView` returns
                    // false, nothing opens.
                    if(!new IntentUtil(viewModel).openLoginView()){
                        return;
                    }
                    switch (adapter.items.get(position).getTitle()){
                        case "支付记录":
                            startContainerActivity(TransactionFlowFragment.class.getCanonicalName());
                            break;
                        case "历史派单":
                            startContainerActivity(HistoricalFactsFragment.class.getCanonicalName());
                            break;
                        case "历史接单":
                            startContainerActivity(HistoricalOrderAcceptanceFragment.class.getCanonicalName());
                            break;
                        case "开票":
                            startContainerActivity(InvoicingFragment.class.getCanonicalName());
                            break;
                        case "提现":
                            // "提现", "银行卡" and "我的推荐" also need the real-name check; when it
                            // returns false, the click ends without navigating.
                            if(!new IntentUtil(viewModel).showRealNameAuthDialog(fragmentManager)){
                            return;
                        }
                            startContainerActivity(BalanceFragment.class.getCanonicalName());
                            break;
                        case "银行卡":
                            if(!new IntentUtil(viewModel).showRealNameAuthDialog(fragmentManager)){
                            return;
                        }
                            startContainerActivity(MyBankFragment.class.getCanonicalName());
                            break;

                        case "我的推荐":
                            if(!new IntentUtil(viewModel).showRealNameAuthDialog(fragmentManager)){
                            return;
                        }
                            startContainerActivity(MyRecommendationFragment.class.getCanonicalName());
                            break;
                        case "教学视频":
                            startContainerActivity(TeachingVideosFragment.class.getCanonicalName());
                            break;
                        case "意见反馈":
                            // Unlike the other entries, this one uses `startActivity` with the
                            // class, not `startContainerActivity` with its canonical name.
                            startActivity(FeedbackFragment.class);
                            break;
                    }
                }
            });
    }

    /**
     * Requires a non-null `adapter` and a non-null `userInfo.get()`. It rebuilds the whole menu
     * list and then rewrites the header fields.
     */
    public void init(){
        // Reset first, so that a later logged-in call undoes the `GONE` set by an earlier
        // logged-out call.
        isShowReferralCode.set(View.VISIBLE);
        if(!UserInfoUtil.getIsLogin()){
            // Logged-out menu: four entries, and none of them needs real-name auth.
            List<MineEntity> list = new ArrayList<>();
            list.add(new MineEntity("支付记录", R.mipmap.icon_flowing_water_red));
            list.add(new MineEntity("历史派单", R.mipmap.icon_historica_facts));
            list.add(new MineEntity("开票", R.mipmap.icon_invoicing));
            list.add(new MineEntity("意见反馈", R.mipmap.icon_feed_back));
            adapter.setData(list);
        }else{
            List<MineEntity> list = new ArrayList<>();
            // Type "ALL" while logged in gives nine entries; for example, "提现" and "银行卡" appear
            // only on this path.
            if(userInfo.get().getType() != null && userInfo.get().getType().equals("ALL") && UserInfoUtil.getIsLogin()){
                list.add(new MineEntity("支付记录", R.mipmap.icon_flowing_water_red));
                list.add(new MineEntity("提现", R.mipmap.icon_withdrawal));
                list.add(new MineEntity("历史派单", R.mipmap.icon_historica_facts));
                list.add(new MineEntity("历史接单", R.mipmap.icon_historica_receive));
                list.add(new MineEntity("开票", R.mipmap.icon_invoicing));
                list.add(new MineEntity("银行卡", R.mipmap.icon_bank_card));
                list.add(new MineEntity("教学视频", R.mipmap.icon_video));
                list.add(new MineEntity("我的推荐", R.mipmap.icon_my_recommendation));
                list.add(new MineEntity("意见反馈", R.mipmap.icon_feed_back));
            }else{
                list.add(new MineEntity("支付记录", R.mipmap.icon_flowing_water_red));
                list.add(new MineEntity("历史派单", R.mipmap.icon_historica_facts));
                // Other logged-in users get four entries, or five when `getVerified` is true, with
                // "我的推荐" inserted third.
                if(userInfo.get().getVerified()){
                    list.add(new MineEntity("我的推荐", R.mipmap.icon_my_recommendation));
                }
                list.add(new MineEntity("开票", R.mipmap.icon_invoicing));
                list.add(new MineEntity("意见反馈", R.mipmap.icon_feed_back));
            }
            adapter.setData(list);
        }
        // The same condition as the menu choice, so a logged-out user whose stored type is "ALL"
        // still takes the zeroing branch below.
        if(userInfo.get().getType() != null && userInfo.get().getType().equals("ALL") && UserInfoUtil.getIsLogin()){
            isSHowOpen.set(View.GONE);
            isHideOpen.set(View.VISIBLE);
            // Each value is read, passed through `StringUtil.FormatNumber` and written back into
            // the shared entity, replacing the stored string.
            userInfo.get().setBalance(StringUtil.FormatNumber(userInfo.get().getBalance()));
            userInfo.get().setAllOrderCount(StringUtil.FormatNumber(userInfo.get().getAllOrderCount()));
            userInfo.get().setYearOrderCount(StringUtil.FormatNumber(userInfo.get().getYearOrderCount()));
            userInfo.get().setAllEarning(StringUtil.FormatNumber(userInfo.get().getAllEarning()));
            userInfo.get().setYearEarning(StringUtil.FormatNumber(userInfo.get().getYearEarning()));
        }else{
            // Non-"ALL" or logged-out users see the open prompt, and the five figures are
            // overwritten with "0".
            isSHowOpen.set(View.VISIBLE);
            isHideOpen.set(View.GONE);
            userInfo.get().setBalance("0");
            userInfo.get().setAllOrderCount("0");
            userInfo.get().setYearOrderCount("0");
            userInfo.get().setAllEarning("0");
            userInfo.get().setYearEarning("0");
            // Forces a rebind, because the setters change fields inside the entity rather than the
            // `ObservableField` reference itself.
            userInfo.notifyChange();;
        }
        // Runs after the branches above, so a logged-out user ends with no avatar, the placeholder
        // name and a hidden referral code, on top of the zeroed figures.
        if(!UserInfoUtil.getIsLogin()){
            userInfo.get().setAvatar(null);
            userInfo.get().setName("请登录");
            isShowReferralCode.set(View.GONE);
            userInfo.notifyChange();
        }

    }

    /**
     * Stored so that `removeRxBus` can remove the same subscription that `registerRxBus` added.
     */
    private Disposable mSubscription;

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Listens for every `EvenBusEntity` posted on the default bus.
        mSubscription = RxBus.getDefault().toObservable(EvenBusEntity.class)
                .subscribe(new Consumer<EvenBusEntity>() {
                    @Override
                    public void accept(EvenBusEntity item) throws Exception {
                        // Only login events rebuild the menu and header; every other type is
                        // ignored.
                        if(item.getType() == BusType.login){
                            init();
                        }
                    }
                });
        // Adding it to `RxSubscriptions` lets `removeRxBus` take it out again with
        // `RxSubscriptions.remove`.
        RxSubscriptions.add(mSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        // Without this removal the subscription would keep calling `init` after the screen is torn
        // down.
        RxSubscriptions.remove(mSubscription);
    }

    //收益信息
    public BindingCommand toIncomeInfo = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // The same login gate as the grid entries; the header commands below repeat it, except
            // the teaching-videos command.
            if(!new IntentUtil(viewModel).openLoginView()){
                return;
            }
            startContainerActivity(IncomeInfoFragment.class.getCanonicalName());
        }
    });

    //流水
    public BindingCommand toTransactionFlowClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if(!new IntentUtil(viewModel).openLoginView()){
                return;
            }
            startContainerActivity(TransactionFlowFragment.class.getCanonicalName());
        }
    });

    //历史接单
    public BindingCommand toHistoricalOrderAcceptanceClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if(!new IntentUtil(viewModel).openLoginView()){
                return;
            }
            startContainerActivity(HistoricalOrderAcceptanceFragment.class.getCanonicalName());
        }
    });

    //历史派单
    public BindingCommand toHistoricalFactsClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if(!new IntentUtil(viewModel).openLoginView()){
                return;
            }
            startContainerActivity(HistoricalFactsFragment.class.getCanonicalName());
        }
    });

    //我的银行卡
    public BindingCommand toMyBank = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if(!new IntentUtil(viewModel).openLoginView()){
                return;
            }
            // The bank-card command checks login before real-name auth, matching the grid's "银行卡"
            // path.
            if(!new IntentUtil(viewModel).showRealNameAuthDialog(fragmentManager)){
                return;
            }
            startContainerActivity(MyBankFragment.class.getCanonicalName());
        }
    });

    //意见反馈
    public BindingCommand toFeedbackClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if(!new IntentUtil(viewModel).openLoginView()){
                return;
            }
            startActivity(FeedbackFragment.class);
        }
    });

    //设置
    public BindingCommand toSettingClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if(!new IntentUtil(viewModel).openLoginView()){
                return;
            }
            startContainerActivity(SettingFragment.class.getCanonicalName());
        }
    });

    //教学视频
    public BindingCommand toTeachingVideosClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // No login check here, so this page opens for logged-out users too; the grid's "教学视频"
            // entry, by contrast, does check login.
            startContainerActivity(TeachingVideosFragment.class.getCanonicalName());
        }
    });

    //开票
    public BindingCommand toInvoicingClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if(!new IntentUtil(viewModel).openLoginView()){
                return;
            }
            startContainerActivity(InvoicingFragment.class.getCanonicalName());
        }
    });

    //我的余额
    public BindingCommand toBalanceClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if(!new IntentUtil(viewModel).openLoginView()){
                return;
            }
            if(!new IntentUtil(viewModel).showRealNameAuthDialog(fragmentManager)){
                return;
            }
            startContainerActivity(BalanceFragment.class.getCanonicalName());
        }
    });

    //个人中心
    public BindingCommand toCenterClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if(!new IntentUtil(viewModel).openLoginView()){
                return;
            }
            startContainerActivity(PersonalCenterFragment.class.getCanonicalName());
        }
    });

    //去开通
    public BindingCommand toOpenClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if(!new IntentUtil(viewModel).openLoginView()){
                return;
            }
            // After both gates pass, the `HomeActivity` cast on the next line fails with a
            // `ClassCastException` if `activity` holds any other type, and throws a
            // `NullPointerException` if it was never set.
            if(!new IntentUtil(viewModel).showRealNameAuthDialog(fragmentManager)){
                return;
            }
            ((HomeActivity) activity).setSelect(1);
        }
    });

    //我的推荐
    public BindingCommand toMyRecommendation = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if(!new IntentUtil(viewModel).openLoginView()){
                return;
            }
            // Both gates apply, so the command behaves like the grid's "我的推荐" entry even when
            // `init` left that entry out of the menu.
            if(!new IntentUtil(viewModel).showRealNameAuthDialog(fragmentManager)){
                return;
            }
            startContainerActivity(MyRecommendationFragment.class.getCanonicalName());
        }
    });

}
