/*
 * Hosts the app's main navigation: a NavHostFragment's controller, a bottom bar rebuilt from the
 * view model's menu, a header fragment and a login banner, and answers the owner interfaces that
 * fragments call. Most calls either open a dialog or navigate at once, or become intents sent to
 * MainViewModel. The view model's state flow drives what is visible and its action flow drives
 * navigation, dialogs, snackbars and brightness; both are collected while the screen is started.
 * Screen requests arrive as intent extras or link data through Navigator.open, on creation or in
 * onNewIntent. The activity's current intent is the store that the extra getters read and clear.
 */
package com.torravio.mcdonaldsbr.ui.activities.main

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Browser
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.activity.viewModels
import androidx.compose.ui.Modifier
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navOptions
import androidx.navigation.fragment.findNavController
import com.torravio.mcdonaldsbr.ui.ecommerce.EcommerceMainFragment
import com.google.android.material.snackbar.Snackbar
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.NActivityMainBinding
import com.torravio.mcdonaldsbr.extensions.bindMenuItem
import com.torravio.mcdonaldsbr.notifications.NotificationGenerator
import com.torravio.mcdonaldsbr.services.utils.WindowBrightness
import com.torravio.mcdonaldsbr.ui.activities.main.contract.MainViewContract.UiAction
import com.torravio.mcdonaldsbr.ui.activities.main.contract.MainViewContract.UiIntent
import com.torravio.mcdonaldsbr.ui.activities.main.contract.MainViewContract.UiState
import com.torravio.mcdonaldsbr.ui.activities.main.contract.NavigationMediatorContract
import com.torravio.mcdonaldsbr.ui.activities.main.contract.MainHeaderMediatorUiAction
import com.torravio.mcdonaldsbr.ui.activities.main.contract.MainHeaderMediatorUiIntent
import com.torravio.mcdonaldsbr.ui.commons.header.MainHeaderFragment
import com.torravio.mcdonaldsbr.ui.commons.header.MainHeaderViewContract
import com.torravio.mcdonaldsbr.ui.commons.header.MainHeaderViewModel
import com.torravio.mcdonaldsbr.ui.commons.header.setRelatedViewTopMargin
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces.HeaderOwner
import com.torravio.mcdonaldsbr.ui.activities.main.contract.NotificationMediatorViewContract.NotificationUiIntent
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler
import com.norvevex.mcdonalds.core_domain.inheritance.owners.KeyboardDispatcherOwner
import com.norvevex.mcdonalds.core_domain.models.menu.AppMenuItem
import com.norvevex.mcdonalds.core_domain.links.SchemeActions
import com.norvevex.mcdonalds.core_ui.compose.widgets.help.ChatSupportUi
import com.norvevex.mcdonalds.core_ui.interfaces.LoyaltyOwner
import com.norvevex.mcdonalds.core_ui.extensions.addRepeatingJob
import com.norvevex.mcdonalds.core_ui.ui.dialogs.commons.interfaces.CustomToastInfo
import com.norvevex.mcdonalds.core_ui.ui.dialogs.commons.interfaces.RateAppDialogInterface
import com.norvevex.mcdonalds.core_ui.ui.dialogs.commons.interfaces.ToastOwnerInApp
import com.norvevex.mcdonalds.core_ui.ui.dialogs.managers.AlertDisplayType
import com.norvevex.mcdonalds.core_ui.ui.dialogs.dialogs.InformationAlert
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces.ActionExecutorOwner
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces.AuthenticationArgs
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces.AuthenticationDialogActions
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces.CatalogOwner
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces.CheckBannerOwners
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces.DialogOwner
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces.LoadingOverlay
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces.LoginBannerConfig
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces.NavigatorOwner
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces.NotificationMediatorOwner
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces.PersonalDataBannerConfig
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces.ShowMessageDispatcherOwner
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces.SnackbarOwner
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces.WindowBarsConfig
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces.WindowBarsOwner
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.mediators.CacheMediatorOwner
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.mediators.NavigatorFragmentMediator
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.hub_ui.hub.HubDialogFragment
import com.norvevex.mcdonalds.loyalty_ui.qr.LoyaltyQrDialog
import com.norvevex.mcdonalds.errors_commons.models.NetworkFailure
import com.norvevex.mcdonalds.menu_domain.items.BackendAppMenuItem
import com.norvevex.mcdonalds.restaurants_ui.api.ui.models.ParcelizeRestaurant
import com.norvevex.mcdonalds.survey_ui.services.salesforce.SalesforceOpener
import com.norvevex.mcdonalds.survey_ui.ui.nps.NpsSurveyDialog
import com.norvevex.mcdonalds.user_ui.enrollment.AuthenticationDialog
import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType
import com.norvevex.mcdonalds.user_ui.enrollment.EnrollmentDynamicFormDialog
import com.norvevex.mcdonalds.user_ui.enrollment.SelectCountriesWithGeolocationDialog
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.favourite_on_boarding.FavouriteOnBoardingDialog
import com.torravio.mcdonaldsbr.ui.activities.main.interfaces.EcommerceOwner
import com.torravio.mcdonaldsbr.ui.activities.main.interfaces.mediators.EcommerceMediatorOwner
import com.torravio.mcdonaldsbr.ui.activities.main.contract.EcommerceMediatorUiAction
import com.norvevex.mcdonalds.core_ui.ui.dialogs.commons.interfaces.PhoneValidationAppDialogInterface
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber
import com.torravio.mcdonaldsbr.ui.activities.main.interfaces.CustomToastInfo as MainCustomToastInfo
import com.norvevex.mcdonalds.core_ui.interfeces.LoyaltyOwner as EcommerceLoyaltyOwner
import com.torravio.mcdonaldsbr.ui.dialogs.EcommerceDialogManager as AppEcommerceDialogManager
import com.torravio.mcdonaldsbr.ui.fragments.survey.SurveyFragment
import com.torravio.mcdonaldsbr.ui.activities.main.interfaces.LoadingOverlay as MainLoadingOverlay
import com.torravio.mcdonaldsbr.ui.activities.main.interfaces.LoginBannerConfig as MainLoginBannerConfig
import com.torravio.mcdonaldsbr.ui.activities.main.interfaces.LoginBannerOwner as MainLoginBannerOwner
import com.torravio.mcdonaldsbr.ui.activities.main.interfaces.ToastOwnerInApp as MainToastOwnerInApp
import com.torravio.mcdonaldsbr.ui.activities.main.interfaces.WindowBarsConfig as MainWindowBarsConfig
import com.torravio.mcdonaldsbr.ui.activities.main.interfaces.WindowBarsOwner as MainWindowBarsOwner

const val INVALID_CAMPAIGN = "invalid_campaign_id"

private const val PRIVACY_POLICY_LINK = "arcosmobileapp://privacypolicy"

/**
 * The app's main screen. It hosts the main navigation graph (nav_graph: the entry flow, then home) with the
 * bottom menu that the configuration's menu gives, and serves the owner interfaces that the
 * fragments find in their hierarchy: navigation, messages, dialogs, loading, bars, banners, caches.
 * MainViewModel decides; this class shows and navigates.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(),
    NavigatorOwner,
    NavigatorFragmentMediator,
    ShowMessageDispatcherOwner,
    SnackbarOwner,
    LoadingOverlay,
    MainLoadingOverlay,
    WindowBarsOwner,
    MainWindowBarsOwner,
    MainLoginBannerOwner,
    CheckBannerOwners,
    CacheMediatorOwner,
    KeyboardDispatcherOwner,
    ToastOwnerInApp,
    MainToastOwnerInApp,
    NotificationMediatorOwner,
    EcommerceOwner,
    EcommerceMediatorOwner,
    DialogOwner,
    ActionExecutorOwner,
    CatalogOwner,
    HeaderOwner,
    LoyaltyOwner,
    EcommerceLoyaltyOwner,
    com.norvevex.mcdonalds.core_ui.base.OnPostResumeActionHandler,
    com.torravio.mcdonaldsbr.ui.commons.OnPostResumeActionHandler {

    /**
     * Named Navigator so callers write MainActivity.Navigator.open(...).
     */
    companion object Navigator {
        /**
         * Keys of the extras that open writes and that openRequestedScreen, getAdditionalInfo and
         * getMoreInfoExtra read back from the activity's intent.
         */
        const val EXTRA_FRAGMENT_ID = "EXTRA_FRAGMENT_ID"
        const val EXTRA_ADDITIONAL_INFO = "ADITIONAL_INFO"
        const val EXTRA_MORE_INFO = "EXTRA_MORE_INFO"

        /**
         * Opens the main screen on resId (home when null). data is the screen's additional info
         * (a scheme, an id, a JSON argument) and bundle its more-info text (a MoreInfo value). A
         * main screen already running gets the request through onNewIntent.
         */
        fun open(context: Context, resId: Int? = null, data: String? = null, bundle: String? = null) {
            // NEW_TASK lets a non-activity context start it; CLEAR_TOP with SINGLE_TOP finishes
            // any activities above an existing main screen and reuses that instance instead of
            // stacking a new one.
            val intent = Intent(context, MainActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_CLEAR_TOP or
                        Intent.FLAG_ACTIVITY_SINGLE_TOP
                // A null argument adds no extra, so the fragment id reads as 0 (no navigation) and
                // the string getters return an empty string.
                resId?.let { putExtra(EXTRA_FRAGMENT_ID, it) }
                data?.let { putExtra(EXTRA_ADDITIONAL_INFO, it) }
                bundle?.let { putExtra(EXTRA_MORE_INFO, it) }
            }
            context.startActivity(intent)
        }
    }

    @Inject
    lateinit var salesforceOpener: SalesforceOpener

    /**
     * The app's ecommerce dialogs (restaurant and address selection); BaseActivity's
     * ecommerceDialogManager is core_ui's.
     */
    @Inject
    lateinit var appEcommerceDialogManager: AppEcommerceDialogManager

    /**
     * Read for the session country in restaurant selection, and written when the rate dialog
     * resets its counters.
     */
    @Inject
    lateinit var preferencesHandler: PreferencesHandler

    /**
     * Activity-scoped, so it outlives a rotation; its state and actions are collected in onCreate
     * and nearly every owner call ends up as one of its intents.
     */
    private val viewModel: MainViewModel by viewModels()

    /** The header's (MainHeaderFragment's), shared with it. */
    private val headerViewModel: MainHeaderViewModel by viewModels()

    /**
     * Set in onCreate; any owner method that touches it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: NActivityMainBinding

    /**
     * Taken from the NavHostFragment in onCreate; navigateToFragment, the cart action and the
     * ecommerce fallback all navigate through it.
     */
    private lateinit var navController: NavController

    /**
     * The bottom bar's items as the view model last gave them, looked up by menu item id.
     */
    private var bottomMenu: List<AppMenuItem> = emptyList()

    /**
     * Holds 0 until the first destination change. It tells the login banner which screen asked,
     * and lets updateBottomBar check the right item again after a rebuild.
     */
    override var currentFragmentId: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be inflated and set as content before the toolbar and nav host are
        // looked up below.
        binding = NActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbarMain)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        // The layout must hold a NavHostFragment under nav_host_fragment; a missing or different
        // fragment makes this cast throw.
        navController = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        // Runs on every destination change. It records the id, checks the bottom item with the
        // same id (screens outside the menu leave the previous check in place), and lets the view
        // model decide the window brightness for that screen.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            currentFragmentId = destination.id
            binding.bottomNav.menu.findItem(destination.id)?.isChecked = true
            viewModel.sendIntent(UiIntent.CheckBrightness(fragmentId = destination.id))
        }
        // A tapped item is looked up by id in bottomMenu; an id that the last update did not
        // supply is ignored.
        binding.bottomNav.setOnItemSelectedListener { item ->
            bottomMenu.firstOrNull { it.id == item.itemId }?.let {
                viewModel.sendIntent(UiIntent.OnBottomNavItemSelected(it))
            }
            // The destination listener checks the item once the view model has navigated.
            false
        }
        // Passes the screen shown at the time of the tap, so the view model knows which screen
        // asked for login.
        binding.loginBanner.onClick = {
            viewModel.sendIntent(UiIntent.OnLoginClick(currentFragmentId))
        }

        // Collection stops when the screen stops and restarts when it starts again, so the latest
        // state is rendered again after returning.
        addRepeatingJob(Lifecycle.State.STARTED) {
            viewModel.state.collect(::renderState)
        }
        // Actions go through handleAction; types it has no branch for are only logged.
        addRepeatingJob(Lifecycle.State.STARTED) {
            viewModel.actions.collect(::handleAction)
        }
        // Sent on every creation, in this order, including a re-creation after rotation, since the
        // view model outlives the activity.
        viewModel.sendIntent(UiIntent.SetupMediators)
        viewModel.sendIntent(UiIntent.DoInitTask)
        // Only a fresh creation reads the requested fragment id, so a re-created screen does not
        // navigate again.
        if (savedInstanceState == null) {
            // The link (or tapped notification's link) that started the app waits for the entry screen, which reads it
            // through checkDynamicLinks.
            openRequestedScreen(intent, withLink = false)
        }
    }

    /** The fragments' work that waits for the screen to be resumed (a result that arrives before, the header's moves). */
    private val postResumeActions = com.norvevex.mcdonalds.core_ui.base.AndroidOnPostResumeActionHandler()

    /**
     * Fragments queue work here; postResumeActions runs it when the screen reaches onPostResume.
     */
    override fun doOnPostResume(block: () -> Unit) = postResumeActions.doOnPostResume(block)

    override fun onPostResume() {
        super.onPostResume()
        // Queued blocks run after super.onPostResume, when fragments have resumed.
        postResumeActions.onPostResume()
        // Sent on every resume; the view model decides whether a phone validation the user left
        // for was pending.
        viewModel.sendIntent(UiIntent.ComingBackFromWhatsApp)
    }

    override fun onPause() {
        // The handler hears of the pause before super.onPause, which pauses the fragments.
        postResumeActions.onPause()
        super.onPause()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the stored intent makes later reads of the extras and links
        // (getAdditionalInfo, getMoreInfoExtra, checkDynamicLinks) see this request, not the
        // launching one.
        setIntent(intent)
        // Links are handled here (withLink true), since the entry screen has already consumed the
        // launch link.
        openRequestedScreen(intent)
    }

    /**
     * A screen asked for through Navigator.open, a deep link that reaches the running main screen, or the link of a
     * tapped notification.
     */
    private fun openRequestedScreen(intent: Intent, withLink: Boolean = true) {
        // A resource id is never 0, so 0 means no screen was asked for.
        val fragmentId = intent.getIntExtra(EXTRA_FRAGMENT_ID, 0)
        if (fragmentId != 0) {
            // Removed before navigating, so a second pass over the same intent does not navigate
            // twice.
            intent.removeExtra(EXTRA_FRAGMENT_ID)
            navigateToFragment(fragmentId)
        }
        // A blank or absent data string is skipped. The data is cleared so the link runs once; an
        // intent with both a fragment id and a link navigates to the fragment first and then runs
        // the link.
        intent.dataString?.takeIf { withLink && it.isNotBlank() }?.let {
            intent.data = null
            navigateToDeeplink(it)
        }
        // Same consume-once handling for a tapped notification's link; with withLink false it
        // stays on the intent for checkDynamicLinks.
        intent.getStringExtra(NotificationGenerator.EXTRA_NOTIFICATION_ACTION)?.takeIf { withLink && it.isNotBlank() }?.let {
            intent.removeExtra(NotificationGenerator.EXTRA_NOTIFICATION_ACTION)
            navigateToDeeplink(it)
        }
    }

    private fun renderState(state: UiState) {
        binding.toolbarMain.isVisible = state.showMcTopBar
        // Goes through showMainHeader, which also moves the content below the header or back to
        // the top.
        showMainHeader(state.showRestaurantTopBar)
        binding.bottomNav.isVisible = state.showBottomBar
        binding.loginBanner.isVisible = state.showLoginBanner
    }

    private fun handleAction(action: UiAction) {
        when (action) {
            is UiAction.UpdateBottomBar -> updateBottomBar(action.horizontalMenu)
            is UiAction.NavigateToFragment -> navigateToFragment(action.appMenuItem.id, action.appMenuItem)
            is UiAction.NavigateToWebOrActivity -> openLinkInBrowser(action.item, navigateToHome = false)
            is UiAction.NavigateToCustomTab -> openUri(action.url)
            // navigateToFragment pops home inclusively, so the back stack ends with a single home
            // entry.
            UiAction.GoToHome -> navigateToFragment(R.id.homeFragment)
            is UiAction.ExecuteActionDispatcher -> actionDispatcher.execute(action.uriWithContent)
            is UiAction.GoToLoginAndRegister -> showAuthentication(
                actions = AuthenticationDialogActions(onUserLogged = { navigateToFragment(action.fragmentId) })
            )
            is UiAction.NetworkFailure -> showSnackbarError(
                layout = binding.mainContainer,
                stringId = R.string.error_no_internet,
                permanent = true,
                action = { action.retry?.invoke() }
            )
            // showBaseError maps every failure other than no internet to the unexpected-error
            // message.
            UiAction.GenericFailure -> showBaseError(Failure.GenericFailure())
            is UiAction.SetBrightness -> setBrightness(action.brightness)
            is UiAction.ShowInformationAlert ->
                dialogManager.showInformationAlert(action.config, action.confirm, action.cancel)
            // The dismiss callback is empty, so nothing follows the form's closing here.
            UiAction.ShowEnrollmentDynamicForm -> showEnrollmentDynamicFormDialog { }
            is UiAction.ShowWhatsappPhoneVerification -> dialogManager.showPhoneValidationDialog(
                this,
                object : PhoneValidationAppDialogInterface {
                    // Bridges the action's lambdas to the dialog's callback interface.
                    override fun validatePhone() = action.validatePhone()
                    override fun onDismiss() = action.onDismiss()
                },
            )
            is UiAction.StartPhoneValidationProcess -> openWhatsApp(action.whatsappDeeplink)
            is EcommerceMediatorUiAction -> handleEcommerceAction(action)
            is UiAction.AddMainHeader -> addMainHeader(action.replace)
            // Both header-toast branches reach the header only through mainHeader(); without a
            // header fragment they do nothing.
            UiAction.CheckHeaderToast -> showHeaderToast()
            UiAction.DismissHeaderToast -> dismissTooltip()
            is MainHeaderMediatorUiAction.ShowWalkThrough ->
                if (action.hasEcommerce) mainHeader()?.showWalkThrough() else showBottomBarWalkThrough()
            is MainHeaderMediatorUiAction.ShowHeaderToast -> mainHeader()?.checkToast(action.toastType)
            else -> Timber.w("MainActivity: no handler for %s", action)
        }
    }

    /**
     * The menu's item ids are the graph's destination ids, so the destination listener can check
     * the item of the screen shown.
     */
    private fun updateBottomBar(horizontalMenu: List<AppMenuItem>) {
        // The full list is kept, including non-backend items, so taps and navigateMenuItem look up
        // ids in the same list.
        bottomMenu = horizontalMenu
        // Cleared first so that a repeated update does not duplicate entries; only
        // BackendAppMenuItem values get menu entries.
        binding.bottomNav.menu.clear()
        horizontalMenu.filterIsInstance<BackendAppMenuItem>().forEach {
            binding.bottomNav.menu.bindMenuItem(this, it)
        }
        // Clearing drops the checked state, so the item of the screen shown is checked again; with
        // no matching item nothing is checked.
        binding.bottomNav.menu.findItem(currentFragmentId)?.isChecked = true
    }

    private fun setBrightness(brightness: WindowBrightness) {
        // The attributes must be assigned back to the window for the new brightness to apply.
        window.attributes = window.attributes.apply {
            screenBrightness = when (brightness) {
                // Full forces maximum brightness; Auto (BRIGHTNESS_OVERRIDE_NONE) removes the
                // override, so the system setting applies again.
                WindowBrightness.Full -> WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL
                WindowBrightness.Auto -> WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE
            }
        }
    }

    fun showDialog(dialog: DialogFragment) {
        // The tag is the dialog class's simple name; showLoyaltyQr finds an open QR dialog by that
        // tag.
        dialog.show(supportFragmentManager, dialog.javaClass.simpleName)
    }

    /**
     * The app's own link is this screen's to open, as its campaign detail's partner link is (Android would hand it to the
     * splash, which starts a second main screen); any other goes to the app that takes it.
     */
    private fun openUri(uri: String, headers: Bundle? = null) {
        // In-app scheme links go to the action dispatcher instead of leaving the app.
        if (uri.startsWith(SchemeActions.MAIN_SCHEME)) return navigateToDeeplink(uri)
        try {
            // When headers are given, they travel as Browser.EXTRA_HEADERS for a browser to send
            // with the request.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)).apply {
                headers?.let { putExtra(Browser.EXTRA_HEADERS, it) }
            })
        } catch (e: ActivityNotFoundException) {
            // With no app to take the link, it is only logged and the user sees nothing.
            Timber.w(e, "No app opens %s", uri)
        }
    }

    // NavigatorOwner

    override fun navigateToDirection(direction: NavDirections) {
        navController.navigate(direction)
    }

    /**
     * The bottom bar's sections replace each other above home, so back from any of them returns home; a section that
     * More's list opens stays above More, so back returns to the list. A section that a link opens from the entry
     * screen leaves it as the entry screen does (its global action to home pops it), so home is below.
     */
    override fun navigateToFragment(fragmentId: Int, appMenuItem: AppMenuItem?) {
        // Example: a link asks for myOrdersFragment while entryAppFragment is shown. The global
        // action to home runs first, fromMore is false, and the popUpTo home leaves the stack as
        // home then myOrders. Asking for home itself skips that step.
        if (fragmentId != R.id.homeFragment && navController.currentDestination?.id == R.id.entryAppFragment) {
            navController.navigate(R.id.action_global_toHome)
        }
        // A null findItem means the target is not a bottom-bar section, so a screen that More
        // opens is kept above More.
        val fromMore = navController.currentDestination?.id == R.id.moreFragment && binding.bottomNav.menu.findItem(fragmentId) == null
        navController.navigate(fragmentId, null, navOptions {
            // launchSingleTop avoids stacking a second copy of a destination already on top.
            launchSingleTop = true
            // Inclusive only for home: the old home entry is popped and replaced, so back from
            // home leaves the graph instead of returning to an older home.
            popUpTo(if (fromMore) R.id.moreFragment else R.id.homeFragment) { inclusive = fragmentId == R.id.homeFragment }
        })
    }

    override fun provideUrl(
        link: String,
        mcIdNeeded: Boolean,
        customerTokenNeeded: Boolean,
        onUrlProviding: (link: Pair<String, Map<String, String>>) -> Unit
    ) {
        // The view model's answer is adapted: a null url becomes an empty string and parameters
        // with null values are dropped. Example: url null with params a=null and b=1 gives ("",
        // {b=1}).
        viewModel.sendIntent(
            NavigationMediatorContract.ProvideUrl(link, mcIdNeeded, customerTokenNeeded) { (url, params) ->
                onUrlProviding(
                    url.orEmpty() to params.mapNotNull { (key, value) -> value?.let { key to it } }.toMap()
                )
            }
        )
    }

    override fun navigateMenuItem(appMenuItem: AppMenuItem) {
        // Takes the same path as a tap on the bottom bar.
        viewModel.sendIntent(UiIntent.OnBottomNavItemSelected(appMenuItem))
    }

    override fun openLinkInBrowser(appMenuItem: AppMenuItem, headers: Bundle?, navigateToHome: Boolean) {
        openUri(appMenuItem.link, headers)
        // Home is opened after the external app is started, so home is shown when the user comes
        // back.
        if (navigateToHome) navigateToFragment(R.id.homeFragment)
    }

    override fun openWhatsApp(whatsAppUrl: String) {
        // Goes through openUri, so an in-app scheme link goes to the dispatcher rather than to
        // another app.
        openUri(whatsAppUrl)
    }

    override fun openSalesforce(chatSupport: ChatSupportUi) {
        salesforceOpener.openSalesforce(this, chatSupport)
    }

    override fun openPhone(phoneNumber: String) {
        try {
            // ACTION_DIAL only fills in the dialer; the user still places the call. A device with
            // no dialer gets a log entry only.
            startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber")))
        } catch (e: ActivityNotFoundException) {
            Timber.w(e, "No app dials %s", phoneNumber)
        }
    }

    override fun dispatchAction(url: String): Boolean = actionDispatcher.execute(url)

    override fun showWhatsappVerification(whatsAppUrl: String, showAlways: Boolean) {
        viewModel.sendIntent(UiIntent.OnShowWhatsappVerification(whatsAppUrl, showAlways))
    }

    override fun retrieveMenus(forceUpdate: Boolean, onRetrieveMenusFinished: () -> Unit) {
        viewModel.sendIntent(UiIntent.RetrieveMenus(forceUpdate, onRetrieveMenusFinished))
    }

    /**
     * Stored on the activity's current intent, which onNewIntent replaces, so a value set here is
     * lost when a new request arrives.
     */
    override fun setAdditionalInfo(additionalInfo: String) {
        intent.putExtra(EXTRA_ADDITIONAL_INFO, additionalInfo)
    }

    /**
     * Returns an empty string when the extra is absent; with removeExtra set, the value is
     * consumed and a second read also returns an empty string.
     */
    override fun getAdditionalInfo(removeExtra: Boolean): String =
        intent.getStringExtra(EXTRA_ADDITIONAL_INFO).orEmpty().also {
            if (removeExtra) removeAdditionalInfo()
        }

    override fun removeAdditionalInfo() {
        intent.removeExtra(EXTRA_ADDITIONAL_INFO)
    }

    /**
     * Same read-and-consume rule as getAdditionalInfo, for the more-info extra.
     */
    override fun getMoreInfoExtra(removeExtra: Boolean): String =
        intent.getStringExtra(EXTRA_MORE_INFO).orEmpty().also {
            if (removeExtra) removeMoreInfoExtra()
        }

    override fun removeMoreInfoExtra() {
        intent.removeExtra(EXTRA_MORE_INFO)
    }

    /**
     * Once the user has logged in, the section that asked for it opens.
     */
    override fun showLoginDialog(appMenuItem: AppMenuItem, fragmentId: Int) {
        showAuthentication(
            actions = AuthenticationDialogActions(onUserLogged = { navigateToFragment(fragmentId, appMenuItem) })
        )
    }

    override fun openScheme(appMenuItem: AppMenuItem) {
        // Menu items with a scheme take the same dispatcher path as any other deep link.
        navigateToDeeplink(appMenuItem.link)
    }

    override fun navigateToDeeplink(scheme: String) {
        // The dispatcher's Boolean result is dropped here, unlike in dispatchAction and
        // executeAction.
        actionDispatcher.execute(scheme)
    }

    override fun showAlertEcommerceTokenExpired(cancelledAction: () -> Unit) {
        // Handled by the core ecommerce dialog manager, not by the app's
        // appEcommerceDialogManager.
        ecommerceDialogManager.showAlertEcommerceTokenExpired(cancelledAction = cancelledAction)
    }

    // ActionExecutorOwner (setAdditionalInfo above)

    override fun executeAction(scheme: String): Boolean = actionDispatcher.execute(scheme)

    /**
     * The link that the app was opened with, or its tapped notification's link (the splash hands either on); no
     * dynamic-link service resolves short links here.
     */
    override fun checkDynamicLinks(newIntent: Intent?, callback: (String?) -> Unit) {
        // The callback runs at once. The data string wins over the notification link, and it gets
        // null when newIntent is null or carries neither.
        callback(newIntent?.dataString ?: newIntent?.getStringExtra(NotificationGenerator.EXTRA_NOTIFICATION_ACTION))
    }

    // NavigatorFragmentMediator

    override fun navigateToDestination(destination: NavigatorFragmentMediator.NavigatorDestination) {
        // Navigation by destination is decided by the view model's navigation mediator, which
        // answers through the action flow.
        viewModel.sendIntent(NavigationMediatorContract.NavigateToDestination(destination))
    }

    // ShowMessageDispatcherOwner and SnackbarOwner

    override fun showBaseError(error: Failure) {
        // No dialog is shown on a screen that is finishing.
        if (isFinishing) return
        // Only NoInternetConnection gets its own text; every other failure, other network failures
        // included, shows the unexpected-error text.
        val message = when (error) {
            is NetworkFailure.NoInternetConnection -> getString(R.string.error_no_internet)
            else -> getString(R.string.error_unexpected)
        }
        dialogManager.showOneOptionSimpleDialog(message = message) { }
    }

    override fun showSnackbarError(
        layout: View,
        stringId: Int?,
        permanent: Boolean,
        action: () -> Unit,
        message: String,
    ) {
        // A string resource wins over message. A permanent snackbar stays until the user acts on
        // it or dismisses it. The retry button is always added and runs action.
        Snackbar.make(
            layout,
            stringId?.let { getString(it) } ?: message,
            if (permanent) Snackbar.LENGTH_INDEFINITE else Snackbar.LENGTH_LONG
        ).setAction(R.string.action_retry) { action() }.show()
    }

    override fun showSnackbar(layout: View, stringId: Int, action: () -> Unit) {
        // Calls showSnackbarError with permanent left to its default.
        showSnackbarError(layout = layout, stringId = stringId, action = action)
    }

    override fun showGpsAlertPermission(accept: () -> Unit, cancel: () -> Unit, alertDisplayType: AlertDisplayType) {
        // The dialog manager receives the display type and the fragment manager along with both
        // callbacks.
        dialogManager.showGpsAlertPermission(alertDisplayType, supportFragmentManager, accept, cancel)
    }

    override fun showNotificationAlert(onAccept: () -> Unit, onCancel: () -> Unit) {
        // The cancel button reuses the rate dialog's skip text.
        dialogManager.showInformationAlert(
            InformationAlert.Configuration(
                title = getString(R.string.alert_notification_disabled_title),
                message = getString(R.string.alert_notification_disabled_description),
                confirmConfig = InformationAlert.ConfirmConfiguration(getString(R.string.alert_notification_disabled_button)),
                cancelConfig = InformationAlert.CancelConfiguration.Show(getString(R.string.alert_rate_skip)),
            ),
            onAccept,
            onCancel,
        )
    }

    override fun showEnrollmentDynamicFormDialog(onDismiss: () -> Unit) {
        // Shown through showDialog, so it is tagged by class name like every dialog opened there.
        showDialog(EnrollmentDynamicFormDialog.newInstance(onDismiss))
    }

    override fun showAuthentication(
        args: AuthenticationArgs,
        actions: AuthenticationDialogActions,
        deepLinkAnonymousUser: String?,
        anonymousUserAllowed: Boolean
    ) {
        // Only args and the four callbacks of actions reach the dialog.
        showDialog(
            AuthenticationDialog.newInstance(
                args = args,
                onChangeCountries = actions.onChangeCountries,
                onUserLogged = actions.onUserLogged,
                onBack = actions.onBack,
                onDismiss = actions.onDismiss
            )
        )
    }

    // LoadingOverlay (both)

    override fun loading(enable: Boolean) {
        // Both loading interfaces share this one overlay.
        binding.loading.isVisible = enable
    }

    override fun paymentLoading(enable: Boolean) {
        // Shares the general overlay, so either call can hide the other's loading.
        loading(enable)
    }

    // Bars and banners

    override fun setWindowBarsConfig(config: WindowBarsConfig) {
        // The view model turns the config into state, and renderState applies it to the toolbar,
        // header and bottom bar.
        viewModel.sendIntent(UiIntent.CheckStateBars(config))
    }

    override fun setWindowBarsConfig(config: MainWindowBarsConfig) {
        // Field-by-field conversion to the core config, so both interfaces take the same path.
        setWindowBarsConfig(WindowBarsConfig(config.topBar, config.bottomBar, config.hasRestaurantTopBar))
    }

    /**
     * The cart variant of the banner is the same banner for this screen.
     */
    override fun setLoginBannerConfig(state: MainLoginBannerConfig) {
        // Any state other than Gone maps to Visible, and the personal-data banner is always Gone
        // from this path.
        checkBannerConfig(
            if (state == MainLoginBannerConfig.Gone) LoginBannerConfig.Gone else LoginBannerConfig.Visible,
            PersonalDataBannerConfig.Gone
        )
    }

    override fun checkBannerConfig(loginConfig: LoginBannerConfig, personalConfig: PersonalDataBannerConfig) {
        viewModel.sendIntent(UiIntent.CheckBannerConfig(loginConfig, personalConfig))
    }

    // CacheMediatorOwner

    override fun clearCacheBeforeChangeRestaurant(actionEnded: () -> Unit) {
        // Every cache call goes to the view model's cache mediator, which outlives this activity.
        viewModel.cacheMediator.clearCacheBeforeChangeRestaurant(actionEnded)
    }

    override fun clearAllCache() {
        viewModel.cacheMediator.clearAllCache()
    }

    override fun clearHomeCouponsAndCatalogCache() {
        viewModel.cacheMediator.clearHomeCouponsAndCatalogCache()
    }

    override fun clearAllCoupons() {
        viewModel.cacheMediator.clearAllCoupons()
    }

    override fun clearHomeItemsCache() {
        viewModel.cacheMediator.clearHomeItemsCache()
    }

    /**
     * After a sign-in: the home's items are built again for the user on the home's next load.
     */
    override fun loadHomeItems() {
        clearHomeItemsCache()
    }

    /**
     * After a sign-in: the user's latest order restaurants are loaded, then endCallback goes on.
     */
    override fun loadLatestOrderRestaurant(endCallback: () -> Unit) {
        // endCallback travels inside the intent, so it runs whenever the view model finishes.
        viewModel.sendIntent(UiIntent.LoadLatestOrderRestaurants(endCallback))
    }

    override fun clearEcommerceCache() {
        viewModel.cacheMediator.clearEcommerceCache()
    }

    override fun clearEcommerceAndProducts(actionEnded: () -> Unit) {
        viewModel.cacheMediator.clearEcommerceAndProducts(actionEnded)
    }

    override fun clearEcommerceProductsAndCouponCache(actionEnded: () -> Unit) {
        viewModel.cacheMediator.clearEcommerceProductsAndCouponCache(actionEnded)
    }

    // Keyboard, toasts, notifications

    override fun closeSoftKeyboard() {
        // With nothing focused there is no window token, and the call does nothing.
        currentFocus?.let {
            (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(it.windowToken, 0)
        }
    }

    override fun showToastInApp(data: CustomToastInfo, modifier: Modifier) {
        // Both toast variants show only the message, as a long platform Toast.
        Toast.makeText(this, data.message, Toast.LENGTH_LONG).show()
    }

    override fun showToastInApp(data: MainCustomToastInfo, modifier: Modifier) {
        Toast.makeText(this, data.message, Toast.LENGTH_LONG).show()
    }

    override fun subscribeFirebaseTopics() {
        // Topic subscription is left to the view model's notification mediator.
        viewModel.sendIntent(NotificationUiIntent.SubscribeFirebaseTopic)
    }

    // DialogOwner

    override fun showHubDialog() {
        // Shown through showDialog, which tags it with the dialog's class name.
        showDialog(HubDialogFragment.newInstance())
    }

    /**
     * Accepting the terms opens the privacy policy that they name. As the home screen's terms dialog does, its closing
     * keeps the configuration's terms version on the account, so that the entry screen's other dialogs follow.
     */
    override fun showTermsDialog() {
        dialogManager.showTermsAndConditionsDialog(
            onDismiss = { viewModel.sendIntent(UiIntent.OnCloseTerms) },
            goTo = { navigateToDeeplink(PRIVACY_POLICY_LINK) },
        )
    }

    /**
     * As the home screen's rate dialog: a like keeps the rating on the account and opens the configuration's store
     * link, a dislike opens the rate survey, a skip keeps this version as rated, and its showing restarts the counts.
     */
    override fun showRateDialog() {
        dialogManager.showRateDialog(object : RateAppDialogInterface {
            override fun onLike() = viewModel.sendIntent(UiIntent.LikeRateApp)

            // The survey opens as a dialog, with an empty completion callback.
            override fun onDislike() = showDialog(SurveyFragment.newInstance {})

            override fun onSkip() = viewModel.sendIntent(UiIntent.SkipRateApp)

            override fun onShow(showing: Boolean) {
                if (showing) {
                    preferencesHandler.openCount = 0
                    preferencesHandler.couponCount = 0
                }
            }
        })
    }

    override fun showCountryError() {
        // The more-info extra is consumed first, so the same request is not read again after the
        // alert.
        removeMoreInfoExtra()
        dialogManager.showOneOptionDialog(
            getString(R.string.error_coupons_different_country),
            getString(R.string.mcentrega_change_address_button_ok)
        )
    }

    override fun showSelectCountriesWithGeolocationDialog(onDismiss: () -> Unit) {
        // onDismiss is handed to the dialog, which calls it back when it closes.
        showDialog(SelectCountriesWithGeolocationDialog.newInstance(onDismiss))
    }

    override fun showNpsSurvey() {
        showDialog(NpsSurveyDialog.newInstance())
    }

    override fun showFavoriteOnBoardingDialog() {
        // Shown through showDialog, tagged with the dialog's class name.
        showDialog(FavouriteOnBoardingDialog())
    }

    // EcommerceOwner

    override fun setCartEmpty() {
        // Emptying the cart also clears the order cache, through the cache mediator.
        viewModel.cacheMediator.clearCartAndOrderCache()
    }

    override fun openRestaurantAddressSelection(
        type: DeliveryType?,
        mustShowLoyaltyRestaurants: Boolean,
        restaurant: ParcelizeRestaurant?,
        callback: () -> Unit,
    ) {
        // A null type falls back to PickUp, and the country always comes from the session.
        appEcommerceDialogManager.showRestaurantSelectionDialog(
            type = type ?: DeliveryType.PickUp,
            country = preferencesHandler.sessionCountry,
            mustShowLoyaltyRestaurants = mustShowLoyaltyRestaurants,
            restaurant = restaurant,
            onDismiss = callback,
        )
    }

    override fun openRestaurantAddressSelection(
        deliveryType: DeliveryType,
        orderType: String?,
        onDismiss: () -> Unit,
    ) {
        appEcommerceDialogManager.showRestaurantSelectionDialog(
            type = deliveryType,
            country = orderType ?: preferencesHandler.sessionCountry,
            onDismiss = onDismiss,
        )
    }

    override fun openRestaurantAddressSelection(
        openSourceType: DeliveryType?,
        deliveryType: String?,
        isSwitchingRestaurant: Boolean,
        onResult: (Boolean) -> Unit,
    ) {
        // When switching restaurant, the cart is emptied before the dialog opens, whether or not
        // one is chosen.
        if (isSwitchingRestaurant) setCartEmpty()
        // Set only by onRestaurantSelected and reported on dismiss. Example: the dialog closes
        // with no choice, so onResult(false); after a choice, onResult(true).
        var selected = false
        appEcommerceDialogManager.showRestaurantSelectionDialog(
            type = openSourceType ?: DeliveryType.PickUp,
            country = deliveryType ?: preferencesHandler.sessionCountry,
            onRestaurantSelected = { selected = true },
            onDismiss = { onResult(selected) },
        )
    }

    // EcommerceMediatorOwner: the ecommerce screens' calls go to the main view model's ecommerce mediator

    override fun goToCart() = viewModel.ecommerceMediator.goToCart()

    /**
     * Each of these delegates as it stands; the mediator answers through
     * EcommerceMediatorUiAction, handled in handleEcommerceAction.
     */
    override fun goToMyOrders() = viewModel.ecommerceMediator.goToMyOrders()

    override fun changeToDeliveryAddress() = viewModel.ecommerceMediator.changeToDeliveryAddress()

    override fun onChangeDeliveryType(type: DeliveryType) = viewModel.ecommerceMediator.onChangeDeliveryType(type)

    override fun onChangePlace(type: DeliveryType) = viewModel.ecommerceMediator.onChangePlace(type)

    override fun showCoachMarking() = viewModel.ecommerceMediator.showCoachMarking()

    /**
     * The ecommerce home, in the ecommerce module's own graph while the module is shown (a home already there is
     * replaced, so that it loads the new place), else the module opens anew and goes there by the kept place.
     */
    private fun goToEcommerceHome() {
        // Looks for the ecommerce module as the main nav host's primary navigation fragment. Any
        // null step, including a different primary fragment, falls back to the main controller's
        // not-restored action. The popUpTo inclusive replaces an existing delivery home instead of
        // stacking another.
        val ecommerce = supportFragmentManager.findFragmentById(R.id.nav_host_fragment)?.childFragmentManager
            ?.primaryNavigationFragment as? EcommerceMainFragment
        ecommerce?.childFragmentManager?.findFragmentById(R.id.nav_delivery_host_fragment)?.findNavController()
            ?.navigate(R.id.action_global_homeDeliveryFragment, null, navOptions { popUpTo(R.id.homeDeliveryFragment) { inclusive = true } })
            ?: navController.navigate(R.id.action_global_homeDeliveryFragment_not_restored)
    }

    /**
     * The cart opens above the screen that asked for it, so back returns there; My orders opens as its menu section.
     */
    private fun handleEcommerceAction(action: EcommerceMediatorUiAction) {
        when (action) {
            // Pushed with no popUpTo, so it sits above the calling screen.
            EcommerceMediatorUiAction.GoToCart -> navController.navigate(R.id.cartFragment)
            // Goes through navigateToFragment, so My orders is placed above home like a menu
            // section.
            EcommerceMediatorUiAction.GoToMyOrders -> navigateToFragment(R.id.myOrdersFragment)
            // The place chosen there (an address confirmed, a restaurant to order at) opens the ordering home on it.
            is EcommerceMediatorUiAction.GoToSelection ->
                openRestaurantAddressSelection(openSourceType = action.type, deliveryType = null, isSwitchingRestaurant = false) { chosen ->
                    if (chosen) goToEcommerceHome()
                }
            is EcommerceMediatorUiAction.ShowConfirmationAlert ->
                ecommerceDialogManager.showInformationAlert(action.config, onConfirm = action.confirm)
            // Both paths, the action and the owner call, empty the cart the same way.
            EcommerceMediatorUiAction.SetCartEmpty -> setCartEmpty()
            EcommerceMediatorUiAction.ShowCoachMarking -> ecommerceDialogManager.showCoachMarking()
        }
    }

    // LoyaltyOwner (both: FullScreenAlert's and the ecommerce home's)

    override fun showLoyaltySignUp() {
        // Shown by the loyalty dialog manager.
        loyaltyDialogManager.showLoyaltySignUpAlert()
    }

    override fun showLoyaltyQr() {
        // showDialog tags by class name, so a QR dialog already open stops a second one.
        if (supportFragmentManager.findFragmentByTag(LoyaltyQrDialog::class.java.simpleName) == null) {
            showDialog(LoyaltyQrDialog.newInstance {})
        }
    }

    /**
     * The enrollment's automatic loyalty registration: the main screen's loyalty mediator opts the customer in.
     */
    override fun registerInLoyalty(retry: Boolean) {
        // With retry set, the mediator tries a failed opt-in once more after BACK_OFF_LOADER_DELAY
        // (10000 ms, 10 s); only a success saves the opt-in state.
        viewModel.loyaltyMediator.registerInLoyalty(retry)
    }

    /** The header (MainHeaderViewModel) checks the selected restaurant's loyalty and shows its alert. */
    override fun checkRestaurantIsLoyalty() {
        // The header view model is told that the restaurant dialog was dismissed; its own handling
        // does the loyalty check.
        headerViewModel.sendIntent(MainHeaderViewContract.UiIntent.RestaurantAddressDialogDismissed)
    }

    // HeaderOwner: the header's own work goes to MainHeaderFragment, its checks to MainHeaderMediator (MainViewModel)

    private fun mainHeader() = supportFragmentManager.findFragmentByTag(MainHeaderFragment.FRAGMENT_TAG) as? MainHeaderFragment

    /**
     * The header goes over the top of the content, which keeps below it. A header restored with the screen stays unless
     * replace asks for a new one.
     */
    private fun addMainHeader(replace: Boolean) {
        // A header restored with the screen is kept unless a replacement is asked for.
        if (!replace && mainHeader() != null) return
        // commitNow adds the header synchronously, so mainHeader() on the next lines already finds
        // it.
        supportFragmentManager.beginTransaction()
            .replace(R.id.header_container, MainHeaderFragment.newInstance(), MainHeaderFragment.FRAGMENT_TAG)
            .commitNow()
        // The new header takes the current state's visibility and margins at once instead of
        // waiting for the next state.
        showMainHeader(viewModel.state.value.showRestaurantTopBar)
    }

    private fun showMainHeader(show: Boolean) {
        // When shown, the header keeps the nav host's top below it. When hidden, the header gets
        // null and the margin goes back to 0, so content starts at the top.
        binding.headerContainer.isVisible = show
        // Before the header fragment exists, mainHeader() is null and no margin is set here;
        // addMainHeader calls this again once it is added.
        mainHeader()?.setTopMarginView(binding.navHostFragmentContainer.takeIf { show })
        if (!show) binding.navHostFragmentContainer.setRelatedViewTopMargin(0)
    }

    override fun checkIfShowModal() {
        // Without a header fragment this does nothing, as does dismissTooltip.
        mainHeader()?.checkIfShowModal()
    }

    override fun dismissTooltip() {
        mainHeader()?.dismissTooltip()
    }

    override fun showBottomBarWalkThrough() {
        // Walk-throughs and the header toast are decided in the view model, whose actions come
        // back through handleAction.
        viewModel.sendIntent(UiIntent.ShowBottomBarWalkThrough())
    }

    override fun checkWalkThroughToShow() {
        viewModel.sendIntent(MainHeaderMediatorUiIntent.CheckShowWalkThrough)
    }

    override fun showHeaderToast() {
        viewModel.sendIntent(MainHeaderMediatorUiIntent.ShowHeaderToast)
    }

    override fun updateAmountCartItems() {
        // The cart count update goes to the view model.
        viewModel.sendIntent(UiIntent.UpdateAmountCartItem)
    }
}
