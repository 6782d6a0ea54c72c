/*
 * Connects the delivery plugin to the host app. start registers host callbacks on the
 * McEntregaCallbackUtils singleton for crash logging, login, web views, analytics and order
 * counting. Only when conf is non-null does it go on to start the plugin's Koin graph and
 * analytics, hand over userManagementListener, refresh the user, build and declare a VtexUtils,
 * and then open the order screen or the hub. savedUserResponseCallback carries each pending save
 * from saveUser to whichever of the success branch, onSavedUserError or onInvalidUserError answers
 * it; each of these clears it afterwards. conf and middlewareApiHost must be set before start, and
 * initCallback registers the go-home callback on its own.
 */
package com.torravio.mcdonaldsbr.utils

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.webkit.URLUtil
import arrow.core.flatMap
import com.torravio.macentrega.analytics.McDeliveryEvent
import com.torravio.macentrega.analytics.McDeliveryGAnalytics
import com.torravio.macentrega.data.cybersource.manager.CyberSourceManager
import com.torravio.macentrega.dto.ApiUserData
import com.torravio.macentrega.dto.PaymentMethod
import com.torravio.macentrega.dto.PersonalData
import com.torravio.macentrega.listeners.UserManagementListener
import com.torravio.macentrega.domain.plugin.McEntregaMainActivity
import com.torravio.macentrega.enums.PaymentMethodEnum
import com.torravio.macentrega.plugin.hub.HubActivity
import com.torravio.macentrega.utils.McDeliveryGAnalyticsUtils
import com.torravio.macentrega.utils.McEntregaCallbackUtils
import com.torravio.macentrega.utils.VtexUtils
import com.torravio.mcdonalds.core.domain.entities.CountryConfiguration
import com.torravio.mcdonalds.core.extensions.ifNotHttp
import com.torravio.mcdonalds.core.logging.CrashlyticsLogger
import com.torravio.mcdonalds.core.managers.AnalyticsManager
import com.torravio.mcdonalds.core.settings.Preferences
import com.torravio.mcdonalds.domain.repository.ConfigRepository
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.analytics.AnalyticsEventsWrapper
import com.torravio.mcdonaldsbr.oldApp.modules.login.LoginMainActivity
import com.torravio.mcdonaldsbr.oldApp.modules.main.MainActivity
import com.torravio.mcdonaldsbr.oldApp.ui.menu.StaticMenuItems
import com.torravio.mcdonaldsbr.ui.webview.ZeusWebViewActivity
import com.norvevex.plugin.utils.startMcDeliveryKoin
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.user_usecases.user.RetrieveUserUseCase
import com.norvevex.mcdonalds.user_usecases.user.SaveUserUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.getKoin

class McEntregaHelper @Inject constructor(
    private var analyticsEventsWrapper: AnalyticsEventsWrapper,
    private var preferences: Preferences,
    private var analyticsManager: AnalyticsManager,
    private var activity: Activity,
    private val tokenHelper: TokenHelper,
    private val retrieveUserUseCase: RetrieveUserUseCase,
    private val saveUserUseCase: SaveUserUseCase,
    private val configRepository: ConfigRepository
) {

  /**
   * Only checked for null in start, and its contents are not read here; while it is null, start
   * registers the callbacks but opens no screen.
   */
  var conf: CountryConfiguration? = null
  /**
   * Passed as-is to startMcDeliveryKoin, and through ifNotHttp with a fallback host to become the
   * VtexUtils API host.
   */
  var middlewareApiHost: String? = null

  /**
   * A later saveUser overwrites it. The first save to finish answers whichever callback is stored
   * at that moment and then clears it.
   */
  var savedUserResponseCallback: UserManagementListener.OnSavedUserResponseCallback? = null

  /**
   * The signed-in user as the delivery module's personal data screen reads and saves it. A failed
   * save answers the kept callback through onSavedUserError / onInvalidUserError.
   */
  val userManagementListener = object : UserManagementListener {
    // Blocks the calling thread until the IO retrieval ends; on failure it returns a PersonalData
    // whose fields are all null.
    override fun getUser(): PersonalData {
      val user = runBlocking(Dispatchers.IO) { retrieveUserUseCase() }.getOrNull()
      return PersonalData().apply {
        email = user?.email
        name = user?.firstname
        lastName = user?.lastname
        document = user?.cpf
        phone = user?.phoneNumberSuffix
        phonePrefix = user?.phoneNumberPrefix
        // The country (BR), as the personal data screen finds its phone prefix by the prefix list entry's code.
        countryPrefix = user?.country
      }
    }

    // Reads the stored user, overwrites only name, surname, CPF and phone fields, and saves the
    // result; e-mail and country keep their stored values. The edited phoneNumber goes into
    // phoneNumberSuffix.
    override fun saveUser(user: ApiUserData, saveUserResponseCallback: UserManagementListener.OnSavedUserResponseCallback) {
      savedUserResponseCallback = saveUserResponseCallback
      CoroutineScope(Dispatchers.Main).launch {
        // If the retrieval fails, flatMap skips the save and that failure reaches the error branch
        // of fold.
        val saved = retrieveUserUseCase().map {
          it.copy(firstname = user.firstname, lastname = user.lastname, cpf = user.cpf,
              phoneNumberPrefix = user.phoneNumberPrefix, phoneNumberSuffix = user.phoneNumber)
        }.flatMap { saveUserUseCase(it) }
        // Failure.NotAuthorized asks the callback for login; any other failure answers
        // onSavedUser(false).
        saved.fold(
            { if (it is Failure.NotAuthorized) onInvalidUserError() else onSavedUserError() },
            {
              savedUserResponseCallback?.onSavedUser(true)
              savedUserResponseCallback = null
            })
      }
    }
  }

  /**
   * menuId is compared with StaticMenuItems positions: My Orders opens the order screen, and
   * anything else goes to openMcEntregaHub.
   */
  fun start(menuId: Int) {
    // Each call replaces the singleton's earlier callbacks with ones bound to this helper's
    // activity.
    McEntregaCallbackUtils.getInstance().apply {
      setOnCrashlyticsLoggerCallback(object : McEntregaCallbackUtils.CrashlyticsCallback {
        override fun log(request: String?, httpCode: Int?, errorCode: String?, headers: String, body: String) {
          CrashlyticsLogger().logServerErrorResponse(request, httpCode, errorCode, headers, body)
        }
      })

      setOnLoginNeededCallback(object : McEntregaCallbackUtils.OnLoginNeededCallback {
        override fun onLoginNeeded() {
          // The result comes back to activity under request code 3848.
          LoginMainActivity.openForResult(activity, 3848)
        }

        override fun onLoginNeededAndReinitFlow() {
          // Passes the same string that start later compares the ADITIONAL_INFO extra against to
          // set isAnyOrder.
          MainActivity.open(activity, StaticMenuItems.MENU_MC_DELIVERY.position, null, null, null, "EXTRA_UNAUTHORIZED_USER", null)
        }
      })

      setOnWebviewCallback(object : McEntregaCallbackUtils.OnWebviewCallback {
        override fun onOpenWebview(url: String?) {
          // Null or malformed URLs are dropped without opening anything.
          if (url != null && URLUtil.isValidUrl(url)) {
            ZeusWebViewActivity.open(activity, url, R.color.colorPrimary, "")
          }
        }
      })

      setOnAppAnalyticsEventsCallback(object : McEntregaCallbackUtils.OnAppAnalyticsEventsCallback {
        override fun onAppAnalyticsEvents(eventKey: McDeliveryEvent?, values: MutableMap<String, Any>?) {
          // Events with a null key are not tracked.
          eventKey?.run {
            analyticsEventsWrapper.trackEvent(this, values)
          }
        }

        override fun onPurchaseMadeDone() {
          // Each completed purchase adds one to the stored order count.
          preferences.orderCount = preferences.orderCount + 1
        }
      })
    }

    conf?.let {
      // The plugin's Koin graph (its screens, its CyberSource session), as for a host that hands the plugin its configuration.
      startMcDeliveryKoin(activity, middlewareApiHost)
      // Must run before any plugin screen opens, because it installs the analytics bridge those
      // screens send to.
      initMcDeliveryAnalytics()
      McEntregaMainActivity.setUserManagementListener(userManagementListener)

      // Read now: the caller (the older main's startMcEntrega) removes it as soon as start returns.
      val additionalInfo = activity.intent.getStringExtra("ADITIONAL_INFO")
      // The user as the identity service keeps it now (another account may have signed in since the kept one was read),
      // fetched off the main thread; the delivery screens open once it is in.
      CoroutineScope(Dispatchers.Main).launch {
        // The result is discarded; the call is made for the forced refresh, before getVtexUtils
        // reads the user again through getUser.
        withContext(Dispatchers.IO) { retrieveUserUseCase(forceUpdate = true) }
        // Runs on the main thread, so the runBlocking calls inside it block that thread until they
        // return.
        val vtexUtils = getVtexUtils()
        // Registered in Koin as the VtexUtils that the delivery module's screens and requests get
        // (Koin 2.1's properties hold strings only); a later run replaces it.
        activity.getKoin().declare(vtexUtils, override = true)

        // Whether the flow was reopened for a user that was not authorized
        val isAnyOrder = additionalInfo == "EXTRA_UNAUTHORIZED_USER"
        // My Orders goes straight to the order screen
        if (StaticMenuItems.MENU_MY_ORDERS.position == menuId) {
          // ADITIONAL_INFO is passed on as the order id, and may be null.
          val intent = Intent(activity, McEntregaMainActivity::class.java)
          val bundle = Bundle()
          bundle.putBoolean("isMisPedido", true)
          bundle.putString("EXTRA_ORDER_ID", additionalInfo)
          intent.putExtras(bundle)
          activity.startActivity(intent)
        } else {
          openMcEntregaHub(menuId, isAnyOrder)
        }
      }
    }
  }

  /**
   * Routes plugin screen names and events to analyticsManager. It also asks the CyberSourceManager
   * singleton for a session id tied to activity before the bridge is registered on
   * McDeliveryGAnalyticsUtils.
   */
  private fun initMcDeliveryAnalytics() {
    val mcDeliveryGAnalytics = McDeliveryGAnalytics()
    mcDeliveryGAnalytics.setOnEvent(object : McDeliveryGAnalytics.OnEvent {
      override fun sendEvents(screenName: String, currency: String,
          events: Map<String, String>) {
        analyticsManager.sendEvents(screenName, currency, events)
      }

      override fun sendScreenName(screenName: String) {
        analyticsManager.setScreenEvent(screenName)
      }
    })
    CyberSourceManager.getInstance().generateSessionId(activity)
    McDeliveryGAnalyticsUtils.getInstance().setMcDeliveryGAnalytics(mcDeliveryGAnalytics)
  }

  /**
   * Fills a new VtexUtils in this order: host, user, country configuration, token. If the
   * configuration fails or no country code matches sessionCountry, every configuration field keeps
   * its VtexUtils default and isShowCoupon is left unchanged. For the payment list, ids that are
   * not integers are dropped: ids "12", "", "x", "7" give two PaymentMethods. Visa and Master both
   * map to CREDITCARD_IN_APP.
   */
  private fun getVtexUtils(): VtexUtils {
    val vtexUtil = VtexUtils()
    vtexUtil.mcDeliveryApiHost = middlewareApiHost.ifNotHttp("https://cache-backend.example/")
    // The signed-in user, whose e-mail the plugin's orders and screens read.
    vtexUtil.personalData = userManagementListener.getUser()
    // The session country's delivery settings of the configuration that the older domain keeps.
    runBlocking(Dispatchers.IO) { configRepository.retrieveConfiguration(false) }.getOrNull()?.countries
        ?.firstOrNull { it.code == preferences.sessionCountry }?.configuration?.let { c ->
          vtexUtil.listPayment = listOf(c.shopPaymentSystemsIdCash to PaymentMethodEnum.CASH_ON_DELIVERY,
              c.shopPaymentSystemsCreditCardOnDelivery to PaymentMethodEnum.CREDITCARD_ON_DELIVERY,
              c.shopPaymentSystemsCreditCardOnAppVisa to PaymentMethodEnum.CREDITCARD_IN_APP,
              c.shopPaymentSystemsCreditCardOnAppMaster to PaymentMethodEnum.CREDITCARD_IN_APP)
              .mapNotNull { (id, type) -> id.toIntOrNull()?.let { PaymentMethod().setId(it).setIdType(type.code) } }
          vtexUtil.paymentSystemsCreditCardOnline = c.paymentSystemsCreditCardOnline
          vtexUtil.paymentSystemsOnDelivery = c.paymentSystemsOnDelivery
          // True whenever any merchant ID text is present.
          vtexUtil.masterpassActive = c.masterpassMerchantIDAndroid.isNotEmpty()
          // A category id that is not an integer, such as "" or "abc", becomes -1; the next three
          // lines follow the same rule.
          vtexUtil.idRecomendados = c.shopCategoryRecommended.toIntOrNull() ?: -1
          vtexUtil.idRecomendadosDesayuno = c.shopCategoryRecommendedBreakfast.toIntOrNull() ?: -1
          vtexUtil.idDesayuno = c.shopCategoryIdBreakfast.toIntOrNull() ?: -1
          vtexUtil.idJuguetes = c.shopCategoryToys.toIntOrNull() ?: -1
          vtexUtil.recomendados = c.shopStrRecommendedCategoryName
          vtexUtil.recomendadosDesayuno = c.shopStrRecommendedBreakfastCategoryName
          // Comma-separated ids are trimmed and non-integers skipped, so "3, 5,x,,8" gives [3, 5,
          // 8].
          vtexUtil.notVisibleCategory = c.shopCategoryNotToShow.split(",").mapNotNull { it.trim().toIntOrNull() }
          vtexUtil.breakfastName = c.breakfastName
          vtexUtil.weekdayFilter = c.weekdayFilter
          // These category ids and labels are passed on as text, unparsed.
          vtexUtil.idCategoriaBebidas = c.shopCategoryIdDrinks
          vtexUtil.idCategoriaAcompanhamento = c.shopCategoryIdComplements
          vtexUtil.idCategoriaPostre = c.shopCategoryIdDesserts
          vtexUtil.ingredientes = c.shopStrIngredients
          vtexUtil.nameExtras = c.shopStrAdditions
          vtexUtil.nameBebidas = c.shopStrDrink
          vtexUtil.nameAcompanhamentos = c.shopStrComplement
          vtexUtil.postre = c.shopStrDessert
          vtexUtil.simulationId = c.shopCategorySimulationID
          vtexUtil.gatewayDomain = c.gatewayDomain
          vtexUtil.googleMapsApiKey = c.googleMapsApiKey
          vtexUtil.restaurantsParticipantsUrl = c.restaurantsParticipantsUrl
          vtexUtil.delayCallPlaces = c.delayCallPlaces
          vtexUtil.charsStartCallPlaces = c.charsStartCallPlaces
          vtexUtil.totalPriceCartLimit = c.totalPriceCartLimit
          vtexUtil.maxNumItemCartLimit = c.maxNumItemCartLimit
          vtexUtil.countryCode = c.shopCountry
          // Whether the plugin's payment screen offers the discount coupon (PaymentMethodFragment reads it there).
          McEntregaCallbackUtils.getInstance().isShowCoupon = c.showCoupon
        }
    // vtexUtil is returned without waiting for this callback, so the token is only present before
    // return if tokenHelper calls back synchronously. A null token is stored as an empty string.
    tokenHelper.getCustomerAccessTokenMcDelivery { token ->
      vtexUtil.customerAccessTokenMcDelivery = token ?: ""
    }
    return vtexUtil
  }

  /**
   * The delivery menu launches HubActivity, and My Orders builds an order intent from
   * ADITIONAL_INFO. Any other id leaves intent null, so nothing opens.
   */
  private fun openMcEntregaHub(menuItemId: Int, isAnyOrder: Boolean) {

    var intent: Intent? = null
    val bundle = Bundle()

    when (menuItemId) {
      StaticMenuItems.MENU_MC_DELIVERY.position -> {
        HubActivity.launch(activity, isAnyOrder)
      }

      StaticMenuItems.MENU_MY_ORDERS.position -> {
        val orderId = activity.intent.getStringExtra("ADITIONAL_INFO")
        intent = Intent(activity, McEntregaMainActivity::class.java)
        bundle.putBoolean("isMisPedido", true)
        bundle.putString("EXTRA_ORDER_ID", orderId)
      }
    }

    intent?.putExtras(bundle)

    intent?.run {
      activity.startActivity(this)
    }
  }


  /**
   * Answers a failed save once and clears the callback; does nothing when no save is pending.
   */
  fun onSavedUserError() {
    savedUserResponseCallback?.onSavedUser(false)
    savedUserResponseCallback = null
  }

  /**
   * Sends the pending save to login, then clears the callback so it cannot be answered twice.
   */
  fun onInvalidUserError() {
    savedUserResponseCallback?.onLoginNeeded()
    savedUserResponseCallback = null
  }

  /**
   * Separate from start, so the go-home callback stays unset until this is called.
   */
  fun initCallback() {
    McEntregaCallbackUtils.getInstance().setOnGoToHomeCallback(object : McEntregaCallbackUtils.OnGoToHomeCallback {
      override fun goToHomeCallback() {
        MainActivity.open(activity)
      }
    })
  }
}
