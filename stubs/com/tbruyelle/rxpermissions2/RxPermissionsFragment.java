// Part of the RxPermissions stand-in (not served): receives the system's permission answer.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;

import io.reactivex.ObservableEmitter;

/**
 * Part of the RxPermissions stand-in (not served): a headless fragment that receives the answer to
 * one permission request, emits whether every permission was granted, completes, and removes
 * itself.
 */
public class RxPermissionsFragment extends Fragment {

    static final int REQUEST_CODE = 42;

    /** Null when the system re-created this fragment; then no one waits for the answer. */
    ObservableEmitter<Boolean> emitter;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_CODE) {
            return;
        }
        // An interrupted request gives no results, which counts as not granted.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                granted = false;
            }
        }
        if (emitter != null) {
            emitter.onNext(granted);
            emitter.onComplete();
        }
        if (getFragmentManager() != null) {
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
