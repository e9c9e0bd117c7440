/*
 * Holds an image URL together with its index and review, and can pass through a Parcel. The Parcel
 * constructor reads fields in the same order writeToParcel writes them.
 */
package lib.component.goods.entity

import android.os.Parcel
import android.os.Parcelable

import lib.common.datasource.entity.news.Review

data class ImgWithReview(val index: Int? = null, val imgUrl: String? = null, val review: Review? = null) : Parcelable {
    /**
     * readValue plus the Int? cast lets a null index survive the round trip.
     */
    constructor(source: Parcel) : this(
        source.readValue(Int::class.java.classLoader) as Int?,
        source.readString(),
        source.readParcelable<Review>(Review::class.java.classLoader)
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeValue(index)
        writeString(imgUrl)
        writeParcelable(review, 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ImgWithReview> = object : Parcelable.Creator<ImgWithReview> {
            override fun createFromParcel(source: Parcel): ImgWithReview = ImgWithReview(source)
            override fun newArray(size: Int): Array<ImgWithReview?> = arrayOfNulls(size)
        }
    }
}
