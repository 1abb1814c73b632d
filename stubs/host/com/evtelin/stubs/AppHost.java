/*
 * The app's host here, in place of a device: Robolectric starts the real MainApplication and
 * MainActivity as the manifest's launcher entry names them, with the translation stand-in
 * (TranslateService) running and the stand-in native library on java.library.path, and prints
 * what the main screen shows. Run by the README's start command; it is not one of the tests.
 */
package com.evtelin.stubs;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.evtelin.javanesedictionary.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppHost {
    @Test
    public void start() throws Exception {
        TranslateService service = TranslateService.start(Integer.getInteger("translate.port"));
        try {
            Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            AppCompatActivity activity = (AppCompatActivity) Robolectric
                    .buildActivity(Class.forName(launcher.getComponent().getClassName()).asSubclass(AppCompatActivity.class), launcher).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("== " + activity.getClass().getSimpleName() + ": " + activity.getSupportActionBar().getTitle());
            print(activity.findViewById(android.R.id.content), "");
            Menu menu = ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu();
            for (int i = 0; i < menu.size(); i++) {
                System.out.println("menu: " + menu.getItem(i).getTitle());
            }
        } finally {
            service.stop();
        }
    }

    /** Each shown view that carries text, a hint or a description, indented by depth. */
    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String shown = view instanceof EditText ? "[" + ((EditText) view).getHint() + "]"
                : view instanceof TextView ? ((TextView) view).getText().toString()
                : view.getContentDescription() != null ? "(" + view.getContentDescription() + ")" : "";
        if (!shown.isEmpty()) {
            System.out.println(indent + view.getClass().getSimpleName() + " " + shown);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
