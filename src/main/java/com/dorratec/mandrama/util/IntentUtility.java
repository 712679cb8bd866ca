package com.dorratec.mandrama.util;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * 按值的实际类型放入Intent，接收方用对应的getXxxExtra读取
 */
public class IntentUtility {

    public static void setValueToIntent(Intent intent, String name, Object value) {
        if (value == null) {
            intent.putExtra(name, (String) null);
        } else if (value instanceof String) {
            intent.putExtra(name, (String) value);
        } else if (value instanceof Integer) {
            intent.putExtra(name, (int) (Integer) value);
        } else if (value instanceof Long) {
            intent.putExtra(name, (long) (Long) value);
        } else if (value instanceof Boolean) {
            intent.putExtra(name, (boolean) (Boolean) value);
        } else if (value instanceof Float) {
            intent.putExtra(name, (float) (Float) value);
        } else if (value instanceof Double) {
            intent.putExtra(name, (double) (Double) value);
        } else if (value instanceof Short) {
            intent.putExtra(name, (short) (Short) value);
        } else if (value instanceof Byte) {
            intent.putExtra(name, (byte) (Byte) value);
        } else if (value instanceof Character) {
            intent.putExtra(name, (char) (Character) value);
        } else if (value instanceof CharSequence) {
            intent.putExtra(name, (CharSequence) value);
        } else if (value instanceof Bundle) {
            intent.putExtra(name, (Bundle) value);
        } else if (value instanceof Serializable) {
            // Beans, lists and maps are read back with getSerializableExtra.
            intent.putExtra(name, (Serializable) value);
        } else if (value instanceof Parcelable) {
            intent.putExtra(name, (Parcelable) value);
        } else {
            // Anything else is passed as its text.
            intent.putExtra(name, value.toString());
        }
    }
}
