// Plain stand-in for the JPush client (cn.jpush.android), not rebuilt: no push connection; the receiver dispatches the broadcasts it gets.
package cn.jpush.android.api;

public class NotificationMessage {
    /** A JSON object as text, or null. */
    public final String notificationExtras;

    public NotificationMessage(String notificationExtras) {
        this.notificationExtras = notificationExtras;
    }

    @Override
    public String toString() {
        return "NotificationMessage{notificationExtras=" + notificationExtras + "}";
    }
}
