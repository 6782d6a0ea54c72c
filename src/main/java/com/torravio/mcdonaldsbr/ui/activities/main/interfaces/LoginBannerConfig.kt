/*
 * Three display states for a login banner, applied through LoginBannerOwner.
 */
package com.torravio.mcdonaldsbr.ui.activities.main.interfaces

enum class LoginBannerConfig {
    Visible, Cart, Gone
}
