/*
 * Bottom sheet that lets the user pick a multiplier on a seek bar and returns it as text such as
 * "1.5x". The constructor parses the starting value. onCreate turns that value into a seek bar
 * step, and the change listener turns steps back into the label. The confirm button hands the
 * label text to SeekChooseListener.
 */
package com.dorratec.mandrama.widgets.pop.drama.seek;

import android.content.Context;
import android.widget.SeekBar;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.dorratec.mandrama.R;

public class SeekBottomPopup extends BottomPopupView {

    private String title;
    private SeekChooseListener dramaChooseListener;
    /**
     * Fallback multiplier, kept when the passed text cannot be parsed.
     */
    private float progress = 1;


    public SeekBottomPopup(Context context, String title, String progressStr, SeekChooseListener dramaChooseListener) {
        super(context);
        this.dramaChooseListener = dramaChooseListener;
        this.title = title;
        // Strips the "x" suffix, so "1.5x" gives 1.5; a null or non-numeric string is caught and
        // leaves the value at 1.
        try {
            this.progress = Float.parseFloat(progressStr.replace("x", ""));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_seek_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView mTvTitle = findViewById(R.id.tv_title);
        mTvTitle.setText(title);
        final TextView mTvProgress = findViewById(R.id.tv_progress);
        mTvProgress.setText(progress + "x");
        final SeekBar seekBar = findViewById(R.id.seek_view);
        // 需要拖动的进度
        seekBar.setProgress((int) ((progress - 0.5) / 0.05));
        // The listener is attached after the initial setProgress, so the label keeps its progress
        // + "x" text. Each step adds 0.05 to 0.5, so step 20 becomes 0.5 + 20 × 0.05 = 1.5x.
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                mTvProgress.setText((i * 5.0f / 100.0f + 0.5f) + "x");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        findViewById(R.id.img_sure).setOnClickListener(v -> {
            if (dramaChooseListener != null) {
                // Sends the displayed label, not the raw step, so an untouched bar returns the
                // starting value's text, e.g. "1.0x".
                dramaChooseListener.onChoose(mTvProgress.getText().toString());
            }
            dismiss();
        });
    }

}
