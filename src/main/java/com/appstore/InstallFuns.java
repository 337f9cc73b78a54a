/*
 * Checks for installed packages through the package manager and opens Play store pages. The check
 * is static and needs only a Context. The page opener uses the activity passed at construction.
 */
package com.appstore;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

/**
 * Whether an app is installed, and its store page.
 */
public class InstallFuns {
    private final Activity activity;

    public InstallFuns(Activity activity) {
        this.activity = activity;
    }

    public static boolean isInstalled(Context context, String packageName) {
        try {
            // Flags 0 asks only for the basic package info. The lookup throws
            // NameNotFoundException when no such package exists, which is read as not installed.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Opens the store page of the package; the page needs only the package, not the app center's id. */
    public void goTOAppGP(String packageName, String packageId) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
    }
}
