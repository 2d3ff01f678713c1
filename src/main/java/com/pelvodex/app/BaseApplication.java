/*
 * Adds nothing to the library BaseApplication; App extends it through this empty class.
 */
package com.pelvodex.app;

public class BaseApplication extends com.cydarex.kingapputils.BaseApplication {
}
