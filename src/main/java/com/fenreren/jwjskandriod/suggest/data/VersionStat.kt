/*
 * Packs the two counts into a Parcel as two ints, and Creator reads them back in the same order;
 * VersionSet writes it after its presence flag.
 */
package com.fenreren.jwjskandriod.suggest.data

import android.os.Parcel
import android.os.Parcelable

/**
 * Counts of one translated version: ul is its likes, uv its readers.
 */
data class VersionStat(
    var ul: Int = 0,
    var uv: Int = 0
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(ul)
        out.writeInt(uv)
    }

    class Creator : Parcelable.Creator<VersionStat> {
        override fun createFromParcel(parcel: Parcel): VersionStat {
            // The first int read is ul, the second uv, matching writeToParcel.
            return VersionStat(parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<VersionStat?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VersionStat> = Creator()
    }
}
