/*
 * Static helpers for screens: dp/px conversion, status bar and keyboard control, navigation with
 * Intents built from Params, PictureSelector gallery, camera and preview launches, and XPopup
 * dialogs. The switchTo overloads that take a Context cast it to Activity, so callers must pass an
 * activity. Params entries become Intent extras through IntentUtility before startActivity or
 * startActivityForResult is called. Gallery launches pass through a permission check and open the
 * picker only when it returns true.
 */
package com.dorratec.mandrama.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener;
import com.luck.picture.lib.config.PictureConfig;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.dorratec.mandrama.R;
import com.dorratec.mandrama.widgets.pop.ConfirmCancelCenterPopup;
import com.dorratec.mandrama.widgets.pop.drama.mainbody.rederence.DramaMainBodyReferenceBottomPopup;
import com.dorratec.mandrama.widgets.pop.listener.ConfirmCancelListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ActivityUtility {
    /**
     * 根据手机的分辨率从 dip(像素) 的单位 转成为 px
     */
    public static int dip2px(Context context, float dpValue) {
        // Adding 0.5 before the int cast rounds to the nearest pixel: 10 dp at density 2.75 is
        // 27.5, plus 0.5 gives 28 px.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 根据手机的分辨率从  px(像素) 的单位 转成为 dp
     */
    public static int px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Same rounding in reverse: 28 px at density 2.75 is about 10.18, and adding 0.5 then
        // truncating gives 10 dp.
        return (int) (pxValue / scale + 0.5f);
    }


    public static int getStatusBarHeight(Context mContext) {
        // getIdentifier returns 0 when the platform has no status_bar_height dimension, so 0 is
        // returned in that case.
        int resourceId = mContext.getResources().getIdentifier("status_bar_height", "dimen",
                "android");
        if (resourceId > 0) {
            return mContext.getResources().getDimensionPixelSize(resourceId);
        }
        return 0;
    }


    public static int calculatePaging(int dataCount) {
        // Works in pages of 15. A count that fills whole pages returns one more than their number,
        // so 30 gives 3. Any remainder adds two instead, so 31 gives 4, while 0 gives 1.
        if (dataCount % 15 == 0)
            return dataCount / 15 + 1;
        return dataCount / 15 + 2;
    }

    /**
     * 隐藏顶部系统状态条颜色
     */
    public static void hideSysStatusColor(Activity mAvt) {
        // LIGHT_STATUS_BAR draws dark status icons and LAYOUT_FULLSCREEN lets content extend under
        // the bar, which the transparent colour then shows through.
        mAvt.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR |
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        mAvt.getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * 设置顶部系统状态条颜色
     */
    public static void showSysStatusColor(Activity mAvt) {
        showSysStatusColor(mAvt, ContextCompat.getColor(mAvt, R.color.colorPrimary));
    }

    /**
     * 设置顶部系统状态条颜色
     */
    public static void showSysStatusColor(Activity activity, @ColorInt int color) {
        // Clearing all system UI flags undoes hideSysStatusColor, so content is laid out below the
        // bar again before the colour is applied.
        activity.getWindow().getDecorView().setSystemUiVisibility(0);
        activity.getWindow().setStatusBarColor(color);
    }

    /**
     * 显示状态栏
     */
    public static void showStatus(Activity activity) {
        // Removing FLAG_FULLSCREEN brings back the status bar that hintStatus hid.
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * 隐藏系统状态栏
     */
    public static void hintStatus(Activity activity) {
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * 隐藏键盘
     */
    public static void hideKeyboard(Context context, EditText editText) {
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // A null InputMethodManager skips the hide call, but focus is still cleared from the
        // field.
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
        editText.clearFocus();
    }

    /**
     * 隐藏键盘
     */
    public static void hideKeyboard(Activity context) {
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context
                .INPUT_METHOD_SERVICE);
        // The whole softInputMode is compared, so the early return happens only when the mode
        // equals SOFT_INPUT_STATE_HIDDEN with no adjust bits set.
        if (context.getWindow().getAttributes().softInputMode == WindowManager.LayoutParams
                .SOFT_INPUT_STATE_HIDDEN) {
            return;
        }
        // Without a focused view there is no window token to hide the keyboard from.
        if (context.getCurrentFocus() == null) return;
        inputMethodManager.hideSoftInputFromWindow(context.getCurrentFocus().getWindowToken(),
                InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * 页面之间跳转
     *
     * @param context        来源Activity
     * @param targetActClass 目标Activity class
     */
    public static void switchTo(Context context, Class<? extends Activity> targetActClass) {
        // The cast throws ClassCastException if the Context is not an activity, for example an
        // application context.
        switchTo((Activity) context, new Intent(context, targetActClass));
    }

    /**
     * 页面之间跳转
     *
     * @param sourceAct      来源Activity
     * @param targetActClass 目标Activity class
     */
    public static void switchTo(Activity sourceAct, Class<? extends Activity> targetActClass) {
        switchTo(sourceAct, new Intent(sourceAct, targetActClass));
    }

    /**
     * 页面之间跳转
     *
     * @param sourceAct 来源Activity
     * @param intent    目标Activity intent
     */
    public static void switchTo(Activity sourceAct, Intent intent) {
        sourceAct.startActivity(intent);
    }

    /**
     * 页面跳转
     */
    public static void switchTo(Activity activity, Class<? extends Activity> aClass, int requestCode) {
        // The result returns to the calling activity's onActivityResult under requestCode.
        activity.startActivityForResult(new Intent(activity, aClass), requestCode);
    }

    /**
     * 页面之间跳转
     *
     * @param context        来源Activity
     * @param targetActClass 目标Activity class
     */
    public static void switchTo(Context context, Class<? extends Activity> targetActClass, Params params) {
        switchTo((Activity) context, targetActClass, params);
    }

    /**
     * 页面之间跳转
     *
     * @param activity       来源Activity
     * @param targetActClass 目标Activity class
     */
    public static void switchTo(Activity activity, Class<? extends Activity> targetActClass, Params params) {
        // Null params give an Intent with no extras; otherwise each name-value pair is added
        // through IntentUtility.
        Intent intent = new Intent(activity, targetActClass);
        //拼接参数
        if (params != null) {
            for (Params.NameValue nameValue : params.nameValueArray) {
                IntentUtility.setValueToIntent(intent, nameValue.name, nameValue.value);
            }
        }
        switchTo(activity, intent);
    }


    /**
     * 页面之间跳转
     *
     * @param context        来源Activity
     * @param targetActClass 目标Activity class
     */
    public static void switchTo(Context context, Class<? extends Activity> targetActClass, Params params,
                                int requestCodeMe) {
        switchTo((Activity) context, targetActClass, params, requestCodeMe);
    }

    /**
     * 页面之间跳转
     *
     * @param activity       来源Activity
     * @param targetActClass 目标Activity class
     */
    @SuppressWarnings("unchecked")
    public static void switchTo(Activity activity, Class<? extends Activity> targetActClass, Params params,
                                int requestCodeMe) {
        // Copies extras the same way as the non-result variant, but starts for a result, so the
        // caller receives requestCodeMe in onActivityResult; AiWriteWorkListActivity passes 273
        // here.
        Intent intent = new Intent(activity, targetActClass);

        //拼接参数
        if (params != null) {
            for (Params.NameValue nameValue : params.nameValueArray) {
                IntentUtility.setValueToIntent(intent, nameValue.name, nameValue.value);
            }
        }
        activity.startActivityForResult(intent, requestCodeMe);
    }

    public static void switchToImg(Activity activity, int maxFileNumber, List<LocalMedia> selectList) {
        // The image and video shortcuts use the library's CHOOSE_REQUEST code with cropping off,
        // so their results must be read under that code.
        switchToImg(activity, SelectMimeType.ofImage(), true, maxFileNumber, selectList, PictureConfig.CHOOSE_REQUEST, false);
    }

    public static void switchToVideo(Activity activity, int maxFileNumber, List<LocalMedia> selectList) {
        switchToImg(activity, SelectMimeType.ofVideo(), true, maxFileNumber, selectList, PictureConfig.CHOOSE_REQUEST, false);
    }

    public static void switchToFaceVideo(Activity activity, int maxFileNumber, List<LocalMedia> selectList) {
        // The face variants first show a DramaMainBodyReferenceBottomPopup; the gallery opens only
        // when that popup runs the callback passed to it.
        showDialog(activity, new DramaMainBodyReferenceBottomPopup(activity, ()->{
            switchToImg(activity, SelectMimeType.ofVideo(), true, maxFileNumber, selectList, PictureConfig.CHOOSE_REQUEST, false);
        }));

    }

    public static void switchToFaceImg(Activity activity, int maxFileNumber, List<LocalMedia> selectList) {
        showDialog(activity, new DramaMainBodyReferenceBottomPopup(activity, ()->{
            switchToImg(activity, SelectMimeType.ofImage(), true, maxFileNumber, selectList, PictureConfig.CHOOSE_REQUEST, false);
        }));

    }

    public static void switchToImg(Activity activity, int maxFileNumber,
                                   List<LocalMedia> selectList, boolean crop) {
        switchToImg(activity, SelectMimeType.ofImage(), true, maxFileNumber, selectList,
                PictureConfig.CHOOSE_REQUEST, crop);
    }

    public static void switchToImg(Activity activity, int type, boolean selectImageType,
                                    int maxFileNumber, List<LocalMedia> selectList, int requestCode,
                                    boolean crop) {
        // If requestPermission returns false, this call opens nothing.
        boolean granted = RequestPermissionUtils.requestPermission(activity);
        if (granted) {
            switchImgNow(activity, type, selectImageType, maxFileNumber, selectList,
                    requestCode, crop);
        }

    }


    private static void switchImgNow(Activity activity, int type, boolean selectImageType, int maxFileNumber, List<LocalMedia> selectList, int requestCode, boolean crop) {

        // setSelectedData preselects the items in selectList, and the chosen media come back to
        // the activity under requestCode.
        PictureSelector.create(activity)
                .openGallery(type)
                .setImageEngine(GlideEngine.createGlideEngine())
                .setCompressEngine(new ImageCompressEngine())
                .setMaxSelectNum(maxFileNumber)//最大张数
                .setSelectedData(selectList)
                .forResult(requestCode);
    }


    /**
     * 跳转到压缩的图片详情
     */
    public static void switchToImgDetail(Context context, String img) {
        // The same string is used as both the original and the compressed path, and it becomes the
        // only item of a one-element list shown from position 0.
        LocalMedia localMedia = new LocalMedia();
        localMedia.setPath(img);
        localMedia.setCompressPath(img);

        switchToImgDetail(context, 0, Collections.singletonList(localMedia));
    }

    /**
     * 跳转到压缩的图片详情（可以左右滑动）
     */
    public static void switchToImgDetail(Context context, int position,
                                         List<LocalMedia> list) {
        // Passing false to isHidePreviewDownload keeps the download control visible.
        switchToImgDetail((Activity) context, false, position, list);//true为不可保存
    }

    /**
     * 剧目生产中跳转到压缩的图片详情
     */
    public static void dramaImgDetail(Context context, String img) {
        LocalMedia localMedia = new LocalMedia();
        localMedia.setPath(img);
        localMedia.setCompressPath(img);

        dramaImgDetail(context, 0, Collections.singletonList(localMedia));
    }


    /**
     * 剧目生产中跳转到压缩的图片详情（可以左右滑动）
     */
    public static void dramaImgDetail(Context context, int position,
                                      List<LocalMedia> list) {
        // showSave goes in as isHidePreviewDownload, so a non-VIP member gives true and the
        // download control is hidden, while a VIP gives false and sees it.
        boolean showSave = !CommonUtils.getLoginData().getMember().isVip();
        switchToImgDetail((Activity) context, showSave, position, list);
    }


    /**
     * 打开相机
     */
    public static void openCamera(Activity activity, int requestCode) {
        // The camera captures an image, runs it through the compress engine and returns it through
        // forResultActivity under requestCode.
        PictureSelector.create(activity)
                .openCamera(SelectMimeType.ofImage())
                .setCompressEngine(new ImageCompressEngine())
                .forResultActivity(requestCode);
    }


    public static void switchToImgDetail(Activity activity, boolean isHouDownload, int position, List<LocalMedia> list) {
        // The list is copied into a new ArrayList before the preview starts, so the caller's own
        // list is not handed over; isHouDownload true hides the preview's download control.
        PictureSelector.create(activity)
                .openPreview()
                .isHidePreviewDownload(isHouDownload)
                .setImageEngine(GlideEngine.createGlideEngine())
                .setExternalPreviewEventListener(new OnExternalPreviewEventListener() {
                    @Override
                    public void onPreviewDelete(int position) {

                    }

                    @Override
                    public boolean onLongPressDownload(Context context, LocalMedia media) {
                        return false;
                    }
                })
                .startActivityPreview(position, false, new ArrayList<LocalMedia>(list));
    }


    /**
     * 类的介绍：当选择时间成功后触发
     */
    public interface onTimeSelect {
        /**
         * Callback that receives the selected time as a string.
         */
        void onTimeSelect(String time);
    }

    /**
     * 自定义样式
     */
    public static void chooseTime(Activity activity, onTimeSelect timeSelect) {
        chooseTime(activity, timeSelect, null);
    }


    /**
     * 自定义样式
     */
    public static void chooseTime(Activity activity, onTimeSelect timeSelect, String choose) {
        // Defaults to the pattern "yyyy-MM-dd" with a six-entry flag array whose first three
        // entries are true.
        chooseTime(activity, timeSelect, "yyyy-MM-dd", new boolean[]{true, true, true, false,
                false, false}, choose);
    }

    /**
     * 限制时间
     */
    public static void chooseTime(Activity activity, onTimeSelect timeSelect, String min, String max, String choose) {
        // Uses the same defaults, plus min and max bounds passed through as strings.
        chooseTime(activity, timeSelect, "yyyy-MM-dd", new boolean[]{true, true, true, false,
                false, false}, min, max, choose);
    }


    /**
     * 自定义样式
     */
    public static void chooseTime(Activity activity, onTimeSelect timeSelect, String type,
                                   boolean[] types, String choose) {
    }

    /**
     * 自定义样式
     */
    public static void chooseTime(Activity activity, onTimeSelect timeSelect, String type,
                                   boolean[] types, String min, String max, String choose) {
    }

    /**
     * 展示xl里面封装的pop
     */

    public static void showDialog(Context context, BasePopupView popupView) {
        // isDestroyOnDismiss(true) releases the popup once it is dismissed; both showDialog
        // overloads set it for the popup shown in that call.
        new XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .autoFocusEditText(false)//不弹出软键盘
                .asCustom(popupView)
                .show();
    }

    /**
     * 确定取消的弹框
     */
    public static void showDialog(Context context, String dxt, ConfirmCancelListener listener) {
        // moveUpToKeyboard(false) keeps the confirm popup in place when the keyboard appears, and
        // the listener receives the confirm or cancel choice.
        new XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .moveUpToKeyboard(false)
                .asCustom(new ConfirmCancelCenterPopup(context, dxt,listener))
                .show();
    }
}
