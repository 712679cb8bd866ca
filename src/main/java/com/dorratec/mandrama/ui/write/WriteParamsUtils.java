/*
 * Opens the writing form for one function. It wraps the display name and request type in a new
 * function bean, passed as "param_bean" with autoSwitch set to true, the same keys
 * WriteBaseActivity reads on start.
 */
package com.dorratec.mandrama.ui.write;

import android.content.Context;

import com.dorratec.mandrama.bean.AiWriteFunctionContentBean;
import com.dorratec.mandrama.util.ActivityUtility;
import com.dorratec.mandrama.util.Params;

public class WriteParamsUtils {

    /**
     * 跳转页面参数 type是request需要用的type——type
     */
    public static void switchAiWrite(Context mContext, String name, String type) {
        final AiWriteFunctionContentBean bean = new AiWriteFunctionContentBean();
        bean.setName(name);
        bean.setType(type);
        Params params = new Params("param_bean", bean);
        params.put("autoSwitch", true);
        ActivityUtility.switchTo(mContext, WriteBaseActivity.class, params);
    }

}
