package lib.base.business.base.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import com.lxj.xpopup.core.CenterPopupView
import lib.base.business.R
import lib.base.business.databinding.PopCommonConfirmBinding
import lib.base.common.utils.ScreenUtils

/**
 * A centred question (pop_common_confirm) whose confirm button only closes it and whose cancel
 * button closes it and tells the listener, e.g. "Continue" reviewing or "Leave" the page.
 */
@SuppressLint("ViewConstructor")
class ConfirmDialog(
    context: Context,
    private val title: String?,
    private val content: String?,
    private val confirmText: String?,
    private val cancelText: String?,
    private val listener: OnCancelListener?
) : CenterPopupView(context) {

    interface OnCancelListener {
        fun onCancel()
    }

    override fun getImplLayoutId() = R.layout.pop_common_confirm

    override fun getMaxWidth() = (ScreenUtils.getScreenWidth(context) * 0.8f).toInt()

    override fun onCreate() {
        super.onCreate()
        val binding = PopCommonConfirmBinding.bind(popupContentView.getChildAt(0))
        binding.titleDialog.text = title
        binding.contentDialog.text = content
        binding.contentDialog.visibility = if (content.isNullOrBlank()) View.GONE else View.VISIBLE
        confirmText?.let { binding.confirmDialog.text = it }
        cancelText?.let { binding.cancelDialog.text = it }
        binding.confirmDialog.setOnClickListener { dismiss() }
        binding.cancelDialog.setOnClickListener {
            dismiss()
            listener?.onCancel()
        }
    }
}
