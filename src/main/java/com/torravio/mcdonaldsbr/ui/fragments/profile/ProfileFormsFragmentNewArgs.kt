/*
 * Holds one required ProfileTypeItem under the key "args" and converts it to and from a Bundle and
 * a SavedStateHandle. Every path chooses its storage by checking the ProfileTypeItem class, not
 * the instance, so Parcelable wins over Serializable. A class with neither interface makes every
 * call throw UnsupportedOperationException. On the way in, a missing key or a null value throws
 * IllegalArgumentException, so a built instance always holds a non-null value.
 */
package com.torravio.mcdonaldsbr.ui.fragments.profile

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import com.norvevex.mcdonalds.user_ui.ui.personal_data.ProfileTypeItem

import java.io.Serializable

data class ProfileFormsFragmentNewArgs(
  val args: ProfileTypeItem
) : NavArgs {
  /**
   * Example: if ProfileTypeItem implements both Parcelable and Serializable, the first test
   * matches and it is written with putParcelable.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(ProfileTypeItem::class.java)) {
      result.putParcelable("args", this.args as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ProfileTypeItem::class.java)) {
      result.putSerializable("args", this.args as Serializable)
    } else {
      // The message mentions Enum, but no branch here handles enums; enums still pass because
      // every Java and Kotlin enum is Serializable.
      throw UnsupportedOperationException(ProfileTypeItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Mirrors toBundle with the same key and the same Parcelable-first order, so
   * fromSavedStateHandle can read back what this writes.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(ProfileTypeItem::class.java)) {
      result.set("args", this.args as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ProfileTypeItem::class.java)) {
      result.set("args", this.args as Serializable)
    } else {
      throw UnsupportedOperationException(ProfileTypeItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ProfileFormsFragmentNewArgs {
      // Sets the class loader so that bundle.get below can unparcel ProfileTypeItem, a class from
      // the app's own loader.
      bundle.setClassLoader(ProfileFormsFragmentNewArgs::class.java.classLoader)
      val __args : ProfileTypeItem?
      if (bundle.containsKey("args")) {
        if (Parcelable::class.java.isAssignableFrom(ProfileTypeItem::class.java) ||
            Serializable::class.java.isAssignableFrom(ProfileTypeItem::class.java)) {
          // A stored value of some other type fails this cast with ClassCastException, not with
          // the IllegalArgumentException below.
          __args = bundle.get("args") as ProfileTypeItem?
        } else {
          throw UnsupportedOperationException(ProfileTypeItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but null is rejected here, separately from a missing key.
        if (__args == null) {
          throw IllegalArgumentException("Argument \"args\" is marked as non-null but was passed a null value.")
        }
      } else {
        // No default value exists, so a Bundle without "args" can never produce an instance.
        throw IllegalArgumentException("Required argument \"args\" is missing and does not have an android:defaultValue")
      }
      return ProfileFormsFragmentNewArgs(__args)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ProfileFormsFragmentNewArgs {
      val __args : ProfileTypeItem?
      if (savedStateHandle.contains("args")) {
        if (Parcelable::class.java.isAssignableFrom(ProfileTypeItem::class.java) ||
            Serializable::class.java.isAssignableFrom(ProfileTypeItem::class.java)) {
          // Relies on SavedStateHandle returning the stored object, so the type check above only
          // decides whether to read or throw.
          __args = savedStateHandle.get<ProfileTypeItem?>("args")
        } else {
          throw UnsupportedOperationException(ProfileTypeItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__args == null) {
          // This message has no trailing period, unlike the Bundle path, so code that matches
          // exception text must allow for both forms.
          throw IllegalArgumentException("Argument \"args\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"args\" is missing and does not have an android:defaultValue")
      }
      return ProfileFormsFragmentNewArgs(__args)
    }
  }
}
