/*
 * Base activity that applies the locale from LocaleManager to its context and shows a one-button
 * error dialog whose message depends on the failure.
 */
package com.torravio.mcdonaldsbr.di.injectableelements.base

import android.content.Context

import androidx.appcompat.app.AppCompatActivity

import com.torravio.mcdonalds.core.domain.error.Failure
import com.torravio.mcdonalds.core.domain.error.IMFailure
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.ui.dialogs.DialogOneOption
import com.torravio.mcdonaldsbr.utils.LocaleManager

open class BaseActivity : AppCompatActivity() {

  override fun attachBaseContext(base: Context) {
    val newBase = LocaleManager.setLocale(base, baseContext)
    // Falls back to the unmodified context when LocaleManager returns null.
    super.attachBaseContext(newBase ?: base)
  }

  fun showBaseError(error: Failure) {
    // Skips the dialog while the activity is finishing.
    if (isFinishing) return

    // Any failure other than the three matched IMFailure values gets the generic unexpected-error
    // text.
    val message = when {
      error == IMFailure.UserNotActive -> getString(R.string.error_user_deleted)

      error == IMFailure.UserNotFound || error == IMFailure.UserNotMatch -> getString(R.string.error_login_message)

      else -> getString(R.string.error_unexpected)
    }

    val acceptText = getString(R.string.alert_dialog_button_accept)
    DialogOneOption(this, message, acceptText, null).onCreateDialog().show()
  }
}
