/*
 * Robolectric tests of CrashHandler and AppInfo. The first test installs a recording handler and
 * reruns the application's onCreate so that CrashHandler wraps the recorder. It then throws on a
 * new thread and checks both the log file under external storage and that the same exception
 * reached the recorder. The second test checks AppInfo's icon size, name and short package name.
 */
package com.evtelin.kamusjava;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.os.Environment;

import com.evtelin.kamusjava.Helper.AppInfo;
import com.evtelin.kamusjava.Helper.CrashHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppHelpersTest {

    @Test
    public void aCrashIsLoggedAndPassedOnToThePreviousHandler() throws Exception {
        // On a device the platform's handler is in place before the app starts; here a recorder
        // takes its place, and the app starts again over it.
        List<Throwable> passedOn = new ArrayList<>();
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> passedOn.add(e));
        // onCreate installs CrashHandler on top of the recorder set just above.
        RuntimeEnvironment.getApplication().onCreate();
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof CrashHandler);

        IllegalStateException crash = new IllegalStateException("boom in the app");
        Thread thread = new Thread(() -> {
            throw crash;
        });
        thread.start();
        // join waits until the uncaught exception has been handled, so the log is written before
        // the test reads it.
        thread.join();

        File[] logs = new File(Environment.getExternalStorageDirectory(), "javanesedictionary").listFiles();
        // Exactly one file is expected, so the folder must hold no earlier logs.
        assertEquals(1, logs.length);
        // The name is the FileNameHelper timestamp, eight digits, an underscore and six digits,
        // then the short package name and ".log.txt".
        assertTrue(logs[0].getName().matches("\\d{8}_\\d{6}_javanesedictionary\\.log\\.txt"));
        String log = new String(Files.readAllBytes(logs[0].toPath()), StandardCharsets.UTF_8);
        // The log opens with the exception's class name and message.
        assertTrue(log.startsWith("java.lang.IllegalStateException: boom in the app"));
        // The recorder got this exact exception once, so CrashHandler passed it on unchanged.
        assertEquals(Collections.singletonList(crash), passedOn);
    }

    @Test
    public void appInfoGivesTheIconNameAndShortPackageName() {
        Bitmap icon = AppInfo.getAppIcon();
        assertEquals(48, icon.getWidth());
        assertEquals(48, icon.getHeight());
        assertEquals("Kamus Bahasa Jawa", AppInfo.getAppName());
        assertEquals("javanesedictionary", AppInfo.getShortPackageName());
    }
}
