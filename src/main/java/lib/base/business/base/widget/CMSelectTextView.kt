/*
 * A bold, centred text toggle with three looks: selected, unselected and disabled. Each look has
 * its own label, text colour and background. The labels and the initial selection come from XML
 * attributes read in init, which then applies the matching look through setViewSelected. Callers
 * change state later through the same method.
 */
package lib.base.business.base.widget

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import lib.base.business.R
import lib.base.common.utils.dp

class CMSelectTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    private var isViewSelected = false
    private val defaultPadding = 16f.dp(context)

    private var isViewEnabled = true
    private var selectedText: String = "" //已选择的文本
    private var unSelectedText: String = "" //未选择的文本
    private var disableText: String = "" //disable状态下的文本

    init {
        val typedArray: TypedArray =
            context.obtainStyledAttributes(attrs, R.styleable.CMSelectTextView)
        isViewSelected = typedArray.getBoolean(R.styleable.CMSelectTextView_isSelected, false)
        selectedText = typedArray.getString(R.styleable.CMSelectTextView_selectedText) ?: ""
        unSelectedText = typedArray.getString(R.styleable.CMSelectTextView_unSelectedText) ?: ""
        // With no disableText attribute, the disabled label falls back to the unselected label.
        // Other missing labels become empty strings.
        disableText = typedArray.getString(R.styleable.CMSelectTextView_disableText) ?: unSelectedText
        typedArray.recycle()

        // These fixed values replace any padding, text size (14 sp), height and minimum width set
        // in layout XML, because they run after the superclass constructor has applied those
        // attributes.
        setPaddingRelative(defaultPadding, 0, defaultPadding, 0)
        textSize = 14f
        height = 32f.dp(context)
        minWidth = 70f.dp(context)
        typeface = Typeface.DEFAULT_BOLD
        gravity = Gravity.CENTER

        // 按属性设置初始样式(默认未选中)
        setViewSelected(isViewSelected)
    }

    /**
     * Disabled takes priority: when enable is false, select is still stored but the disabled label
     * and style are shown. Calling with no arguments resets the view to enabled and unselected.
     */
    fun setViewSelected(select: Boolean = false, enable:Boolean = true) {
        isViewSelected = select
        isViewEnabled = enable
        // Also sets the framework enabled flag, so the disabled look matches a view that does not
        // fire click listeners.
        isEnabled = enable

        if (enable) {
            // 根据选中状态设置不同的样式
            if (select) {
                // 选中样式
                text = selectedText
                setTextColor(ContextCompat.getColor(context, R.color.cm_p3_4c))
                setBackgroundResource(R.drawable.shape_stroke_e6_corner16)
            } else {
                // 未选中样式
                text = unSelectedText
                setTextColor(ContextCompat.getColor(context, R.color.cm_p4_ff))
                setBackgroundResource(R.drawable.bg_cm_unselected_textview)
            }
        } else {
            text = disableText
            setTextColor(ContextCompat.getColor(context, R.color.cm_s2_b2))
            setBackgroundResource(R.drawable.bg_cm_disabled_textview)
        }
    }
}
