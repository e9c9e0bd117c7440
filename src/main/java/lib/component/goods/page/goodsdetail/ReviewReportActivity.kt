/*
 * Screen for reporting a product review by choosing one of five reasons. initData reads the item
 * id and review sign from the intent and closes the screen if either is blank. The five rows then
 * act as one single-choice group, tracked by lastChoiceIndex, and the chosen row's label is copied
 * into lastChoiceText. Submitting sends that label through GoodsService.reportComment. On success
 * it posts a ReportCommentEvent on RxBus and closes; on failure it shows an error and stays open.
 */
package lib.component.goods.page.goodsdetail

import android.content.res.ColorStateList
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import lib.base.business.base.BusinessActivity
import lib.base.business.bus.ReportCommentEvent
import lib.base.common.bus.RxBus
import lib.base.common.utils.RxUtil
import lib.base.common.utils.addTo
import lib.base.common.utils.setSingleClickListener
import lib.common.datasource.entity.news.ReportCommentParam
import lib.component.goods.R
import lib.component.goods.api.GoodsService

@Route(path = "/goods/review/report")
class ReviewReportActivity : BusinessActivity() {

    private var spuId = ""
    private var reviewSign = ""
    /**
     * -1 means no row is chosen yet; updateUnChoiceViews has no branch for it, so the first
     * selection has nothing to reset.
     */
    private var lastChoiceIndex = -1
    /**
     * Holds the text sent as the report content; only updateChoiceView sets it.
     */
    private var lastChoiceText = ""

    override fun getLayoutId() = R.layout.goods_activity_review_report

    override fun initData() {
        mBarTitle?.text = getString(R.string.review_report)
        mBarTitle?.visibility = View.VISIBLE

        spuId = intent.getStringExtra("intent_goods_item_id").orEmpty()
        reviewSign = intent.getStringExtra("intent_goods_review_sign").orEmpty()
        // `or` evaluates both sides; if either value is blank (empty or whitespace only), the
        // screen finishes before any listener is attached.
        if (spuId.isBlank() or reviewSign.isBlank()) {
            finish()
            return
        }
        findViewById<View>(R.id.ll1_review_report).setOnClickListener {
            // Tapping the row that is already chosen returns early, so its styling and
            // lastChoiceText stay as they are.
            if (lastChoiceIndex == 0) return@setOnClickListener
            // The order matters: the previous row is reset using the old index before the index
            // moves, and then the new row is styled; swapping these steps would reset the wrong
            // row.
            updateUnChoiceViews()
            lastChoiceIndex = 0
            updateChoiceView(it)
        }
        findViewById<View>(R.id.ll2_review_report).setOnClickListener {
            if (lastChoiceIndex == 1) return@setOnClickListener
            updateUnChoiceViews()
            lastChoiceIndex = 1
            updateChoiceView(it)
        }
        findViewById<View>(R.id.ll3_review_report).setOnClickListener {
            if (lastChoiceIndex == 2) return@setOnClickListener
            updateUnChoiceViews()
            lastChoiceIndex = 2
            updateChoiceView(it)
        }
        findViewById<View>(R.id.ll4_review_report).setOnClickListener {
            if (lastChoiceIndex == 3) return@setOnClickListener
            updateUnChoiceViews()
            lastChoiceIndex = 3
            updateChoiceView(it)
        }
        findViewById<View>(R.id.ll5_review_report).setOnClickListener {
            if (lastChoiceIndex == 4) return@setOnClickListener
            updateUnChoiceViews()
            lastChoiceIndex = 4
            updateChoiceView(it)
        }
        findViewById<View>(R.id.submit_review_report).setSingleClickListener {
            reportComment()
        }
        // Preselects the first row through its own listener. With lastChoiceIndex at -1, nothing
        // is reset, the index becomes 0, and lastChoiceText gets the first row's label, so a
        // submit never sends an empty reason.
        findViewById<View>(R.id.ll1_review_report).performClick()
    }

    private fun updateUnChoiceViews() {
        when (lastChoiceIndex) {
            0 -> updateUnChoiceView(findViewById(R.id.ll1_review_report))
            1 -> updateUnChoiceView(findViewById(R.id.ll2_review_report))
            2 -> updateUnChoiceView(findViewById(R.id.ll3_review_report))
            3 -> updateUnChoiceView(findViewById(R.id.ll4_review_report))
            4 -> updateUnChoiceView(findViewById(R.id.ll5_review_report))
        }
    }

    /**
     * Puts a row back in its neutral look: plain background, unchecked radio button with neutral
     * tint, and neutral text colour.
     */
    private fun updateUnChoiceView(view: View) {
        view.setBackgroundResource(R.drawable.shape_background_f7_corner8)
        val rbReviewReport = view.findViewById<RadioButton>(R.id.rb_review_report)
        rbReviewReport.isChecked = false
        rbReviewReport.buttonTintList = ColorStateList.valueOf(ContextCompat.getColor(this, R.color.cm_s2_b2))
        val tvReviewReport = view.findViewById<TextView>(R.id.tv_review_report)
        tvReviewReport.setTextColor(ContextCompat.getColor(this, R.color.cm_p2_1e))
    }

    private fun updateChoiceView(view: View) {
        view.setBackgroundResource(R.drawable.bg_theme_corner2)
        val rbReviewReport = view.findViewById<RadioButton>(R.id.rb_review_report)
        rbReviewReport.isChecked = true
        rbReviewReport.buttonTintList = ColorStateList.valueOf(ContextCompat.getColor(this, R.color.cm_theme))
        val tvReviewReport = view.findViewById<TextView>(R.id.tv_review_report)
        tvReviewReport.setTextColor(ContextCompat.getColor(this, R.color.cm_theme))
        // The report content is the label text as shown on screen, not the row index.
        lastChoiceText = tvReviewReport.text.toString()
    }

    private fun reportComment() {
        // The loading indicator is shown before the request; the success and error callbacks both
        // hide it.
        showLoading()

        // Each step uses ?., so if the service or the call result is null, the rest of the chain
        // is skipped and no request is subscribed.
        mAppComponent.repositoryManager()
            .obtainRetrofitService(GoodsService::class.java)
            ?.reportComment(
                ReportCommentParam(
                    spu_id = spuId,
                    user_review_sign = reviewSign,
                    content = lastChoiceText
                )
            )
            ?.compose(RxUtil.completableSchedulerHelper())
            ?.subscribe({
                // The event carries spuId and reviewSign so subscribers can tell which review was
                // reported; it is posted before the screen finishes.
                RxBus.default.post(ReportCommentEvent(spuId, reviewSign))
                hideLoading()
                finish()
            }, {
                // The error path leaves the screen open with the current choice kept, so the user
                // can submit again.
                it.printStackTrace()
                hideLoading()
                showError(R.string.common_error_tips)
            })
            ?.addTo(mCompositeDisposable)
    }
}
