/*
 * A sort bar with three choices, top, new and price, inflated from a layout and added as this
 * view's only child. Each click goes through onClick. It bolds and theme-colours the chosen label
 * and greys the other two. It then calls updateSort, which changes the shared curSort/curAscending
 * state and reports it to the registered listener, and finally logs an analytics event. Only price
 * flips direction on repeated clicks, and the price image level shows which way.
 */
package lib.component.goods.base.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.zj.singclick.SingleClick
import lib.base.business.utils.LogEventUtils
import lib.component.goods.R
import org.json.JSONObject

/**
 *搜索过滤,排序组件
 **/
class SearchFilterView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr), View.OnClickListener {

    /**
     * Sort keys that the listener receives as its first argument; SearchParam uses SORTFIELD_TOP
     * as its default.
     */
    companion object {
        val SORTFIELD_TOP = "top"
        val SORTFIELD_NEW = "new"
        val SORTFIELD_PRICE = "price"
    }

    /**
     * This state exists before any click, but the listener hears nothing until the first click or
     * resetSortView.
     */
    private var curSort: String = SORTFIELD_TOP
    private var curAscending: Boolean = true

    private var sort_goods_result_top: TextView
    private var sort_goods_result_new: TextView
    private var sort_goods_result_price: TextView

    /**
     * The price label sits inside this container, so clicks arrive with this id rather than the
     * label's.
     */
    private var layout_goods_result_price: View
    private var img_goods_result_price: ImageView

    private var listener: OnSearchFilterListener? = null


    init {
        // The layout is inflated without attaching so that addView below adds it exactly once.
        val view = LayoutInflater.from(context).inflate(R.layout.goods_view_search_filter, this, false)

        sort_goods_result_top = view.findViewById(R.id.sort_goods_result_top)
        sort_goods_result_new = view.findViewById(R.id.sort_goods_result_new)
        sort_goods_result_price = view.findViewById(R.id.sort_goods_result_price)

        layout_goods_result_price = view.findViewById(R.id.layout_goods_result_price)
        img_goods_result_price = view.findViewById(R.id.img_goods_result_price)

        sort_goods_result_top.setOnClickListener(this)
        sort_goods_result_new.setOnClickListener(this)
        layout_goods_result_price.setOnClickListener(this)

        addView(view)
    }


    @SingleClick(500L)
    override fun onClick(v: View) {
        when (v.id) {
            R.id.sort_goods_result_top -> {
                sort_goods_result_top.setTextColor(ContextCompat.getColor(context, R.color.cm_theme))
                sort_goods_result_top.typeface = Typeface.DEFAULT_BOLD

                sort_goods_result_new.setTextColor(ContextCompat.getColor(context, R.color.cm_s1_8b))
                sort_goods_result_new.typeface = Typeface.DEFAULT

                sort_goods_result_price.setTextColor(ContextCompat.getColor(context, R.color.cm_s1_8b))
                sort_goods_result_price.typeface = Typeface.DEFAULT
                // Level 0 clears the price direction shown by the image for non-price sorts.
                img_goods_result_price.setImageLevel(0)

                updateSort(SORTFIELD_TOP)

                log_search_filter_click("cm_click_top_ranking")
            }
            R.id.sort_goods_result_new -> {
                sort_goods_result_top.setTextColor(ContextCompat.getColor(context, R.color.cm_s1_8b))
                sort_goods_result_top.typeface = Typeface.DEFAULT

                sort_goods_result_new.setTextColor(ContextCompat.getColor(context, R.color.cm_theme))
                sort_goods_result_new.typeface = Typeface.DEFAULT_BOLD

                sort_goods_result_price.setTextColor(ContextCompat.getColor(context, R.color.cm_s1_8b))
                sort_goods_result_price.typeface = Typeface.DEFAULT
                img_goods_result_price.setImageLevel(0)

                updateSort(SORTFIELD_NEW)

                log_search_filter_click("cm_click_new_ranking")
            }
            R.id.layout_goods_result_price -> {
                sort_goods_result_top.setTextColor(ContextCompat.getColor(context, R.color.cm_s1_8b))
                sort_goods_result_top.typeface = Typeface.DEFAULT

                sort_goods_result_new.setTextColor(ContextCompat.getColor(context, R.color.cm_s1_8b))
                sort_goods_result_new.typeface = Typeface.DEFAULT

                sort_goods_result_price.setTextColor(ContextCompat.getColor(context, R.color.cm_theme))
                sort_goods_result_price.typeface = Typeface.DEFAULT_BOLD

                // The first price click from another sort returns true, giving level 1. The next
                // price click flips it to false, giving level 2, and a third returns to level 1.
                if (updateSort(SORTFIELD_PRICE)) {
                    // ASC
                    img_goods_result_price.setImageLevel(1)
                } else {
                    // DESC
                    img_goods_result_price.setImageLevel(2)
                }
                log_search_filter_click("cm_click_price_ranking")
            }
        }
    }


    /**
     * This replays a click on top, which restyles the labels, resets ascending to true and
     * notifies the listener.
     */
    fun resetSortView(){
        sort_goods_result_top.performClick()
    }


    /**
     * Only one listener is held, and a later call replaces it.
     */
    fun setOnSearchFilterListener(listener: OnSearchFilterListener) {
        this.listener = listener
    }


    /**
     * This returns the new direction. Switching to any different sort resets it to ascending, so
     * top to price to price gives true then false.
     */
    private fun updateSort(sort: String): Boolean {
        //切换不同排序,默认先Asc排序
        if (sort != curSort) {
            curSort = sort
            curAscending = true
        } else {
            //只有price的时候才变换排序方式
            if (sort == SORTFIELD_PRICE) {
                curAscending = !curAscending
            }
        }

        // The listener is called on every click, even when nothing changed, such as pressing top
        // twice. If no listener is set, the state still changes silently.
        listener?.onSearch(curSort, curAscending)

        return curAscending
    }


    /**
     * 排序点击埋点
     */
    fun log_search_filter_click(eventName: String) {
        // Each event is sent as a JSON object with a single "event" key.
        LogEventUtils.getInstance().log(JSONObject().apply {
            put("event", eventName)
        })
    }


}
