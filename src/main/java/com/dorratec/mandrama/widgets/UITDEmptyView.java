/*
 * A placeholder view for empty content whose message comes from the empty XML attribute or
 * setEmptyContent. Taps on its container, or a call to onEmptyViewClick, reach an optional
 * OnEmptyViewClickListener. Only the two-argument constructor inflates the layout and wires the
 * click handling.
 */
package com.dorratec.mandrama.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorratec.mandrama.R;

public class UITDEmptyView extends RelativeLayout {

    //文本内容
    private TextView mTvText;
    private RelativeLayout mContainer;
    /**
     * Optional; while null, container clicks are ignored.
     */
    private OnEmptyViewClickListener onEmptyViewClickListener;
    public UITDEmptyView(Context context) {
        super(context);
    }

    public UITDEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = View.inflate(context, R.layout.view_uitd_empty, this);
        mTvText = view.findViewById(R.id.tv_uitd_empty_text);
        mContainer = view.findViewById(R.id.rl_empty_container);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.UITDEmptyView);
        // A missing attribute gives null, which leaves the text view empty.
        mTvText.setText(ta.getString(R.styleable.UITDEmptyView_empty));
        ta.recycle();
        mContainer.setOnClickListener(v -> {
            if (onEmptyViewClickListener != null) {
                onEmptyViewClickListener.onEmptyViewClicked();
            }
        });
    }

    public UITDEmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    public void setOnEmptyViewClickListener(OnEmptyViewClickListener onEmptyViewClickListener) {
        this.onEmptyViewClickListener = onEmptyViewClickListener;
    }
    public void setEmptyContent(String content) {
        mTvText.setText(content);
    }
    public void onEmptyViewClick(){
        // Runs the container's click listener, so the callback fires exactly as on a real tap.
        mContainer.performClick();
    }
    public interface OnEmptyViewClickListener {
        void onEmptyViewClicked();
    }
}
