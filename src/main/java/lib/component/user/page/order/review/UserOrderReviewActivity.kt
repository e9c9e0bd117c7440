/*
 * Collects a review of one order (an overall rating, a logistics rating with shortcut tags and a
 * comment, then a rating per product) and writes each choice straight into the presenter's
 * curOrderEvaluation. initData checks the order id, builds the submit button, the leave dialog and
 * the header, then asks the presenter to load the order. showOrderEvaluation attaches the header
 * and adapter, but product rows appear only once both header ratings are set. Submitting checks
 * the product ratings and hands off to the presenter. On success, an optional coupon popup comes
 * first, then possibly the Play in-app review, and the screen then finishes.
 */
package lib.component.user.page.order.review

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.view.ContextThemeWrapper
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.flexbox.FlexboxLayout
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.lxj.xpopup.core.BasePopupView

import com.lxj.xpopup.XPopup

import com.lxj.xpopup.interfaces.XPopupCallback

import lib.base.business.base.BusinessMvpActivity
import lib.base.business.base.dialog.ConfirmDialog
import lib.base.business.base.widget.RoundTextView
import lib.base.business.utils.LogEventUtils
import lib.base.business.utils.gw.GwUtils
import lib.base.common.base.widget.CenterLayoutManager
import lib.base.common.base.widget.RatingBar
import lib.base.common.utils.LogUtils
import lib.base.common.utils.dp
import lib.base.common.utils.obj2Json
import lib.base.common.utils.setSingleClickListener
import lib.common.datasource.entity.news.coupon.CouponDetail
import lib.common.datasource.entity.news.order.OrderEvaluation
import lib.component.user.DaggerUserReviewComponent
import lib.component.user.R
import lib.component.user.page.UserOrderReviewContract
import lib.component.user.page.UserOrderReviewModule
import lib.component.user.page.order.review.adapter.UserReviewProductAdapter
import lib.component.user.utils.ReviewUtils
import lib.component.user.utils.setRatingDesc

import org.json.JSONObject

import lib.base.common.di.component.AppComponent

//review detail page
@Route(path = "/user/order_review")
class UserOrderReviewActivity : BusinessMvpActivity<UserOrderReviewPresenter>(),
    UserOrderReviewContract.View {

    /**
     * Created disabled in initData and enabled only by showProductRatingInfo.
     */
    private var btnSubmit: RoundTextView? = null

    //评价服务
    private val mReviewUtils = ReviewUtils()
    private val mAdapter = UserReviewProductAdapter()
    /**
     * Shown on back press; its cancel action finishes the activity, and confirming keeps the user
     * on the page.
     */
    private var closeReviewDialog: ConfirmDialog? = null
    private var reviewManager: ReviewManager? = null
    /**
     * Filled asynchronously in showOrderEvaluation. While null, showStoreReview skips the store
     * prompt and just finishes.
     */
    private var playStoreReviewInfo: ReviewInfo? = null
    /**
     * Built in initHeader and attached to the adapter later in showOrderEvaluation.
     */
    private var headerView : View ?= null

    // Shortcut tags offered for each logistics rating
    private val logisticsRatingWords: Map<Float, Set<String>> = mapOf(
        1.0f to setOf("Damaged package",
            "Delivery is slow",
            "Lost",
            "Returned/destroyed without notification",
            "Incomplete order",
            "Cannot be contacted",
            "No pre-inform",
            "Thrown outside the door"),
        2.0f to setOf("Damaged package",
            "Delivery is slow",
            "Lost",
            "Returned/destroyed without notification",
            "Incomplete order",
            "Cannot be contacted",
            "No pre-inform",
            "Thrown outside the door"),
        3.0f to emptySet(),
        4.0f to setOf("Received beyond expectations",
            "Good attitude",
            "Received in time",
            "Pre-inform in time",
            "Easy to track"),
        5.0f to setOf("Received beyond expectations",
            "Good attitude",
            "Received in time",
            "Pre-inform in time",
            "Easy to track")
    )

    override fun getLayoutId(): Int {
        return R.layout.user_activity_user_review
    }

    /**
     * Returns true when the form is not ready: some product has a rating of 0 or less. For
     * example, if item 1 is unrated, it shows a message and scrolls to adapter position 2, because
     * the header sits at 0. Returns false when every item is rated or the evaluation or items are
     * null.
     */
    private fun fillInValid(): Boolean {
        mPresenter.curOrderEvaluation?.items?.forEachIndexed { index, item ->
            if (item.rating <= 0) {
                showMsg("Please select the product rating")
                // +1 accounts for the header view
                findViewById<RecyclerView>(R.id.rcv_review_products).smoothScrollToPosition(index + 1)
                return true
            }
        }
        return false
    }

    private fun initHeader() {
        val header = View.inflate(this, R.layout.user_view_order_review_header, null)
        val rating_review_overall = header.findViewById<TextView>(R.id.rating_review_overall)
        val rb_review_overall = header.findViewById<RatingBar>(R.id.rb_review_overall)
        // The float rating is truncated by toInt, so 4.5 would be stored as 4.
        rb_review_overall.setOnRatingChangeListener { rating ->
            mPresenter.curOrderEvaluation?.overall_rating = rating.toInt()
            rating_review_overall.setRatingDesc(rating)
            showProductRatingInfo()
        }
        val rating_review_logistics = header.findViewById<TextView>(R.id.rating_review_logistics)
        val shortcut_review_logistics = header.findViewById<FlexboxLayout>(R.id.shortcut_review_logistics)
        val tips_review_logistics = header.findViewById<View>(R.id.tips_review_logistics)
        val comment_review_logistics = header.findViewById<EditText>(R.id.comment_review_logistics)
        val shortCutClickListener = object : ReviewUtils.OnShortCutClickListener {
            override fun onSelected(shortcut: String) {
                mPresenter.curOrderEvaluation?.logistic?.tag?.add(shortcut)
            }
            override fun onUnSelected(shortcut: String) {
                mPresenter.curOrderEvaluation?.logistic?.tag?.remove(shortcut)
            }
        }
        // Each change clears the stored tags first, so tags picked under the previous rating's set
        // are never kept. The warning tips show only for ratings of 2 or below.
        header.findViewById<RatingBar>(R.id.rb_review_logistics).setOnRatingChangeListener { rating ->
            mPresenter.curOrderEvaluation?.logistic_rating = rating.toInt()
            mPresenter.curOrderEvaluation?.logistic?.tag?.clear()
            rating_review_logistics.setRatingDesc(rating)
            tips_review_logistics.visibility = if (rating <= 2.0f) View.VISIBLE else View.GONE
            mReviewUtils.refreshShortCutView(
                shortcut_review_logistics,
                logisticsRatingWords[rating],
                shortCutClickListener
            )
            // The comment box stays hidden until the first logistics rating is chosen, and it is
            // never hidden again.
            comment_review_logistics.visibility = View.VISIBLE
            showProductRatingInfo()
        }
        comment_review_logistics.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Stored on every edit, so the evaluation always holds the current text without a
                // separate save step.
                mPresenter.curOrderEvaluation?.logistic?.content = s.toString()
            }
        })
        headerView = header
    }

    override fun initData() {
        // A missing or blank id finishes the screen before any view or presenter setup.
        val orderId = intent.getStringExtra("intent_order_id")
        if (orderId.isNullOrBlank()) {
            finish()
            return
        }

        mBarTitle?.text = getString(R.string.review_detail_page_review1)
        mBarTitle?.visibility = View.VISIBLE
        // Uses the primary button style through a themed context. It starts disabled so nothing
        // can be submitted before the product list is shown.
        btnSubmit = RoundTextView(ContextThemeWrapper(this, R.style.CmPrimaryButton)).apply {
            text = getString(R.string.review_detail_page_review2)
            isEnabled = false
            setSingleClickListener {
                LogUtils.log("UserOrderReviewActivity rating info:${mPresenter.curOrderEvaluation?.obj2Json()}")
                // fillInValid returning true means a product is unrated, so the submit is dropped
                // here.
                if (fillInValid()) return@setSingleClickListener
                mPresenter.preSubmitOrderEvaluation()
            }
        }
        mBarRightLayout?.addView(btnSubmit)
        (btnSubmit?.layoutParams as? LinearLayout.LayoutParams)?.marginEnd = 8f.dp()

        closeReviewDialog = ConfirmDialog(this,
            title = getString(R.string.review_closing_title),
            null,
            confirmText = getString(R.string.limited_time_offer_continue),
            cancelText = getString(R.string.action_leave),
            listener = object : ConfirmDialog.OnCancelListener {
                override fun onCancel() {
                    finish()
                }
            })

        // Must run before initOrderEvaluation so headerView exists when showOrderEvaluation
        // attaches it.
        initHeader()

        mPresenter.initOrderEvaluation(orderId)
    }

    override fun showOrderEvaluation(info: OrderEvaluation) {
        // Requests the Play review info up front so it is ready by submit time. On failure the
        // error is logged and the info stays null.
        reviewManager = ReviewManagerFactory.create(this)
        reviewManager?.requestReviewFlow()?.addOnCompleteListener { request ->
            if (request.isSuccessful) {
                playStoreReviewInfo = request.result
            } else {
                val err = "showOrderEvaluation get play store review info fail:" + request.exception?.message
                LogUtils.log(err)
                LogEventUtils.getInstance().log_cm_custom_msg("request play store review info fail", request.exception)
            }
        }


        // The adapter receives only the header here; product rows are added later by
        // showProductRatingInfo.
        headerView?.let { mAdapter.setHeaderView(it) }

        findViewById<RecyclerView>(R.id.rcv_review_products).apply {
            layoutManager = CenterLayoutManager(this@UserOrderReviewActivity)
        }
        findViewById<RecyclerView>(R.id.rcv_review_products).adapter = mAdapter
    }

    override fun showOrderEvaluationFail() {
        finish()
    }

    /**
     * Called after every header rating change, but it acts only while the adapter is empty and
     * both overall and logistics ratings are above 0, so it fills the list at most once. For
     * example, overall 5 with logistics 0 does nothing; setting logistics to 3 then enables submit
     * and shows every item preset to 5. Later rating changes no longer touch the items.
     */
    private fun showProductRatingInfo() {
        if (mAdapter.data.isEmpty() && mPresenter.curOrderEvaluation != null && mPresenter.curOrderEvaluation!!.overall_rating > 0 && mPresenter.curOrderEvaluation!!.logistic_rating > 0) {
            LogUtils.log("UserOrderReviewActivity showProductRatingInfo")
            btnSubmit?.isEnabled = true

            if (mPresenter.curOrderEvaluation!!.overall_rating == 5) {
                mPresenter.curOrderEvaluation!!.items.forEach { item ->
                    item.rating = 5.0f
                }
            }
            mAdapter.setList(mPresenter.curOrderEvaluation!!.items)
        }
    }

    /**
     * Builds the injection graph that supplies mPresenter, passing this activity as the contract
     * view.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerUserReviewComponent.builder()
            .appComponent(appComponent)
            .userOrderReviewModule(UserOrderReviewModule(this))
            .build()
            .inject(this)
    }

    override fun onBackPressedSupport() {
        // Falls back to the default back behaviour only when the dialog was never created.
        closeReviewDialog?.show() ?: super.onBackPressedSupport()
    }

    /**
     * Finishes at once unless this was a goods evaluation, GwUtils allows the Play score prompt,
     * and review info was obtained. Otherwise it logs the rating event and finishes after the
     * review flow completes, or immediately if reviewManager is null.
     */
    private fun showStoreReview(
        isGoodsEvaluation: Boolean,
        ratingLogJSONObject: JSONObject
    ) {
        if (!isGoodsEvaluation || !GwUtils.shouldScoreInGooglePlay() || playStoreReviewInfo == null) {
            finish()
            return
        }
        ratingLogJSONObject.put("event", "request_user_score_in_store")
        LogEventUtils.getInstance().log(ratingLogJSONObject)
        reviewManager?.launchReviewFlow(this, playStoreReviewInfo!!)
            ?.addOnCompleteListener {
                finish()
            } ?: finish()
    }

    /**
     * With a coupon, shows a reward popup that cannot be dismissed by touching outside it. The
     * store review step waits for the popup's dismissal.
     */
    override fun createOrderEvaluationSuccess(
        couponDetail: CouponDetail?,
        isGoodsEvaluation: Boolean,
        ratingLogJSONObject: JSONObject
    ) {
        kotlin.run {
            couponDetail?.let {
                XPopup.Builder(mContext)
                    .dismissOnTouchOutside(false)
                    .isDestroyOnDismiss(true)
                    .setPopupCallback(object : XPopupCallback {
                        override fun onDismiss(popupView: BasePopupView?) {
                            showStoreReview(isGoodsEvaluation, ratingLogJSONObject)
                        }
                    })
                    .asCustom(
                        UserOrderReviewRewardContent(
                            mContext,
                            couponDetail = it
                        )
                    )
                    .show()
                // The lambda is inline, so this returns from createOrderEvaluationSuccess and
                // skips the direct showStoreReview call below, which runs only when couponDetail
                // is null.
                return
            }
        }
        showStoreReview(isGoodsEvaluation, ratingLogJSONObject)
    }
}
