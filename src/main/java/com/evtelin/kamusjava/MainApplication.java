package com.evtelin.kamusjava;

import android.app.Application;
import android.content.Context;

import com.evtelin.kamusjava.Dao.DaoMaster;
import com.evtelin.kamusjava.Dao.DaoSession;
import com.evtelin.kamusjava.Helper.CrashHandler;

/**
 * Opens the dictionary database before any screen runs. On the first start the open helper
 * creates the file, which DatabaseSetupPresenter then overwrites with the bundled copy.
 */
public class MainApplication extends Application {

    public static Context appContext;

    /**
     * The name of the database file and of the asset that is copied over it.
     */
    public static String databaseName = "kamusjawa.db";

    /**
     * Back presses on the detail screens since the last interstitial; MainActivity resets it.
     */
    public static int counter = 0;

    private DaoSession daoSession;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        // Built before it is installed, so it passes crashes on to the handler that was there.
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler());

        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(this, databaseName);
        daoSession = new DaoMaster(helper.getWritableDb()).newSession();
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }
}
