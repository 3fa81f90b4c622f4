package com.torvavel.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

public class PermissionUtils extends AppCompatActivity {
    /**
     * Request code that is both passed to requestPermissions and matched in
     * onRequestPermissionsResult. It is a mutable static, so changing it affects both.
     */
    public static int REQUEST_STORAGE_PERMISSION = 2;

    RequestPermissionAction onPermissionCallBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Method to check external storage read and write permission
     *
     * @return true if neither permission is granted
     */
    private boolean checkExternalStoragePermission(Context context) {
        return (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED);
    }

    /**
     * Requests external storage permissions if missing, otherwise reports them as granted
     */
    public void readExternalStoragePermission(RequestPermissionAction action, Activity activity) {
        // The callback is kept on this instance so the result handler can report back. A later
        // call replaces it.
        onPermissionCallBack = action;
        // Below API 23 permissions are granted at install, so the action is told "granted" at
        // once. The same happens when either permission is already held.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && checkExternalStoragePermission(activity)) {
            // Results go to the given activity's onRequestPermissionsResult. This class's override
            // sees them only when that activity is this instance.
            activity.requestPermissions(new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
            }, REQUEST_STORAGE_PERMISSION);
        } else {
            if (action != null) {
                action.permissionGranted();
            }
        }
    }

    /***
     * This is the method which will return output after we have provide permission for read write
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // if request is cancelled, the result arrays are empty.
        if (grantResults.length == 0) {
            return;
        }

        // Only the first result decides the outcome, which is WRITE_EXTERNAL_STORAGE. The READ
        // result is not looked at.
        if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (REQUEST_STORAGE_PERMISSION == requestCode) {
                // permission was granted
                if (onPermissionCallBack != null) {
                    onPermissionCallBack.permissionGranted();
                }
            }
        } else if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
            // permission denied
            if (REQUEST_STORAGE_PERMISSION == requestCode) {
                if (onPermissionCallBack != null) {
                    onPermissionCallBack.permissionDenied();
                }
            }
        }
    }

    public interface RequestPermissionAction {

        void permissionGranted();

        void permissionDenied();
    }

}
