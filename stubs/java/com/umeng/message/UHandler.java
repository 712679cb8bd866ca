// Stand-in for Umeng push's UHandler (com.umeng.message, not served as needed): something that
// handles a push message.
package com.umeng.message;

import android.content.Context;

import com.umeng.message.entity.UMessage;

public interface UHandler {
    void handleMessage(Context context, UMessage msg);
}
