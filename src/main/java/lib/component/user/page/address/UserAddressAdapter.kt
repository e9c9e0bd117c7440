/*
 * Binds each Address to one list row. The edit label is registered as a child click view, so the
 * activity's child-click listener reacts to it. The region flag is loaded through the app's shared
 * image loader.
 */
package lib.component.user.page.address

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import lib.base.common.imageloader.glide.GlideImageConfig
import lib.base.common.utils.BaseUtils
import lib.common.datasource.entity.news.user.Address
import lib.component.user.R

/** The user's addresses: receiver and phone, the address as the shop words it, the region's flag. */
class UserAddressAdapter : BaseQuickAdapter<Address, BaseViewHolder>(R.layout.user_item_address) {

    init {
        addChildClickViewIds(R.id.tv_edit)
    }

    override fun convert(holder: BaseViewHolder, item: Address) {
        // Receiver and phone share one text view, separated by two spaces.
        holder.setText(R.id.tv_name, "${item.receiver}  ${item.mobile_number}")
        holder.setText(R.id.tv_user_address, item.display_address)
        BaseUtils.getAppComponent().imageLoader().loadImage(context,
            GlideImageConfig.builder().mini().url(item.display_icon_url).imageView(holder.getView<ImageView>(R.id.iv_region)).build())
    }
}
