// Plain stand-in for JPush's CustomMessage (cn.jpush, not served): a pushed in-app message.
package cn.jpush.android.api;

public class CustomMessage {
    public String messageId, title, message, contentType, extra;

    @Override
    public String toString() {
        return "CustomMessage{title='" + title + "', message='" + message + "', extra='" + extra + "'}";
    }
}
