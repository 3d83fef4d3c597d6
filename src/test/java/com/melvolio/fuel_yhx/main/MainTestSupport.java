package com.melvolio.fuel_yhx.main;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;

import com.melvolio.fuel_yhx.AppTestBase;
import com.melvolio.fuel_yhx.R;
import com.melvolio.fuel_yhx.conpoment.widget.ViewPagerFix;
import com.melvolio.fuel_yhx.view.activity.MainActivity;

import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/** Helpers shared by the tests of the main screen and its four tabs. */
abstract class MainTestSupport extends AppTestBase {

    /** The fragment of the given type hosted by the main screen's pager. */
    static <T extends Fragment> T tab(MainActivity main, Class<T> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    static ViewPagerFix pager(MainActivity main) {
        return main.findViewById(R.id.view_pager);
    }

    /** How many requests the app's own OkHttp logger has written for method + url since the test began. */
    static int requests(String methodAndUrl) {
        int n = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("OkHttp")) {
            if (item.msg.startsWith("--> " + methodAndUrl + " ") || item.msg.equals("--> " + methodAndUrl)) {
                n++;
            }
        }
        return n;
    }

    static String api(String path) {
        return "https://app.example/client/api/" + path;
    }

    static String startedClass(Intent intent) {
        return intent.getComponent().getClassName();
    }

    static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
