package com.dorratec.mandrama.ui.vip;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import com.dorratec.mandrama.Harness;
import com.dorratec.mandrama.R;


import java.util.ArrayList;
import java.util.List;

/**
 * What the membership tests share: the screen ready with its packages, taps in the popup shown last.
 */
abstract class VipHarness extends Harness {

    /**
     * Shared by the membership tests in this package.
     */
    static final String PHONE = "13800138015";





    /** Waits until the membership screen shows its packages and has its pay options. */
    protected void ready(Activity vip) {
        RadioButton first = vip.findViewById(R.id.radio_wx);
        // The WeChat option is checked once the pay options are set, and no "正在" text is left once
        // loading ends.
        waitFor("packages and pay options", () -> shows(vip, "季度会员") && first.isChecked() && !shows(vip, "正在"));
    }

    /** Taps the view with that text in the popup shown last (over the screen's own views). */
    protected static void pressInPopup(Activity activity, String text) {
        List<View> found = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), text, found);
        assertTrue("no view shows " + text, !found.isEmpty());
        // The search is depth-first in child order, so the last match is the one added latest
        // under the decor view, which is where the popup's views lie.
        View v = found.get(found.size() - 1);
        // A label often sits inside the clickable row, so the click goes to the nearest ancestor
        // that has a listener.
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
        shadowOf(getMainLooper()).idle();
    }

    private static void collect(View v, String text, List<View> found) {
        // Hidden subtrees are skipped, so a popup that has been dismissed cannot match.
        if (!v.isShown()) {
            return;
        }
        // Any text that holds the searched text matches, not only an exact one.
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) {
            found.add(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), text, found);
            }
        }
    }
}
