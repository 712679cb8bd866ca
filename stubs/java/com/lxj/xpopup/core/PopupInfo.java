// Stand-in for XPopup's PopupInfo (com.lxj.xpopup.core, not served by any registry): the options
// an XPopup.Builder gives a popup.
package com.lxj.xpopup.core;

import android.view.View;

public class PopupInfo {
    public Boolean isDismissOnBackPressed = true;
    public Boolean isDismissOnTouchOutside = true;
    public Boolean autoFocusEditText = true;
    /** Kept only: the stand-in does not move a popup when the soft keyboard opens. */
    public Boolean isMoveUpToKeyboard = true;
    /** A bottom popup can be dragged down to close it. */
    public Boolean enableDrag = true;
    public boolean isDestroyOnDismiss = false;
    /** The view an attach popup opens at. */
    public View atView;
    /** Widest the popup's content may be, in px; 0 leaves it to the popup type. */
    public int maxWidth;
}
