/*
 * Writes an option group and its options to a Parcel and reads them back, mirroring ParcelOption
 * so that the two recurse into each other. The field order in writeToParcel must match
 * createFromParcel. Options are written inline through ParcelOption.writeToParcel, preceded by
 * their count. isExpandableOption uses a presence flag, while isExpandedGroup is a plain 0 or 1.
 */
package com.torravio.mcdonaldsbr.model.parcelize

import android.os.Parcel
import android.os.Parcelable
import com.norvevex.mcdonalds.catalog_domain.model.WithIdHierarchy

data class ParcelOptionGroup(
    override val id: String,
    override val parents: List<String>,
    val type: ParcelOptionGroupType,
    val title: String?,
    val min: Int,
    val max: Int,
    val options: List<ParcelOption>,
    val isExpandableOption: Boolean? = null,
    val isExpandedGroup: Boolean = false
): Parcelable, WithIdHierarchy {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel){
            writeString(id)
            writeStringList(parents)
            writeParcelable(type, flags)
            writeString(title)
            writeInt(min)
            writeInt(max)
            writeInt(options.size)
            options.forEach { it.writeToParcel(parcel, flags) }
            // presence flag 1 followed by the value, or a single 0 when null
            writeInt(isExpandableOption?.let {
                // The let block runs before the outer writeInt receives its argument, so the flag
                // 1 lands in the parcel ahead of the value; false therefore yields 1, 0.
                writeInt(1)
                if (isExpandableOption) 1 else 0
            } ?: 0)
            writeInt(if (isExpandedGroup) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ParcelOptionGroup> = object : Parcelable.Creator<ParcelOptionGroup> {

            // isExpandableOption reads a second int only when the first is non-zero, matching the
            // one or two ints the writer emits. min and max are plain ints with no flag.
            override fun createFromParcel(parcel: Parcel): ParcelOptionGroup {
                return ParcelOptionGroup(
                    id = parcel.readString() as String,
                    parents = checkNotNull(parcel.createStringArrayList()),
                    type = parcel.readParcelable(ParcelOptionGroup::class.java.classLoader)!!,
                    title = parcel.readString(),
                    min = parcel.readInt(),
                    max = parcel.readInt(),
                    options = ArrayList<ParcelOption>().apply {
                        val size = parcel.readInt()
                        repeat(size){
                            add(ParcelOption.CREATOR.createFromParcel(parcel))
                        }
                    },
                    isExpandableOption = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    isExpandedGroup = parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<ParcelOptionGroup?> = arrayOfNulls(size)

        }

    }

}
