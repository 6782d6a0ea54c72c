/*
 * Shows a city picker and, under it, the dealers for the chosen city, all driven by HubViewModel.
 * On creation the fragment starts collecting the view model's one-off actions and sends
 * LoadCities. Each city or dealer the user picks goes back to the view model as an OnSelectedCity
 * or OnSelectedDealer intent. The view model answers in two ways: new UiState values, which
 * recompose Content, and UiAction values, which open a partner link or a web page. Back goes to
 * the HubDialogActions callback when newInstance supplied one.
 */
package com.norvevex.mcdonalds.hub_ui.hub

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.Lifecycle
import coil.ImageLoader
import coil.compose.rememberAsyncImagePainter
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import coil.request.ImageRequest
import coil.size.Size
import com.norvevex.mcdonalds.core_ui.R
import com.norvevex.mcdonalds.core_ui.compose.commons.base.toolbar.ToolbarActions
import com.norvevex.mcdonalds.core_ui.compose.commons.extensions.Visible
import com.norvevex.mcdonalds.core_ui.compose.commons.extensions.orElse
import com.norvevex.mcdonalds.core_ui.compose.commons.toolbar.TopToolbarExtraIcons
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing22
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing25
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing30
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing50
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen30
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen400
import com.norvevex.mcdonalds.core_ui.compose.themes.typoH2
import com.norvevex.mcdonalds.core_ui.compose.widgets.editText.SimpleDropDownSelection
import com.norvevex.mcdonalds.core_ui.compose.widgets.editText.TrailingIconConfiguration
import com.norvevex.mcdonalds.core_ui.extensions.addRepeatingJob
import com.norvevex.mcdonalds.core_ui.ui.base.configuration.WindowComposeBarConfig
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.findInHierarchy
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces.ActionExecutorOwner
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces.LoadingOverlay
import com.norvevex.mcdonalds.core_ui.utils.hasPie28
import com.norvevex.mcdonalds.hub_domain.CityItem
import com.norvevex.mcdonalds.hub_domain.RenderWebType
import com.norvevex.mcdonalds.hub_ui.hub.HubViewContract.UiAction
import com.norvevex.mcdonalds.hub_ui.hub.HubViewContract.UiIntent.LoadCities
import com.norvevex.mcdonalds.hub_ui.hub.HubViewContract.UiIntent.OnSelectedCity
import com.norvevex.mcdonalds.hub_ui.hub.HubViewContract.UiIntent.OnSelectedDealer
import com.norvevex.mcdonalds.hub_ui.hub.HubViewContract.UiState
import com.norvevex.mcdonalds.system_ui.handlers.external_link.openLinkInBrowser
import com.norvevex.mcdonalds.system_ui.handlers.external_link.openLinkInChromeCustomTabs
import dagger.hilt.android.AndroidEntryPoint
import androidx.fragment.app.viewModels

@AndroidEntryPoint
class HubComposeFragment : Hilt_HubComposeFragment(), ToolbarActions {

    override val manageHeaderContent = false

    /**
     * The close icon's clicks go to this fragment, which is why it implements ToolbarActions.
     */
    override val windowComposeBarConfig = WindowComposeBarConfig.TopToolbarWithExtraAction(
        extraIcons = TopToolbarExtraIcons(R.drawable.n_ic_close),
        actions = this
    )

    private val viewModel: HubViewModel by viewModels()

    /**
     * This is set only by newInstance and lives only in this field, not in the arguments Bundle. A
     * fragment that the framework re-creates with its no-argument constructor therefore has it
     * null.
     */
    private var actions: HubDialogActions? = null

    companion object {
        fun newInstance(actions: HubDialogActions): HubComposeFragment =
            HubComposeFragment().apply {
                this.actions = actions
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each UiAction the view model emits is handed to handleAction inside the job registered
        // for the STARTED state.
        addRepeatingJob(Lifecycle.State.STARTED) {
            viewModel.actions.collect(::handleAction)
        }
        // This runs on every onCreate, so a re-created fragment asks for the cities again.
        viewModel.sendIntent(LoadCities)
    }

    @Composable
    override fun ScreenContent() {
        // A default UiState() is shown until the state flow emits its first value.
        val state by viewModel.state.collectAsState(UiState())
        Content(state = state)
    }

    @Composable
    private fun Content(state: UiState) {
        // SideEffect runs after each successful recomposition and pushes isLoading to the nearest
        // LoadingOverlay. If no LoadingOverlay is found in the hierarchy, nothing happens.
        SideEffect { findInHierarchy<LoadingOverlay>()?.loading(state.isLoading) }
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(bottom = spacing50),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // The logo is shown only while no city is selected.
            Visible(state.selectedCity == null) {
                Image(
                    painter = painterResource(id = R.drawable.logo_mc_delivery_black),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(top = spacing25)
                        .align(Alignment.CenterHorizontally),
                    contentScale = ContentScale.Crop,
                )
            }

            // The heading shows the selected city's name. When there is no selected city, or its
            // name is empty, it falls back to the selection prompt; for example, a city whose name
            // is "" shows the prompt.
            state.selectedCity?.name
                .takeIf { !it.isNullOrEmpty() }
                .orElse { stringResource(id = R.string.mcdelivery_hub_city_selection) }
                .let { selectedText ->
                    Text(
                        text = selectedText,
                        modifier = Modifier
                            .padding(
                                start = spacing50,
                                top = spacing22,
                                end = spacing50,
                                bottom = spacing50
                            )
                            .align(Alignment.CenterHorizontally),
                        style = typoH2,
                        textAlign = TextAlign.Center
                    )
                }

            // A null list draws no drop-down at all. A non-null but empty list still draws one,
            // with no entries.
            state.cities.let { cities ->
                if (cities != null) {
                   CitiesDropDown(
                        item = state.selectedCity,
                        items = cities,
                    ) {
                        viewModel.sendIntent(OnSelectedCity(it))
                    }
                }
            }

            // Taps on a dealer reach the view model as OnSelectedDealer.
            DealersList(
                dealers = state.dealers
            ) { viewModel.sendIntent(OnSelectedDealer(it)) }

            // This depends only on dealers being empty, not on isLoading. So the animated loader
            // also appears before any city has been chosen, when dealers may be empty.
            Visible(state.dealers.isEmpty()) {
                Spacer(modifier = Modifier.height(dimen30))
                AnimatedLoading()
            }

        }
    }

    @Composable
    fun CitiesDropDown(
        modifier: Modifier = Modifier,
        item: CityItem?,
        items: List<CityItem>,
        onItemChanged: (CityItem) -> Unit
    ) {
        val list by remember { derivedStateOf { items } }

        val rotationState = remember { mutableFloatStateOf(0f) }

        // The label is the selected city's name, or the title prompt when there is none.
        SimpleDropDownSelection(
            startValue = (item?.name.orEmpty())
                .takeIf { !it.isNullOrEmpty() }
                .orElse { stringResource(id = R.string.mcdelivery_hub_city_selection_title) },
            list = list.map { it.name.orEmpty() },
            modifier = modifier.padding(horizontal = spacing30),
            trailingIconConfiguration = TrailingIconConfiguration(
                iconDrawable = R.drawable.ic_arrow
            ),
            onValueChange = {
                onItemChanged(list[it])
                rotationState.floatValue += 180f
            },
        )
    }

    @Composable
    fun AnimatedLoading() {
        val context = LocalContext.current
        // This loader is built inside the composable, so each recomposition of AnimatedLoading
        // builds a new one.
        val imageLoader = ImageLoader.Builder(context)
            .components {
                // When hasPie28() is true, ImageDecoderDecoder is used, which relies on the
                // platform ImageDecoder available from API 28. Otherwise GifDecoder is used, so
                // the GIF still animates on older devices.
                if (hasPie28()) add(ImageDecoderDecoder.Factory())
                else add(GifDecoder.Factory())
            }
            .build()
        // Size.ORIGINAL decodes the drawable at its own pixel size. It is then shown in a square
        // with both sides set to dimen400.
        Image(
            painter = rememberAsyncImagePainter(
                model = ImageRequest.Builder(context)
                    .data(R.drawable.hub_loader)
                    .size(Size.ORIGINAL)
                    .build(),
                imageLoader = imageLoader
            ),
            contentDescription = null,
            modifier = Modifier.size(width = dimen400, height = dimen400)
        )
    }

    /**
     * Content is drawn with only isLoading set; every other field keeps its UiState default.
     */
    @Composable
    fun ContentPreview() {
        Content(
            UiState(
                isLoading = true
            )
        )
    }

    override fun onBackPressed() {
        // Back is routed to the dialog callback that hosts the hub; the graph's hub destination has none and is
        // popped as any other screen.
        actions?.onClose() ?: super.onBackPressed()
    }

    /**
     * Only OpenPartner and OpenWebView are handled; any other UiAction is ignored.
     */
    private fun handleAction(action: UiAction) = when (action) {
        is UiAction.OpenPartner -> openPartner(action.link)
        is UiAction.OpenWebView -> openWebView(
            url = action.link,
            render = action.render
        )
        else -> {

        }
    }

    private fun openPartner(url: String) {
        // An empty link is ignored.
        if (url.isNotEmpty()) {
            // The link is first offered to the nearest ActionExecutorOwner. An external app is
            // started only when there is no such owner or executeAction does not return true.
            if (findInHierarchy<ActionExecutorOwner>()?.executeAction(url) != true) {
                with(Intent(Intent.ACTION_VIEW)) {
                    // NEW_TASK starts the target activity in its own task. NO_HISTORY keeps that
                    // activity out of the back stack once the user leaves it.
                    flags =
                        Intent.FLAG_ACTIVITY_NEW_TASK or
                                Intent.FLAG_ACTIVITY_NO_HISTORY
                    data = Uri.parse(url)
                    try {
                        startActivity(this)
                    } catch (e: ActivityNotFoundException) {
                        // No installed app handles this link; nothing is opened.
                    }
                }
            }
        }
    }

    private fun openWebView(url: String, render: RenderWebType) {
        // WEBVIEW and EXTERNAL are mapped to the two link helpers as written; any other
        // RenderWebType opens nothing. requireContext() throws if the fragment is not attached
        // when the action arrives.
        when (render) {
            RenderWebType.WEBVIEW -> openLinkInBrowser(requireContext(), url)
            RenderWebType.EXTERNAL -> openLinkInChromeCustomTabs(requireContext(), url)
            else -> {

            }
        }
    }
}
