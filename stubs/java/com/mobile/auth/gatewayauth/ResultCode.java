// Stand-in for the Aliyun phone-number auth SDK's ResultCode (com.mobile.auth.gatewayauth, not
// served by any registry): the result codes the stand-in reports.
package com.mobile.auth.gatewayauth;

public final class ResultCode {
    /** A token is ready. */
    public static final String CODE_SUCCESS = "600000";
    /** The auth page was shown. */
    public static final String CODE_START_AUTHPAGE_SUCCESS = "600001";
    /** No SIM card. */
    public static final String CODE_ERROR_NO_SIM_FAIL = "600007";
    /** The user left the auth page. */
    public static final String CODE_ERROR_USER_CANCEL = "700000";

    private ResultCode() {
    }
}
