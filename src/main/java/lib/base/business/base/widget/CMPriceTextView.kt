package lib.base.business.base.widget

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import lib.base.business.utils.getCurrencySymbol
import lib.base.business.utils.str
import lib.common.datasource.entity.news.item.Price

/**
 * A price: the currency symbol, drawn smaller, then the amount (the price's cents as a decimal),
 * e.g. "US$ 12.99" from Price(c = "USD", v = "1299").
 */
class CMPriceTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    fun setPrice(price: Price) {
        val full = price.str()
        val symbol = price.c.getCurrencySymbol()
        text = SpannableString(full).apply {
            if (symbol.isNotBlank() && full.startsWith(symbol)) {
                setSpan(RelativeSizeSpan(0.75f), 0, symbol.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }
}
