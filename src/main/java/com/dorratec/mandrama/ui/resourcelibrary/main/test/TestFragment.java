/*
 * Inflates the shared list-view layout as this fragment's view and keeps its binding in ui.
 * initEventAndData sets nothing up, so the screen shows only what the layout itself holds.
 */
package com.dorratec.mandrama.ui.resourcelibrary.main.test;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.dorratec.mandrama.base.SimpleFragment;
import com.dorratec.mandrama.databinding.ActivityShareListViewBinding;

public class TestFragment extends SimpleFragment {

    private ActivityShareListViewBinding ui;

    @Override
    public ViewBinding getLayout(ViewGroup container) {
        return ui = ActivityShareListViewBinding.inflate(getLayoutInflater(),container,false);
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {

    }
}
