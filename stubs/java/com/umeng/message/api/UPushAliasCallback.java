// Stand-in for Umeng push's UPushAliasCallback (com.umeng.message.api, not served as needed): told
// whether an alias was bound or removed.
package com.umeng.message.api;

public interface UPushAliasCallback {
    void onMessage(boolean isSuccess, String message);
}
