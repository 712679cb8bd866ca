// Stand-in for XPopup (com.lxj.xpopup, not served by any registry): its Builder collects the
// options of a popup and hands them to the popup view given to asCustom, which is then shown
// with show().
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;

public class XPopup {
    private XPopup() {
    }

    public static class Builder {
        private final Context context;
        private final PopupInfo popupInfo = new PopupInfo();

        public Builder(Context context) {
            this.context = context;
        }

        /** Whether a dismissed popup is done with for good (a kept one can be shown again). */
        public Builder isDestroyOnDismiss(boolean destroy) {
            // Stored but never read in this stub, which keeps every dismissed popup; XPopup with
            // true destroys the popup on dismiss.
            popupInfo.isDestroyOnDismiss = destroy;
            return this;
        }

        /** Whether the first text field gets the focus when the popup shows. */
        public Builder autoFocusEditText(boolean autoFocus) {
            popupInfo.autoFocusEditText = autoFocus;
            return this;
        }

        public Builder moveUpToKeyboard(Boolean moveUp) {
            popupInfo.isMoveUpToKeyboard = moveUp;
            return this;
        }

        public Builder dismissOnTouchOutside(Boolean dismiss) {
            popupInfo.isDismissOnTouchOutside = dismiss;
            return this;
        }

        /** With false, the back key neither closes the popup nor reaches the screen below. */
        public Builder dismissOnBackPressed(Boolean dismiss) {
            popupInfo.isDismissOnBackPressed = dismiss;
            return this;
        }

        public Builder enableDrag(boolean enable) {
            popupInfo.enableDrag = enable;
            return this;
        }

        /** The view an attach popup opens at. */
        public Builder atView(View view) {
            popupInfo.atView = view;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.popupInfo = popupInfo;
            popupView.setHostContext(context);
            return popupView;
        }
    }
}
