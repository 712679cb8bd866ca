package com.dorratec.mandrama.util;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.TypefaceSpan;
import android.widget.TextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Markdown显示：标题、粗体、斜体、删除线、行内代码、代码块、列表、引用、链接文字和分隔线，
 * 渲染成带样式的文本放入TextView/EditText，Markdown符号不再显示
 */
public class MarkDownUtils {

    private static final Pattern HEADING = Pattern.compile("^(#{1,6})\\s+(.*?)\\s*#*\\s*$");
    private static final Pattern UNORDERED = Pattern.compile("^(\\s*)[-*+]\\s+(.*)$");
    private static final Pattern ORDERED = Pattern.compile("^(\\s*)(\\d+)[.)]\\s+(.*)$");
    private static final Pattern QUOTE = Pattern.compile("^\\s*>\\s?(.*)$");
    private static final Pattern RULE = Pattern.compile("^\\s*([-*_])(\\s*\\1){2,}\\s*$");
    private static final Pattern FENCE = Pattern.compile("^\\s*(```|~~~).*$");

    /**
     * 行内样式，按顺序匹配：图片/链接、行内代码、粗斜体、粗体、删除线、斜体
     */
    private static final Pattern INLINE = Pattern.compile(
            "!?\\[([^\\]]*)\\]\\(([^)]*)\\)"      // 1: link text
                    + "|`([^`]+)`"                   // 3: code
                    + "|\\*\\*\\*(.+?)\\*\\*\\*"     // 4: bold italic
                    + "|\\*\\*(.+?)\\*\\*"           // 5: bold
                    + "|__(.+?)__"                   // 6: bold
                    + "|~~(.+?)~~"                   // 7: strike
                    + "|\\*([^*\\s][^*]*?)\\*");     // 8: italic

    private static final float[] HEADING_SIZES = {1.5f, 1.35f, 1.2f, 1.1f, 1.05f, 1.0f};

    public static void setMarkdown(TextView textView, String markdown) {
        textView.setText(render(markdown == null ? "" : markdown));
    }

    private static CharSequence render(String markdown) {
        SpannableStringBuilder sb = new SpannableStringBuilder();
        String[] lines = markdown.replace("\r\n", "\n").split("\n", -1);
        boolean inCode = false;
        for (int i = 0; i < lines.length; i++) {
            String line = lines[i];
            if (FENCE.matcher(line).matches()) {
                // The fence lines themselves are dropped; the lines between them are shown as is.
                inCode = !inCode;
                continue;
            }
            int start = sb.length();
            if (inCode) {
                sb.append(line);
                sb.setSpan(new TypefaceSpan("monospace"), start, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                Matcher m;
                if ((m = HEADING.matcher(line)).matches()) {
                    appendInline(sb, m.group(2));
                    int level = m.group(1).length();
                    sb.setSpan(new StyleSpan(Typeface.BOLD), start, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    sb.setSpan(new RelativeSizeSpan(HEADING_SIZES[level - 1]), start, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else if (RULE.matcher(line).matches()) {
                    sb.append("——————————");
                } else if ((m = UNORDERED.matcher(line)).matches()) {
                    sb.append(indent(m.group(1))).append("• ");
                    appendInline(sb, m.group(2));
                } else if ((m = ORDERED.matcher(line)).matches()) {
                    sb.append(indent(m.group(1))).append(m.group(2)).append(". ");
                    appendInline(sb, m.group(3));
                } else if ((m = QUOTE.matcher(line)).matches()) {
                    sb.append("┃ ");
                    appendInline(sb, m.group(1));
                    sb.setSpan(new StyleSpan(Typeface.ITALIC), start, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else {
                    appendInline(sb, line);
                }
            }
            if (i < lines.length - 1) sb.append("\n");
        }
        return sb;
    }

    private static String indent(String spaces) {
        // Two leading spaces are one nesting level.
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < spaces.length() / 2; i++) s.append("    ");
        return s.toString();
    }

    private static void appendInline(SpannableStringBuilder sb, String text) {
        Matcher m = INLINE.matcher(text);
        int last = 0;
        while (m.find()) {
            sb.append(text, last, m.start());
            int start = sb.length();
            if (m.group(1) != null) {
                appendInline(sb, m.group(1));
            } else if (m.group(3) != null) {
                sb.append(m.group(3));
                sb.setSpan(new TypefaceSpan("monospace"), start, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else if (m.group(4) != null) {
                appendInline(sb, m.group(4));
                sb.setSpan(new StyleSpan(Typeface.BOLD_ITALIC), start, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else if (m.group(5) != null || m.group(6) != null) {
                appendInline(sb, m.group(5) != null ? m.group(5) : m.group(6));
                sb.setSpan(new StyleSpan(Typeface.BOLD), start, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else if (m.group(7) != null) {
                appendInline(sb, m.group(7));
                sb.setSpan(new StrikethroughSpan(), start, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else if (m.group(8) != null) {
                appendInline(sb, m.group(8));
                sb.setSpan(new StyleSpan(Typeface.ITALIC), start, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            last = m.end();
        }
        sb.append(text, last, text.length());
    }
}
