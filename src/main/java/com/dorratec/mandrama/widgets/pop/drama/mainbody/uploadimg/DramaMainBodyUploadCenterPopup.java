/*
 * Presents a centered popup with two upload choices, where the second choice's label and hint
 * depend on the constructor's type. onCreate fills those texts through getStringId and routes both
 * choices through bodyOnClick. bodyOnClick reports the tapped choice's index to the listener and
 * closes the popup.
 */
package com.dorratec.mandrama.widgets.pop.drama.mainbody.uploadimg;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.dorratec.mandrama.R;

/**
 * 主体-上传图片弹框
 */

@SuppressLint("ViewConstructor")
public class DramaMainBodyUploadCenterPopup extends CenterPopupView {

    private DramaMainBodyUploadListener createTypeListener;
    /**
     * Selects the text variant for the second choice: 1, 2 and 3 each pick their own strings, and
     * any other value uses the default pair.
     */
    private int type;

    public DramaMainBodyUploadCenterPopup(@NonNull Context context, int type, DramaMainBodyUploadListener createTypeListener) {
        super(context);
        this.type = type;
        this.createTypeListener = createTypeListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_drama_main_body_input_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tvUpload1 = findViewById(R.id.tv_upload1);

        tvUpload1.setOnClickListener(v -> {
            bodyOnClick(0);
        });

        TextView tvUpload2 = findViewById(R.id.tv_upload2);
        tvUpload2.setText(getContext().getString(getStringId(false)));
        tvUpload2.setOnClickListener(v -> {
            bodyOnClick(1);
        });

        TextView tvUpload2Prompt = findViewById(R.id.tv_upload2_prompt);
        tvUpload2Prompt.setText(getContext().getString(getStringId(true)));

        findViewById(R.id.img_close).setOnClickListener(v -> dismiss());
    }

    /**
     * Returns the label id when isPrompt is false and the hint id when it is true; for example,
     * type 2 with isPrompt true yields the img4 hint string.
     */
    private int getStringId(boolean isPrompt) {
        final int id;
        switch (type) {
            case 1: {
                id = isPrompt ? R.string.drama_main_body_upload_img3_hint_tip : R.string.drama_main_body_upload_img3_tip;
                break;
            }
            case 2: {
                id = isPrompt ? R.string.drama_main_body_upload_img4_hint_tip : R.string.drama_main_body_upload_img4_tip;
                break;
            }
            case 3: {
                id = isPrompt ? R.string.drama_main_body_upload_img5_hint_tip : R.string.drama_main_body_upload_img5_tip;
                break;

            }
            default: {
                id = isPrompt ? R.string.drama_main_body_upload_img2_hint_tip : R.string.drama_main_body_upload_img2_tip;
                break;
            }
        }
        return id;
    }

    /**
     * The parameter shadows the field, so the listener receives the button index, 0 or 1, never
     * the constructor type.
     */
    private void bodyOnClick(int type) {
        if (createTypeListener != null) {
            createTypeListener.onCreate(type);
        }
        dismiss();
    }
}
