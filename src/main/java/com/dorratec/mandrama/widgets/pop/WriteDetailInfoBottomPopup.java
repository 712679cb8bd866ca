/*
 * Shows a bottom sheet that lists AI writing parameters as title and value rows. Each
 * AiWriteParamsBean supplies a label and a key. The key looks up the value in the params map, and
 * getParamView turns each pair into a row added to the root layout.
 */
package com.dorratec.mandrama.widgets.pop;

import android.content.Context;
import android.text.TextUtils;
import android.widget.LinearLayout;

import com.lxj.xpopup.core.BottomPopupView;
import com.dorratec.mandrama.R;
import com.dorratec.mandrama.bean.AiWriteParamsBean;
import com.dorratec.mandrama.widgets.write.AiWriteParamView;

import java.util.List;
import java.util.Map;

public class WriteDetailInfoBottomPopup extends BottomPopupView {
    private Map params;
    private List<AiWriteParamsBean> paramsBeans;

    public WriteDetailInfoBottomPopup(Context context, Map params, List<AiWriteParamsBean> paramsBeans) {
        super(context);
        this.params = params;
        this.paramsBeans = paramsBeans;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_write_detail_info_bottom;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.ly_close).setOnClickListener(v -> dismiss());
        LinearLayout mLayoutRoot = findViewById(R.id.ly_root);
        // Rows are added only when both the map and a non-empty bean list are given; otherwise the
        // sheet shows only its close control.
        if (params != null && paramsBeans != null && !paramsBeans.isEmpty()) {
            for (AiWriteParamsBean paramsBean : paramsBeans) {
                mLayoutRoot.addView(getParamView(paramsBean.getParamName(), String.valueOf(params.get(paramsBean.getParamKey()))));
            }
        }
    }

    /**
     * Appends a full-width colon to the title. An empty value shows "无", the value "不限" shows
     * "自动", and any other value shows as given.
     */
    private AiWriteParamView getParamView(String key, String values) {
        AiWriteParamView mPop = new AiWriteParamView(getContext());
        mPop.setTitle(key + "：");
        String content;
        if (TextUtils.isEmpty(values)) {
            content = "无";
        } else {
            if (values.equals("不限")) {
                content = "自动";
            } else {
                content = values;
            }
        }
        mPop.setContent(content);
        return mPop;
    }
}
