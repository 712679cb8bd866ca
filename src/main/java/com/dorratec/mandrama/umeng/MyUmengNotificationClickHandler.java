/*
 * Reacts to taps on Umeng notifications in launchApp. It parses the message extras into a
 * UMengPushBean, then parses that bean's data string into a PushExtraBean. It then prepares an
 * Intent keyed by the push type. The other overrides have empty bodies.
 */
package com.dorratec.mandrama.umeng;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.gson.Gson;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;
import com.dorratec.mandrama.bean.UMengPushBean;

public class MyUmengNotificationClickHandler extends UmengNotificationClickHandler {

    @Override
    public void dealWithCustomAction(Context context, UMessage msg) {

    }

    @Override
    public void launchApp(Context context, UMessage msg) {


        Log.i("UMeng_push", msg.custom);
        UMengPushBean data = new Gson().fromJson(new Gson().toJson(msg.getExtra()), UMengPushBean.class);
        if (data == null || data.getType() == null) {
            return;
        }
        // data.getData() holds a second JSON document, so it is parsed separately into the extra
        // bean whose id goes into the Intent.
        UMengPushBean.PushExtraBean extraBean = new Gson().fromJson(data.getData(), UMengPushBean.PushExtraBean.class);


        Intent intent = new Intent();
        // FLAG_ACTIVITY_NEW_TASK is required to start an activity from a Context that is not
        // itself an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        String type = data.getType();
        switch (type){
            //剧目生成成功
            case "creationFinish":
                intent.putExtra("param_bean", extraBean.getId());
                break;
        }
    }

    @Override
    public void openActivity(Context context, UMessage uMessage) {

    }


    @Override
    public void dismissNotification(Context context, UMessage uMessage) {

    }


    private void activity2SomeOther(Context context, Class targetAct, UMengPushBean bean, Intent intent) {
    }
}
