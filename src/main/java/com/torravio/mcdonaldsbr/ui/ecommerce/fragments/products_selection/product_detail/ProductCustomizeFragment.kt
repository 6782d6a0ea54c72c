/*
 * Shows a product customization list and turns the list's quantity and option callbacks, plus the
 * confirm and cancel buttons, into intents sent to ProductCustomizeViewModel. The view model's
 * state stream drives the loading overlay, the toolbar title and the list items. Its one-shot
 * actions close the screen, or hand the customized product back as a fragment result before
 * popping the back stack. A load is requested only when the view is first created, not when it is
 * restored.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.torravio.mcdonaldsbr.databinding.FragmentProductCustomizeBinding
import com.torravio.mcdonaldsbr.extensions.addRepeatingJob
import com.torravio.mcdonaldsbr.extensions.findInHierarchy
import com.torravio.mcdonaldsbr.ui.activities.main.interfaces.LoadingOverlay
import com.torravio.mcdonaldsbr.ui.activities.main.interfaces.WindowBarsConfig
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.ProductCustomizeViewModel.UiAction
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.ProductCustomizeViewModel.UiIntent
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.ProductCustomizeViewModel.UiState
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.epoxy.ProductCustomizeController
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProductCustomizeFragment :
    Hilt_ProductCustomizeFragment() {

    override val getBinding = FragmentProductCustomizeBinding::inflate

    override val windowBarsConfig: WindowBarsConfig = WindowBarsConfig.noBars

    // ------------------------------------------------------------------
    // ViewModel + Controller
    // ------------------------------------------------------------------
    private val viewModel: ProductCustomizeViewModel by viewModels()
    /**
     * The controller is a fragment field, so it outlives each view. Its first callback gets an
     * option and a new quantity, and its second gets a selected option; both only forward intents.
     */
    private val controller = ProductCustomizeController(
        { option, quantity ->
            viewModel.sendIntent(UiIntent.ChangeQuantity(option, quantity))
        },
        { option ->
            viewModel.sendIntent(UiIntent.SelectOption(option))
        }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Coleta o StateFlow assim que a Fragment entra em STARTED ─ garante atualização contínua.
        addRepeatingJob(Lifecycle.State.STARTED) {
            viewModel.state.collect { updateUi(it) }
        }
        // Actions get their own job because a collect call suspends the block it runs in. With
        // both collectors in one block, the action collector would not start until the state flow
        // completed.
        addRepeatingJob(Lifecycle.State.STARTED) {
            viewModel.actions.collect { handleAction(it) }
        }
    }

    override fun onDestroyView() {
        // The adapter is detached before the view goes away because the controller, and so its
        // adapter, survives into the next view; otherwise the old RecyclerView would stay linked
        // to it.
        binding.rvItems.adapter = null
        super.onDestroyView()
    }

    // ------------------------------------------------------------------
    // Ciclo de vida / UI
    // ------------------------------------------------------------------
    override fun onBindViews(root: View, savedInstanceState: Bundle?, isViewRestored: Boolean) {
        // RecyclerView
        binding.rvItems.layoutManager = LinearLayoutManager(requireContext())
        // The same controller adapter is attached again to every newly created view.
        binding.rvItems.adapter = controller.adapter

        // Toolbar / buttons
        binding.toolbar.setNavigationOnClickListener { findNavController().popBackStack() }
        // Confirm and cancel never navigate here; the view model answers through actions, which
        // handleAction turns into navigation.
        binding.btConfirm.setOnClickListener { viewModel.sendIntent(UiIntent.Confirm) }
        binding.btCancel.setOnClickListener { viewModel.sendIntent(UiIntent.Cancel) }

        // Primeiro carregamento
        if (!isViewRestored) viewModel.load()
    }

    // ------------------------------------------------------------------
    // Atualização de UI com base no estado
    // ------------------------------------------------------------------
    private fun updateUi(state: UiState) {
        // Loading overlay
        findInHierarchy(LoadingOverlay::class)?.loading(state.isLoading)

        // Título da toolbar
        binding.toolbar.title = state.title

        // Exibe os itens dentro da lista
        controller.setItems(state.items)
    }

    // ------------------------------------------------------------------
    // Handler de ações pontuais
    // ------------------------------------------------------------------
    private fun handleAction(action: UiAction) {
        // Close just pops the back stack. SaveProduct first stores the product under the result
        // key, and the previous screen must listen with the same key string.
        when (action) {
            is UiAction.Close -> findNavController().popBackStack()
            is UiAction.SaveProduct -> {
                setFragmentResult(
                    "product_customization:result:key", bundleOf(
                        "product_customization:result:value" to action.product
                    )
                )
                // The result is set before popping, so it is waiting when the previous destination
                // becomes active again.
                findNavController().popBackStack()
            }
        }
    }
}
