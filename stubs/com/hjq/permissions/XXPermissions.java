// Stand-in for XXPermissions: asks the system for the permissions not yet granted (through a
// headless fragment) and reports the granted and denied ones to the callback.
package com.hjq.permissions;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

public final class XXPermissions {
    private final FragmentActivity mActivity;
    private final List<String> mPermissions = new ArrayList<>();

    private XXPermissions(FragmentActivity activity) {
        mActivity = activity;
    }

    public static XXPermissions with(FragmentActivity activity) {
        return new XXPermissions(activity);
    }

    public XXPermissions permission(String permission) {
        if (!mPermissions.contains(permission)) {
            mPermissions.add(permission);
        }
        return this;
    }

    public void request(OnPermissionCallback callback) {
        List<String> denied = new ArrayList<>();
        for (String p : mPermissions) {
            if (ContextCompat.checkSelfPermission(mActivity, p) != PackageManager.PERMISSION_GRANTED) {
                denied.add(p);
            }
        }
        if (denied.isEmpty()) {
            callback.onGranted(new ArrayList<>(mPermissions), true);
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.permissions = mPermissions;
        fragment.toRequest = denied;
        fragment.callback = callback;
        mActivity.getSupportFragmentManager().beginTransaction().add(fragment, "XXPermissions").commitAllowingStateLoss();
    }

    public static class RequestFragment extends Fragment {
        private static final int REQUEST_CODE = 1024;
        List<String> permissions;
        List<String> toRequest;
        OnPermissionCallback callback;

        @Override
        public void onResume() {
            super.onResume();
            if (callback == null) {
                // 重建后没有回调，直接移除
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            } else if (toRequest != null) {
                requestPermissions(toRequest.toArray(new String[0]), REQUEST_CODE);
                toRequest = null;
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] names, @NonNull int[] grantResults) {
            List<String> granted = new ArrayList<>();
            List<String> denied = new ArrayList<>();
            for (String p : permissions) {
                if (ContextCompat.checkSelfPermission(requireContext(), p) == PackageManager.PERMISSION_GRANTED) {
                    granted.add(p);
                } else {
                    denied.add(p);
                }
            }
            OnPermissionCallback cb = callback;
            callback = null;
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (!granted.isEmpty()) {
                cb.onGranted(granted, denied.isEmpty());
            }
            if (!denied.isEmpty()) {
                // This stub always passes false for never, even when the user has denied a
                // permission for good; XXPermissions passes true when any of the denied
                // permissions was denied permanently.
                cb.onDenied(denied, false);
            }
        }
    }
}
