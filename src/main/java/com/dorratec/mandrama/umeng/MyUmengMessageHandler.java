/*
 * Handles Umeng push messages: custom messages are only logged, while notification messages get
 * the library's default handling, then have their extras parsed into a UMengPushBean and
 * dispatched on its type.
 */
package com.dorratec.mandrama.umeng;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.entity.UMessage;
import com.dorratec.mandrama.bean.UMengPushBean;

public class MyUmengMessageHandler extends UmengMessageHandler {

    @Override
    public void dealWithCustomMessage(Context context, UMessage msg) {
        Log.i("UMeng_push", msg.custom);
    }

    @Override
    public void dealWithNotificationMessage(Context context, UMessage msg) {
        super.dealWithNotificationMessage(context, msg);

        Log.i("UMeng_push", msg.custom);
        // The extras are serialised to JSON and read back so Gson can map them onto the bean's
        // fields; a message without a type stops here.
        UMengPushBean data = new Gson().fromJson(new Gson().toJson(msg.getExtra()), UMengPushBean.class);
        if (data == null || data.getType() == null) {
            return;
        }
        String type = data.getType();
        // A switch on a null type throws NullPointerException, so pushes without a type are
        // skipped above.
        switch (type){
            case "creationFinish":

                break;
        }


    }


}
