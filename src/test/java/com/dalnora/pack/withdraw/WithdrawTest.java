/*
 * Tests the fund (WeChat) and cash (red-packet) withdrawal dialogs opened from the home title bar,
 * against a game-mode stub server. Each test seeds the server's fund, cash, gameLevel or record
 * lists before launch. launch resets GameConfig.guideStep and waits until it matches the server's
 * gameLevel. open taps a title view and waits for a text to fill. list forces a layout so
 * getChildAt can return rows.
 */
package com.dalnora.pack.withdraw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnora.pack.AppTest;
import com.dalnora.pack.HomeActivity;
import com.dalnora.pack.R;
import com.dalnora.pack.config.GameConfig;
import com.dalnora.pack.manager.BalanceManager;
import com.dalnora.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** WeChat (fund) and red-packet (cash) withdrawal, opened from the title bar. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawTest {
    /**
     * Server handle for seeding balances, levels and records, and for checking the records the
     * withdrawals create.
     */
    private StubServer server;
    private HomeActivity home;

    @Before
    public void setUp() {
        server = AppTest.startServer("game");
    }

    @After
    public void tearDown() {
        AppTest.stopServer();
    }

    private void launch() {
        // Reset before launch so a value left from an earlier launch cannot satisfy the wait
        // below.
        GameConfig.guideStep = 0;
        home = AppTest.launchHome();
        AppTest.idleUntil("game started", () -> GameConfig.guideStep == server.state.gameLevel);
    }

    /** Taps a title-bar view and waits for the dialog it opens to fill text view {@code filled}. */
    private Dialog open(int titleId, int filled) {
        AppTest.idleFor(600); // past ClickFilter's 500 ms
        AppTest.click(home.findViewById(titleId));
        Dialog d = AppTest.latestDialog();
        TextView tv = d.findViewById(filled);
        // A non-empty text in the given view marks that the dialog's data has arrived.
        AppTest.idleUntil("dialog loaded", () -> tv.getText().length() > 0);
        return d;
    }

    private static RecyclerView list(Dialog d, int id) {
        RecyclerView rv = d.findViewById(id);
        AppTest.idleUntil("list", () -> rv.getAdapter() != null);
        // Without a window the RecyclerView has no size. A fixed 1080 × 4000 layout gives it room
        // to lay out the rows the tests read.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 4000);
        return rv;
    }

    private static String toastText() {
        // The app's toasts use a custom view, so the message is read from its tv_desc.
        Toast t = ShadowToast.getLatestToast();
        return ((TextView) t.getView().findViewById(R.id.tv_desc)).getText().toString();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void fundWithdrawConfirmsExtractsAndRecords() {
        // A fund of 1.5 minus a 0.3 withdrawal leaves 1.2. The success dialog shows 0.3, and the
        // record row reads "0.3元".
        server.state.fund = 1.5;
        launch();
        Dialog wx = open(R.id.rl_wx_cash, R.id.tv_wx_cash);
        assertEquals("1.5", text(wx.getWindow().getDecorView(), R.id.tv_wx_cash));
        confirm(wx);
        AppTest.idleUntil("withdrawn", () -> !wx.isShowing());
        Dialog success = AppTest.latestDialog();
        assertEquals("0.3", text(success.getWindow().getDecorView(), R.id.tv_reward));
        assertEquals(1.2, BalanceManager.getInstance().getWxBalance(), 1e-9);
        AppTest.click(success.findViewById(R.id.tv_btn));
        assertFalse(success.isShowing());
        // The dialog is reopened and the wait is on tv_page, the pager of the record list that now
        // holds the new record.
        Dialog again = open(R.id.rl_wx_cash, R.id.tv_page);
        View row = list(again, R.id.rlv_list).getChildAt(0);
        assertEquals("0.3元", text(row, R.id.tv_with));
        assertEquals("已提现至平台，等待打款", text(row, R.id.tv_type));
    }

    /** Withdraw -> the confirm dialog's steps fade in -> its button closes it and starts the extract. */
    private static void confirm(Dialog wx) {
        // The confirm dialog is a new dialog. Its button starts hidden, and its third step is
        // visible after 2200 ms.
        AppTest.click(wx.findViewById(R.id.rl_wx_with));
        Dialog confirm = AppTest.latestDialog();
        assertNotSame(wx, confirm);
        View btn = confirm.findViewById(R.id.tv_btn);
        assertEquals(View.INVISIBLE, btn.getVisibility());
        AppTest.idleFor(2200);
        assertEquals(View.VISIBLE, confirm.findViewById(R.id.tv_three).getVisibility());
        // Tapping the button closes the confirm dialog, which is what starts the extract request.
        AppTest.click(btn);
        assertFalse(confirm.isShowing());
    }

    @Test
    public void fundWithdrawRefused() {
        server.state.fund = 0.1;
        server.state.gameLevel = 5;
        launch();
        Dialog wx = open(R.id.rl_wx_cash, R.id.tv_with_desc);
        // 0.1 is below the 0.3 minimum, so the toast appears on the first tap and the confirm
        // dialog is not opened.
        AppTest.click(wx.findViewById(R.id.rl_wx_with));
        assertEquals("余额满0.3元即可提现", toastText());
        server.state.fund = 0.5;
        wx.dismiss();
        wx = open(R.id.rl_wx_cash, R.id.tv_with_desc);
        // The client sees 0.5 when the dialog loads, so the local check passes, but the server
        // then holds 0.2.
        server.state.fund = 0.2; // spent elsewhere before the request: the server refuses
        confirm(wx);
        // Two toasts with the same text are expected: the local refusal and the server's refusal.
        // The dialog stays open and no record is stored.
        AppTest.idleUntil("refusal", () -> toastText().equals("余额满0.3元即可提现") && ShadowToast.shownToastCount() == 2);
        assertTrue(wx.isShowing());
        assertEquals(0, server.state.fundRecords.size());
    }

    @Test
    public void fundRecordsPageWithArrows() {
        // Seven records at three per page give three pages: 0–2, 3–5, and 6 alone. That is why
        // page 3 starts with "提现6" and page 2 has 3 rows.
        for (int i = 0; i < 7; i++) {
            server.state.fundRecords.add(new StubServer.Record("提现" + i, 0.3, 1));
        }
        launch();
        Dialog wx = open(R.id.rl_wx_cash, R.id.tv_page);
        TextView page = wx.findViewById(R.id.tv_page);
        assertEquals("1/3", page.getText().toString());
        // Left on the first page leaves the pager at 1/3.
        AppTest.click(wx.findViewById(R.id.iv_left));
        assertEquals("1/3", page.getText().toString());
        AppTest.click(wx.findViewById(R.id.iv_right));
        AppTest.idleUntil("page 2", () -> page.getText().toString().equals("2/3"));
        AppTest.click(wx.findViewById(R.id.iv_right));
        AppTest.idleUntil("page 3", () -> page.getText().toString().equals("3/3"));
        // On the last page the right arrow's background is the gray drawable. Back on page 2, the
        // left arrow shows the green one.
        assertEquals(R.drawable.dialog_right_page_gray, resId(wx.findViewById(R.id.iv_right)));
        assertEquals("提现6", text(list(wx, R.id.rlv_list).getChildAt(0), R.id.tv_title));
        AppTest.click(wx.findViewById(R.id.iv_left));
        AppTest.idleUntil("back to 2", () -> page.getText().toString().equals("2/3"));
        assertEquals(3, list(wx, R.id.rlv_list).getAdapter().getItemCount());
        assertEquals(R.drawable.dialog_left_page_green, resId(wx.findViewById(R.id.iv_left)));
    }

    private static int resId(View v) {
        return shadowOf(v.getBackground()).getCreatedFromResId();
    }

    @Test
    public void cashTierWithdrawAndRecords() {
        server.state.cash = 10;
        launch();
        Dialog red = open(R.id.rl_red_cash, R.id.tv_notice);
        AppTest.click(red.findViewById(R.id.tv_record));
        Dialog empty = AppTest.latestDialog();
        View none = empty.findViewById(R.id.iv_no_record);
        // With no cash records, the record dialog shows the empty image.
        AppTest.idleUntil("empty records", () -> none.getVisibility() == View.VISIBLE);
        empty.dismiss();

        // These records are added only after the first record dialog closed, so they appear on the
        // next opening.
        server.state.cashRecords.add(new StubServer.Record("红包提现", 0.2, 0));
        server.state.cashRecords.add(new StubServer.Record("红包提现", 0.3, 2));
        server.state.cashRecords.get(1).tip = "账户异常";
        server.state.cashRecords.add(new StubServer.Record("红包提现", 0.4, 2));
        RecyclerView tiers = list(red, R.id.rlv_list);
        assertEquals("0.50", text(tiers.getChildAt(0), R.id.tv_cash));
        AppTest.click(tiers.getChildAt(0).findViewById(R.id.rl_with));
        AppTest.idleUntil("red cash dialog", () -> AppTest.latestDialog().findViewById(R.id.iv_open) != null);
        Dialog cash = AppTest.latestDialog();
        // Taking the first tier, 0.50, lowers the red balance from 10 to 9.5.
        assertEquals(9.5, BalanceManager.getInstance().getRedBalance(), 1e-9);
        assertEquals("0.5", text(cash.getWindow().getDecorView(), R.id.tv_money));
        AppTest.click(cash.findViewById(R.id.iv_open));
        View anim = cash.findViewById(R.id.iv_open_lottie);
        assertEquals(View.VISIBLE, anim.getVisibility());
        assertTrue(((AnimationDrawable) anim.getBackground()).isRunning());
        // The opening animation runs first. After 1300 ms the opened panel is visible, and its
        // button closes both the cash dialog and the tier dialog.
        AppTest.idleFor(1300);
        assertEquals(View.VISIBLE, cash.findViewById(R.id.lay_open).getVisibility());
        AppTest.click(cash.findViewById(R.id.tv_btn));
        assertFalse(cash.isShowing() || red.isShowing());

        red = open(R.id.rl_red_cash, R.id.tv_notice);
        AppTest.click(red.findViewById(R.id.tv_record));
        RecyclerView rows = list(AppTest.latestDialog(), R.id.recycler_record);
        assertEquals(View.GONE, AppTest.latestDialog().findViewById(R.id.iv_no_record).getVisibility());
        // The 0.5 withdrawal just made is row 0. Then come the three seeded records in the order
        // they were added.
        assertEquals("提现成功", text(rows.getChildAt(0), R.id.tv_status));
        assertEquals("0.5元", text(rows.getChildAt(0), R.id.tv_amount));
        assertEquals("0.2元", text(rows.getChildAt(1), R.id.tv_withdraw_num));
        RecyclerView.ViewHolder failed = rows.getChildViewHolder(rows.getChildAt(2));
        assertEquals("账户异常", text(failed.itemView, R.id.tv_tip));
        // Rebinding the holder to the 0.4 record, which has no tip, must clear the tip text that
        // the earlier binding left in the reused views.
        rows.getAdapter().bindViewHolder(failed, 3);
        assertEquals("a failure without a reason shows none", "", text(failed.itemView, R.id.tv_tip));
    }

    @Test
    public void cashMinimumAndLockedTierToasts() {
        server.state.cash = 0.5;
        launch();
        Dialog red = open(R.id.rl_red_cash, R.id.tv_notice);
        RecyclerView tiers = list(red, R.id.rlv_list);
        // With cash 0.5, the first tier is refused with the minimum-amount toast, and the fifth
        // tier with a level-unlock toast. Neither adds a record.
        AppTest.click(tiers.getChildAt(0).findViewById(R.id.rl_with));
        assertEquals("受微信官方限制\n到账金额不能低于0.1元", toastText());
        AppTest.click(tiers.getChildAt(4).findViewById(R.id.rl_with));
        assertEquals("通过第4关解锁", toastText());
        assertEquals(0, server.state.cashRecords.size());
    }
}
