/*
 * Host contract for applying login and personal-data banner configurations; the no-argument
 * overload sets both banners to Gone.
 */
package com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces

interface CheckBannerOwners {
    fun checkBannerConfig() {
        checkBannerConfig(LoginBannerConfig.Gone, PersonalDataBannerConfig.Gone)
    }

    fun checkBannerConfig(
        loginConfig: LoginBannerConfig,
        personalConfig: PersonalDataBannerConfig
    )
}
