/*
 * Uncaught-exception handler that writes a crash's stack trace to a log file, then passes the
 * crash to the handler that was the default when it was constructed. Because the constructor
 * captures Thread.getDefaultUncaughtExceptionHandler(), it must be built before it is installed as
 * the default. With no log directory given, it uses a folder named after the short package name in
 * external storage, when that is writable.
 */
package com.evtelin.kamusjava.Helper;

import android.os.Environment;

import java.io.File;
import java.io.PrintStream;

public class CrashHandler implements Thread.UncaughtExceptionHandler
{
    private Thread.UncaughtExceptionHandler defaultHandler;

    private String logDir;

    private String tag;

    public CrashHandler()
    {
        this(null, null);
    }

    public CrashHandler(String logDir, String tag)
    {
        this.logDir = logDir;
        this.tag = tag;
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();

        // If external storage is not writable, logDir stays null and uncaughtException only
        // delegates.
        if (this.logDir == null)
        {
            File parentDir = Environment.getExternalStorageDirectory();
            if (parentDir.canWrite())
            {
                // External storage is available
                String shortPackageName = AppInfo.getShortPackageName();
                File f = new File(parentDir, shortPackageName);
                f.mkdirs();
                this.logDir = f.getAbsolutePath();
            }
        }
    }

    @Override
    public void uncaughtException(Thread t, Throwable e)
    {
        String packageName = AppInfo.getShortPackageName();
        // E.g. a package ending in "kamusjava" gives "<prefix>_kamusjava.log.txt", with the prefix
        // from FileNameHelper.getPrefix().
        String filename = FileNameHelper.getPrefix() + "_" + packageName + ".log.txt";
        if (logDir != null)
        {
            File targetFile = new File(logDir + "/" + filename);
            if (!targetFile.exists())
            {
                targetFile.getParentFile().mkdirs ();
            }

            PrintStream errorStream = null;
            // Errors while writing the log are swallowed so the delegation below still runs.
            try
            {
                // PrintStream truncates an existing file, so a crash with the same file name
                // replaces the earlier log.
                errorStream = new PrintStream(targetFile);
                e.printStackTrace(errorStream);
                errorStream.close();
            }
            catch (Exception fnf)
            {
            }
        }

        // Hands the crash on to the previously installed handler.
        defaultHandler.uncaughtException(t, e);
    }
}
