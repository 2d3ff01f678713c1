package cn.jpush.android.api;

/**
 * Stand-in for JPush's JPushMessage: the result of a tag, alias or mobile number operation (only
 * passed through by the project).
 */
public class JPushMessage {
}
