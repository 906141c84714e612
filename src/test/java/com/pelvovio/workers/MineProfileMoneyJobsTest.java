/*
 * Robolectric tests drive the Mine section of the app on a phone-sized screen, using only taps on
 * visible texts, text typed into fields, dialog choices and image-picker replies. Each test first
 * sets up state directly in the `server` model: users, videos, cards, balances and review
 * statuses. It then walks the screens, taking each newly opened one with next() right after the
 * tap that opens it. It checks both what the screens show and what the server model recorded.
 * Helpers at the end create users, cards and withdrawals through the app's own Retrofit API, draw
 * solid-colour PNGs with AWT, and find views by text or by position in the layout.
 */
package com.pelvovio.workers;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.imageselector.ImageSelectorActivity;
import com.google.android.material.tabs.TabLayout;
import com.pelvovio.workers.api.ApiService;
import com.pelvovio.workers.page.home.HomeActivity;
import com.pelvovio.workers.page.home.dialog.IllustrateDialog;
import com.pelvovio.workers.page.mine.real_name_auth.RealNameAuthSuccDialog;
import com.pelvovio.workers.page.mine.withdrawal.add_bank_card.dialog.AddBankCardSuccDialog;
import com.pelvovio.workers.page.mine.withdrawal.withdrawal_index.dialog.ChooseWithdrawalDialog;
import com.pelvovio.workers.page.mine.withdrawal.withdrawal_index.dialog.EmptyDialog;
import com.pelvovio.workers.utils.ConstValues;
import com.pelvovio.workers.utils.RetrofitClient;
import com.pelvovio.workers.utils.UserInfoUtil;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import backend.Model;
import me.goldze.mvvmhabit.utils.SPUtils;

/** Issue 10, first half: the Mine jobs J41–J49 (videos, profile, photos, real name, money, bank cards), on a phone-sized screen. */
@Config(qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MineProfileMoneyJobsTest extends AppTest {

    @Test
    public void j41_teachingVideosByWorkTypeAndPlay() {
        // Two videos go under work type 1 and one under work type 3, so each tab's list can be
        // told apart from the other's.
        worker("13610100041");
        video(1, "搬运安全须知");
        video(1, "货物码放");
        Model.Video clean = video(3, "开荒保洁要点");
        tapText(mine(), "教学视频");
        View videos = root(next());
        waitUntil("the videos of the first work type", () -> shows(videos, "货物码放"));
        List<String> shown = texts(videos);
        // The tabs carry work-type names, and only the first tab's videos are listed at first, so
        // the type-3 video must be absent here.
        assertTrue(shown.toString(), shown.containsAll(List.of("装卸搬运", "保洁家政", "搬运安全须知")));
        assertFalse(shown.contains("开荒保洁要点"));
        TabLayout tabs = videos.findViewById(R.id.tabs);
        // A tab is chosen by comparing its label, because its index depends on the order in which
        // the server lists the work types.
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if ("保洁家政".contentEquals(tabs.getTabAt(i).getText())) {
                tabs.getTabAt(i).select();
            }
        }
        waitUntil("the other work type's videos", () -> shows(videos, "开荒保洁要点"));
        assertFalse(texts(videos).contains("货物码放"));

        tapText(videos, "开荒保洁要点");
        Activity play = next();
        StandardGSYVideoPlayer player = play.findViewById(R.id.detail_player);
        // The player must be given the exact stored URL returned by video(), and it must start
        // playing on its own.
        assertEquals(clean.url, player.getUrl());
        assertTrue(player.isPlaying());
        tap(play.findViewById(R.id.iv_back));
        assertTrue(play.isFinishing());
    }

    @Test
    public void j42_editProfileHeightWeightIntroAndSkills() {
        Model.User u = worker("13610100042");
        View mine = mine();
        tap(header(mine));
        View profile = root(next());
        // Saving the untouched form must be refused on the first required field before any request
        // is made, so the toast can be read at once.
        tapText(profile, "保存");
        assertEquals("请输入身高", toast());
        tapText(profile, "工种");
        View types = root(next());
        waitUntil("the work types", () -> shows(types, "装卸工"));
        tapText(types, "装卸工");
        // This label is tapped between the two skills, which are both expected on the server
        // afterwards.
        tapText(types, "建筑装修");
        tapText(types, "木工");
        tapText(types, "完成");
        // The ids are whatever the server assigns to the two chosen skill names, 11 and 22 here.
        waitUntil("the chosen skills on the server", () -> u.workIds.equals(List.of(11, 22)));
        waitUntil("the refreshed user", () -> UserInfoUtil.userInfo.get().getWorkIdsName().size() == 2);
        advance(100); // the screen redraws from the refreshed user, which would clear fields typed before
        ((TextView) profile.findViewById(R.id.et_height)).setText("175");
        ((TextView) profile.findViewById(R.id.et_weight)).setText("68");
        ((TextView) profile.findViewById(R.id.et_intro)).setText("肯吃苦，会开叉车");
        tapText(profile, "保存");
        // The save is checked on the server model first, then on the user data the app reloads
        // after it.
        waitUntil("the saved profile", () -> "175".equals(u.height));
        assertEquals("68", u.weight);
        assertEquals("肯吃苦，会开叉车", u.intro);
        waitUntil("the refreshed user", () -> "175".equals(UserInfoUtil.userInfo.get().getHeight()));

        tap(header(mine));
        List<String> shown = texts(root(next()));
        // The reopened profile lists the chosen skills joined by a comma with no space.
        assertTrue(shown.toString(), shown.containsAll(List.of("175", "68", "肯吃苦，会开叉车", "装卸工,木工")));
    }

    @Test
    public void j43_uploadAvatarFromTheProfile() throws IOException {
        // signUp is passed true here, as in worker(), but the type is not set to ALL, so the
        // avatar path is tested without order-taking.
        Model.User u = signUp("13610100043", true);
        View mine = mine();
        tap(header(mine));
        tapText(root(next()), "更换头像");
        Activity upload = next();
        tap(avatarImage(upload));
        pickFromAlbum(upload);
        File avatar = png("avatar.png", 64, 64, Color.BLUE);
        answerPicker(upload, avatar);
        waitUntil("the avatar on the server", () -> u.avatar != null);
        // The stored file must match the picked PNG byte for byte, so the avatar is uploaded
        // without being re-encoded.
        assertArrayEquals(Files.readAllBytes(avatar.toPath()), stored(u.avatar).bytes);
        waitUntil("the profile's avatar", () -> u.avatar.equals(UserInfoUtil.userInfo.get().getAvatar()));
    }

    @Test
    public void j44_uploadThenReplaceFullBodyPhoto() throws IOException {
        Model.User u = worker("13610100044");
        tap(header(mine()));
        View profile = root(next());
        tapText(profile, "全身照");
        Activity photo = next();
        View screen = root(photo);
        // Submitting before any upload must be refused on the client with an immediate toast.
        tapText(screen, "提交审核");
        assertEquals("请先上传全身照", toast());
        tapText(screen, "点击上传全身照");
        pickFromAlbum(photo);
        // A 200×100 landscape image is uploaded first; the review later comes back NOT_PASS.
        answerPicker(photo, png("wide.png", 200, 100, Color.GRAY));
        waitUntil("the upload", () -> "上传成功".equals(toast()));
        tapText(screen, "提交审核");
        // After a successful upload, the confirmation checkbox is the next required step.
        assertEquals("请勾选确认", toast());
        tapText(screen, "我确认所上传的照片为本人真实照片");
        tapText(screen, "提交审核");
        waitUntil("the review", () -> "NOT_PASS".equals(u.fullBodyPhotoStatus));
        waitUntil("the screen closed", photo::isFinishing);

        tapText(profile, "全身照");
        Activity again = next();
        View replace = root(again);
        // Reopening shows the failed review together with the hint that asks for a portrait photo.
        waitUntil("the review shown", () -> shows(replace, "审核未通过", "请上传竖版全身照"));
        tapText(replace, "重新上传");
        pickFromAlbum(again);
        File tall = png("tall.png", 100, 200, Color.GRAY);
        // The toast is cleared, because the second upload shows the same success text and would
        // otherwise match the old toast at once.
        ShadowToast.reset();
        answerPicker(again, tall);
        waitUntil("the new upload", () -> "上传成功".equals(toast()));
        tapText(replace, "我确认所上传的照片为本人真实照片");
        tapText(replace, "提交审核");
        waitUntil("the second review", () -> "PASS".equals(u.fullBodyPhotoStatus));
        // Only the 100×200 portrait image passes, and the stored full-body file must be that
        // image's exact bytes.
        assertArrayEquals(Files.readAllBytes(tall.toPath()), stored(u.fullBodyShot.url).bytes);
    }

    @Test
    public void j45_realNameCheckWithIdCardPhotos() throws IOException {
        // signUp is passed false, which leaves the user unverified so the real-name check can run.
        Model.User u = signUp("13610100045", false);
        View mine = mine();
        tap(header(mine));
        Activity profile = next();
        tapText(root(profile), "实名认证");
        Activity auth = next();
        View screen = root(auth);
        tapText(screen, "提交认证");
        assertEquals("请拍摄或选择身份证正反面", toast());
        tapText(screen, "上传身份证人像面");
        // Before the picker opens, the camera and storage explanation may be shown, and explain()
        // accepts it if present.
        explain(auth);
        answerPicker(auth, png("face.png", 856, 540, Color.WHITE));
        // The upload label stops being shown once the front image is in, which is how the test
        // knows the upload has finished.
        waitUntil("the front uploaded", () -> !shows(screen, "上传身份证人像面"));
        tapText(screen, "上传身份证国徽面");
        answerPicker(auth, png("back.png", 856, 540, Color.LIGHT_GRAY));
        TextView name = screen.findViewById(R.id.et_name), num = screen.findViewById(R.id.et_num);
        // Reading the card is done by the server: the number field fills with 18 characters and
        // the name field stays editable.
        waitUntil("the card read by the server", () -> num.getText().length() == 18);
        assertTrue(name.isEnabled());
        tapText(screen, "提交认证");
        waitUntil("the check on the server", () -> u.verified);
        assertEquals(name.getText().toString(), u.name);
        assertEquals(num.getText().toString(), u.certNumber);
        // Exactly two uploads by this user are stored with .jpg names, one for each side of the
        // card, even though PNGs were picked.
        assertEquals(2, server.files.values().stream().filter(f -> f.createBy == u.id && f.oldName.endsWith(".jpg")).count());

        waitUntil("the success dialog", () -> shown(auth, RealNameAuthSuccDialog.class) != null);
        View succ = shown(auth, RealNameAuthSuccDialog.class).getView();
        assertTrue(texts(succ).containsAll(List.of(u.name, u.certNumber)));
        // Leaving the success dialog closes both the check screen and the profile under it.
        tap(succ.findViewById(R.id.tv_back));
        assertTrue(auth.isFinishing());
        assertTrue(profile.isFinishing());
        tap(header(mine));
        // The profile shown on reopening marks the user as verified.
        assertTrue(texts(root(next())).contains("已认证"));
    }

    @Test
    public void j46_withdrawBalanceToAChosenCard() {
        Model.User u = worker("13610100046");
        // The balance is set straight on the server model and is read by the app when the screens
        // load.
        u.balance = 300;
        addCard("中国工商银行", "6222021234567890123");
        addCard("招商银行", "6225881234569876");
        tapText(mine(), "提现");
        Activity balance = next();
        waitUntil("the balance", () -> shows(root(balance), "300.00"));
        tapText(root(balance), "提现");
        Activity withdraw = next();
        View screen = root(withdraw);
        // The first card added is preselected, shown as its bank name with the last four digits of
        // its number.
        waitUntil("the default card", () -> shows(screen, "可提余额：300.00元", "中国工商银行(0123)"));
        tapText(screen, "提现到");
        waitUntil("the cards", () -> shown(withdraw, ChooseWithdrawalDialog.class) != null);
        // Choosing the second card in the dialog must update the label without reopening the
        // screen.
        tapText(shown(withdraw, ChooseWithdrawalDialog.class).getView(), "招商银行");
        assertTrue(texts(screen).contains("招商银行(9876)"));
        TextView amount = screen.findViewById(R.id.et_view);
        // 300.01 is one cent above the 300 balance, and the app refuses it before sending, so the
        // toast is checked at once.
        amount.setText("300.01");
        tapText(screen, "申请提现");
        assertEquals("提现金额不能大于余额", toast());
        amount.setText("120.5");
        tapText(screen, "申请提现");
        // Worked number: 300 − 120.5 = 179.5, taken off the server balance once the request is
        // accepted.
        waitUntil("the balance on the server", () -> u.balance == 179.5);
        // The newest withdrawal request is the last one in server.applies.
        Model.Apply apply = server.applies.get(server.applies.size() - 1);
        assertEquals(120.5, apply.amount, 0);
        assertEquals("招商银行", server.cards.get(apply.bankCardId).bankName);
        waitUntil("the success screen", withdraw::isFinishing);
        assertTrue(texts(root(next())).containsAll(List.of("招商银行(9876)", "120.5")));
        // The balance screen, still open underneath, shows the lower amount again with two
        // decimals.
        waitUntil("the balance shown after", () -> shows(root(balance), "179.50"));
    }

    @Test
    public void j47_withdrawalRecords() {
        Model.User u = worker("13610100047");
        // Worked numbers for this test: 500 is enough for both requests, and 100 + 20.5 = 120.50
        // is the total the records screen shows.
        u.balance = 500;
        addCard("中国工商银行", "6222021234567890123");
        withdraw(u, "100");
        withdraw(u, "20.5");
        // The request second from the end is the 100 one, made first; it is marked paid while the
        // newer one stays under review.
        server.applies.get(server.applies.size() - 2).status = "PAYED";
        tapText(mine(), "提现");
        tapText(root(next()), "提现记录");
        View records = root(next());
        waitUntil("the records", () -> shows(records, "120.50元"));
        List<String> shown = texts(records);
        assertTrue(shown.toString(), shown.containsAll(List.of("申请：￥20.50", "审核中", "申请：￥100.00", "已支付")));
        // The records are listed newest first, so the 20.50 request comes before the 100.00 one.
        assertTrue(shown.indexOf("申请：￥20.50") < shown.indexOf("申请：￥100.00"));
    }

    @Test
    public void j48_listBankCardsAndSwipeToDelete() {
        Model.User u = worker("13610100048");
        addCard("中国工商银行", "6222021234567890123");
        addCard("招商银行", "6225881234569876");
        tapText(mine(), "银行卡");
        View screen = root(next());
        waitUntil("the cards", () -> shows(screen, "中国工商银行", "6222021234567890123", "招商银行", "6225881234569876"));
        RecyclerView list = screen.findViewById(R.id.rv);
        View first = list.getChildAt(0);
        swipeLeft(list, first);
        // A positive horizontal scroll on the row shows that the swipe slid it open to reveal the
        // delete button.
        assertTrue(first.getScrollX() > 0);
        tap(first.findViewById(R.id.tv_delete));
        waitUntil("the card gone", () -> !shows(screen, "中国工商银行"));
        assertTrue(texts(screen).contains("招商银行"));
        List<Model.Card> left = cards(u);
        assertEquals(1, left.size());
        assertEquals("招商银行", left.get(0).bankName);
        // Once the first card, the default, is deleted, the one left is expected to become the
        // default.
        assertTrue(left.get(0).defaulted);
    }

    @Test
    public void j49_addBankCardFromMyCards() {
        Model.User u = worker("13610100049");
        tapText(mine(), "银行卡");
        Activity banks = next();
        waitUntil("no cards yet", () -> shows(root(banks), "暂未添加银行卡"));
        tapText(root(banks), "添加银行卡");
        // Tapping add closes the empty list screen instead of keeping it below the add screen.
        assertTrue(banks.isFinishing());
        Activity add = next();
        View screen = root(add);
        // The account holder is filled in from the logged-in user's name and is not typed.
        assertTrue(texts(screen).contains("张三"));
        tapText(screen, "确认添加");
        // The card number is checked before the bank type, so the two toasts appear in this order.
        assertEquals("请输入银行卡号", toast());
        ((TextView) withText(screen, "请输入银行卡号")).setText("6225881234569876");
        tapText(screen, "确认添加");
        assertEquals("请选择银行卡类型", toast());
        pickBank(screen, "招商银行");
        tapText(screen, "确认添加");
        waitUntil("the card on the server", () -> cards(u).size() == 1);
        Model.Card card = cards(u).get(0);
        assertEquals("张三", card.accountName);
        assertEquals("招商银行", card.bankName);
        assertEquals("6225881234569876", card.bankNum);
        // The first card a user adds is stored as the default.
        assertTrue(card.defaulted);
        waitUntil("the success dialog", () -> shown(add, AddBankCardSuccDialog.class) != null);
        tapText(shown(add, AddBankCardSuccDialog.class).getView(), "确定");
        assertTrue(add.isFinishing());
    }

    // ---- the rules and error paths these jobs rest on ----

    @Test
    public void j42_genderPickerUntilRealName() {
        Model.User u = signUp("13610100142", false);
        View mine = mine();
        tap(header(mine));
        View profile = root(next());
        // A new user's gender starts at the secret option.
        assertTrue(texts(profile).contains("保密"));
        pickGender(profile, "女");
        waitUntil("the gender on the server", () -> "FEMALE".equals(u.gender));
        waitUntil("the refreshed user", () -> "FEMALE".equals(UserInfoUtil.userInfo.get().getGender()));
        tap(header(mine));
        assertTrue(texts(root(next())).contains("女"));

        pickGender(profile, "保密");
        waitUntil("secret gender on the server", () -> "NA".equals(u.gender));
        waitUntil("the refreshed user", () -> "NA".equals(UserInfoUtil.userInfo.get().getGender()));
        tap(header(mine));
        assertTrue(texts(root(next())).contains("保密"));

        // Verification is switched on straight in the server model while the profile stays open,
        // so the refusal has to come from the server on the next change.
        u.verified = true;
        pickGender(profile, "男");
        waitUntil("the refusal", () -> "实名认证后性别不可修改".equals(toast()));
        // After the refusal, the server keeps the previous value NA.
        assertEquals("NA", u.gender);
    }

    @Test
    public void j43_photoSourcePickerCameraCancelAndAlbum() throws IOException {
        Model.User u = signUp("13610100143", true);
        tap(header(mine()));
        tapText(root(next()), "更换头像");
        Activity upload = next();
        View avatar = avatarImage(upload);
        tap(avatar);
        pickOption("拍照");
        explain(upload);
        // peek leaves the request in the queue, so answerPicker can still take it afterwards.
        ShadowActivity.IntentForResult camera = shadowOf(upload).peekNextStartedActivityForResult();
        // The camera choice is expected to use request code 1003 and to ask the selector to take a
        // photo only.
        assertEquals(1003, camera.requestCode);
        assertTrue(camera.intent.getBooleanExtra(ImageSelectorActivity.ONLY_TAKE_PHOTO, false));
        answerPicker(upload, png("photo.png", 64, 64, Color.RED));
        waitUntil("the avatar from the camera", () -> u.avatar != null);

        // The newest queued request is noted here, so that a cancel which starts nothing leaves
        // the same object at the front.
        ShadowActivity.IntentForResult last = shadowOf(upload).peekNextStartedActivityForResult();
        tap(avatar);
        pickOption("取消");
        assertSame(last, shadowOf(upload).peekNextStartedActivityForResult());
        tap(avatar);
        pickOption("从手机相册选择");
        // The explanation was accepted during the camera step and is not shown again for the
        // album.
        assertNull(shown(upload, IllustrateDialog.class));
        // getNext removes the album request, unlike peek, so the queue is left empty afterwards.
        ShadowActivity.IntentForResult album = shadowOf(upload).getNextStartedActivityForResult();
        assertEquals(1002, album.requestCode);
        // The album picker is limited to a single image.
        assertEquals(1, album.intent.getIntExtra(ImageSelectorActivity.MAX_SELECT_COUNT, 0));
    }

    @Test
    public void j44_photoUnderReviewCanNeitherBeReplacedNorResubmitted() {
        Model.User u = worker("13610100144");
        // The review status is set before the screen opens, so the screen loads in the
        // under-review state.
        u.fullBodyPhotoStatus = "WAIT_AUDIT";
        tap(header(mine()));
        tapText(root(next()), "全身照");
        View screen = root(next());
        waitUntil("the review state", () -> shows(screen, "审核中"));
        assertTrue(texts(screen).contains("您的全身照正在进行人工审核，我们将会在3个作日内完成审核。"));
        tapText(screen, "点击上传全身照");
        // While under review, tapping upload must not open the photo source picker.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        tapText(screen, "我确认所上传的照片为本人真实照片");
        tapText(screen, "提交审核");
        // Submitting must do nothing at all: no toast and no change to the status.
        assertNull(toast());
        assertEquals("WAIT_AUDIT", u.fullBodyPhotoStatus);
    }

    @Test
    public void j45_sameImageOnBothSidesIsUnreadableAndACardUsedElsewhereIsRefused() throws IOException {
        // A second user is signed up first, so it can later claim the card number that this user's
        // check reads.
        Model.User other = signUp("13610100245", false);
        Model.User u = signUp("13610100145", false);
        tap(header(mine()));
        tapText(root(next()), "实名认证");
        Activity auth = next();
        View screen = root(auth);
        File face = png("face.png", 856, 540, Color.WHITE);
        tapText(screen, "上传身份证人像面");
        explain(auth);
        // The same white image is given for both sides, and the server cannot read a card number
        // from it.
        answerPicker(auth, face);
        waitUntil("the front uploaded", () -> !shows(screen, "上传身份证人像面"));
        // The view is kept so it can be tapped again, since its label may stop showing after an
        // upload, as the front one does.
        View back = clickable(screen, "上传身份证国徽面");
        tap(back);
        answerPicker(auth, face);
        TextView name = screen.findViewById(R.id.et_name), num = screen.findViewById(R.id.et_num);
        waitUntil("the fields locked", () -> !name.isEnabled());
        // When the reading fails, the number stays empty and the fields are locked, so the name
        // cannot be typed and submitting asks for it.
        assertEquals("", num.getText().toString());
        tapText(screen, "提交认证");
        assertEquals("请输入姓名", toast());

        tap(back);
        answerPicker(auth, png("back.png", 856, 540, Color.LIGHT_GRAY));
        // A different back image lets the server read the card, which fills the number and unlocks
        // the name.
        waitUntil("the second reading", () -> num.getText().length() == 18);
        assertTrue(name.isEnabled());
        other.verified = true;
        // The other user is given this exact number as already verified, so the server must refuse
        // it for this user.
        other.certNumber = num.getText().toString();
        tapText(screen, "提交认证");
        waitUntil("the refusal", () -> "该身份证已被其他账号认证".equals(toast()));
        assertFalse(u.verified);
    }

    @Test
    public void j46_withoutACardTheEmptyDialogLeadsToAddingOne() {
        Model.User u = worker("13610100146");
        u.balance = 80;
        tapText(mine(), "提现");
        tapText(root(next()), "提现");
        Activity withdraw = next();
        View screen = root(withdraw);
        waitUntil("the balance", () -> shows(screen, "可提余额：80.00元"));
        tapText(screen, "申请提现");
        // With no card, choosing a card is the first thing checked, before the amount.
        assertEquals("请选择提现银行卡", toast());
        tapText(screen, "提现到");
        waitUntil("the empty dialog", () -> shown(withdraw, EmptyDialog.class) != null);
        tapText(shown(withdraw, EmptyDialog.class).getView(), "去添加");
        // The add screen opens from the empty dialog on top of the withdrawal screen, so the
        // withdrawal screen's view is still in use afterwards.
        View add = root(next());
        ((TextView) withText(add, "请输入银行卡号")).setText("6225881234569876");
        pickBank(add, "招商银行");
        tapText(add, "确认添加");
        // Once the card is added, the withdrawal screen picks it up without being reopened.
        waitUntil("the new card on the withdrawal screen", () -> shows(screen, "招商银行(9876)"));
        tapText(screen, "申请提现");
        assertEquals("请输入提现金额", toast());
        tapText(screen, "全部提现");
        // Withdrawing everything fills the field with the balance to two decimals: 80 becomes
        // 80.00.
        assertEquals("80.00", ((TextView) screen.findViewById(R.id.et_view)).getText().toString());
        tapText(screen, "申请提现");
        // Worked number: 80 − 80.00 = 0 left on the server.
        waitUntil("the whole balance withdrawn", () -> u.balance == 0);
    }

    @Test
    public void j49_theServerChecksTheBankAgainstTheNumberAndRefusesACardTwice() {
        Model.User u = worker("13610100149");
        addCard("中国工商银行", "6222021234567890123");
        tapText(mine(), "银行卡");
        tapText(root(next()), "添加银行卡");
        View screen = root(next());
        TextView number = (TextView) withText(screen, "请输入银行卡号");
        number.setText("6225881234569876");
        pickBank(screen, "中国银行");
        tapText(screen, "确认添加");
        // The server works out the card's bank from its number and names that bank when it differs
        // from the chosen one.
        waitUntil("the wrong bank refused", () -> "卡号与所选银行不符，该卡属于招商银行".equals(toast()));
        number.setText("6222021234567890123");
        pickBank(screen, "中国工商银行");
        tapText(screen, "确认添加");
        // Adding a number the user already has is refused, so the first card stays the only one.
        waitUntil("the second adding refused", () -> "该银行卡已添加".equals(toast()));
        assertEquals(1, cards(u).size());
    }

    // ---- helpers ----

    /** A verified user who has opened order-taking (type ALL), logged in. */
    private static Model.User worker(String mobile) {
        // Only the server model is changed here, so the user data is reloaded and awaited before
        // the app reads the new type.
        Model.User u = signUp(mobile, true);
        u.type = "ALL";
        UserInfoUtil.updateUserInfo();
        waitUntil("the user's type", () -> "ALL".equals(UserInfoUtil.userInfo.get().getType()));
        return u;
    }

    /** Adds a card of the logged-in user as the app does; the first becomes the default. */
    private static void addCard(String bank, String number) {
        Map<String, Object> card = new HashMap<>();
        card.put("accountName", UserInfoUtil.userInfo.get().getName());
        card.put("bankName", bank);
        card.put("bankNum", number);
        // A code of 0 is treated as success; anything else fails the test at once, before any
        // screen is opened.
        assertEquals(0, RetrofitClient.getInstance().create(ApiService.class).addBankcard(card).blockingFirst().getCode());
    }

    /** Withdraws from the user's first card as the app does. */
    private static void withdraw(Model.User u, String amount) {
        Map<String, Object> apply = new HashMap<>();
        // The amount is sent as a string, as the app sends it.
        apply.put("applyAmount", amount);
        // Calling this before any card exists fails with an out-of-range error from get(0).
        apply.put("bankCardId", cards(u).get(0).id);
        assertEquals(0, RetrofitClient.getInstance().create(ApiService.class).apply(apply).blockingFirst().getCode());
    }

    /**
     * The user's cards are found by scanning all cards on the server and keeping those whose
     * userId matches.
     */
    private static List<Model.Card> cards(Model.User u) {
        List<Model.Card> out = new ArrayList<>();
        for (Model.Card c : server.cards.values()) {
            if (c.userId == u.id) {
                out.add(c);
            }
        }
        return out;
    }

    /** Drags the row to the left across the list, as a finger swipes. */
    private static void swipeLeft(RecyclerView list, View row) {
        // The gesture starts 10 px inside the right edge, halfway down the row.
        float y = row.getTop() + row.getHeight() / 2f, x = list.getWidth() - 10f;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Six moves are made 16 ms apart, each 60 px further left; on a list 1000 px wide, x goes
        // 930, 870, … 630.
        for (int i = 1; i <= 6; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, x - i * 60, y, 0));
        }
        // The finger lifts at the last move's point, 360 px left of the start, 112 ms after going
        // down.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 112, MotionEvent.ACTION_UP, x - 360, y, 0));
        // The wait gives any settling animation time to finish before the row's scroll is read.
        advance(300);
    }

    private static Model.Video video(int workType, String name) {
        Model.Video v = new Model.Video();
        // linkId carries the work type, which is the value the video tabs filter on.
        v.linkId = workType;
        v.name = name;
        // The stored bytes are the UTF-8 name, so each video file differs, and -1 is the owner id
        // passed to store.
        v.url = server.store(-1, name + ".mp4", "video/mp4", "VIDEO", name.getBytes()).url;
        v.coverUrl = server.store(-1, name + ".png", "image/png", "VIDEO", new byte[]{1}).url;
        server.videos.add(v);
        return v;
    }

    /** From the launcher, as a returning user, to home tab 3 ("我的"); its view. */
    private static View mine() {
        // Both preference flags are set before launch, so the launcher goes through its
        // returning-user path.
        SPUtils.getInstance().put(ConstValues.ISFIRST, true);
        SPUtils.getInstance().put("Illustrate", true);
        start(RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName()));
        // The 3000 ms wait lets the launch delay pass before the home screen is taken.
        advance(3000);
        HomeActivity home = (HomeActivity) next();
        // The fourth child of the bottom tab bar is Mine, and its fragment is then looked up under
        // the tag "3".
        tap(((ViewGroup) home.findViewById(R.id.pager_bottom_tab)).getChildAt(3));
        return home.getSupportFragmentManager().findFragmentByTag("3").getView();
    }

    /** The header row of the Mine tab (avatar and name), which opens the profile. */
    private static View header(View mine) {
        // The header is found by position, as the first child of the fragment root's first child,
        // so a layout change here breaks every test that opens the profile.
        return ((ViewGroup) ((ViewGroup) mine).getChildAt(0)).getChildAt(0);
    }

    private static void pickGender(View profile, String gender) {
        tap(profile.findViewById(R.id.personal_center_gender));
        pickOption(gender);
    }

    /** The avatar image of the avatar screen, above its hint. */
    private static View avatarImage(Activity upload) {
        View hint = withText(root(upload), "点击头像上传新头像");
        ViewGroup column = (ViewGroup) hint.getParent();
        // The image is the child just before the hint in the hint's parent, which fails if the
        // hint is the first child.
        return column.getChildAt(column.indexOfChild(hint) - 1);
    }

    /** Opens the add-card screen's bank picker, filled from the server, and picks the bank. */
    private static void pickBank(View screen, String bank) {
        // The newest dialog is noted first, so the wait ends only when a new picker, filled from
        // the server, has appeared.
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        tapText(screen, "银行");
        waitUntil("the banks", () -> ShadowAlertDialog.getLatestAlertDialog() != before);
        pickOption(bank);
    }

    /** Whether root shows all the texts once a frame has been drawn. */
    private static boolean shows(View root, String... expected) {
        advance(20);
        return texts(root).containsAll(List.of(expected));
    }

    /** Picks the labelled option of the one-column picker shown last. */
    private static void pickOption(String label) {
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        ListAdapter options = picker.getListView().getAdapter();
        for (int i = 0; i < options.getCount(); i++) {
            // Items are compared through String.valueOf, so an adapter of plain strings matches
            // directly.
            if (label.equals(String.valueOf(options.getItem(i)))) {
                shadowOf(picker).clickOnItem(i);
                advance(0);
                return;
            }
        }
        // Reaching this line means the label was not among the options, and the test fails with
        // that label.
        fail(label + " is not offered");
    }

    /** Chooses "从手机相册选择" in the photo source picker, past the camera explanation on its first showing. */
    private static void pickFromAlbum(Activity host) {
        pickOption("从手机相册选择");
        explain(host);
    }

    /** Accepts the camera and storage explanation, shown until it is first accepted. */
    private static void explain(Activity host) {
        // When no explanation is shown, nothing is tapped, so this is safe to call after the first
        // acceptance.
        IllustrateDialog explanation = shown(host, IllustrateDialog.class);
        if (explanation != null) {
            tap(explanation.getView().findViewById(R.id.tv_auth));
        }
    }

    /** The dialog of that class the host's fragment shows, or null. */
    private static <D extends Fragment> D shown(Activity host, Class<D> cls) {
        // Only child fragments of the host's fragment are searched, and dialogs shown elsewhere
        // are not found.
        for (Fragment f : fragment(host).getChildFragmentManager().getFragments()) {
            // A match whose view is null is skipped, so a dialog not yet created or already
            // dismissed is reported as null.
            if (cls.isInstance(f) && f.getView() != null) {
                return cls.cast(f);
            }
        }
        return null;
    }

    /** Answers the image picker the host opened with the image. */
    private static void answerPicker(Activity host, File image) {
        // The request is taken off the queue and must be for the image selector, so an unanswered
        // or unexpected request fails here.
        ShadowActivity.IntentForResult asked = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(ImageSelectorActivity.class.getName(), asked.intent.getComponent().getClassName());
        // The reply lists the one file path under "select_result", with a result of RESULT_OK.
        shadowOf(host).receiveResult(asked.intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("select_result", new ArrayList<>(List.of(image.getPath()))));
        advance(0);
    }

    /** A w×h PNG of one colour in the app's files. */
    private static File png(String name, int w, int h, Color colour) throws IOException {
        // TYPE_INT_RGB has no alpha channel, so the whole image is one opaque colour.
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(colour);
        g.fillRect(0, 0, w, h);
        g.dispose();
        // The file goes in the app's files directory, and writing a name again replaces the
        // earlier image.
        File f = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        ImageIO.write(img, "png", f);
        return f;
    }

    private static Model.StoredFile stored(String url) {
        // The key is the text after the last slash: a URL ending in "/abc.png" looks up "abc.png".
        return server.files.get(url.substring(url.lastIndexOf('/') + 1));
    }

    private static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** Taps the nearest view taking clicks around the first shown text that has one. */
    private static void tapText(View root, String text) {
        View v = clickable(root, text);
        assertNotNull(text + " in " + texts(root), v);
        tap(v);
    }

    private static View clickable(View v, String text) {
        // An invisible view hides its whole subtree from the search.
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            // From the matched text, the search climbs to the nearest ancestor with a click
            // listener, the text itself included.
            for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
                if (p.hasOnClickListeners()) {
                    return p;
                }
            }
        }
        // If a matching text has no clickable ancestor, the depth-first search goes on with the
        // later children.
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = clickable(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
