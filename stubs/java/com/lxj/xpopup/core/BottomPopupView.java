// Stand-in for XPopup's BottomPopupView (com.lxj.xpopup.core, not served by any registry): a popup
// whose content spans the bottom of the screen. Unless enableDrag(false), the content can be
// dragged down; let go past a third of its height, the popup closes.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class BottomPopupView extends BasePopupView {
    private float downY = -1;

    public BottomPopupView(Context context) {
        super(context);
        popupContainer.fillWidth = true;
    }

    @Override
    protected FrameLayout.LayoutParams containerLayoutParams() {
        return new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
    }

    @Override
    protected boolean onContentTouch(MotionEvent event) {
        if (!Boolean.TRUE.equals(popupInfo.enableDrag)) {
            return true;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (downY >= 0) {
                    popupContainer.setTranslationY(Math.max(0, event.getRawY() - downY));
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean close = event.getActionMasked() == MotionEvent.ACTION_UP
                        && popupContainer.getTranslationY() > popupContainer.getHeight() / 3f;
                popupContainer.setTranslationY(0);
                downY = -1;
                if (close) {
                    dismiss();
                }
                break;
            default:
                break;
        }
        return true;
    }
}
