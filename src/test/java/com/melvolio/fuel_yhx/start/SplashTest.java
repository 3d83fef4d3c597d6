/*
 * Drives the splash screen through a first run and a later run. The first run grants all five
 * permissions up front, so only the privacy dialog stands between launch and the main screen. The
 * later run marks the policy as read, skips the dialog, and denies every permission the screen
 * asks for.
 */
package com.melvolio.fuel_yhx.start;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;

import com.blankj.utilcode.util.SPUtils;
import com.melvolio.fuel_yhx.AppTestBase;
import com.melvolio.fuel_yhx.R;
import com.melvolio.fuel_yhx.view.activity.MainActivity;
import com.melvolio.fuel_yhx.view.activity.SplashActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J1: first-run consent, then the permissions, then the main screen. */
public class SplashTest extends AppTestBase {
    /**
     * Granting exactly these in the first test keeps the splash screen from asking for any.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE};

    @Test
    public void firstRunConsentThenMainScreen() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        SplashActivity splash = launch(SplashActivity.class);
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertTrue(privacy.isShowing());

        privacy.findViewById(R.id.btn_confirm).performClick();
        assertTrue(SPUtils.getInstance().getBoolean("hasRead"));
        // Confirming stores hasRead. The move to the main screen waits on the main looper, so one
        // second of virtual time is run before looking.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void secondRunSkipsTheDialogAndDeniedPermissionsStayOnSplash() {
        SPUtils.getInstance().put("hasRead", true);
        SplashActivity splash = launch(SplashActivity.class);
        assertNull(ShadowDialog.getLatestDialog());
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));

        // Robolectric records a runtime permission request as a started activity with this action,
        // which is how the request is seen.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(splash).getNextStartedActivity().getAction());
        int code = shadowOf(splash).getLastRequestedPermission().requestCode;
        // One denied result for each of the five requested permissions.
        int[] denied = new int[PERMISSIONS.length];
        java.util.Arrays.fill(denied, android.content.pm.PackageManager.PERMISSION_DENIED);
        splash.onRequestPermissionsResult(code, shadowOf(splash).getLastRequestedPermission().requestedPermissions, denied);
        idle();

        // With every permission denied, the splash screen starts nothing, stays open and shows its
        // toast.
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());
        assertEquals("为保证应用正常运行,请在权限管理开启必要权限!", toast());
    }
}
