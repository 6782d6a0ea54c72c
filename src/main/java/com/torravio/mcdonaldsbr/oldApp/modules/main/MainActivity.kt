/*
 * Runs the main screen: a drawer activity that shows one section fragment at a time in
 * R.id.container and serves as the MainView that MainPresenter reports back to. onCreate hands
 * deep links and push extras from the launching intent to ActionDispatcher. The MainView callbacks
 * initUi and initSection then load configuration and user data, open the section named by
 * EXTRA_MENU_SECTION and run pending actions. Most menu choices pass through navigateToSection,
 * which either swaps a fragment itself or asks the presenter, which replies through the open and
 * show callbacks. Intent extras act as one-shot shared state that most readers remove after use,
 * and currentFragment decides back handling, the toolbar home button and foreground refreshes.
 */
package com.torravio.mcdonaldsbr.oldApp.modules.main

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.Menu
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.fragment.app.Fragment
import com.appsflyer.AppsFlyerLib
import com.facebook.applinks.AppLinkData
import com.torravio.domain.analitycs.GoogleTagAnalytics
import com.torravio.mcdonalds.core.domain.actions.ActionDispatcher
import com.torravio.mcdonalds.core.domain.entities.CountryConfiguration
import com.torravio.mcdonalds.core.domain.entities.configuration.Configuration
import com.torravio.mcdonalds.core.domain.entities.configuration.GlobalParameters
import com.torravio.mcdonalds.core.domain.entities.user.DynamicSection
import com.torravio.mcdonalds.core.extensions.ifNullOrEmpty
import com.torravio.mcdonalds.core.extensions.isNotNullAndNotEmpty
import com.torravio.mcdonalds.core.managers.AnalyticsManager
import com.torravio.mcdonalds.core.settings.Preferences
import com.torravio.mcdonalds.presentation.entities.HomeActionPresenter
import com.torravio.mcdonalds.presentation.firebasetopics.FireBaseTopicsManager
import com.torravio.mcdonalds.presentation.modules.main.MainActivityAction
import com.torravio.mcdonalds.presentation.modules.main.MainPresenter
import com.torravio.mcdonalds.presentation.modules.main.MainView
import com.torravio.mcdonalds.presentation.salesforce.SalesForceManager
import com.torravio.mcdonalds.ui.extensions.show
import com.torravio.mcdonalds.ui.navigation.Navigator
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.di_old.injectableelements.base.ActivityLifeCycleHandler
import com.torravio.mcdonaldsbr.di_old.injectableelements.base.LifeCycleObject
import com.torravio.mcdonaldsbr.handlers.external_link.openLinkInBrowser
import com.torravio.mcdonaldsbr.oldApp.actions.ActionForResultType
import com.torravio.mcdonaldsbr.oldApp.actions.ActionShowAlertAnonymousUser
import com.torravio.mcdonaldsbr.analytics.AnalyticsEventsWrapper
import com.torravio.mcdonaldsbr.oldApp.modules.coupons.MyCouponMenuFunctionality
import com.torravio.mcdonaldsbr.oldApp.modules.coupons.list.CouponsSectionFragment
import com.torravio.mcdonaldsbr.oldApp.modules.login.LoginMainActivity
import com.torravio.mcdonaldsbr.oldApp.modules.main.configuration.ConfigurationSectionFragment
import com.torravio.mcdonaldsbr.oldApp.modules.main.home.HomeSectionFragment
import com.torravio.mcdonaldsbr.oldApp.modules.main.products.categorylist.ProductCategoryListFragment
import com.torravio.mcdonaldsbr.oldApp.modules.main.profile.ProfileSectionFragment
import com.torravio.mcdonaldsbr.oldApp.modules.main.qr.QrSectionFragment
import com.torravio.mcdonaldsbr.oldApp.modules.main.restaurants.list.RestaurantsHomeFragment
import com.torravio.mcdonaldsbr.oldApp.modules.main.stickers.StickersSectionFragment
import com.torravio.mcdonaldsbr.oldApp.modules.main.survey.SurveySectionFragment
import com.torravio.mcdonaldsbr.oldApp.modules.main.web.McWebViewFragment
import com.torravio.mcdonaldsbr.oldApp.modules.main.webviewarea.WebviewAreaFragment
import com.torravio.mcdonaldsbr.oldApp.modules.terms.buildTermsConditionsUrl
import com.torravio.mcdonaldsbr.oldApp.modules.terms.navigateToTermsConditionsView
import com.torravio.mcdonaldsbr.oldApp.ui.home.OnClickButtonListener
import com.torravio.mcdonaldsbr.oldApp.ui.menu.NavigationMenuItemGenerator
import com.torravio.mcdonaldsbr.oldApp.ui.menu.NavigationViewMenu
import com.torravio.mcdonaldsbr.oldApp.ui.menu.StaticMenuItems
import com.torravio.mcdonaldsbr.oldApp.utils.LocaleManager
import com.torravio.mcdonaldsbr.utils.McEntregaHelper
import com.torravio.mcdonaldsbr.oldApp.utils.Utils
import com.torravio.mcdonaldsbr.utils.PhoneValidationAppDialogInterface
import com.torravio.mcdonaldsbr.ui.activities.mantenance.MaintenanceActivity
import com.torravio.mcdonaldsbr.utils.DialogManager
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import javax.inject.Inject

@AndroidEntryPoint
class MainActivity :  Hilt_MainActivity(),
  MainView, LifeCycleObject {

  /**
   * Intent extra keys shared with callers, plus helpers that build the intents which start this
   * activity or send a link out for a result.
   */
  companion object {

    /**
     * Holds one value whose meaning depends on the section that reads it: a banner id for home, a
     * restaurant id for restaurants, or navigation info for products. Each of those readers
     * removes it after use, and startMcEntrega also drops it.
     */
    const val ADITIONAL_INFO = "ADITIONAL_INFO"
    /**
     * Read on every navigateToSection call, but the value is only passed on when the stickers
     * section is chosen.
     */
    const val STICKERS_LINK = "stickersLink"
    const val EXTRA_NOTIFICATION_ACTION = "EXTRA_NOTIFICATION_ACTION"
    const val EXTRA_DEEP_LINK_ANONYMOUS_USER_ACTION =
        "EXTRA_DEEP_LINK_ANONYMOUS_USER_ACTION"
    const val EXTRA_DEEP_LINK_ANONYMOUS_USER_ACTION_COUPON_DETAIL =
        "EXTRA_DEEP_LINK_ANONYMOUS_USER_ACTION_COUPON_DETAIL"
    /**
     * Argument key under which changeToCurrentFragment hands the coupon-detail action to a
     * CouponsSectionFragment.
     */
    const val ACTION_ANONYMOUS_USER_COUPON_DETAIL =
        "actionAnonymousUserCouponDetail"
    /**
     * changeToCurrentFragment uses this tag for every section it swaps in, not only for coupons,
     * so a lookup by this tag returns whatever section is current.
     */
    const val COUPONS_SECTION_FRAGMENT_TAG =
        "couponsSectionFragment"
    const val PHONE_VALIDATION_LINK = "PHONE_VALIDATION_LINK"

    const val EXTRA_MENU_SECTION = "EXTRA_MENU_SECTION"
    const val EXTRA_ACTION = "EXTRA_ACTION"

    /**
     * Read once in checkUrlSchemes, passed to the next HomeSectionFragment that is created, and
     * then reset.
     */
    const val SHOW_NOTIFICATION_PUSH_ALERT = "SHOW_NOTIFICATION_PUSH_ALERT"

    /**
     * Shortcut that turns a StaticMenuItems entry into its position and leaves every optional
     * extra unset.
     */
    fun open(
      context: Context?,
      menuItem: StaticMenuItems = StaticMenuItems.MENU_HOME,
      intent: Intent? = null
    ) {
      open(
          context,
          menuItem.position,
          intent,
          null,
          null,
          null,
          null)
    }

    /**
     * A null context makes this a no-op. If a caller passes an intent, that same object is
     * retargeted to this activity, so its existing extras and data go along with the ones added
     * below.
     */
    fun open(
      context: Context?,
      menuItem: Int = StaticMenuItems.MENU_HOME.position,
      intent: Intent? = null,
      homeActionPresenter: HomeActionPresenter? = null,
      deepLinkAnonymousUser: String? = null,
      additionalInfo: String? = null,
      phoneValidationLink: String? = null
    ) {
      context?.let {
        // setClass changes the caller's intent in place and returns it. A new intent is built only
        // when none was given.
        val mainIntent = intent?.setClass(
            it, MainActivity::class.java)
            ?: Intent(
                context, MainActivity::class.java)

        mainIntent.putExtra(EXTRA_MENU_SECTION, menuItem)
        homeActionPresenter?.let { mainIntent.putExtra(EXTRA_ACTION, it) }
        deepLinkAnonymousUser?.let { mainIntent.putExtra(EXTRA_DEEP_LINK_ANONYMOUS_USER_ACTION, it) }
        additionalInfo?.let { mainIntent.putExtra(ADITIONAL_INFO, it) }
        phoneValidationLink?.let { mainIntent.putExtra(PHONE_VALIDATION_LINK, it) }
        // Plain assignment replaces any flags the passed intent already had. NEW_TASK plus
        // CLEAR_TASK leaves the new MainActivity as the only activity in its task.
        mainIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        context.startActivity(mainIntent)
      }
    }

    /**
     * Opens the link in any app that handles ACTION_VIEW, not in MainActivity. When started from
     * an activity, the result comes back to that activity's onActivityResult under
     * action.resultCode, and this class handles WHATSAPP_VALIDATION_PHONE_CODE there.
     */
    fun openForResult(
      context: Context?,
      link: String,
      action: ActionForResultType
    ) {
      context?.let {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_TASK
        intent.data = Uri.parse(link)

        // Only ActivityNotFoundException, thrown when no installed app can view the URI, is caught
        // and printed. Any other exception reaches the caller.
        try {
          if (context is Activity) {
            context.startActivityForResult(intent, action.resultCode)
          } else {
            context.startActivity(intent)
          }
        } catch (e: ActivityNotFoundException) {
          e.printStackTrace()
        }
      }
    }
  }

  /**
   * Attached in onCreate through presenter.view and detached in onDestroy. Most section openings
   * are routed through it.
   */
  @Inject lateinit var presenter: MainPresenter
  @Inject lateinit var navigationMenuItemGenerator: NavigationMenuItemGenerator
  @Inject lateinit var analyticsManager: AnalyticsManager
  @Inject lateinit var preferences: Preferences
  @Inject lateinit var fireBaseTopicsManager: FireBaseTopicsManager
  @Inject lateinit var dialogManager: DialogManager

  @Inject lateinit var actionDispatcher: ActionDispatcher
  @Inject lateinit var actionShowAlertAnonymousUser: ActionShowAlertAnonymousUser

  @Inject lateinit var mcEntregaHelper: McEntregaHelper

  @Inject lateinit var myCouponMenuFunctionality: MyCouponMenuFunctionality

  /**
   * This activity is registered with it from the end of onCreate until onDestroy.
   */
  @Inject lateinit var activityLifeCycleHandler: ActivityLifeCycleHandler
  @Inject lateinit var salesforceManager: SalesForceManager

  @Inject lateinit var analyticsEventsWrapper: AnalyticsEventsWrapper

  /**
   * The fragment last passed to changeToCurrentFragment. It is set even when the transaction is
   * skipped because the activity is finishing, and stays null until the first section opens. Back
   * handling, the toolbar home button and the foreground refresh all branch on its type.
   */
  private var currentFragment: Fragment? = null
  /**
   * When non-null, onKeyDown sends every back key-down to this fragment, whatever section is
   * current. mcWebviewFragment, by contrast, must also be the current fragment.
   */
  var webviewAreaFragment: WebviewAreaFragment? = null

  /**
   * Filled from EXTRA_DEEP_LINK_ANONYMOUS_USER_ACTION in actionDispatcherManager and dispatched
   * again when the user accepts the country error dialog.
   */
  private var actionAnonymousUser: String? = null
  /**
   * Copied from the intent each time openCouponSection runs and placed into the coupons fragment's
   * arguments by changeToCurrentFragment.
   */
  private var actionAnonymousUserCouponDetail: String? = null
  private var whatsAppFromDeeplink : Boolean = false
  /**
   * Consumed by the first openHomeSection call, which resets it to false. Later home fragments
   * therefore never show the push alert.
   */
  private var showNotificationPushAlert : Boolean = false
  /**
   * The web view fragment created most recently. It is kept after the user moves to another
   * section, which is why onKeyDown also checks that it is the current fragment.
   */
  var mcWebviewFragment: McWebViewFragment? = null

  // Set by the product and restaurant sections before they open another screen from this one.
  private var comingBackFromOtherActivity = false

  fun setComingBackFromOtherActivity(comingBack: Boolean) {
    comingBackFromOtherActivity = comingBack
  }

  /**
   * Handles the home screen buttons. Coupons go through navigateToSection, which closes the
   * keyboard, hides loading and clears EXTRA_MENU_SECTION. Restaurants and products open their
   * fragments directly, and delivery starts with the presenter's session check.
   */
  private val onClickMenuHomeButtonListener = object : OnClickButtonListener {

    override fun onClickCoupons() {
      navigateToSection(StaticMenuItems.MENU_COUPONS.position)
    }

    override fun onClickRestaurants() {
      navigateToRestaurants()
    }

    override fun onClickProducts() {
      navigateToMenuProducts()
    }

    override fun onClickMcEntrega() {
      initNativeMcEntrega(StaticMenuItems.MENU_MC_DELIVERY)
    }

    override fun onClickWebviewArea() {
      // Passing true marks the area as opened from the home button. openWebviewAreaSection then
      // keeps EXTRA_MENU_SECTION unless the area is a native web view.
      presenter.onOpenWebviewArea(StaticMenuItems.MENU_WEBVIEW_AREA.position, true)
    }
  }

  override fun openAboutSection(aboutUrl: String) {
    openAboutSectionPage(aboutUrl)
  }

  override fun sendContactKey(contactKey: String) {
    salesforceManager.sendContactKey(contactKey)
  }
  override fun navigateToHome() {
    navigateToSection(StaticMenuItems.MENU_HOME.position)
  }

  /**
   * Copies the country configuration and the delivery API host from the global parameters into
   * mcEntregaHelper, which uses them when it starts.
   */
  override fun setCountryConfiguration(countryConfiguration: CountryConfiguration,globalParameters: GlobalParameters) {
    if (countryConfiguration != null) {
      mcEntregaHelper.conf = countryConfiguration
      mcEntregaHelper.middlewareApiHost = globalParameters.mcDeliveryApiHost
    }
  }

  /**
   * The order matters: super.onCreate performs injection, and setContentView must run before any
   * of the view properties at the bottom of the file are read. The presenter is attached before
   * any view callback can arrive.
   */
  override fun onCreate(
    savedInstanceState: Bundle?
  ) {
    super.onCreate(savedInstanceState)
    // The view properties call findViewById and throw if a view is missing, so this layout must be
    // set first.
    setContentView(R.layout.activity_main)

    LocaleManager.setLocale(this, baseContext)
    analyticsEventsWrapper.sendRetargetingData(this)
    presenter.view = this
    preferences.isOpen = true
    checkUrlSchemes()
    manageSubscribeFirebaseTopics()
    // Lets the AppsFlyer SDK read push payload data from this activity's intent.
    AppsFlyerLib.getInstance().sendPushNotificationData(this)
    salesforceManager.enableGeofenceMessaging()
    // Asks the Facebook SDK for a deferred app link. The callback runs after the lookup ends, and
    // a null result does nothing. Otherwise the target URI is dispatched as a string.
    AppLinkData.fetchDeferredAppLinkData(
        this,
        { appLinkData ->
          appLinkData?.run {
            actionDispatcher.executeAction("$targetUri")
          }
        }
    )
    // Registered last, so foreground notifications only reach a fully set-up activity.
    activityLifeCycleHandler.addObserver(this)
  }

  private fun checkUrlSchemes() {
    // A link in the "_od" extra is dispatched once and then dropped from the intent
    intent.getStringExtra("_od").isNotNullAndNotEmpty {
      actionDispatcher.executeAction(it)
      intent.removeExtra("_od")
    }

    // The data URI is dispatched next. Unlike the extras, it is left on the intent.
    intent?.data?.let {
      actionDispatcher.executeAction("$it")
    }
    // Stored before the extra is removed, so a second read from the intent would return the
    // default false.
    showNotificationPushAlert = intent.getBooleanExtra(SHOW_NOTIFICATION_PUSH_ALERT, false)
    intent.removeExtra(SHOW_NOTIFICATION_PUSH_ALERT)
  }

  /**
   * A null showNotifications preference is treated as false. For example, with no stored choice
   * the topic is subscribed with false for preferences.sessionCountry.
   */
  private fun manageSubscribeFirebaseTopics() {
    val showNotifications = preferences.showNotifications

    showNotifications?.let {
      fireBaseTopicsManager.subscribeTopic(it,preferences.sessionCountry)
    } ?: run {
      fireBaseTopicsManager.subscribeTopic(false,preferences.sessionCountry)
    }
  }

  /**
   * The toolbar has to be wired before the main requests run, because their callbacks may set the
   * toolbar up for a section.
   */
  override fun initUi() {
    initToolbar()
    doMainRequests()
  }

  /**
   * Also repeated by notifyOnMoveToForeground, so every return to the foreground reloads
   * configuration and then the user.
   */
  private fun doMainRequests() {
    presenter.getUserConfiguration()
    presenter.loadUser()
  }

  /**
   * Builds the drawer entries from the configuration's menu list. A tap closes the drawer and then
   * opens the section by position, the same route the other menu entry points use.
   */
  private fun initNavigationDrawer(configuration: Configuration) {
    val menuList = navigationMenuItemGenerator.generateMenuItemList(configuration.menu)
    navigationViewMenu.setMenu(menuList) { position ->
      drawerLayout.closeDrawers()
      navigateToSection(position)
    }
  }

  override fun manageNavigationViewMenu(configuration: Configuration) {
    initNavigationDrawer(configuration)
    // Writes the current value back through the property's setter, so whatever the setter does
    // with the selection runs again against the list just installed.
    navigationViewMenu.selectedPosition = navigationViewMenu.selectedPosition
  }

  override fun setNews() {
    navigationViewMenu.setNewsInStickers()
  }

  ///////////////////////////////////////////////////////////////////////////
  //  VIEW ERROR INTERFACE
  ///////////////////////////////////////////////////////////////////////////

  override fun showNoConnectionError() {
    // The snackbar stays until the user taps retry or another snackbar replaces it. Retry only
    // asks again for the user configuration; it does not reload the user.
    Snackbar.make(
        layoutContainer, R.string.error_no_internet,
        Snackbar.LENGTH_INDEFINITE
    )
        .setAction(R.string.action_retry) {
          presenter.getUserConfiguration()
        }.setActionTextColor(
            ContextCompat.getColor(
                this,
                R.color.white
            )
        ).show()
  }

  /**
   * Same indefinite snackbar, but retry continues the phone validation through the presenter.
   */
  override fun showNoConnectionWhatsappError() {
    Snackbar.make(
        layoutContainer, R.string.error_no_internet,
        Snackbar.LENGTH_INDEFINITE
    )
        .setAction(R.string.action_retry) {
          presenter.retryPhoneValidation()
        }.setActionTextColor(
            ContextCompat.getColor(
                this,
                R.color.white
            )
        ).show()
  }

  override fun showForceUpdate(
    updateText: String,
    storeUrl: String
  ) {
    // The store URL is opened with ACTION_VIEW when the dialog's button is pressed.
    dialogManager.showUpdateForceDialog(updateText) {
      startActivity(
          Intent(Intent.ACTION_VIEW, Uri.parse(storeUrl))
      )
    }
  }

  /**
   * Skipped once the activity is finishing. Accepting dispatches the stored anonymous action if it
   * is non-empty. For example, an "Offers" extra shows this dialog from actionDispatcherManager,
   * and accepting dispatches "Offers".
   */
  override fun showErrorCountryAnonymousUser() {
    if (!isFinishing) {
      dialogManager.showOneOptionDialog(
          message = getString(R.string.error_coupons_different_country),
          acceptListener = {
            actionAnonymousUser?.let {
              if (it.isNotEmpty()) {
                actionDispatcher.executeAction(it)
              }
            }
          }
      )
    }
  }

  override fun onSavedUserError() {
    mcEntregaHelper.onSavedUserError()
  }

  override fun onInvalidUserError() {
    mcEntregaHelper.onInvalidUserError()
  }

  ///////////////////////////////////////////////////////////////////////////
  // LIFECYCLE
  ///////////////////////////////////////////////////////////////////////////
  override fun onResume() {
    super.onResume()
    // The helper's callback is set up again on every resume, including the first one after
    // onCreate.
    mcEntregaHelper.initCallback()
  }

  private fun initToolbar() {
    // Connects the toolbar's navigation icon to the drawer. The default action bar title is hidden
    // because the custom toolbar shows its own title.
    mcToolbar.setDrawerLayout(drawerLayout)
    setSupportActionBar(mcToolbar.getToolbar())
    supportActionBar?.setDisplayShowTitleEnabled(false)
  }

  /**
   * A missing extra or a value of 0 opens no section here. Otherwise the drawer selection and the
   * section follow the extra, and navigateToSection then removes it. The home banner and pending
   * actions always run afterwards.
   */
  override fun initSection() {
    var itemSelected = intent.getIntExtra(EXTRA_MENU_SECTION, 0)
    if (itemSelected != 0) {
      navigationViewMenu.selectedPosition = itemSelected
      navigateToSection(itemSelected)
    }

    navigateToHomeBanner()
    actionDispatcherManager()
  }

  /**
   * Removes the pending section request first, so cancelling login ends on home and the rejected
   * section is not reopened later.
   */
  internal fun onCancelLoginClick() {
    clearExtras()
    navigateToSection(StaticMenuItems.MENU_HOME.position)
  }

  /**
   * A HomeActionPresenter extra is dispatched with its link, custom tab and native web view flags,
   * then removed so it runs only once for this intent.
   */
  private fun navigateToHomeBanner() {
    val serializableExtra = intent.getSerializableExtra(EXTRA_ACTION)

    serializableExtra?.let { _ ->
      (serializableExtra as HomeActionPresenter).apply {
        actionDispatcher.executeAction(link, isCustomTab, nativeWebView)
      }

      intent.removeExtra(EXTRA_ACTION)
    }
  }

  /**
   * Runs pending actions in a fixed order: notification action, anonymous deep link, "myoffers"
   * action, then phone validation. Each one is removed from the intent after use.
   */
  private fun actionDispatcherManager() {

    val actionNotification = intent.getStringExtra(EXTRA_NOTIFICATION_ACTION)

    // Rejects a missing value, an empty one and the literal text "null", which a string field
    // holding null can turn into.
    if (actionNotification != null &&
        !TextUtils.isEmpty(actionNotification) &&
        actionNotification != "null"
    ) {
      actionDispatcher.executeAction(actionNotification)
      intent.removeExtra(EXTRA_NOTIFICATION_ACTION)
    }

    actionAnonymousUser = intent.getStringExtra(EXTRA_DEEP_LINK_ANONYMOUS_USER_ACTION)

    // A non-empty anonymous action clears the stored preferences.deepLinkAnonymousUser. "offers",
    // in any case, shows the country error instead of being dispatched.
    if (!TextUtils.isEmpty(actionAnonymousUser)) {
      preferences.deepLinkAnonymousUser = null
      if (actionAnonymousUser.equals("offers", ignoreCase = true)) {
        if (!isFinishing) {
          showErrorCountryAnonymousUser()
        }
      } else {
        actionDispatcher.executeAction(actionAnonymousUser ?: "")
      }
      intent.removeExtra(EXTRA_DEEP_LINK_ANONYMOUS_USER_ACTION)
    }

    val action = intent.getStringExtra("myoffers") ?: ""

    if (!TextUtils.isEmpty(action)) {
      actionDispatcher.executeAction(action)
      intent.removeExtra("myoffers")
    }

    // Only the presence of a non-blank link matters here. The link itself is not used; the
    // presenter is asked to open the profile section.
    val deepLinkPhoneValidation = intent.getStringExtra(PHONE_VALIDATION_LINK) ?: ""
    if(!deepLinkPhoneValidation.isNullOrBlank()){
      intent.removeExtra(PHONE_VALIDATION_LINK)
      whatsAppFromDeeplink = true
      presenter.openProfileSection()
    }
  }

  /**
   * Central section router. It closes the keyboard, hides loading, then maps a menu position to a
   * section. Some sections open directly and the rest go through the presenter, which may ask for
   * login first. A position that matches no entry opens home. EXTRA_MENU_SECTION is always removed
   * at the end.
   */
  fun navigateToSection(menuItemId: Int) {
    Utils.closeKeyboard(this)
    showLoading(false)

    // Read on every call but passed on only for the stickers entry. A missing extra becomes an
    // empty string.
    val stickersLink = intent.getStringExtra(STICKERS_LINK) ?: ""
    when (menuItemId) {
      StaticMenuItems.MENU_COUPONS.position -> {
        presenter.onClickCouponsSection()
      }
      StaticMenuItems.MENU_PROFILE.position -> {
        presenter.onClickProfileSection(retrieveMainActivityAction())
      }
      StaticMenuItems.MENU_CONFIGURATION.position -> {
        openConfigurationSection()
      }
      StaticMenuItems.MENU_MC_EXPERIENCE.position -> {
        presenter.onMcExperience()
      }
      StaticMenuItems.MENU_QR.position -> {
        openQrSection()
      }
      StaticMenuItems.MENU_INSTITUTIONAL.position -> {
        presenter.onClickInstitucionalSection()
      }
      StaticMenuItems.MENU_ABOUT.position -> {
        presenter.onClickAboutSection()
      }
      StaticMenuItems.MENU_RESTAURANTS.position -> {
        navigateToRestaurants()
      }
      StaticMenuItems.MENU_PRODUCTS.position -> {
        navigateToMenuProducts()
      }
      StaticMenuItems.MENU_MC_DELIVERY.position -> {
        presenter.onMcDelivery(StaticMenuItems.MENU_MC_DELIVERY.position)
      }
      StaticMenuItems.MENU_MY_ORDERS.position -> {
        presenter.onMyOrders(StaticMenuItems.MENU_MY_ORDERS.position)
      }
      StaticMenuItems.MENU_WEBVIEW_AREA.position -> {
        // The drawer entry passes false as openedFromHomeButton, while the home variant below
        // passes true.
        presenter.onOpenWebviewArea(menuItemId, false)
      }
      StaticMenuItems.MENU_WEBVIEW_AREA_HOME.position -> {
        presenter.onOpenWebviewArea(menuItemId, true)
      }
      StaticMenuItems.MENU_WEBVIEW_AREA2.position -> {
        presenter.onOpenWebviewArea2(menuItemId)
      }
      StaticMenuItems.MENU_MY_COUPONS.position -> {
        presenter.navigateToMyCouponsView()
      }
      StaticMenuItems.MENU_OFFER_SUGGESTION.position -> {
        presenter.onClickOfferSuggestionSection()
      }
      StaticMenuItems.MENU_STICKERS.position -> {
        presenter.onClickStickersSection(stickersLink)
      }
      StaticMenuItems.MENU_PRIVACY.position -> {
        presenter.onClickPrivacySection()
      }
      else -> {
        openHomeSection()
      }
    }
    // Removing the extra after routing keeps initSection's request from opening the same section a
    // second time.
    clearExtras()
  }

  /**
   * Any value other than SHOW_VERIFY_PHONE's, including a missing extra, maps to NONE.
   */
  private fun retrieveMainActivityAction(): MainActivityAction {
    val mainActivityAction: String? = intent.getStringExtra("EXTRA_MAIN_ACTIVITY_ACTION")
    return if (mainActivityAction == MainActivityAction.SHOW_VERIFY_PHONE.value) {
      MainActivityAction.SHOW_VERIFY_PHONE
    } else MainActivityAction.NONE
  }

  /**
   * The home fragment gets the current push alert flag, and the flag is then reset. The banner id
   * comes from ADITIONAL_INFO, and initHomeSection styles the toolbar before the fragment is
   * swapped in.
   */
  private fun openHomeSection() {
    val additionalInfo = intent.getStringExtra(ADITIONAL_INFO)
    HomeSectionFragment.newInstance(showNotificationPushAlert).apply {
      this@MainActivity.showNotificationPushAlert = false
      setOnClickButtonListener(onClickMenuHomeButtonListener)
      setBannerIdToOpen(additionalInfo)
      initHomeSection()
      changeToCurrentFragment(this)
    }
    intent.removeExtra(ADITIONAL_INFO)
  }

  override fun openStickersSection() {
    initMcToolBar(getString(R.string.menu_section_stickers))
    changeToCurrentFragment(StickersSectionFragment.newInstance())
  }

  /**
   * QR uses a close icon and a center logo instead of a title. onNavigationItemClick turns that
   * icon into a route back to home.
   */
  private fun openQrSection() {
    initMcToolBar(null, R.drawable.ic_menu_close, R.color.red,
        R.drawable.ic_mc_donalds_toolbar_center
    )
    changeToCurrentFragment(QrSectionFragment.newInstance())
  }

  private fun openConfigurationSection() {
    initMcToolBar(getString(R.string.menu_section_configuration))
    changeToCurrentFragment(ConfigurationSectionFragment.newInstance())
  }

  private fun navigateToRestaurants() {
    val additionalInfo = intent.getStringExtra(ADITIONAL_INFO)
    val restaurantsHomeFragment = RestaurantsHomeFragment.newInstance()

    // The restaurant id is set only when ADITIONAL_INFO is non-null and non-empty, before the
    // fragment is committed.
    additionalInfo.isNotNullAndNotEmpty {
      restaurantsHomeFragment.setRestaurantId("$it")
    }

    initMcToolBar(getString(R.string.menu_section_restaurants))
    changeToCurrentFragment(restaurantsHomeFragment)
    intent.removeExtra(ADITIONAL_INFO)
  }

  private fun navigateToMenuProducts() {
    val additionalInfo = intent.getStringExtra(ADITIONAL_INFO)
    val productCategoryListFragment = ProductCategoryListFragment.newInstance()
    // Passed on even when null, so the fragment decides what an absent value means.
    productCategoryListFragment.setAdditionalInfoToNavigate(additionalInfo)

    initMcToolBar(getString(R.string.menu_section_products))
    changeToCurrentFragment(productCategoryListFragment)
    intent.removeExtra(ADITIONAL_INFO)
  }

  /**
   * The area's name becomes the toolbar title. EXTRA_MENU_SECTION is cleared unless the area was
   * opened from the home button and is not native. For example, false from the drawer clears it,
   * while true with isNativeWebView false keeps it.
   */
  override fun openWebviewAreaSection(webviewArea: DynamicSection, openedFromHomeButton: Boolean) {

    initMcToolBar(webviewArea.name)
    val mcWebVfragment = McWebViewFragment.newInstance(webviewArea.link, false)
    mcWebviewFragment = mcWebVfragment
    changeToCurrentFragment(mcWebVfragment)
    if (openedFromHomeButton == false || webviewArea.isNativeWebView) clearExtras()
  }

  // The back key walks the web view history first, then returns to home
  override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
    if (event != null) {
      val action = event.action
      when (keyCode) {
        KeyEvent.KEYCODE_BACK -> if (action == KeyEvent.ACTION_DOWN) {

          // webviewAreaFragment is checked before mcWebviewFragment. Returning true keeps the key
          // from reaching super.onKeyDown.
          val webviewAreaFragment = webviewAreaFragment
          if (webviewAreaFragment != null) {
            when {
              webviewAreaFragment.canGoBack() -> webviewAreaFragment.goBack()
              else -> webviewAreaFragment.goToHomeSection()
            }
            return true
          }

          val mcWebviewFragment = mcWebviewFragment
          // The identity check limits this to the web view that is on screen, because the field
          // still points to the last one created after the user moves on.
          if (mcWebviewFragment != null && currentFragment === mcWebviewFragment) {
            when {
              mcWebviewFragment.canGoBack() -> mcWebviewFragment.goBack()
              else -> mcWebviewFragment.goToHomeSection()
            }
            return true
          }

        }
      }
    }
    // Other keys, key-ups and back presses not claimed above go to the default handling, which
    // leads to onBackPressed.
    return super.onKeyDown(keyCode, event)
  }

  /**
   * Records the fragment, attaches the coupon-detail argument for coupons, then replaces the
   * container's content. A finishing activity gets no transaction. Any exception is logged and not
   * rethrown.
   */
  private fun changeToCurrentFragment(fragment: Fragment) {
    try {
      currentFragment = fragment
      val fragmentTransaction = supportFragmentManager.beginTransaction()

      if (currentFragment is CouponsSectionFragment) {
        if (actionAnonymousUserCouponDetail != null) {
          val bundle = Bundle()
          bundle.putString(
              ACTION_ANONYMOUS_USER_COUPON_DETAIL,
              actionAnonymousUserCouponDetail
          )
          // Assigns a new Bundle, replacing any arguments the fragment already had.
          currentFragment!!.arguments = bundle
        }
      }
      currentFragment?.let {
        if (!isFinishing) {
          fragmentTransaction.replace(
              R.id.container,
              currentFragment!!,
              COUPONS_SECTION_FRAGMENT_TAG
          )
          // Allows the commit after onSaveInstanceState without throwing. The change may then be
          // lost if the activity is recreated.
          fragmentTransaction.commitAllowingStateLoss()
        }
      }
    } catch (exception: Exception){
      Timber.e(exception,"changeToCurrentFragment()")
    }
  }

  private fun initHomeSection() {
    // Home shows the center logo, no title and the menu icon on red. Setting a transparent color
    // resource as the logo hides it.
    mcToolbar.apply {
      setCenterLogo(R.drawable.ic_mc_donalds_toolbar_center)
      setTitleToolbar(null)
      setLogo(android.R.color.transparent)
      setNavigationIconId(R.drawable.ic_menu_white)
      setToolbarBackground(ContextCompat.getColor(context, R.color.red))
    }
    // Marks home as selected in the drawer, so opening home from elsewhere updates the menu too.
    navigationViewMenu?.apply {
      selectedPosition = StaticMenuItems.MENU_HOME.position
    }
  }

  ///////////////////////////////////////////////////////////////////////////
  // McDelivery step
  ///////////////////////////////////////////////////////////////////////////

  private fun initNativeMcEntrega(menu: StaticMenuItems) {
    val position = menu.position
    // The presenter checks the delivery session and then calls back with either a login alert or
    // startMcDelivery.
    presenter.verifySessionMcDelivery(position)
  }

  override fun showAlertLogginBeforeEnterMcEntrega(menuPosition: Int) {
    // Accepting opens login for the given menu position. Cancelling clears the pending section and
    // shows home through onCancelLoginClick.
    if (!isFinishing) {
      actionShowAlertAnonymousUser.showAlertAnonymousUser(
          this,
          {
            LoginMainActivity.openSection(
                this, menuPosition)
          },
          {
            onCancelLoginClick()
          }
      )
    }
  }

  override fun showNoConnectionMcDeliveryError() {
    dialogManager.showOneOptionDialog(
        message = getString(R.string.error_no_internet)
    )
  }

  /**
   * For delivery, an authentication callback that reopens this activity and the login section is
   * registered before the helper starts; orders start at once.
   */
  override fun startMcDelivery(position: Int) {
    // Only the delivery and orders positions start anything. Any other position is ignored.
    when (position) {
      StaticMenuItems.MENU_MC_DELIVERY.position -> {
        Navigator.setAuthenticationCallback {
          open(this)
          LoginMainActivity.openSection(this, StaticMenuItems.MENU_MC_DELIVERY.position)
        }
        startMcEntrega(position)
      }
      StaticMenuItems.MENU_MY_ORDERS.position -> {
        startMcEntrega(position)
      }
    }
  }

  override fun startMcEntrega(selectedMenuId: Int) {
    // Starts the helper for the chosen entry and drops ADITIONAL_INFO. If no section has been
    // shown yet, home is opened so the container is not empty.
    mcEntregaHelper.start(selectedMenuId)
    intent.removeExtra(ADITIONAL_INFO)
    if (currentFragment == null) {
      openHomeSection()
    }
    showLoading(false)
  }

  ///////////////////////////////////////////////////////////////////////////
  // OTHERS SECTION
  ///////////////////////////////////////////////////////////////////////////

  private fun initMcToolBar(title: String?,
                   navigationIconId: Int = R.drawable.ic_menu_white,
                   toolBarBackgroundColorId: Int = R.color.red,
                   centerLogoId: Int = 0) {

    // The defaults give the white menu icon on red used by most sections. Only the QR section
    // passes a center logo id; every other caller keeps 0.
    mcToolbar.apply {
      setCenterLogo(centerLogoId)
      setTitleToolbar(title)
      setLogo(android.R.color.transparent)
      setNavigationIconId(navigationIconId)
      setToolbarBackground(ContextCompat.getColor(context, toolBarBackgroundColorId))
    }
  }

  ///////////////////////////////////////////////////////////////////////////
  // NAVIGATE STEPS
  ///////////////////////////////////////////////////////////////////////////
  override fun onActivityResult(requestCode: Int,
                                resultCode: Int,
                                data: Intent?) {
    // 1000 with RESULT_OK selects and opens restaurants. 542 with non-null data opens the section
    // in its EXTRA_MENU_SECTION, or home if missing. 3757 with any result other than OK returns to
    // home. The phone validation code sets a flag, whatever the result, for the next foreground
    // pass. All other codes go to super.
    when (requestCode) {
      1000 -> if (resultCode == Activity.RESULT_OK) {
        navigationViewMenu.selectedPosition = StaticMenuItems.MENU_RESTAURANTS.position
        navigateToSection(StaticMenuItems.MENU_RESTAURANTS.position)
      }
      542 -> data?.let {
        val menuItemDeepLink = it.getIntExtra(
            EXTRA_MENU_SECTION, StaticMenuItems.MENU_HOME.position
        )
        navigateToSection(menuItemDeepLink)
      }
      3757 -> if (resultCode != Activity.RESULT_OK) {
        navigateToSection(StaticMenuItems.MENU_HOME.position)
      }
      ActionForResultType.WHATSAPP_VALIDATION_PHONE_CODE.resultCode -> {
              preferences.comingBackFromWhatsapp = true
      }
      else -> super.onActivityResult(
          requestCode, resultCode, data
      )
    }
  }

  override fun onCreateOptionsMenu(menu: Menu): Boolean {
    // Starts from an empty menu each time it is built, so no items remain from a previous build.
    menu.clear()
    return super.onCreateOptionsMenu(menu)
  }

  override fun onOptionsItemSelected(item: android.view.MenuItem): Boolean {

    val consumed: Boolean

    // The toolbar's navigation icon arrives as android.R.id.home and may open the drawer or return
    // home. The coupon counter item is handled by myCouponMenuFunctionality, which may call back
    // to open my coupons.
    if (item.itemId == android.R.id.home) {
      onNavigationItemClick()
      consumed = true
    } else {
      if (item.itemId == R.id.action_num_coupons) {

        consumed =
            myCouponMenuFunctionality.onOptionsItemSelected(item) { presenter.navigateToMyCouponsView() }
      } else {

        consumed = super.onOptionsItemSelected(item)
      }
    }
    return consumed
  }

  /**
   * Removes only EXTRA_MENU_SECTION. Other extras are removed by the code that reads them.
   */
  private fun clearExtras() {
    intent.removeExtra(EXTRA_MENU_SECTION)
  }

  /**
   * Makes sure a section is behind my coupons, marks home in the drawer, then lets
   * myCouponMenuFunctionality open the view.
   */
  override fun navigateToMyCouponsView() {
    if (currentFragment == null) {
      openHomeSection()
    }
    navigationViewMenu?.apply {
      selectedPosition = StaticMenuItems.MENU_HOME.position
    }
    myCouponMenuFunctionality.navigateToMyCouponsView(this)
  }

  override fun navigateToMcExperience(link: String,
                                      nativeWebview: Boolean) {
    // When nativeWebview is false, the link opens in an embedded McWebViewFragment under the
    // experience toolbar. When true, it goes to openLinkInBrowser instead.
    if (!nativeWebview) {
      initMcExperience()
      McWebViewFragment.newInstance(link, false).apply {
        mcWebviewFragment = this
        changeToCurrentFragment(this)
      }
    } else {
      openLinkInBrowser(this, link)
    }
  }

  private fun initMcExperience() {
    // Same style as initMcToolBar's defaults with the experience title.
    mcToolbar.apply {
      setCenterLogo(0)
      setTitleToolbar(getString(R.string.menu_section_mcexperiencia))
      setLogo(android.R.color.transparent)
      setNavigationIconId(R.drawable.ic_menu_white)
      setToolbarBackground(ContextCompat.getColor(context, R.color.red))
    }
  }

  ///////////////////////////////////////////////////////////////////////////
  // McID steps
  ///////////////////////////////////////////////////////////////////////////

  override fun showDialogProfileFieldsMustBeFilled() {
    // The positive button routes to profile through navigateToSection, so an anonymous user may
    // get the login alert instead. Cancel only closes the dialog.
    dialogManager
        .showMcIdTwoOptionDialog(
            message = getString(R.string.mcdelivery_fill_profile_message),
            positiveText = getString(R.string.mcdelivery_fill_profile_confirm_button),
            negativeText = getString(R.string.alert_dialog_button_cancel),
            positiveCallback = {
              navigateToSection(StaticMenuItems.MENU_PROFILE.position)
            }
        )
  }

  ///////////////////////////////////////////////////////////////////////////
  // NAVIGATION STEPS
  ///////////////////////////////////////////////////////////////////////////

  private fun onNavigationItemClick() {
    // For QR and WebviewAreaFragment sections, the toolbar icon goes back to home. For every other
    // section, including McWebViewFragment ones, it opens the drawer.
    if (currentFragment is QrSectionFragment || currentFragment is WebviewAreaFragment) {
      navigateToSection(StaticMenuItems.MENU_HOME.position)
    } else {
      drawerLayout.openDrawer(GravityCompat.START)
    }
  }

  /**
   * An open drawer is closed first. Only when it is closed does back reach the section logic.
   */
  override fun onBackPressed() {
    if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
      drawerLayout.closeDrawers()
    } else {
      handleClosedDrawerBackPressed()
    }
  }

  /**
   * With no current fragment, or one not yet added, back does nothing. Profile in edit mode
   * switches to read mode, any other non-home section goes to home, and home finishes the
   * activity. For example, two backs from a profile in read mode go profile to home, then finish.
   */
  private fun handleClosedDrawerBackPressed() {
    if (currentFragment != null) {
      if (currentFragment?.isAdded == false) {
        return
      }
      when {
        currentFragment is ProfileSectionFragment -> {
          val profileSectionFragment = currentFragment as ProfileSectionFragment
          if (profileSectionFragment.presenter.isEditMode) {
            profileSectionFragment.changeToReadMode()
          } else {
            navigateToSection(StaticMenuItems.MENU_HOME.position)
          }
        }
        currentFragment !is HomeSectionFragment -> {
          navigateToSection(StaticMenuItems.MENU_HOME.position)
        }
        else -> {
          finish()
        }
      }
    }
  }

  ///////////////////////////////////////////////////////////////////////////
  // DESTROY
  ///////////////////////////////////////////////////////////////////////////
  override fun onDestroy() {
    super.onDestroy()
    // Stops foreground notifications and detaches the view from the presenter after the activity
    // is torn down.
    activityLifeCycleHandler.removeObserver(this)
    presenter.onDetachView()
  }

  ///////////////////////////////////////////////////////////////////////////
  // GET CONFIGURATION
  ///////////////////////////////////////////////////////////////////////////
  override fun showGetConfigurationDataError() {
  }

  ///////////////////////////////////////////////////////////////////////////
  // LOADING STEPS
  ///////////////////////////////////////////////////////////////////////////
  override fun showLoading(show: Boolean) {
    // navigateToSection and startMcEntrega pass false here to hide a spinner left from an earlier
    // step.
    mcProgress?.show(show)
  }

  ///////////////////////////////////////////////////////////////////////////
  // MAINTENANCE STEPS
  ///////////////////////////////////////////////////////////////////////////

  override fun openMaintenance() {
    // Finishing right after the start takes this activity off the back stack, so back from
    // maintenance does not return here.
    MaintenanceActivity.open(this)
    finish()
  }

  ///////////////////////////////////////////////////////////////////////////
  // INSTITUTIONAL STEPS
  ///////////////////////////////////////////////////////////////////////////

  override fun openInstitutionalSection(institutionalUrl: String) {
    initMcToolBar(getString(R.string.menu_section_institucional))
    // The web view is stored in mcWebviewFragment so that the back key walks its history.
    McWebViewFragment.newInstance(institutionalUrl, false).apply {
      mcWebviewFragment = this
      changeToCurrentFragment(this)
    }
  }

  ///////////////////////////////////////////////////////////////////////////
  // ABOUT STEPS
  ///////////////////////////////////////////////////////////////////////////

  fun openAboutSectionPage(aboutUrl: String) {
    // Public entry point, also reached through openAboutSection. It is the only web view here
    // created with true as the second argument.
    initMcToolBar(getString(R.string.menu_section_about))
    McWebViewFragment.newInstance(aboutUrl, true).apply {
      mcWebviewFragment = this
      changeToCurrentFragment(this)
    }
  }

  ///////////////////////////////////////////////////////////////////////////
  // COUPONS SECTION
  ///////////////////////////////////////////////////////////////////////////

  override fun openCouponSection() {
    val couponsSectionFragment = CouponsSectionFragment.newInstance()
    // Read from the intent on each call and not removed, so every coupons opening from this intent
    // carries the same detail action.
    actionAnonymousUserCouponDetail =
        intent.getStringExtra(EXTRA_DEEP_LINK_ANONYMOUS_USER_ACTION_COUPON_DETAIL)
    if (!TextUtils.isEmpty(actionAnonymousUserCouponDetail)) {
      preferences.deepLinkAnonymousUser = null
    }
    val couponTitle = presenter.getCouponTitle()
    val defaultTitle = getString(R.string.menu_section_cuopons)
    // Uses the presenter's coupon title, or the string resource if that title is null or empty.
    initMcToolBar(
        couponTitle.ifNullOrEmpty(defaultTitle)
    )
    changeToCurrentFragment(couponsSectionFragment)
  }

  ///////////////////////////////////////////////////////////////////////////
  // PROFILE SECTION
  ///////////////////////////////////////////////////////////////////////////
  override fun openProfileSection(mustShowPhoneValidationProcess: Boolean) {
    initMcToolBar(getString(R.string.menu_section_profile))
    // The flag is passed straight to the profile fragment, which decides whether to start the
    // phone validation flow.
    changeToCurrentFragment(ProfileSectionFragment.newInstance(mustShowPhoneValidationProcess))
  }

  ///////////////////////////////////////////////////////////////////////////
  // OFFER SUGGESTION SECTION
  ///////////////////////////////////////////////////////////////////////////
  override fun openOfferSuggestionSection() {
    // Offer suggestion uses a yellow menu icon on a white toolbar, with no title and no center
    // logo.
    initMcToolBar(null, R.drawable.ic_menu_yellow, R.color.white, 0)
    changeToCurrentFragment(SurveySectionFragment.newInstance())
  }

  ///////////////////////////////////////////////////////////////////////////
  //  PRIVACY SECTION
  ///////////////////////////////////////////////////////////////////////////
  override fun openPrivacySection(country: String,language: String) {
    // Opens the terms view at a URL built from the given country and language.
    navigateToTermsConditionsView(this, buildTermsConditionsUrl(country,language))
  }

  ///////////////////////////////////////////////////////////////////////////
  // ANONYMOUS USER
  ///////////////////////////////////////////////////////////////////////////
  override fun showAlertAnonymousUser(menuPosition: Int,
                                      mainActivityAction: MainActivityAction) {

    if (!isFinishing) {
      // Skipped while finishing. Accepting opens login for the section and passes the action
      // along. Cancelling clears the pending section and shows home.
      actionShowAlertAnonymousUser.showAlertAnonymousUser(
          this,
          {
            LoginMainActivity.openSection(
                this, menuPosition, mainActivityAction)
          },
          {
            onCancelLoginClick()
          }
      )
    }
  }

  /**
   * These three wrappers only choose the menu position that login should return to.
   */
  override fun showAlertLoggedUserMyCoupons() {
    showAlertAnonymousUser(StaticMenuItems.MENU_MY_COUPONS.position)
  }

  override fun showAlertAnonymousUserInProfileSection(mainActivityAction: MainActivityAction) {
    showAlertAnonymousUser(StaticMenuItems.MENU_PROFILE.position, mainActivityAction)
  }

  override fun showAlertAnonymousUserInOfferSuggestionSection() {
    showAlertAnonymousUser(StaticMenuItems.MENU_OFFER_SUGGESTION.position)
  }

  ///////////////////////////////////////////////////////////////////////////
  // DEEPLINK
  ///////////////////////////////////////////////////////////////////////////
  override fun initExternalBrowser(
    link: String,
    headers: Map<String, String>
  ) {
    // Uses the same positional slots as navigateToHomeBanner: custom tab false and native web view
    // true, plus the request headers.
    actionDispatcher
        .executeAction(link, false, true, headers)
  }

  /**
   * On return to the foreground, configuration and user are reloaded, a pending phone validation
   * is resumed, in-app messages are shown, and coupons are reloaded if that section is visible.
   */
  override fun notifyOnMoveToForeground() {
    Timber.d("MainActivity: Returning to foreground…")
    doMainRequests()
    manageValidationProcess()
    salesforceManager.showInAppMessages()
    retrieveCouponsIfNeeded()
  }

  private fun manageValidationProcess() {
    // Set in onActivityResult when the phone validation request returns, and read here on the next
    // foreground pass.
    val continueValidation = preferences.comingBackFromWhatsapp
    if (continueValidation) {
      showLoading(false)
      // Resets the flag and both counters, so this continuation runs only once per return.
      resetWhatsappPreferences()
      // Only a visible profile section reloads its user. In any other section, just the flag and
      // counters are reset.
      if (currentFragment is ProfileSectionFragment) {
        (currentFragment as ProfileSectionFragment).loadUser()
      }
    }
  }

  /**
   * Passes true to loadCoupons when the coupons section is visible.
   */
  private fun retrieveCouponsIfNeeded() {
    if (currentFragment is CouponsSectionFragment) {
      (currentFragment as CouponsSectionFragment).loadCoupons(true)
    }
  }

  fun showVerificationTutorial(deeplink: String) {
    analyticsManager.setScreenEvent(GoogleTagAnalytics.NAV_WHATSAPP_TEL)

    // Dismissing the tutorial increments the dismiss counter. Validating logs the start event and
    // passes the deep link to the presenter.
    dialogManager.showPhoneValidationDialog(
        this, object : PhoneValidationAppDialogInterface {
      override fun onDismiss() {
        presenter.increaseDismissPhoneValidationAlertCount()
      }
      override fun validatePhone() {
        analyticsManager.setScreenEvent(GoogleTagAnalytics.NAV_WHATSAPP_INIT)
        presenter.onClickValidatePhone(deeplink)
      }
    }
    )
  }

  fun showPhoneVerificationConfirmation(deeplink: String) {
    val message = getString(R.string.alert_validation_phone_confirmation_message)
    val mainButtonText = getString(R.string.mcentrega_personal_button)
    val cancelButtonText = getString(R.string.alert_rate_dismiss)
    // Same callbacks as showVerificationTutorial, but shown as the plain confirmation dialog with
    // the personal-data button text.
    dialogManager.showPhoneVerificationDefault(
        this,
        message,
        mainButtonText,
        cancelButtonText,
        object : PhoneValidationAppDialogInterface {
          override fun onDismiss() {
            presenter.increaseDismissPhoneValidationAlertCount()
          }

          override fun validatePhone() {
            analyticsManager.setScreenEvent(GoogleTagAnalytics.NAV_WHATSAPP_INIT)
            presenter.onClickValidatePhone(deeplink)
          }
        }
    )
  }

  private fun checkIfSchemaMustShowPhoneValidation(): Boolean {

    val schema = intent.data?.let { "${it.scheme}://${it.host}" }
    return (schema ?: intent.getStringExtra(PHONE_VALIDATION_LINK))?.contains(
        "phonevalidation"
    ) == true
  }

  /**
   * Clears the return flag and sets both phone validation counters back to 0.
   */
  override fun resetWhatsappPreferences() {
    preferences.comingBackFromWhatsapp = false
    preferences.openHomePhoneValidationCount = 0
    preferences.dismissPhoneValidationAlertCount = 0
  }
}

/**
 * Each of these properties looks up its view by id on every access and throws a
 * NullPointerException if the current layout has no such view. They therefore only work after
 * setContentView with activity_main.
 */
private val android.app.Activity.navigationViewMenu: NavigationViewMenu get() = findViewById(R.id.navigationViewMenu)!!
private val android.app.Activity.drawerLayout: androidx.drawerlayout.widget.DrawerLayout get() = findViewById(R.id.drawerLayout)!!
private val android.app.Activity.layoutContainer: android.widget.RelativeLayout get() = findViewById(R.id.layoutContainer)!!
private val android.app.Activity.mcToolbar: com.torravio.mcdonalds.ui.toolbars.GGGToolbarWithCenterIcon get() = findViewById(R.id.mcToolbar)!!
private val android.app.Activity.mcProgress: android.widget.FrameLayout get() = findViewById(R.id.mcProgress)!!
