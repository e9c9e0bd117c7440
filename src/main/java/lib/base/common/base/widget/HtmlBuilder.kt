package lib.base.common.base.widget

import android.text.Spanned
import androidx.core.text.HtmlCompat

/**
 * Builds a small piece of HTML and turns it into styled text. append adds text as is, so text
 * that already holds tags keeps them.
 */
class HtmlBuilder {
    private val html = StringBuilder()

    fun append(text: CharSequence?): HtmlBuilder = apply { html.append(text ?: "") }

    /** text in the given ARGB colour (alpha is dropped). */
    fun font(color: Int, text: CharSequence?): HtmlBuilder = apply {
        html.append("<font color=\"#").append(String.format("%06X", color and 0xFFFFFF)).append("\">")
            .append(text ?: "").append("</font>")
    }

    fun open(tag: String): HtmlBuilder = apply { html.append('<').append(tag).append('>') }

    fun close(tag: String): HtmlBuilder = apply { html.append("</").append(tag).append('>') }

    fun build(): Spanned = HtmlCompat.fromHtml(html.toString(), HtmlCompat.FROM_HTML_MODE_LEGACY)
}
