/*
 * Bottom sheet for adding a new storyboard shot or editing an existing one, with a description
 * field and a duration picked from a list supplied by the server. The constructor used decides the
 * mode. With a bean, onCreate fills the fields, shows the delete action, and confirm posts an
 * update. Without one, confirm only hands the entered values to
 * DramaStoryboardInfoListener.onInput. Both modes fetch the allowed durations by drama id when the
 * view is created. The duration label doubles as the value sent, with its trailing "s" removed.
 */
package com.dorratec.mandrama.widgets.pop.drama.storyboard.info;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.core.BottomPopupView;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.mandrama.R;
import com.dorratec.mandrama.bean.DramaStoryboardBean;
import com.dorratec.mandrama.bean.LocalVo;
import com.dorratec.mandrama.http.HttpApi;
import com.dorratec.mandrama.http.HttpListener;
import com.dorratec.mandrama.http.HttpUtils;
import com.dorratec.mandrama.util.ActivityUtility;
import com.dorratec.mandrama.util.ToastUtils;
import com.dorratec.mandrama.widgets.pop.drama.style.DramaStyleBottomPopup;
import com.dorratec.mandrama.widgets.pop.listener.ConfirmCancelListener;
import com.dorratec.mandrama.widgets.write.AiWriteInputTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DramaStoryboardInfoBottomPopup extends BottomPopupView {

    /**
     * Receives the update, delete or input result; every call site checks it for null first.
     */
    private DramaStoryboardInfoListener roleUpdateListener;
    private AiWriteInputTextView mTvRemark;
    private TextView mTvDuration;

    /**
     * 0 titles the sheet for adding and 1 for editing; any other value shows a fallback title.
     */
    private int type = 0;
    /**
     * Null in add mode. Whether it is set, not type, chooses submit over input and shows the
     * delete action.
     */
    private DramaStoryboardBean storyboardBean;
    /**
     * Duration choices as "Ns" strings, filled by loadDuration and read by the duration picker.
     */
    private List<LocalVo> durationList = new ArrayList<>();

    /**
     * In edit mode, onCreate replaces this with the bean's drama id before the first duration
     * request.
     */
    private long dramaId;

    public DramaStoryboardInfoBottomPopup(Context context, int type, long dramaId, DramaStoryboardInfoListener roleUpdateListener) {
        super(context);
        this.type = type;
        this.dramaId = dramaId;
        this.roleUpdateListener = roleUpdateListener;
    }

    public DramaStoryboardInfoBottomPopup(Context context, int type, DramaStoryboardBean bean, DramaStoryboardInfoListener roleUpdateListener) {
        super(context);
        this.type = type;
        this.roleUpdateListener = roleUpdateListener;
        storyboardBean = bean;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_drama_storyboard_info_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mTvDuration = findViewById(R.id.tv_duration);
        // An empty list means no fetch has succeeded yet, so a tap offers a retry instead of an
        // empty picker. Otherwise the picker writes its choice straight into the label.
        findViewById(R.id.ly_duration).setOnClickListener(v -> {
            if (durationList.isEmpty()) {
                ActivityUtility.showDialog(
                        getContext(),
                        "时长范围获取失败，请重试",
                        new ConfirmCancelListener() {
                            @Override
                            public void onConfirm() {
                                loadDuration();
                            }

                            @Override
                            public void onCancel() {
                            }
                        }
                );
            } else {
                ActivityUtility.showDialog(
                        getContext(),
                        new DramaStyleBottomPopup(
                                getContext(),
                                "分镜时长",
                                mTvDuration.getText().toString(),
                                durationList,
                                mTvDuration::setText
                        )
                );
            }

        });
        TextView mTvTitle = findViewById(R.id.tv_title);
        mTvTitle.setText(getTitle());
        mTvRemark = findViewById(R.id.tv_remark);
        // Must run before loadDuration. This way the request uses the bean's drama id, and the
        // preset duration keeps the first fetched value from overwriting it.
        if (null != storyboardBean) {
            dramaId = storyboardBean.getDramaId();
            mTvRemark.setTitle("分镜" + storyboardBean.getNum());
            mTvRemark.setText(storyboardBean.getDescription());
            mTvDuration.setText(storyboardBean.getDuration() + "s");
        }
        loadDuration();

        TextView mTvDelete = findViewById(R.id.tv_delete);
        // Delete is offered only in edit mode, where storyboardBean is set for the confirmation
        // text below.
        mTvDelete.setVisibility(null == storyboardBean ? View.GONE : View.VISIBLE);
        mTvDelete.setText(Html.fromHtml(getContext().getString(R.string.drama_role_delete_tip)));
        findViewById(R.id.img_close).setOnClickListener(v -> dismiss());
        mTvDelete.setOnClickListener(v -> ActivityUtility.showDialog(
                getContext(),
                "确认删除分镜" + storyboardBean.getNum() + "吗?之后你将无法恢复它~",
                new ConfirmCancelListener() {
                    @Override
                    public void onConfirm() {
                        if (roleUpdateListener != null) {
                            // The listener gets the bean itself; this popup makes no request for
                            // deletion.
                            roleUpdateListener.onDelete(storyboardBean);
                        }
                        dismiss();
                    }

                    @Override
                    public void onCancel() {
                    }
                }
        ));
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            if (null != storyboardBean) {
                submit();
            } else {
                input();
            }
        });
    }

    private String getTitle() {
        return type == 0 ? "新增分镜" : type == 1 ? "分镜编辑" : "未知";
    }

    /**
     * Requests the duration values for dramaId and appends each as "Ns", so 5 becomes "5s". If the
     * label is still empty, it selects the first one. The list is not cleared first; retries are
     * offered only while it is empty. A failure shows the server's message.
     */
    private void loadDuration() {
        HttpParams params = new HttpParams();
        params.put("id", dramaId);
        HttpUtils.getInstance().get(
                getContext(),
                HttpApi.LOAD_DRAMA_DURATION,
                params,
                "正在查询..",
                new HttpListener() {
                    @Override
                    public void onSuccess(String result) {
                        List<Integer> integerList = new Gson().fromJson(result, new TypeToken<List<Integer>>() {
                        }.getType());
                        if (integerList != null) {
                            for (Integer integer : integerList) {
                                durationList.add(new LocalVo(integer + "s"));
                            }
                        }
                        // Fills the label only when nothing is preset, so a new shot defaults to
                        // the first returned value.
                        if (TextUtils.isEmpty(mTvDuration.getText()) && !durationList.isEmpty()) {
                            mTvDuration.setText(durationList.get(0).getString());
                        }
                    }

                    @Override
                    public void onFailed(String failedMessage) {
                        ActivityUtility.showDialog(
                                getContext(),
                                failedMessage,
                                null
                        );
                    }
                }
        );
    }

    /**
     * Edit path. An empty description is rejected with a toast of the field's hint. Otherwise it
     * posts id, duration and description. Only after the server accepts does it copy the values
     * into the shared bean and report onUpdate.
     */
    private void submit() {
        // An empty description yields its hint as the error text; otherwise the empty string lets
        // submission continue.
        String infoError = mTvRemark.isEmpty() ? mTvRemark.getHint() : "";
        if (!TextUtils.isEmpty(infoError)) {
            ToastUtils.showShort(infoError);
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("id", storyboardBean.getId());
        // The duration is sent as the label text minus "s", e.g. "8s" goes out as the string "8".
        map.put("duration", mTvDuration.getText().toString().replace("s", ""));
        map.put("description", mTvRemark.getText());
        HttpUtils.getInstance().post(
                getContext(),
                HttpApi.LOAD_DRAMA_STORYBOARD_UPDATE,
                map,
                "正在提交..",
                new HttpListener() {
                    @Override
                    public void onSuccess(String result) {
                        storyboardBean.setDescription(mTvRemark.getText());
                        // If parsing fails, the bean keeps its old duration, but the update is
                        // still reported and the sheet closes.
                        try {
                            storyboardBean.setDuration(Integer.parseInt(mTvDuration.getText().toString().replace("s", "")));
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        if (roleUpdateListener != null) {
                            roleUpdateListener.onUpdate(storyboardBean);
                        }
                        ToastUtils.showShort("修改成功");
                        dismiss();
                    }

                    @Override
                    public void onFailed(String failedMessage) {
                        ActivityUtility.showDialog(
                                getContext(),
                                failedMessage,
                                null
                        );
                    }
                }
        );

    }

    /**
     * Add path. Runs the same description check, then passes the description and the duration (a
     * string without "s") to onInput. It closes without making any request itself.
     */
    private void input() {
        String infoError = mTvRemark.isEmpty() ? mTvRemark.getHint() : "";
        if (!TextUtils.isEmpty(infoError)) {
            ToastUtils.showShort(infoError);
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("description", mTvRemark.getText());
        map.put("duration", mTvDuration.getText().toString().replace("s", ""));
        if (roleUpdateListener != null) {
            roleUpdateListener.onInput(map);
        }
        dismiss();
    }
}
