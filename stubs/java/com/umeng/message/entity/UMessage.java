// Stand-in for Umeng push's UMessage (com.umeng.message.entity, not served as needed: the served
// push 6.0.1 lacks getExtra()): one push message.
package com.umeng.message.entity;

import java.util.HashMap;
import java.util.Map;

public class UMessage {
    public static final String DISPLAY_TYPE_NOTIFICATION = "notification";
    public static final String DISPLAY_TYPE_CUSTOM = "custom";
    public static final String NOTIFICATION_GO_APP = "go_app";
    public static final String NOTIFICATION_GO_ACTIVITY = "go_activity";
    public static final String NOTIFICATION_GO_CUSTOM = "go_custom";

    public String msg_id;
    /** "notification" or "custom". */
    public String display_type = DISPLAY_TYPE_NOTIFICATION;
    public String title;
    public String text;
    /** The payload of a custom message. */
    public String custom;
    /** What a click on the notification does: go_app, go_activity or go_custom. */
    public String after_open = NOTIFICATION_GO_APP;
    /** Class name of the activity for go_activity. */
    public String activity;
    public Map<String, String> extra = new HashMap<>();

    public UMessage() {
    }

    public Map<String, String> getExtra() {
        return extra;
    }
}
