/*
 * Shows the profile page: a header with avatar, name, ID and membership block, a worker section,
 * and a grouped menu whose taps open other screens. The shown user lives in the userInfo field. It
 * is filled from stored login data at start-up or on a refresh event, or from the server through
 * the presenter on resume and when the fragment is shown again. Every one of these paths ends in
 * initUserInfoView, which picks the logged-in or logged-out layout. Server results are also
 * written back to stored settings. Menu entries are dispatched by their display text, and most of
 * them first run a login check.
 */
package com.dorratec.mandrama.ui.main.person;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.dorratec.mandrama.R;
import com.dorratec.mandrama.base.BaseFragment;
import com.dorratec.mandrama.bean.FragmentPersonRefresh;
import com.dorratec.mandrama.bean.PersonSettingBean;
import com.dorratec.mandrama.bean.UserInfoBean;
import com.dorratec.mandrama.databinding.FragmentPersonBinding;
import com.dorratec.mandrama.ui.common.web.WebViewActivity;
import com.dorratec.mandrama.ui.funvideo.home.FunVideoActivity;
import com.dorratec.mandrama.ui.order.list.OrderListHomeActivity;
import com.dorratec.mandrama.ui.order.producer.detail.ProducerDetailActivity;
import com.dorratec.mandrama.ui.order.same.SameOrderListActivity;
import com.dorratec.mandrama.ui.order.wallet.WalletListActivity;
import com.dorratec.mandrama.ui.user.contribution.ContributionListActivity;
import com.dorratec.mandrama.ui.user.integral.IntegralListActivity;
import com.dorratec.mandrama.ui.user.question.QuestionListActivity;
import com.dorratec.mandrama.ui.user.record.ManBiRecordListActivity;
import com.dorratec.mandrama.ui.user.report.ReportActivity;
import com.dorratec.mandrama.ui.user.resourcereport.ResourceReportListActivity;
import com.dorratec.mandrama.ui.user.setting.SettingActivity;
import com.dorratec.mandrama.ui.user.vip.VipActivity;
import com.dorratec.mandrama.util.ActivityUtility;
import com.dorratec.mandrama.util.CommonUtils;
import com.dorratec.mandrama.util.GlideUtils;
import com.dorratec.mandrama.util.Params;
import com.dorratec.mandrama.util.ToastUtils;
import com.dorratec.mandrama.widgets.pop.ConfirmCancelCenterPopup;
import com.dorratec.mandrama.widgets.pop.listener.ConfirmCancelListener;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PersonFragment extends BaseFragment<PersonPresenter> implements PersonContract.View {


    /**
     * View binding created in getLayout; every other method reaches the views through it, so it
     * must be set before any of them touch the layout.
     */
    private FragmentPersonBinding ui;
    /**
     * PC site address without a scheme, read from stored settings in initEventAndData; when it is
     * empty or null the PC link entry does nothing.
     */
    private String url;
    private PersonSettingAdapter mAdapter;
    /**
     * Current user; null selects the logged-out layout in initUserInfoView even when the stored
     * login flag is set.
     */
    private UserInfoBean userInfo;

    @Override
    public ViewBinding getLayout(ViewGroup container) {
        ui = FragmentPersonBinding.inflate(getLayoutInflater(), container, false);
        return ui;
    }

    @Override
    public PersonPresenter getPresenter() {
        // Each call makes a new presenter bound to this fragment as its view.
        return new PersonPresenter(this);
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        this.url = CommonUtils.getString("drama_pc_url");
        // Menu taps reach onPersonItemClick with the entry's display text, so that text is the
        // dispatch key.
        mAdapter = new PersonSettingAdapter(mContext, localVo -> onPersonItemClick(localVo.getString()));
        ui.recyclerMenu.setLayoutManager(new LinearLayoutManager(mContext));
        ui.recyclerMenu.setAdapter(mAdapter);

        // Both VIP buttons open the same screen and do nothing when the login check fails.
        ui.btnVipBuyNow.setOnClickListener(v -> {
            if (!CommonUtils.isLogin(mContext)) {
                return;
            }
            ActivityUtility.switchTo(mContext, VipActivity.class);
        });

        ui.btnVipRenew.setOnClickListener(v -> {
            if (!CommonUtils.isLogin(mContext)) {
                return;
            }
            ActivityUtility.switchTo(mContext, VipActivity.class);
        });


        // The user is loaded from saved login data only when the stored login flag is set;
        // otherwise userInfo stays null, and the shared call then draws the logged-out layout.
        if (CommonUtils.getBoolean("system_user_login_is_login", false)) {
            userInfo = CommonUtils.getLoginData(mContext);
            initUserInfoView();
        } else {
            initUserInfoView();
        }
    }


    /**
     * Dispatches on exact title text, so the titles produced by PersonSettingBean must match these
     * literals; an unmatched title falls to default and does nothing. Guarded entries return early
     * when the login check fails, while the PC link and customer-service entries skip that check.
     */
    private void onPersonItemClick(String titleName) {
        switch (titleName) {
            case "PC端链接":
                if (!TextUtils.isEmpty(url)) {
                    // The dialog shows the address with an https prefix, but the confirm action
                    // copies the bare stored value.
                    ConfirmCancelCenterPopup popup = new ConfirmCancelCenterPopup(mContext, "PC端链接", "https://" + url, "复制", "取消", new ConfirmCancelListener() {
                        @Override
                        public void onConfirm() {
                            CommonUtils.copyTextToClipboard(mContext, url);
                            // The confirmation message goes through showError because that method
                            // simply toasts any text it gets.
                            showError("PC端链接已复制到粘贴板");
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                    ActivityUtility.showDialog(mContext, popup);
                }
                break;

            case "我的钱包":
                if (!CommonUtils.isLogin(mContext)) {
                    return;
                }
                ActivityUtility.switchTo(mContext, WalletListActivity.class);
                break;

            case "我的主页":
                if (!CommonUtils.isLogin(mContext)) {
                    return;
                }
                // This entry and the publishing entry below both open the producer detail screen
                // in edit mode; only the publishing one also passes isAutoAdd.
                Params edit = new Params("param_edit", true);
                ActivityUtility.switchTo(mContext, ProducerDetailActivity.class, edit);
                break;

            case "下单记录":
                if (!CommonUtils.isLogin(mContext)) {
                    return;
                }
                ActivityUtility.switchTo(mContext, SameOrderListActivity.class);
                break;

            case "接单记录":
                if (!CommonUtils.isLogin(mContext)) {
                    return;
                }
                ActivityUtility.switchTo(mContext, OrderListHomeActivity.class);
                break;

            case "投稿记录":
                if (!CommonUtils.isLogin(mContext)) {
                    return;
                }
                ActivityUtility.switchTo(mContext, ContributionListActivity.class);
                break;

            case "购买记录":
                if (!CommonUtils.isLogin(mContext)) {
                    return;
                }
                ActivityUtility.switchTo(mContext, IntegralListActivity.class);
                break;

            case "举报记录":
                if (!CommonUtils.isLogin(mContext)) {
                    return;
                }
                ActivityUtility.switchTo(mContext, ResourceReportListActivity.class);
                break;

            case "作品发布":
                if (!CommonUtils.isLogin(mContext)) {
                    return;
                }
                Params params = new Params("param_edit", true);
                params.put("isAutoAdd", true);
                ActivityUtility.switchTo(mContext, ProducerDetailActivity.class, params);
                break;
            case "申请入驻":
                if (!CommonUtils.isLogin(mContext)) {
                    return;
                }
                // The web page receives the current user's ID as a query parameter and opens in
                // the in-app web view with a fixed title.
                String apply = "https://producer-apply.example/?userId=" + CommonUtils.getLoginData().getId();
                Params paramsApply = new Params("system_webview_load_title", "申请漫剧制作师");
                paramsApply.put("system_webview_load_url", apply);
                ActivityUtility.switchTo(mContext, WebViewActivity.class, paramsApply);
                break;
            case "联系客服":
                ActivityUtility.switchTo(mContext, QuestionListActivity.class);
                break;

            case "意见反馈":
                if (!CommonUtils.isLogin(mContext)) {
                    return;
                }
                ActivityUtility.switchTo(mContext, ReportActivity.class);
                break;

            case "设置":
                if (!CommonUtils.isLogin(mContext)) {
                    return;
                }
                ActivityUtility.switchTo(mContext, SettingActivity.class);
                break;

            case "漫币使用记录":
                if (!CommonUtils.isLogin(mContext)) {
                    return;
                }
                ActivityUtility.switchTo(mContext, ManBiRecordListActivity.class);
                break;
            case "趣味玩法":
                if (!CommonUtils.isLogin(mContext)) {
                    return;
                }
                ActivityUtility.switchTo(mContext, FunVideoActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * Redraws the header and menu from userInfo. The logged-in layout needs both the stored flag
     * and a non-null userInfo; otherwise the default avatar, the login prompt and the non-worker
     * menu are shown.
     */
    public void initUserInfoView() {
        if (CommonUtils.getBoolean("system_user_login_is_login", false) & userInfo != null) {
            GlideUtils.loadUserHeader(mContext, userInfo.getAvatar(), ui.ivAvatar);
            ui.lyUserInfo.setVisibility(View.VISIBLE);
            ui.tvGoLogin.setVisibility(View.GONE);
            ui.tvUserName.setText(userInfo.getNickname());
            ui.tvUserId.setText("ID：" + userInfo.getId());
            // Worker accounts get an extra section here and a worker-specific menu list further
            // down.
            ui.lyUserWorker.setVisibility(userInfo.isWorker() ? View.VISIBLE : View.GONE);

            UserInfoBean.Member member = userInfo.getMember();
            // Without member data the VIP views keep whatever state an earlier redraw left them
            // in.
            if (member != null) {
                ui.lyVipOpen.setVisibility(member.isVip() ? View.GONE : View.VISIBLE);
                ui.lyVipUser.setVisibility(member.isVip() ? View.VISIBLE : View.GONE);
                ui.tvVipName.setText(member.getMemberName());
                // Shows the sum of both point counts: for example, 30 points plus 20 thail points
                // displays 50 after the label.
                ui.tvVipPrompt.setText("漫币：" + (member.getPoints() + member.getThailPoints()));
                // A dash date hides the expiry line. An empty date hides it too, and it is the
                // only case that fills the non-VIP prompt, which then shows points alone without
                // the thail points.
                if (!TextUtils.isEmpty(member.getVipDate())) {
                    if (member.getVipDate().equals("-")) {
                        ui.tvVipTime.setVisibility(View.GONE);
                    } else {
                        ui.tvVipTime.setVisibility(View.VISIBLE);
                        ui.tvVipTime.setText(member.getVipDate() + "到期");
                    }
                } else {
                    ui.tvVipTime.setVisibility(View.GONE);
                    ui.tvUnVipPrompt.setText("漫币：" + member.getPoints());
                }
            }

            // The menu is rebuilt from the worker flag on every redraw, replacing the previous
            // list before postChange refreshes it.
            mAdapter.update(PersonSettingBean.getPersonSettingData(userInfo.isWorker()));
            mAdapter.postChange();
            // Logged-in users lose the header tap action, while the logged-out branch sets it to
            // open login.
            ui.lyLogin.setOnClickListener(null);
        } else {
            GlideUtils.loadUserHeader(mContext, R.mipmap.icon_default_head, ui.ivAvatar);
            ui.lyUserInfo.setVisibility(View.GONE);
            ui.tvGoLogin.setVisibility(View.VISIBLE);
            ui.lyVipOpen.setVisibility(View.VISIBLE);
            ui.lyVipUser.setVisibility(View.GONE);
            ui.lyUserWorker.setVisibility(View.GONE);
            // Clearing this prompt keeps a previous user's point count from showing after logout.
            ui.tvUnVipPrompt.setText("");
            ui.lyLogin.setOnClickListener(v -> CommonUtils.switchLogin(mContext));

            mAdapter.update(PersonSettingBean.getPersonSettingData(false));
            mAdapter.postChange();
        }
    }

    /**
     * Delivered on the main thread, so it can touch views directly; a login event rereads stored
     * login data and a logout event clears userInfo before the redraw.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetEventBus(FragmentPersonRefresh event) {
        if (event.login) {
            userInfo = CommonUtils.getLoginData(mContext);
        } else {
            userInfo = null;
        }
        initUserInfoView();
    }

    /**
     * A null bean is ignored and leaves the current display. Otherwise the user is stored in
     * settings as JSON and its integral value as a string, then the view is redrawn.
     */
    @Override
    public void loadUserInfoSuccess(UserInfoBean bean) {

        if (bean != null) {
            userInfo = bean;
            CommonUtils.put("system_user_info", new Gson().toJson(userInfo));
            CommonUtils.put("system_user_ji_fen", String.valueOf(userInfo.getIntegral()));
            initUserInfoView();
        }
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showLong(msg);
    }

    /**
     * Creates a WeChat API handle and sends a customer-service chat request only when the
     * installed app reports an API level at or above the threshold; below it nothing is sent and
     * no message is shown.
     */
    private void gotoWeChatContract() {
        IWXAPI api = WXAPIFactory.createWXAPI(getContext(), "YOUR_WECHAT_APP_ID", false);
        // 检查当前微信的版本是否支持。微信开放能力「客服会话」功能
        if (api.getWXAppSupportAPI() >= 671090490) {
            WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
            req.corpId = "YOUR_WECHAT_CORP_ID";
            req.url = "https://work.weixin.qq.com/kfid/YOUR_KF_ID";
            api.sendReq(req);
        }
    }

    /**
     * When the fragment becomes visible again it refetches the user from the server if the stored
     * login flag is set, so the header reflects the latest server data.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            if (CommonUtils.getBoolean("system_user_login_is_login", false)) {
                mPresenter.loadUserInfo(mContext);
            }
        }
    }

    /**
     * Resuming triggers the same fetch; if a resume and a show both happen, two requests go out
     * and whichever reply arrives last sets userInfo.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (CommonUtils.getBoolean("system_user_login_is_login", false)) {
            mPresenter.loadUserInfo(mContext);
        }
    }
}
