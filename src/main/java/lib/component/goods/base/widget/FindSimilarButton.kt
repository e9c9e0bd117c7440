/*
 * A horizontal pill with an icon and a one-line label that opens a find-similar page when clicked
 * and can shrink to the icon alone or widen to show the label. bindData sets the click handler,
 * which logs an event and navigates with the item's data as JSON. The state lives in the view's
 * tag (true: expand acts and close is skipped). onMeasure records the full width once, and expand
 * and close animate layoutParams.width between that width and the square icon size. toggle chooses
 * one of the two.
 */
package lib.component.goods.base.widget

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import lib.base.business.utils.LogEventUtils
import lib.base.common.utils.dp
import lib.base.common.utils.obj2Json
import lib.base.common.utils.setSingleClickListener
import lib.commom.router.RouterUtils
import lib.common.datasource.entity.news.item.DisplayScenarioType
import lib.common.datasource.entity.news.item.FindSimilarSpuData
import lib.common.datasource.entity.news.item.Spu
import lib.component.goods.R

import org.json.JSONObject

/**
 * <pre>
 * @Des  找相似按钮view
 * </pre>
 */
class FindSimilarButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * The label, the only child whose visibility expand and close change.
     */
    private val txt: TextView = TextView(context)
    /**
     * Full width in px; -1 until the first measure fills it in.
     */
    private var curWidth: Int = -1
    /**
     * Side of the square icon (32 dp), also the collapsed width and the height of both children.
     */
    private var fixHeight: Int = dp(32f)
    /**
     * The running width animation; expand and close cancel it before starting a new one, so two of
     * theirs never set the width together.
     */
    var animator: ValueAnimator? = null

    init {
        orientation = HORIZONTAL
        setBackgroundResource(R.drawable.bg_find_similar)
        tag = true
        // 4 dp inset on every side of the icon and, doubled to 8 dp, at the end of the label.
        val padding = dp(4f)
        ImageView(context).apply {
            setPadding(padding, padding, padding, padding)
            setImageResource(R.mipmap.ic_find_similar)
            // The icon is added first at 32 by 32 dp, so it stays at the start and sets the
            // collapsed width.
            addView(this, fixHeight, fixHeight)
        }

        txt.apply {
            text = context.getString(R.string.find_similar_items)
            setTextColor(ContextCompat.getColor(context, R.color.cm_p4_ff))
            textSize = 12f
            maxLines = 1
            gravity = Gravity.CENTER_VERTICAL
            setPadding(0, 0, padding * 2, 0)
            addView(this, ViewGroup.LayoutParams.MATCH_PARENT, fixHeight)
        }
    }

    /**
     * Builds FindSimilarSpuData from the spu; both price fields are null when display_info is
     * null.
     */
    fun bindData(spu: Spu) {
        setSingleClickListener {
            log_find_similar_items_click(spu.spu_id)

            // 跳转找相似页 路由逻辑
            RouterUtils.getInstance().build("/goods/find_similar")
                    .withString("intent_goods_similar_spu_data_json", FindSimilarSpuData(
                            spu.spu_id,
                            spu.primary_image,
                            spu.title,
                            spu.display_info?.display_price,
                            spu.display_info?.display_original_price,
                            DisplayScenarioType.DST_FindSimilarItem_DPImageSimilarExpand
                    ).obj2Json())
                    .navigation()
        }
    }

    /**
     * Acts only when tag is false and flips it at once, so a second close during the animation
     * does nothing.
     */
    fun close(withAnim: Boolean) {
        if (tag == false) {
            tag = true
            if (withAnim) {
                animator?.cancel()
                // Animates from curWidth down to fixHeight over 200 ms, e.g. from 120 px to 96 px
                // when curWidth is 120 and fixHeight is 96.
                animator = ValueAnimator.ofInt(curWidth, fixHeight)
                        .apply {
                            duration = 200
                            interpolator = AccelerateInterpolator()
                            addUpdateListener {
                                val value = it.animatedValue
                                (value as? Int)?.run {
                                    layoutParams.width = this
                                    requestLayout()
                                    // curWidth is the start value, so the label is hidden on the
                                    // first frame, before the width shrinks.
                                    if (this == curWidth) {
                                        txt.visibility = GONE
                                    }
                                }
                            }
                        }
                animator?.start()
            } else {
                layoutParams.width = fixHeight
                txt.visibility = GONE
            }
        }
    }

    /**
     * Acts only when tag is true and clears it at once, so repeated expand calls are ignored.
     */
    fun expand(withAnim: Boolean) {
        if (tag == true) {
            tag = false
            if (withAnim) {
                animator?.cancel()
                animator = ValueAnimator.ofInt(fixHeight, curWidth)
                        .apply {
                            duration = 200
                            interpolator = AccelerateInterpolator()
                            addUpdateListener {
                                val value = it.animatedValue
                                (value as? Int)?.run {
                                    layoutParams.width = this
                                    requestLayout()
                                    // curWidth is the end value, so the label is shown only once
                                    // the full width is reached.
                                    if (this == curWidth) {
                                        txt.visibility = VISIBLE
                                    }
                                }
                            }
                        }
                animator?.start()
            } else {
                // Without animation, the width jumps straight to the recorded full width.
                layoutParams.width = curWidth
            }
        }
    }

    /**
     * Only the first measured width is kept; later measures, including those caused by the
     * animations, leave curWidth alone, so expand always returns to it.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (curWidth == -1)
            curWidth = measuredWidth
    }

    /**
     * withAnim defaults to true, e.g. toggle(false) animates closed.
     */
    fun toggle(isExpand: Boolean, withAnim: Boolean = true) {
        if (isExpand) {
            expand(withAnim)
        } else {
            close(withAnim)
        }
    }

    /**
     * Sends one JSON object with the event name find_similar_items_click and the item id.
     */
    private fun log_find_similar_items_click(itemId: String) {
        LogEventUtils.getInstance().log(
                JSONObject().apply {
                    put("event", "find_similar_items_click")
                    put("item_id", itemId)
                }
        )
    }

}
