// Stand-in for the Aliyun phone-number auth SDK's AuthUIConfig (com.mobile.auth.gatewayauth, not
// served by any registry): the look of the SDK's auth page. The stand-in shows no page, so the
// values are only kept.
package com.mobile.auth.gatewayauth;

public class AuthUIConfig {
    private int statusBarUIFlag;
    private boolean statusBarHidden;
    private int navColor;
    private int statusBarColor;
    private int navTextColor;
    private String[] privacyOne;
    private String[] privacyTwo;

    private AuthUIConfig() {
    }

    public static class Builder {
        private final AuthUIConfig config = new AuthUIConfig();

        public Builder() {
        }

        public Builder setStatusBarUIFlag(int flag) {
            config.statusBarUIFlag = flag;
            return this;
        }

        public Builder setStatusBarHidden(boolean hidden) {
            config.statusBarHidden = hidden;
            return this;
        }

        public Builder setNavColor(int color) {
            config.navColor = color;
            return this;
        }

        public Builder setStatusBarColor(int color) {
            config.statusBarColor = color;
            return this;
        }

        public Builder setNavTextColor(int color) {
            config.navTextColor = color;
            return this;
        }

        public Builder setAppPrivacyOne(String name, String url) {
            config.privacyOne = new String[]{name, url};
            return this;
        }

        public Builder setAppPrivacyTwo(String name, String url) {
            config.privacyTwo = new String[]{name, url};
            return this;
        }

        public AuthUIConfig create() {
            return config;
        }
    }
}
