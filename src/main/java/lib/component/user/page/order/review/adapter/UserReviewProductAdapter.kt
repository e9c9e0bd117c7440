/*
 * Binds each ordered item of a review and writes edits straight into that item: its star rating,
 * its text and its photo list, which the presenter later submits. A photo tap records the item in
 * picking and asks PhotoUtils for permissions. The result reaches onActivityResult through the
 * registration made when the adapter attaches to a SimpleActivity, and the chosen images are
 * appended. Photo changes rebind the whole row through notifyItemChanged.
 */
package lib.component.user.page.order.review.adapter

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zhihu.matisse.Matisse
import lib.base.business.utils.PhotoUtils
import lib.base.common.base.IActivityResult
import lib.base.common.base.SimpleActivity
import lib.base.common.base.widget.RatingBar
import lib.base.common.imageloader.glide.GlideImageConfig
import lib.base.common.utils.BaseUtils
import lib.common.datasource.entity.news.order.OrderEvaluationItem
import lib.component.user.R
import lib.component.user.utils.setRatingDesc

/**
 * One ordered item of the review being written: its stars, words and up to MAX_PHOTOS photos
 * picked on the device, all kept in the item itself.
 */
class UserReviewProductAdapter : BaseQuickAdapter<OrderEvaluationItem, BaseViewHolder>(R.layout.user_item_review_product),
    IActivityResult {

    companion object {
        /**
         * Caps the photos per item in the label, in the tap check and in the appended result.
         */
        const val MAX_PHOTOS = 5
    }

    private val imageLoader = BaseUtils.getAppComponent().imageLoader()

    /** The item whose photos are being picked. */
    private var picking: OrderEvaluationItem? = null

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        (context as? SimpleActivity)?.registerActivityResult(this)
    }

    override fun convert(holder: BaseViewHolder, item: OrderEvaluationItem) {
        holder.setText(R.id.title_product_info, item.title)
        imageLoader.loadImage(context, GlideImageConfig.builder().url(item.primary_image).imageView(holder.getView(R.id.img_product_info)).build())

        val desc = holder.getView<TextView>(R.id.add_rating_product_info)
        holder.getView<RatingBar>(R.id.rb_product_info).apply {
            setOnRatingBarChangeListener(null)
            rating = item.rating
            desc.setRatingDesc(item.rating)
            // The listener captures this bind's item, so star changes land in the item the row now
            // shows.
            setOnRatingChangeListener {
                item.rating = it
                desc.setRatingDesc(it)
            }
        }

        holder.getView<EditText>(R.id.comment_product_info).apply {
            (tag as? TextWatcher)?.let { removeTextChangedListener(it) }
            setText(item.content)
            tag = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    item.content = s?.toString()
                }
            }.also { addTextChangedListener(it) }
        }

        val photos = item.images.orEmpty()
        // Counts photos at bind time; for example, two photos read (2/5).
        holder.setText(R.id.label_add_photo_product_info, context.getString(R.string.review_photo) + " (${photos.size}/$MAX_PHOTOS)")
        val pick = View.OnClickListener {
            val activity = context as? Activity ?: return@OnClickListener
            // Checked again at tap time, because item.images may have grown since binding.
            if ((item.images?.size ?: 0) >= MAX_PHOTOS) return@OnClickListener
            // Only one item can be pending; a second tap before the result arrives replaces it.
            picking = item
            PhotoUtils.requestPermissions(activity)
        }
        holder.getView<View>(R.id.add_photo_product_info).setOnClickListener(pick)
        holder.getView<View>(R.id.label_add_photo_product_info).setOnClickListener(pick)

        holder.getView<RecyclerView>(R.id.images_product_info).apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            // The inner list gets a copy, so it never edits item.images directly. A removal edits
            // item.images and rebinds the outer row, which builds a fresh inner adapter.
            adapter = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.user_item_review_image, photos.toMutableList()) {
                override fun convert(holder: BaseViewHolder, image: String) {
                    imageLoader.loadImage(context, GlideImageConfig.builder().url(image).imageView(holder.getView<ImageView>(R.id.display_img_review)).build())
                    holder.getView<View>(R.id.remove_img_review).setOnClickListener {
                        item.images?.remove(image)
                        // Rebinds the outer row so its count label and photo strip reflect the
                        // removal.
                        this@UserReviewProductAdapter.notifyItemChanged(getItemPosition(item) + headerLayoutCount)
                    }
                }
            }
        }
    }

    /** The photos picked for [picking] join its own, up to MAX_PHOTOS. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val item = picking ?: return
        // picking is cleared only on an OK result for the photo request, so a canceled pick keeps
        // it set until the next tap replaces it.
        if (requestCode != PhotoUtils.REQUEST_CODE_CHOOSE || resultCode != Activity.RESULT_OK) return
        picking = null
        val images = item.images ?: mutableListOf<String>().also { item.images = it }
        // URIs already in the list are dropped, and the rest are cut to the free slots. For
        // example, with 3 images and 4 new ones picked, 2 are added.
        Matisse.obtainResult(data).map { it.toString() }.filter { it !in images }.take(MAX_PHOTOS - images.size).forEach { images += it }
        notifyItemChanged(getItemPosition(item) + headerLayoutCount)
    }
}
