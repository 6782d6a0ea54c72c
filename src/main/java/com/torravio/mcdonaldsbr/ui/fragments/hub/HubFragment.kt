/*
 * Drives a screen where the user picks a city from an expandable list and then a dealer from a
 * second list. The ViewModel's state flow is rendered by updateUi, which fills the two adapters
 * and copies the expand states into observable properties whose callbacks run the arrow and fade
 * animations. Taps on the arrow or on list rows only send intents. The ViewModel answers with a
 * new state, or with a one-off action that handleAction turns into a link launch. A loading
 * overlay and a small loader image follow the same state.
 */
package com.torravio.mcdonaldsbr.ui.fragments.hub

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.FragmentMcdeliveryHubBinding
import com.torravio.mcdonaldsbr.handlers.external_link.openLinkInBrowser
import com.torravio.mcdonaldsbr.handlers.external_link.openLinkInChromeCustomTabs
import com.torravio.mcdonaldsbr.oldApp.ui.hub.ExpandedState
import com.norvevex.mcdonalds.hub_ui.hub.HubViewContract
import com.norvevex.mcdonalds.hub_ui.hub.HubViewContract.UiIntent
import com.norvevex.mcdonalds.hub_ui.hub.HubViewModel
import com.norvevex.mcdonalds.core_ui.compose.commons.extensions.gone
import com.norvevex.mcdonalds.core_ui.compose.commons.extensions.isVisible
import com.norvevex.mcdonalds.core_ui.compose.commons.extensions.visible
import com.norvevex.mcdonalds.core_ui.extensions.addRepeatingJob
import com.norvevex.mcdonalds.core_ui.extensions.load
import com.norvevex.mcdonalds.hub_domain.RenderWebType
import dagger.hilt.android.AndroidEntryPoint
import kotlin.properties.Delegates

@AndroidEntryPoint
class HubFragment : Hilt_HubFragment() {

  override val getBinding: (LayoutInflater, ViewGroup?, Boolean) -> FragmentMcdeliveryHubBinding =
    FragmentMcdeliveryHubBinding::inflate

  private val viewModel: HubViewModel by viewModels()

  /**
   * Built on first use in onViewCreated. A tapped city row is only forwarded to the ViewModel as
   * OnSelectedCity; the list changes only when a new state reaches updateUi.
   */
  private val citiesAdapter: HubCitiesAdapter by lazy {
    HubCitiesAdapter { city ->
      viewModel.sendIntent(UiIntent.OnSelectedCity(city))
    }
  }
  private val dealersAdapter: HubDealersAdapter by lazy {
    HubDealersAdapter { dealer ->
      viewModel.sendIntent(UiIntent.OnSelectedDealer(dealer))
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Both collectors are registered once here but collect only from STARTED onward. A fragment
    // reaches onStart after onViewCreated, so updateUi and the animations can use binding.
    addRepeatingJob(Lifecycle.State.STARTED) {
      viewModel.state.collect { state ->
        updateUi(state)
      }
    }

    addRepeatingJob(Lifecycle.State.STARTED) {
      viewModel.actions.collect { action ->
        handleAction(action)
      }
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    with(binding) {

      cityHubLoader.load(R.drawable.hub_loader)

      // Tapping the city label behaves like tapping the arrow.
      cityHubText.setOnClickListener {
        cityHubArrow.callOnClick()
      }

      cityHubArrow.setOnClickListener {
        // The arrow does not flip the state itself: it reports the current local state, the
        // ViewModel decides the next one, and the new state returns through updateUi. Other
        // ExpandedState values send nothing.
        when (citiesExpandState) {
          ExpandedState.COLLAPSED -> viewModel.sendIntent(UiIntent.OnCollapsedCities)
          ExpandedState.EXPANDED -> viewModel.sendIntent(UiIntent.OnExpandedCities)
          else -> Unit
        }
      }

      with(hubCitiesRecycler) {
        layoutManager = LinearLayoutManager(context)
        addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        adapter = citiesAdapter
      }

      with(hubDealersRecycler) {
        layoutManager = LinearLayoutManager(context)
        addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        adapter = dealersAdapter
      }
    }
  }

  /**
   * Delegates.observable runs its callback on every assignment, even when the value is unchanged,
   * so each state emission in updateUi replays the matching animation toward the same end
   * position.
   */
  private var citiesExpandState: ExpandedState by Delegates.observable(ExpandedState.COLLAPSED) { _, _, state ->
    when (state) {
      ExpandedState.COLLAPSED -> onCitiesCollapsed()
      ExpandedState.EXPANDED -> onCitiesExpanded()
      else -> Unit
    }
  }

  private var dealersExpandState: ExpandedState by Delegates.observable(ExpandedState.COLLAPSED) { _, _, state ->
    when (state) {
      ExpandedState.COLLAPSED -> onDealersCollapsed()
      ExpandedState.EXPANDED -> onDealersExpanded()
      else -> Unit
    }
  }

  private fun updateUi(state: HubViewContract.UiState) {
    if (state.isLoading) showLoading() else hideLoading()

    with(binding) {
      // A null city leaves the previous label text in place.
      state.selectedCity?.let {
        cityHubText.text = it.name
      }

      // The loader shows only before a city is chosen and while the list is closed. For example, a
      // null selectedCity with EXPANDED hides it, and any selected city hides it.
      cityHubLoader.visible(
        state.selectedCity == null &&
          state.citiesExpandState == ExpandedState.COLLAPSED
      )

      citiesAdapter.submitList(state.cities)
      dealersAdapter.submitList(state.dealers)

      citiesExpandState = state.citiesExpandState
      dealersExpandState = state.dealersExpandState

      // Once a city is set, the logo is hidden and the title is switched; a later null city leaves
      // both as they are.
      if (state.selectedCity != null) {
        mcdeliveryLogo.gone()
        mcdeliveryHubTitle.text = getString(R.string.mcdelivery_hub_selected_city)
      }
    }
  }

  private fun handleAction(action: HubViewContract.UiAction) {
    when (action) {
      is HubViewContract.UiAction.OpenPartner -> openPartner(action.link)
      is HubViewContract.UiAction.OpenWebView -> openWebView(action.link, action.render)
    }
  }

  private fun openPartner(url: String) {
    // Links not handled in-app are handed to the system
    if (url.isNotEmpty() && !actionDispatcher.execute(url)) {
      // Reached only for a non-empty URL that the dispatcher did not handle (execute returned
      // false). NO_HISTORY keeps the opened activity out of the back stack once the user leaves
      // it.
      val intent = Intent(Intent.ACTION_VIEW).apply {
        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_NO_HISTORY
        data = Uri.parse(url)
      }
      // If no installed app can view the URI, the ActivityNotFoundException is caught and the tap
      // has no effect.
      try {
        startActivity(intent)
      } catch (e: ActivityNotFoundException) {
      }
    }
  }

  private fun openWebView(url: String, render: RenderWebType) {
    // Only WEBVIEW and EXTERNAL open anything; any other render type is ignored.
    when (render) {
      RenderWebType.WEBVIEW -> openLinkInBrowser(requireContext(), url)
      RenderWebType.EXTERNAL -> openLinkInChromeCustomTabs(requireContext(), url)
      else -> Unit
    }
  }

  private fun onCitiesCollapsed() {
    // The arrow turns back to 0 degrees here and to 180 degrees on expand, over animationDuration.
    binding.cityHubArrow
      .animate()?.setDuration(animationDuration)
      ?.rotation(0f)

    // The list fades to alpha 0 and is set gone only when the fade ends, so it keeps its layout
    // space until the fade finishes.
    binding.hubCitiesRecycler
      .animate()?.setDuration(animationDuration)
      ?.alpha(0f)
      ?.withEndAction {
        binding.hubCitiesRecycler.gone()
      }
  }

  private fun onCitiesExpanded() {
    binding.cityHubArrow
      .animate()?.setDuration(animationDuration)
      ?.rotation(180f)

    // The list is shown before it starts fading in, so the fade is visible.
    binding.hubCitiesRecycler.visible()
    binding.hubCitiesRecycler
      .animate()?.setDuration(animationDuration)
      ?.alpha(1f)
      ?.withEndAction {
        binding.hubCitiesRecycler.visible()
      }
  }

  private fun onDealersCollapsed() {
    // Same fade-then-gone sequence as the cities list, without an arrow.
    binding.hubDealersRecycler
      .animate()?.setDuration(animationDuration)
      ?.alpha(0f)
      ?.withEndAction {
        binding.hubDealersRecycler.gone()
      }
  }

  private fun onDealersExpanded() {
    // Made visible first, as for the cities list, so the fade to alpha 1 can be seen.
    binding.hubDealersRecycler.visible()
    binding.hubDealersRecycler
      .animate()?.setDuration(animationDuration)
      ?.alpha(1f)
      ?.withEndAction {
        binding.hubDealersRecycler.visible()
      }
  }

  private fun showLoading() {
    with(binding.layoutLoading) {
      // The visibility check keeps repeated loading states from resuming an animation that is
      // already running; hideLoading mirrors it and pauses only while the overlay is showing.
      if (!loadingContainer.isVisible()) {
        loadingAnimation.resumeAnimation()
        loadingContainer.visible()
      }
    }
  }

  private fun hideLoading() {
    with(binding.layoutLoading) {
      if (loadingContainer.isVisible()) {
        loadingAnimation.pauseAnimation()
        loadingContainer.gone()
      }
    }
  }

  private companion object {
    /**
     * In milliseconds, shared by every arrow rotation and list fade.
     */
    const val animationDuration = 300L
  }
}

private const val TIME_ANIMATION = 300L
