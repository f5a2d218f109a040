// Stand-in for risk.control.device.DeviceInfo (a device-risk SDK, not served by any registry):
// getBlackBox() returns a fingerprint of the device, the SHA-256 hex of its android.os.Build fields.
package risk.control.device;

import android.os.Build;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class DeviceInfo {

    public static String getBlackBox() throws NoSuchAlgorithmException {
        String fields = Build.MANUFACTURER + "|" + Build.BRAND + "|" + Build.MODEL + "|" + Build.DEVICE
                + "|" + Build.FINGERPRINT + "|" + Build.VERSION.SDK_INT;
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-256").digest(fields.getBytes(StandardCharsets.UTF_8))) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
