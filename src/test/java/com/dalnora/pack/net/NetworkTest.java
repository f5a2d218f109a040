/*
 * Checks the network layer's rules as the screens see them. With the base URL pointed at a port
 * where nothing answers, the launch shows the network error toast. With encryption switched on by
 * the server config, a withdrawal below the threshold is refused with a toast, pays nothing and
 * leaves fund unchanged. Its business_data is not sent as plain JSON, yet the server still reads
 * the id and type from it. With encryption off, a fund of 0.5 pays out 0.3 and leaves 0.2.
 */
package com.dalnora.pack.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.Toast;

import com.dalnora.pack.AppTest;
import com.dalnora.pack.HomeActivity;
import com.dalnora.pack.config.GameConfig;
import com.dalnora.pack.databinding.CenterToastBinding;
import com.dalnora.pack.utils.ExtractHelper;
import com.dalnora.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The rules the screens rest on: failures reach onError, refusals reach the callers' branches, params travel as business_data. */
@RunWith(RobolectricTestRunner.class)
public class NetworkTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = AppTest.startServer("game");
    }

    @After
    public void tearDown() {
        AppTest.stopServer();
        // GameConfig.isEncrypt is static, so it is reset here to keep it from carrying into later
        // tests.
        GameConfig.isEncrypt = false;
    }

    @Test
    public void unreachableServerReachesOnError() {
        // Port 1 on the loopback address has nothing listening, so every request fails.
        System.setProperty("api.base.url", "http://127.0.0.1:1");
        AppTest.launchHome();
        AppTest.idleUntil("network error toast", () -> "网络异常，请稍后重试".equals(toastText()));
    }

    @Test
    public void refusalIsShownAndParamsTravelAsBusinessData() {
        server.state.encrypt = true;
        server.state.fund = 0.1;
        HomeActivity home = AppTest.launchHome();
        // Encryption counts only once the app has applied the config from the server.
        AppTest.idleUntil("config applied", () -> GameConfig.isEncrypt);
        boolean[] paid = {false};
        ExtractHelper.extract(home, "2001", "fund", true, cash -> paid[0] = true);
        AppTest.idleUntil("refusal toast", () -> "余额满0.3元即可提现".equals(toastText()));
        assertFalse(paid[0]);
        assertEquals(0.1, server.state.fund, 1e-9);
        StubServer.Call call = lastExtract();
        // Encrypted business_data is not JSON object text, yet the server still decodes the id and
        // type from it.
        assertFalse(call.rawBusinessData.startsWith("{"));
        assertEquals("2001", call.params.get("id").getAsString());
        assertEquals("fund", call.params.get("type").getAsString());

        // Turned off directly, so the second request goes out as plain JSON.
        GameConfig.isEncrypt = false;
        server.state.fund = 0.5;
        ExtractHelper.extract(home, "2001", "fund", true, cash -> paid[0] = true);
        AppTest.idleUntil("withdrawal paid", () -> paid[0]);
        assertTrue(lastExtract().rawBusinessData.startsWith("{\""));
        // 0.5 − 0.3 leaves 0.2, and the first fund record holds the 0.3 taken out.
        assertEquals(0.2, server.state.fund, 1e-9);
        assertEquals(0.3, server.state.fundRecords.get(0).amount, 1e-9);
    }

    private StubServer.Call lastExtract() {
        // Keeps the last matching call, so the second check sees the newer request.
        StubServer.Call found = null;
        for (StubServer.Call c : server.state.calls) {
            if (c.path.equals("/behaviors/extract")) {
                found = c;
            }
        }
        return found;
    }

    private static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        // The toast uses a custom centre layout, so its text is read from tvDesc through the
        // binding.
        return toast == null ? null : CenterToastBinding.bind(toast.getView()).tvDesc.getText().toString();
    }
}
