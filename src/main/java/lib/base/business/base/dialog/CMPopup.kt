package lib.base.business.base.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import com.lxj.xpopup.core.CenterPopupView
import lib.base.business.R
import lib.base.business.databinding.PopupCmBinding
import lib.base.common.utils.ScreenUtils

/**
 * The app's centred confirm popup (popup_cm): a title and a message over a cancel and a confirm
 * button. A blank title is hidden; the input field shows only when a hint is given; isHideCancel
 * leaves only the confirm button. Either button closes the popup after its callback.
 */
@SuppressLint("ViewConstructor")
class CMPopup(
    context: Context,
    private val title: String?,
    private val content: String?,
    private val hint: String?,
    private val cancelText: String?,
    private val confirmText: String?,
    private val isHideCancel: Boolean,
    private val onConfirm: (() -> Unit)?,
    private val onCancel: (() -> Unit)?
) : CenterPopupView(context) {

    override fun getImplLayoutId() = R.layout.popup_cm

    override fun getMaxWidth() = (ScreenUtils.getScreenWidth(context) * 0.8f).toInt()

    override fun onCreate() {
        super.onCreate()
        val binding = PopupCmBinding.bind(popupContentView.getChildAt(0))
        binding.tvTitle.text = title
        binding.tvTitle.visibility = if (title.isNullOrBlank()) View.GONE else View.VISIBLE
        binding.tvContent.text = content
        binding.etInput.hint = hint
        binding.etInput.visibility = if (hint == null) View.GONE else View.VISIBLE
        cancelText?.let { binding.tvCancel.text = it }
        confirmText?.let { binding.tvConfirm.text = it }
        if (isHideCancel) {
            binding.tvCancel.visibility = View.GONE
            binding.xpopupDividerH.visibility = View.GONE
        }
        binding.tvCancel.setOnClickListener {
            onCancel?.invoke()
            dismiss()
        }
        binding.tvConfirm.setOnClickListener {
            onConfirm?.invoke()
            dismiss()
        }
    }
}
