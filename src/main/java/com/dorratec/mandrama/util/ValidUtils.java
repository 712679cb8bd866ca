/*
 * Decides whether a value counts as present.
 */
package com.dorratec.mandrama.util;

import java.util.Collection;
import java.util.Map;

/**
 * 判断对象是否有效：非空，字符串非空白，集合和Map非空
 */
public class ValidUtils {

    public static boolean isValid(Object o) {
        if (o == null) return false;
        // Whitespace-only text is invalid, so "  " gives false; any other object type, such as 0
        // or an empty array, counts as valid.
        if (o instanceof CharSequence) return o.toString().trim().length() > 0;
        if (o instanceof Collection) return !((Collection<?>) o).isEmpty();
        if (o instanceof Map) return !((Map<?, ?>) o).isEmpty();
        return true;
    }
}
