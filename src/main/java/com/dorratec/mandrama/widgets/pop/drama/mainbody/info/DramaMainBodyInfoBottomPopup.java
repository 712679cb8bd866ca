/*
 * Bottom sheet that adds or edits one drama main body: a role, scene, prop or ad subject, chosen
 * by type 0 to 7. The type fixes the kind label and the title, and whether a bean was passed fixes
 * the mode. In edit mode, confirm validates the fields and posts an update; on success it writes
 * the new values into the bean and calls onUpdate. Delete asks for confirmation and then calls
 * onDelete. In add mode, confirm validates the fields and hands the field map to onInput without
 * any request.
 */
package com.dorratec.mandrama.widgets.pop.drama.mainbody.info;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.dorratec.mandrama.R;
import com.dorratec.mandrama.bean.DramaMainBodyBean;
import com.dorratec.mandrama.http.HttpApi;
import com.dorratec.mandrama.http.HttpListener;
import com.dorratec.mandrama.http.HttpUtils;
import com.dorratec.mandrama.util.ActivityUtility;
import com.dorratec.mandrama.util.ToastUtils;
import com.dorratec.mandrama.widgets.pop.listener.ConfirmCancelListener;
import com.dorratec.mandrama.widgets.write.AiWriteInputTextView;

import java.util.HashMap;
import java.util.Map;

public class DramaMainBodyInfoBottomPopup extends BottomPopupView {

    /**
     * Null in add mode. It is set only by the four-argument constructor, and its presence switches
     * the sheet to edit mode.
     */
    private DramaMainBodyBean bodyBean;
    private int type;
    private String mainTypeName;
    private DramaMainBodyInfoListener roleUpdateListener;
    private AiWriteInputTextView mTvName, mTvRemark;

    public DramaMainBodyInfoBottomPopup(Context context, int type, DramaMainBodyInfoListener roleUpdateListener) {
        super(context);
        this.type = type;
        this.roleUpdateListener = roleUpdateListener;
        setMainTypeName();
    }

    public DramaMainBodyInfoBottomPopup(Context context, int type, DramaMainBodyBean bodyBean, DramaMainBodyInfoListener roleUpdateListener) {
        super(context);
        this.type = type;
        this.roleUpdateListener = roleUpdateListener;
        this.bodyBean = bodyBean;
        setMainTypeName();
    }

    /**
     * Each kind takes two adjacent type values, so types 2 and 3 both give the scene label. Any
     * other type leaves the label null.
     */
    private void setMainTypeName() {
        switch (type) {
            case 0:
            case 1:
                mainTypeName = "角色";
                break;
            case 2:
            case 3:
                mainTypeName = "场景";
                break;
            case 4:
            case 5:
                mainTypeName = "道具";
                break;
            case 6:
            case 7:
                mainTypeName = "广告主体";
                break;
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_drama_main_body_info_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView mTvTitle = findViewById(R.id.tv_title);
        mTvTitle.setText(getTitle());
        mTvName = findViewById(R.id.tv_name);
        mTvName.setTitle(mainTypeName + "名称");
        // The hint is read back from the title, so setTitle must come first. The hint ends up as
        // the input prefix followed by the label and the name suffix.
        mTvName.setHint("请输入" + mTvName.getTitle());
        mTvRemark = findViewById(R.id.tv_remark);
        mTvRemark.setTitle(mainTypeName + "描述");
        mTvRemark.setHint("请输入" + mTvRemark.getTitle());
        if (bodyBean != null) {
            mTvName.setText(bodyBean.getName());
            mTvRemark.setText(bodyBean.getPrompt());
        }
        TextView mTvDelete = findViewById(R.id.tv_delete);
        // Delete is offered only in edit mode, so the handler below always has a non-null bean.
        mTvDelete.setVisibility(bodyBean != null ? VISIBLE : GONE);
        mTvDelete.setText(Html.fromHtml(getContext().getString(R.string.drama_role_delete_tip)));
        findViewById(R.id.img_close).setOnClickListener(v -> dismiss());
        // Deletion itself is left to the listener. The popup sends no request and closes after
        // confirmation even when there is no listener.
        mTvDelete.setOnClickListener(v -> ActivityUtility.showDialog(getContext(), "确认删除该" + mainTypeName + "吗?之后你将无法恢复它~", new ConfirmCancelListener() {
            @Override
            public void onConfirm() {
                if (roleUpdateListener != null) {
                    roleUpdateListener.onDelete(bodyBean);
                }
                dismiss();
            }

            @Override
            public void onCancel() {

            }
        }));
        // The mode is chosen at each tap from whether a bean exists.
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            if (bodyBean != null) {
                submit();
            } else {
                input();
            }
        });
    }

    /**
     * 获取头部标题
     */
    private String getTitle() {
        // Even types give the add title and odd types the edit title of the same kind; for
        // example, 5 gives the edit-prop title. Types outside 0 to 7 give the unknown title.
        if (type == 0) {
            return "新增角色";
        } else if (type == 1) {
            return "编辑角色";
        } else if (type == 2) {
            return "新增场景";
        } else if (type == 3) {
            return "编辑场景";
        } else if (type == 4) {
            return "新增道具";
        } else if (type == 5) {
            return "编辑道具";
        } else if (type == 6) {
            return "新增广告主体";
        } else if (type == 7) {
            return "编辑广告主体";
        }
        return "未知";
    }

    private void submit() {
        String msg = "";
        // Only the first empty field is reported, name before description, and its hint doubles as
        // the toast text.
        if (mTvName.isEmpty()) {
            msg = mTvName.getHint();
        } else if (mTvRemark.isEmpty()) {
            msg = mTvRemark.getHint();
        }
        if (TextUtils.isEmpty(msg)) {
            Map params = new HashMap<>();
            params.put("id", bodyBean.getId());
            params.put("name", mTvName.getText());
            // The description text is sent both as prompt and as description.
            params.put("prompt", mTvRemark.getText());
            params.put("description", mTvRemark.getText());
            String url = HttpApi.LOAD_DRAMA_MAIN_BODY_UPDATE;
            // Types 6 and 7 post to the ad main-body endpoint, and every other type uses the drama
            // main-body update.
            if (type == 6 || type == 7) {
                url = HttpApi.LOAD_ADVERTISEMENT_MAIN_BODY_CREATE_UPDATE;
            }
            HttpUtils.getInstance().post(getContext(), url, params, "正在提交..", new HttpListener() {
                @Override
                public void onSuccess(String result) {
                    // The bean changes only after the server accepts, so a failure leaves it
                    // untouched and the sheet open behind the error dialog.
                    bodyBean.setName(mTvName.getText());
                    bodyBean.setPrompt(mTvRemark.getText());
                    if (roleUpdateListener != null) {
                        roleUpdateListener.onUpdate(bodyBean);
                    }
                    ToastUtils.showShort("修改成功");
                    dismiss();
                }

                @Override
                public void onFailed(String msg) {
                    ActivityUtility.showDialog(getContext(), msg, null);
                }
            });
        } else {
            ToastUtils.showShort(msg);
        }
    }

    /**
     * Runs the same checks as submit, but builds the messages from the label rather than reading
     * them from the hints.
     */
    private void input() {
        String msg = "";
        if (mTvName.isEmpty()) {
            msg = "请输入" + mainTypeName + "名称";
        } else if (mTvRemark.isEmpty()) {
            msg = "请输入" + mainTypeName + "描述";
        }
        if (TextUtils.isEmpty(msg)) {
            Map params = new HashMap<>();
            params.put("name", mTvName.getText());
            params.put("prompt", mTvRemark.getText());
            params.put("description", mTvRemark.getText());
            // No request is made here. The caller receives name, prompt and description, and the
            // sheet closes.
            if (roleUpdateListener != null) {
                roleUpdateListener.onInput(params);
            }
            dismiss();
        } else {
            ToastUtils.showShort(msg);
        }
    }

}
