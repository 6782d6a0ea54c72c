package com.torravio.mcdonaldsbr.ui.fragments.login_register.reset_password

import android.os.Parcelable
import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString
import kotlinx.parcelize.Parcelize

/**
 * The reset-password screen's navigation argument: the e-mail to start with (empty when none).
 */
@Parcelize
data class ResetPasswordArgs(val email: String = emptyString()) : Parcelable
