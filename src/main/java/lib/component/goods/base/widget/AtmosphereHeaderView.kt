/*
 * Shows a header strip with watching, share and buy counts and a rotating row of avatar images for
 * one item or banner. start requests extra data through GoodsService, and its result goes to
 * showBoard. showBoard fills the three counters from the first stats entry and starts a
 * five-second timer that keeps three overlapping avatars in layoutAvatar, dropping the oldest and
 * appending a random one on each tick. The request and the timer both go into one
 * CompositeDisposable, which is disposed when the hosting AppCompatActivity reaches ON_DESTROY.
 */
package lib.component.goods.base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import lib.base.common.imageloader.glide.transformations.RoundedCornersTransformation2

import com.bumptech.glide.load.MultiTransformation

import java.util.concurrent.TimeUnit

import lib.base.common.base.CommonSubscriber
import lib.base.common.imageloader.glide.GlideImageConfig
import lib.base.common.utils.BaseUtils
import lib.base.common.utils.RxUtil
import lib.base.common.utils.addTo
import lib.base.common.utils.dp
import lib.common.datasource.entity.old.search.OtherExtra
import lib.component.goods.R
import lib.component.goods.api.GoodsService
import lib.component.goods.entity.OtherExtraParam
import lib.component.goods.entity.OtherExtraParamItem

import com.bumptech.glide.load.resource.bitmap.CenterCrop

import io.reactivex.Observable

import io.reactivex.android.schedulers.AndroidSchedulers

import io.reactivex.disposables.CompositeDisposable

/**
 *  <pre>
 *  @Des: banner 头部氛围view，参与对以人为来源的氛围
 *  </pre>
 */
class AtmosphereHeaderView @JvmOverloads constructor(context: Context,
                                                     attrs: AttributeSet? = null,
                                                     defStyle: Int = 0) : FrameLayout(context, attrs, defStyle), LifecycleObserver {

    /**
     * Collects the request and timer subscriptions so onDestroy can cancel them together; once it
     * is disposed, anything added later is disposed at once.
     */
    private var mCompositeDisposable = CompositeDisposable()
    private val layoutAvatar: LinearLayout
    private val tvPersonNums: TextView
    private val tvPersonShare: TextView
    private val tvPersonBuy: TextView

    /**
     * Avatar width and height in pixels, from 24 dp.
     */
    private val imgSize: Int = 24f.dp()

    /**
     * Border width given to RoundedCornersTransformation2 for each avatar.
     */
    private val imgBorder: Int = 1f.dp()

    /**
     * Each avatar's end margin is reduced by this amount, so neighbours overlap by 6 dp.
     */
    private val imgMarginEnd: Int = 6f.dp()

    init {
        // Inflated with attachToRoot false and then added explicitly, so the layout becomes the
        // single child of this FrameLayout.
        val view = LayoutInflater.from(context).inflate(R.layout.goods_view_atmosphere_header, this, false)
        layoutAvatar = view.findViewById(R.id.avatars_goods_header_person)
        tvPersonNums = view.findViewById(R.id.tv_goods_header_person)
        tvPersonShare = view.findViewById(R.id.tv_goods_header_share)
        tvPersonBuy = view.findViewById(R.id.tv_goods_header_buy)
        addView(view)

        // onDestroy is tied to a lifecycle only when the view's context is itself an
        // AppCompatActivity.
        if (context is AppCompatActivity) {
            context.lifecycle.addObserver(this)
        }
    }

    /**
     * Loads the URL with an imgBorder-wide border in the cm_p4_ff colour plus centre crop, then
     * appends the view to the end of layoutAvatar.
     */
    private fun addImg(imgView: ImageView, imgUrl: String) {
        BaseUtils.getAppComponent().imageLoader()
                .loadImage(context, GlideImageConfig.builder()
                        .mini()
                        .url(imgUrl)
                        .transformation(MultiTransformation(RoundedCornersTransformation2(imgBorder, ContextCompat.getColor(context, R.color.cm_p4_ff)),
                                CenterCrop()))
                        .imageView(imgView).build()
                )
        layoutAvatar.addView(imgView)
    }

    private fun showBoard(extra: OtherExtra) {
        // Only the first stats entry is used; a null or empty stats list leaves the counters and
        // avatars untouched, and a null count becomes empty text.
        extra.stats?.firstOrNull()?.let { stat ->
            tvPersonNums.text = stat.watching_num?.toString() ?: ""
            tvPersonShare.text = stat.share_num?.toString() ?: ""
            tvPersonBuy.text = stat.buy_num?.toString() ?: ""

            // The timer starts only when there is at least one avatar URL; a null or empty list
            // creates no timer.
            stat.avatars?.takeIf { it.isNotEmpty() }?.let { avatars ->
                // 每 5 秒轮换一个头像，首次先填满 3 个
                Observable.interval(0, 5, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            // The first tick fires at once (initial delay 0) and, while the row
                            // holds at most one child, fills it with new avatars.
                            if (layoutAvatar.childCount <= 1) {

                                repeat(3) {
                                    val imageView = ImageView(context)
                                    val lp = LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
                                    lp.width = imgSize
                                    lp.height = imgSize
                                    // it is the repeat index 0..2: indices 0 and 1 get an end
                                    // margin of 0 - 6 dp to overlap the next avatar, and index 2,
                                    // the last, keeps 0.
                                    if (it != 2) {
                                        lp.marginEnd = lp.marginEnd - imgMarginEnd
                                    }
                                    imageView.layoutParams = lp
                                    // indices.random() picks any index, so the same URL can show
                                    // more than once in the row.
                                    addImg(imageView, avatars[avatars.indices.random()])
                                }

                            } else {
                                // On later ticks the avatar at index 2 is about to stop being
                                // last, so it gets the overlap margin, e.g. its marginEnd goes
                                // from 0 to -6 dp.
                                val imageView = layoutAvatar.getChildAt(2)
                                val lp = imageView.layoutParams as LinearLayout.LayoutParams
                                lp.marginEnd = lp.marginEnd - imgMarginEnd
                                imageView.layoutParams = lp

                                // Removing index 0 shifts the rest left, so the row goes from [a,
                                // b, c] to [b, c, new] and stays at three.
                                layoutAvatar.removeViewAt(0)

                                val imageViewNew = ImageView(context)
                                val lpImg = LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
                                lpImg.width = imgSize
                                lpImg.height = imgSize
                                // The new last avatar gets no negative margin, like the third
                                // avatar of the first fill.
                                imageViewNew.layoutParams = lpImg
                                addImg(imageViewNew, avatars[avatars.indices.random()])
                            }

                        }.addTo(mCompositeDisposable)
            }
        }
    }

    /**
     * Asks for extra data for one id and type pair; if obtainService or getSearchOtherExtra yields
     * null, the ?. chain skips subscribing.
     */
    fun start(id: String, type: String) {
        BaseUtils.getAppComponent().repositoryManager().obtainService(GoodsService::class.java).getSearchOtherExtra(
                OtherExtraParam(listOf(OtherExtraParamItem(id, type)))
        )?.compose(RxUtil.rxSchedulerHelper())
                ?.subscribeWith(object : CommonSubscriber<OtherExtra>(context) {
                    override fun onNext(result: OtherExtra) {
                        showBoard(result)
                    }
                }).addTo(mCompositeDisposable)
    }

    /**
     * Disposing stops a pending request and the avatar timer, which would otherwise keep adding
     * and removing views on this view.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        mCompositeDisposable.dispose()
    }
}
