// Stand-in for the Kace runtime (com.kanyun.kace, not served): only the members the app calls.
package com.kanyun.kace

import android.view.View

/** Implemented by the hosts of synthetic view accessors (activities, fragments, views). */
interface AndroidExtensions {
    fun <T : View?> findViewByIdCached(owner: Any, id: Int): T
}
