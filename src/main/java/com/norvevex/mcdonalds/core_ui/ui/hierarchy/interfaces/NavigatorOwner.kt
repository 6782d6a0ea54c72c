/*
 * Declares the navigation contract a host provides on top of DeeplinkNavigatorOwner, with a
 * mutable current fragment id. It covers moving by fragment id, NavDirections or menu item, and
 * opening browsers, WhatsApp, Salesforce chat, phone and schemes. It also reads and removes extra
 * string values. URL building returns nothing directly; the result comes back only through a
 * callback.
 */
package com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces

import android.os.Bundle
import androidx.navigation.NavDirections
import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString
import com.norvevex.mcdonalds.core_domain.models.menu.AppMenuItem
import com.norvevex.mcdonalds.core_ui.compose.widgets.help.ChatSupportUi

interface NavigatorOwner : DeeplinkNavigatorOwner {
    var currentFragmentId: Int

    fun navigateToDirection(direction: NavDirections)

    fun navigateToFragment(fragmentId: Int, appMenuItem: AppMenuItem? = null)

    /**
     * The result arrives through onUrlProviding as a Pair of a string and a string-to-string map,
     * not as a return value.
     */
    fun provideUrl(
        link: String,
        mcIdNeeded: Boolean,
        customerTokenNeeded: Boolean,
        onUrlProviding: (link: Pair<String, Map<String, String>>) -> Unit
    )

    fun navigateMenuItem(appMenuItem: AppMenuItem)

    fun openLinkInBrowser(
        appMenuItem: AppMenuItem,
        headers: Bundle? = null,
        navigateToHome: Boolean = true
    )

    fun openWhatsApp(whatsAppUrl: String)

    fun openSalesforce(chatSupport: ChatSupportUi)

    fun openPhone(phoneNumber: String)

    fun dispatchAction(url: String): Boolean

    fun showWhatsappVerification(whatsAppUrl: String = emptyString(), showAlways: Boolean = true)

    fun retrieveMenus(forceUpdate: Boolean = false, onRetrieveMenusFinished: () -> Unit = {})

    fun setAdditionalInfo(additionalInfo: String)

    fun getAdditionalInfo(removeExtra: Boolean = true): String

    fun removeAdditionalInfo()

    fun getMoreInfoExtra(removeExtra: Boolean = true): String

    fun removeMoreInfoExtra()

    fun showLoginDialog(appMenuItem: AppMenuItem, fragmentId: Int)

    fun openScheme(appMenuItem: AppMenuItem)
}
