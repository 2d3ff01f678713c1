/*
 * An abstract BaseClickProxy subtype that adds no members of its own.
 */
package com.baseclass.vm;

import com.cydarex.kingapputils.ui.base.viewmodel.BaseClickProxy;

public abstract class KBaseClickProxy extends BaseClickProxy {
}
