package top.torrovio.foundation.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

public class LaunchUtil {

    private LaunchUtil() {
    }

    /**
     * Opens the dialer with the number filled in (the user still taps call); an empty number does
     * nothing.
     */
    public static void openPhone(Context context, String phone) {
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        // trim drops spaces around the number before it goes into the tel: URI.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone.trim()));
        // NEW_TASK lets a non-Activity context, such as the application, start the dialer.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
