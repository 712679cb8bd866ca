/*
 * Builds a dynamic AI writing form for one function type and passes the filled values on to a
 * detail screen. On start it reads the function bean from the intent, then asks the presenter for
 * the parameter definitions and the demo list. Each text, length or select parameter becomes one
 * view in lyRoot, in list order, and tapping a demo fills those views with sample values. The
 * submit button checks login and the free count refreshed in onResume, then validates the views
 * and opens the detail screen. A RESULT_OK from screens started with code 273 closes this one as
 * well.
 */
package com.dorratec.mandrama.ui.write;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.google.gson.Gson;
import com.dorratec.mandrama.base.BaseActivity;
import com.dorratec.mandrama.bean.AiWriteFunctionContentBean;
import com.dorratec.mandrama.bean.AiWriteParamsBean;
import com.dorratec.mandrama.bean.WriteDemoBean;
import com.dorratec.mandrama.bean.WriteDemoParamsBean;
import com.dorratec.mandrama.databinding.ActivityWriteCommonBinding;
import com.dorratec.mandrama.ui.write.detail.AiWriteWorkDetailActivity;
import com.dorratec.mandrama.ui.write.list.AiWriteWorkListActivity;
import com.dorratec.mandrama.util.ActivityUtility;
import com.dorratec.mandrama.util.CommonUtils;
import com.dorratec.mandrama.util.Params;
import com.dorratec.mandrama.util.ToastUtils;
import com.dorratec.mandrama.widgets.pop.ConfirmCenterPopup;
import com.dorratec.mandrama.widgets.write.AiWriteInputTextView;
import com.dorratec.mandrama.widgets.write.AiWriteStyleListView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WriteBaseActivity extends BaseActivity<WriteBasePresenter> implements WriteBaseContract.View {

    /**
     * Holds the function name and type from the intent. The type selects which parameters, demos
     * and records are loaded.
     */
    private AiWriteFunctionContentBean writeFunctionContentBean;
    /**
     * Parameter definitions, in the same order as the child views of lyRoot. This stays null until
     * loadParamsSuccess runs.
     */
    private List<AiWriteParamsBean> paramsBeans;
    private WriteDemoAdapter mAdapter;
    private ActivityWriteCommonBinding ui;
    /**
     * Remaining free uses, set in onResume. A value of -1 hides the label but still allows submit.
     * It stays 0 until the first successful load, so taps before then show the VIP dialog.
     */
    private int count;

    @Override
    public WriteBasePresenter getPresenter() {
        return new WriteBasePresenter(this);
    }

    @Override
    public ViewBinding getLayout() {
        return ui = ActivityWriteCommonBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        writeFunctionContentBean = (AiWriteFunctionContentBean) getIntent().getSerializableExtra("param_bean");
        // Without the bean nothing else is set up. The popup finishes the activity when the user
        // confirms it.
        if (writeFunctionContentBean == null) {//参数异常
            ActivityUtility.showDialog(mContext, new ConfirmCenterPopup(mContext, "参数异常，请退出重试！！", () -> {
                finish();
            }));
            return;
        }
        ui.title.titleName.setText(writeFunctionContentBean.getName());
        initToolbar(ui.title.commonToolbar);
        mAdapter = new WriteDemoAdapter(mContext);
        ui.recycler.setLayoutManager(new LinearLayoutManager(mContext));
        ui.recycler.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((view, position) -> {
            // Loads the sample values of the tapped demo by its id. They arrive later in
            // loadDemoParamsSuccess.
            mPresenter.loadDemoParams(mContext, mAdapter.getItem(position).getId());
        });
        ui.title.tvMenu.setText("记录");
        ui.title.tvMenu.setOnClickListener(view -> {
            // The records list receives the function type under "param_bean", plus the screen
            // title and the autoSwitch flag from this intent. Code 273 lets a RESULT_OK from it
            // close this screen too.
            Params params = new Params("param_bean", writeFunctionContentBean.getType());
            params.put("title", ui.title.titleName.getText().toString());
            params.put("autoSwitch", getIntent().getBooleanExtra("autoSwitch", false));
            ActivityUtility.switchTo(mContext, AiWriteWorkListActivity.class, params, 273);
        });
        ui.btnSubmit.setOnClickListener(view -> {
            // Only logged-in users go on. A count of exactly 0 blocks with the VIP dialog, while
            // any other value, including -1, goes on to validation.
            if (CommonUtils.isLogin(mContext)) {
                if (count == 0) {
                    CommonUtils.showVipOpenDialog(mContext, "免费次数已经用完啦,立即开通");
                } else {
                    submit();
                }
            }
        });
        // Both requests run independently. The submit button stays hidden until the parameters
        // arrive, because only loadParamsSuccess makes it visible.
        mPresenter.loadParams(mContext, writeFunctionContentBean.getType());
        mPresenter.loadDemoList(mContext, writeFunctionContentBean.getType());
    }

    /**
     * Validates each parameter view in order and stops at the first problem, showing its message
     * as a toast. With no error, it collects paramKey-to-value pairs and opens
     * AiWriteWorkDetailActivity.
     */
    private void submit() {
        //提交检查
        Map<String, String> params = new HashMap<>();
        String error = "";
        for (int i = 0; i < paramsBeans.size(); i++) {
            AiWriteParamsBean bean = paramsBeans.get(i);
            if (bean.getParamType().equals(WriteViewUtils.type.text.name()) ||
                    bean.getParamType().equals(WriteViewUtils.type.textarea.name()) ||
                    bean.getParamType().equals(WriteViewUtils.type.length.name())) {
                // Child i of lyRoot is taken as the view for paramsBeans[i]. This holds while
                // initView adds exactly one view per definition.
                AiWriteInputTextView inputTextView = (AiWriteInputTextView) ui.lyRoot.getChildAt(i);
                if (bean.getParamType().equals(WriteViewUtils.type.length.name())) {//验证输入的数字是否符合要求
                    if (inputTextView.isEmpty()) {
                        error = "请输入" + bean.getParamName();
                        break;
                    } else {
                        try {
                            // For length fields the placeholder doubles as the upper bound. Input
                            // 800 with placeholder 500 fails as "…不能大于500". Non-numeric text in
                            // either value lands in the catch and reports a format error.
                            if (Integer.parseInt(inputTextView.getText()) > Integer.parseInt(bean.getPlaceholder())) {
                                error = bean.getParamName() + "不能大于" + bean.getPlaceholder();
                                break;
                            } else {
                                params.put(bean.getParamKey(), inputTextView.getText());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            error = bean.getParamName() + "参数格式异常，请联系客服";
                            break;
                        }
                    }
                } else {//验证是否为空
                    // A name containing "非必填" marks the field optional. An empty optional value is
                    // sent as "无", so every text key is present in the map.
                    if (!bean.getParamName().contains("非必填")) {
                        if (inputTextView.isEmpty()) {
                            error = "请输入" + bean.getParamName();
                            break;
                        }
                    }
                    params.put(bean.getParamKey(), TextUtils.isEmpty(inputTextView.getText()) ? "无" : inputTextView.getText());
                }
            }
            if (bean.getParamType().equals(WriteViewUtils.type.select.name())) {
                AiWriteStyleListView styleListView = (AiWriteStyleListView) ui.lyRoot.getChildAt(i);
                // An empty option list means the select got no data. This is reported separately
                // from the user not having chosen anything.
                if (styleListView.isEmpty()) {
                    error = bean.getParamName() + "数据获取异常，请退出重试";
                    break;
                }
                String style = styleListView.getChooseStyle();
                if (TextUtils.isEmpty(style)) {
                    error = "请选择或输入" + bean.getParamName();
                    break;
                }
                params.put(bean.getParamKey(), style);
            }
        }
        if (TextUtils.isEmpty(error)) {
            // The detail screen gets the value map, the function bean, the definitions as JSON,
            // and autoSwitch. Code 273 means a RESULT_OK from it finishes this form as well.
            Params postParams = new Params("param_bean", params);
            postParams.put("writeFunctionContentBean", writeFunctionContentBean);
            postParams.put("paramsBeans", new Gson().toJson(paramsBeans));
            postParams.put("autoSwitch", getIntent().getBooleanExtra("autoSwitch", false));
            ActivityUtility.switchTo(mContext, AiWriteWorkDetailActivity.class, postParams, 273);
        } else {
            showError(error);
        }
    }


    @Override
    public void showError(String error) {
        ToastUtils.showShort(error);
    }

    @Override
    public void loadParamsSuccess(List<AiWriteParamsBean> paramsBeans) {
        // Rebuilding the views from scratch keeps child indexes aligned with the new list if the
        // parameters load again.
        this.paramsBeans = paramsBeans;
        ui.btnSubmit.setVisibility(View.VISIBLE);
        ui.lyRoot.removeAllViews();
        for (int i = 0; i < this.paramsBeans.size(); i++) {
            initView(this.paramsBeans.get(i));
        }
    }

    @Override
    public void loadDemoListSuccess(List<WriteDemoBean> list) {
        // The tip above the demo list appears only when the presenter reports a non-empty list.
        ui.tvTip.setVisibility(View.VISIBLE);
        mAdapter.update(list);
        mAdapter.postChange();
    }

    private void initView(AiWriteParamsBean bean) {
        if (bean.getParamType().equals(WriteViewUtils.type.text.name()) ||
                bean.getParamType().equals(WriteViewUtils.type.textarea.name()) ||
                bean.getParamType().equals(WriteViewUtils.type.length.name())) {
            ui.lyRoot.addView(WriteViewUtils.getInputTextView(mContext, bean));
        } else if (bean.getParamType().equals(WriteViewUtils.type.select.name())) {
            ui.lyRoot.addView(WriteViewUtils.getStyleListView(mContext, bean));
        }
    }

    @Override
    public void loadDemoParamsSuccess(List<WriteDemoParamsBean> demoParamsBeans) {
        for (int i = 0; i < demoParamsBeans.size(); i++) {
            // Each sample value is matched to its parameter by key. Unknown keys (-1) and
            // positions beyond the views present are skipped.
            int position = getParamsViewPosition(demoParamsBeans.get(i).getParamKey());
            if (position >= 0 && ui.lyRoot.getChildCount() > position) {
                //按参数类型回填示例值
                AiWriteParamsBean bean = paramsBeans.get(position);
                if (bean.getParamType().equals(WriteViewUtils.type.text.name()) ||
                        bean.getParamType().equals(WriteViewUtils.type.textarea.name()) ||
                        bean.getParamType().equals(WriteViewUtils.type.length.name())) {
                    AiWriteInputTextView inputTextView = (AiWriteInputTextView) ui.lyRoot.getChildAt(position);
                    inputTextView.setText(demoParamsBeans.get(i).getParamValue());
                } else if (bean.getParamType().equals(WriteViewUtils.type.select.name())) {
                    AiWriteStyleListView styleListView = (AiWriteStyleListView) ui.lyRoot.getChildAt(position);
                    styleListView.setCheckStyle(demoParamsBeans.get(i).getParamValue());
                }
            }
        }
    }

    private int getParamsViewPosition(String paramKey) {
        // Stays -1 when no definition has the key.
        int position = -1;
        for (AiWriteParamsBean bean : paramsBeans) {
            if (bean.getParamKey().equals(paramKey)) {
                position = paramsBeans.indexOf(bean);
            }
        }
        return position;
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the shown count is refreshed after returning from the detail or
        // records screen. On error, the previous count is kept.
        UserWriteCountUtils.loadToolCount(mContext, new UserWriteCountUtils.LoadCountResult() {
            @Override
            public void loadCountSuccess(int count) {
                WriteBaseActivity.this.count = count;
                if (WriteBaseActivity.this.count == -1) {
                    ui.tvAnswerCount.setVisibility(View.GONE);
                } else {
                    ui.tvAnswerCount.setVisibility(View.VISIBLE);
                    ui.tvAnswerCount.setText(UserWriteCountUtils.getToolCountFormat(WriteBaseActivity.this.count));
                }
            }

            @Override
            public void loadCountError(String error) {

            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled; any other result leaves this screen open.
        switch (resultCode) {
            case Activity.RESULT_OK:
                break;
            default:
                return;
        }
        switch (requestCode) {
            case 273:
                finish();
                break;
        }
    }
}
