/*
 * Bottom sheet for adding or editing a video work. A null opuses means create mode. A non-null one
 * means edit mode: the popup fetches the work's details into the fields and offers delete. A
 * picked video arrives through setLocalMediaResult. On submit, the fields are validated and
 * gathered into a map. The work is then posted directly with its existing server URL, or after
 * uploading the local file to OSS. Any successful save or delete dismisses the popup and then
 * fires OrderVideoChangeListener. localMedia and fileUrl together decide which submit path runs.
 */
package com.dorratec.mandrama.widgets.pop.order.video;

import android.content.Context;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.core.BottomPopupView;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.mandrama.R;
import com.dorratec.mandrama.bean.OssParamsBean;
import com.dorratec.mandrama.bean.ProducerListBean;
import com.dorratec.mandrama.bean.UserInfoBean;
import com.dorratec.mandrama.http.HttpApi;
import com.dorratec.mandrama.http.HttpListener;
import com.dorratec.mandrama.http.HttpUtils;
import com.dorratec.mandrama.util.ActivityUtility;
import com.dorratec.mandrama.util.CommonUtils;
import com.dorratec.mandrama.util.GlideUtils;
import com.dorratec.mandrama.util.MathUtils;
import com.dorratec.mandrama.util.OssFileUtils;
import com.dorratec.mandrama.util.RSAUtils;
import com.dorratec.mandrama.util.StringUtil;
import com.dorratec.mandrama.util.ToastUtils;
import com.dorratec.mandrama.widgets.UITDEditView;
import com.dorratec.mandrama.widgets.pop.ConfirmCenterPopup;
import com.dorratec.mandrama.widgets.pop.listener.ConfirmCancelListener;
import com.dorratec.mandrama.widgets.write.AiWriteInputTextView;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class OrderVideoEditBottomPopup extends BottomPopupView {

    /**
     * Video picked on the device. Null means no new pick. While it is set, submit always uploads
     * it, even if fileUrl still holds a server URL.
     */
    private LocalMedia localMedia;

    private FrameLayout lyVideo;
    private ImageView imgVideo;
    private ImageView imgDelete;
    private TextView mTvDelete;
    private UITDEditView mTvWorkTitle;
    private UITDEditView mTvProportion;
    private UITDEditView mTvTime;
    private UITDEditView mTvPrice;
    private AiWriteInputTextView mTvRemark;
    private AiWriteInputTextView mTvNotice;

    /**
     * Its nullness chooses the create or update endpoint in create. loadDetail replaces it with
     * the server's copy.
     */
    private ProducerListBean.Opuses opuses;

    /**
     * Server URL of the work's current video. It is empty in create mode and after clearVideo.
     */
    private String fileUrl = "";

    private OrderVideoChangeListener orderVideoChangeListener;

    public OrderVideoEditBottomPopup(Context context, ProducerListBean.Opuses opuses, OrderVideoChangeListener orderVideoChangeListener) {
        super(context);
        this.opuses = opuses;
        this.orderVideoChangeListener = orderVideoChangeListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_order_video_edit_bottom;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText(opuses == null ? "新增作品" : "编辑作品");

        lyVideo = findViewById(R.id.ly_video);
        imgVideo = findViewById(R.id.img_video);
        imgDelete = findViewById(R.id.img_delete);
        mTvDelete = findViewById(R.id.tv_delete);
        mTvWorkTitle = findViewById(R.id.tv_work_title);
        mTvProportion = findViewById(R.id.tv_proportion);
        mTvTime = findViewById(R.id.tv_time);
        mTvPrice = findViewById(R.id.tv_price);
        mTvRemark = findViewById(R.id.tv_remark);
        mTvNotice = findViewById(R.id.tv_notice);

        mTvDelete.setVisibility(this.opuses == null ? GONE : VISIBLE);
        // Edit mode: fetch full details asynchronously and show the existing video from its server
        // URL.
        if (this.opuses != null) {
            loadDetail(this.opuses.getId());
            imgDelete.setVisibility(VISIBLE);
            fileUrl = this.opuses.getVideo();
            GlideUtils.loadImage(getContext(), this.fileUrl, imgVideo);
            // opuses is read when confirm is tapped, so the id comes from the server copy if
            // loadDetail has already replaced it.
            mTvDelete.setOnClickListener(view -> ActivityUtility.showDialog(getContext(), "确认删除该作品吗？", new ConfirmCancelListener() {
                @Override
                public void onConfirm() {
                    delete(opuses.getId());
                }

                @Override
                public void onCancel() {

                }
            }));
        } else {
            // Create mode starts with the placeholder image and empty time and ratio fields.
            clearVideo();
        }

        // With no local pick, a tap opens the picker, including in edit mode when only a server
        // video exists. Once a video is picked, a tap previews it instead.
        lyVideo.setOnClickListener(view -> {
            // 判断是否选择
            if (localMedia == null) {// 未选择
                // The result is not handled here. setLocalMediaResult is where a picked video is
                // applied.
                ActivityUtility.switchToVideo(getActivity(), 1, null);
            } else {//浏览
                ActivityUtility.switchToImgDetail(getActivity(), 0, Collections.singletonList(localMedia));
            }
        });
        imgDelete.setOnClickListener(view -> clearVideo());

        findViewById(R.id.img_close).setOnClickListener(view -> dismiss());
        findViewById(R.id.tv_confirm).setOnClickListener(view -> submit());
    }

    private void submit() {
        // Checks run in order and the first failure wins. Field errors reuse the field's hint as
        // the toast text. Time and ratio are not checked because they are derived from the video.
        String message = "";
        if (localMedia == null && fileUrl.isEmpty()) {
            message = "请上传作品";
        } else if (mTvWorkTitle.isEmpty()) {
            message = mTvWorkTitle.getHint();
        } else if (mTvPrice.isEmpty()) {
            message = mTvPrice.getHint();
        } else if (mTvRemark.isEmpty()) {
            message = mTvRemark.getHint();
        } else if (mTvNotice.isEmpty()) {
            message = mTvNotice.getHint();
        }
        if (TextUtils.isEmpty(message)) {
            Map map = new HashMap();
            if (opuses != null) {
                // The id is sent only in edit mode, which matches the update endpoint chosen in
                // create.
                map.put("id", opuses.getId());
            }
            map.put("title", mTvWorkTitle.getText());
            map.put("time", mTvTime.getText());
            map.put("ratio", mTvProportion.getText());
            map.put("quote", mTvPrice.getText());
            map.put("remark", mTvRemark.getText());
            map.put("notice", mTvNotice.getText());
            // An existing work that still has its server video and no new local pick is resubmitted
            // as is. Otherwise the local pick is uploaded first. Validation above guarantees
            // localMedia is set in that case.
            if (opuses != null && localMedia == null && !fileUrl.isEmpty()) {
                map.put("video", fileUrl);
                create(map);
            } else {
                // This covers create mode and any edit where a new video was picked.
                loadOssParams(map);
            }
        } else {
            ToastUtils.showShort(message);
        }
    }

    /**
     * Both video sources are reset, so submit rejects the form until a new video is picked. The
     * time and ratio derived from the old video are cleared too.
     */
    private void clearVideo() {
        fileUrl = "";
        localMedia = null;
        imgVideo.setImageResource(R.mipmap.icon_video_add_default);
        imgVideo.setScaleType(ImageView.ScaleType.FIT_XY);
        mTvTime.setText("");
        mTvProportion.setText("");
        imgDelete.setVisibility(GONE);
    }

    /**
     * Must be called after onCreate. Duration and aspect ratio are filled in from the media
     * itself. fileUrl is left alone, but the non-null localMedia forces submit to upload.
     */
    public void setLocalMediaResult(LocalMedia localMedia) {
        this.localMedia = localMedia;
        GlideUtils.loadImage(getContext(), this.localMedia.getPath(), imgVideo);
        imgVideo.setScaleType(ImageView.ScaleType.CENTER_CROP);
        mTvTime.setText(StringUtil.msToMinSec(localMedia.getDuration()));
        mTvProportion.setText(MathUtils.getVideoRatio(localMedia.getWidth(), localMedia.getHeight()));
        imgDelete.setVisibility(VISIBLE);
    }

    /**
     * 获取详情
     */
    public void loadDetail(long id) {
        HttpParams params = new HttpParams();
        params.put("id", id);
        HttpUtils.getInstance().get(getContext(), HttpApi.LOAD_PRODUCER_WORK_DETAIL_ME, params, "正在查询...", new HttpListener() {
            @Override
            public void onSuccess(String data) {
                // The server copy replaces the object passed in. Fields are filled when the
                // response arrives, overwriting whatever they hold at that moment.
                opuses = new Gson().fromJson(data, ProducerListBean.Opuses.class);
                mTvWorkTitle.setText(opuses.getTitle());
                mTvProportion.setText(opuses.getRatio());
                mTvTime.setText(opuses.getTime());
                mTvPrice.setText(opuses.getQuote());
                mTvRemark.setText(opuses.getRemark());
                mTvNotice.setText(opuses.getNotice());
            }

            @Override
            public void onFailed(String data) {
                showError(data);
            }
        });
    }

    /**
     * 获取OSS参数并上传视频
     */
    public void loadOssParams(Map map) {
        HttpUtils.getInstance().get(getContext(), HttpApi.LOAD_OSS_PARAMS, new HttpParams(), "正在获取配置信息...", new HttpListener() {
            @Override
            public void onSuccess(String data) {
                // The response body is a JSON string literal. It is unwrapped, decrypted with
                // RSAUtils.aesDecrypt, and then parsed as upload parameters.
                data = new Gson().fromJson(data, String.class);
                data = RSAUtils.aesDecrypt(data);
                OssParamsBean ossParamsBean = new Gson().fromJson(data, OssParamsBean.class);
                // 上传文件
                UserInfoBean userInfoBean = CommonUtils.getLoginData();
                // The storage object name is built by OssFileUtils from the logged-in user's id
                // and the picked file's name. The local real path is what gets uploaded.
                String fileName = OssFileUtils.getObjectName(userInfoBean.getUserId(), localMedia.getFileName());
                OssFileUtils.upload(getActivity(), ossParamsBean, fileName, localMedia.getRealPath(), new OssFileUtils.OnUpload() {
                    @Override
                    public void success(String url) {
                        // The uploaded URL is added to the map built in submit before the work is
                        // posted.
                        map.put("video", url);
                        create(map);
                    }

                    @Override
                    public void error(String msg) {
                        // On upload failure the message is shown in a dialog. Nothing is posted
                        // and the popup stays open, so the user can submit again.
                        ActivityUtility.showDialog(getContext(), new ConfirmCenterPopup(getContext(), msg, null));
                    }
                });
            }

            @Override
            public void onFailed(String data) {
                showError(data);
            }
        });
    }

    /**
     * 提交作品（新增或更新）
     */
    public void create(Map map) {
        // Choosing the endpoint by opuses nullness keeps it consistent with the id added in
        // submit.
        HttpUtils.getInstance().post(getContext(), opuses == null ? HttpApi.LOAD_PRODUCER_WORK_UPLOAD : HttpApi.LOAD_PRODUCER_WORK_UPDATE, map, "正在提交...", new HttpListener() {
            @Override
            public void onSuccess(String data) {
                // showError is only a toast, so it also carries the success message.
                showError("信息提交成功");
                // The popup is dismissed first, then the listener is notified so the caller can
                // refresh.
                dismiss();
                if (orderVideoChangeListener != null) {
                    orderVideoChangeListener.onChange();
                }
            }

            @Override
            public void onFailed(String data) {
                showError(data);
            }
        });
    }

    /**
     * 删除
     */
    public void delete(long id) {
        HttpParams params = new HttpParams();
        params.put("id", id);
        // On success this follows the same dismiss-then-notify order as create.
        HttpUtils.getInstance().post(getContext(), HttpApi.LOAD_PRODUCER_WORK_DELETE, params, "正在提交...", new HttpListener() {
            @Override
            public void onSuccess(String data) {
                showError("作品删除成功");
                dismiss();
                if (orderVideoChangeListener != null) {
                    orderVideoChangeListener.onChange();
                }
            }

            @Override
            public void onFailed(String data) {
                showError(data);
            }
        });
    }

    /**
     * Every status message, whether error or success, is shown as a short toast.
     */
    private void showError(String msg) {
        ToastUtils.showShort(msg);
    }
}
