/*
 * Shows a dialog whose web view displays either supplied HTML or a link, driven by
 * WebViewDialogViewModel. newInstance packs the inputs into the arguments Bundle, and initWebView
 * reads them back to send the view model one of two intents. The fragment collects the view
 * model's state and actions, loading the web view from each state and forwarding GetUrlProvided
 * actions to a NavigatorOwner found in the hierarchy. URLs the web view reports through execute go
 * to that same owner.
 */
package com.norvevex.mcdonalds.core_ui.ui.dialogs.dialogs.webview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.norvevex.mcdonalds.core_domain.domain.extensions.orElse
import com.norvevex.mcdonalds.core_domain.domain.extensions.case_
import com.norvevex.mcdonalds.core_domain.domain.extensions.orFalse
import com.norvevex.mcdonalds.core_ui.databinding.FragmentWebviewDialogBinding
import com.norvevex.mcdonalds.core_ui.extensions.addRepeatingJob
import com.norvevex.mcdonalds.core_ui.extensions.onSingleClick
import com.norvevex.mcdonalds.core_ui.ui.base.dialogs.BaseDialogBindingFragment
import com.norvevex.mcdonalds.core_ui.ui.dialogs.dialogs.webview.WebViewDialogViewModel.UiAction
import com.norvevex.mcdonalds.core_ui.ui.dialogs.dialogs.webview.WebViewDialogViewModel.UiIntent
import com.norvevex.mcdonalds.core_ui.ui.dialogs.dialogs.webview.WebViewDialogViewModel.UiState
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.findInHierarchy
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces.NavigatorOwner
import com.norvevex.mcdonalds.core_ui.ui.synthetic.views.OnActionExecuted

class WebViewDialogFragment :
    BaseDialogBindingFragment<FragmentWebviewDialogBinding>(),
    OnActionExecuted {

    private val viewModel by viewModels<WebViewDialogViewModel>()

    override val getBinding: (LayoutInflater, container: ViewGroup?, attach: Boolean) -> FragmentWebviewDialogBinding =
        FragmentWebviewDialogBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // State and action collection are registered separately, so each stream is consumed on its
        // own.
        addRepeatingJob(Lifecycle.State.STARTED) {
            viewModel.state.collect { updateUi(it) }
        }
        addRepeatingJob(Lifecycle.State.STARTED) {
            viewModel.actions.collect { handleAction(it) }
        }
    }

    override fun setupView() {
        initWebView()
        // Registers this fragment as the OnActionExecuted listener, so the web view's URL
        // callbacks reach execute.
        binding.zeusWebView.setOnActionExecuted(this)
        binding.ivBack.onSingleClick {
            dismiss()
        }
    }

    private fun handleAction(action: UiAction) {
        when (action) {
            is UiAction.GetUrlProvided -> action.let {
                getUrlProvided(it.link, it.mcIdNeeded, it.customerTokenNeeded, it.urlProvided)
            }
        }
    }

    private fun getUrlProvided(
        link: String,
        mcIdNeeded: Boolean,
        customerTokenNeeded: Boolean,
        urlProvided: (Pair<String, Map<String, String>>) -> Unit
    ) {
        // If no NavigatorOwner is found, nothing is called and urlProvided is never invoked by
        // this code.
        findInHierarchy<NavigatorOwner>()?.provideUrl(link, mcIdNeeded, customerTokenNeeded, urlProvided)
    }

    private fun initWebView() {
        arguments?.run {
            // Without usable HTML content, the link is loaded instead
            getString(HtmlContent, null)?.takeIf(String::isNotBlank)?.also {
                viewModel.sendIntent(UiIntent.ShowHtmlContent(it))
            }.orElse {
                viewModel.sendIntent(
                    UiIntent.SetupLink(
                        getString(Link).orEmpty(),
                        getBoolean(McIdNeeded),
                        getBoolean(CustomerTokenNeeded)
                    )
                )
            }
        }
    }

    private fun updateUi(state: UiState) = binding.run {
        // The empty-HTML check picks the URL branch; a null url in that branch loads nothing.
        case_(
            state.htmlContent.isNullOrEmpty(),
            { state.url?.run { zeusWebView.loadUrl(this, state.headers) } },
            { state.htmlContent?.run { zeusWebView.loadHtmlContent(this) } }
        )
    }

    /**
     * When no NavigatorOwner is found, the null result goes through orFalse.
     */
    override fun execute(url: String): Boolean = findInHierarchy<NavigatorOwner>()
        ?.dispatchAction(url)
        .orFalse()

    companion object {
        // These keys must match between newInstance and initWebView.
        private const val Link = "LINK"
        private const val HtmlContent = "HTMLCONTENT"
        private const val McIdNeeded = "MCIDNEEDED"
        private const val CustomerTokenNeeded = "CUSTOMERTOKENNEEDED"

        fun newInstance(
            link: String,
            mcIdNeeded: Boolean = false,
            customerTokenNeeded: Boolean = false,
            htmlContent: String? = null
        ) = WebViewDialogFragment().apply {
            arguments = Bundle().apply {
                putString(Link, link)
                putBoolean(McIdNeeded, mcIdNeeded)
                putBoolean(CustomerTokenNeeded, customerTokenNeeded)
                // htmlContent is stored as an empty string when null, rather than being left out.
                putString(HtmlContent, htmlContent.orEmpty())
            }
        }
    }
}
