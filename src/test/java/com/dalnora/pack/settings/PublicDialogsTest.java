/*
 * Tests the rank dialog in both server modes, plus the anti-addiction, notice, two-button, ban,
 * toast and web dialogs built by DialogFactory. There is no @Before, because each test picks its
 * server mode through launch(mode). launch waits until the home ViewPager has an adapter before
 * any dialog is shown. own() reads the rank dialog's header views separately from the ranking
 * rows, which reuse the same ids, and loadedRank combines it with a wait for the rank info.
 */
package com.dalnora.pack.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dalnora.pack.AppTest;
import com.dalnora.pack.HomeActivity;
import com.dalnora.pack.R;
import com.dalnora.pack.dialog.DialogFactory;
import com.dalnora.pack.manager.BalanceManager;
import com.dalnora.pack.utils.PolicyUrls;
import com.tencent.ysdk.module.antiaddiction.model.AntiAddictRet;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The ranking in both modes and the public dialogs. */
@RunWith(RobolectricTestRunner.class)
public class PublicDialogsTest {

    /**
     * Stops the server that launch started, whichever mode it was.
     */
    @After
    public void tearDown() {
        AppTest.stopServer();
    }

    /**
     * The mode string selects the stub server's scenario. It must be started before launchHome so
     * the first requests reach it.
     */
    private HomeActivity launch(String mode) {
        AppTest.startServer(mode);
        HomeActivity home = AppTest.launchHome();
        // the pages follow the user info (BalanceManager keeps the previous test's state till then)
        AppTest.idleUntil("user info",
                () -> ((ViewPager) home.findViewById(R.id.view_pager)).getAdapter() != null);
        return home;
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** The dialog's own view with this id, not one of the ranking rows (they reuse the ids). */
    private static String own(Dialog rank, int id) {
        // Searches every sibling of the ranking list inside its parent card, skipping the list
        // itself, so a row holding the same id is never matched. The first match wins.
        RecyclerView list = rank.findViewById(R.id.rlv_rank);
        ViewGroup card = (ViewGroup) list.getParent();
        for (int i = 0; i < card.getChildCount(); i++) {
            View found = card.getChildAt(i) == list ? null : card.getChildAt(i).findViewById(id);
            if (found != null) {
                return ((TextView) found).getText().toString();
            }
        }
        // Throws instead of returning null so a missing view fails with its id rather than a
        // NullPointerException.
        throw new AssertionError("no view " + id);
    }

    private static Dialog loadedRank(HomeActivity home, int count) {
        Dialog rank = DialogFactory.showRankDialog(home, count);
        // "未上榜" in the header's own rank view marks that the rank info has loaded and the player
        // is not on the list.
        AppTest.idleUntil("rank_info", () -> "未上榜".equals(own(rank, R.id.tv_rank)));
        RecyclerView list = rank.findViewById(R.id.rlv_rank);
        assertTrue("the ranking holds players", list.getAdapter().getItemCount() > 0);
        // The header name must match the player name held by BalanceManager.
        assertEquals(BalanceManager.getInstance().getNickName(), own(rank, R.id.tv_name));
        return rank;
    }

    @Test
    public void rankInGameMode() {
        HomeActivity home = launch("game");
        Dialog rank = loadedRank(home, 0);
        // In game mode the columns are levels passed and withdrawn amount in 元.
        assertEquals("闯关数", own(rank, R.id.tv_title_level));
        assertEquals("提现", own(rank, R.id.tv_title_with));
        assertEquals("元", own(rank, R.id.tv_yuan));
        AppTest.click(rank.findViewById(R.id.iv_close));
        assertFalse(rank.isShowing());
    }

    @Test
    public void rankInReviewMode() {
        HomeActivity home = launch("review");
        Dialog rank = loadedRank(home, 25);
        // In review mode the count passed to showRankDialog is shown as the number of correct
        // answers. 25 shows level 3, which fits 25 / 10 + 1.
        assertEquals("答对数", own(rank, R.id.tv_title_level));
        assertEquals("等级", own(rank, R.id.tv_title_with));
        assertEquals("25", own(rank, R.id.tv_level));
        assertEquals("3", own(rank, R.id.tv_with));
        assertEquals("级", own(rank, R.id.tv_yuan));
    }

    @Test
    public void antiAddictionType2ClosesTheApp() {
        HomeActivity home = launch("game");
        AntiAddictRet ret = new AntiAddictRet();
        ret.title = "健康游戏提示";
        ret.content = "今日游戏时间已用完";
        // Type 1 only closes the notice; the activity keeps running.
        ret.type = 1;
        assertTrue(DialogFactory.showAntiAddictDialog(ret));
        Dialog notice = AppTest.latestDialog();
        assertEquals("今日游戏时间已用完", text(notice, R.id.tv_desc));
        AppTest.click(notice.findViewById(R.id.tv_btn));
        assertFalse(notice.isShowing());
        assertFalse(home.isFinishing());

        // The same ret with type 2 is shown again. Its button is expected to finish HomeActivity.
        ret.type = 2;
        DialogFactory.showAntiAddictDialog(ret);
        AppTest.click(AppTest.latestDialog().findViewById(R.id.tv_btn));
        assertTrue("MessageEvent(3) closes HomeActivity", home.isFinishing());
    }

    @Test
    public void noticeTwoButtonBanAndToast() {
        HomeActivity home = launch("game");
        // The third argument makes the notice close itself. It is still showing at 2900 ms and
        // gone by 3100 ms, so it closes at about 3 seconds.
        DialogFactory.showNoticeDialog(home, "服务器维护中", 3);
        Dialog notice = AppTest.latestDialog();
        assertEquals("服务器维护中", text(notice, R.id.tv_notice));
        assertEquals(View.GONE, notice.findViewById(R.id.dialog_exist).getVisibility());
        AppTest.idleFor(2900);
        assertTrue(notice.isShowing());
        AppTest.idleFor(200);
        assertFalse("a timed notice closes itself", notice.isShowing());

        // A one-element array lets the anonymous listener append to it. The concatenated string
        // records both order and count, so exactly "right" means one right click and no left
        // click.
        String[] clicked = {""};
        // The description is the empty string, and the test expects its view to be GONE.
        Dialog two = DialogFactory.showTwoButtonDialog(home, "提示", "", "取消", "确定", 0, null,
                new DialogFactory.TwoButtonListener() {
                    @Override
                    public void onRightClick() {
                        clicked[0] += "right";
                    }

                    @Override
                    public void onLeftClick() {
                        clicked[0] += "left";
                    }
                });
        assertEquals(View.GONE, two.findViewById(R.id.desc).getVisibility());
        assertEquals("确定", text(two, R.id.btn_right));
        AppTest.click(two.findViewById(R.id.btn_right));
        assertEquals("right", clicked[0]);
        assertFalse(two.isShowing());

        assertTrue(DialogFactory.showBanDialog(home).isShowing());

        // The HTML font tag is rendered, so the toast's text view holds only the plain text.
        DialogFactory.showToast("答对<font color='#FF3811'>3</font>题");
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.tv_desc);
        assertEquals("答对3题", toast.getText().toString());
    }
    @Test
    public void webNewDialogSizesByTitleAndLoadsThePage() {
        HomeActivity home = launch("game");
        Dialog web = DialogFactory.showWebNewDialog(home, PolicyUrls.helpCenterUrl(), "账号注销");
        assertEquals("账号注销", text(web, R.id.title_tv));
        // The title "账号注销" is expected to give the card a height of 430 dp. With the emulated
        // density d, that is round(430 × d) pixels, allowing a 1 px difference.
        float density = home.getResources().getDisplayMetrics().density;
        assertEquals(Math.round(430 * density), web.findViewById(R.id.rl_lay).getLayoutParams().height, 1);
        // The WebView is read as the first child of web_view_parent.
        WebView page = (WebView) ((ViewGroup) web.findViewById(R.id.web_view_parent)).getChildAt(0);
        assertEquals(PolicyUrls.helpCenterUrl(), shadowOf(page).getLastLoadedUrl());
        AppTest.click(web.findViewById(R.id.iv_close));
        assertFalse(web.isShowing());
    }
}
