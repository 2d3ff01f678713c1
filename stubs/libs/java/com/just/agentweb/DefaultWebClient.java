package com.just.agentweb;

/**
 * Stand-in for AgentWeb's DefaultWebClient, for its OpenOtherPageWays: ASK asks the user before a
 * link opens another app.
 */
public class DefaultWebClient {
    public enum OpenOtherPageWays {
        ASK
    }
}
