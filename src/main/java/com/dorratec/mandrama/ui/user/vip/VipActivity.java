/*
 * Drives a membership purchase screen: a banner pager whose items may hold ExoPlayer instances and
 * is kept in step with a tip strip, a snapping horizontal package list whose selection fills the
 * package-name and rights text, pay-method toggles, and a checkout that posts an order through the
 * presenter. The presenter loads started in setup answer through the load...Success callbacks.
 * paySubmitSuccess passes the returned parameters to the WeChat or Alipay SDK according to the
 * payType field, and both routes end in showOrderDialog, which closes the screen. For non-VIP
 * users, a one-time back-press offer can start a ten-minute coupon window whose start time is kept
 * in preferences and counted down on screen.
 */
package com.dorratec.mandrama.ui.user.vip;

import android.app.Activity;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.alipay.sdk.app.PayTask;
import com.google.android.exoplayer2.ExoPlayer;
import com.lxj.xpopup.XPopup;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.dorratec.mandrama.R;
import com.dorratec.mandrama.base.BaseActivity;
import com.dorratec.mandrama.bean.PayParamResultEntity;
import com.dorratec.mandrama.bean.PayResultEntity;
import com.dorratec.mandrama.bean.UserInfoBean;
import com.dorratec.mandrama.bean.VipBannerBean;
import com.dorratec.mandrama.bean.VipPayOptionBean;
import com.dorratec.mandrama.bean.VipTaoCanBean;
import com.dorratec.mandrama.bean.VipTeQuanBean;
import com.dorratec.mandrama.bean.WxPayResultBean;
import com.dorratec.mandrama.databinding.ActivityVipBinding;
import com.dorratec.mandrama.http.HttpApi;
import com.dorratec.mandrama.ui.common.web.WebViewActivity;
import com.dorratec.mandrama.ui.user.consume.IntegerConsumeActivity;
import com.dorratec.mandrama.util.ActivityUtility;
import com.dorratec.mandrama.util.CommonUtils;
import com.dorratec.mandrama.util.Params;
import com.dorratec.mandrama.util.SystemUiUtils;
import com.dorratec.mandrama.util.TextHyxzUtils;
import com.dorratec.mandrama.util.ToastUtils;
import com.dorratec.mandrama.widgets.pop.ConfirmCancelCenterPopup;
import com.dorratec.mandrama.widgets.pop.ConfirmCenterPopup;
import com.dorratec.mandrama.widgets.pop.VipCouponCenterPopup;
import com.dorratec.mandrama.widgets.pop.VipManBiBottomPopup;
import com.dorratec.mandrama.widgets.pop.VipOpenCenterPopup;
import com.dorratec.mandrama.widgets.pop.listener.ConfirmCancelListener;
import com.dorratec.mandrama.widgets.pop.listener.VipDialogListener;
import com.dorratec.mandrama.widgets.pop.listener.VipManBiDialogListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VipActivity extends BaseActivity<VipPresenter> implements VipContract.View{

    private ActivityVipBinding ui;
    private List<VipTeQuanBean> mTeQuanList = new ArrayList<>();
    private VipBannerAdapter mBannerAdapter;
    private VipBannerTipAdapter mBannerTipAdapter;
    private VipTaoCanAdapter mTaoCanAdapter;
    /**
     * Pay method sent with every order and read again when the order response arrives, so it must
     * be set before paySubmit is called. It starts as "wx" and is replaced by the first server
     * option once the pay options load.
     */
    private String payType = "wx";
    private UserInfoBean.Coupon coupon;
    private CountDownTimer mCountDownTimer;
    /**
     * One-shot flag: only the first back press by a non-VIP user can open a retention popup, and
     * later presses close the screen.
     */
    private boolean showCoupon = true;
    /**
     * Stays null until loadVipOptionSuccess runs, and is handed as-is to the coin purchase popup.
     */
    private List<VipPayOptionBean> vipPayOptionList;

    @Override
    public ViewBinding getLayout() {
        ui = ActivityVipBinding.inflate(getLayoutInflater());
        return ui;
    }

    @Override
    public VipPresenter getPresenter() {
        return new VipPresenter(this);
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        ActivityUtility.hideSysStatusColor(this);
        SystemUiUtils.setDarkUi(this);
        ui.lyBack.setOnClickListener(v -> onBackPressed());
        ui.tvHyxy.setOnClickListener(v -> switchWeb("会员协议", HttpApi.DRAMA_PUBLIC_PROTOCOL + "hyxy"));
        ui.tvSygz.setOnClickListener(v -> switchWeb("漫币使用规则", HttpApi.BASE_URL + HttpApi.AI_TRENDS_DETAIL + "103643455372416"));
        ui.tvXhgz.setOnClickListener(v -> ActivityUtility.switchTo(mContext, IntegerConsumeActivity.class));
        mBannerAdapter = new VipBannerAdapter(mContext);
        ui.viewPager.setAdapter(mBannerAdapter);
        // Switching banner pages plays the player for the new page, pauses the others and moves
        // the highlight in the tip strip.
        ui.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                setVideoPlay(position);
                mBannerTipAdapter.setCurrentIndex(position);
                mBannerTipAdapter.postChange();
            }
        });

        mBannerTipAdapter = new VipBannerTipAdapter(mContext);
        ui.recyclerBanner.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        ui.recyclerBanner.setAdapter(mBannerTipAdapter);
        // Tapping a tip jumps the pager, which in turn fires the page callback above to sync video
        // playback and the highlight.
        mBannerTipAdapter.setOnItemClickListener((view, position) -> {
            ui.viewPager.setCurrentItem(position);
        });

        mTaoCanAdapter = new VipTaoCanAdapter(mContext);
        ui.recyclerTaocan.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        ui.recyclerTaocan.setAdapter(mTaoCanAdapter);
        // Re-tapping the package that is already selected does nothing. A new tap selects it,
        // centres it and refreshes the name and rights text.
        mTaoCanAdapter.setOnItemClickListener((view, position) -> {
            if (mTaoCanAdapter.getCurrentIndex() != position) {
                mTaoCanAdapter.setCurrentIndex(position);
                mTaoCanAdapter.postChange();
                ui.recyclerTaocan.smoothScrollToPosition(position);
                setQuanYiInfo();
            }
        });
        LinearSnapHelper helper = new LinearSnapHelper();
        helper.attachToRecyclerView(ui.recyclerTaocan);

        // Scales package cards by distance from the list centre and makes the snapped card the
        // current selection once scrolling stops.
        ui.recyclerTaocan.addOnScrollListener(new RecyclerView.OnScrollListener() {
            private final float MIN_SCALE = 0.9f;
            private final float MAX_SCALE = 1.08f;
            private final float MAX_DISTANCE = 360f;
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Items shrink the further their center is from the list center
                int centerX = recyclerView.getWidth() / 2;
                for (int i = 0; i < recyclerView.getChildCount(); i++) {
                    View child = recyclerView.getChildAt(i);
                    View item = child.findViewById(R.id.ly_base);
                    float childCenterX = child.getLeft() + child.getWidth() / 2f;
                    float distance = Math.abs(childCenterX - centerX);
                    float factor = Math.min(1f, distance / MAX_DISTANCE);
                    // The scale falls linearly from MAX_SCALE to MIN_SCALE over MAX_DISTANCE. A
                    // card whose centre is 180px away gets factor 0.5 and scale 1.08 - 0.18 * 0.5
                    // = 0.99, and any card 360px or more away stays at 0.9.
                    float scale = MAX_SCALE - (MAX_SCALE - MIN_SCALE) * factor;
                    item.setScaleX(scale);
                    item.setScaleY(scale);
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Selection changes only once the list is idle, so a fling does not update the
                // rights text for every card it passes.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    LinearSnapHelper snapHelper = new LinearSnapHelper();
                    View snapView = snapHelper.findSnapView(layoutManager);
                    if (snapView == null) return;
                    int snapPosition = layoutManager.getPosition(snapView);
                    if (mTaoCanAdapter.getCurrentIndex() != snapPosition) {
                        mTaoCanAdapter.setCurrentIndex(snapPosition);
                        mTaoCanAdapter.postChange();
                        setQuanYiInfo();
                        // After a 50 ms delay the snapped card is animated back to the same 1.08
                        // as MAX_SCALE, with a slight overshoot.
                        recyclerView.postDelayed(() -> {
                            snapView.findViewById(R.id.ly_base)
                                    .animate()
                                    .scaleX(1.08f)
                                    .scaleY(1.08f)
                                    .setDuration(120)
                                    .setInterpolator(new OvershootInterpolator(0.3f))
                                    .withLayer()
                                    .start();
                        }, 50);
                    }
                }
            }
        });


        // The radio buttons forward to their row layouts, so both kinds of tap go through the same
        // setPayType handler.
        ui.radioWx.setOnClickListener((v) -> {
            ui.lyPayWx.performClick();
        });
        ui.radioZfb.setOnClickListener((v) -> {
            ui.lyPayZfb.performClick();
        });
        ui.lyPayWx.setOnClickListener((v) -> {
            setPayType("wx");
        });
        ui.lyPayZfb.setOnClickListener((v) -> {
            setPayType("zfb");
        });
        ui.imgManBi.setOnClickListener(v -> {
            // The coin popup reports both the chosen item id and a pay method, and the method is
            // stored first so the order and its response use the same value.
            ActivityUtility.showDialog(mContext, new VipManBiBottomPopup(mContext, vipPayOptionList, new VipManBiDialogListener() {
                @Override
                public void onPay(long thailId, String payType) {
                    setPayType(payType);
                    payManBiSubmit(thailId);
                }

                @Override
                public void onCancel() {

                }
            }));
        });
        ui.btnSubmit.setOnClickListener(v -> {
            submit();
        });
        // Five independent requests. Results arrive through the matching load...Success callbacks,
        // or through showError on failure.
        mPresenter.loadBanner(mContext);
        mPresenter.loadTaoCan(mContext);
        mPresenter.loadTeQuan(mContext);
        mPresenter.loadHyxz(mContext);
        mPresenter.loadVipOption(mContext);
    }

    /**
     * Copies the currently selected package's type name and rights into the detail text. It is
     * called whenever the selection changes and after packages load.
     */
    private void setQuanYiInfo() {
        ui.tvTaocanName.setText(mTaoCanAdapter.getCurrentItem().getTypeName());
        ui.tvHyqy.setText(mTaoCanAdapter.getCurrentItem().getRights());
    }

    /**
     * Only indices that have an entry in the player map are touched, and loop indices stop at the
     * adapter's item count. Passing an index that matches no page, such as -1, pauses every
     * player.
     */
    private void setVideoPlay(int index) {
        Map<Integer, ExoPlayer> playerList = mBannerAdapter.getPlayerList();
        for (int j = 0; j < mBannerAdapter.getItemCount(); j++) {
            if (playerList.containsKey(j)) {
                if (index == j) {
                    playerList.get(j).play();
                } else {
                    playerList.get(j).pause();
                }
            }
        }
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void loadBannerSuccess(List<VipBannerBean> bannerList) {
        mBannerAdapter.update(bannerList);
        mBannerAdapter.postChange();
        mBannerTipAdapter.update(bannerList);
        mBannerTipAdapter.postChange();
    }

    /**
     * Updates the package list at once, then after a one-second delay reloads the perks, starts
     * the coupon countdown for users who are not VIP and fills the rights text.
     */
    @Override
    public void loadTaoCanSuccess(List<VipTaoCanBean> taocanList) {
        mTaoCanAdapter.update(taocanList);
        mTaoCanAdapter.postChange();
        new Handler().postDelayed(() -> {
            mPresenter.loadTeQuan(mContext);
            UserInfoBean mInfo = CommonUtils.getLoginData(mContext);
            if (mInfo != null && !mInfo.getMember().isVip()) {
                setCouponTime();
            }
            setQuanYiInfo();
        }, 1000);
    }

    @Override
    public void loadTeQuanSuccess(List<VipTeQuanBean> teQuanList) {
        mTeQuanList = teQuanList;
    }

    /**
     * Sets the field and checks exactly one of the two radios. A type other than "wx" or "zfb"
     * leaves both unchecked.
     */
    private void setPayType(String type) {
        this.payType = type;
        ui.radioWx.setChecked(payType.equals("wx"));
        ui.radioZfb.setChecked(payType.equals("zfb"));
    }

    /**
     * Checks run in this order: packages must be loaded, then the agreement must be ticked, then
     * the order is placed.
     */
    private void submit() {
        if (mTaoCanAdapter.getDataSet().isEmpty()) {
            ActivityUtility.showDialog(mContext, new ConfirmCancelCenterPopup(mContext, "套餐获取失败,重新加载？", new ConfirmCancelListener() {
                @Override
                public void onConfirm() {
                    mPresenter.loadTaoCan(mContext);
                }

                @Override
                public void onCancel() {

                }
            }));
        } else if (!ui.chxAgree.isChecked()) {
            ActivityUtility.showDialog(mContext, "同意会员服务协议", new ConfirmCancelListener() {
                @Override
                public void onConfirm() {
                    // Ticking the box and clicking the button again re-enters submit, which this
                    // time passes the agreement check.
                    ui.chxAgree.setChecked(true);
                    ui.btnSubmit.performClick();
                }

                @Override
                public void onCancel() {

                }
            });
        } else {
            payTaoCanSubmit(mTaoCanAdapter.getCurrentType());
        }
    }

    /**
     * The voucher flag comes from the adapter's coupon state, and a coupon id is added only when
     * the coupon field is set.
     */
    public void payTaoCanSubmit(String thailType) {
        Map<String, Object> mMap = new HashMap<>();
        mMap.put("thailType", thailType);
        mMap.put("payType", payType);
        mMap.put("voucher", mTaoCanAdapter.isHaveCoupon());
        if (coupon != null) {
            mMap.put("coupon", coupon.getId());
        }
        mPresenter.paySubmit(mContext, mMap, HttpApi.QUERY_VIP_TAOCAN_BUY);
    }

    /**
     * A coin purchase sends only the item id and pay method, with no voucher or coupon, to its own
     * endpoint.
     */
    public void payManBiSubmit(long thailId) {
        Map<String, Object> mMap = new HashMap<>();
        mMap.put("thailId", thailId);
        mMap.put("payType", payType);
        mPresenter.paySubmit(mContext, mMap, HttpApi.QUERY_MAN_BI_TAOCAN_BUY);
    }

    @Override
    public void paySubmitSuccess(PayResultEntity resultEntity) {
        // Dispatch uses the current payType field, not anything in the response. A value other
        // than "wx" or "zfb" starts no payment.
        switch (payType) {
            case "wx":
                PayParamResultEntity wxParam = resultEntity.getWxParam();
                IWXAPI msgApi = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID", false);
                PayReq request = new PayReq();
                request.appId = wxParam.getAppid();
                request.partnerId = wxParam.getPartnerId();
                request.prepayId= wxParam.getPrepayId();
                request.packageValue = wxParam.getPackageVal();
                request.nonceStr= wxParam.getNonceStr();
                request.timeStamp= wxParam.getTimestamp();
                request.sign= wxParam.getSign();
                // The WeChat result comes back later as a WxPayResultBean event, handled by
                // onGetEventBus.
                msgApi.sendReq(request);
                break;
            case "zfb":
                String zfbParam = resultEntity.getZfbParam();
                // Alipay's payV2 blocks, so it runs on a new thread. showOrderDialog is then
                // posted back to the main thread.
                Runnable payRunnable = () -> {
                    PayTask alipay = new PayTask((Activity) mContext);
                    Map<String, String> result = alipay.payV2(zfbParam, true);
                    // parseInt needs the result map to carry a numeric "resultStatus" entry.
                    int resultStatus = Integer.parseInt(result.get("resultStatus"));
                    runOnUiThread(() -> showOrderDialog(resultStatus));
                };
                Thread payThread = new Thread(payRunnable);
                payThread.start();
                break;
        }
    }

    private void switchWeb(String title, String url) {
        Params params = new Params("system_webview_load_title", title);
        params.put("system_webview_load_url", url);
        ActivityUtility.switchTo(mContext, WebViewActivity.class, params);
    }

    /**
     * An empty text leaves the notice unchanged. Otherwise each listed title in the text becomes a
     * clickable span, and the click handler receives the matched title as its type.
     */
    @Override
    public void loadHyxzSuccess(String data) {
        if (TextUtils.isEmpty(data)) return;
        List<String> highlightItems = Arrays.asList(
                "《消费者权益保护法》",
                "《用户协议》",
                "《会员协议》",
                "《漫币使用规则》",
                "《漫币消耗规则》",
                "《AI功能使用协议》"
        );

        TextHyxzUtils.setMixHighlightText(ui.tvHyxzContent, data, highlightItems, (type, text) -> {
            switch (type) {
                case "《消费者权益保护法》":
                    ActivityUtility.showDialog(mContext, new ConfirmCenterPopup(mContext, "消费者权益保护法", getString(R.string.vip_xfzqybhf_tip), null));
                    break;
                case "《用户协议》":
                    switchWeb("用户协议", HttpApi.DRAMA_PUBLIC_PROTOCOL + "yhxy");
                    break;
                case "《会员协议》":
                    switchWeb("会员协议", HttpApi.DRAMA_PUBLIC_PROTOCOL + "hyxy");
                    break;
                case "《漫币使用规则》":
                    switchWeb("漫币使用规则", HttpApi.BASE_URL + HttpApi.AI_TRENDS_DETAIL + "103643455372416");
                    break;
                case "《漫币消耗规则》":
                    ActivityUtility.switchTo(mContext, IntegerConsumeActivity.class);
                    break;
                case "《AI功能使用协议》":
                    switchWeb("AI功能使用协议", HttpApi.BASE_URL + HttpApi.AI_TRENDS_DETAIL + "105076081806464");
                    break;
            }
        });
    }

    /**
     * An empty list changes nothing and keeps the default "wx". Otherwise only the listed methods
     * stay visible, and the first entry becomes the selected pay type.
     */
    @Override
    public void loadVipOptionSuccess(List<VipPayOptionBean> vipOptionList) {
        vipPayOptionList = vipOptionList;
        if (!vipPayOptionList.isEmpty()) {
            ui.lyPayWx.setVisibility(View.GONE);
            ui.lyPayZfb.setVisibility(View.GONE);
            for (VipPayOptionBean vipOption : vipPayOptionList) {
                if ("wx".equals(vipOption.getPayType())) {
                    ui.lyPayWx.setVisibility(View.VISIBLE);
                } else if ("zfb".equals(vipOption.getPayType())) {
                    ui.lyPayZfb.setVisibility(View.VISIBLE);
                }
            }
            // The first option decides the default even when its type is neither "wx" nor "zfb",
            // in which case neither radio ends up checked.
            payType = vipPayOptionList.get(0).getPayType();
            ui.radioWx.setChecked(false);
            ui.radioZfb.setChecked(false);
            if ("wx".equals(payType)) {
                ui.radioWx.setChecked(true);
            } else if ("zfb".equals(payType)) {
                ui.radioZfb.setChecked(true);
            }
        }
    }

    /**
     * Both buttons close the activity, so every payment outcome ends the screen.
     */
    private void showOrderStatus(String tips) {
        ActivityUtility.showDialog(mContext, new ConfirmCancelCenterPopup(mContext, tips, new ConfirmCancelListener() {
            @Override
            public void onConfirm() {
                finish();
            }

            @Override
            public void onCancel() {
                finish();
            }
        }));
    }

    /**
     * Takes both Alipay result codes and the WeChat codes forwarded through the event bus. 9000
     * and 0 show success, 4000 and -1 show failure, 6001 and -2 show cancellation, and 8000 or any
     * other value shows the abnormal-payment message.
     */
    private void showOrderDialog(int status) {
        switch (status) {
            case 9000:
                showOrderStatus("订单支付成功");
                break;
            case 8000:
                showOrderStatus("订单支付异常");
                break;
            case 4000:
                showOrderStatus("支付失败");
                break;
            case 6001:
                showOrderStatus("订单已取消");
                break;
            case 0:
                showOrderStatus("订单支付成功");
                break;
            case -1:
                showOrderStatus("支付失败");
                break;
            case -2:
                showOrderStatus("订单已取消");
                break;
            default:
                showOrderStatus("订单支付异常");
                break;
        }
    }

    /**
     * Runs on the main thread, so the dialog can be shown directly from the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetEventBus(WxPayResultBean bean) {
        showOrderDialog(bean.status);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (!mBannerAdapter.getPlayerList().isEmpty()) {
            // -1 matches no page, so every player pauses.
            setVideoPlay(-1);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!mBannerAdapter.getPlayerList().isEmpty()) {
            setVideoPlay(ui.viewPager.getCurrentItem());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each non-null player is released here, once the activity is going away.
        Map<Integer, ExoPlayer> playerList = mBannerAdapter.getPlayerList();
        if (!playerList.isEmpty()) {
            for (Map.Entry<Integer, ExoPlayer> entry : playerList.entrySet()) {
                if (entry.getValue() != null) {
                    entry.getValue().release();
                }
            }
        }
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }

    /**
     * The coupon is active only if a start time is stored and less than ten minutes have passed.
     * For example, a start three minutes ago leaves a 7-minute (420000 ms) countdown that ticks
     * every 10 ms.
     */
    private void setCouponTime() {
        long couponStarTime = CommonUtils.getLong("system_coupon_time_start", 0);
        mTaoCanAdapter.setHaveCoupon(couponStarTime != 0 && System.currentTimeMillis() - couponStarTime < 10 * 60 * 1000L);

        ui.lyCoupon.setVisibility(mTaoCanAdapter.isHaveCoupon() ? View.VISIBLE : View.GONE);
        if (mTaoCanAdapter.isHaveCoupon()) {
            VipTaoCanBean taoCanBean = mTaoCanAdapter.getItem(0);
            // Trailing zeros are dropped from the voucher amount, so 5.00 shows as "5" and 1.50 as
            // "1.5". The voucher name is appended when present.
            ui.tvCoupon.setText(taoCanBean.getVoucher().stripTrailingZeros().toPlainString() + (!TextUtils.isEmpty(taoCanBean.getVoucherName()) ? taoCanBean.getVoucherName() : ""));
            // The coupon is applied only to the first package, and only that row is refreshed.
            mTaoCanAdapter.getItem(0).setUseCoupon(true);
            mTaoCanAdapter.postChange(0);
            mCountDownTimer = new CountDownTimer(10 * 60 * 1000L - System.currentTimeMillis() + couponStarTime, 10) {
                @Override
                public void onTick(long millisUntilFinished) {
                    int totalSeconds = (int) (millisUntilFinished / 1000);
                    int hours = totalSeconds / 3600;
                    int minutes = (totalSeconds % 3600) / 60;
                    int seconds = totalSeconds % 60;
                    // Takes the whole hours, minutes and seconds off the remainder, then keeps
                    // hundredths. With 125678 ms left this gives minutes 2, seconds 5 and millis
                    // 678 / 10 = 67, shown as "02", "05" and "67".
                    int millis = (int) (millisUntilFinished - hours * 3600L * 1000L - minutes * 60L * 1000 - seconds * 1000L);
                    millis /= 10;
                    // The three fields show minutes, seconds and hundredths of a second
                    ui.tvTimeH.setText(String.valueOf(minutes < 10 ? "0" + minutes : minutes));
                    ui.tvTimeM.setText(String.valueOf(seconds < 10 ? "0" + seconds : seconds));
                    ui.tvTimeS.setText(String.valueOf(millis < 10 ? "0" + millis : millis));
                }

                @Override
                public void onFinish() {
                    // setCouponTime then reads the stored start again. With ten minutes passed,
                    // the coupon stays off, its row is hidden and the timer is cancelled.
                    mTaoCanAdapter.setHaveCoupon(false);
                    mTaoCanAdapter.postChange(0);
                    setCouponTime();
                }
            }.start();
        } else {
            if (mCountDownTimer != null) {
                mCountDownTimer.cancel();
            }
        }
    }

    @Override
    public void onBackPressed() {
        UserInfoBean mInfo = CommonUtils.getLoginData(mContext);
        // VIP users leave with no offer. A missing login is treated as non-VIP.
        if (mInfo != null && mInfo.getMember().isVip()) {
            super.onBackPressed();
        } else {
            if (showCoupon) {
                showCoupon = false;
                if (mTaoCanAdapter.isHaveCoupon()) {
                    // With an active coupon, the open-VIP popup is shown only when the perk list
                    // is empty. Otherwise the screen closes.
                    if (mTeQuanList.isEmpty()) {
                        new XPopup.Builder(mContext).dismissOnTouchOutside(false).isDestroyOnDismiss(true)
                                .asCustom(new VipOpenCenterPopup(mContext, mTeQuanList, new VipDialogListener() {
                                    @Override
                                    public void onPay(String payType) {
                                        setPayType(payType);
                                        // Accepting the popup selects the first package, the one
                                        // the coupon applies to, and submits through the button so
                                        // the agreement check still runs.
                                        mTaoCanAdapter.setCurrentIndex(0);
                                        mTaoCanAdapter.postChange();
                                        ui.btnSubmit.performClick();
                                    }

                                    @Override
                                    public void onCancel() {

                                    }
                                }))
                                .show();
                    } else {
                        super.onBackPressed();
                    }
                } else {
                    // With no active coupon and packages loaded, a coupon offer is shown for the
                    // first package.
                    if (!mTaoCanAdapter.getDataSet().isEmpty()) {
                        new XPopup.Builder(mContext).dismissOnTouchOutside(false).isDestroyOnDismiss(true)
                                .asCustom(new VipCouponCenterPopup(mContext, mTaoCanAdapter.getItem(0), new ConfirmCancelListener() {
                                    @Override
                                    public void onConfirm() {
                                        // Storing the current time starts the ten-minute window,
                                        // which persists in preferences beyond this screen.
                                        CommonUtils.put("system_coupon_time_start", System.currentTimeMillis());
                                        setCouponTime();
                                    }

                                    @Override
                                    public void onCancel() {

                                    }
                                }))
                                .show();
                    } else {
                        super.onBackPressed();
                    }
                }
            } else {
                super.onBackPressed();
            }
        }
    }
}
