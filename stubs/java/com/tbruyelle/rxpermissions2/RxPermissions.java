// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2, not served): asks the framework for permissions through
// a headless fragment and emits one Permission per name (or one for all) once answered.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class RxPermissions {
    private static final String TAG = "RxPermissions";
    private static final int REQUEST_CODE = 42;
    private final FragmentActivity activity;

    public RxPermissions(@NonNull FragmentActivity activity) {
        this.activity = activity;
    }

    public Observable<Permission> requestEach(String... permissions) {
        List<Permission> answered = new ArrayList<>();
        List<String> toAsk = new ArrayList<>();
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(activity, p) == PackageManager.PERMISSION_GRANTED) {
                answered.add(new Permission(p, true, false));
            } else {
                toAsk.add(p);
            }
        }
        if (toAsk.isEmpty()) return Observable.fromIterable(answered);
        FragmentManager manager = activity.getSupportFragmentManager();
        RequestFragment fragment = (RequestFragment) manager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RequestFragment();
            manager.beginTransaction().add(fragment, TAG).commitNow();
        }
        PublishSubject<Permission> subject = PublishSubject.create();
        fragment.subject = subject;
        fragment.requestPermissions(toAsk.toArray(new String[0]), REQUEST_CODE);
        // In this stub, names already granted come first and the asked ones follow once answered,
        // and the framework is asked during this call. RxPermissions emits the names in the order
        // given and asks only when the Observable is subscribed to.
        return Observable.concat(Observable.fromIterable(answered), subject);
    }

    /** One Permission for all the names once all are answered: granted when every one is. */
    public Observable<Permission> requestEachCombined(String... permissions) {
        return requestEach(permissions).toList().toObservable().map(all -> {
            boolean granted = true, rationale = false;
            for (Permission p : all) {
                granted &= p.granted;
                rationale |= p.shouldShowRequestPermissionRationale;
            }
            return new Permission(String.join(", ", permissions), granted, rationale);
        });
    }

    public static class RequestFragment extends Fragment {
        PublishSubject<Permission> subject;

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            if (requestCode != REQUEST_CODE || subject == null) return;
            PublishSubject<Permission> s = subject;
            subject = null;
            for (int i = 0; i < permissions.length; i++) {
                boolean granted = i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED;
                s.onNext(new Permission(permissions[i], granted, !granted && shouldShowRequestPermissionRationale(permissions[i])));
            }
            s.onComplete();
        }
    }
}
