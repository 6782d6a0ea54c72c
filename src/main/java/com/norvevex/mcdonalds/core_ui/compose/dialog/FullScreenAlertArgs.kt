/*
 * Carries a full-screen alert's content and button callbacks, and moves it through a Parcel by
 * hand-written code. writeToParcel writes fields in declaration order, and the private Parcel
 * constructor reads them back in that same order, so the two must change together. Nullable ints
 * and nested Parcelables get a presence flag first. The CREATOR field exposes the Creator so
 * Android can rebuild instances.
 */
package com.norvevex.mcdonalds.core_ui.compose.dialog

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.norvevex.mcdonalds.core_ui.compose.commons.base.alert.TopToastAlertConfig
import com.norvevex.mcdonalds.core_ui.compose.widgets.buttons.CloseIconState
import java.io.Serializable
import kotlinx.parcelize.parcelableCreator

data class FullScreenAlertArgs(
    @DrawableRes val icon: Int,
    @DimenRes val iconSize: Int? = null,
    @StringRes val title: Int,
    val description: String,
    @StringRes val yellowButtonText: Int,
    @StringRes val whiteButtonText: Int? = null,
    val toastAlertConfig: TopToastAlertConfig? = null,
    val closeIcon: CloseIconState = CloseIconState.BLACK_CROSS,
    val isCloseIconVisible: Boolean = true,
    val topModalAlertArgs: TopModalAlertArgs?,
    val yellowCallback: (() -> Unit)? = null,
    val whiteCallback: (() -> Unit)? = null,
    val onDismissCallback: (() -> Unit)? = null,
) : Parcelable {
    /**
     * Each argument takes the next values from the parcel, so reordering arguments would misread
     * every later field.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let {
            if (it == 0) {
                null
            } else {
                // The nested config is read by its own creator, starting at the current parcel
                // position.
                parcelableCreator<TopToastAlertConfig>().createFromParcel(parcel)
            }
        },
        parcelableCreator<CloseIconState>().createFromParcel(parcel),
        parcel.readInt() != 0, // isCloseIconVisible
        parcel.readInt().let {
            if (it != 0) {
                parcelableCreator<TopModalAlertArgs>().createFromParcel(parcel)
            } else {
                null
            }
        },
        parcel.readSerializable() as (() -> Unit)?,
        parcel.readSerializable() as (() -> Unit)?,
        parcel.readSerializable() as (() -> Unit)?
    )

    /**
     * Example: iconSize = null writes a single 0, while iconSize = 5 writes 1 then 5, which
     * matches the flag check in the constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(icon)
        if (iconSize == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(iconSize)
        }
        parcel.writeInt(title)
        parcel.writeString(description)
        parcel.writeInt(yellowButtonText)
        if (whiteButtonText == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(whiteButtonText)
        }
        if (toastAlertConfig == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            toastAlertConfig.writeToParcel(parcel, flags)
        }
        closeIcon.writeToParcel(parcel, flags)
        // Stored as 1 or 0; the constructor treats any nonzero value as true.
        parcel.writeInt(if (isCloseIconVisible) 1 else 0)

        if (topModalAlertArgs == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            topModalAlertArgs.writeToParcel(parcel, flags)
        }

        // The callbacks go in as Serializable values, each possibly null, and the constructor
        // reads them back with readSerializable in this order.
        parcel.writeSerializable(yellowCallback as Serializable?)
        parcel.writeSerializable(whiteCallback as Serializable?)
        parcel.writeSerializable(onDismissCallback as Serializable?)
    }

    /**
     * Returning 0 declares no special objects, such as file descriptors, in the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Builds instances through the private Parcel constructor; newArray returns an all-null array
     * of the requested size.
     */
    class Creator : Parcelable.Creator<FullScreenAlertArgs> {
        override fun createFromParcel(parcel: Parcel): FullScreenAlertArgs {
            return FullScreenAlertArgs(parcel)
        }

        override fun newArray(size: Int): Array<FullScreenAlertArgs?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FullScreenAlertArgs> = Creator()
    }
}
