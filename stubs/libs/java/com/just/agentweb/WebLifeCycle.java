package com.just.agentweb;

/** Stand-in for AgentWeb's page life cycle (not served here): what a page's screen calls as it goes. */
public interface WebLifeCycle {
    /** Stops the page, takes the WebView out of its frame and destroys it. */
    void onDestroy();
}
