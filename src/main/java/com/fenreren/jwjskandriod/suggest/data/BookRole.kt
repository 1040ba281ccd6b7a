/*
 * Carries three role strings through Android Parcels with hand-written Parcelable code, so writing
 * and reading must use the same field order.
 */
package com.fenreren.jwjskandriod.suggest.data

import android.os.Parcel
import android.os.Parcelable

data class BookRole(
    var costar: String? = null,
    var other: String? = null,
    var protagonist: String? = null
) : Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(costar)
        out.writeString(other)
        out.writeString(protagonist)
    }

    companion object CREATOR : Parcelable.Creator<BookRole> {
        /**
         * Reads the strings back in the written order (costar, other, protagonist), matching the
         * constructor's parameter order; changing either side swaps values silently.
         */
        override fun createFromParcel(parcel: Parcel): BookRole {
            return BookRole(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<BookRole?> {
            return arrayOfNulls(size)
        }
    }
}
