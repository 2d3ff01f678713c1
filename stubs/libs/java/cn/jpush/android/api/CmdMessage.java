package cn.jpush.android.api;

/**
 * Stand-in for JPush's CmdMessage: the result of an SDK command (only logged by the project).
 */
public class CmdMessage {
}
