package com.just.agentweb;

/**
 * Stand-in for AgentWeb's AgentWebUIControllerImplBase, the base of a custom UI controller that
 * AgentWeb keeps (this stand-in's own error view and dialogs don't go through it).
 */
public class AgentWebUIControllerImplBase {
}
