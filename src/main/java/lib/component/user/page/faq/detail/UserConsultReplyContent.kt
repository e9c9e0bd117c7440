/*
 * Bottom popup for a ticket reply. It binds the inflated layout, hides the image upload button,
 * and hands the trimmed text to the callback. It never dismisses itself, so the caller closes it
 * when the reply succeeds.
 */
package lib.component.user.page.faq.detail

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import com.lxj.xpopup.core.BottomPopupView
import lib.base.common.utils.ToastUtils
import lib.component.user.R
import lib.component.user.databinding.UserDialogConsultReplyBinding

/** The box to answer a ticket: an empty answer is not sent; onSend gets the text. */
@SuppressLint("ViewConstructor")
class UserConsultReplyContent(context: Context, private val onSend: (String) -> Unit) : BottomPopupView(context) {

    override fun getImplLayoutId() = R.layout.user_dialog_consult_reply

    override fun onCreate() {
        super.onCreate()
        // The binding attaches to the first child of popupContentView, which holds the inflated
        // reply layout.
        val binding = UserDialogConsultReplyBinding.bind(popupContentView.getChildAt(0))
        binding.uploadImage.visibility = View.GONE
        binding.contentInput.hint = context.getString(R.string.consult_reply_tips)
        binding.sendButton.setOnClickListener {
            // The text is trimmed first, so whitespace-only text counts as empty and leading or
            // trailing spaces are not sent.
            val text = binding.contentInput.text.toString().trim()
            if (text.isEmpty()) ToastUtils.show(context.getString(R.string.consult_reply_empty_error)) else onSend(text)
        }
    }
}
