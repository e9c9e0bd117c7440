package lib.base.business.base.adapter

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.util.Collections
import java.util.IdentityHashMap
import lib.base.business.utils.LogEventUtils
import lib.common.datasource.entity.news.ActivityDetail
import lib.common.datasource.entity.news.ActivityIds
import org.json.JSONObject

/**
 * A list adapter that logs each of its items once when its row first comes on screen: the row's
 * createLogPoint, sent through LogEventUtils as an "item_impression" unless it names its own
 * event. Nothing is logged when isExpose is false or while the list is flagged invisible
 * (setIsRecyclerViewVisibleInLogic(false), for a list nested in a row that is off screen); rows
 * on screen when it is flagged visible again are logged then. New data (setList) logs anew.
 *
 * It also holds what its rows and logs share: the page source, the page metadata and the
 * activity ids of the page (bannerIds).
 */
abstract class LogExposeAdapter<T, VH : BaseViewHolder>(
    layoutResId: Int,
    data: MutableList<T>?,
    var bannerIds: ActivityIds? = null,
    private val isExpose: Boolean = true
) : BaseQuickAdapter<T, VH>(layoutResId, data) {

    constructor(layoutResId: Int, data: MutableList<T>?, isExpose: Boolean) :
            this(layoutResId, data, null, isExpose)

    /** Where the list is shown, "source" or "source,extra"; "" until set. */
    var pageSourceStr: String = ""
        private set
    var metadatas: HashMap<String, String>? = null
        private set

    private var isVisibleInLogic = true
    private val exposed: MutableSet<Any> = Collections.newSetFromMap(IdentityHashMap())
    private var attachedRecyclerView: RecyclerView? = null

    fun setPageSource(source: String, extra: String? = null) {
        pageSourceStr = if (extra.isNullOrBlank()) source else "$source,$extra"
    }

    fun setMetaData(metadatas: HashMap<String, String>?) {
        this.metadatas = metadatas
    }

    /**
     * The page's activity: its ids join each item's own when the rows look up how to dress the
     * item (the detail is looked up from the ids per item), so the rows are bound again.
     */
    @Suppress("UNUSED_PARAMETER")
    fun setActAbout(ids: ActivityIds?, detail: ActivityDetail?) {
        bannerIds = ids
        notifyDataSetChanged()
    }

    fun setIsRecyclerViewVisibleInLogic(visible: Boolean) {
        isVisibleInLogic = visible
        if (!visible) return
        val rv = attachedRecyclerView ?: return
        for (i in 0 until rv.childCount) {
            (rv.getChildViewHolder(rv.getChildAt(i)) as? BaseViewHolder)?.let { expose(it) }
        }
    }

    /** The log body for the item at data position [pos], or null to log nothing. */
    abstract fun createLogPoint(pos: Int, item: T): JSONObject?

    override fun convert(holder: VH, item: T) {}

    override fun setList(list: Collection<T>?) {
        exposed.clear()
        super.setList(list)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        attachedRecyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        attachedRecyclerView = null
    }

    override fun onViewAttachedToWindow(holder: VH) {
        super.onViewAttachedToWindow(holder)
        expose(holder)
    }

    private fun expose(holder: BaseViewHolder) {
        if (!isExpose || !isVisibleInLogic) return
        val pos = holder.bindingAdapterPosition - headerLayoutCount
        val item = getItemOrNull(pos) ?: return
        if (!exposed.add(item)) return
        createLogPoint(pos, item)?.let {
            if (!it.has("event")) it.put("event", "item_impression")
            LogEventUtils.getInstance().log(it)
        }
    }

    open fun onResume() {}

    open fun onPause() {}

    open fun onDestroy() {
        exposed.clear()
    }
}
