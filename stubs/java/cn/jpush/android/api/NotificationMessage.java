// Plain stand-in for JPush's NotificationMessage (cn.jpush, not served): a pushed notification.
package cn.jpush.android.api;

public class NotificationMessage {
    public String msgId, notificationTitle, notificationContent, notificationExtras;

    @Override
    public String toString() {
        return "NotificationMessage{title='" + notificationTitle + "', content='" + notificationContent
                + "', extras='" + notificationExtras + "'}";
    }
}
