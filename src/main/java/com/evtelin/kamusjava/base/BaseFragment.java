package com.evtelin.kamusjava.base;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * activity is protected and never assigned in this class; onDetach() sets it back to null.
 */
public class BaseFragment extends Fragment {

    protected BaseActivity activity;

    public BaseFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    // Drops the reference to the host activity.
    @Override
    public void onDetach() {
        super.onDetach();
        this.activity = null;
    }
}
