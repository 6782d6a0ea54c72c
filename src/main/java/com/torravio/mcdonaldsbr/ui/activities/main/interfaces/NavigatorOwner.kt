/*
 * Declares the navigation contract a main-screen host offers on top of deeplink handling. It
 * covers routing menu items to fragments or the browser, opening the phone and WhatsApp, tracking
 * the current fragment id, and holding extra info strings. Only signatures and default arguments
 * are defined here.
 */
package com.torravio.mcdonaldsbr.ui.activities.main.interfaces

import android.os.Bundle
import com.torravio.mcdonaldsbr.R
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces.DeeplinkNavigatorOwner
import com.norvevex.mcdonalds.core_domain.models.menu.AppMenuItem

interface NavigatorOwner: DeeplinkNavigatorOwner {
    fun navigateMenuItem(appMenuItem: AppMenuItem)
    fun navigateToFragment(fragmentId: Int, appMenuItem: AppMenuItem? = null)
    fun getMoreInfoString(removeExtra: Boolean = true): String
    fun getAdditionalInfo(removeExtra: Boolean = true): String
    fun removeMoreInfoExtra()
    fun setAdditionalInfo(additionalInfo: String)
    fun openPhone(phoneNumber: String)
    fun setCurrentFragmentId(id: Int)
    fun getCurrentFragmentId(): Int
    fun openLinkInBrowser(appMenuItem: AppMenuItem, headers: Bundle? = null, navigateToHome: Boolean = true)
    fun openWhatsApp(whatsAppUrl: String)
    fun showLoginDialog(appMenuItem: AppMenuItem, fragmentId: Int = R.id.homeFragment)
    fun showWhatsappVerification(whatsAppUrl: String = "")
    /**
     * Every parameter is optional. A call with no arguments passes false for each flag and a
     * completion callback that does nothing.
     */
    fun retrieveMenus(
        fromScheme: Boolean = false,
        forceUpdate: Boolean = false,
        refreshMenu: Boolean = false,
        onRetrieveMenusFinished: () -> Unit = {}
    )
}
