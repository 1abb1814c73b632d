package com.evtelin.kamusjava.Helper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class FileNameHelper {

    /**
     * The current time as "yyyyMMdd_HHmmss", so log files sort by the moment they were written.
     */
    public static String getPrefix() {
        return new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
    }
}
