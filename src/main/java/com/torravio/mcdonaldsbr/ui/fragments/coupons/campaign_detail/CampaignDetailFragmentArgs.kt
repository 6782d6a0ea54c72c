/*
 * Carries the one required navigation argument, a CampaignDetailParcel stored under the key
 * "args", between a typed value and a Bundle or a SavedStateHandle. toBundle and
 * toSavedStateHandle write the argument, and fromBundle and fromSavedStateHandle read it back. The
 * readers reject a missing key or a null value with IllegalArgumentException. Every method checks
 * at runtime whether the parcel class is Parcelable or Serializable, uses the matching store call,
 * and throws UnsupportedOperationException if the class is neither. Writers and readers must use
 * the same key string, or a round trip fails with a missing-argument error.
 */
package com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_detail

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.torravio.mcdonaldsbr.model.parcelize.CampaignDetailParcel
import java.io.Serializable

data class CampaignDetailFragmentArgs(val args: CampaignDetailParcel) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    @SuppressWarnings("unchecked")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested before Serializable, so a class that implements both is stored
        // through putParcelable.
        if (Parcelable::class.java.isAssignableFrom(CampaignDetailParcel::class.java)) {
            result.putParcelable("args", this.args as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CampaignDetailParcel::class.java)) {
            result.putSerializable("args", this.args as Serializable)
        } else {
            throw UnsupportedOperationException(CampaignDetailParcel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    @SuppressWarnings("unchecked")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(CampaignDetailParcel::class.java)) {
            result.set("args", this.args as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CampaignDetailParcel::class.java)) {
            result.set("args", this.args as Serializable)
        } else {
            throw UnsupportedOperationException(CampaignDetailParcel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CampaignDetailFragmentArgs {
            // Sets the bundle's class loader so the custom parcel class can be resolved when the
            // entry is unparcelled.
            bundle.classLoader = CampaignDetailFragmentArgs::class.java.classLoader
            val __args : CampaignDetailParcel?
            if (bundle.containsKey("args")) {
                if (Parcelable::class.java.isAssignableFrom(CampaignDetailParcel::class.java) ||
                        Serializable::class.java.isAssignableFrom(CampaignDetailParcel::class.java)) {
                    // The nullable cast lets a key that is present but holds null reach the null
                    // check below. A value of some other type fails here with ClassCastException.
                    __args = bundle.get("args") as CampaignDetailParcel?
                } else {
                    throw UnsupportedOperationException(CampaignDetailParcel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__args == null) {
                    throw IllegalArgumentException("Argument \"args\" is marked as non-null but was passed a null value.")
                }
            } else {
                // A missing key is an error because the argument has no default value to fall back
                // on.
                throw IllegalArgumentException("Required argument \"args\" is missing and does not have an android:defaultValue")
            }
            return CampaignDetailFragmentArgs(__args)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                CampaignDetailFragmentArgs {
            val __args : CampaignDetailParcel?
            if (savedStateHandle.contains("args")) {
                if (Parcelable::class.java.isAssignableFrom(CampaignDetailParcel::class.java) ||
                        Serializable::class.java.isAssignableFrom(CampaignDetailParcel::class.java)) {
                    __args = savedStateHandle.get<CampaignDetailParcel?>("args")
                } else {
                    throw UnsupportedOperationException(CampaignDetailParcel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__args == null) {
                    throw IllegalArgumentException("Argument \"args\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"args\" is missing and does not have an android:defaultValue")
            }
            return CampaignDetailFragmentArgs(__args)
        }
    }
}
