/*
 * A frame view holding the sort bar layout, whose three labels and two arrows are kept in maps
 * keyed by sort field. A tap runs choose, which works out the new field and order, redraws through
 * show, logs the click with any metadata and then tells the listener.
 */
package lib.component.goods.page.pangu.element

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import lib.base.business.utils.LogEventUtils
import lib.component.goods.R
import org.json.JSONObject

/**
 * The sort bar over a tab's list: recommended, top sales or newest. Choosing top sales or newest
 * sorts high to low; choosing it again turns the order round.
 */
class PgTabSearchFilterView(context: Context) : FrameLayout(context) {

    /**
     * The sort fields are the map keys and are passed to the log and the listener as they are.
     * Recommended has no arrow, and its order is always descending.
     */
    companion object {
        const val SORT_FIELD_RECOMMEND = 0
        const val SORT_FIELD_TOP = 1
        const val SORT_FIELD_NEW = 2
        const val SORT_METHOD_DESC = 0
        const val SORT_METHOD_ASC = 1
    }

    private var listener: OnTabFilterListener? = null
    private var metaData: HashMap<String, String>? = null
    private var sortField = SORT_FIELD_RECOMMEND
    private var sortMethod = SORT_METHOD_DESC

    private val texts: Map<Int, TextView>
    private val arrows: Map<Int, ImageView>

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.goods_view_pg_tab_search_filter, this, true)
        texts = mapOf(
            SORT_FIELD_RECOMMEND to view.findViewById(R.id.sort_goods_result_recommend),
            SORT_FIELD_TOP to view.findViewById(R.id.sort_goods_result_top),
            SORT_FIELD_NEW to view.findViewById(R.id.sort_goods_result_new)
        )
        arrows = mapOf(
            SORT_FIELD_TOP to view.findViewById(R.id.img_goods_result_top),
            SORT_FIELD_NEW to view.findViewById(R.id.img_goods_result_new)
        )
        texts.forEach { (field, text) -> text.setOnClickListener { choose(field) } }
        // Draws the starting state, recommended and descending, before any tap.
        show()
    }

    fun setMetaData(metaData: HashMap<String, String>?) {
        this.metaData = metaData
    }

    fun setTabFilterListener(listener: OnTabFilterListener) {
        this.listener = listener
    }

    private fun choose(field: Int) {
        // The order becomes ascending only when the same non-recommended field is tapped while it
        // is descending; any other tap resets it to descending. Starting from top sales
        // descending, a tap on top sales gives ascending, a second tap gives descending, and a tap
        // on newest gives descending.
        sortMethod = if (field == sortField && field != SORT_FIELD_RECOMMEND && sortMethod == SORT_METHOD_DESC) SORT_METHOD_ASC else SORT_METHOD_DESC
        sortField = field
        show()
        LogEventUtils.getInstance().log(JSONObject().apply {
            put("event", "tab_filter_click")
            put("sort_field", sortField)
            put("sort_method", sortMethod)
            // Metadata is written after the sort keys, so a metadata key of the same name replaces
            // them in the event.
            metaData?.forEach { (key, value) -> put(key, value) }
        })
        listener?.onFilterChange(sortField, sortMethod)
    }

    /** The chosen field in bold theme colour; its arrow points up for low to high. */
    private fun show() {
        texts.forEach { (field, text) ->
            text.setTextColor(context.getColor(if (field == sortField) R.color.cm_theme else R.color.cm_s1_8b))
            text.typeface = if (field == sortField) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        }
        // Level 0 marks fields that are not chosen, 1 marks ascending and 2 marks descending.
        arrows.forEach { (field, arrow) -> arrow.setImageLevel(if (field != sortField) 0 else if (sortMethod == SORT_METHOD_ASC) 1 else 2) }
    }
}
