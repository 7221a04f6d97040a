/*
 * Stand-in for RxPermissions (com.tbruyelle.rxpermissions2), which no registry serves. Written from
 * this app's callers, with only what they call, over the platform's runtime-permission API: the
 * missing permissions are asked for through a headless fragment, whose result is emitted.
 */
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

public class RxPermissions {

    static final String TAG = "RxPermissions";

    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    /**
     * Emits once, on subscription: true when every permission is granted, asking the user for
     * those not granted yet; false when any is refused. Call it on the main thread.
     */
    public Observable<Boolean> request(String... permissions) {
        // The missing permissions are worked out when request is called, not on subscription as in
        // RxPermissions, so a grant made before subscribing is still asked for.
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            return Observable.just(true);
        }
        return Observable.create(emitter ->
                getFragment().request(missing.toArray(new String[0]), emitter));
    }

    private RxPermissionsFragment getFragment() {
        FragmentManager manager = activity.getFragmentManager();
        RxPermissionsFragment fragment = (RxPermissionsFragment) manager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RxPermissionsFragment();
            manager.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
            manager.executePendingTransactions();
        }
        return fragment;
    }
}
