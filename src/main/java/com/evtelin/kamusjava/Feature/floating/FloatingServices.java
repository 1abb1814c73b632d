package com.evtelin.kamusjava.Feature.floating;

import android.app.Service;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.IBinder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evtelin.javanesedictionary.R;
import com.evtelin.kamusjava.Helper.AndroidVersion;
import com.evtelin.kamusjava.indonesia.IndonesiaAdapter;
import com.evtelin.kamusjava.indonesia.TranslatePresenter;
import com.evtelin.kamusjava.indonesia.TranslateView;
import com.evtelin.kamusjava.model.Word;

import java.util.List;

/**
 * Quick translate: a small window over other apps with a keyword box that lists the Javanese
 * entries of the local dictionary for the typed Indonesian word, found by TranslatePresenter as on
 * the Indonesia tab. Its close button ends the service and the app.
 */
public class FloatingServices extends Service implements TranslateView {

    private WindowManager windowManager;
    private View floatingView;

    TranslatePresenter presenter;
    IndonesiaAdapter adapter;
    EditText keywordEdit;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onCreate() {
        super.onCreate();
        floatingView = LayoutInflater.from(this).inflate(R.layout.layout_floating, null);
        // From API 26 an app's window over other apps must use TYPE_APPLICATION_OVERLAY.
        int type = AndroidVersion.getSdkInt() >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                : WindowManager.LayoutParams.TYPE_PHONE;
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                type, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, PixelFormat.TRANSLUCENT);
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        windowManager.addView(floatingView, params);

        adapter = new IndonesiaAdapter(this);
        presenter = new TranslatePresenter(this);
        presenter.init(this);
        presenter.start(floatingView);
    }

    @Override
    public void onDestroy() {
        windowManager.removeView(floatingView);
        super.onDestroy();
    }

    @Override
    public void initViews(View view) {
        keywordEdit = view.findViewById(R.id.etKeyword);
        RecyclerView recyclerView = view.findViewById(R.id.rvList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void setListeners() {
        keywordEdit.addTextChangedListener(new KeywordTextWatcher(this));
        floatingView.findViewById(R.id.btClose).setOnClickListener(new CloseClickListener(this));
    }

    @Override
    public void showResults(List<Word> words) {
        adapter.clearItems();
        adapter.addAll(words);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showError(String message) {
        Toast.makeText(this, message + "", Toast.LENGTH_SHORT).show();
    }

    // The window only searches the local dictionary, so no online translation reaches it.
    @Override
    public void showTranslation(Word result) {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }
}
