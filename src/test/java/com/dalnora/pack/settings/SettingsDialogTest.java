/*
 * Tests the settings dialog and the login dialog reached from it. setUp starts a game-mode server,
 * waits for the home ViewPager adapter, and opens the settings dialog with level 3 and the
 * recording listener toggles. toggles appends "off" or "on" to barrage on each barrage switch.
 * Tests check switches persisted through SpHelper, the level dialog, the web pages and their JSObj
 * bridge, the ICP copy, logout into the login dialog, and the three-box unregister flow.
 */
package com.dalnora.pack.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.appbox.baseutils.SpHelper;
import com.dalnora.pack.AppTest;
import com.dalnora.pack.HomeActivity;
import com.dalnora.pack.R;
import com.dalnora.pack.dialog.DialogFactory;
import com.dalnora.pack.manager.BalanceManager;
import com.dalnora.pack.utils.SoundPlayer;
import com.dalnora.pack.view.StrokeTextView;
import com.dalnora.pack.web.bridge.JsInterface;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The settings dialog and the WeChat login dialog. */
@RunWith(RobolectricTestRunner.class)
public class SettingsDialogTest {
    /**
     * Toast text the login dialog is expected to show each time it tries to open WeChat in this
     * environment.
     */
    private static final String NO_WECHAT = "打开微信失败，请检查微信是否安装！";
    private HomeActivity home;
    /**
     * Records barrage callbacks in the order they fire.
     */
    private final List<String> barrage = new ArrayList<>();
    private Dialog settings;
    private final DialogFactory.BarrageToggleListener toggles = new DialogFactory.BarrageToggleListener() {
        @Override
        public void onBarrageOff() {
            barrage.add("off");
        }

        @Override
        public void onBarrageOn() {
            barrage.add("on");
        }
    };

    @Before
    public void setUp() {
        AppTest.startServer("game");
        home = AppTest.launchHome();
        // the pages follow the user info (BalanceManager keeps the previous test's state till then)
        AppTest.idleUntil("user info",
                () -> ((ViewPager) home.findViewById(R.id.view_pager)).getAdapter() != null);
        // The level argument 3 is what appears as "3级" in the dialog and as "我的等级：3级" in the level
        // dialog.
        settings = DialogFactory.showSettingDialog(home, 3, 40, toggles);
    }

    @After
    public void tearDown() {
        AppTest.stopServer();
    }

    private View view(Dialog dialog, int id) {
        return dialog.findViewById(id);
    }

    private String text(Dialog dialog, int id) {
        View v = view(dialog, id);
        // StrokeTextView is tested first and read through its own getText. String.valueOf turns
        // the CharSequence into a String, or "null" if it is null.
        return String.valueOf(v instanceof StrokeTextView ? ((StrokeTextView) v).getText()
                : ((TextView) v).getText());
    }

    @Test
    public void switchesPersistAndAct() {
        assertEquals("3级", text(settings, R.id.tv_level));
        AppTest.click(view(settings, R.id.iv_barrage));
        // Each getBoolean default is the opposite of the expected value, so only a written key
        // passes.
        assertFalse(SpHelper.getBoolean("key_barrage_status", true));
        AppTest.click(view(settings, R.id.iv_barrage));
        assertTrue(SpHelper.getBoolean("key_barrage_status", false));
        assertEquals("[off, on]", barrage.toString());

        int[] players = {0};
        // Counts every MediaPlayer created. With sound switched off, play() must create none;
        // after switching back on, one.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players[0]++);
        AppTest.click(view(settings, R.id.iv_sound));
        assertFalse(SpHelper.getBoolean("key_sound_status", true));
        SoundPlayer.getInstance().play(home, R.raw.show_dialog);
        assertEquals("silent while the switch is off", 0, players[0]);
        AppTest.click(view(settings, R.id.iv_sound));
        SoundPlayer.getInstance().play(home, R.raw.show_dialog);
        assertEquals(1, players[0]);

        AppTest.click(view(settings, R.id.iv_personalise));
        assertFalse(SpHelper.getBoolean("key_personalise_status", true));
    }

    @Test
    public void levelDialogAndWebPages() {
        AppTest.click(view(settings, R.id.tv_my_level));
        Dialog level = AppTest.latestDialog();
        assertEquals("我的等级：3级", text(level, R.id.tv_level));
        // The level dialog's button is expected to close the settings dialog as well.
        AppTest.click(view(level, R.id.tv_btn));
        assertFalse(level.isShowing());
        assertFalse("the button closes the settings too", settings.isShowing());

        // A new settings dialog is opened because the previous one is closed. The listener is
        // null, since barrage toggles are not used here.
        settings = DialogFactory.showSettingDialog(home, 3, 40, null);
        int[] links = {R.id.tv_customer_service, R.id.tv_customer_rules, R.id.tv_personal_kefu};
        String[] urls = {"agreement.html", "privacy.html", "help.html"};
        String[] titles = {"用户协议", "隐私政策", "帮助中心"};
        // Each link opens DialogFactory.webViewDialog with its title and the page under the stub
        // API base. The JSObj bridge must be registered on these pages.
        for (int i = 0; i < links.length; i++) {
            AppTest.click(view(settings, links[i]));
            Dialog web = DialogFactory.webViewDialog;
            assertTrue(web.isShowing());
            assertEquals(titles[i], text(web, R.id.tv_title));
            WebView webView = (WebView) ((ViewGroup) view(web, R.id.web_view_parent)).getChildAt(0);
            assertEquals("http://api.example/h5/" + urls[i], shadowOf(webView).getLastLoadedUrl());
            assertNotNull("the app's own page gets the bridge", shadowOf(webView).getJavascriptInterface("JSObj"));
            // A JsInterface built on the same WebView calls close() as the page would. The short
            // idle lets the close take effect before checking.
            new JsInterface(home, webView).close();
            AppTest.idleFor(10);
            assertFalse("the page's JSObj.close() closes it", web.isShowing());
        }
    }

    @Test
    public void aboutUsCopiesIcp() {
        AppTest.click(view(settings, R.id.tv_about_us));
        Dialog about = AppTest.latestDialog();
        TextView icp = (TextView) view(about, R.id.tv_icp);
        // Tapping the ICP text copies exactly the text shown into the clipboard's first item.
        AppTest.click(icp);
        ClipboardManager clip = (ClipboardManager) home.getSystemService(Context.CLIPBOARD_SERVICE);
        String copied = clip.getPrimaryClip().getItemAt(0).getText().toString();
        assertEquals(icp.getText().toString(), copied);
        assertTrue(icp.getText().toString().contains("ICP备"));
        // The query link opens an outside page. There the JSObj bridge must be absent and file
        // access off.
        AppTest.click(view(about, R.id.tv_query));
        WebView query = (WebView) ((ViewGroup) view(DialogFactory.webViewDialog, R.id.web_view_parent)).getChildAt(0);
        assertEquals("https://beian.miit.gov.cn/#/home", shadowOf(query).getLastLoadedUrl());
        assertNull("a third-party page gets no bridge", shadowOf(query).getJavascriptInterface("JSObj"));
        assertFalse(query.getSettings().getAllowFileAccess());
    }

    @Test
    public void logoutOpensLoginDialogWhichNeedsAgreementAndWeChat() {
        AppTest.click(view(settings, R.id.tv_logout));
        // Logout clears the login state, closes settings and shows the login dialog with the
        // agreement unchecked.
        assertFalse(BalanceManager.getInstance().isLoggedIn());
        assertFalse(settings.isShowing());
        Dialog login = DialogFactory.loginDialog;
        assertTrue(login.isShowing());
        assertEquals(View.INVISIBLE, view(login, R.id.iv_check).getVisibility());

        // Without the agreement checked, a separate question dialog (title ending in "？") appears.
        // Confirming it closes it and then attempts WeChat, which yields the toast.
        AppTest.click(view(login, R.id.ib_wx_login_btn));
        Dialog check = AppTest.latestDialog();
        assertTrue("no agreement: the check dialog asks", check != login && check.isShowing());
        assertTrue(text(check, R.id.tv_title).endsWith("？"));
        AppTest.click(view(check, R.id.tv_ok));
        assertFalse(check.isShowing());
        assertEquals(NO_WECHAT, ShadowToast.getTextOfLatestToast());

        // Cleared so the next assertion must see a toast produced by the second attempt.
        ShadowToast.reset();
        AppTest.click(view(login, R.id.check_box));
        assertEquals(View.VISIBLE, view(login, R.id.iv_check).getVisibility());
        AppTest.click(view(login, R.id.ib_wx_login_btn));
        assertEquals(NO_WECHAT, ShadowToast.getTextOfLatestToast());
        assertTrue(login.isShowing());
    }

    @Test
    public void unregisterNeedsAllThreeBoxes() {
        AppTest.click(view(settings, R.id.tv_unregister_account));
        Dialog dialog = AppTest.latestDialog();
        // With only two of three boxes ticked, continuing shows a toast and the player stays
        // logged in.
        AppTest.click(view(dialog, R.id.iv_one_box));
        AppTest.click(view(dialog, R.id.iv_two_box));
        AppTest.click(view(dialog, R.id.tv_continue));
        assertEquals("您需同意所有条款，才能进行账号注销", ShadowToast.getTextOfLatestToast());
        assertTrue(BalanceManager.getInstance().isLoggedIn());

        // With all three boxes ticked, the test waits for logout, then expects the login dialog
        // and the server's loggedIn flag to be false.
        AppTest.click(view(dialog, R.id.iv_three_box));
        AppTest.click(view(dialog, R.id.tv_continue));
        AppTest.idleUntil("user_cancel", () -> !BalanceManager.getInstance().isLoggedIn());
        assertTrue(DialogFactory.loginDialog.isShowing());
        assertFalse("the server forgot the player", AppTest.server.state.loggedIn);
    }
}
