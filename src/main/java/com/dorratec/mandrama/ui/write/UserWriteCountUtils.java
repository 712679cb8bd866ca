/*
 * Fetches and formats the user's remaining usage counts and gates actions on them. Both loaders
 * read the saved login flag, request a count endpoint only when the user is logged in, parse the
 * body as a bare integer and pass it to a LoadCountResult. The formatting helpers build the
 * Chinese labels, shortening large character counts to units of ten thousand. freeCount decides
 * whether an action may proceed: it lets VIP members through and shows the VIP dialog when the
 * count is used up.
 */
package com.dorratec.mandrama.ui.write;

import android.content.Context;

import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.mandrama.R;
import com.dorratec.mandrama.bean.UserInfoBean;
import com.dorratec.mandrama.http.HttpApi;
import com.dorratec.mandrama.http.HttpListener;
import com.dorratec.mandrama.http.HttpUtils;
import com.dorratec.mandrama.util.CommonUtils;
import com.dorratec.mandrama.util.SPUtils;

import java.math.RoundingMode;
import java.text.NumberFormat;

public class UserWriteCountUtils {

    public static void loadCount(Context context, LoadCountResult loadCountResult) {
        // When the saved login flag is false, no request is made and neither callback runs, so
        // callers keep whatever count they already had.
        boolean isLogin = (boolean) SPUtils.get(context, "system_user_login_is_login", false);
        if (isLogin) {
            final HttpParams params = new HttpParams();
            HttpUtils.getInstance().get(context, HttpApi.QUERY_USER_TOKENS, params, "", new HttpListener() {
                @Override
                public void onSuccess(String response) {
                    // The response body is expected to be a plain JSON number such as 42. A null
                    // listener is allowed, and the result is then dropped.
                    final int count = new Gson().fromJson(response, int.class);
                    if (loadCountResult != null) {
                        loadCountResult.loadCountSuccess(count);
                    }
                }

                @Override
                public void onFailed(String error) {
                    if (loadCountResult != null) {
                        loadCountResult.loadCountError(error);
                    }
                }
            });
        }
    }


    /**
     * Same flow as loadCount but against the write-count endpoint. WriteBaseActivity uses this
     * value as its remaining free uses.
     */
    public static void loadToolCount(Context context, LoadCountResult loadCountResult) {
        boolean isLogin = (boolean) SPUtils.get(context, "system_user_login_is_login", false);
        if (isLogin) {
            final HttpParams params = new HttpParams();
            HttpUtils.getInstance().get(context, HttpApi.QUERY_USER_WRITE_COUNT, params, "", new HttpListener() {
                @Override
                public void onSuccess(String response) {
                    final int count = new Gson().fromJson(response, int.class);
                    if (loadCountResult != null) {
                        loadCountResult.loadCountSuccess(count);
                    }
                }

                @Override
                public void onFailed(String error) {
                    if (loadCountResult != null) {
                        loadCountResult.loadCountError(error);
                    }
                }
            });
        }
    }


    public static String getToolCountFormat(int count) {
        return "免费" + count + "次";
    }

    public static String getCountFormat(long count) {
        return "剩" + getCountFormatNum(count) + "字符";
    }

    public static String getCountFormatNum(long count) {
        //默认显示剩余字符数
        NumberFormat nf = NumberFormat.getInstance();
        //保留小数位数
        nf.setMaximumFractionDigits(1);
        //是否使用千分位
        nf.setGroupingUsed(false);
        //设置舍去模式
        nf.setRoundingMode(RoundingMode.DOWN);
        // Below 10000 the raw number is returned. Worked example: 123456 gives 12.3456, which is
        // cut down (not rounded) to one decimal as "12.3万". 10000 gives "1万" because trailing
        // zeros are not printed. The decimal separator follows the default locale.
        if (count >= 10000) {
            //超过一万以万为单位，向下保留一位小数
            return nf.format(count / 10000.0f) + "万";
        }
        return count + "";
    }

    public static boolean freeCount(Context context, int count) {
        return freeCount(context, count, context.getString(R.string.vip_go_open));
    }

    public static boolean freeCount(Context context, int count, String title) {
        UserInfoBean userInfoBean = CommonUtils.getLoginData(context);
        // VIP members pass whatever the count is, so no dialog is shown for them.
        if (userInfoBean!= null && userInfoBean.getMember().isVip()) {//vip百搭
            return true;
        }
        // A zero or negative count shows the VIP dialog with the given title and blocks the
        // action.
        if (count <= 0) {
            CommonUtils.showVipOpenDialog(context, title);
            return false;
        }
        return true;
    }

   public interface LoadCountResult {
        void loadCountSuccess(int count);

        void loadCountError(String error);
    }
}
