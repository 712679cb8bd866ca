// Stand-in for XPopup's BasePopupView (com.lxj.xpopup.core, not served by any registry). A popup
// is a full-screen layer added to its activity's window (over everything, with a dimmed
// background) holding a container in which the popup type places the app's layout
// (getImplLayoutId). The first show() inflates that layout and calls onCreate() once; show() then
// calls doMeasure(). dismiss() calls beforeDismiss(), takes the layer away and calls onDismiss().
// The layer is modal: touches outside the content close it (dismissOnTouchOutside, default on),
// the back key closes it (dismissOnBackPressed, default on) or is swallowed. A popup still open
// when its activity is destroyed is dismissed.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public abstract class BasePopupView extends FrameLayout {
    private static final int SHADOW_COLOR = 0x7F000000;

    public PopupInfo popupInfo = new PopupInfo();

    /** Holds the app's layout; the popup type decides where it sits and how wide it may be. */
    protected final PopupContainer popupContainer;
    private Context hostContext;
    private boolean created;
    private boolean showing;
    private LifecycleOwner lifecycleOwner;
    private final LifecycleEventObserver lifecycleObserver = (source, event) -> {
        if (event == Lifecycle.Event.ON_DESTROY) {
            dismiss();
        }
    };

    public BasePopupView(Context context) {
        super(context);
        popupContainer = new PopupContainer(context);
        setClickable(true);
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    /** The app's layout for the popup's content. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Called once, after the layout has been inflated, so findViewById works here. */
    protected void onCreate() {
    }

    /** Applies the size limits; called on every show. */
    protected void doMeasure() {
        popupContainer.maxWidth = getMaxWidth();
        popupContainer.requestLayout();
    }

    /** Widest the content may be in px (0: no limit). */
    protected int getMaxWidth() {
        return popupInfo.maxWidth;
    }

    protected void beforeDismiss() {
    }

    protected void onDismiss() {
    }

    /** Where the container goes in the full-screen layer. */
    protected FrameLayout.LayoutParams containerLayoutParams() {
        return new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    /** Used by XPopup.Builder: the context the popup was built with. */
    public void setHostContext(Context context) {
        this.hostContext = context;
    }

    /** The activity the popup shows in. */
    protected Activity getActivity() {
        Activity activity = findActivity(getContext());
        return activity != null ? activity : findActivity(hostContext);
    }

    public boolean isShow() {
        return showing;
    }

    public BasePopupView show() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(this::show);
            return this;
        }
        if (showing) {
            return this;
        }
        Activity activity = getActivity();
        if (activity == null) {
            throw new IllegalStateException("a popup needs an Activity context");
        }
        if (activity.isFinishing() || activity.isDestroyed()) {
            return this;
        }
        if (!created) {
            created = true;
            addView(popupContainer, containerLayoutParams());
            int layoutId = getImplLayoutId();
            if (layoutId != 0) {
                View impl = LayoutInflater.from(getContext()).inflate(layoutId, popupContainer, false);
                popupContainer.addView(impl);
            }
            onCreate();
        }
        setBackgroundColor(SHADOW_COLOR);
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        decor.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        showing = true;
        watchActivity(activity);
        doMeasure();
        requestFocus();
        if (Boolean.TRUE.equals(popupInfo.autoFocusEditText)) {
            EditText edit = firstEditText(popupContainer);
            if (edit != null) {
                edit.requestFocus();
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) imm.showSoftInput(edit, 0);
            }
        }
        return this;
    }

    /**
     * Here the layer is removed at once and onDismiss() runs right away; XPopup first plays the
     * popup's dismiss animation and calls onDismiss() when it ends.
     */
    public void dismiss() {
        if (!showing) {
            return;
        }
        showing = false;
        beforeDismiss();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(getWindowToken(), 0);
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        unwatchActivity();
        onDismiss();
    }

    private void watchActivity(Activity activity) {
        // The back key reaches the popup as a key event (it holds the focus, see dispatchKeyEvent);
        // the activity's own onBackPressed() calls are not the popup's to take.
        if (activity instanceof LifecycleOwner) {
            lifecycleOwner = (LifecycleOwner) activity;
            lifecycleOwner.getLifecycle().addObserver(lifecycleObserver);
        }
    }

    private void unwatchActivity() {
        if (lifecycleOwner != null) {
            lifecycleOwner.getLifecycle().removeObserver(lifecycleObserver);
            lifecycleOwner = null;
        }
    }

    private void onBackKey() {
        if (Boolean.TRUE.equals(popupInfo.isDismissOnBackPressed)) {
            dismiss();
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && showing) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                onBackKey();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /** Touches that no view of the content took: outside the content they may close the popup. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && !isInContent(event)
                && Boolean.TRUE.equals(popupInfo.isDismissOnTouchOutside)) {
            dismiss();
        }
        return true;
    }

    protected boolean isInContent(MotionEvent event) {
        Rect rect = new Rect();
        popupContainer.getHitRect(rect);
        return rect.contains((int) event.getX(), (int) event.getY());
    }

    private static EditText firstEditText(View view) {
        if (view instanceof EditText && view.getVisibility() == VISIBLE) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = firstEditText(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * Touches inside the content that no view of it took; they stay in the popup. A popup type
     * may use them (a bottom popup is dragged down with them).
     */
    protected boolean onContentTouch(MotionEvent event) {
        return true;
    }

    /** The container of the content: as wide as its content, never wider than maxWidth. */
    protected class PopupContainer extends FrameLayout {
        int maxWidth;
        /** Take the whole width allowed whatever the content asks. */
        boolean fillWidth;

        PopupContainer(Context context) {
            super(context);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            return onContentTouch(event);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int available = MeasureSpec.getSize(widthMeasureSpec);
            int limit = maxWidth > 0 ? Math.min(available, maxWidth) : available;
            View impl = getChildCount() > 0 ? getChildAt(0) : null;
            // Content that asks for the full width gets all the width allowed.
            boolean fill = fillWidth || (impl != null && impl.getLayoutParams() != null
                    && impl.getLayoutParams().width == ViewGroup.LayoutParams.MATCH_PARENT);
            int mode = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED && maxWidth <= 0
                    ? MeasureSpec.UNSPECIFIED : (fill ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
            super.onMeasure(MeasureSpec.makeMeasureSpec(limit, mode), heightMeasureSpec);
        }
    }
}
