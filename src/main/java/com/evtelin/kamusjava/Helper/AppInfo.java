/*
 * Static helpers that read this app's identity through the context held in
 * MainApplication.appContext: the package manager, the package name, a short package name, the
 * launcher icon as a Bitmap and the label. getAppIcon and getAppName return null instead of
 * throwing when a lookup fails or yields null. The other helpers assume appContext is already set.
 */
package com.evtelin.kamusjava.Helper;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.evtelin.kamusjava.MainApplication;

public class AppInfo
{
    public static Context getContext() {
        return MainApplication.appContext;
    }

    public static PackageManager getPackageManager() {
        return getContext().getPackageManager();
    }

    public static String getPackageName() {
        return getContext().getPackageName();
    }

    public static Bitmap getAppIcon()
    {
        try
        {
            // Get application icon
            PackageManager pm = getPackageManager();
            if (pm == null) return null;
            // getApplicationInfo throws NameNotFoundException for an unknown package, which the
            // catch below turns into null.
            ApplicationInfo applicationInfo = pm.getApplicationInfo(getPackageName(), 0);
            if (applicationInfo == null) return null;
            Drawable appIcon = applicationInfo.loadIcon(pm);
            // The Drawable is converted to a Bitmap by BitmapHelper.drawableToBitmap.
            return BitmapHelper.drawableToBitmap(appIcon);
        }
        catch (Exception e)
        {
            // failed to get app icon
        }
        return null;
    }

    public static String getShortPackageName() {
        String rawPackageName = getPackageName();
        // Keeps the text after the last dot, e.g. "com.example.app" gives "app"; with no dot,
        // lastIndexOf returns -1 and the whole name is kept.
        return rawPackageName.substring(rawPackageName.lastIndexOf(".") + 1);
    }

    public static String getAppName()
    {
        try
        {
            // Get application label
            PackageManager pm = getPackageManager();
            if (pm == null) return null;
            ApplicationInfo applicationInfo = pm.getApplicationInfo(getPackageName(), 0);
            if (applicationInfo == null) return null;
            CharSequence appLabel = applicationInfo.loadLabel(pm);
            if (appLabel == null) return null;
            return appLabel.toString();
        }
        catch (Exception e)
        {
            // failed to get app name
        }
        return null;
    }
}
