/*
 * Drives a web-view section screen. Once the view is attached, the presenter asks it to set up its
 * UI, and loadWebviewAreaData decides what to open. For an active section it fetches the user,
 * then the tokens, and only when both succeed does it build the URL and headers and hand them to
 * the view. An inactive section sends the view back home.
 */
package com.torravio.mcdonalds.presentation.modules.main.webviewarea

import com.torravio.mcdonalds.core.domain.entities.user.DynamicSection
import com.torravio.mcdonalds.core.domain.usecase.configuration.RetrieveTokensUseCase
import com.torravio.mcdonalds.core.domain.usecase.user.RetrieveUserUseCase
import com.torravio.mcdonalds.core.presentation.BasePresenter
import com.torravio.mcdonalds.presentation.utils.formHeadersWebview
import com.torravio.mcdonalds.presentation.utils.formUrlWithZeusQuery
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class WebviewAreaPresenter @Inject constructor(
    private val retrieveTokensUseCase: RetrieveTokensUseCase,
    private val userUseCase: RetrieveUserUseCase
) : BasePresenter<WebviewAreaView>() {

    override fun onViewAttached() {
        view?.initUi()
    }

    fun loadWebviewAreaData(webviewArea: DynamicSection): Job {
        // Launching on the main dispatcher keeps the view calls on the UI thread, and the returned
        // Job lets the caller cancel the work.
        return GlobalScope.launch(Dispatchers.Main) {
            if (webviewArea.isActive) {
                userUseCase.run {
                    // Tokens are requested only inside the user callback, so a failed user lookup
                    // skips the token fetch and the view gets no call.
                    execute { results ->
                        results.map { userResult ->
                            retrieveTokensUseCase.run {
                                execute { tokensResult ->
                                    tokensResult.map {
                                        view?.trackAnalyticsEvent(webviewArea.link)
                                        val url = formUrlWithZeusQuery(webviewArea.link, webviewArea.isMcId, userResult.mcId)
                                        val headers = formHeadersWebview(webviewArea.isUserId, it.customerAccessTokenMcDonalds)
                                        // When isNativeWebView is true the page goes to
                                        // initExternalBrowser rather than the in-app webview.
                                        if (webviewArea.isNativeWebView) {
                                            view?.initExternalBrowser(url, headers)
                                        } else {
                                            view?.loadWebview(url, headers)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                view?.goToHomeSection()
            }
        }
    }
}
