/*
 * Shows a bottom sheet for buying manbi top-up packages, with a package list loaded from the
 * server, a payment-method choice and an agreement checkbox. onCreate wires the views and narrows
 * the payment methods to those in the given option list. It then calls loadTaoCan, which fills the
 * adapter. The selected package lives in the adapter's currentIndex and the payment method lives
 * in payType. Submit checks that the logged-in member is a VIP and that the agreement is accepted,
 * then hands both values to the VipManBiDialogListener.
 */
package com.dorratec.mandrama.widgets.pop;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.core.BottomPopupView;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.mandrama.R;
import com.dorratec.mandrama.bean.VipManBiBean;
import com.dorratec.mandrama.bean.VipPayOptionBean;
import com.dorratec.mandrama.http.HttpApi;
import com.dorratec.mandrama.http.HttpListener;
import com.dorratec.mandrama.http.HttpUtils;
import com.dorratec.mandrama.ui.common.web.WebViewActivity;
import com.dorratec.mandrama.util.ActivityUtility;
import com.dorratec.mandrama.util.CommonUtils;
import com.dorratec.mandrama.util.Params;
import com.dorratec.mandrama.util.ToastUtils;
import com.dorratec.mandrama.widgets.pop.listener.ConfirmCancelListener;
import com.dorratec.mandrama.widgets.pop.listener.VipManBiDialogListener;

import java.lang.reflect.Type;
import java.util.List;

public class VipManBiBottomPopup extends BottomPopupView {

    private AppCompatCheckBox agreeXy;
    private RecyclerView recyclerView;
    private VipManBiTaoCanAdapter mAdapter;

    private List<VipPayOptionBean> vipPayOptionList;
    private VipManBiDialogListener vipDialogListener;
    /**
     * Holds wx or zfb and defaults to wx. It changes only through the two row click handlers and
     * the option list handling in onCreate.
     */
    private String payType = "wx";

    public VipManBiBottomPopup(@NonNull Context context, List<VipPayOptionBean> vipPayOptionList, VipManBiDialogListener vipDialogListener) {
        super(context);
        this.vipPayOptionList = vipPayOptionList;
        this.vipDialogListener = vipDialogListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_vip_manbi_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        //会员协议
        findViewById(R.id.tv_hyxy).setOnClickListener(view -> {
            Params params = new Params("system_webview_load_title", "会员协议");
            params.put("system_webview_load_url", HttpApi.DRAMA_PUBLIC_PROTOCOL + "hyxy");
            ActivityUtility.switchTo(this.getContext(), WebViewActivity.class, params);
        });

        recyclerView = findViewById(R.id.recycler);
        mAdapter = new VipManBiTaoCanAdapter(getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(mAdapter);
        // Tapping an item moves the selection and then redraws, so the selected background follows
        // the tap. setCurrentIndex alone does not refresh the list.
        mAdapter.setOnItemClickListener((view, position) -> {
            mAdapter.setCurrentIndex(position);
            mAdapter.postChange();
        });

        agreeXy = findViewById(R.id.chx_agree);

        RadioButton radioWx = findViewById(R.id.radio_wx);
        RadioButton radioZfb = findViewById(R.id.radio_zfb);

        LinearLayout lyPayWx = findViewById(R.id.ly_pay_wx);
        LinearLayout lyPayZfb = findViewById(R.id.ly_pay_zfb);

        // The radio buttons forward their clicks to their rows. One handler per method then keeps
        // payType and both checked states in step, whichever part is tapped.
        radioWx.setOnClickListener(view -> {
            findViewById(R.id.ly_pay_wx).performClick();
        });
        radioZfb.setOnClickListener(view -> {
            findViewById(R.id.ly_pay_zfb).performClick();
        });

        lyPayWx.setOnClickListener(view -> {
            payType = "wx";
            radioWx.setChecked(true);
            radioZfb.setChecked(false);
        });
        lyPayZfb.setOnClickListener(view -> {
            payType = "zfb";
            radioWx.setChecked(false);
            radioZfb.setChecked(true);
        });

        findViewById(R.id.btn_submit).setOnClickListener(view -> {
            // With no listener the submit button does nothing at all, and neither the VIP check
            // nor the agreement check runs.
            if (vipDialogListener != null) {
                // Non-VIP members get an info popup and no payment. VIP members go on to the
                // agreement check.
                if (CommonUtils.getLoginData(getContext()).getMember().isVip()) {
                    if (!agreeXy.isChecked()) {
                        // If the agreement box is unticked, confirming this dialog ticks it and
                        // pays in one step. Cancelling leaves the sheet open and unpaid.
                        ActivityUtility.showDialog(getContext(), "同意会员服务协议", new ConfirmCancelListener() {
                            @Override
                            public void onConfirm() {
                                agreeXy.setChecked(true);
                                // getCurrentId returns -1 when no packages have loaded, so onPay
                                // can receive -1 as the package id.
                                vipDialogListener.onPay(mAdapter.getCurrentId(), payType);
                                VipManBiBottomPopup.this.dismiss();
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                    } else {
                        vipDialogListener.onPay(mAdapter.getCurrentId(), payType);
                        dismiss();
                    }
                } else {
                    ActivityUtility.showDialog(getContext(), new ConfirmCenterPopup(getContext(), "漫币加油包仅vip用户可以购买哦~", null));
                }
            }
        });

        // Closing reports onCancel before dismissing. The submit path never calls onCancel.
        findViewById(R.id.img_close).setOnClickListener(view -> {
            if (vipDialogListener != null) {
                vipDialogListener.onCancel();
            }
            dismiss();
        });

        // With an empty option list, both rows stay visible and payType keeps its wx default.
        if (!vipPayOptionList.isEmpty()) {
            lyPayWx.setVisibility(View.GONE);
            lyPayZfb.setVisibility(View.GONE);

            // Only rows whose pay type appears in the list are made visible again. Entries with
            // any other pay type are ignored.
            for (VipPayOptionBean vipPayOptionBean : vipPayOptionList) {
                if ("wx".equals(vipPayOptionBean.getPayType())) {
                    lyPayWx.setVisibility(View.VISIBLE);
                } else if ("zfb".equals(vipPayOptionBean.getPayType())) {
                    lyPayZfb.setVisibility(View.VISIBLE);
                }
            }

            // The first option becomes the default. For example, options [zfb, wx] preselect zfb
            // and check only radioZfb.
            payType = vipPayOptionList.get(0).getPayType();

            radioWx.setChecked(false);
            radioZfb.setChecked(false);

            if ("wx".equals(payType)) {
                radioWx.setChecked(true);
            } else if ("zfb".equals(payType)) {
                radioZfb.setChecked(true);
            }
        }
        // Packages are fetched only after the views are wired, so the adapter and its click
        // listener exist when the reply arrives.
        loadTaoCan();
    }

    public void loadTaoCan() {
        HttpUtils.getInstance().get(getContext(), HttpApi.QUERY_MAN_BI_TAOCAN_LIST, new HttpParams(), "正在拼命加载中...", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                Type type = new TypeToken<List<VipManBiBean>>() {
                }.getType();
                // The reply must be a JSON array of VipManBiBean. A null or empty result shows the
                // same toast as a failed request and leaves the list as it was.
                List<VipManBiBean> beanList = new Gson().fromJson(result, type);
                if (beanList != null && !beanList.isEmpty()) {
                    mAdapter.update(beanList);
                    mAdapter.postChange();
                } else {
                    ToastUtils.showShort("未查询到套餐信息");
                }
            }

            @Override
            public void onFailed(String errorMsg) {
                ToastUtils.showShort("未查询到套餐信息");
            }
        });
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }
}
