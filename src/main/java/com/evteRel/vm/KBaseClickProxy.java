/*
 * Abstract click-proxy base that adds nothing to BaseClickProxy.
 */
package com.evteRel.vm;

import com.cydarex.kingapputils.ui.base.viewmodel.BaseClickProxy;

public abstract class KBaseClickProxy extends BaseClickProxy {
}
