// Stand-in for Umeng push's PushAgent (com.umeng.message, not served as needed: the served push
// 6.0.1 lacks UMessage.getExtra()). There is no push server here: registration succeeds with a
// device token made on this device, aliases are kept per type, and every call back reports
// success on the main thread. The handlers are kept for whoever delivers a message.
package com.umeng.message;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.message.api.UPushAliasCallback;
import com.umeng.message.api.UPushRegisterCallback;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class PushAgent {
    private static PushAgent instance;

    private final Map<String, String> aliases = new HashMap<>();
    private String deviceToken;
    private UHandler messageHandler;
    private UHandler notificationClickHandler;

    private PushAgent() {
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent();
        }
        return instance;
    }

    /** Registers this device; the callback gets its device token. */
    public void register(UPushRegisterCallback callback) {
        String token = getRegistrationId();
        post(() -> {
            if (callback != null) callback.onSuccess(token);
        });
    }

    /** The device token, made once (44 characters, as Umeng's are). */
    public synchronized String getRegistrationId() {
        if (deviceToken == null) {
            deviceToken = (UUID.randomUUID().toString() + UUID.randomUUID().toString())
                    .replace("-", "").substring(0, 44);
        }
        return deviceToken;
    }

    /** Binds the alias of the given type, replacing the one bound before. */
    public void setAlias(String alias, String type, UPushAliasCallback callback) {
        synchronized (aliases) {
            aliases.put(type, alias);
        }
        post(() -> {
            if (callback != null) callback.onMessage(true, "success");
        });
    }

    /** Removes the alias if it is the one bound for that type. */
    public void deleteAlias(String alias, String type, UPushAliasCallback callback) {
        synchronized (aliases) {
            if (alias != null && alias.equals(aliases.get(type))) {
                aliases.remove(type);
            }
        }
        post(() -> {
            if (callback != null) callback.onMessage(true, "success");
        });
    }

    /** The alias bound for the type, or null. */
    public String getAlias(String type) {
        synchronized (aliases) {
            return aliases.get(type);
        }
    }

    public void setMessageHandler(UHandler handler) {
        this.messageHandler = handler;
    }

    public UHandler getMessageHandler() {
        return messageHandler;
    }

    public void setNotificationClickHandler(UHandler handler) {
        this.notificationClickHandler = handler;
    }

    public UHandler getNotificationClickHandler() {
        return notificationClickHandler;
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
