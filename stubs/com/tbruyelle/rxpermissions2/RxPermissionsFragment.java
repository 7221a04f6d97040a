/*
 * Part of the RxPermissions stand-in (see RxPermissions): a fragment without a view that asks
 * the platform for permissions and hands each answer to the request that is waiting for it.
 */
package com.tbruyelle.rxpermissions2;

import android.app.Fragment;
import android.content.pm.PackageManager;
import android.util.SparseArray;

import io.reactivex.ObservableEmitter;

public class RxPermissionsFragment extends Fragment {

    private final SparseArray<ObservableEmitter<Boolean>> pending = new SparseArray<>();
    private int nextRequestCode = 1;

    void request(String[] permissions, ObservableEmitter<Boolean> emitter) {
        int requestCode = nextRequestCode++;
        pending.put(requestCode, emitter);
        requestPermissions(permissions, requestCode);
    }

    /** An empty answer (the request was interrupted) counts as refused. */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        ObservableEmitter<Boolean> emitter = pending.get(requestCode);
        if (emitter == null) {
            return;
        }
        pending.remove(requestCode);
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        emitter.onNext(granted);
        emitter.onComplete();
    }
}
