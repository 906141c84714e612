// Plain stand-in for the JPush client (cn.jpush.android), not rebuilt: no push connection; the receiver dispatches the broadcasts it gets.
package cn.jpush.android.api;

public class CustomMessage {
    public final String message;
    public final String extra;

    public CustomMessage(String message, String extra) {
        this.message = message;
        this.extra = extra;
    }

    @Override
    public String toString() {
        return "CustomMessage{message=" + message + ", extra=" + extra + "}";
    }
}
