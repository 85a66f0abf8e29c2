/*
 * Shows a fixed loading layout and holds no state or logic.
 */
package com.evvavan.ballmaze.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import unnamed.LayoutRes;

/**
 * Shows the loading layout as a placeholder.
 */
public class LoadingFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Inflated with attachToRoot false, so the container attaches it.
        return inflater.inflate(LayoutRes.fragment_loading, container, false);
    }
}
