/*
 * Two-state visibility setting for the login banner, passed to
 * CheckBannerOwners.checkBannerConfig.
 */
package com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces

enum class LoginBannerConfig { Visible, Gone }
