/*
 * Describes a brand entry that Gson fills, also accepting region and description as JSON keys, and
 * that Android can pass between components in a Parcel. The Parcel constructor and writeToParcel
 * must handle the six strings in the same order, because a Parcel is read back by position.
 */
package lib.common.datasource.entity.news.shop

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlin.jvm.JvmField

/**
 * value	string	品牌名称
 * logo	string	品牌图片
 * id	string	品牌ID
 * country	string	国家地区code
 */
data class Mall(
    @SerializedName(value = "country", alternate = ["region"])
    val country: String? = null,
    val id: String? = null,
    val logo: String? = null,
    val name: String? = null,
    @SerializedName(value = "value", alternate = ["description"])
    val value: String? = null,
    val type: String? = null
) : Parcelable {
    /**
     * Reads in writeToParcel's order; swapping lines on either side puts values in the wrong
     * properties.
     */
    constructor(source: Parcel) : this(
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(country)
        writeString(id)
        writeString(logo)
        writeString(name)
        writeString(value)
        writeString(type)
    }

    /**
     * Returns 0 because only strings are written and no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Mall> = object : Parcelable.Creator<Mall> {
            override fun createFromParcel(source: Parcel): Mall =
                Mall(source)

            override fun newArray(size: Int):Array<Mall?> = arrayOfNulls(size)
        }
    }
}
