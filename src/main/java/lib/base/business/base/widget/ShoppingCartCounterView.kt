package lib.base.business.base.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import lib.base.business.R

/**
 * The "- n +" quantity stepper of a cart row. Its children tv_sub, tv_number and tv_add come from
 * the layout; the owner handles their clicks and calls addNumber / subNumber, which keep the
 * number within MIN_NUMBER..MAX_NUMBER.
 */
class ShoppingCartCounterView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private var number = MIN_NUMBER

    fun getGoodsNumber(): Int = number

    fun setGoodsNumber(number: Int) {
        this.number = number
        findViewById<TextView>(R.id.tv_number)?.text = number.toString()
        findViewById<TextView>(R.id.tv_sub)?.isEnabled = number > MIN_NUMBER
        findViewById<TextView>(R.id.tv_add)?.isEnabled = number < MAX_NUMBER
    }

    fun addNumber() {
        if (number < MAX_NUMBER) setGoodsNumber(number + 1)
    }

    fun subNumber() {
        if (number > MIN_NUMBER) setGoodsNumber(number - 1)
    }

    companion object {
        const val MIN_NUMBER = 1
        const val MAX_NUMBER = 99
    }
}
