/*
 * Shows a piece of text passed in at construction in an editable content view, with a live
 * character-count label beside it. The text watcher is attached before the text is set, so the
 * count appears at once for the initial content and then follows every edit.
 */
package com.dorratec.mandrama.ui.drama.storyboard.optimize.content;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.dorratec.mandrama.base.SimpleFragment;
import com.dorratec.mandrama.databinding.FragmentStoryboardOptimizeResultYwBinding;

public class OptimizeResultYWFragment extends SimpleFragment {

    /**
     * Stays null when the no-argument constructor is used, and setText then receives null.
     */
    private String content;

    public OptimizeResultYWFragment() {
    }

    public OptimizeResultYWFragment(String content) {
        this.content = content;
    }

    private FragmentStoryboardOptimizeResultYwBinding ui;

    @Override
    public ViewBinding getLayout(ViewGroup viewGroup) {
        return ui = FragmentStoryboardOptimizeResultYwBinding.inflate(getLayoutInflater(), viewGroup, false);
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        ui.lyContent.tvContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Counts the UTF-16 chars of the whole current text, so 120 characters show as
                // 约120字.
                ui.lyContent.tvNum.setText("约" + s.toString().length() + "字");
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        ui.lyContent.tvContent.setText(content);

    }
}
