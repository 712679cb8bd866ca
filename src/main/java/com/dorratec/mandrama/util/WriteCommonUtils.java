/*
 * Runs a server-side text generation job from an Activity and streams its output back through
 * OnWriteResult. A submission first asks whether another job is running, and stops that job if the
 * user confirms. It then posts the request, takes the returned job id and polls the read endpoint
 * every 200 ms with that id and the number of chunks consumed so far. All state is static, so only
 * one job is tracked at a time, and each new submission replaces the activity, listener, id and
 * index of the previous one. pollGeneration keeps loops from overlapping, isOnPause suspends
 * polling, and setIsLoading(false) or endWrite end a job.
 */
package com.dorratec.mandrama.util;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.XPopup;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.dorratec.mandrama.app.EManDramaApp;
import com.dorratec.mandrama.bean.BaseBean;
import com.dorratec.mandrama.http.HttpApi;
import com.dorratec.mandrama.http.HttpListener;
import com.dorratec.mandrama.http.HttpUtils;
import com.dorratec.mandrama.widgets.pop.ConfirmCancelCenterPopup;
import com.dorratec.mandrama.widgets.pop.ConfirmCenterPopup;
import com.dorratec.mandrama.widgets.pop.listener.ConfirmCancelListener;

import java.util.HashMap;
import java.util.List;

public class WriteCommonUtils {

    /**
     * onWriteResult receives each generated chunk in order, or the error text after an [ERROR]
     * chunk. onWriteOver fires whenever a job ends through writeEnd while the activity is alive:
     * on [DONE], on an error, a refusal or a cancel, or through setIsLoading(false).
     */
    public interface OnWriteResult {
        void onWriteResult(String result);
        void onWriteOver();
    }

    public enum WriteType {
        fjjc,fjyh
    }

    /**
     * Number of chunks already passed to onResult, sent as the index parameter of each read; every
     * submission resets it to 0.
     */
    private static int index = 0;
    private static OnWriteResult onWriteResult;
    private static Activity mContext;
    private static boolean isShowLogInfo = false;
    /**
     * Job id used by reads and by stopHttp. It is -1 from the start of a posted submission until
     * the server returns the id, and submitQuestionById sets it directly.
     */
    private static long id = -1;
    /**
     * Poll continuations check this flag, so clearing it lets the current loop stop after its next
     * response.
     */
    private static boolean isLoading = false;
    /**
     * While true, readSubmit schedules nothing, so the loop ends at its next link until
     * setIsOnPause(false) restarts it.
     */
    private static boolean isOnPause = false;
    /**
     * Changed whenever a new polling loop is started; a loop that sees a different value stops.
     */
    private static int pollGeneration = 0;

    public static void submitQuestionById(Activity mContext, long id, OnWriteResult onWriteResultListener) {
        submitQuestionById(mContext, id, onWriteResultListener, false);
    }

    /**
     * Resumes reading an existing job by id without submitting anything. Bumping pollGeneration
     * makes any older loop drop out at its next check, so only this one runs.
     */
    public static void submitQuestionById(Activity mContext, long id, OnWriteResult onWriteResultListener, boolean isShowDialog) {
        WriteCommonUtils.mContext = mContext;
        WriteCommonUtils.onWriteResult = onWriteResultListener;
        isShowLogInfo = false;
        if (isShowDialog) {
            DialogUtils.showProgress(mContext, "正在生成中...");
        }
        isLoading = true;
        WriteCommonUtils.id = id;
        index = 0;
        pollGeneration++;
        readSubmit();
    }

    /**
     * The address is BASE_URL + AI_WRITE_QUESTION with type appended at the end.
     */
    public static void submitQuestion(Activity mContext, HashMap hashMap, String type, OnWriteResult onWriteResultListener) {
        submitQuestion(mContext, hashMap, onWriteResultListener, HttpApi.BASE_URL + HttpApi.AI_WRITE_QUESTION + type);
    }

    public static void submitQuestion(Activity mContext, HashMap hashMap, OnWriteResult onWriteResultListener, String addr) {
        submitQuestionRead(mContext, hashMap, onWriteResultListener, addr,false);
    }
    /**
     * Before submitting, asks whether another job is running; the response body is parsed as a
     * boolean where true means one is.
     */
    private static void submitQuestionRead(Activity activity, HashMap hashMap, OnWriteResult onWriteResult, String addrV,boolean isShowDialog){
        mContext = activity;
        WriteCommonUtils.onWriteResult = onWriteResult;
        isShowLogInfo = false;
        isAiQuestionCreate(new HttpListener() {
            @Override
            public void onSuccess(String json) {
                boolean otherJobRunning = new Gson().fromJson(json,boolean.class);
                if (!otherJobRunning){
                    submitQuestion(hashMap,addrV,false);
                }else {
                    try {
                        new XPopup.Builder(activity)
                                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                                .dismissOnBackPressed(false)
                                .dismissOnTouchOutside(false)
                                .asCustom(new ConfirmCancelCenterPopup(activity, "当前还有其他任务正在执行中，是否立即终止其他任务，开始当前任务？", "确定", "再等等", new ConfirmCancelListener() {
                                    @Override
                                    public void onConfirm() {
                                        // Confirming asks the server to stop the other job and
                                        // submits only once that call succeeds.
                                        HttpUtils.getInstance().get(EManDramaApp.getContext(), HttpApi.AI_WRITE_QUESTION_STOP_OTHER, new HttpParams(), "", new HttpListener() {
                                            @Override
                                            public void onSuccess(String json) {
                                                submitQuestion(hashMap,addrV,false);

                                            }

                                            // If stopping the other job fails, nothing is
                                            // submitted: the error is shown and the write ends.
                                            @Override
                                            public void onFailed(String error) {
                                                writeError(false, error);
                                            }
                                        });
                                    }

                                    @Override
                                    public void onCancel() {
                                        // Choosing to wait submits nothing and ends the write, so
                                        // the listener still gets onWriteOver.
                                        writeEnd(false);
                                    }
                                }))
                                .show();
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailed(String error) {
                // If the check itself fails, the job is submitted anyway, as if no other job were
                // running.
                submitQuestion(hashMap,addrV,false);
            }
        });
    }


    /**
     * Resets id and index and bumps pollGeneration before posting, so a loop still running for an
     * earlier job stops instead of reading with the new state.
     */
    public static void submitQuestion(HashMap hashMap, String addr, boolean isShowDialog) {
        if (isShowDialog){
            DialogUtils.showProgress(mContext, "正在生成中...");
        }
        isLoading = true;
        id = -1;
        index = 0;
        pollGeneration++;
        HttpParams httpParams = new HttpParams();
        // Entries with a null key or a null value are dropped; every other value is sent in its
        // toString form.
        for (Object o : hashMap.keySet()) {
            if (o != null && hashMap.get(o) != null) {
                httpParams.put(o.toString(), hashMap.get(o).toString());
            }
        }
        OkGo.<String>post(addr)
                .params(httpParams)
                .headers(HttpUtils.getInstance().getHttpHeader())
                .tag(mContext)
                .retryCount(0)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        BaseBean baseBean;
                        try {
                            baseBean = new Gson().fromJson(response.body(), BaseBean.class);
                        } catch (JsonParseException e) {
                            baseBean = null;
                        }
                        if (baseBean != null) {
                            if (baseBean.getCode() == 200) {
                                if (ValidUtils.isValid(baseBean.getData())) {
                                    // The data field is re-serialised and parsed as a long job id,
                                    // and polling starts only once that id is known.
                                    id = new Gson().fromJson(baseBean.getData().toString(), long.class);
                                    readSubmit();
                                }
                            } else if (baseBean.getCode() == 403) {
                                String msg = "会员才能使用该功能，是否立即开通?";
                                if (baseBean.getMsg() != null) {
                                    msg = baseBean.getMsg() + "，是否立即开通？";
                                }
                                CommonUtils.showVipOpenDialog(mContext, msg);
                                writeError(isShowDialog,"");
                            } else {
                                writeError(isShowDialog,baseBean.getMsg());
                            }
                        } else {
                            // A body that does not parse as BaseBean ends the write with a fixed
                            // retry message.
                            writeError(isShowDialog,"请求错误，请重试！！");
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        log("WRITE_CONTENT" + System.currentTimeMillis(), response.body());
                        // The raw error body becomes the popup text; an empty body ends the write
                        // without a popup.
                        writeError(isShowDialog,response.body());
                    }
                });
    }


    /**
     * Schedules one poll 200 ms later, and each response schedules the next, so the loop is a
     * chain of single delayed requests rather than a repeating timer. The captured generation is
     * compared before the request and again on its response, so a loop invalidated in between
     * neither sends nor reacts.
     */
    private static void readSubmit() {
        if (!isOnPause) {
            final int gen = pollGeneration;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (gen != pollGeneration) {
                        return;
                    }
                    HttpParams httpParams = new HttpParams();
                    httpParams.put("index", index);
                    httpParams.put("id", id);
                    OkGo.<String>get(HttpApi.BASE_URL + HttpApi.AI_WRITE_QUESTION_READ)
                            .headers(HttpUtils.getInstance().getHttpHeader())
                            .params(httpParams)
                            .tag(mContext)
                            .retryCount(0)
                            .execute(new StringCallback() {
                                @Override
                                public void onSuccess(Response<String> response) {
                                    if (gen != pollGeneration) {
                                        return;
                                    }
                                    BaseBean<List<String>> baseBean;
                                    try {
                                        baseBean = new Gson().fromJson(response.body(),
                                                new TypeToken<BaseBean<List<String>>>() {
                                                }.getType());
                                    } catch (JsonParseException e) {
                                        baseBean = null;
                                    }
                                    // an empty or non-JSON body gives null; keep polling as for
                                    // empty data
                                    if (baseBean != null && ValidUtils.isValid(baseBean.getData())) {
                                        // read delivers the chunks and continues the loop itself.
                                        read(baseBean.getData());
                                    } else {
                                        // With no data, polling continues only while loading, so
                                        // clearing isLoading ends the loop here.
                                        if (isIsLoading()) {
                                            readSubmit();
                                        }
                                    }
                                }

                                @Override
                                public void onError(Response<String> response) {
                                    super.onError(response);
                                    // A failed read is retried after the same 200 ms delay for as
                                    // long as this loop is current and loading, with no retry
                                    // limit.
                                    if (gen == pollGeneration && isIsLoading()) {
                                        readSubmit();
                                    }
                                }
                            });
                }
            }, 200);
        }
    }

    /**
     * Hides the progress dialog only when the caller showed it, ends the write, then shows error
     * in a popup if it is non-empty.
     */
    private static void writeError(boolean isShowDialog,String error) {
        if (isShowDialog){
            hindDialog();
        }
        writeEnd(false);
        if (!TextUtils.isEmpty(error)) {
            try {
                new XPopup.Builder(mContext)
                        .isDestroyOnDismiss(true)
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .asCustom(new ConfirmCenterPopup(mContext,error, null))
                        .show();
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    private static void writeEnd() {
        writeEnd(true);
    }

    /**
     * isToast is never read. Loading is cleared on the activity's UI thread while it is still
     * alive. If the activity is gone, isLoading is cleared at once and no callback is made.
     */
    private static void writeEnd(boolean isToast) {
        if(mContext != null && !mContext.isDestroyed()) {
            mContext.runOnUiThread(() -> {
                isLoading = false;
                if (onWriteResult != null) {
                    onWriteResult.onWriteOver();
                }
            });
        } else {
            isLoading = false;
        }
    }

    /**
     * Each chunk goes to onResult after 100 ms, while the next poll is posted for 200 ms. Both are
     * posted from this thread, so the chunks are counted into index before the next read. Example:
     * with index 4 and three chunks, the onResult calls raise index to 7, and the next read asks
     * for index 7.
     */
    private static void read(List<String> data) {
        log("WRITECON1_" + System.currentTimeMillis(), new Gson().toJson(data));
        for (String s : data) {
            new Handler().postDelayed(() -> {
                    if (s != null) {
                        onResult(s);
                    }
            }, 100);
        }
        if (isIsLoading()) {
            readSubmit();
        }
    }

    public static void onResult(String msg) {
        log("WRITECON4_" + System.currentTimeMillis(), msg);
        // [ERROR] ends the write, shows a toast and passes the same text to the listener; it does
        // not advance index.
        if (msg.equals("[ERROR]")) {
            writeEnd(false);
            mContext.runOnUiThread(() -> ToastUtils.showShort("生成异常，请重试"));
            if (onWriteResult != null) {
                onWriteResult.onWriteResult("生成异常，请重试");
            }
        } else if (msg.equals("[DONE]")) {
            index += 1;
            writeEnd();
        } else {
            index += 1;
            if (onWriteResult != null) {
                onWriteResult.onWriteResult(msg);
            }
        }
        // The progress dialog is hidden after every chunk, so it disappears with the first output.
        hindDialog();
    }

    /**
     * Writes only when isShowLogInfo is true, and both submission paths set it to false.
     */
    private static void log(String tag, String log) {
        if (isShowLogInfo) {
            if (log != null) {
                Log.i(tag, log);
            }
        }
    }

    /**
     * Only a change from paused to resumed restarts polling. The flag is cleared first because
     * readSubmit does nothing while paused, and the generation bump discards any poll still
     * pending from before the pause, so only one loop runs.
     */
    public static void setIsOnPause(boolean isOnPause) {
        if (WriteCommonUtils.isOnPause && !isOnPause) {
            WriteCommonUtils.isOnPause = isOnPause;
            pollGeneration++;
            readSubmit();
        }
        WriteCommonUtils.isOnPause = isOnPause;
    }

    /**
     * Runs on mContext's UI thread, so a submission must have set mContext before this is called.
     */
    private static void hindDialog() {
        mContext.runOnUiThread(() -> {
            DialogUtils.hideProgress();
        });
    }

    public static boolean isIsLoading() {
        return isLoading;
    }

    /**
     * Switching from true to false sends a stop request for the current id and notifies
     * onWriteOver. Every call also clears the pause flag.
     */
    public static void setIsLoading(boolean isLoading) {
        if (WriteCommonUtils.isLoading && !isLoading) {
            stopHttp();
            writeEnd(false);
        }
        WriteCommonUtils.isLoading = isLoading;
        isOnPause = false;
    }

    /**
     * Clears both flags without a stop request or a callback; the running loop stops at its next
     * isLoading check.
     */
    public static void endWrite() {
        isLoading = false;
        isOnPause = false;
    }

    /**
     * Posts the stop request for the current id with no listener attached, so its outcome is not
     * observed.
     */
    public static void stopHttp() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("id", id);
        HttpUtils.getInstance().post(EManDramaApp.getContext(), HttpApi.AI_WRITE_QUESTION_STOP, httpParams, "", null);
    }
    /**
     * The listener gets the raw response, which submitQuestionRead reads as a boolean.
     */
    private static void isAiQuestionCreate(HttpListener httpListener){
        HttpUtils.getInstance().get(EManDramaApp.getContext(), HttpApi.IS_AI_QUESTION_CREATE, new HttpParams(), "", httpListener);
    }

}
