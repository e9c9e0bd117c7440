// Stand-in for the Kace runtime (com.kanyun.kace, not served): the cache a host delegates to.
package com.kanyun.kace

import android.app.Activity
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * Finds a view by id in the owner's current view tree (an Activity's content, a Fragment's view or
 * a View) and keeps it; the cache is emptied when the owner's tree is replaced. Absent ids give null
 * and are not cached.
 */
class AndroidExtensionsImpl : AndroidExtensions {
    private val cache = SparseArray<View>()
    private var cachedRoot: View? = null

    @Suppress("UNCHECKED_CAST")
    override fun <T : View?> findViewByIdCached(owner: Any, id: Int): T {
        val root: View? = when (owner) {
            is Activity -> owner.findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0)
            is Fragment -> owner.view
            is View -> owner
            else -> null
        }
        if (root !== cachedRoot) {
            cache.clear()
            cachedRoot = root
        }
        val found = cache[id] ?: (if (owner is Activity) owner.findViewById(id) else root?.findViewById<View>(id))
        found?.let { cache.put(id, it) }
        return found as T
    }
}
