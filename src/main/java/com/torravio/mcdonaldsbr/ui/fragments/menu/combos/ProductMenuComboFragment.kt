/*
 * Shows one combo category as a vertical list driven by ProductMenuComboController. The fragment
 * feeds the view model's state into the controller and turns the view model's actions into a
 * snackbar or an external view intent. Clicks flow back the other way, as UiIntents sent to the
 * view model.
 */
package com.torravio.mcdonaldsbr.ui.fragments.menu.combos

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
import com.torravio.mcdonaldsbr.ui.fragments.menu.combos.ProductMenuComboViewContract.UiAction
import com.torravio.mcdonaldsbr.ui.fragments.menu.combos.ProductMenuComboViewContract.UiIntent
import com.norvevex.mcdonalds.core_ui.extensions.addRepeatingJob
import dagger.hilt.android.AndroidEntryPoint

/**
 * A combo category: a page of choices per combo item and the calories of the chosen products.
 */
@AndroidEntryPoint
class ProductMenuComboFragment : Hilt_ProductMenuComboFragment() {

    private val viewModel: ProductMenuComboViewModel by viewModels()

    /**
     * Built together with the fragment, before any view exists; the lambdas read viewModel only
     * when a click arrives, so the lazy view model is not created at this point.
     */
    private val controller = ProductMenuComboController(
        onInfoClick = { viewModel.sendIntent(UiIntent.InfoLinkClick) },
        onItemClick = { comboId, item -> viewModel.sendIntent(UiIntent.OnItemSelected(comboId, item)) }
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_product_menu_combo, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<RecyclerView>(R.id.comboRecyclerView).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = controller.adapter
        }
        // Both collections are tied to viewLifecycleOwner rather than to the fragment, so they
        // follow the view they update.
        viewLifecycleOwner.addRepeatingJob(Lifecycle.State.STARTED) {
            viewModel.state.collect { state ->
                view.findViewById<View>(R.id.progress).visibility = if (state.isLoading) View.VISIBLE else View.GONE
                // state.combos is the full list from the view model, in order: header, pages,
                // footer.
                controller.items = state.combos
            }
        }
        viewLifecycleOwner.addRepeatingJob(Lifecycle.State.STARTED) {
            // ShowError carries an already resolved string, and GoToInfoLink is sent only for a
            // non-blank link, which is parsed here as a URI.
            viewModel.actions.collect { action ->
                when (action) {
                    is UiAction.ShowError -> Snackbar.make(view, action.message, Snackbar.LENGTH_LONG).show()
                    is UiAction.GoToInfoLink -> startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(action.infoLink)))
                }
            }
        }
    }
}
