/*
 * Declares three user identity type constants: SOCIAL, DATABASE and SOCIAL_DATABASE.
 */
package com.norvevex.mcdonalds.user_ui.change_email

enum class IdentityUserType {
    SOCIAL,
    DATABASE,
    SOCIAL_DATABASE
}
