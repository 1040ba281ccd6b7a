/*
 * Carries a book's tag name, id and status flag through Parcels; writeToParcel writes the fields
 * and Creator reads them back field by field in the same order.
 */
package com.fenreren.jwjskandriod.suggest.data

import android.os.Parcel
import android.os.Parcelable

/**
 * A book's tag, carried inside Book through Parcels. fastjson reads isStatus from "status".
 */
data class TagX(
    var name: String? = null,
    var tagId: String? = null,
    var isStatus: Boolean? = false
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(tagId)
        // writeValue keeps a null status apart from false, which a plain boolean write could not.
        out.writeValue(isStatus)
    }

    class Creator : Parcelable.Creator<TagX> {
        override fun createFromParcel(parcel: Parcel): TagX {
            // Reads in the order written: name, tagId, then status.
            return TagX(parcel.readString(), parcel.readString(), parcel.readValue(Boolean::class.java.classLoader) as Boolean?)
        }

        override fun newArray(size: Int): Array<TagX?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TagX> = Creator()
    }
}
