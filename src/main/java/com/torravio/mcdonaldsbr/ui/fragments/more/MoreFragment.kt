/*
 * Shows a "more" screen built with Compose inside a fragment: it draws the view model's state and
 * turns user taps into intents sent to MoreViewModel. Control runs in a loop. onCreate starts
 * collecting one-off actions, onViewCreated asks for a load, and ScreenContent turns the state
 * stream into Content. Taps in Content send intents, and the view model's replies come back as
 * UiActions that handleAction carries out. Dialogs and navigation go to owners found up the
 * hierarchy with findInHierarchy, and each call is skipped when no such owner is found.
 */
package com.torravio.mcdonaldsbr.ui.fragments.more

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import com.torravio.mcdonaldsbr.R
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler
import com.norvevex.mcdonalds.core_domain.models.menu.AppMenuItem
import com.norvevex.mcdonalds.core_ui.compose.commons.base.BaseScaffold
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing16
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing24
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing32
import com.norvevex.mcdonalds.core_ui.extensions.addRepeatingJob
import com.norvevex.mcdonalds.core_ui.ui.base.configuration.WindowComposeBarConfig
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.findInHierarchy
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces.AuthenticationDialogActions
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces.NavigatorOwner
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces.ShowMessageDispatcherOwner
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.menu_domain.items.BackendAppMenuItem
import com.norvevex.mcdonalds.menu_domain.items.MenuItemUi
import com.norvevex.mcdonalds.menu_domain.items.VerticalMenuUi
import com.norvevex.mcdonalds.menu_ui.compose.MenuListCollapsableLazyColumn
import com.norvevex.mcdonalds.menu_ui.compose.MenuMoreHeader
import com.norvevex.mcdonalds.menu_ui.compose.MenuMoreHeaderConfig
import com.norvevex.mcdonalds.menu_ui.compose.MenuMoreItem
import com.norvevex.mcdonalds.menu_ui.compose.DeveloperPreferences
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MoreFragment : Hilt_MoreFragment() {
    /**
     * Hilt fills this field. It is read during composition in Content to decide whether the header
     * shows an identified user, so it must be injected before the first composition.
     */
    @Inject
    lateinit var preferencesHandler: PreferencesHandler

    /**
     * Scoped to the host activity, so the same MoreViewModel instance outlives this fragment's
     * view and keeps its last state between visits.
     */
    private val viewModel by activityViewModels<MoreViewModel>()
    override val windowComposeBarConfig = WindowComposeBarConfig.ShowOnlyBottomBars

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate, once per fragment instance rather than once per view, and hands each
        // emitted action to handleAction.
        addRepeatingJob(Lifecycle.State.STARTED) { viewModel.actions.collect { handleAction(it) } }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sent each time a view is created, so coming back from the back stack reloads the screen.
        // Until the load finishes, the activity-scoped state from the earlier visit is still what
        // gets drawn.
        viewModel.sendIntent(MoreViewContract.UiIntent.Load)
    }

    @Composable
    override fun ScreenContent() {
        // Content draws this default UiState until the view model's state stream emits its first
        // value.
        val state by viewModel.state.collectAsState(initial = MoreViewContract.UiState())
        Content(state)
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, so coming back from another screen counts as a new screen view,
        // while Load is sent only when a view is created.
        viewModel.sendIntent(MoreViewContract.UiIntent.SendScreenViewEvent)
    }

    @Composable
    private fun Content(state: MoreViewContract.UiState) {
        Column(
            modifier = Modifier
                .padding(top = spacing32),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Read straight from preferences while composing, not from UiState.
            val isIdentifiedUser = preferencesHandler.isIdentifiedUser()
            // A null userName or userMcId becomes an empty string. A header click first sends the
            // login analytics intent and then opens the authentication dialog.
            MenuMoreHeader(
                modifier = Modifier.padding(horizontal = spacing16),
                menuMoreHeaderConfig = MenuMoreHeaderConfig(
                    isUserIdentified = isIdentifiedUser,
                    userName = state.userName ?: "",
                    userMcId = state.userMcId ?: "",
                    isLoyaltyCountry = state.isLoyaltyCountry,
                    qr = state.qrBitmap,
                    showWalkThrough = state.showWalkThrough
                ),
                onSkipWalkthrough = { viewModel.sendIntent(MoreViewContract.UiIntent.HideWalkThrough) },
                onClick = {
                    viewModel.sendIntent(MoreViewContract.UiIntent.SendLoginEvent)
                    showLoginRegisterDialog()
                }
            )

            Spacer(modifier = Modifier.height(spacing24))

            // The developer preferences entry is shown only while the state flag is true, and
            // clicking it sends an intent rather than navigating directly.
            if (state.developerPreferencesEnabled) {
                DeveloperPreferences {
                    viewModel.sendIntent(MoreViewContract.UiIntent.DeveloperPreferencesClicked)
                }
            }

            // Dynamic elements list
            MenuListCollapsableLazyColumn(
                sections = state.menuList
            ) { verticalIndex: Int, horizontalIndex: Int ->
                val item: MenuItemUi? = state.menuList[verticalIndex].menu?.get(horizontalIndex)
                // The item comes from menuList[verticalIndex].menu at horizontalIndex. A section
                // whose menu is null gives a null item. With the preview data, indices 1 and 0
                // pick "Cupones". A click only sends SaveMenuItemSelected; navigation happens
                // later, when the view model emits OnItemClicked.
                MenuMoreItem(
                    ui = item,
                    onClick = {
                        viewModel.sendIntent(MoreViewContract.UiIntent.SaveMenuItemSelected(it))
                    }
                )
            }
        }
    }

    /**
     * GenericFailure becomes an error dialog and OnItemClicked becomes navigation. No other action
     * type is handled.
     */
    private fun handleAction(action: MoreViewContract.UiAction) {
        when (action) {
            is MoreViewContract.UiAction.GenericFailure -> showGenericFailure(action.error)
            is MoreViewContract.UiAction.OnItemClicked -> onMenuClick(action.menuItem)
        }
    }

    /**
     * Analytics are sent before navigation. The item must also be an AppMenuItem, or the cast
     * throws a ClassCastException. Navigation is skipped when no NavigatorOwner is found.
     */
    private fun onMenuClick(menuItem: BackendAppMenuItem) {
        viewModel.sendIntent(MoreViewContract.UiIntent.SendFireBaseAnalytics(menuItem))
        findInHierarchy<NavigatorOwner>()?.navigateMenuItem(menuItem as AppMenuItem)
    }

    /**
     * After a successful login the user is sent to homeFragment. If no ShowMessageDispatcherOwner
     * is found, no dialog is shown.
     */
    private fun showLoginRegisterDialog() {
        findInHierarchy<ShowMessageDispatcherOwner>()
            ?.showAuthentication(
                actions = AuthenticationDialogActions(
                    onUserLogged = {
                        findInHierarchy<NavigatorOwner>()?.navigateToFragment(R.id.homeFragment)
                    }
                )
            )
    }

    /**
     * Passes the failure unchanged to the nearest message dispatcher.
     */
    private fun showGenericFailure(failure: Failure) {
        findInHierarchy<ShowMessageDispatcherOwner>()?.showBaseError(failure)
    }

    @Composable
    @Preview
    private fun MenuMorePreview() {
        // Three sections of two items each, with positions 1 to 6. The first section has an empty
        // title, which shows how an untitled section is drawn.
        val menuItemUi = listOf(
            VerticalMenuUi(
                title = "",
                menu = listOf(
                    MenuItemUi(
                        isSelected = true,
                        menuItem = BackendAppMenuItem(name = "Home", position = 1)
                    ),
                    MenuItemUi(
                        isSelected = false,
                        menuItem = BackendAppMenuItem(name = "Pedidos", position = 2)
                    )
                )
            ),
            VerticalMenuUi(
                title = "Cabecera 1",
                menu = listOf(
                    MenuItemUi(
                        isSelected = true,
                        menuItem = BackendAppMenuItem(name = "Cupones", position = 3)
                    ),
                    MenuItemUi(
                        isSelected = false,
                        menuItem = BackendAppMenuItem(name = "Webview", position = 4)
                    )
                )
            ),
            VerticalMenuUi(
                title = "Cabecera 2",
                menu = listOf(
                    MenuItemUi(
                        isSelected = true,
                        menuItem = BackendAppMenuItem(name = "Configuración", position = 5)
                    ),
                    MenuItemUi(
                        isSelected = false,
                        menuItem = BackendAppMenuItem(name = "Perfil", position = 6)
                    )
                )
            ),
        )
        BaseScaffold {
            // Only isLoading and menuList are set; every other field keeps its UiState default.
            Content(state = MoreViewContract.UiState(isLoading = false, menuList = menuItemUi))
        }
    }
}
