/*
 * Bottom sheet that shows one character or scene resource (cover, name, remark) and adapts its
 * buttons to a ResourceType and to whether it was opened for choosing. onCreate wires the views,
 * then asks loadInteger for coin prices and writes them into the unit labels. The actions are
 * make-same (createSame, after a confirm dialog), contribute (createContribution, after a confirm
 * popup and a VIP check) and submit, which only calls DramaResourceListener.onConfirm. Successful
 * requests notify the listener and dismiss the sheet; failures show the error text in a dialog and
 * leave it open.
 */
package com.dorratec.mandrama.widgets.pop.drama.resource;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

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
import com.dorratec.mandrama.ui.resourcelibrary.report.ResourceReportActivity;
import com.dorratec.mandrama.util.ActivityUtility;
import com.dorratec.mandrama.util.CommonUtils;
import com.dorratec.mandrama.util.GlideUtils;
import com.dorratec.mandrama.util.Params;
import com.dorratec.mandrama.widgets.pop.ConfirmCancelCenterPopup;
import com.dorratec.mandrama.widgets.pop.ConfirmCenterPopup;
import com.dorratec.mandrama.widgets.pop.drama.contribution.ContributionConfirmCancelCenterPopup;
import com.dorratec.mandrama.widgets.pop.listener.ConfirmCancelListener;
import com.dorratec.mandrama.widgets.write.AiWriteInputTextView;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class DramaResourceBottomPopup extends BottomPopupView {

    /**************************************** 组件 ****************************************/
    private TextView mTvTitle;
    private TextView mTvSubTitle;
    private TextView mTvSame;
    private TextView mTvContribution;
    private TextView mTvSubmit;
    private AiWriteInputTextView mTvName;
    private AiWriteInputTextView mTvRemark;
    private TextView mTvContributionEarnings1;
    private TextView mTvContributionEarnings2;
    private LinearLayout mLySubmit;
    private LinearLayout mLySame;
    private LinearLayout mLyContribution;
    private LinearLayout mLyReport;
    private ImageView imgCover;
    private TextView mTvUserName;
    private TextView tvReport;
    private TextView mTvSameUnit;
    private TextView mTvSubmitUnit;
    private TextView mTvContributionUnit;
    private LinearLayout mLyContributionPrompt;
    private LinearLayout mLyContributionEarnings;

    /**************************************** 数据 ****************************************/
    private ResourceType resourceType = ResourceType.GGZY;
    /**
     * True when the sheet is opened to pick a resource. It shows the submit row, hides make-same
     * and contribution, and routes the price query to code 2.
     */
    private boolean isChoose;
    /**
     * Only "character" is tested; any other value gets the scene title. It must be non-null
     * because equals is called on it.
     */
    private String type;
    private DramaResourceBean resourceBean;
    private DramaResourceListener dramaResourceListener;

    public DramaResourceBottomPopup(@NonNull Context context, ResourceType resourceType, boolean choose,String type,
                                    DramaResourceBean resourceBean,
                                    DramaResourceListener dramaResourceListener) {
        super(context);
        this.resourceType = resourceType;
        this.isChoose = choose;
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
        mTvSameUnit = findViewById(R.id.tv_same_unit);
        mTvSubmitUnit = findViewById(R.id.tv_submit_unit);
        mTvContributionUnit = findViewById(R.id.tv_contribution_unit);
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
        imgCover = findViewById(R.id.img_cover);
        // A tap wraps the cover URL in a single LocalMedia, used as both path and compress path,
        // and opens the image viewer at index 0. The boolean passed is false for WDZP and TK and
        // true for the other types.
        imgCover.setOnClickListener(v -> {
            LocalMedia localMedia =  new LocalMedia();
            localMedia.setPath(resourceBean.getWurl());
            localMedia.setCompressPath(resourceBean.getWurl());
            boolean isWdzp = resourceType.equals(ResourceType.WDZP) || resourceType.equals(ResourceType.TK);
            ActivityUtility.switchToImgDetail((Activity)getContext(),!isWdzp, 0, Collections.singletonList(localMedia));
        });

        // With an empty URL no load is started, so the cover keeps whatever the layout gives it.
        if(!TextUtils.isEmpty(resourceBean.getWurl()))
            GlideUtils.loadImage(getContext(),resourceBean.getWurl(),imgCover);

        mTvTitle.setText(type.equals("character") ? "角色信息" : "场景信息");
        mTvName.setText(resourceBean.getName());
        mTvRemark.setText(resourceBean.getRemark());

        // Name and remark are editable only for WDZP outside choose mode. Those edited texts are
        // what createContribution sends.
        mTvName.setEditEnable(resourceType.equals(ResourceType.WDZP) && !isChoose);
        mTvRemark.setEditEnable(resourceType.equals(ResourceType.WDZP) && !isChoose);

        // Price labels are chosen per type. GGZY, SC and YXZP query code 2 into the submit unit
        // when choosing, else code 0 into the same unit. WDZP and TK show a literal 0 when
        // choosing. Otherwise WDZP loads codes 1, 3 and 4 into the contribution labels, and TK
        // loads code 0.
        switch (resourceType){
            case GGZY:
                mTvSubTitle.setText("全民漫剧平台提供的公共资源库内的作品，支持直接使用或生成同款。");
                loadInteger(isChoose ? 2 : 0,isChoose ? mTvSubmitUnit : mTvSameUnit);
                break;
            case WDZP:
                mTvSubTitle.setText("个人优秀作品可投稿至平台，收录后将在用户作品区展示；他人使用后，投稿人可获得漫币奖励。");
                if(isChoose)
                    mTvSubmitUnit.setText(String.valueOf(0));
                else{
                    loadInteger(1,mTvContributionUnit);
                    loadInteger(3,mTvContributionEarnings1);
                    loadInteger(4,mTvContributionEarnings2);
                }
                break;
            case SC:
                mTvSubTitle.setText("个人收藏的模板，支持直接使用或生成同款。");
                loadInteger(isChoose ? 2 : 0,isChoose ? mTvSubmitUnit : mTvSameUnit);
                break;
            case YXZP:
                mTvSubTitle.setText("平台会员用户发布的优质作品，可直接使用或生成同款。");
                loadInteger(isChoose ? 2 : 0,isChoose ? mTvSubmitUnit : mTvSameUnit);
                break;
            case TK:
                mTvSubTitle.setText("已生成的同款作品，支持直接使用或再次重新生成。");
                if(isChoose)
                    mTvSubmitUnit.setText(String.valueOf(0));
                else
                    loadInteger(0,mTvSameUnit);
                break;
        }

        // Make-same shows only outside choose mode and not for WDZP, i.e. for GGZY, YXZP, SC or TK
        // while browsing.
        mLySame.setVisibility(resourceType.equals(ResourceType.WDZP) || isChoose ? View.GONE : View.VISIBLE);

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

        // TK resources already have a generated copy, so the button gets a different label for
        // that case.
        mTvSame.setText(resourceType.equals(ResourceType.TK) ? "重新生成" : "做同款");

        // The report row appears only for YXZP. Its link opens ResourceReportActivity with the
        // bean under "param_bean".
        mLyReport.setVisibility(resourceType.equals(ResourceType.YXZP) ? View.VISIBLE : View.GONE);
        mTvUserName.setText("@"+resourceBean.getNickname());
        findViewById(R.id.tv_report).setOnClickListener(v -> {
            Params params = new Params("param_bean",resourceBean);
            ActivityUtility.switchTo(getContext(), ResourceReportActivity.class,params);
        });

        // All three contribution views share one condition: WDZP and not choosing.
        mLyContributionPrompt.setVisibility(resourceType.equals(ResourceType.WDZP) && !isChoose ? View.VISIBLE : View.GONE);
        mLyContributionEarnings.setVisibility(resourceType.equals(ResourceType.WDZP) && !isChoose ? View.VISIBLE : View.GONE);
        mLyContribution.setVisibility(resourceType.equals(ResourceType.WDZP) && !isChoose ? View.VISIBLE : View.GONE);
        mLyContribution.setOnClickListener(v -> {
            // The confirm popup receives the resource id. On confirm, createContribution runs only
            // if CommonUtils.isVip returns true; otherwise nothing further happens here.
            ActivityUtility.showDialog(getContext(), new ContributionConfirmCancelCenterPopup(getContext(), resourceBean.getId(), new ConfirmCancelListener() {
                @Override
                public void onConfirm() {
                    //校验是否是会员
                    if(CommonUtils.isVip(getContext()))
                        createContribution();
                }

                @Override
                public void onCancel() {

                }
            }));
        });

        // The submit row is the only action in choose mode.
        mLySubmit.setVisibility(isChoose ? View.VISIBLE : View.GONE);
        mLySubmit.setOnClickListener(v -> {
            // A TK resource with no generated URL cannot be chosen. The message is shown, the
            // listener is not called and the sheet stays open.
            if(resourceType.equals(ResourceType.TK) && TextUtils.isEmpty(resourceBean.getWurl())){
                ActivityUtility.showDialog(getContext(),new ConfirmCenterPopup(getContext(),"该作品尚未生成成功，请选择其他作品！",null));
                return;
            }

            // Dismissal happens even when no listener was supplied.
            if(dramaResourceListener != null)
                dramaResourceListener.onConfirm();
            dismiss();
        });

        findViewById(R.id.img_close).setOnClickListener(v -> dismiss());
        mLyContributionPrompt.setOnClickListener(v -> {
            Params params = new Params("system_webview_load_title","投稿须知");
            // The help page URL is BASE_URL plus AI_TRENDS_DETAIL with a fixed article id
            // appended.
            params.put("system_webview_load_url",HttpApi.BASE_URL+HttpApi.AI_TRENDS_DETAIL+"104457143749056");
            ActivityUtility.switchTo(getContext(), WebViewActivity.class,params);
        });
    }

    private void createSame() {
        // TK beans are sent by their resourceId and all other types by their own id. For example,
        // a TK bean with id 7 and resourceId 3 posts id=3.
        long id = resourceType.equals(ResourceType.TK) ? resourceBean.getResourceId() : resourceBean.getId();
        HttpParams httpParams = new HttpParams();
        httpParams.put("id", id);
        HttpUtils.getInstance().post(getContext(), HttpApi.LOAD_RESOURCE_CREATE_SAME, httpParams, "正在提交..", new HttpListener() {
            @Override
            public void onSuccess(String entity) {
                // For non-TK types a success popup is shown, and the listener fires only if its
                // confirm button is pressed. TK notifies the listener at once. In both cases the
                // sheet itself is dismissed right after.
                if(!resourceType.equals(ResourceType.TK))
                    ActivityUtility.showDialog(getContext(),new ConfirmCancelCenterPopup(getContext(),"提交成功","去查看","知道了",new ConfirmCancelListener() {
                        @Override
                        public void onConfirm() {
                            if(dramaResourceListener != null)
                                dramaResourceListener.onConfirm();
                        }

                        @Override
                        public void onCancel() {

                        }
                    }));
                else if(dramaResourceListener != null)
                    dramaResourceListener.onConfirm();
                dismiss();
            }

            @Override
            public void onFailed(String error) {
                // On failure the error is shown and the sheet stays open, so the user can retry.
                ActivityUtility.showDialog(getContext(),error,null);
            }
        });
    }

    private void createContribution() {
        // characterId is the bean id, whatever the type. The remark text is sent under the key
        // "prompt", and both texts come from the possibly edited fields.
        Map<String,Object> map = new HashMap<>();
        map.put("characterId",resourceBean.getId());
        map.put("name",mTvName.getText());
        map.put("prompt",mTvRemark.getText());
        HttpUtils.getInstance().post(getContext(), HttpApi.LOAD_RESOURCE_CREATE_CONTRIBUTION, map, "正在提交..", new HttpListener() {
            @Override
            public void onSuccess(String entity) {
                if(dramaResourceListener != null)
                    dramaResourceListener.onConfirm();
                dismiss();
            }

            @Override
            public void onFailed(String error) {
                ActivityUtility.showDialog(getContext(),error,null);
            }
        });
    }

    //0：做同款，1：投稿，2：选用，3：用户绑定收益，4：生成同款收益
    private void loadInteger(int type,TextView btnSubmit){
        // Picks the endpoint from the code documented above, GETs it with the bean id, and reads
        // the body as a bare JSON integer. Codes 3 and 4 are formatted as per-use lines; every
        // other code shows the number alone. For example, code 4 with a body of 5 yields
        // "生成同款：5漫币/次".
        HttpParams httpParams = new HttpParams();
        httpParams.put("id",resourceBean.getId());
        String url;
        if(type == 0)
            url = HttpApi.LOAD_RESOURCE_INTEGER_SAME;
        else if(type == 1)
            url = HttpApi.LOAD_RESOURCE_INTEGER_CONTRIBUTION;
        else if(type == 2)
            url = HttpApi.LOAD_RESOURCE_INTEGER_CORRELATION;
        else if(type == 3)
            url = HttpApi.LOAD_RESOURCE_INTEGER_CORRELATION_CORRELATION;
        else if(type == 4)
            url = HttpApi.LOAD_RESOURCE_INTEGER_CORRELATION_SAME;
        else
            url = "";
        HttpUtils.getInstance().get(getContext(), url, httpParams, "正在查询..", new HttpListener() {
            @Override
            public void onSuccess(String entity) {
                // A new Gson is built per response; the body has to be a plain number for this
                // parse.
                int price = new Gson().fromJson(entity,int.class);
                if(type == 3)
                    btnSubmit.setText("用户绑定："+price+"漫币/次");
                else if (type == 4)
                    btnSubmit.setText("生成同款："+price+"漫币/次");
                else
                    btnSubmit.setText(String.valueOf(price));
            }

            @Override
            public void onFailed(String error) {
                // On failure the label keeps its layout text and the error goes to a dialog.
                ActivityUtility.showDialog(getContext(),error,null);
            }
        });
    }

    /**
     * Where the shown resource comes from. WDZP enables editing and contribution, and TK switches
     * createSame to resourceId and blocks choosing ungenerated items.
     */
    public enum ResourceType{
        /**
         * 公共资源
         */
        GGZY,
        /**
         * 优秀作品
         */
        YXZP,
        /**
         * 我的作品
         */
        WDZP,
        /**
         * 我的收藏
         */
        SC,
        /**
         * 已生成
         */
        TK
    }
}
