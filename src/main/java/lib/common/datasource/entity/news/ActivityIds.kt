/*
 * Carries a list of activity ids through a Parcel as a bare string list.
 */
package lib.common.datasource.entity.news

import android.os.Parcel
import android.os.Parcelable

data class ActivityIds(
    val activity_ids: MutableList<String>? = null
) : Parcelable {

    /**
     * Reads back the list that writeToParcel wrote; a null list is written and read back as null.
     */
    constructor(source: Parcel) : this(source.createStringArrayList())

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeStringList(activity_ids)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActivityIds> = object : Parcelable.Creator<ActivityIds> {
            override fun createFromParcel(source: Parcel): ActivityIds = ActivityIds(source)
            override fun newArray(size: Int): Array<ActivityIds?> = arrayOfNulls(size)
        }
    }
}
