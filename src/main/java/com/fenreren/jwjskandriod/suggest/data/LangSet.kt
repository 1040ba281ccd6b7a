/*
 * Holds an int key plus three optional strings and lets them travel through an Android Parcel.
 */
package com.fenreren.jwjskandriod.suggest.data

import android.os.Parcel
import android.os.Parcelable

data class LangSet(
    var key: Int = 0,
    var name: String? = null,
    var ul: String? = null,
    var showName: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(key)
        out.writeString(name)
        out.writeString(ul)
        out.writeString(showName)
    }

    class Creator : Parcelable.Creator<LangSet> {
        override fun createFromParcel(parcel: Parcel): LangSet {
            // Fields must be read in the exact order writeToParcel wrote them: key, name, ul,
            // showName.
            return LangSet(parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<LangSet?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LangSet> = Creator()
    }
}
