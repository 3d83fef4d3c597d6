// Stand-in for githang status-bar-compat's StatusBarCompat (not served): sets the status bar colour and icons.
package com.githang.statusbar;

import android.app.Activity;
import android.os.Build;
import android.support.v4.graphics.ColorUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Stand-in for githang status-bar-compat's StatusBarCompat (not served): sets the window's status
 * bar colour and, from API 23, whether the status bar icons are dark (for a light bar). Before
 * API 21 the status bar colour cannot be set, so nothing changes there.
 */
public class StatusBarCompat {

    /**
     * Dark icons are chosen when the colour is light, so the icons stay readable on it.
     */
    public static void setStatusBarColor(Activity activity, int color) {
        setStatusBarColor(activity, color, ColorUtils.calculateLuminance(color) > 0.5);
    }

    public static void setStatusBarColor(Activity activity, int color, boolean lightStatusBar) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = window.getDecorView();
            // Only the light-status-bar flag changes; the other system UI flags are kept.
            int flags = decor.getSystemUiVisibility();
            if (lightStatusBar) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decor.setSystemUiVisibility(flags);
        }
    }
}
