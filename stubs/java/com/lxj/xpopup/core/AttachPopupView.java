// Stand-in for XPopup's AttachPopupView (com.lxj.xpopup.core, not served by any registry): a popup
// whose content opens at the builder's atView: below it, or above it when there is no room
// below, moved sideways as needed to stay on screen.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.View;

public abstract class AttachPopupView extends BasePopupView {
    public AttachPopupView(Context context) {
        super(context);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View anchor = popupInfo.atView;
        if (anchor == null || popupContainer.getParent() != this) {
            return;
        }
        int[] anchorPos = new int[2];
        int[] ownPos = new int[2];
        anchor.getLocationInWindow(anchorPos);
        getLocationInWindow(ownPos);
        int anchorLeft = anchorPos[0] - ownPos[0];
        int anchorTop = anchorPos[1] - ownPos[1];
        int w = popupContainer.getMeasuredWidth();
        int h = popupContainer.getMeasuredHeight();
        int width = right - left;
        int height = bottom - top;
        int x = Math.max(0, Math.min(anchorLeft, width - w));
        int y = anchorTop + anchor.getHeight();
        if (y + h > height && anchorTop - h >= 0) {
            y = anchorTop - h;
        }
        popupContainer.layout(x, y, x + w, y + h);
    }
}
