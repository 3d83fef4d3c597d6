/*
 * Starts the app's launcher activity against a local backend and reports its first screen. HTTPS
 * proxy and trust store properties are set before the activity exists, so the app's first requests
 * already reach the backend. The launcher is found from the manifest's MAIN/LAUNCHER entry and its
 * class is loaded by name, so nothing here names a screen. NATIVE graphics mode makes Canvas draws
 * produce real pixels, which the screenshot needs. printTexts walks the same view trees that are
 * drawn.
 */
package host;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.util.List;

import backend.FuelBackend;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part of a start: with the backend replacement running on this machine, Robolectric
 * creates the manifest's application and launches its launcher activity, then this prints the texts
 * on the first screen (dialogs included) and writes a screenshot of it.
 * Run: mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false (screenshot: target/start.png).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        FuelBackend backend = FuelBackend.start(0);
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", String.valueOf(backend.port()));
        System.setProperty("javax.net.ssl.trustStore", FuelBackend.trustStore());
        System.setProperty("javax.net.ssl.trustStorePassword", FuelBackend.TRUST_PASSWORD);
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(pkg);
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launch, 0);
        // Takes the first activity that matches; a manifest without a launcher entry makes get(0)
        // throw.
        String launcher = found.get(0).activityInfo.name;
        launch.setClassName(pkg, launcher);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(launcher);
        // setup() runs create, start and resume and makes the activity visible. idle() then runs
        // what those steps queued on the main looper.
        Activity activity = Robolectric.buildActivity(type, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        View screen = activity.getWindow().getDecorView();
        System.out.println("Screen: " + launcher);
        printTexts(screen);
        // Width and height are floored at 1, because Bitmap.createBitmap rejects zero sizes, which
        // a view with no layout would report.
        Bitmap shot = Bitmap.createBitmap(Math.max(screen.getWidth(), 1), Math.max(screen.getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(shot);
        canvas.drawColor(Color.WHITE);
        screen.draw(canvas);
        // Each dialog still showing is drawn over a translucent black wash (alpha 0x66) and
        // centred on the shot. A dialog larger than the screen gets negative offsets and is
        // clipped.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (!dialog.isShowing()) {
                continue;
            }
            View view = dialog.getWindow().getDecorView();
            System.out.println("Dialog:");
            printTexts(view);
            canvas.drawColor(0x66000000);
            canvas.save();
            canvas.translate((shot.getWidth() - view.getWidth()) / 2f, (shot.getHeight() - view.getHeight()) / 2f);
            view.draw(canvas);
            canvas.restore();
        }
        String path = System.getProperty("start.screenshot", "target/start.png");
        try (FileOutputStream out = new FileOutputStream(path)) {
            // PNG is lossless, so the quality value of 100 is ignored.
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + path);
        backend.stop();
    }

    /**
     * Prints depth-first, each parent before its children. isShown is false when the view or any
     * ancestor is hidden, so a hidden branch is skipped whole. Buttons and edit fields are
     * TextView subclasses, so their texts print too.
     */
    private static void printTexts(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
