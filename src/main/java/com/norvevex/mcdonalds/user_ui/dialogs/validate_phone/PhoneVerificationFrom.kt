/*
 * Entry points into verification; getPhoneVerificationStep maps each to a starting step.
 */
package com.norvevex.mcdonalds.user_ui.dialogs.validate_phone

enum class PhoneVerificationFrom {
    CartPhone,
    ProfilePhone,
    CartEmail,
    SignUpPhone
}
