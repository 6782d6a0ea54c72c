/*
 * Enumerates three validation kinds for a profile phone row, with None meaning no validation.
 */
package com.norvevex.mcdonalds.user_ui.old_ui.profile.composables

enum class ProfilePhoneRowValidationType {
    Whatsapp,
    Sms,
    None
}
