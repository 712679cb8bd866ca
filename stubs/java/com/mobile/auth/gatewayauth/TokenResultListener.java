// Stand-in for the Aliyun phone-number auth SDK's TokenResultListener (com.mobile.auth.gatewayauth,
// not served by any registry): receives the SDK's results as TokenRet JSON text.
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
