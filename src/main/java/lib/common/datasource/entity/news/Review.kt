/*
 * Holds one review as the server sends it; reported is the only field that can change after it
 * arrives.
 */
package lib.common.datasource.entity.news

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import lib.common.datasource.entity.news.item.Attribute

/**
 * One customer review. id -666 marks a placeholder row. Parcelled as its JSON.
 */
data class Review(
    val id: Int? = null,
    val sign: String? = null,
    val userName: String? = null,
    val userAvatar: String? = null,
    val region: String? = null,
    val content: String? = null,
    val score: Float? = null,
    val timestampFormat: String? = null,
    val attributes: List<Attribute>? = null,
    val images: List<String>? = null,
    var reported: Boolean? = null
) : Parcelable {

    override fun describeContents() = 0

    /**
     * The whole review, nested attributes included, goes as one JSON string, so a new field needs
     * no extra parcel code.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(Gson().toJson(this))

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Review> = object : Parcelable.Creator<Review> {
            // Gson fills the fields from that string by reflection, so a field missing from the
            // JSON comes back null.
            override fun createFromParcel(source: Parcel): Review = Gson().fromJson(source.readString(), Review::class.java)
            override fun newArray(size: Int): Array<Review?> = arrayOfNulls(size)
        }
    }
}
