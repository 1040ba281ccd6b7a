package com.fenreren.jwjskandriod.suggest.data

import android.os.Parcel
import android.os.Parcelable

/**
 * Parcelable written by hand (the parcelize compiler plugin does not load in the Maven build);
 * every field is nullable and defaults to null.
 */
data class MultiTag(
    var description: String? = null,
    var label: String? = null,
    var key: Int? = null
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(description)
        dest.writeString(label)
        dest.writeValue(key)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<MultiTag> {
        override fun createFromParcel(source: Parcel) =
            MultiTag(source.readString(), source.readString(), source.readValue(Int::class.java.classLoader) as Int?)

        override fun newArray(size: Int): Array<MultiTag?> = arrayOfNulls(size)
    }
}
