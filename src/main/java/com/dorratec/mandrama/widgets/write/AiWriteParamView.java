/*
 * Shows a title and a content value from an inflated layout, and a tap on the content either
 * copies it or shows it in full. Content under five rendered lines is copied to the clipboard with
 * a short toast. Longer content opens a centred popup holding the whole text.
 */
package com.dorratec.mandrama.widgets.write;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorratec.mandrama.R;
import com.dorratec.mandrama.util.ActivityUtility;
import com.dorratec.mandrama.util.CommonUtils;
import com.dorratec.mandrama.util.ToastUtils;
import com.dorratec.mandrama.widgets.pop.ConfirmCenterPopup;

public class AiWriteParamView extends RelativeLayout {

    private TextView mTvTitle;

    private TextView mTvContent;


    public AiWriteParamView(Context context) {
        super(context);
        initView(context);
    }

    public AiWriteParamView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public AiWriteParamView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        View view = View.inflate(context, R.layout.layout_write_detail_tip, this);
        mTvTitle = view.findViewById(R.id.tv_title);
        mTvContent = view.findViewById(R.id.tv_content);

        mTvContent.setOnClickListener(view1 -> {
            String content = mTvContent.getText().toString();
            // getLineCount counts laid-out lines, so the choice depends on the view's width as
            // well as the text length. For example, text that wraps to four lines is copied, while
            // five lines open the popup.
            if (mTvContent.getLineCount() < 5) {
                CommonUtils.copyTextToClipboard(context, content);
                ToastUtils.showShort("内容已复制");
            } else {
                ActivityUtility.showDialog(getContext(), new ConfirmCenterPopup(getContext(), content, null));
            }
        });
    }

    public void setTitle(String title) {
        mTvTitle.setText(title);
    }

    public void setContent(String content) {
        mTvContent.setText(content);
    }

    /**
     * Exposes the content TextView so callers can style it or replace its click handling.
     */
    public TextView getContentView(){
        return mTvContent;
    }
}
