/*
 * Shows a product's nutritional rows in a RecyclerView fed by ProductNutritionalInfoViewModel's
 * state, and turns taps into intents. The header's selection opens a dialog of variant names, and
 * the chosen position goes back as SelectSibling; the footer's link goes back as OnInfo. While the
 * view is at least started, two collectors run: one replaces the controller's items with each new
 * state, the other carries out one-off actions by opening a link or showing an error snackbar.
 */
package com.torravio.mcdonaldsbr.ui.fragments.menu.nutritional

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.ui.fragments.menu.nutritional.ProductNutritionalInfoViewContract.UiAction
import com.torravio.mcdonaldsbr.ui.fragments.menu.nutritional.ProductNutritionalInfoViewContract.UiIntent
import com.torravio.mcdonaldsbr.ui.fragments.menu.nutritional.dialog.DialogProductMenuSelectionFragment
import com.norvevex.mcdonalds.core_ui.extensions.addRepeatingJob
import dagger.hilt.android.AndroidEntryPoint

/**
 * Nutritional table of a product; the header lets the user switch to one of the product's
 * variants and the footer opens the full table.
 */
@AndroidEntryPoint
class ProductNutritionalInfoFragment : Hilt_ProductNutritionalInfoFragment() {

    private val viewModel: ProductNutritionalInfoViewModel by viewModels()

    /**
     * Built with the fragment, but its callbacks reach viewModel only when tapped, so the view
     * model is not created during construction.
     */
    private val controller = ProductNutritionalInfoController(
        onClickSelection = { siblings ->
            DialogProductMenuSelectionFragment.newInstance(siblings) { position ->
                viewModel.sendIntent(UiIntent.SelectSibling(position))
            }.show(childFragmentManager, DialogProductMenuSelectionFragment::class.java.simpleName)
        },
        onClickInfo = { url -> viewModel.sendIntent(UiIntent.OnInfo(url)) }
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_product_nutritional_info, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<RecyclerView>(R.id.nutritionalListRecyclerView).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = controller.adapter
        }
        // Tied to the view's lifecycle, so collection stops below STARTED and picks up the latest
        // state on return; a null item list shows as an empty table.
        viewLifecycleOwner.addRepeatingJob(Lifecycle.State.STARTED) {
            viewModel.state.collect { state -> controller.items = state.items.orEmpty() }
        }
        viewLifecycleOwner.addRepeatingJob(Lifecycle.State.STARTED) {
            // Each action is handled once as it arrives: GoToWeb opens the URL with ACTION_VIEW,
            // and ShowError shows its message on the fragment's root view.
            viewModel.actions.collect { action ->
                when (action) {
                    is UiAction.GoToWeb -> startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(action.url)))
                    is UiAction.ShowError -> Snackbar.make(view, action.message, Snackbar.LENGTH_LONG).show()
                }
            }
        }
    }
}
