/*
 * Lets a host receive a LoginBannerConfig state and apply it to its login banner.
 */
package com.torravio.mcdonaldsbr.ui.activities.main.interfaces

interface LoginBannerOwner {

    fun setLoginBannerConfig(state: LoginBannerConfig)
}
