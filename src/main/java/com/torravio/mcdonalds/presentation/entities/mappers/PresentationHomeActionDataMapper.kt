/*
 * Turns a home action that may be null into a presenter model. A null action or a null field
 * becomes an empty link or false.
 */
package com.torravio.mcdonalds.presentation.entities.mappers

import com.torravio.mcdonalds.domain.entities.home.ActionData
import com.torravio.mcdonalds.presentation.entities.HomeActionPresenter

class PresentationHomeActionDataMapper {

    companion object {
        fun map(homeActionData: ActionData?): HomeActionPresenter {
            val link = homeActionData?.link
            val userId = homeActionData?.isUserId
            val forceRegister = homeActionData?.isForceRegister
            val openWebViewAppInside = homeActionData?.isNativeWebView ?: false

            // The arguments are positional: link, in-app web view flag, force-register flag, then
            // user-id flag. Swapping two flags still compiles.
            return HomeActionPresenter(link.orEmpty(), openWebViewAppInside, forceRegister ?: false, userId ?: false)
        }
    }

}
