/*
 * Names the two opt-in checks, one for marketing and one for policy terms.
 */
package com.norvevex.mcdonalds.user_ui.enrollment.sign_up.model

enum class SignUpCheckOptIn {
    Marketing,
    PolicyTerms
}
