/*
 * Writes an option group into an Android Parcel by hand and rebuilds it in
 * CREATOR.createFromParcel, which reads the fields in the exact sequence writeToParcel wrote them.
 * Nested options go inline through ParcelOption's own writer after a count. The nullable
 * expandable flag uses a presence int before its value.
 */
package com.norvevex.mcdonalds.catalog_ui.parcelize

import android.os.Parcel
import android.os.Parcelable
import com.norvevex.mcdonalds.catalog_domain.model.OptionChoiceGroup
import com.norvevex.mcdonalds.catalog_domain.model.WithIdHierarchy

/**
 * Parcelable option group; it and ParcelOption nest each other, so a parcel holds the whole
 * option tree. Field order in writeToParcel is the wire format shared with CREATOR.
 */
data class ParcelOptionGroup(
    override val id: String,
    override val parents: List<String>,
    val type: ParcelOptionGroupType,
    val title: String?,
    val min: Int,
    val max: Int,
    val options: List<ParcelOption>,
    val choiceGroup: OptionChoiceGroup,
    val isExpandableOption: Boolean? = null,
) : Parcelable, WithIdHierarchy {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeStringList(parents)
        parcel.writeParcelable(type, flags)
        parcel.writeString(title)
        parcel.writeInt(min)
        parcel.writeInt(max)
        // The count goes first, then each option is written inline rather than through
        // writeParcelable, so the reader knows how many ParcelOption.CREATOR calls to make. For
        // example, 2 options write the int 2 followed by two option records.
        parcel.writeInt(options.size)
        options.forEach { it.writeToParcel(parcel, flags) }
        // The enum goes by name; valueOf on read throws IllegalArgumentException if the name is
        // not a constant of OptionChoiceGroup.
        parcel.writeString(choiceGroup.name)
        // Three states fit in up to two ints: null writes 0, true writes 1 then 1, and false
        // writes 1 then 0. The reader mirrors this and reads the second int only when the first is
        // nonzero.
        if (isExpandableOption == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isExpandableOption) 1 else 0)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ParcelOptionGroup> {
            // A null read for id or parents falls back to empty, but the type and choiceGroup
            // reads use !! and throw on null.
            override fun createFromParcel(parcel: Parcel): ParcelOptionGroup = ParcelOptionGroup(
                id = parcel.readString().orEmpty(),
                parents = parcel.createStringArrayList().orEmpty(),
                type = parcel.readParcelable(ParcelOptionGroup::class.java.classLoader)!!,
                title = parcel.readString(),
                min = parcel.readInt(),
                max = parcel.readInt(),
                options = List(parcel.readInt()) { ParcelOption.CREATOR.createFromParcel(parcel) },
                choiceGroup = OptionChoiceGroup.valueOf(parcel.readString()!!),
                isExpandableOption = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            )

            override fun newArray(size: Int): Array<ParcelOptionGroup?> = arrayOfNulls(size)
        }
    }
}
