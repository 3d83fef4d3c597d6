// Stand-in for RxPermissions (not served): asks for permissions and emits whether all were granted.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Stand-in for RxPermissions (not served): request(...) gives an Observable that, on subscribe,
 * emits true at once when every permission is already granted; otherwise it asks the system
 * through a headless RxPermissionsFragment and emits true only if all were granted, then
 * completes.
 */
public class RxPermissions {

    static final String TAG = "RxPermissions";

    private final FragmentActivity activity;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    public Observable<Boolean> request(final String... permissions) {
        return Observable.create(new RequestOnSubscribe(permissions));
    }

    private boolean allGranted(String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private class RequestOnSubscribe implements ObservableOnSubscribe<Boolean> {
        private final String[] permissions;

        RequestOnSubscribe(String[] permissions) {
            this.permissions = permissions;
        }

        @Override
        public void subscribe(ObservableEmitter<Boolean> emitter) {
            if (allGranted(permissions)) {
                emitter.onNext(true);
                emitter.onComplete();
                return;
            }
            RxPermissionsFragment fragment = new RxPermissionsFragment();
            fragment.emitter = emitter;
            // Added synchronously so the fragment is attached before it asks for the permissions.
            activity.getSupportFragmentManager().beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
            fragment.requestPermissions(permissions, RxPermissionsFragment.REQUEST_CODE);
        }
    }
}
