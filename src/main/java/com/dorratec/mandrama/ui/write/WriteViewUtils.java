/*
 * Turns one parameter definition into its input widget for the writing form. paramType is compared
 * with the names of the type enum: text, textarea and length become an input view, and select
 * becomes a choice list. The placeholder means something different for each kind: a hint, a
 * numeric upper bound, or comma-separated options.
 */
package com.dorratec.mandrama.ui.write;

import android.content.Context;
import android.text.TextUtils;

import com.dorratec.mandrama.bean.AiWriteParamsBean;
import com.dorratec.mandrama.util.ActivityUtility;
import com.dorratec.mandrama.widgets.write.AiWriteInputTextView;
import com.dorratec.mandrama.widgets.write.AiWriteStyleListView;

import java.util.Arrays;

public class WriteViewUtils {

    public static AiWriteInputTextView getInputTextView(Context mContext, AiWriteParamsBean bean) {
        AiWriteInputTextView textView = new AiWriteInputTextView(mContext);
        textView.setTitle(bean.getParamName());
        textView.setHint(bean.getPlaceholder());
        if (bean.getParamType().equals(WriteViewUtils.type.textarea.name())) {//多行输入文字
            // A missing max length falls back to 10000 and is written back onto the bean, so later
            // reads of this definition see the default too.
            if (bean.getMaxLength() <= 0) {
                bean.setMaxLength(10000);
            }
            textView.setInputMaxLength(bean.getMaxLength());
            textView.setTextNum(true);
            textView.setInputMinHeight(ActivityUtility.dip2px(mContext, 100));
            textView.setClear(true);
        } else if (bean.getParamType().equals(WriteViewUtils.type.text.name())) {//小num单行字符
            if (bean.getMaxLength() <= 0) {
                // Single-line text defaults to 300 characters, which is also stored on the bean.
                bean.setMaxLength(300);
            }
            textView.setInputMaxLength(bean.getMaxLength());
            textView.setTextNum(true);
        } else if (bean.getParamType().equals(WriteViewUtils.type.length.name())) {//内容长度，单行，num
            // Length inputs take up to five characters. The hint replaces the placeholder with
            // "请输入数字(<=limit)", because submit treats the placeholder as the largest allowed
            // number.
            textView.setInputMaxLength(5);
            textView.setInputType(1);
            textView.setHint("请输入数字(<=" + bean.getPlaceholder() + ")");
        }
        return textView;
    }

    public static AiWriteStyleListView getStyleListView(Context mContext, AiWriteParamsBean bean) {
        AiWriteStyleListView listView = new AiWriteStyleListView(mContext);
        listView.setTitle(bean.getParamName());
        listView.setHint("自定义");
        if (!TextUtils.isEmpty(bean.getPlaceholder())) {
            // Options come from the placeholder split on commas, so "A,B,C" gives three choices.
            // An empty placeholder sets no options.
            listView.setStyleData(Arrays.asList(bean.getPlaceholder().split(",")));
        }
        // A name containing "多选" turns on multiple choice.
        listView.setChoose(bean.getParamName().contains("多选"));
        return listView;
    }

    public enum type {
        text,//单行字符
        length,//内容长度 num
        textarea,//多行文字
        select//类似风格选择
    }

}
