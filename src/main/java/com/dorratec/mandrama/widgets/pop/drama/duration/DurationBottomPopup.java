/*
 * Bottom sheet for choosing a duration in seconds with a seek bar. The constructor parses the
 * starting value from text such as "8s". onCreate shows that value in a label and keeps the label
 * in step as the bar moves, holding the bar at 4 or above. Confirming hands the label's text,
 * including its "s" suffix, to the listener and closes the sheet.
 */
package com.dorratec.mandrama.widgets.pop.drama.duration;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.SeekBar;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.dorratec.mandrama.R;

public class DurationBottomPopup extends BottomPopupView {

    private String title;
    /**
     * Value kept when the duration text cannot be parsed.
     */
    private int progress=1;
    private DurationChooseListener dramaChooseListener;

    public DurationBottomPopup(Context context, String title,String duration, DurationChooseListener listener) {
        super(context);
        this.dramaChooseListener=listener;
        this.title=title;
        try {
            // Removes every "s", so "12s" gives 12. Null or non-numeric text throws, the catch
            // swallows it, and progress stays at 1.
            this.progress=Integer.parseInt(duration.replace("s",""));
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_duration_seek_popup;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate() {
        super.onCreate();

        TextView mTvTitle=findViewById(R.id.tv_title);
        mTvTitle.setText(title);

        TextView mTvProgress =findViewById(R.id.tv_progress);
        // The seek listener is attached only after this, so the start value is shown as given,
        // even below 4.
        mTvProgress.setText(progress+"s");
        SeekBar mSeekBar=findViewById(R.id.seek_view);
        mSeekBar.setProgress(progress);
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // A move below 4 resets the bar to 4, which calls this method again with 4 and
                // updates the label. For example, dragging to 2 sets the bar to 4 and shows "4s".
                if(progress>=4){
                    mTvProgress.setText(progress+"s");
                    return;
                }
                seekBar.setProgress(4);
            }
            @Override
            public void onStartTrackingTouch(SeekBar p1){}
            @Override
            public void onStopTrackingTouch(SeekBar p1){}
        });
        findViewById(R.id.img_sure).setOnClickListener(v -> {
            if(dramaChooseListener!=null){
                // The label text is passed on rather than the number, so the listener receives a
                // value like "12s".
                dramaChooseListener.onChoose(mTvProgress.getText().toString());
            }
            dismiss();
        });
    }
}
