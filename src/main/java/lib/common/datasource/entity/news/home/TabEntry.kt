package lib.common.datasource.entity.news.home

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson

/**
 * One tab of a page's tab row: a listing banner (or the "you may like" feed) in column_num columns.
 * A navigator tab shows the pangu page page_id instead. Parcelled as its JSON.
 */
data class TabEntry(
    val title: String? = null,
    val banner_id: String? = null,
    val spu_id: String? = null,
    val column_num: Int? = null,
    val is_filter: Boolean? = null,
    val is_you_may_like: Boolean? = null,
    /** For a navigator tab: the pangu page it shows. */
    val page_id: String? = null
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(Gson().toJson(this))

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TabEntry> = object : Parcelable.Creator<TabEntry> {
            override fun createFromParcel(source: Parcel): TabEntry = Gson().fromJson(source.readString(), TabEntry::class.java)
            override fun newArray(size: Int): Array<TabEntry?> = arrayOfNulls(size)
        }
    }
}
