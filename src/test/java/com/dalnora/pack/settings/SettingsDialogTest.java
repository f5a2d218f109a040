package com.dalnora.pack.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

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

/** Jobs 10 and 11: the settings dialog and the WeChat login dialog. */
@RunWith(RobolectricTestRunner.class)
public class SettingsDialogTest {
    private HomeActivity home;
    private final List<String> barrage = new ArrayList<>();
    private Dialog settings;

    @Before
    public void setUp() {
        AppTest.startServer("game");
        home = AppTest.launchHome();
        AppTest.idleUntil("user info", () -> BalanceManager.getInstance().isLoggedIn());
        settings = DialogFactory.showSettingDialog(home, 3, 40, new DialogFactory.BarrageToggleListener() {
            @Override
            public void onBarrageOff() {
                barrage.add("off");
            }

            @Override
            public void onBarrageOn() {
                barrage.add("on");
            }
        });
    }

    @After
    public void tearDown() {
        AppTest.stopServer();
    }

    private View view(Dialog dialog, int id) {
        return dialog.findViewById(id);
    }

    @Test
    public void switchesPersistAndAct() {
        assertEquals("3级", ((TextView) view(settings, R.id.tv_level)).getText().toString());
        AppTest.click(view(settings, R.id.iv_barrage));
        assertFalse(SpHelper.getBoolean("key_barrage_status", true));
        AppTest.click(view(settings, R.id.iv_barrage));
        assertTrue(SpHelper.getBoolean("key_barrage_status", false));
        assertEquals("[off, on]", barrage.toString());

        int[] players = {0};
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
        assertEquals("我的等级：3级", ((TextView) view(level, R.id.tv_level)).getText().toString());
        AppTest.click(view(level, R.id.tv_btn));
        assertFalse(level.isShowing());
        assertFalse("the button closes the settings too", settings.isShowing());

        settings = DialogFactory.showSettingDialog(home, 3, 40, null);
        int[][] pages = {{R.id.tv_customer_service, 0}, {R.id.tv_customer_rules, 1}, {R.id.tv_personal_kefu, 2}};
        String[] urls = {"agreement.html", "privacy.html", "help.html"};
        String[] titles = {"用户协议", "隐私政策", "帮助中心"};
        for (int[] page : pages) {
            AppTest.click(view(settings, page[0]));
            Dialog web = DialogFactory.webViewDialog;
            assertTrue(web.isShowing());
            assertEquals(titles[page[1]], ((StrokeTextView) view(web, R.id.tv_title)).getText().toString());
            WebView webView = (WebView) ((ViewGroup) view(web, R.id.web_view_parent)).getChildAt(0);
            assertEquals("http://api.example/h5/" + urls[page[1]], shadowOf(webView).getLastLoadedUrl());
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
        AppTest.click(icp);
        ClipboardManager clipboard = (ClipboardManager) home.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(icp.getText().toString(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertTrue(icp.getText().toString().contains("ICP备"));
    }

    @Test
    public void logoutOpensLoginDialogWhichNeedsAgreementAndWeChat() {
        AppTest.click(view(settings, R.id.tv_logout));
        assertFalse(BalanceManager.getInstance().isLoggedIn());
        assertFalse(settings.isShowing());
        Dialog login = DialogFactory.loginDialog;
        assertTrue(login.isShowing());
        assertEquals(View.INVISIBLE, view(login, R.id.iv_check).getVisibility());

        AppTest.click(view(login, R.id.ib_wx_login_btn));
        Dialog check = AppTest.latestDialog();
        assertTrue("without the agreement the check dialog asks", check != login && check.isShowing());
        assertTrue(((TextView) view(check, R.id.tv_title)).getText().toString().contains("？"));
        AppTest.click(view(check, R.id.tv_ok));
        assertFalse(check.isShowing());
        assertEquals("打开微信失败，请检查微信是否安装！", ShadowToast.getTextOfLatestToast());

        ShadowToast.reset();
        AppTest.click(view(login, R.id.check_box));
        assertEquals(View.VISIBLE, view(login, R.id.iv_check).getVisibility());
        AppTest.click(view(login, R.id.ib_wx_login_btn));
        assertEquals("打开微信失败，请检查微信是否安装！", ShadowToast.getTextOfLatestToast());
        assertTrue(login.isShowing());
    }

    @Test
    public void unregisterNeedsAllThreeBoxes() {
        AppTest.click(view(settings, R.id.tv_unregister_account));
        Dialog dialog = AppTest.latestDialog();
        AppTest.click(view(dialog, R.id.iv_one_box));
        AppTest.click(view(dialog, R.id.iv_two_box));
        AppTest.click(view(dialog, R.id.tv_continue));
        assertEquals("您需同意所有条款，才能进行账号注销", ShadowToast.getTextOfLatestToast());
        assertTrue(BalanceManager.getInstance().isLoggedIn());

        AppTest.click(view(dialog, R.id.iv_three_box));
        AppTest.click(view(dialog, R.id.tv_continue));
        AppTest.idleUntil("user_cancel", () -> !BalanceManager.getInstance().isLoggedIn());
        assertTrue(DialogFactory.loginDialog.isShowing());
        assertFalse("the server forgot the player", AppTest.server.state.loggedIn);
    }
}
