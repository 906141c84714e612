/*
 * End-to-end Robolectric tests for the "mine" section of the app: referral commission and its
 * withdrawal, invoices and their headers, payment, income and order history, feedback and sharing.
 * Each test first builds server state through the same Retrofit API the app uses, switching the
 * stored token to act as each user. It then starts the app from its launcher, taps through screens
 * by their visible text and checks both the rendered texts and the inherited server's in-memory
 * model. The setup helpers overwrite the stored token, so a test logs in only after its setup,
 * which mineEntry does itself. Orders are spread over days by a shared static counter.
 */
package com.pelvovio.workers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.imageselector.ImageSelectorActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import com.pelvovio.workers.api.ApiService;
import com.pelvovio.workers.api.ApiServiceKT;
import com.pelvovio.workers.entity.LoginEntity;
import com.pelvovio.workers.page.home.HomeActivity;
import com.pelvovio.workers.page.login.LoginActivity;
import com.pelvovio.workers.page.home.dialog.IllustrateDialog;
import com.pelvovio.workers.page.mine.feedback.FeedbackFragment;
import com.pelvovio.workers.page.mine.feedback.FeedbackSuccFragment;
import com.pelvovio.workers.page.mine.historical_facts.HistoricalFactsFragment;
import com.pelvovio.workers.page.mine.historical_order_acceptance.HistoricalOrderAcceptanceFragment;
import com.pelvovio.workers.page.mine.income_info.IncomeInfoFragment;
import com.pelvovio.workers.page.mine.invoicing.add_management_header.AddManagementHeaderFragment;
import com.pelvovio.workers.page.mine.invoicing.choose_management_header.ChooseManagementHeaderFragment;
import com.pelvovio.workers.page.mine.invoicing.invoice_details.InvoiceDetailsFragment;
import com.pelvovio.workers.page.mine.invoicing.invoice_details.ReopenDialog;
import com.pelvovio.workers.page.mine.invoicing.invoice_details.ReopenSuccDialog;
import com.pelvovio.workers.page.mine.invoicing.invoiceing_info.InvoicingInfoFragment;
import com.pelvovio.workers.page.mine.invoicing.invoicing_index.InvoicingFragment;
import com.pelvovio.workers.page.mine.invoicing.invoicing_record.InvoicingRecordFragment;
import com.pelvovio.workers.page.mine.invoicing.management_header.ManagementHeaderFragment;
import com.pelvovio.workers.page.mine.my_recommendation.MyRecommendationFragment;
import com.pelvovio.workers.page.mine.my_recommendation.record.MyRecommendationRecordFragment;
import com.pelvovio.workers.page.mine.my_recommendation.withdrawal.MyRecommendationWithdrawalFragment;
import com.pelvovio.workers.page.mine.real_name_auth.RealNameAuthDialog;
import com.pelvovio.workers.page.mine.real_name_auth.RealNameAuthFragment;
import com.pelvovio.workers.page.mine.transaction_flow.TransactionFlowFragment;
import com.pelvovio.workers.page.mine.withdrawal.add_bank_card.AddBankCardFragment;
import com.pelvovio.workers.page.mine.withdrawal.withdrawal_index.dialog.ChooseWithdrawalDialog;
import com.pelvovio.workers.page.mine.withdrawal.withdrawal_index.dialog.EmptyDialog;
import com.pelvovio.workers.page.order.dispatch.receiving.DispatchFragment;
import com.pelvovio.workers.page.mine.withdrawal.success.WithdrawalSuccessFragment;
import com.pelvovio.workers.page.order.seize.SeizeDetailsFragment;
import com.pelvovio.workers.page.receiving_orders.receiving_orders_list.ReceivingOrdersListFragment;
import com.pelvovio.workers.page.share.ShareFragment;
import com.pelvovio.workers.page.share.ShareTipDialog;
import com.pelvovio.workers.utils.RetrofitClient;
import com.pelvovio.workers.utils.UserInfoUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowContentResolver;

import java.io.ByteArrayOutputStream;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.time.Clock;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import javax.imageio.ImageIO;

import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.SPUtils;

/**
 * Mine jobs J50–J59 and J66: referrals and commission, invoices, payment and income records,
 * order history, feedback and sharing, from the app's start against the backend stand-in.
 */
@Config(qualifiers = "w400dp-h1600dp")
public class MineRecordsJobsTest extends AppTest {
    /**
     * Source of random phone digits for user(), so each test registers users the server has not
     * seen before.
     */
    private static final Random RND = new Random();
    /**
     * Day offset for the next order's start time, shared by every test in the JVM and only ever
     * increased, so no two published orders start at the same moment.
     */
    private static int day = 1;

    // ---- J50, J51 referrals and commission ----

    @Test
    public void j50_referralsAndCommission() {
        // r is the referrer and e the employer who publishes and pays for the orders.
        String r = user(null), e = user(null);
        // Both workers register with r's referral code, which makes r their referrer.
        String w1 = worker(code(r)), w2 = worker(code(r));
        // Work id 11 at 150; the taken-order tests show this as 装卸工, and work id 21 below as 泥瓦工.
        finishedOrder(e, w1, 11, 150);
        finishedOrder(e, w2, 21, 80);
        Activity screen = mineEntry(r, "我的推荐");
        assertTrue(fragment(screen) instanceof MyRecommendationFragment);
        // The commissions are +7.50 and +4.00, which is 5% of 150 and of 80, and they add up to
        // 11.50; waiting for the total guards against a half-loaded list.
        waitUntil("commissions and their totals", () -> texts(screen.getWindow().getDecorView()).containsAll(List.of("+4.00", "11.50")));
        List<String> shown = texts(screen.getWindow().getDecorView());
        // Each commission row names the referred worker, so both names must appear.
        assertTrue(shown.toString(), shown.contains("+7.50") && shown.contains(name(w1)) && shown.contains(name(w2)));
        assertEquals("11.50", after(shown, "提现记录"));
        assertEquals("11.50", after(shown, "累计佣金："));
        // Nothing has been applied for yet, so the amount being withdrawn is zero.
        assertEquals("0.00", after(shown, "提现中："));
    }

    /**
     * Withdraws part of a commission through the app, after an earlier application made directly
     * through the API, then checks the totals and the withdrawal records.
     */
    @Test
    public void j51_withdrawCommissionAndRecords() {
        String r = user(null), e = user(null);
        finishedOrder(e, worker(code(r)), 11, 150);
        card(r, "6222020000000000001");
        Map<String, Object> earlier = new HashMap<>();
        earlier.put("applyAmount", "2.5");
        // The application needs a card id, taken from the first card the server holds for r.
        earlier.put("bankCardId", server.cards.values().stream().filter(c -> c.userId == of(r).id).findFirst().get().id);
        // This 2.50 application exists before the app opens, so the withdrawable balance starts at
        // 7.50 - 2.50 = 5.00.
        ok(api().recommendAdd(earlier));
        Activity recommend = mineEntry(r, "我的推荐");
        waitUntil("commission", () -> texts(recommend.getWindow().getDecorView()).contains("+7.50"));
        Activity screen = opens(() -> tapText(recommend.getWindow().getDecorView(), "立即提现"));
        assertTrue(fragment(screen) instanceof MyRecommendationWithdrawalFragment);
        View root = screen.getWindow().getDecorView();
        // The default card label shows the card's last four digits, here 0001.
        waitUntil("balance and card", () -> texts(root).contains("可提余额：5.00元") && texts(root).contains("中国工商银行(0001)"));
        EditText amount = screen.findViewById(R.id.et_view);
        // 6 exceeds the 5.00 balance and is refused on the spot with the toast checked next.
        amount.setText("6");
        tapText(root, "申请提现");
        assertEquals("提现金额不能大于余额", toast());
        amount.setText("5");
        Activity done = opens(() -> tapText(root, "申请提现"));
        assertTrue(fragment(done) instanceof WithdrawalSuccessFragment);
        List<String> shown = texts(done.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("5") && shown.contains("中国工商银行(0001)"));
        // New applications are appended, so the last one in the list is the one just made.
        backend.Model.Apply a = server.applies.get(server.applies.size() - 1);
        assertTrue(a.kind.equals("COMMISSION") && a.amount == 5 && a.userId == of(r).id);
        // The referral screen is still alive and reloads; the amount being withdrawn becomes 2.50
        // + 5.00 = 7.50.
        waitUntil("totals after the withdrawal", () -> after(texts(recommend.getWindow().getDecorView()), "提现中：").equals("7.50"));
        // 7.50 earned minus 7.50 applied for leaves 0.00.
        assertEquals("0.00", after(texts(recommend.getWindow().getDecorView()), "提现记录"));
        Activity records = opens(() -> tapText(recommend.getWindow().getDecorView(), "提现记录"));
        assertTrue(fragment(records) instanceof MyRecommendationRecordFragment);
        waitUntil("records", () -> texts(records.getWindow().getDecorView()).contains("申请：￥5.00"));
        // Both applications are listed, still under review, along with the 7.50 total.
        assertTrue(texts(records.getWindow().getDecorView()).containsAll(List.of("申请：￥2.50", "审核中", "7.50")));
    }

    // ---- J52–J54 invoices ----

    @Test
    public void j52_applyForInvoice() {
        // Two orders from the same employer and worker, so both can go on one invoice.
        String e = user(null), w = worker(null);
        // finishedOrder returns {order id, child order id}; element 0 is the order id the invoice
        // refers to.
        int first = finishedOrder(e, w, 11, 150)[0], second = finishedOrder(e, w, 21, 80)[0];
        // A header already exists, so the info page has one to fill in.
        header(e, "北京甲科技有限公司", "91110101MA01ABCD2X");
        Activity screen = mineEntry(e, "开票");
        assertTrue(fragment(screen) instanceof InvoicingFragment);
        View root = screen.getWindow().getDecorView();
        waitUntil("orders", () -> texts(root).contains("泥瓦工"));
        assertTrue(texts(root).contains("装卸工") && texts(root).contains("150.00元"));
        // With nothing selected, the next step is refused with a toast.
        tapText(root, "下一步");
        assertEquals("至少选择一个订单", toast());
        tapText(root, "全选");
        tapText(root, "下一步");
        Activity info = next();
        assertTrue(fragment(info) instanceof InvoicingInfoFragment);
        waitUntil("the header", () -> texts(info.getWindow().getDecorView()).contains("北京甲科技有限公司"));
        // Both orders are selected: 150 + 80 = 230.
        assertEquals("230.00元", after(texts(info.getWindow().getDecorView()), "发票金额"));
        Activity record = opens(() -> tapText(info.getWindow().getDecorView(), "提交"));
        assertTrue(fragment(record) instanceof InvoicingRecordFragment);
        waitUntil("the invoice", () -> texts(record.getWindow().getDecorView()).contains("230.00元"));
        assertTrue(texts(record.getWindow().getDecorView()).contains("北京甲科技有限公司"));
        backend.Model.Invoice v = server.invoices.values().stream().filter(x -> x.userId == of(e).id).findFirst().get();
        // List equality also checks order: the ids are sent in list order, first then second.
        assertEquals(List.of(first, second), v.orderIds);
        assertEquals(230, v.money, 0);
        // The order list behind the invoice screens reloads; with both orders invoiced it shows
        // its empty text.
        waitUntil("the orders list reloaded", () -> texts(root).contains("暂无可开票订单"));
    }

    /**
     * Adds, renames and deletes invoice headers from the invoice info page, then picks one for the
     * invoice.
     */
    @Test
    public void j53_manageAndChooseInvoiceHeaders() {
        String e = user(null);
        finishedOrder(e, worker(null), 11, 150);
        header(e, "北京甲科技有限公司", "91110101MA01ABCD2X");
        header(e, "上海乙贸易有限公司", "91310000MA1FL0XY3K");
        Activity orders = mineEntry(e, "开票");
        waitUntil("orders", () -> texts(orders.getWindow().getDecorView()).contains("装卸工"));
        tapText(orders.getWindow().getDecorView(), "全选");
        tapText(orders.getWindow().getDecorView(), "下一步");
        Activity info = next();
        View infoRoot = info.getWindow().getDecorView();
        // Of the two headers, the info page fills in the one added last.
        waitUntil("the newest header", () -> texts(infoRoot).contains("上海乙贸易有限公司"));

        tapText(infoRoot, "管理抬头");
        Activity manage = next();
        assertTrue(fragment(manage) instanceof ManagementHeaderFragment);
        View list = manage.getWindow().getDecorView();
        waitUntil("headers", () -> texts(list).contains("北京甲科技有限公司") && texts(list).contains("上海乙贸易有限公司"));
        tapText(list, "添加抬头");
        Activity add = next();
        assertTrue(fragment(add) instanceof AddManagementHeaderFragment);
        // Saving with an empty company name is refused first.
        tapText(add.getWindow().getDecorView(), "保存");
        assertEquals("请输入公司名称", toast());
        ((EditText) add.findViewById(R.id.et_name)).setText("广州丙物流有限公司");
        ((EditText) add.findViewById(R.id.et_no)).setText("91440101MA5CXYZ12Q");
        tapText(add.getWindow().getDecorView(), "保存");
        waitUntil("the new header listed", () -> texts(list).contains("广州丙物流有限公司"));
        // A successful save closes the add screen and the management list reloads.
        assertTrue(add.isFinishing());

        // Tapping a row opens the same editor, prefilled from the server.
        tapText(list, "北京甲科技有限公司");
        Activity edit = next();
        EditText name = edit.findViewById(R.id.et_name);
        waitUntil("the header loaded", () -> name.getText().toString().equals("北京甲科技有限公司"));
        name.setText("北京甲科技股份有限公司");
        tapText(edit.getWindow().getDecorView(), "保存");
        waitUntil("the renamed header listed", () -> texts(list).contains("北京甲科技股份有限公司"));
        // The rename keeps the tax number unchanged.
        assertTrue(server.headers.values().stream().anyMatch(h -> h.name.equals("北京甲科技股份有限公司") && h.no.equals("91110101MA01ABCD2X")));

        // withText finds the name's TextView; two parents up is the row that holds its delete
        // button, so this depends on the row layout's nesting.
        View row = (View) withText(list, "上海乙贸易有限公司").getParent().getParent();
        tap(row.findViewById(R.id.tv_delete));
        waitUntil("the header deleted", () -> !texts(list).contains("上海乙贸易有限公司"));
        assertTrue(server.headers.values().stream().noneMatch(h -> h.name.equals("上海乙贸易有限公司")));

        // With the shown header deleted, the info page reloads and shows the header added last.
        waitUntil("the info page reloaded", () -> texts(infoRoot).contains("广州丙物流有限公司"));
        tapText(infoRoot, "发票抬头");
        Activity choose = next();
        assertTrue(fragment(choose) instanceof ChooseManagementHeaderFragment);
        waitUntil("headers to choose", () -> texts(choose.getWindow().getDecorView()).contains("北京甲科技股份有限公司"));
        tapText(choose.getWindow().getDecorView(), "北京甲科技股份有限公司");
        // Choosing a header closes the chooser and writes its name and tax number into the info
        // page.
        assertTrue(choose.isFinishing());
        assertEquals("北京甲科技股份有限公司", after(texts(infoRoot), "发票抬头"));
        assertEquals("91110101MA01ABCD2X", after(texts(infoRoot), "税号"));
    }

    /**
     * Opens an invoice from the history, checks its PDF download, saves it to the gallery and asks
     * for a reissue.
     */
    @Test
    public void j54_invoiceHistoryDetailsReissueAndSave() {
        String e = user(null), w = worker(null);
        // One header id is shared by both invoices, which are created through the API as the app
        // would send them.
        int h = header(e, "北京甲科技有限公司", "91110101MA01ABCD2X");
        invoice(e, h, finishedOrder(e, w, 11, 150)[0], 150);
        invoice(e, h, finishedOrder(e, w, 21, 80)[0], 80);
        Activity orders = mineEntry(e, "开票");
        tapText(orders.getWindow().getDecorView(), "开票历史");
        Activity record = next();
        View list = record.getWindow().getDecorView();
        waitUntil("invoices", () -> texts(list).contains("150.00元") && texts(list).contains("80.00元"));
        // Opens the 80.00 invoice so it can be matched to the server's record through the
        // fragment's "id" argument.
        tapText(list, "80.00元");
        Activity details = next();
        InvoiceDetailsFragment f = fragment(details);
        backend.Model.Invoice v = server.invoices.get(f.getArguments().getInt("id"));
        assertEquals(80, v.money, 0);
        // The PDF is downloaded into the cache directory under the file's oldName; the wait ends
        // only when the whole file is written.
        File pdf = new File(details.getCacheDir(), v.file.oldName);
        waitUntil("the invoice PDF downloaded", () -> pdf.length() == v.file.bytes.length);

        // The permission is granted in advance so saving proceeds without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowContentResolver gallery = shadowOf(details.getContentResolver());
        // The id counter is reset so the gallery insert is expected to get the uri ending in /1,
        // the uri the output stream below is registered for.
        gallery.setNextDatabaseIdForInserts(0);
        ByteArrayOutputStream image = new ByteArrayOutputStream();
        gallery.registerOutputStream(Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1"), image);
        tapText(details.getWindow().getDecorView(), "下载发票");
        assertEquals("保存成功", toast());
        // The gallery entry is named with the file's name, not the oldName used for the cached
        // copy.
        assertEquals(v.file.name, gallery.getInsertStatements().get(0).getContentValues().getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
        // Bytes reaching the registered stream show that the image was really written.
        assertTrue(image.size() > 0);

        tapText(details.getWindow().getDecorView(), "申请重开发票");
        // The reissue request first asks for confirmation in a dialog hosted by the details
        // fragment.
        ReopenDialog confirm = dialog(f, ReopenDialog.class);
        tap(confirm.getView().findViewById(R.id.tv_auth));
        ReopenSuccDialog done = dialog(f, ReopenSuccDialog.class);
        // After the reissue the server's record has reopen false and finish set to "REOPEN".
        assertTrue(!v.reopen && v.finish.equals("REOPEN"));
        tap(done.getView().findViewById(R.id.tv_back));
        // Going back from the success dialog closes both the details screen and the invoice
        // history under it.
        assertTrue(details.isFinishing());
        assertTrue(record.isFinishing());
    }

    // ---- J55–J58 records ----

    @Test
    public void j55_paymentRecords() {
        String e = user(null), w = worker(null);
        finishedOrder(e, w, 11, 150);
        finishedOrder(e, w, 21, 80);
        Activity screen = mineEntry(e, "支付记录");
        assertTrue(fragment(screen) instanceof TransactionFlowFragment);
        // Payments appear as negative amounts; the wait ends once the later 80.00 order is shown.
        waitUntil("records", () -> texts(screen.getWindow().getDecorView()).contains("-80.00元"));
        List<String> shown = texts(screen.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("泥瓦工") && shown.contains("装卸工") && shown.contains("-150.00元"));
    }

    /**
     * The worker's income page lists this month by default; picking last month in the wheel dialog
     * shows only last month's order.
     */
    @Test
    public void j56_monthlyIncomeByMonth() {
        String e = user(null), w = worker(null);
        // YearMonth handles the year change, so in January last is December of the year before.
        YearMonth now = YearMonth.now(), last = now.minusMonths(1);
        // The order's timestamps fall in last month by the server's clock; work id 31 appears as
        // 日常保洁 in the order history test.
        inMonth(last, () -> finishedOrder(e, w, 31, 60.5));
        finishedOrder(e, w, 11, 150);
        finishedOrder(e, w, 21, 80);
        // Income belongs to the worker, so the app logs in as w rather than as the employer.
        login(w);
        Activity home = mine(home()).getActivity();
        Activity screen = opens(() -> tapText(home.getWindow().getDecorView(), "累计接单"));
        assertTrue(fragment(screen) instanceof IncomeInfoFragment);
        View root = screen.getWindow().getDecorView();
        // This month's two orders total 150 + 80 = 230.
        waitUntil("this month", () -> texts(root).contains("交易总金额：230.00元"));
        List<String> shown = texts(root);
        assertTrue(shown.toString(), shown.contains("+150.00元") && shown.contains("泥瓦工") && !shown.contains("日常保洁"));
        // The month label reads like "2024年03月" for March 2024 and opens the picker dialog when
        // tapped.
        tapText(root, month(now));
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        // The first wheel is the year and the second the month, whose values are zero-based: March
        // is turned to 2.
        List<NumberPicker> wheels = all(picker.getWindow().getDecorView(), NumberPicker.class);
        turn(wheels.get(0), last.getYear());
        turn(wheels.get(1), last.getMonthValue() - 1);
        tap(picker.getButton(AlertDialog.BUTTON_POSITIVE));
        // Only last month's 60.50 order remains.
        waitUntil("last month", () -> texts(root).contains("交易总金额：60.50元"));
        shown = texts(root);
        assertTrue(shown.toString(), shown.contains(month(last)) && shown.contains("+60.50元") && !shown.contains("泥瓦工"));
    }

    /**
     * The employer's dispatched-order history opens the order's details with the parent order id.
     */
    @Test
    public void j57_dispatchedOrderHistory() {
        String e = user(null), w = worker(null);
        int first = finishedOrder(e, w, 11, 150)[0];
        finishedOrder(e, w, 21, 80);
        Activity screen = mineEntry(e, "历史派单");
        assertTrue(fragment(screen) instanceof HistoricalFactsFragment);
        waitUntil("history", () -> texts(screen.getWindow().getDecorView()).contains("装卸工"));
        assertTrue(texts(screen.getWindow().getDecorView()).contains("泥瓦工"));
        tapText(screen.getWindow().getDecorView(), "装卸工");
        Activity detail = next();
        Fragment f = fragment(detail);
        assertTrue(f instanceof DispatchFragment);
        // The details screen gets the order id, not the child order id.
        assertEquals(first, f.getArguments().getInt("Id"));
        waitUntil("order details", () -> texts(detail.getWindow().getDecorView()).contains("装卸工"));
    }

    /**
     * The worker's taken-order history opens details with the child order id.
     */
    @Test
    public void j58_takenOrderHistory() {
        String e = user(null), w = worker(null);
        finishedOrder(e, w, 11, 150);
        // Element 1 is the child order id, the id the worker's side works with.
        int child = finishedOrder(e, w, 21, 80)[1];
        Activity screen = mineEntry(w, "历史接单");
        assertTrue(fragment(screen) instanceof HistoricalOrderAcceptanceFragment);
        waitUntil("history", () -> texts(screen.getWindow().getDecorView()).contains("装卸工"));
        assertTrue(texts(screen.getWindow().getDecorView()).contains("总价：¥80.00"));
        tapText(screen.getWindow().getDecorView(), "泥瓦工");
        Activity detail = next();
        Fragment f = fragment(detail);
        assertTrue(f instanceof SeizeDetailsFragment);
        // Unlike the dispatch history, the worker's details get the child order id.
        assertEquals(child, f.getArguments().getInt("Id"));
        waitUntil("taken-order details", () -> texts(detail.getWindow().getDecorView()).contains("泥瓦工"));
    }

    // ---- J59 feedback, J66 share ----

    @Test
    public void j59_sendFeedback() throws IOException {
        // A logged-in user sends feedback of one type with text and two pictures.
        String u = user(null);
        Activity form = mineEntry(u, "意见反馈");
        assertTrue(form instanceof FeedbackFragment);
        View root = form.getWindow().getDecorView();
        waitUntil("feedback types", () -> texts(root).contains("订单问题"));
        // The contact field is prefilled with the user's registered mobile.
        assertEquals(of(u).mobile, after(texts(root), "联系方式"));
        tapText(root, "提交");
        // Submitting without a feedback type is refused first.
        assertEquals("请选择反馈类型", toast());
        tapText(root, "订单问题");
        ((EditText) form.findViewById(R.id.et_content)).setText("派单后联系不上接单人");
        // The photo button first shows a notice dialog, the only fragment in the activity's
        // manager; confirming it starts the image selector.
        tap(form.findViewById(R.id.iv_view));
        IllustrateDialog notice = (IllustrateDialog) ((FragmentActivity) form).getSupportFragmentManager().getFragments().get(0);
        tap(notice.getView().findViewById(R.id.tv_auth));
        Intent picker = shadowOf(form).getNextStartedActivity();
        assertEquals(ImageSelectorActivity.class.getName(), picker.getComponent().getClassName());
        // The selector returns file paths under "select_result"; two small PNGs stand for the
        // user's choice.
        shadowOf(form).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("select_result", new ArrayList<>(List.of(png(form, "a.png"), png(form, "b.png")))));
        // A successful submit opens the success screen and closes the form.
        Activity done = opens(() -> tapText(root, "提交"));
        assertTrue(fragment(done) instanceof FeedbackSuccFragment);
        assertTrue(form.isFinishing());
        backend.Model.Feedback f = server.feedbacks.get(server.feedbacks.size() - 1);
        assertEquals(of(u).id, f.userId);
        // The 订单问题 type reaches the server as "ORDER".
        assertEquals("ORDER", f.type);
        assertEquals("派单后联系不上接单人", f.content);
        assertEquals(of(u).mobile, f.contactInfo);
        assertEquals(2, f.attachments.size());
        // Each attachment name is a key in the server's file store, so each picture was uploaded
        // before the feedback was sent.
        assertTrue(f.attachments.stream().allMatch(a -> server.files.containsKey(a.name)));
    }

    /**
     * Native graphics make the QR bitmap hold real pixels, which the ZXing decode below needs.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void j66_shareFromHomeAndTheReceivableList() throws Exception {
        login(worker(null));
        HomeActivity home = home();
        // Home fragments are tagged with their bottom tab index; "0" is the dispatch page.
        Fragment dispatch = home.getSupportFragmentManager().findFragmentByTag("0");
        tapText(dispatch.getView(), "?");
        ShareTipDialog tip = dialog(dispatch, ShareTipDialog.class);
        assertTrue(texts(tip.getView()).contains("如何邀请好友"));
        tap(tip.getView().findViewById(R.id.tv_auth));
        // Confirming the tip closes it, leaving no ShareTipDialog among the page's child
        // fragments.
        assertTrue(dispatch.getChildFragmentManager().getFragments().stream().noneMatch(f -> f instanceof ShareTipDialog));

        Activity share = opens(() -> tapText(dispatch.getView(), "分享有礼"));
        assertTrue(fragment(share) instanceof ShareFragment);
        ImageView qr = share.findViewById(R.id.iv_qr_code);
        // The QR image is set only after loading, so the wait is for a BitmapDrawable.
        waitUntil("the QR code", () -> qr.getDrawable() instanceof BitmapDrawable);
        Bitmap b = ((BitmapDrawable) qr.getDrawable()).getBitmap();
        int[] px = new int[b.getWidth() * b.getHeight()];
        b.getPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        // The bitmap's ARGB pixels go through a luminance source and binarizer into the form the
        // QR reader decodes.
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(b.getWidth(), b.getHeight(), px)));
        // The QR code encodes the server's release download url.
        assertEquals(server.release.url, new QRCodeReader().decode(image).getText());
        tapText(share.getWindow().getDecorView(), "分享给好友");
        // Sharing to a friend needs a messaging app that is not installed here, so it stops with
        // this toast.
        assertEquals("请先安装微信", toast());

        // Bottom tab 1 is the receivable order list.
        tap(((ViewGroup) home.findViewById(R.id.pager_bottom_tab)).getChildAt(1));
        Fragment list = home.getSupportFragmentManager().findFragmentByTag("1");
        assertTrue(list instanceof ReceivingOrdersListFragment);
        tapText(list.getView(), "邀请好友注册接单，可获得推荐佣金，点击查看详情");
        // Only waits for the tip dialog to show; the instance is not used.
        dialog(list, ShareTipDialog.class);
        assertTrue(fragment(opens(() -> tapText(list.getView(), "分享"))) instanceof ShareFragment);
    }

    // ---- the rules and error paths these jobs rest on ----

    @Test
    public void mineGates_loggedOutGoesToLoginAndReferralsNeedTheRealNameCheck() {
        // No login has happened yet, so the mine page shows its logged-out form.
        Fragment mine = mine(home());
        List<String> shown = texts(mine.getView());
        assertTrue(shown.toString(), shown.containsAll(List.of("请登录", "支付记录", "历史派单", "开票", "意见反馈")));
        // Logged out, the referral and withdrawal entries are hidden.
        assertTrue(!shown.contains("我的推荐") && !shown.contains("提现"));
        // A gated entry starts no screen of its own; it asks for the login screen.
        assertEquals(LoginActivity.class.getName(), asks(() -> tapText(mine.getView(), "开票")).getComponent().getClassName());

        String u = user(null);
        // Clearing the server's verified flag before login makes the app load an unverified user.
        of(u).verified = false;
        login(u);
        Fragment unverified = mine(home());
        // Unverified, the referral entry is not in the grid, yet the tap below finds the text
        // elsewhere on the mine page.
        assertTrue(!texts(((ViewGroup) unverified.getView().findViewById(R.id.rv))).contains("我的推荐"));
        tapText(unverified.getView(), "我的推荐");
        // The tap asks for real-name verification in a dialog whose confirm button opens the
        // verification screen.
        RealNameAuthDialog ask = dialog(unverified, RealNameAuthDialog.class);
        Activity auth = opens(() -> tap(ask.getView().findViewById(R.id.tv_auth)));
        assertTrue(fragment(auth) instanceof RealNameAuthFragment);
    }

    /**
     * Withdrawal with no card offers to add one; with two cards the chosen one, and the whole
     * balance, go into the application.
     */
    @Test
    public void commissionWithdrawal_noCardThenChosenCardWholeAmount() {
        String r = user(null);
        // A fresh employer is created inline; the worker is registered with r's code.
        finishedOrder(user(null), worker(code(r)), 11, 150);
        Activity recommend = mineEntry(r, "我的推荐");
        Activity screen = opens(() -> tapText(recommend.getWindow().getDecorView(), "立即提现"));
        MyRecommendationWithdrawalFragment f = fragment(screen);
        View root = screen.getWindow().getDecorView();
        // With no earlier application the whole 7.50 commission can be withdrawn.
        waitUntil("the balance", () -> texts(root).contains("可提余额：7.50元"));
        tapText(root, "申请提现");
        assertEquals("请选择提现银行卡", toast());
        tapText(root, "提现到");
        // With no card, the card row opens an empty-state dialog whose button leads to the
        // add-card screen.
        EmptyDialog empty = dialog(f, EmptyDialog.class);
        assertTrue(fragment(opens(() -> tap(empty.getView().findViewById(R.id.tv_auth)))) instanceof AddBankCardFragment);

        // Two cards are added through the API; the same row then shows a chooser listing both.
        card(r, "6222020000000000001");
        card(r, "6217000000000000002");
        tapText(root, "提现到");
        ChooseWithdrawalDialog choose = dialog(f, ChooseWithdrawalDialog.class);
        tapText(choose.getView(), "6217000000000000002");
        // The chosen card's label shows its last four digits, 0002.
        assertEquals("中国建设银行(0002)", after(texts(root), "提现到"));
        tapText(root, "申请提现");
        assertEquals("请输入提现金额", toast());
        tapText(root, "全部提现");
        // Whole withdrawal fills in the full balance, 7.50.
        assertEquals("7.50", ((EditText) screen.findViewById(R.id.et_view)).getText().toString());
        opens(() -> tapText(root, "申请提现"));
        backend.Model.Apply a = server.applies.get(server.applies.size() - 1);
        assertEquals(7.5, a.amount, 0);
        // The application carries the id of the chosen card, not the first card added.
        assertEquals(server.cards.values().stream().filter(c -> c.bankNum.equals("6217000000000000002")).findFirst().get().id, a.bankCardId);
    }

    /**
     * Payment record tabs filter by time, and a cancelled paid order shows both its payment and
     * its refund.
     */
    @Test
    public void paymentRecords_tabsFilterByTimeAndRefundsCountIn() {
        String e = user(null), w = worker(null);
        // Three months back falls outside this month but inside half a year.
        inMonth(YearMonth.now().minusMonths(3), () -> finishedOrder(e, w, 11, 150));
        // Cancelled after payment, so the 80.00 order shows as -80.00 paid and +80.00 refunded.
        endedOrder(e, w, 21, 80, "CANCEL");
        Activity screen = mineEntry(e, "支付记录");
        View root = screen.getWindow().getDecorView();
        waitUntil("all records", () -> texts(root).contains("-150.00元"));
        assertTrue(texts(root).containsAll(List.of("-80.00元", "+80.00元")));
        TabLayout tabs = screen.findViewById(R.id.tabs);
        // Tab 2 is this month, so the 150.00 payment from three months ago drops out while both
        // 80.00 entries stay.
        tabs.getTabAt(2).select();
        waitUntil("this month", () -> !texts(root).contains("-150.00元"));
        assertTrue(texts(root).containsAll(List.of("-80.00元", "+80.00元")));
        // Tab 1 covers half a year and brings the 150.00 payment back.
        tabs.getTabAt(1).select();
        waitUntil("half a year", () -> texts(root).contains("-150.00元"));
    }

    /**
     * History tabs split orders by end state, and a keyword narrows the dispatched list.
     */
    @Test
    public void orderHistory_tabsAndKeyword() {
        String e = user(null), w = worker(null);
        finishedOrder(e, w, 11, 150);
        // This order is published and cancelled before anyone grabs it, so it has no child order.
        int cancelled = order(e, 31, 60);
        assertEquals(0, kt().cancelMyOrder(cancelled).blockingFirst().getCode());
        // Stopped after work started, since endedOrder sends START_WORKING before any type other
        // than CANCEL.
        endedOrder(e, w, 21, 80, "STOP");
        Activity facts = mineEntry(e, "历史派单");
        View root = facts.getWindow().getDecorView();
        // The employer's first tab lists finished and stopped orders but not the cancelled one.
        waitUntil("finished", () -> texts(root).contains("装卸工") && texts(root).contains("泥瓦工"));
        assertTrue(!texts(root).contains("日常保洁"));
        ((EditText) facts.findViewById(R.id.editText)).setText("装卸");
        waitUntil("the keyword", () -> !texts(root).contains("泥瓦工"));
        ((EditText) facts.findViewById(R.id.editText)).setText("");
        waitUntil("no keyword", () -> texts(root).contains("泥瓦工"));
        ((TabLayout) facts.findViewById(R.id.tabs)).getTabAt(1).select();
        // Tab 1 lists only cancelled orders.
        waitUntil("cancelled", () -> texts(root).contains("日常保洁") && !texts(root).contains("装卸工"));

        // The worker's first tab lists only the finished order.
        Activity taken = mineEntry(w, "历史接单");
        View list = taken.getWindow().getDecorView();
        waitUntil("finished", () -> texts(list).contains("装卸工"));
        assertTrue(!texts(list).contains("泥瓦工"));
        ((TabLayout) taken.findViewById(R.id.tabs)).getTabAt(2).select();
        waitUntil("stopped", () -> texts(list).contains("泥瓦工") && !texts(list).contains("装卸工"));
        // Stopped orders on the worker's side are labelled 雇主中止.
        assertTrue(texts(list).contains("雇主中止"));
    }

    /**
     * Invoices a single order, checks that a header is required and that the server checks its tax
     * number, then shows that an invoice can be reissued only once.
     */
    @Test
    public void invoices_headerChecksPartialSelectionAndOneReissue() {
        String e = user(null), w = worker(null);
        int first = finishedOrder(e, w, 11, 150)[0];
        finishedOrder(e, w, 21, 80);
        Activity orders = mineEntry(e, "开票");
        View root = orders.getWindow().getDecorView();
        waitUntil("orders", () -> texts(root).contains("装卸工"));
        // Selecting only the 150 order puts 150.00 on the invoice.
        tapText(root, "装卸工");
        Activity info = opens(() -> tapText(root, "下一步"));
        View infoRoot = info.getWindow().getDecorView();
        assertEquals("150.00元", after(texts(infoRoot), "发票金额"));
        tapText(infoRoot, "提交");
        // Submitting without a header is refused with a toast.
        assertEquals("请选择抬头", toast());

        Activity manage = opens(() -> tapText(infoRoot, "管理抬头"));
        Activity add = opens(() -> tapText(manage.getWindow().getDecorView(), "添加抬头"));
        ((EditText) add.findViewById(R.id.et_name)).setText("北京甲科技有限公司");
        tapText(add.getWindow().getDecorView(), "保存");
        // With the name filled in, the tax number is required next.
        assertEquals("请输入公司税号", toast());
        ((EditText) add.findViewById(R.id.et_no)).setText("12345");
        tapText(add.getWindow().getDecorView(), "保存");
        // The malformed tax number reaches the server, whose message comes back as the toast, so
        // the test waits for it.
        waitUntil("the server's answer", () -> "公司税号格式不正确".equals(toast()));
        // A rejected save keeps the add screen open.
        assertTrue(!add.isFinishing());
        ((EditText) add.findViewById(R.id.et_no)).setText("91110101MA01ABCD2X");
        tapText(add.getWindow().getDecorView(), "保存");
        // Once saved, the new header is filled into the invoice info page.
        waitUntil("the header on the invoice", () -> texts(infoRoot).contains("北京甲科技有限公司"));
        opens(() -> tapText(infoRoot, "提交"));
        backend.Model.Invoice v = server.invoices.values().stream().filter(x -> x.userId == of(e).id).findFirst().get();
        assertEquals(List.of(first), v.orderIds);
        // The order list reloads with only the uninvoiced order left.
        waitUntil("the rest to invoice", () -> texts(root).contains("泥瓦工") && !texts(root).contains("装卸工"));

        // The reissue is requested through the API as e, so the details below open on an invoice
        // already reissued.
        UserInfoUtil.setToken(e);
        ok(api().getInvoiceReopen(v.id));
        Activity record = opens(() -> tapText(root, "开票历史"));
        waitUntil("the invoice", () -> texts(record.getWindow().getDecorView()).contains("150.00元"));
        Activity details = opens(() -> tapText(record.getWindow().getDecorView(), "150.00元"));
        // The reissue control is hidden once an invoice has been reissued.
        waitUntil("no second reissue", () -> details.findViewById(R.id.tvText).getVisibility() == View.GONE);
    }

    /**
     * The picker keeps at most three photos; deleting one brings the add tile back; the contact
     * field must not be empty.
     */
    @Test
    public void feedback_photoLimitDeleteAndContactCheck() throws IOException {
        String u = user(null);
        Activity form = mineEntry(u, "意见反馈");
        View root = form.getWindow().getDecorView();
        waitUntil("feedback types", () -> texts(root).contains("其他"));
        // With the camera flag false, the photo button starts the picker directly, with no notice
        // dialog as in j59.
        SPUtils.getInstance().put("camera", false);
        tap(form.findViewById(R.id.iv_view));
        List<String> four = new ArrayList<>();
        for (String n : List.of("1.png", "2.png", "3.png", "4.png")) {
            four.add(png(form, n));
        }
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("select_result", new ArrayList<>(four)));
        // Gives the form 100 ms to trim the selection and show its toast.
        advance(100);
        assertEquals("最多选择3张图片", toast());
        RecyclerView photos = form.findViewById(R.id.rv_img);
        // Three photos and no add tile make three rows.
        assertEquals(3, photos.getChildCount());
        assertTrue(!texts(photos).contains("上传图片"));
        tap(photos.getChildAt(0).findViewById(R.id.ll_delete));
        // After a delete, two photos and the add tile again make three rows.
        assertEquals(3, photos.getChildCount());
        assertTrue(texts(photos).contains("上传图片"));

        tapText(root, "其他");
        ((EditText) form.findViewById(R.id.et_content)).setText("希望增加夜间订单");
        // The contact field is found by the mobile it is prefilled with.
        EditText contact = (EditText) withText(root, of(u).mobile);
        contact.setText("");
        tapText(root, "提交");
        // An emptied contact field is refused with a toast.
        assertEquals("请输入手机号", toast());
        contact.setText("13700001111");
        opens(() -> tapText(root, "提交"));
        backend.Model.Feedback f = server.feedbacks.get(server.feedbacks.size() - 1);
        assertEquals("13700001111", f.contactInfo);
        assertEquals("OTHER", f.type);
        // Three photos minus the deleted one leaves two attachments.
        assertEquals(2, f.attachments.size());
    }

    // ---- helpers: the app from its start ----

    /** The launcher, then home (the guide was seen before). */
    private static HomeActivity home() {
        // Marks the guide as seen, so the launcher goes straight on to home.
        UserInfoUtil.setIsFirst(true);
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        start(launch);
        // Lets the launcher's 3000 ms of scheduled work run so it can ask for home.
        advance(3000);
        return (HomeActivity) next();
    }

    /** Home tab 3 "我的". */
    private static Fragment mine(HomeActivity home) {
        // Bottom tab 3 is the mine page, whose fragment is tagged "3".
        tap(((ViewGroup) home.findViewById(R.id.pager_bottom_tab)).getChildAt(3));
        return home.getSupportFragmentManager().findFragmentByTag("3");
    }

    /** Logged in as token, the mine grid entry title, and the screen it opens. */
    private static Activity mineEntry(String token, String title) {
        // Logs in before launching, so home starts with this user.
        login(token);
        Fragment mine = mine(home());
        return opens(() -> tapText(mine.getView(), title));
    }

    /** Runs the action and returns the screen it asks for, once it has. */
    private static Intent asks(Runnable action) {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // Clears activities queued earlier, so a stale request is never taken as this action's.
        app.clearNextStartedActivities();
        action.run();
        // The request may come later from the main looper, so the helper waits rather than
        // checking once.
        waitUntil("a new screen", () -> app.peekNextStartedActivity() != null);
        return app.getNextStartedActivity();
    }

    /** Runs the action and starts the screen it asks for, as Android would. */
    private static Activity opens(Runnable action) {
        return start(asks(action));
    }

    private static void tapText(View root, String text) {
        tap(withText(root, text));
    }

    private static String month(YearMonth m) {
        return m.format(DateTimeFormatter.ofPattern("yyyy年MM月"));
    }

    /** What the screen shows right after label. */
    private static String after(List<String> shown, String label) {
        // Takes the text right after the first match of label, so label must be shown and must not
        // be the last text.
        return shown.get(shown.indexOf(label) + 1);
    }

    // ---- helpers: the server's state, set up through its HTTP API as the app sends it ----

    private static ApiService api() {
        // Each call builds a new service proxy on the shared Retrofit client, which sends the
        // token currently stored by UserInfoUtil.
        return RetrofitClient.getInstance().create(ApiService.class);
    }

    private static ApiServiceKT kt() {
        return RetrofitClient.getInstance().create(ApiServiceKT.class);
    }

    /**
     * The unchecked cast is needed because the observable's response type is known only as raw
     * BaseResponse.
     */
    @SuppressWarnings("unchecked")
    private static <T> T ok(io.reactivex.Observable<? extends BaseResponse> call) {
        // Blocks for the first response, fails with the server's message unless the code is 0,
        // then returns the result as the caller's type.
        BaseResponse<T> r = call.blockingFirst();
        assertEquals(r.getMessage(), 0, r.getCode());
        return r.getResult();
    }

    /** A verified user, registered with the server's SMS code and the referrer's code if any; its token. */
    private static String user(String referralCode) {
        // 139 followed by 8 digits from 10000000 to 99999999, always 11 digits; nextInt 0 gives
        // 13910000000.
        String mobile = "139" + (10_000_000 + RND.nextInt(90_000_000));
        LoginEntity login = register(mobile, referralCode);
        String token = login.getToken();
        // The token maps to a user id in the server's state, and the id to the user record.
        backend.Model.User u = server.users.get(server.tokens.get(token));
        u.verified = true;
        // The name and the 18-character ID number both reuse the mobile's last four digits.
        u.name = "用户" + mobile.substring(7);
        u.certNumber = "11010119900307" + mobile.substring(7);
        return token;
    }

    /** A verified user who has opened order-taking. */
    private static String worker(String referralCode) {
        String token = user(referralCode);
        // Type "ALL" lets this user take orders.
        server.users.get(server.tokens.get(token)).type = "ALL";
        return token;
    }

    /** The app logged in as token, as after a login. */
    private static void login(String token) {
        UserInfoUtil.setToken(token);
        UserInfoUtil.setIsLogin(true);
        // Loads the user's profile from the server with the token just set, as the app stores it
        // after a login.
        UserInfoUtil.setUserInfo(ok(api().getUserInfo()));
    }

    /** Employer e publishes an order of workId at cost; its id. */
    private static int order(String e, int workId, double cost) {
        DateTimeFormatter f = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
        // Each order starts one more day ahead than the last, with nanoseconds cut so the
        // formatted time is exact.
        LocalDateTime start = LocalDateTime.now().plusDays(day++).withNano(0);
        Map<String, Object> o = new HashMap<>();
        o.put("address", "北京市东城区东华门街道");
        o.put("latitude", "39.914");
        o.put("longitude", "116.404");
        o.put("startDate", start.format(f));
        // Every order lasts four hours.
        o.put("endDate", start.plusHours(4).format(f));
        o.put("workIds", workId);
        o.put("peopleNum", 1);
        o.put("cost", cost);
        o.put("gender", "ALL");
        o.put("ageStage", List.of(0));
        o.put("tools", "true");
        o.put("protect", "true");
        o.put("workContent", "按要求完成工作");
        // Publishes as e by switching the stored token; callers needing another user set it again.
        UserInfoUtil.setToken(e);
        // The server returns the new order's id as a string.
        return Integer.parseInt(ok(api().postOrder(o)));
    }

    /**
     * An order of e that worker w grabbed and e signed and paid for (the payment marked paid in
     * the server's state), w clocked in. Returns {order id, child order id}.
     */
    private static int[] paidOrder(String e, String w, int workId, double cost) {
        // The steps run in order: e publishes, w grabs, e signs and pays, the server settles, w
        // clocks in.
        int order = order(e, workId, cost);
        UserInfoUtil.setToken(w);
        Map<String, Object> g = new HashMap<>();
        g.put("orderId", order);
        g.put("latitude", 39.914);
        g.put("longitude", 116.404);
        // Grabbing creates the child order, the id the worker's side and the payment work with.
        int child = Integer.parseInt(ok(api().grab(g)));
        UserInfoUtil.setToken(e);
        assertEquals(0, kt().getContract(String.valueOf(child)).blockingFirst().getCode());
        // A fresh payment number of type PAY is asked for before paying.
        String no = kt().getOrderNo("PAY").blockingFirst().getData();
        HashMap<String, Object> pay = new HashMap<>();
        pay.put("amount", cost);
        pay.put("orderChildId", List.of(child));
        pay.put("payOrderNo", no);
        pay.put("payType", "ALI_PAY");
        pay.put("type", "PAY");
        assertEquals(0, kt().goPay(pay).blockingFirst().getCode());
        // "0000" marks the payment paid, and settle applies it to the server's orders.
        server.payments.get(no).trxstatus = "0000";
        server.settle();
        UserInfoUtil.setToken(w);
        HashMap<String, Object> at = new HashMap<>();
        at.put("latitude", 39.914);
        at.put("longitude", 116.404);
        // The worker clocks in at the order's coordinates.
        assertEquals(0, kt().signIn(child, at).blockingFirst().getCode());
        return new int[]{order, child};
    }

    /** A paid order that e then ended with the worker's child-order button type (START_WORKING first unless CANCEL). */
    private static int[] endedOrder(String e, String w, int workId, double cost, String type) {
        int[] ids = paidOrder(e, w, workId, cost);
        UserInfoUtil.setToken(e);
        // Only a cancel may be sent before work has started; any other end first sends
        // START_WORKING.
        if (!type.equals("CANCEL")) {
            assertEquals(0, kt().seizeButPost(ids[1], "", null, "START_WORKING").blockingFirst().getCode());
        }
        // The end type goes with a short reason text.
        assertEquals(0, kt().seizeButPost(ids[1], "临时有变", null, type).blockingFirst().getCode());
        return ids;
    }

    /** A paid order that the worker finished. */
    private static int[] finishedOrder(String e, String w, int workId, double cost) {
        // FINISH, so the order counts as completed on both sides.
        return endedOrder(e, w, workId, cost, "FINISH");
    }

    /** Runs setup at the middle of month m by the server's clock. */
    private static void inMonth(YearMonth m, Runnable setup) {
        ZoneId zone = ZoneId.systemDefault();
        // Pins the server clock to the 15th of month m at noon; for March 2024 every timestamp
        // made in setup is 2024-03-15 12:00.
        server.clock = Clock.fixed(m.atDay(15).atTime(12, 0).atZone(zone).toInstant(), zone);
        try {
            setup.run();
        } finally {
            server.clock = Clock.systemDefaultZone();
        }
    }

    private static backend.Model.User of(String token) {
        return server.users.get(server.tokens.get(token));
    }

    private static String code(String token) {
        return of(token).referralCode;
    }

    private static String name(String token) {
        return of(token).name;
    }

    /** An invoice header of the user, as AddManagementHeaderViewModel sends it; its id. */
    private static int header(String token, String name, String no) {
        UserInfoUtil.setToken(token);
        Map<String, Object> h = new HashMap<>();
        h.put("name", name);
        h.put("no", no);
        h.put("address", "");
        h.put("mobile", "");
        h.put("bankNo", "");
        h.put("bank", "");
        ok(api().addInvoiceHeader(h));
        // The header's id is found by name and owner, so the first match is taken if the user has
        // two headers with one name.
        return server.headers.values().stream().filter(x -> x.name.equals(name) && x.userId == of(token).id).findFirst().get().id;
    }

    /** An invoice of one order, applied for as InvoicingInfoViewModel sends it. */
    private static void invoice(String token, int header, int order, double money) {
        UserInfoUtil.setToken(token);
        Map<String, Object> v = new HashMap<>();
        v.put("headerId", header);
        v.put("money", money);
        // Each invoice made here covers exactly one order.
        v.put("orderIds", List.of(order));
        ok(api().invoice(v));
    }

    /** A small PNG in the app's files, as the picker would return it; its path. */
    private static String png(Activity a, String name) throws IOException {
        File f = new File(a.getFilesDir(), name);
        // An 8 by 8 black RGB image written as PNG.
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", f);
        return f.getPath();
    }

    /** The dialog of type that host shows, once it does. */
    private static <D> D dialog(Fragment host, Class<D> type) {
        // Dialogs are child fragments of the host, shown after the tap's work runs, so the helper
        // waits until one of this type exists and returns the first.
        waitUntil(type.getSimpleName(), () -> host.getChildFragmentManager().getFragments().stream().anyMatch(type::isInstance));
        return type.cast(host.getChildFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get());
    }

    /** A bank card of the user, added as AddBankCardViewModel sends it. */
    private static void card(String token, String number) {
        UserInfoUtil.setToken(token);
        Map<String, Object> c = new HashMap<>();
        // The account name is the user's registered name.
        c.put("accountName", name(token));
        c.put("bankNum", number);
        ok(api().addBankcard(c));
    }
}
