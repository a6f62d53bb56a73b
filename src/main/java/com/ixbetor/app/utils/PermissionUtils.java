package com.ixbetor.app.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;

/**
 * Utility methods to help with requesting permissions
 */
public class PermissionUtils {

    /**
     * @return true if the permission array has PERMISSION_GRANTED for all requested permissions
     */
    public static boolean verifyPermissions(int[] grantResults) {
        // At least one result must be checked.
        if(grantResults.length < 1) {
            // An empty result array means nothing was granted, for example when the permission
            // request was interrupted.
            return false;
        }

        // Verify that each required permission has been granted, otherwise return false.
        for (int result : grantResults) {
            // A single denied permission fails the whole request.
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static boolean shouldDoRuntimePermissionCheck(Context context, String permission) {
        // True means the permission is not yet granted and still has to be requested.
        return !PermissionUtils.isPermissionGranted(context, permission);
    }

    /**
     * Check to see if an app feature has a permission granted
     */
    public static boolean isPermissionGranted(Context context, String permission) {
        boolean permissionGranted = false;
        // This checks the grant state only; it never prompts the user.
        if (ActivityCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
            permissionGranted = true;
        }
        return permissionGranted;
    }
}
