// Stand-in for Umeng push's UPushRegisterCallback (com.umeng.message.api, not served as needed):
// told the device token once registration is done.
package com.umeng.message.api;

public interface UPushRegisterCallback {
    void onSuccess(String deviceToken);

    void onFailure(String errCode, String errDesc);
}
