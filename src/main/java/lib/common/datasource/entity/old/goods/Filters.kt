/*
 * Writes itself to a Parcel as one Gson JSON string and reads it back the same way. Every field,
 * including the nested Category, Mall, Shop and Children lists, goes through Gson rather than
 * through field-by-field writes. A list left null is not written and comes back null.
 */
package lib.common.datasource.entity.old.goods

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import lib.common.datasource.entity.news.search.Category
import lib.common.datasource.entity.news.search.Children
import lib.common.datasource.entity.news.shop.Mall
import lib.common.datasource.entity.news.shop.Shop

/**
 * Search filters: categories, brands (malls), activity rules and outside shops, or a single shop
 * or mall. Parcelled as its JSON.
 */
data class Filters(
    val categories: List<Category>? = null,
    val malls: List<Mall>? = null,
    val rule_ids: List<Children>? = null,
    val taobao_shop_ids: List<Children>? = null,
    val shop: List<Shop>? = null,
    val mall: List<Mall>? = null
) : Parcelable {

    /**
     * 0, because no file descriptors are written.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(Gson().toJson(this))

    companion object {
        // @JvmField exposes CREATOR as the static field Android looks up when unparcelling.
        @JvmField
        val CREATOR: Parcelable.Creator<Filters> = object : Parcelable.Creator<Filters> {
            override fun createFromParcel(source: Parcel): Filters = Gson().fromJson(source.readString(), Filters::class.java)
            override fun newArray(size: Int): Array<Filters?> = arrayOfNulls(size)
        }
    }
}
