/*
 * Carries the pickup map screen's optional ParcelPoint as navigation arguments. toBundle and
 * toSavedStateHandle write it under the key "args", and fromBundle and fromSavedStateHandle read
 * it back from that key, so the key must match in all four. Whether the value goes in as
 * Parcelable or Serializable is decided at runtime from the ParcelPoint class. A missing key reads
 * back as null, which matches the constructor default.
 */
package com.norvevex.mcdonalds.restaurants_ui.api.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.norvevex.mcdonalds.core_ui.ui.parcelize.ParcelPoint
import java.io.Serializable

data class PickUpMapFragmentArgs(
    val args: com.norvevex.mcdonalds.core_ui.ui.parcelize.ParcelPoint? = null
) : NavArgs {
    fun toBundle(): android.os.Bundle {
        val __result = android.os.Bundle()
        // Parcelable is checked first, so a class implementing both interfaces is stored as
        // Parcelable. If it implements neither, the bundle comes back with no "args" entry.
        if (Parcelable::class.java.isAssignableFrom(
                com.norvevex.mcdonalds.core_ui.ui.parcelize.ParcelPoint::class.java
            )
        ) {
            // A null args is still written under the key, so containsKey finds it and reading
            // returns null.
            __result.putParcelable("args", this.args as Parcelable?)
        } else if (java.io.Serializable::class.java.isAssignableFrom(
                com.norvevex.mcdonalds.core_ui.ui.parcelize.ParcelPoint::class.java
            )
        ) {
            __result.putSerializable("args", this.args as java.io.Serializable?)
        }
        return __result
    }

    fun toSavedStateHandle(): androidx.lifecycle.SavedStateHandle {
        val __result = androidx.lifecycle.SavedStateHandle()
        // Uses the same type dispatch as toBundle, with the handle's set in place of the typed put
        // calls.
        if (Parcelable::class.java.isAssignableFrom(
                com.norvevex.mcdonalds.core_ui.ui.parcelize.ParcelPoint::class.java
            )
        ) {
            __result.set("args", this.args as Parcelable?)
        } else if (java.io.Serializable::class.java.isAssignableFrom(
                com.norvevex.mcdonalds.core_ui.ui.parcelize.ParcelPoint::class.java
            )
        ) {
            __result.set("args", this.args as java.io.Serializable?)
        }
        return __result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PickUpMapFragmentArgs {
            // Setting the class loader lets the bundle load ParcelPoint with this class's loader
            // when it is unparceled.
            bundle.classLoader = PickUpMapFragmentArgs::class.java.classLoader
            val __args = if (bundle.containsKey("args")) {
                if (Parcelable::class.java.isAssignableFrom(com.norvevex.mcdonalds.core_ui.ui.parcelize.ParcelPoint::class.java) ||
                    Serializable::class.java.isAssignableFrom(com.norvevex.mcdonalds.core_ui.ui.parcelize.ParcelPoint::class.java)
                ) {
                    // The nullable cast lets a stored null become null args, while a stored value
                    // of another type throws ClassCastException.
                    bundle.get("args") as com.norvevex.mcdonalds.core_ui.ui.parcelize.ParcelPoint?
                } else {
                    // Reached only when ParcelPoint implements neither interface.
                    throw UnsupportedOperationException(
                        com.norvevex.mcdonalds.core_ui.ui.parcelize.ParcelPoint::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                null
            }
            return PickUpMapFragmentArgs(args = __args)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PickUpMapFragmentArgs {
            // Unlike fromBundle, this method sets no class loader before reading.
            val __args = if (savedStateHandle.contains("args")) {
                if (Parcelable::class.java.isAssignableFrom(com.norvevex.mcdonalds.core_ui.ui.parcelize.ParcelPoint::class.java) ||
                    Serializable::class.java.isAssignableFrom(com.norvevex.mcdonalds.core_ui.ui.parcelize.ParcelPoint::class.java)
                ) {
                    savedStateHandle.get<com.norvevex.mcdonalds.core_ui.ui.parcelize.ParcelPoint?>("args")
                } else {
                    throw UnsupportedOperationException(
                        com.norvevex.mcdonalds.core_ui.ui.parcelize.ParcelPoint::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                // An absent key gives null, the same as the constructor default.
                null
            }
            return PickUpMapFragmentArgs(args = __args)
        }
    }
}
