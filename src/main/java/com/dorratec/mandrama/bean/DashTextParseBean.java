/*
 * Turns dash-marked outline text into a list of FieldBean entries, each of which can hold
 * SubjectBean children, and renders that list back to text. parse reads the lines once, in order:
 * a single-dash line opens a new field, and double-dash lines alternate between naming a subject
 * and describing it. A subject is attached to its field only when a later subject line, a field
 * line or the end of input flushes it. splitKeyValue cuts every line at its first ASCII or
 * full-width colon, and toString prints the fields and subjects in list order.
 */
package com.dorratec.mandrama.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DashTextParseBean implements Serializable {

    private List<FieldBean> fields = new ArrayList<>();

    public List<FieldBean> getFields() {
        return fields;
    }

    public void setFields(List<FieldBean> fields) {
        this.fields = fields;
    }

    /**
     * 核心解析方法
     */
    public static DashTextParseBean parse(String text) {
        DashTextParseBean result = new DashTextParseBean();

        // Null, empty or blank input returns an empty result whose fields list is empty, not null.
        if (text == null || text.trim().isEmpty()) {
            return result;
        }

        // Splits on "\n" only; a "\r" left by CRLF input is removed by the trim below.
        String[] lines = text.split("\n");

        FieldBean currentField = null;
        SubjectBean currentSubject = null;

        /**
         * 状态机：
         * 0 -> 正在读取 Subject name
         * 1 -> 正在读取 Subject description
         */
        int subjectState = 0;

        // subjectState can also be 2, meaning the current subject already has both a name and a
        // description.
        for (String line : lines) {

            line = line.trim();
            if (line.isEmpty()) {
                continue;
            }

            // 分割线
            if (line.startsWith("---")) {
                // Tested before the "--" branch because "---" also starts with "--"; without it a
                // separator line would be read as a subject line.
                continue;
            }

            /**
             * 二级标题：
             * -- name: value
             */
            if (line.startsWith("--")) {

                // Drops exactly the two dashes, e.g. "-- 名字：小明" gives {"名字","小明"}; only arr[1] is
                // used, so a subject's name and description come from line order and the key text
                // is ignored.
                String content = line.substring(2).trim();

                String[] arr = splitKeyValue(content);

                // State 0: this line's value becomes a new subject's name, and the next
                // double-dash line is expected to give its description.
                if (subjectState == 0) {

                    // 保存上一个
                    if (currentField != null && currentSubject != null) {
                        addSubject(currentField, currentSubject);
                    }

                    currentSubject = new SubjectBean();
                    currentSubject.setName(arr[1]);
                    subjectState = 1;

                } else if (subjectState == 1 && currentSubject != null) {

                    // State 1: this line completes the subject, and state 2 makes the next
                    // double-dash line start a fresh one.
                    currentSubject.setDescription(arr[1]);
                    subjectState = 2;

                } else {

                    // 保存上一个
                    if (currentField != null && currentSubject != null) {
                        addSubject(currentField, currentSubject);
                    }

                    // State 2: after the flush above, this line begins the next subject, so "-- a:
                    // X", "-- b: Y", "-- c: Z" yields {X, Y} and {Z, null}.
                    currentSubject = new SubjectBean();

                    currentSubject.setName(arr[1]);
                    subjectState = 1;
                }
            }

            /**
             * 一级标题：
             * - key: value
             */
            else if (line.startsWith("-")) {

                // 保存上一个 subject
                if (currentField != null && currentSubject != null) {
                    addSubject(currentField, currentSubject);
                    // Cleared after the flush so the end-of-input flush or a later one cannot add
                    // the same subject twice.
                    currentSubject = null;
                }

                String content = line.substring(1).trim();

                String[] arr = splitKeyValue(content);

                // Key and value come from the first colon: "- 故事：从前" gives key "故事" and value
                // "从前"; a line without a colon gives value "".
                currentField = new FieldBean(arr[0], arr[1]);

                result.getFields().add(currentField);

                // Reset so the first double-dash line under the new field is read as a subject
                // name.
                subjectState = 0;
            }
        }

        // 保存最后一个
        if (currentField != null && currentSubject != null) {
            // The last subject is attached only here, since no later line triggers its flush.
            addSubject(currentField, currentSubject);
        }

        return result;
    }

    /**
     * 添加 subject
     */
    private static void addSubject(FieldBean field, SubjectBean subject) {
        List<SubjectBean> subjects = field.getSubjects();
        // Creates the list on first use in case the FieldBean has none yet.
        if (subjects == null) {
            subjects = new ArrayList<>();
            field.setSubjects(subjects);
        }
        subjects.add(subject);
    }

    /**
     * 解析 key:value
     * 支持中文：
     * 故事：XXXX
     */
    private static String[] splitKeyValue(String text) {

        int index = -1;

        // Stops at the first colon of either kind, so the value may contain more colons: "时间:
        // 10:30" gives {"时间","10:30"}.
        for (int i = 0; i < text.length(); i++) {

            char c = text.charAt(i);

            // 支持英文冒号和中文冒号
            if (c == ':' || c == '：') {

                index = i;
                break;
            }
        }

        if (index >= 0) {

            return new String[]{
                    text.substring(0, index).trim(),
                    text.substring(index + 1).trim()
            };
        }

        // Without a colon the whole trimmed text is the key and the value is "", so index 1 always
        // exists.
        return new String[]{
                text.trim(),
                ""
        };
    }


    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder();


        if (fields == null) {
            // fields can be null only through setFields(null); the result is then "".
            return sb.toString();
        }

        /**
         * 一级字段
         */
        for (FieldBean field : fields) {

            // Fields print as "key: value" with an ASCII colon and subjects with the full-width
            // "：" and an indent, and no dashes are written, so the output is not in the format
            // parse reads; a missing description prints as "null".
            sb.append(field.getKey())
                    .append(": ")
                    .append(field.getValue());

            List<SubjectBean> subjects = field.getSubjects();

            if (subjects != null && !subjects.isEmpty()) {

                sb.append("\n\n ");

                /**
                 * 二级字段
                 */
                for (int i = 0; i < subjects.size(); i++) {

                    SubjectBean subject = subjects.get(i);

                    sb.append("      ")
                            .append(subject.getName())
                            .append("：")
                            .append(subject.getDescription())
                            .append("\n\n");
                }
            }
            // Every field, with or without subjects, is followed by two line breaks.
            sb.append("\n\n");
        }

        return sb.toString();
    }

}
