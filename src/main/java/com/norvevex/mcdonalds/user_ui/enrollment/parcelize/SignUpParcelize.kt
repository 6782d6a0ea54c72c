/*
 * Carries the sign-up type and optional customer data, which defaults to null, as a Parcelable
 * that the Parcelize plugin generates.
 */
package com.norvevex.mcdonalds.user_ui.enrollment.parcelize

import android.os.Parcelable
import com.norvevex.mcdonalds.core_domain.login.DataType
import com.norvevex.mcdonalds.user_domain.signin_signup.CustomerDataIm
import kotlinx.parcelize.Parcelize

@Parcelize
class SignUpParcelize(
    val signUpType: DataType,
    val customerDataIm: CustomerDataIm? = null
) : Parcelable
