/*
 * Prepares the main screen, then copies the bundled dictionary database from the app assets into
 * the app's databases directory, once. start() stores the context, builds the PreferenceStore,
 * asks the view to set up tabs and views, and then runs the copy check. The context and prefs
 * fields are assigned only in start(), so it must run before any copy. A persisted isCopyDB flag
 * records a successful copy.
 */
package com.evtelin.kamusjava.Feature.main;

import android.content.Context;
import android.widget.Toast;

import com.evtelin.kamusjava.Helper.PreferenceStore;
import com.evtelin.kamusjava.MainApplication;
import com.evtelin.kamusjava.base.LifecycleAware;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class DatabaseSetupPresenter implements LifecycleAware {

    private Context context;
    private PreferenceStore prefs;
    private MainView view;

    public DatabaseSetupPresenter(MainView view){
        this.view = view;
    }

    public void start(Context context){
        this.context = context;
        prefs = new PreferenceStore(context);
        view.setupTabs();
        view.prepareViews();
        copyDatabaseIfNeeded();
    }

    /**
     * Skipped once isCopyDB is true. If the target file does not exist or the copy fails, the method
     * returns before the flag is set, so the check repeats on the next start.
     */
    private void copyDatabaseIfNeeded(){
        if(!prefs.getBoolean("isCopyDB")){
            // The path is the parent of the files directory plus "/databases/" plus the database
            // name, e.g. a files dir of /x/app/files gives /x/app/databases/<databaseName>.
            String dbPath = context.getFilesDir().getParent() + "/databases/" + MainApplication.databaseName;
            File file = new File(dbPath);
            if (!file.exists()){
                Toast.makeText(context, "Gagal buat database", Toast.LENGTH_SHORT).show();
                return;
            }
            try {
                // The asset has the same name as the database, and FileOutputStream truncates the
                // existing file, so the asset's bytes replace its contents.
                copyAssetToFile(context, MainApplication.databaseName,dbPath);
            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(context, "error " + e.getMessage(), Toast.LENGTH_SHORT).show();
                return;
            }
            // Reached only after copyAssetToFile returned without an IOException.
            prefs.putBoolean("isCopyDB", true);
        }
    }

    private void copyAssetToFile(Context context, String assetSourcePath, String destinationFilePath) throws IOException {
        InputStream is = null;
        FileOutputStream fos = null;

        is = context.getAssets().open(assetSourcePath);
        try {
            fos = new FileOutputStream(destinationFilePath);
            copyStream( is, fos );

            fos.flush();
        } finally {
            // fos can still be null here when the FileOutputStream constructor threw.
            if (fos != null) fos.close();
            is.close();
        }

    }

    private void copyStream(InputStream is, OutputStream fos)
            throws IOException {
        // Copies in 5 KB chunks until read() returns -1 at end of stream, e.g. a 12 KB asset is
        // read as 5120, 5120 and 2048 bytes.
        byte[] buf = new byte[5 * 1024];

        int read = 0;
        while ((read = is.read(buf)) > 0) {
            fos.write(buf, 0, read);
        }
    }

}
