/*
 * The three phone validation kinds: Whatsapp, Sms, or None for neither.
 */
package com.norvevex.mcdonalds.user_ui.composables.profile.composables

enum class ProfilePhoneRowValidationType {
    Whatsapp, Sms, None
}
