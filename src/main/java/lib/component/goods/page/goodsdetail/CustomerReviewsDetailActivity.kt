/*
 * Shows review images full screen in a pager, with the reviewer's name, text and attributes for
 * the current image. initData reads the ImgWithReview list and a start position from the intent,
 * sets the "n/total" title and builds the adapter. It also shows the starting review, and each
 * page selection updates the title and review text again. A tap on an image, reported through the
 * adapter's PinchImageViewListener, toggles the top and bottom panels. mVisible tracks that state,
 * and since it starts false the first tap calls showPanel.
 */
package lib.component.goods.page.goodsdetail

import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import kotlinx.android.synthetic.main.goods_activity_customer_reviews_detail.*
import lib.base.business.base.BusinessActivity
import lib.base.business.utils.LogEventUtils
import lib.base.common.utils.setSingleClickListener
import lib.common.datasource.entity.news.Review
import lib.component.goods.R
import lib.component.goods.entity.ImgWithReview
import lib.component.goods.page.goodsdetail.adapter.CustomerReviewsDetailAdapter

@Route(path = "/goods/review/detail")
class CustomerReviewsDetailActivity : BusinessActivity() {
    /**
     * Used as the duration in milliseconds of every panel slide animation.
     */
    private val UI_ANIMATION_DELAY = 200
    private var mAdapter: CustomerReviewsDetailAdapter? = null
    private var mVisible: Boolean = false
    private var curItemPosition: Int = 0
    /**
     * Total shown in the title; it stays 0 when the intent carries no list.
     */
    private var maxSize: Int = 0
    private var curImgWithReview: ArrayList<ImgWithReview>? = null
    override fun getLayoutId(): Int {
        return R.layout.goods_activity_customer_reviews_detail
    }

    override fun setStatusBar() {
        ImmersionBar.with(this, false).apply {
            fitsSystemWindows(true)
            statusBarColor(android.R.color.black)
            init()
        }
    }

    override fun initData() {
        // Without this extra, mAdapter is never created and the pager gets a null adapter.
        curImgWithReview =
            intent.getParcelableArrayListExtra("intent_goods_img_with_review")
        curItemPosition =
            intent.getIntExtra("intent_goods_img_with_review_pos", 0)

        btn_goods_reviews_detail_close.setSingleClickListener {
            finish()
        }
        curImgWithReview?.let { curImgWithReview ->
            maxSize = curImgWithReview.size
            // The title is 1-based: start position 0 in a list of 5 shows "1/5".
            tv_goods_reviews_detail_title.text =
                "${curItemPosition + 1}/${maxSize}"
            mAdapter = CustomerReviewsDetailAdapter(
                this,
                mAppComponent.imageLoader(),
                curImgWithReview
            )
            // The position extra is used directly as an index, so it must lie within the list.
            curImgWithReview[curItemPosition].review.let {
                updateReviewView(it)
            }
        }

        vp_goods_reviews_detail.adapter = mAdapter
        // The pager keeps up to three pages on each side of the current one alive.
        vp_goods_reviews_detail.offscreenPageLimit = 3
        vp_goods_reviews_detail.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int, positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                curItemPosition = position
                tv_goods_reviews_detail_title.text =
                    "${curItemPosition + 1}/${maxSize}"
                mAdapter?.let {
                    // The review is read from the adapter's items, which were built from the same
                    // list as curImgWithReview.
                    updateReviewView(it.getItems()[position].review)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

        vp_goods_reviews_detail.setCurrentItem(curItemPosition, false)

        mAdapter?.setPinchImageViewListener(object :
            CustomerReviewsDetailAdapter.PinchImageViewListener {
            override fun onClick(v: View, pos: Int) {
                toogleDisplayPanel()
            }
        })
    }

    private fun hidePanel() {
        // The arguments are fromX, toX, fromY, toY relative to the view itself, so the top panel
        // slides up by its own height (-1) and the bottom panel slides down by its own height (1).
        val hideTopAni: Animation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, -1f
        )
        val hideBottomAni: Animation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF,
            0f,
            Animation.RELATIVE_TO_SELF,
            0f,
            Animation.RELATIVE_TO_SELF,
            0f,
            Animation.RELATIVE_TO_SELF,
            1f
        )
        hideTopAni.duration = UI_ANIMATION_DELAY.toLong()
        hideBottomAni.duration = UI_ANIMATION_DELAY.toLong()
        layout_goods_reviews_detail_top.animation = hideTopAni
        layout_goods_reviews_detail_bottom.animation = hideBottomAni
        // INVISIBLE rather than GONE keeps the panels' layout space, so other views do not shift
        // when the panels hide.
        layout_goods_reviews_detail_top.visibility = View.INVISIBLE
        layout_goods_reviews_detail_bottom.visibility = View.INVISIBLE
    }

    private fun showPanel() {
        // The show animations are the hide ones reversed: each panel starts one own height
        // off-screen and slides back to 0.
        val showTopAni: Animation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, -1f,
            Animation.RELATIVE_TO_SELF, 0f
        )
        val showBottomAni: Animation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF,
            0f,
            Animation.RELATIVE_TO_SELF,
            0f,
            Animation.RELATIVE_TO_SELF,
            1f,
            Animation.RELATIVE_TO_SELF,
            0f
        )
        showTopAni.duration = UI_ANIMATION_DELAY.toLong()
        showBottomAni.duration = UI_ANIMATION_DELAY.toLong()
        layout_goods_reviews_detail_top?.animation = showTopAni
        layout_goods_reviews_detail_bottom?.animation = showBottomAni
        layout_goods_reviews_detail_top?.visibility = View.VISIBLE
        layout_goods_reviews_detail_bottom?.visibility = View.VISIBLE
    }

    private fun updateReviewView(data: Review?) {
        data?.let {
            tv_goods_customer_reviews_name.text = it.userName
            tv_goods_customer_reviews_name.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.cm_p4_ff
                )
            )
            tv_goods_customer_reviews_content.text = it.content
            tv_goods_customer_reviews_content.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.cm_p4_ff
                )
            )
            // takeIf sends both a null and an empty attribute list to the run branch below.
            it.attributes?.takeIf {
                it.isNotEmpty()
            }?.let {
                var attribute_str: String = ""
                it.forEach {
                    // Each attribute adds "name：value," with a full-width colon; the substring
                    // below drops the last comma, so Color/Red and Size/M become
                    // "Color：Red,Size：M".
                    attribute_str += "${it.name}：${it.value},"
                }
                tv_goods_customer_reviews_attributes.text =
                    attribute_str.substring(0, attribute_str.length - 1)
                tv_goods_customer_reviews_attributes.visibility = View.VISIBLE
            } ?: run {
                tv_goods_customer_reviews_attributes.text = ""
                tv_goods_customer_reviews_attributes.visibility = View.GONE
            }
        }
        // A null review only logs and leaves the previous review's text on screen.
        if (data == null) {
            LogEventUtils.network("updateReviewView Review is null!")
        }
    }

    /**
     * Called from the adapter's image-tap listener; each call flips mVisible after running the
     * matching animation.
     */
    internal fun toogleDisplayPanel() {
        if (mVisible) {
            hidePanel()
            mVisible = false
        } else {
            showPanel()
            mVisible = true
        }
    }
}
