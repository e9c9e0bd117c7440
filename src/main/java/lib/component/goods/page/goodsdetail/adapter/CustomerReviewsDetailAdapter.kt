/*
 * Pages through imgWithReviewList in a ViewPager, with one PinchImageView per page that is loaded
 * at large size. Views removed in destroyItem are queued and reset, then reused by instantiateItem
 * before any new view is created. The image is requested when a page is created and again each
 * time it becomes the primary page. Clicks go to an optional listener along with the page
 * position.
 */
package lib.component.goods.page.goodsdetail.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import lib.base.common.imageloader.ImageLoader
import java.util.LinkedList
import lib.base.common.base.widget.PinchImageView
import lib.base.common.imageloader.glide.GlideImageConfig
import lib.component.goods.entity.ImgWithReview

class CustomerReviewsDetailAdapter(
    private val mContext: Context,
    private val mImageLoader: ImageLoader,
    val imgWithReviewList: ArrayList<ImgWithReview>
) : PagerAdapter() {
    /**
     * A FIFO queue of views taken out of the container and waiting to be reused.
     */
    private val viewCache = LinkedList<PinchImageView>()

    interface PinchImageViewListener {
        fun onClick(v: View, pos: Int)
    }

    /**
     * Returns the adapter's own list, not a copy.
     */
    fun getItems(): ArrayList<ImgWithReview> {
        return imgWithReviewList
    }

    private var pinchImageViewListener: PinchImageViewListener? = null

    override fun destroyItem(
        container: ViewGroup,
        position: Int,
        `object`: Any
    ) { //销毁图片，销毁一张图片就执行一次
        // The cast holds because instantiateItem always returns a PinchImageView.
        val pinchImageView = `object` as PinchImageView
        container.removeView(pinchImageView)
        viewCache.add(pinchImageView)
    }

    override fun instantiateItem(
        container: ViewGroup,
        position: Int
    ): Any { //创建图片，instantiate 实例化
        var pinchImageView: PinchImageView
        if (viewCache.size > 0) {
            // Reused views are reset before use. The click listener is attached on each use, so it
            // reports this page's position.
            pinchImageView = viewCache.remove()
            pinchImageView.reset()
        } else {
            pinchImageView = PinchImageView(mContext)
        }
        // The listener field is read when the click happens, so a listener set after the page was
        // created still receives it. If none is set, the click does nothing.
        pinchImageView.setOnClickListener { v ->
            if (pinchImageViewListener != null) pinchImageViewListener!!.onClick(
                v,
                position
            )
        }
        // The position indexes the list directly. getCount bounds it, so the list must not shrink
        // without notifying the pager.
        val config = GlideImageConfig.builder()
            .large()
            .url(imgWithReviewList[position].imgUrl)
            .imageView(pinchImageView)
            .build()

        mImageLoader.loadImage(mContext, config)

        container.addView(pinchImageView)
        return pinchImageView
    }

    fun setPinchImageViewListener(listener: PinchImageViewListener) {
        this.pinchImageViewListener = listener
    }

    override fun setPrimaryItem(
        container: ViewGroup,
        position: Int,
        `object`: Any
    ) {
        // ViewPager may call this many times for the same page, and each call asks the loader for
        // the image again.
        val pinchImageView = `object` as PinchImageView
        val config = GlideImageConfig.builder()
            .large()
            .url(imgWithReviewList[position].imgUrl)
            .imageView(pinchImageView)
            .build()
        mImageLoader.loadImage(mContext, config)
    }

    override fun getCount(): Int {
        return imgWithReviewList.size
    }

    override fun isViewFromObject(
        view: View,
        `object`: Any
    ): Boolean {
        // The identity check works because instantiateItem returns the view itself as the page
        // key.
        return view === `object`
    }

}
