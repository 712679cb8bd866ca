// Stand-in for the Aliyun phone-number auth SDK's PnsReporter (com.mobile.auth.gatewayauth, not
// served by any registry): switches the SDK's logging.
package com.mobile.auth.gatewayauth;

public class PnsReporter {
    private boolean loggerEnable;

    /**
     * Only stores the flag; the real SDK turns its own log output on or off, and this stub writes
     * no log.
     */
    public void setLoggerEnable(boolean enable) {
        this.loggerEnable = enable;
    }
}
