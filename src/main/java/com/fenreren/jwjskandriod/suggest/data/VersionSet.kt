package com.fenreren.jwjskandriod.suggest.data

import android.os.Parcel
import android.os.Parcelable

/**
 * One translated version of a book. Names carry no "is" prefix, so Gson and fastjson write the
 * same keys; status marks the version in use.
 */
data class VersionSet(
    var bookId: String? = null,
    var showName: String? = null,
    var status: Boolean = false,
    var stat: VersionStat? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    // A flag (0 = null, 1 = present) comes before stat, as in Book.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(bookId)
        out.writeString(showName)
        out.writeInt(if (status) 1 else 0)
        stat?.let { out.writeInt(1); it.writeToParcel(out, flags) } ?: out.writeInt(0)
    }

    class Creator : Parcelable.Creator<VersionSet> {
        override fun createFromParcel(parcel: Parcel): VersionSet {
            return VersionSet(
                parcel.readString(), parcel.readString(), parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else VersionStat.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<VersionSet?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VersionSet> = Creator()
    }
}
