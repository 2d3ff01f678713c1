/*
 * Empty class: it declares no fields or methods and has no behaviour.
 */
package com.cydarex.nopower.ui.view;

public class KNoPowerCapacitorItemProvider {
}
