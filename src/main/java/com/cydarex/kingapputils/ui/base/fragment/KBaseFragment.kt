/*
 * Base fragment that logs the concrete subclass name whenever a fragment is destroyed.
 */
package com.cydarex.kingapputils.ui.base.fragment

import android.util.Log
import androidx.fragment.app.Fragment

abstract class KBaseFragment : Fragment() {

    override fun onDestroy() {
        super.onDestroy()
        Log.d("fragment-onDestroy", this.javaClass.name)
    }

}
