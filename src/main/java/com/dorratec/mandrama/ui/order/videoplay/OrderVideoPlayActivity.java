/*
 * Plays a work's video in a loop and lets the viewer pay for a same-style order. The bean passed
 * in the intent supplies the id and video URL. initEventAndData starts the player and asks
 * OrderVideoPlayPresenter for the detail, which comes back through loadDetailSuccess and replaces
 * that bean. The page type decides which buttons are shown. Paying runs through a notice popup, a
 * payment popup, paySubmit and then paySubmitSuccess, which branches on the stored payType; both
 * payment routes end in showOrderDialog, which maps a status code to a result popup that leaves
 * this screen. The single ExoPlayer is lent to VideoDetailActivity and reattached when that screen
 * returns.
 */
package com.dorratec.mandrama.ui.order.videoplay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.alipay.sdk.app.PayTask;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.video.VideoSize;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.dorratec.mandrama.R;
import com.dorratec.mandrama.base.BaseActivity;
import com.dorratec.mandrama.bean.PayParamResultEntity;
import com.dorratec.mandrama.bean.PayResultEntity;
import com.dorratec.mandrama.bean.ProducerListBean;
import com.dorratec.mandrama.bean.WxPayResultBean;
import com.dorratec.mandrama.databinding.ActivityOrderVideoPlayBinding;
import com.dorratec.mandrama.ui.common.video.VideoDetailActivity;
import com.dorratec.mandrama.ui.drama.list.DramaListActivity;
import com.dorratec.mandrama.ui.order.same.SameOrderListActivity;
import com.dorratec.mandrama.util.ActivityUtility;
import com.dorratec.mandrama.util.DialogUtils;
import com.dorratec.mandrama.util.ExoCache;
import com.dorratec.mandrama.util.Params;
import com.dorratec.mandrama.util.ToastUtils;
import com.dorratec.mandrama.widgets.pop.ConfirmCancelCenterPopup;
import com.dorratec.mandrama.widgets.pop.ConfirmCenterPopup;
import com.dorratec.mandrama.widgets.pop.listener.ConfirmCancelListener;
import com.dorratec.mandrama.widgets.pop.order.contact.ContactAuthorCenterPopup;
import com.dorratec.mandrama.widgets.pop.order.notice.OrderNoticeCenterPopup;
import com.dorratec.mandrama.widgets.pop.order.payment.OrderPaymentCenterPopup;
import com.dorratec.mandrama.widgets.pop.order.payment.OrderPaymentDialogListener;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderVideoPlayActivity extends BaseActivity<OrderVideoPlayPresenter> implements OrderVideoPlayContract.View {

    private ActivityOrderVideoPlayBinding ui;

    /**
     * The one player for this screen, created lazily by init and released in onDestroy;
     * setVideoStatus and the click handlers check or use it directly.
     */
    private ExoPlayer playerL;

    /**
     * Starts as the bean from the intent and is replaced by the server copy in loadDetailSuccess,
     * so handlers read whichever was stored last.
     */
    private ProducerListBean.Opuses opuses;

    /**
     * 页面状态 0：详情页 1：接单页 2：作品页 3：个人页
     */
    private int type = 0;
    /**
     * 支付方式
     */
    private String payType = "wx";

    @Override
    public OrderVideoPlayPresenter getPresenter() {
        return new OrderVideoPlayPresenter(this);
    }

    @Override
    public ViewBinding getLayout() {
        ui = ActivityOrderVideoPlayBinding.inflate(getLayoutInflater());
        return ui;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        ActivityUtility.hideSysStatusColor(this);
        ui.lyBack.setOnClickListener(v -> {
            finish();
        });
        // With no bean there is no id or URL to work with, so the screen only shows a popup whose
        // confirm closes it, and nothing below runs.
        opuses = (ProducerListBean.Opuses) getIntent().getSerializableExtra("param_bean");
        if (opuses == null) {
            ActivityUtility.showDialog(mContext, new ConfirmCenterPopup(mContext, "数据异常，请退出重试", () -> {
                finish();
            }));
            return;
        }
        // Type 3 also makes the presenter use the personal-page endpoint.
        type = getIntent().getIntExtra("param_int", 0);
        mPresenter.loadDetail(mContext, opuses.getId(), type);
        //播放
        ui.lyVideo.setOnClickListener(v -> {
            // Toggles playback: a playing video is paused (status 0), anything else is played
            // (status 1).
            setVideoStatus(playerL.isPlaying() ? 0 : 1);
        });
        findViewById(R.id.ly_video_detail).setOnClickListener(v -> {
            float ratioW = 16;
            float ratioH = 9;
            // The ratio string is split on ':' and the width is compared with the height; "9:16"
            // gives 9 > 16 false, so isHorizontal is false, while a missing ratio keeps the 16:9
            // default and gives true.
            if (!TextUtils.isEmpty(opuses.getRatio())) {
                String[] arr = opuses.getRatio().split(":");
                if (arr.length >= 2) {
                    ratioW = Float.parseFloat(arr[0]);
                    ratioH = Float.parseFloat(arr[1]);
                }
            }
            Params params = new Params("param_bean", opuses.getVideo());
            params.put("isHorizontal", ratioW > ratioH);
            // The same player is handed to the detail screen and detached from this view, so only
            // one surface renders it; request code 273 brings it back in onActivityResult.
            VideoDetailActivity.setExoPlayer(playerL);
            ui.videoView.setPlayer(null);
            ActivityUtility.switchTo(mContext, VideoDetailActivity.class, params, 273);
        });
        //详情
        ui.imgVideoInfoClose.setOnClickListener(v -> {
            ui.lyVideoMoreInfo.setVisibility(View.GONE);
        });
        ui.tvBtn0.setOnClickListener(v -> {
            ui.lyVideoMoreInfo.setVisibility(View.VISIBLE);
        });
        ui.tvBtn3.setOnClickListener(v -> {
            ActivityUtility.showDialog(mContext, new ContactAuthorCenterPopup(mContext));
        });
        ui.tvBtn1.setOnClickListener(v -> {
            ActivityUtility.showDialog(mContext, new OrderNoticeCenterPopup(mContext, "确认支付", new ConfirmCancelListener() {
                @Override
                public void onConfirm() {
                    ActivityUtility.showDialog(mContext, new OrderPaymentCenterPopup(mContext, new OrderPaymentDialogListener() {
                        @Override
                        public void onPay(String payType) {
                            // Stored before the request because paySubmitSuccess later branches on
                            // this field to read the matching part of the response.
                            OrderVideoPlayActivity.this.payType = payType;
                            Map<String, Object> params = new HashMap<>();
                            params.put("opusId", opuses.getId());
                            params.put("payType", OrderVideoPlayActivity.this.payType);
                            mPresenter.paySubmit(mContext, params);
                        }

                        @Override
                        public void onCancel() {

                        }
                    }));
                }

                @Override
                public void onCancel() {

                }
            }));
        });
        //播放视频
        DialogUtils.showProgress(mContext, "正在拼命加载中...");
        // The progress dialog shown just above is hidden by the first onIsPlayingChanged callback
        // from the player started here.
        playStart(opuses.getVideo());
        // Types 0 and 3 hide every action button, type 1 shows pay and contact, and type 2 also
        // shows the button leading to the drama list with its create option on.
        switch (type) {
            case 0://详情
            case 3://个人
                ui.tvBtn1.setVisibility(View.GONE);
                ui.tvBtn2.setVisibility(View.GONE);
                ui.tvBtn3.setVisibility(View.GONE);
                break;
            case 1://制作/接单
                ui.tvBtn1.setVisibility(View.VISIBLE);
                ui.tvBtn3.setVisibility(View.VISIBLE);
                ui.tvBtn2.setVisibility(View.GONE);
                break;
            case 2://作品放出
                ui.tvBtn1.setVisibility(View.VISIBLE);
                ui.tvBtn2.setVisibility(View.VISIBLE);
                ui.tvBtn3.setVisibility(View.VISIBLE);
                ui.tvBtn2.setText("我也要做漫剧");
                ui.tvBtn2.setOnClickListener(v -> {
                    Params param = new Params("show_create", true);
                    ActivityUtility.switchTo(mContext, DramaListActivity.class, param);
                });
                break;
        }
    }

    //设置播放/暂停
    public void setVideoStatus(int status) {
        if (playerL != null) {
            if (status == 0) {
                playerL.pause();
            } else {
                playerL.play();
            }
        }
    }

    private void playStart(String url) {
        // init reuses an existing player, so after returning from the detail screen this only
        // reattaches it to the view.
        playerL = init(url);
        initPlayer();
    }

    private void initPlayer() {
        ui.videoView.setPlayer(playerL);
        // 0：自适配显示
        ui.videoView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
        ui.videoView.setUseController(false);
    }

    private ExoPlayer init(String url) {
        // An existing player is returned with its current media and state; only a new player gets
        // the looping, autoplay and source setup.
        ExoPlayer exoPlayer = playerL;
        if (exoPlayer == null) {
            // The second argument lets the player handle audio focus itself.
            exoPlayer = new ExoPlayer.Builder(mContext).setAudioAttributes(AudioAttributes.DEFAULT, true).build();
            exoPlayer.setPlayWhenReady(true);
            exoPlayer.setRepeatMode(Player.REPEAT_MODE_ONE);//循环播放
            // With a null URL the player is still prepared, just with no source set.
            if (url != null) {
                exoPlayer.setMediaSource(ExoCache.getMediaSource(mContext, url));
            }
            exoPlayer.prepare();
        }
        exoPlayer.addListener(new Player.Listener() {
            @Override
            public void onTimelineChanged(Timeline timeline, int reason) {

            }

            @Override
            public void onVideoSizeChanged(VideoSize size) {
                int videoWidth = size.width;
                int videoHeight = size.height;
                // Sizes of zero can be reported before a frame is known, so layout is only changed
                // for a real size.
                if (videoWidth > 0 && videoHeight > 0) {
                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) ui.lyVideo.getLayoutParams();
                    // A wider-than-tall video such as 1920x1080 is centred, while a portrait one
                    // such as 720x1280 is pinned to the top.
                    params.gravity = videoWidth > videoHeight ? Gravity.CENTER : Gravity.TOP;
                    ui.lyVideo.setLayoutParams(params);
                    // The info panel appears only once the video has a real size.
                    ui.lyVideoInfo.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPlayerError(PlaybackException error) {
                // Confirm sets the media again, prepares the player and then calls playStart.
                ActivityUtility.showDialog(mContext, "视频加载错误，重新加载", new ConfirmCancelListener() {
                    @Override
                    public void onConfirm() {
                        if (url != null) {
                            playerL.setMediaSource(ExoCache.getMediaSource(mContext, url));
                        }
                        playerL.prepare();
                        playStart(url);
                    }

                    @Override
                    public void onCancel() {
                        finish();
                    }
                });
            }

            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                // Hidden on any change, so a stall that reports not playing also clears the
                // loading dialog.
                DialogUtils.hideProgress();
                // The play icon is shown whenever playback stops, including the pause from
                // onPause.
                if (isPlaying) {
                    ui.imgPlay.setVisibility(View.GONE);
                } else {
                    ui.imgPlay.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPlaybackStateChanged(int playbackState) {

            }
        });
        return exoPlayer;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing here and playing in onResume keeps audio from running while the screen is
        // hidden; onResume plays whatever the state before.
        setVideoStatus(0);
    }

    @Override
    public void onResume() {
        super.onResume();
        setVideoStatus(1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (playerL != null) {
            // Detached from the view before release so the view holds no released player.
            ui.videoView.setPlayer(null);
            playerL.release();
        }
    }

    @Override
    public void showError(String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public void loadDetailSuccess(ProducerListBean.Opuses bean) {
        // Later ratio reads and pay requests use this server copy.
        this.opuses = bean;
        ui.tvTitle.setText(opuses.getTitle());
        ui.tvAuthor.setText("@ " + opuses.getAuthor());
        ui.tvTime.setText(opuses.getTime());
        ui.tvRatio.setText(opuses.getRatio(), false);
        ui.tvPrice.setText("￥" + opuses.getQuote(), false);
        ui.tvRemark.setText(opuses.getRemark(), false);
        ui.tvNotice.setText(opuses.getNotice(), false);
        ui.tvBtn1.setText("制作同款（￥" + opuses.getQuote() + "）");
        ui.tvBtn3.setText("联系作者");
    }

    @Override
    public void paySubmitSuccess(PayResultEntity entity) {
        // Only "wx" and "zfb" are handled; any other stored payType makes the response do nothing.
        switch (payType) {
            case "wx":
                PayParamResultEntity wxParam = entity.getWxParam();
                // The WeChat route only sends the request here; its outcome arrives later as a
                // WxPayResultBean in onGetEventBus.
                IWXAPI api = WXAPIFactory.createWXAPI(mContext, "YOUR_WX_APP_ID", false);
                PayReq request = new PayReq();
                request.appId = wxParam.getAppid();
                request.partnerId = wxParam.getPartnerId();
                request.prepayId = wxParam.getPrepayId();
                request.packageValue = wxParam.getPackageVal();
                request.nonceStr = wxParam.getNonceStr();
                request.timeStamp = wxParam.getTimestamp();
                request.sign = wxParam.getSign();
                api.sendReq(request);
                break;
            case "zfb":
                final String zfbParam = entity.getZfbParam();
                Runnable payRunnable = new Runnable() {
                    @Override
                    public void run() {
                        // payV2 blocks, so it runs on its own thread. showOrderDialog is then
                        // posted back to the main thread.
                        PayTask alipay = new PayTask((Activity) mContext);
                        Map<String, String> result = alipay.payV2(zfbParam, true);
                        String code = result.get("resultStatus");
                        // resultStatus comes back as text and is turned into the int codes that
                        // showOrderDialog matches, for example "6001" becomes 6001 and shows the
                        // cancelled popup.
                        int status = Integer.parseInt(code);
                        OrderVideoPlayActivity.this.runOnUiThread(() -> showOrderDialog(status));
                    }
                };
                Thread payThread = new Thread(payRunnable);
                payThread.start();
                break;
        }
    }

    private void showOrderStatus(String content) {
        // Both buttons leave this screen: confirm opens the same-order list first, cancel only
        // finishes.
        ActivityUtility.showDialog(mContext, new ConfirmCancelCenterPopup(mContext, content, new ConfirmCancelListener() {
            @Override
            public void onConfirm() {
                ActivityUtility.switchTo(mContext, SameOrderListActivity.class);
                finish();
            }

            @Override
            public void onCancel() {
                finish();
            }
        }));
    }

    /**
     * Shared by both payment routes, so codes from each sit in one switch; for example 9000 or 0
     * gives the success text, 6001 or -2 the cancelled text, 4000 or -1 the failure text, and
     * every other code the generic error text.
     */
    private void showOrderDialog(int status) {
        switch (status) {
            case 0:
                showOrderStatus("订单支付成功");
                break;
            case 9000://订单支付成功
                showOrderStatus("订单支付成功");
                break;
            case 8000://正在处理中，支付结果未知（有可能已经支付成功），请查询商户订单列表中订单的支付状态
                showOrderStatus("订单支付异常");
                break;
            case 4000://订单支付失败
            case -1:
                showOrderStatus("支付失败");
                break;
            case 5000://重复请求
                showOrderStatus("订单支付异常");
                break;
            case 6001://用户中途取消
            case -2:
                showOrderStatus("订单已取消");
                break;
            case 6002://网络连接出错
                showOrderStatus("订单支付异常");
                break;
            case 6004://支付结果未知（有可能已经支付成功），请查询商户订单列表中订单的支付状态
                showOrderStatus("订单支付异常");
                break;
            default://其它支付错误
                showOrderStatus("订单支付异常");
                break;
        }
    }

    /**
     * Delivered on the main thread, so the popup can be shown straight from the handler.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetEventBus(WxPayResultBean event) {
        showOrderDialog(event.status);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the video detail screen reattaches the shared player.
        if (Activity.RESULT_OK != resultCode) return;

        switch (requestCode) {
            case 273:
                playStart(opuses.getVideo());
                break;
        }
    }
}
