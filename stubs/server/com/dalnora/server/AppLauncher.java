// The start command's launcher (run by surefire from stubs/run-app.sh, not part of the test suite): the server
// stand-in in the mode of -Dapp.mode, HomeActivity under Robolectric as the device, the screen's texts printed and
// a screenshot saved to target/screenshots/home.png.
package com.dalnora.server;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.airbnb.lottie.LottieTask;
import com.appbox.baseutils.SpHelper;
import com.dalnora.pack.HomeActivity;
import com.dalnora.pack.R;
import com.dalnora.pack.view.StrokeTextView;
import com.dalnora.pack.view.VideoPlayer;

import cn.jzvd.Jzvd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.Predicate;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class AppLauncher {

    @Test
    public void start() throws Exception {
        String mode = System.getProperty("app.mode", "game");
        StubServer server = StubServer.start(0, mode);
        System.setProperty("api.base.url", server.baseUrl());
        deviceMedia();
        // Lottie tasks run inline on the calling thread here, not on Lottie's default background
        // thread pool.
        LottieTask.EXECUTOR = Runnable::run;
        SpHelper.putBoolean(HomeActivity.KEY_INFO_PROTECTED, true);
        Activity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        if ("review".equals(mode)) {
            settle(root, R.id.tv_question);
        } else {
            // a new player first sees the start guide: tap its start button as a person would
            settle(root, R.id.tv_start, R.id.tv_answer_one);
            View start = root.findViewById(R.id.tv_start);
            if (start != null && start.isShown()) {
                start.performClick();
                settle(root, R.id.tv_answer_one);
            }
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        View screen = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : root;
        System.out.println("==== " + mode + " screen: visible texts ====");
        printTexts(root);
        if (screen != root) {
            System.out.println("---- dialog ----");
            printTexts(screen);
        }
        VideoPlayer player = root.findViewById(R.id.video_layout);
        if (player != null) {
            player = player.getVisibility() == View.VISIBLE ? player : root.findViewById(R.id.video_layout2);
            System.out.println("video: " + player.jzDataSource.getCurrentUrl()
                    + (player.state == Jzvd.STATE_PLAYING ? " playing" : " state " + player.state) + ", poster "
                    + (root.findViewById(R.id.poster_bg).getVisibility() == View.VISIBLE ? "shown" : "gone"));
        }
        File out = new File("target/screenshots/home.png");
        out.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        root.draw(canvas);
        if (screen != root) {
            // On a device the system composes a dialog's window over the activity; here it is
            // drawn onto the same bitmap over a half-transparent black layer.
            canvas.drawColor(0x80000000);
            screen.draw(canvas);
        }
        try (FileOutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("screenshot: " + out.getAbsolutePath());
        server.stop();
    }

    /** The device's media: every source plays 3 s after preparing for 10 ms, its first frame shown 10 ms in. */
    public static void deviceMedia() {
        // Every data source gets this same info, whatever its URL or bytes, unlike a real
        // MediaPlayer, which reads them from the media.
        ShadowMediaPlayer.setMediaInfoProvider((DataSource ds) -> {
            ShadowMediaPlayer.MediaInfo info = new ShadowMediaPlayer.MediaInfo(3000, 10);
            info.scheduleInfoAtOffset(10, MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START, 0);
            return info;
        });
    }

    /** Runs the main looper, its clock moving 100 ms a step, until one of the views shows text (20 s at most). */
    private static void settle(View root, int... ids) throws InterruptedException {
        Predicate<View> shown = v -> v != null && v.isShown() && !texts(v).trim().isEmpty();
        long end = System.currentTimeMillis() + 20_000;
        while (System.currentTimeMillis() < end) {
            // The main looper's clock moves only when idled here, unlike a device's, so each pass
            // runs the work due in the next 100 ms.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            for (int id : ids) {
                if (shown.test(root.findViewById(id))) {
                    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
                    return;
                }
            }
            Thread.sleep(50);
        }
    }

    private static String texts(View v) {
        if (v instanceof TextView) {
            return ((TextView) v).getText().toString();
        }
        StringBuilder sb = new StringBuilder();
        if (v instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) v;
            for (int i = 0; i < group.getChildCount(); i++) {
                sb.append(texts(group.getChildAt(i)));
            }
        }
        return sb.toString();
    }

    private static void printTexts(View v) {
        if (!v.isShown()) {
            return;
        }
        if (v instanceof TextView || v instanceof StrokeTextView) {
            String text = (v instanceof TextView ? ((TextView) v).getText() : ((StrokeTextView) v).getText()).toString().trim();
            if (!text.isEmpty()) {
                System.out.println(text.replace('\n', ' '));
            }
        } else if (v instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) v;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
