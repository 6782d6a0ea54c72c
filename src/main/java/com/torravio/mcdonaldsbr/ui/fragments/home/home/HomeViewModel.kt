package com.torravio.mcdonaldsbr.ui.fragments.home.home

import com.norvevex.mcdonalds.home_domain.home.banner.BannerBackend
import com.norvevex.mcdonalds.menu_domain.items.BackendAppMenuItem

/**
 * Copies the banner code and every action flag one to one into a menu item, so banners take the
 * same navigation path as menu entries.
 */
internal fun BannerBackend.toMenuItem(): BackendAppMenuItem = BackendAppMenuItem(
    name = this.code,
    forceRegister = this.action.forceRegister,
    nativeWebView = this.action.nativeWebView,
    link = this.action.link,
    customTab = this.action.customTab,
    mcdID = this.action.mcdID,
    totp = this.action.totp,
    userID = this.action.userID,
    quitApp = this.action.quitApp,
    maxBright = this.action.maxBright
)
