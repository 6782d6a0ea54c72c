/*
 * Wires the web view's link callback to the NavigatorOwner and, while the view is started,
 * collects the view model's state and actions. State drives loading, and loadedUrl guards it so
 * each distinct url loads once. Actions go to home navigation, the authentication screen or the
 * login/register alert. The link is read from the NavigatorOwner and sent as SetupLink only when
 * no saved state exists.
 */
package com.torravio.mcdonaldsbr.ui.fragments.webview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.extensions.safeNavigateTo
import com.norvevex.mcdonalds.core_ui.extensions.addRepeatingJob
import com.norvevex.mcdonalds.core_ui.ui.dialogs.managers.DialogManager
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.findInHierarchy
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces.NavigatorOwner
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces.ShowMessageDispatcherOwner
import com.norvevex.mcdonalds.core_ui.ui.synthetic.views.OnActionExecuted
import com.norvevex.mcdonalds.core_ui.ui.synthetic.views.ZeusWebView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Shows the link a deep link or menu item opened (the main screen's additional info) in the web
 * view; links the page opens go to the app's action dispatcher first.
 */
@AndroidEntryPoint
class WebViewFragment : Hilt_WebViewFragment() {

    @Inject
    lateinit var dialogManager: DialogManager

    private val viewModel: WebViewViewModel by viewModels()

    /** The url last handed to the web view, so a re-emitted state does not reload the page. */
    private var loadedUrl: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_web_view, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view is new, so its web view has loaded nothing. Without this reset, a recreated
        // view would skip the url the view model still holds.
        loadedUrl = null
        val webView = view.findViewById<ZeusWebView>(R.id.zeusWebView)
        webView.toolbarVisibility(false)
        webView.setOnActionExecuted(object : OnActionExecuted {
            // False when no NavigatorOwner is found or when it did not handle the url.
            override fun execute(url: String): Boolean =
                findInHierarchy<NavigatorOwner>()?.dispatchAction(url) ?: false
        })
        // Tied to the view's lifecycle so collection stops with the view and never reaches a
        // destroyed web view.
        viewLifecycleOwner.addRepeatingJob(Lifecycle.State.STARTED) {
            // Null urls and the url already loaded are skipped, so a state that changes only the
            // headers does not reload. For example, url A followed by A with new headers loads
            // once.
            viewModel.state.collect { state ->
                state.url?.takeIf { it != loadedUrl }?.let { url ->
                    loadedUrl = url
                    webView.loadUrl(url, state.headers)
                }
            }
        }
        viewLifecycleOwner.addRepeatingJob(Lifecycle.State.STARTED) {
            viewModel.actions.collect { action ->
                when (action) {
                    WebViewContract.UiAction.GoHome -> safeNavigateTo(R.id.homeFragment)
                    WebViewContract.UiAction.GoLogin -> findInHierarchy<ShowMessageDispatcherOwner>()?.showAuthentication()
                    is WebViewContract.UiAction.ShowAnonymousAlert ->
                        dialogManager.showLoginRegisterAlert(onConfirm = action.onConfirm, onCancel = action.onCancel)
                }
            }
        }
        if (savedInstanceState == null) {
            // Blank or missing info sends nothing. With forceRegister false, setupLink never shows
            // the anonymous alert.
            findInHierarchy<NavigatorOwner>()?.getAdditionalInfo()?.takeIf { it.isNotBlank() }?.let { link ->
                viewModel.sendIntent(
                    WebViewContract.UiIntent.SetupLink(
                        link = link,
                        forceRegister = false,
                        mcIdNeeded = false,
                        customerTokenNeeded = false
                    )
                )
            }
        }
    }
}
