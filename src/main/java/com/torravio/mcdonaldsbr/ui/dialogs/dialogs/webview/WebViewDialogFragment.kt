/*
 * Shows a dialog that loads a web page. The factory packs a link and two flags into the fragment
 * arguments, and setupView passes them to the view model as a SetupLink intent. Each state the
 * view model emits is then loaded into the web view along with its headers. The back button
 * dismisses the dialog.
 */
package com.torravio.mcdonaldsbr.ui.dialogs.dialogs.webview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.torravio.mcdonaldsbr.databinding.FragmentWebviewDialogBinding
import com.norvevex.mcdonalds.core_ui.extensions.addRepeatingJob
import com.norvevex.mcdonalds.core_ui.extensions.onSingleClick
import com.norvevex.mcdonalds.core_ui.ui.base.dialogs.BaseDialogBindingFragment

class WebViewDialogFragment :
    BaseDialogBindingFragment<FragmentWebviewDialogBinding>() {

    override val getBinding: (LayoutInflater, ViewGroup?, Boolean) -> FragmentWebviewDialogBinding get() = FragmentWebviewDialogBinding::inflate

    private val viewModel: WebViewDialogViewModel by viewModels()

    companion object {
        private const val Link = "LINK"
        private const val McIdNeeded = "MCIDNEEDED"
        private const val CustomerTokenNeeded = "CUSTOMERTOKENNEEDED"
        // The values go into the arguments bundle rather than fields, so they survive the fragment
        // being recreated. Both flags default to false.
        fun newInstance(
            link: String,
            mcIdNeeded: Boolean = false,
            customerTokenNeeded: Boolean = false
        ): WebViewDialogFragment {
            return WebViewDialogFragment().apply {
                arguments = bundleOf(
                    Link to link,
                    McIdNeeded to mcIdNeeded,
                    CustomerTokenNeeded to customerTokenNeeded
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addRepeatingJob(Lifecycle.State.STARTED) {
            viewModel.state.collect {
                updateUi(it)
            }
        }
    }

    override fun setupView() {
        initWebView()
        with(binding.ivBack) {
            onSingleClick {
                dismiss()
            }
        }
    }

    private fun initWebView() {
        // If the fragment was created without arguments, no intent is sent.
        arguments?.let {
            // A missing link becomes an empty string, and Bundle.getBoolean returns false for an
            // absent flag.
            viewModel.sendIntent(
                WebViewDialogViewModel.UiIntent.SetupLink(
                    it.getString(Link) ?: "",
                    it.getBoolean(McIdNeeded),
                    it.getBoolean(CustomerTokenNeeded)
                )
            )
        }
    }

    private fun updateUi(state: WebViewDialogViewModel.UiState) {
        // A null url is loaded as an empty string.
        binding.zeusWebView.loadUrl(state.url ?: "", state.headers)
    }
}
