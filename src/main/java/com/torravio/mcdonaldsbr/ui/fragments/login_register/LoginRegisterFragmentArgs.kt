/*
 * Holds the two login-register navigation arguments and converts them to and from a Bundle or a
 * SavedStateHandle. Every method uses the same string keys, so renaming a key in one method breaks
 * the round trip. When a key is missing, the readers use the constructor defaults: null for
 * deepLinkAnonymousUser and true for anonymousUserAllowed.
 */
package com.torravio.mcdonaldsbr.ui.fragments.login_register

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class LoginRegisterFragmentArgs(
  val deepLinkAnonymousUser: String? = null,
  val anonymousUserAllowed: Boolean = true
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("deepLinkAnonymousUser", this.deepLinkAnonymousUser)
    result.putBoolean("anonymousUserAllowed", this.anonymousUserAllowed)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("deepLinkAnonymousUser", this.deepLinkAnonymousUser)
    result.set("anonymousUserAllowed", this.anonymousUserAllowed)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): LoginRegisterFragmentArgs {
      // Sets this class's loader on the bundle before any value is read from it.
      bundle.setClassLoader(LoginRegisterFragmentArgs::class.java.classLoader)
      val __deepLinkAnonymousUser : String?
      if (bundle.containsKey("deepLinkAnonymousUser")) {
        __deepLinkAnonymousUser = bundle.getString("deepLinkAnonymousUser")
      } else {
        __deepLinkAnonymousUser = null
      }
      val __anonymousUserAllowed : Boolean
      // A missing key gives true, matching the constructor default; a present key is read with
      // getBoolean.
      if (bundle.containsKey("anonymousUserAllowed")) {
        __anonymousUserAllowed = bundle.getBoolean("anonymousUserAllowed")
      } else {
        __anonymousUserAllowed = true
      }
      return LoginRegisterFragmentArgs(__deepLinkAnonymousUser, __anonymousUserAllowed)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LoginRegisterFragmentArgs {
      val __deepLinkAnonymousUser : String?
      if (savedStateHandle.contains("deepLinkAnonymousUser")) {
        __deepLinkAnonymousUser = savedStateHandle.get<String?>("deepLinkAnonymousUser")
      } else {
        __deepLinkAnonymousUser = null
      }
      // Nullable here because a SavedStateHandle can store null under a present key, which is
      // checked below.
      val __anonymousUserAllowed : Boolean?
      if (savedStateHandle.contains("anonymousUserAllowed")) {
        __anonymousUserAllowed = savedStateHandle.get<Boolean?>("anonymousUserAllowed")
        // A present but null value raises IllegalArgumentException instead of falling back to the
        // default true.
        if (__anonymousUserAllowed == null) {
          throw IllegalArgumentException("Argument \"anonymousUserAllowed\" of type boolean does not support null values")
        }
      } else {
        __anonymousUserAllowed = true
      }
      return LoginRegisterFragmentArgs(__deepLinkAnonymousUser, __anonymousUserAllowed)
    }
  }
}
