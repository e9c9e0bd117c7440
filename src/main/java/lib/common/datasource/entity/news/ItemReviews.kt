/*
 * Holds an item's review summary (id, review count, review list, score) and passes it between
 * Android components as a Parcelable. Gson reads the count from the JSON key num_reviews.
 */
package lib.common.datasource.entity.news

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ItemReviews(
    val itemId: String? = null,
    @SerializedName("num_reviews")
    val numReviews: Int? = null,
    val reviews: List<Review>? = null,
    val score: Float? = null
) : Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them (id, count, list, score), so
     * reordering either side misreads the parcel.
     */
    constructor(source: Parcel) : this(
        source.readString(),
        source.readValue(Int::class.java.classLoader) as Int?,
        source.createTypedArrayList(Review.CREATOR),
        source.readValue(Float::class.java.classLoader) as Float?
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(itemId)
        // writeValue stores a type tag, so a null count or score reads back as null rather than
        // zero.
        writeValue(numReviews)
        writeTypedList(reviews)
        writeValue(score)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ItemReviews> = object : Parcelable.Creator<ItemReviews> {
            override fun createFromParcel(source: Parcel): ItemReviews = ItemReviews(source)
            override fun newArray(size: Int): Array<ItemReviews?> = arrayOfNulls(size)
        }
    }
}
