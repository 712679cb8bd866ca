/*
 * Shows a bottom sheet with one drama resource's cover, name, remark and author, and offers
 * actions that depend on the ResourceType and on whether the sheet was opened in choose mode.
 * onCreate binds the views, sets which rows are visible and asks the server for coin prices
 * through loadInteger, which writes each price into a label. Confirming "same" or "contribution"
 * leads to createSame or createContribution, which post to the server and, on success, notify the
 * DramaResourceListener and dismiss. The constructor's arguments are read by onCreate and every
 * click handler, so they are fixed for the life of the popup.
 */
package com.dorratec.mandrama.widgets.pop.drama.contribution;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.core.BottomPopupView;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.mandrama.R;
import com.dorratec.mandrama.bean.DramaResourceBean;
import com.dorratec.mandrama.http.HttpApi;
import com.dorratec.mandrama.http.HttpListener;
import com.dorratec.mandrama.http.HttpUtils;
import com.dorratec.mandrama.ui.common.web.WebViewActivity;
import com.dorratec.mandrama.util.ActivityUtility;
import com.dorratec.mandrama.util.CommonUtils;
import com.dorratec.mandrama.util.GlideUtils;
import com.dorratec.mandrama.util.Params;
import com.dorratec.mandrama.widgets.pop.ConfirmCancelCenterPopup;
import com.dorratec.mandrama.widgets.pop.drama.resource.DramaResourceListener;
import com.dorratec.mandrama.widgets.pop.listener.ConfirmCancelListener;
import com.dorratec.mandrama.widgets.write.AiWriteInputTextView;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class    DramaContributionBottomPopup extends BottomPopupView {
    /**
     * The only constructor always overwrites this default with its argument.
     */
    private ResourceType resourceType = ResourceType.GGZY;
    /**
     * When true, the submit row is shown and the same, contribution and edit options are turned
     * off.
     */
    private boolean isChoose;
    /**
     * Compared with "character" to choose the character title, and any other value gives the scene
     * title; it must not be null because equals is called on it.
     */
    private String type;

    private DramaResourceBean resourceBean;
    /**
     * May be null; every call site checks it before calling onConfirm.
     */
    private DramaResourceListener dramaResourceListener;

    private TextView mTvTitle;
    private TextView mTvSubTitle;
    private ImageView imgCover;
    private TextView mTvUserName;

    private LinearLayout mLyReport;

    private LinearLayout mLySame;
    private TextView mTvSame;

    private TextView mTvSubmit;

    private TextView mTvContribution;
    private TextView mTvContributionEarnings1;
    private TextView mTvContributionEarnings2;
    private LinearLayout mLyContributionPrompt;
    private LinearLayout mLyContributionEarnings;

    /**
     * The name and remark fields are editable only for WDZP outside choose mode, and
     * createContribution sends their current text.
     */
    private AiWriteInputTextView mTvName;
    private AiWriteInputTextView mTvRemark;
    private LinearLayout mLySubmit;
    private LinearLayout mLyContribution;


    public enum ResourceType {
        GGZY,   // 广场资源
        YXZP,   // 其他用户投稿的资源
        WDZP,   // 我发布的资源
        SC,     // 我收藏的资源
        TK,     // 我生成的同款
    }
    /**
     * Only stores the arguments; views do not exist until onCreate runs.
     */
    public DramaContributionBottomPopup(Context context, ResourceType resourceType,
                                        boolean isChoose, String type, DramaResourceBean resourceBean,
                                        DramaResourceListener dramaResourceListener) {
        super(context);
        this.resourceType = resourceType;
        this.isChoose = isChoose;
        this.type = type;
        this.resourceBean = resourceBean;
        this.dramaResourceListener = dramaResourceListener;
    }
    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_drama_resource_detail;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mTvTitle = findViewById(R.id.tv_title);
        mTvSubTitle = findViewById(R.id.tv_sub_title);
        mTvUserName = findViewById(R.id.tv_user_name);
        mLyReport = findViewById(R.id.ly_report);
        mTvSame = findViewById(R.id.tv_same);
        mTvSubmit = findViewById(R.id.tv_submit);

        mTvContribution = findViewById(R.id.tv_contribution);
        mTvContributionEarnings1 = findViewById(R.id.tv_contribution_earnings1);
        mTvContributionEarnings2 = findViewById(R.id.tv_contribution_earnings2);
        mLyContributionPrompt = findViewById(R.id.ly_contribution_prompt);
        mLyContributionEarnings = findViewById(R.id.ly_contribution_earnings);

        mTvName = findViewById(R.id.tv_name);
        mTvRemark = findViewById(R.id.tv_remark);
        mLySubmit = findViewById(R.id.ly_submit);
        mLySame = findViewById(R.id.ly_same);
        mLyContribution = findViewById(R.id.ly_contribution);

        // 图片cover
        imgCover = findViewById(R.id.img_cover);
        // Opens the image viewer with the cover as its single item, passing false as the second
        // argument for WDZP and TK and true for the other types.
        imgCover.setOnClickListener(v -> {
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath(resourceBean.getWurl());
            localMedia.setCompressPath(resourceBean.getWurl());
            boolean isJmy =  resourceType.equals(DramaContributionBottomPopup.ResourceType.WDZP) || resourceType.equals(DramaContributionBottomPopup.ResourceType.TK);
            ActivityUtility.switchToImgDetail((Activity) getContext(), !isJmy, 0, Collections.singletonList(localMedia));
        });
        GlideUtils.loadImage(getContext(), resourceBean.getWurl(), imgCover);

        mTvTitle.setText(type.equals("character") ? "角色信息" : "场景信息");

        mTvName.setText(resourceBean.getName());
        mTvRemark.setText(resourceBean.getRemark());
        mTvName.setEditEnable(resourceType.equals(DramaContributionBottomPopup.ResourceType.WDZP) && !isChoose);
        mTvRemark.setEditEnable(resourceType.equals(DramaContributionBottomPopup.ResourceType.WDZP) && !isChoose);

        // Each branch sets the subtitle and starts the price lookups; for the shared-resource
        // types, choose mode appends price code 2 to the submit label, otherwise code 0 to the
        // same label.
        switch (resourceType) {
            case GGZY:// 广场资源
                mTvSubTitle.setText("系统AI生成的模板，可生成同款或直接使用。");
                loadInteger(isChoose ? 2 : 0,  isChoose ? mTvSubmit : mTvSame);
                break;
            case YXZP:// 其他用户投稿的资源
                mTvSubTitle.setText("其他用户投稿的模板，可生成同款或直接使用。");
                loadInteger(isChoose ? 2 : 0,  isChoose ? mTvSubmit : mTvSame);
                break;
            case WDZP:// 我发布的资源
                mTvSubTitle.setText("投稿审核通过后，赚取漫币，会在优秀作品中展示。");
                // Own resources cost nothing to use, so a fixed "(0漫币)" suffix is added without
                // any request.
                if (isChoose) mTvSubmit.setText(mTvSubmit.getText() + "(0漫币)");
                else {
                    // Three separate requests: code 1 appends the contribution price, while codes
                    // 3 and 4 replace the two earnings labels entirely.
                    loadInteger(1, mTvContribution);
                    loadInteger(3, mTvContributionEarnings1);
                    loadInteger(4, mTvContributionEarnings2);
                }
                break;
            case SC: // 我收藏的资源
                mTvSubTitle.setText("我收藏的模板，可生成同款或直接使用。");
                loadInteger(isChoose ? 2 : 0,  isChoose ? mTvSubmit : mTvSame);
                break;
            case TK: // 我生成的同款
                mTvSubTitle.setText("我生成的同款，可生成重新生成或直接使用。");
                if (isChoose) mTvSubmit.setText(mTvSubmit.getText() + "(0漫币)");
                else loadInteger(0, mTvSame);
                break;
        }

        // 生成同款
        mLySame.setVisibility(!resourceType.equals(DramaContributionBottomPopup.ResourceType.WDZP) && !isChoose ? View.VISIBLE : View.GONE);
        mLySame.setOnClickListener(v -> {
            ActivityUtility.showDialog(getContext(), "确认生成同款吗？", new ConfirmCancelListener() {
                @Override
                public void onConfirm() {
                    createSame();
                }

                @Override
                public void onCancel() {

                }
            });
        });
        // TK regenerates an item the user already made, so its button reads as a regeneration
        // rather than a copy.
        mTvSame.setText(!resourceType.equals(DramaContributionBottomPopup.ResourceType.TK) ? "做同款" : "重新生成");


        // 举报
        mLyReport.setVisibility(resourceType.equals(DramaContributionBottomPopup.ResourceType.YXZP) ? View.VISIBLE : View.GONE);
        mTvUserName.setText("@" + resourceBean.getNickname());

        // These three rows share one condition, WDZP outside choose mode, which is exactly when
        // the same row above is hidden.
        mLyContributionPrompt.setVisibility(resourceType.equals(DramaContributionBottomPopup.ResourceType.WDZP) && !isChoose ? View.VISIBLE : View.GONE);
        mLyContributionEarnings.setVisibility(resourceType.equals(DramaContributionBottomPopup.ResourceType.WDZP) && !isChoose ? View.VISIBLE : View.GONE);
        mLyContribution.setVisibility(resourceType.equals(DramaContributionBottomPopup.ResourceType.WDZP) && !isChoose ? View.VISIBLE : View.GONE);
        mLyContribution.setOnClickListener(v -> {
            // Non-VIP users get no response from this click here; VIP users must confirm before
            // the contribution is posted.
            if (CommonUtils.isVip(getContext())) {
                ActivityUtility.showDialog(getContext(), new ConfirmCancelCenterPopup(getContext(),
                        "确认投稿吗？", new ConfirmCancelListener() {
                    @Override
                    public void onConfirm() {
                        createContribution();
                    }

                    @Override
                    public void onCancel() {

                    }
                }));
            }
        });

        // In choose mode, submit notifies the listener and closes the sheet without any server
        // call.
        mLySubmit.setVisibility(isChoose ? View.VISIBLE : View.GONE);
        mTvSubmit.setOnClickListener(v -> {
            if (dramaResourceListener != null) dramaResourceListener.onConfirm();
            dismiss();
        });

        // 关闭
        findViewById(R.id.img_close).setOnClickListener(v -> {
            dismiss();
        });

        mLyContributionPrompt.setOnClickListener(v -> {
            // 投稿须知
            Params params = new Params("system_webview_load_title", "投稿须知");
            // The page URL is BASE_URL plus the AI_TRENDS_DETAIL path plus a fixed id appended as
            // text.
            params.put("system_webview_load_url", HttpApi.BASE_URL + HttpApi.AI_TRENDS_DETAIL + "104457143749056");
            ActivityUtility.switchTo(getContext(), WebViewActivity.class, params);
        });
    }

    /**
     * 生成同款
     */
    private void createSame() {
        long id = 0;
        // TK items are copies, so the copy is made from their resourceId; every other type uses
        // the item's own id.
        if (!resourceType.equals(DramaContributionBottomPopup.ResourceType.TK)) id = resourceBean.getId();
        else id = resourceBean.getResourceId();
        HttpParams params = new HttpParams();
        params.put("id",  id);

        HttpUtils.getInstance().post(getContext(), HttpApi.LOAD_RESOURCE_CREATE_SAME,
                params, "正在提交..", new HttpListener() {
            @Override
            public void onSuccess(String result) {

                // For non-TK types, the listener fires only if the user taps the confirm button in
                // the success dialog; TK notifies the listener at once.
                if (!resourceType.equals(DramaContributionBottomPopup.ResourceType.TK)) {
                    ActivityUtility.showDialog(getContext(), new ConfirmCancelCenterPopup(getContext(),
                            "提交成功", "去查看","知道了", new ConfirmCancelListener() {
                        @Override
                        public void onConfirm() {
                            if (dramaResourceListener != null) dramaResourceListener.onConfirm();
                        }

                        @Override
                        public void onCancel() {

                        }
                    }));
                } else {
                    if (dramaResourceListener != null) dramaResourceListener.onConfirm();
                }
                // Runs right after the dialog is shown, so the sheet closes without waiting for
                // the user's choice.
                dismiss();
            }

            @Override
            public void onFailed(String errorMsg) {
                // On failure, the sheet stays open and shows the server's message, so the user can
                // retry.
                ActivityUtility.showDialog(getContext(), errorMsg, null);
            }
        });
    }

    /**
     * 投稿
     */
    private void createContribution() {
        Map<String, Object> params = new HashMap<>();
        // The resource id is sent as characterId together with the name and remark as currently
        // edited in the two fields.
        params.put("characterId",  resourceBean.getId());
        params.put("name",  mTvName.getText());
        params.put("prompt",  mTvRemark.getText());

        HttpUtils.getInstance().post(getContext(), HttpApi.LOAD_RESOURCE_CREATE_CONTRIBUTION,
                params, "正在提交..", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                // The listener is notified before dismiss, on the same success path as createSame
                // for TK.
                if (dramaResourceListener != null) dramaResourceListener.onConfirm();
                dismiss();
            }

            @Override
            public void onFailed(String errorMsg) {
                ActivityUtility.showDialog(getContext(), errorMsg, null);
            }
        });
    }

    /**
     * Maps the code to a price endpoint, sends a GET with the resource id, and reads the response
     * body as one JSON integer. Codes 0 to 2 append the price to the label's existing text, for
     * example a submit label followed by "（5漫币）" when the server returns 5. Codes 3 and 4 replace
     * the label with a per-use earnings line.
     */
    private void loadInteger(int type, TextView btnSubmit) {
        HttpParams params = new HttpParams();
        params.put("id",  resourceBean.getId());
        // 0 做同款，1 投稿，2 直接使用，3 用户绑定收益，4 生成同款收益
        String url = type == 0 ? HttpApi.LOAD_RESOURCE_INTEGER_SAME : (
                type == 1 ? HttpApi.LOAD_RESOURCE_INTEGER_CONTRIBUTION : (
                        type == 2 ? HttpApi.LOAD_RESOURCE_INTEGER_CORRELATION : (
                                type == 3 ? HttpApi.LOAD_RESOURCE_INTEGER_CORRELATION_CORRELATION: (
                                        type == 4 ? HttpApi.LOAD_RESOURCE_INTEGER_CORRELATION_SAME: ""))));
        HttpUtils.getInstance().get(getContext(), url,
                params, "正在查询..", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                // The body must be a bare JSON number, for example 5, because it is parsed
                // directly as an int.
                int price = new Gson().fromJson(result, int.class);
                // The earnings labels are overwritten rather than appended to, so repeating a
                // lookup does not stack text on them.
                if (type == 3) {
                    btnSubmit.setText("用户绑定：" + price + "漫币/次");
                } else if (type == 4) {
                    btnSubmit.setText("生成同款：" + price + "漫币/次");
                } else {
                    btnSubmit.setText(btnSubmit.getText() + "（" + price + "漫币）");
                }

            }

            @Override
            public void onFailed(String errorMsg) {
                // A failed price lookup leaves the label unchanged and shows the error in a
                // dialog.
                ActivityUtility.showDialog(getContext(), errorMsg, null);
            }
        });
    }
}
