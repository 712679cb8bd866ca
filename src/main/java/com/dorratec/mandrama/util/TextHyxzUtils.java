/*
 * Shows a text in a TextView with chosen phrases coloured and tappable. Each occurrence of each
 * phrase gets a ClickableSpan that reports the phrase and the full text to a listener. The view
 * also gets link movement so the spans receive taps.
 */
package com.dorratec.mandrama.util;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * 会员须知等说明文字：文中出现的协议名称高亮并可点击
 */
public class TextHyxzUtils {

    /**
     * 高亮文字的颜色
     */
    private static final int HIGHLIGHT_COLOR = Color.parseColor("#87E9FC");

    /**
     * 高亮文字点击回调
     */
    public interface OnHighlightClickListener {
        /**
         * @param type 被点击的高亮项（highlightItems中的原文）
         * @param text 完整文本
         */
        void onClick(String type, String text);
    }

    /**
     * 设置文本，text中每一处出现的highlightItems都高亮并可点击
     */
    public static void setMixHighlightText(TextView textView, String text, List<String> highlightItems,
                                           OnHighlightClickListener listener) {
        SpannableStringBuilder sb = new SpannableStringBuilder(text);
        if (highlightItems != null) {
            for (String item : highlightItems) {
                // Null and empty phrases are skipped, since an empty phrase would match at the
                // same index forever.
                if (item == null || item.isEmpty()) continue;
                // The search runs on the plain text, whose indexes match the builder's because no
                // characters are changed.
                int index = text.indexOf(item);
                while (index >= 0) {
                    // Each span captures its own item, so a tap reports which phrase was hit; two
                    // phrases that overlap both get spans over the shared characters.
                    sb.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            if (listener != null) {
                                listener.onClick(item, text);
                            }
                        }

                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            ds.setColor(HIGHLIGHT_COLOR);
                            // The custom colour replaces the default link colour, and the
                            // underline is turned off.
                            ds.setUnderlineText(false);
                        }
                    }, index, index + item.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // The search resumes after the match, so matches never overlap; "aa" in "aaa"
                    // is marked once, at 0.
                    index = text.indexOf(item, index + item.length());
                }
            }
        }
        textView.setText(sb);
        // Without LinkMovementMethod the TextView doesn't pass taps to ClickableSpans.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        // No grey block flashes over the tapped words.
        textView.setHighlightColor(Color.TRANSPARENT);
    }
}
