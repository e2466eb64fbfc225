/*
 * Stand-in for the JPush SDK (cn.jpush.android), which no registry serves: a custom (in-app)
 * message passed to JPushMessageReceiver.onMessage.
 */
package cn.jpush.android.api;

public class CustomMessage {

    public String messageId;
    public String title;
    public String message;
    public String contentType;
    public String extra;

    @Override
    public String toString() {
        return "CustomMessage{messageId='" + messageId + "', title='" + title + "', message='" + message
                + "', extra='" + extra + "'}";
    }
}
