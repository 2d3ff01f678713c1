package cn.jpush.android.api;

/**
 * Stand-in for JPush's CustomMessage: a custom (in-app, not shown) message and its text.
 */
public class CustomMessage {
    public String message;

    @Override
    public String toString() {
        return "CustomMessage{message='" + message + "'}";
    }
}
