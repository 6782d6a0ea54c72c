/*
 * Base activity that forces light mode at creation and turns a failure into a one-button dialog:
 * UserNotActive shows the deleted-user text, UserNotFound or UserNotMatch the login message, any
 * other failure the unexpected-error text.
 */
package com.torravio.mcdonaldsbr.di_old.injectableelements.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import com.torravio.mcdonalds.core.domain.error.Failure
import com.torravio.mcdonalds.core.domain.error.IMFailure
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.oldApp.dialogs.DialogOneOption

open class BaseActivity : AppCompatActivity() {

    fun showBaseError(error: Failure) {
        // A finishing activity gets no dialog.
        if (isFinishing) return
        val message = when (error) {
            IMFailure.UserNotActive -> getString(R.string.error_user_deleted)
            IMFailure.UserNotFound, IMFailure.UserNotMatch -> getString(R.string.error_login_message)
            else -> getString(R.string.error_unexpected)
        }
        DialogOneOption(this, message, getString(R.string.alert_dialog_button_accept), null).onCreateDialog().show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the mode is in effect while the activity is created.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        super.onCreate(savedInstanceState)
    }
}
