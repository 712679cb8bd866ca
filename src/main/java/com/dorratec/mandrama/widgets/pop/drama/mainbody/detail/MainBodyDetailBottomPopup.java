/*
 * Shows a read-only bottom sheet for one character from a drama main-body grid. onCreate binds the
 * layout views, fills the name and prompt fields from the character, hides the submit row and
 * makes the close button dismiss the sheet. When the character has an image URL, the image is
 * loaded into the cover. A tap on the cover then opens the full-screen image viewer with that
 * single image.
 */
package com.dorratec.mandrama.widgets.pop.drama.mainbody.detail;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.core.BottomPopupView;
import com.dorratec.mandrama.R;
import com.dorratec.mandrama.bean.DramaMainBodyGridBean;
import com.dorratec.mandrama.util.ActivityUtility;
import com.dorratec.mandrama.util.GlideUtils;
import com.dorratec.mandrama.widgets.write.AiWriteInputTextView;

import java.util.Collections;

public class MainBodyDetailBottomPopup extends BottomPopupView {

    private DramaMainBodyGridBean.CharacterBean character;
    private MainBodyDetailListener dramaResourceListener;
    private TextView mTvTitle, mTvSubmit;
    private AiWriteInputTextView mTvName, mTvRemark;
    private LinearLayout mLySubmit;
    private ImageView imgCover;

    /**
     * The character must be non-null, because onCreate reads it without a check.
     */
    public MainBodyDetailBottomPopup(Context context, DramaMainBodyGridBean.CharacterBean character, MainBodyDetailListener dramaResourceListener) {
        super(context);
        this.character = character;
        this.dramaResourceListener = dramaResourceListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_main_body_resource_detail;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mTvTitle = findViewById(R.id.tv_title);
        mTvSubmit = findViewById(R.id.tv_submit);
        mTvName = findViewById(R.id.tv_name);
        mTvRemark = findViewById(R.id.tv_remark);
        mLySubmit = findViewById(R.id.ly_submit);
        imgCover = findViewById(R.id.img_cover);
        // With an empty or null URL, the cover keeps its layout default and gets no tap handler.
        if (!TextUtils.isEmpty(character.getUrl())) {
            GlideUtils.loadImage(getContext(), character.getUrl(), imgCover);
            imgCover.setOnClickListener(v -> {
                if (!TextUtils.isEmpty(character.getUrl())) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(character.getUrl());
                    localMedia.setCompressPath(character.getUrl());
                    // The viewer gets a one-item list opened at index 0. The context is cast to
                    // Activity, so the popup must be built with an Activity context.
                    ActivityUtility.switchToImgDetail((Activity) getContext(), false, 0, Collections.singletonList(localMedia));
                }
            });
        }
        mTvName.setText(character.getName());
        mTvRemark.setText(character.getPrompt());
        // Hiding the submit row leaves nothing to save from this sheet.
        mLySubmit.setVisibility(View.GONE);
        findViewById(R.id.img_close).setOnClickListener(v -> dismiss());
    }

}
