/*
 * Returns the device's API level from Build.VERSION.SDK_INT.
 */
package com.evtelin.kamusjava.Helper;

import android.os.Build;

public class AndroidVersion
{
    public static int getSdkInt() {
        return Build.VERSION.SDK_INT;
    }
}
