/*
 * Extension functions that run a checkout from a host activity. startCheckout stores the session,
 * country and merchant id in PrefsManager, resets the injected CheckoutModel and
 * CardDeployedInformation, keeps the merchant callbacks in file-level variables and registers
 * three activity-result launchers. startPayment, startPaymentLite, startCompletePaymentFlow and
 * continuePayment then open StartCheckoutActivity, CompleteFlowActivity or
 * ContinueCheckoutActivity through those launchers. When each activity returns, its token and
 * state extras are passed to the stored callbacks. Because the launchers are lateinit,
 * startCheckout must run before any launch, and AndroidX requires registerForActivityResult to be
 * called before the activity reaches STARTED.
 */
package com.valrenix.payments.features.payment

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.valrenix.components.extensions.orFalse
import com.valrenix.payments.core.Yuno
import com.valrenix.payments.core.useCases.CheckoutSessionConfigUseCase
import com.valrenix.payments.core.useCases.EventsType
import com.valrenix.payments.core.useCases.UpdateSDKConfigurationUseCase
import com.valrenix.payments.core.useCases.YunoEventReporter
import com.valrenix.payments.di.getInjector
import com.valrenix.payments.features.payment.models.CheckoutModel
import com.valrenix.payments.features.payment.models.CustomerPayer
import com.valrenix.payments.features.payment.models.InstallmentsInformation
import com.valrenix.payments.features.payment.models.PaymentCardInformation
import com.valrenix.payments.features.payment.ui.activities.CompleteFlowActivity
import com.valrenix.payments.features.payment.ui.activities.ContinueCheckoutActivity
import com.valrenix.payments.features.payment.ui.activities.StartCheckoutActivity
import com.valrenix.payments.features.payment.ui.views.CardDeployedInformation
import com.valrenix.payments.features.payment.ui.views.PaymentSelected
import com.valrenix.payments.network.services.core.models.EventDTO
import com.valrenix.payments.network.services.core.models.HeadersDTO
import com.valrenix.payments.preferences.PreferencesKey
import com.valrenix.payments.preferences.PrefsManager

// Flow (start new) ---------------------------------------------------------

fun ComponentActivity.startCheckout(
    checkoutSession: String = "",
    countryCode: String = "",
    callbackOTT: ((_token: String) -> Unit)? = null,
    callbackPaymentState: ((_state: String) -> Unit)? = null,
    merchantSessionId: String? = null
) {
    val context = this

    val pref = getInjector(context).get<PrefsManager>()

    // Each key uses "" as its default value, so a value that was never stored reads back as an
    // empty string.
    val checkoutSessionParam = PreferencesKey(CHECKOUT_SESSION_PREFERENCE_KEY, "")
    val countryCodeParam = PreferencesKey(COUNTRY_CODE_PREFERENCE_KEY, "")
    val merchantSessionParam = PreferencesKey(MERCHANT_SESSION_ID_PREFERENCE_KEY, "")

    // An empty argument skips the write and leaves any earlier stored value in prefs. For example,
    // startCheckout(countryCode = "CO") keeps the previous session in prefs, yet the CheckoutModel
    // below still receives "" as its checkoutSession.
    if (checkoutSession.isNotEmpty()) {
        pref.remove(context, checkoutSessionParam)
        pref.set(context, checkoutSessionParam, checkoutSession)
    }

    if (countryCode.isNotEmpty()) {
        pref.remove(context, countryCodeParam)
        pref.set(context, countryCodeParam, countryCode)
    }

    // orFalse turns a null merchantSessionId into false, so both null and "" skip the write.
    if (merchantSessionId?.isNotEmpty().orFalse()) {
        pref.remove(context , merchantSessionParam)
        // The elvis is needed only because the smart cast does not carry through orFalse. Inside
        // this branch the id is already non-empty.
        pref.set(context , merchantSessionParam , merchantSessionId ?: "")
    }

    //Reset CheckoutModel PaymentSelected
    getInjector(context).set<CheckoutModel>(
        CheckoutModel(
            checkoutSession = checkoutSession,
            countryCode = countryCode,
            merchantSessionId = merchantSessionId
        )
    )

    //Card deployed Information
    getInjector(context).set<CardDeployedInformation>(CardDeployedInformation())

    // This block runs only when the SDK config has the card form deployed. It refreshes the SDK
    // configuration and loads the session config for the CARD type, so the embedded card form has
    // data before any payment starts.
    if (Yuno.getInstance(context).getConfig().cardFormDeployed){
        getInjector(context).get<UpdateSDKConfigurationUseCase>().invoke()
        getInjector(context).get<CheckoutSessionConfigUseCase>().invoke(checkoutSession , paymentTypeName = PAYMENT_TYPE_CARD)
    }

    // A null callback keeps whatever callback an earlier call stored, because these variables are
    // file-level and shared by every activity.
    if (callbackOTT != null){
        merchantOTTCallback = callbackOTT
    }

    if (callbackPaymentState != null){
        merchantStateCallback = callbackPaymentState
    }

    //Register launchers
    startCheckoutLauncher = createStartFlowListener()
    // Every call registers fresh launchers on this ComponentActivity and replaces the file-level
    // references. The most recent caller therefore owns all later launches and their results.
    continueLauncher = createContinueFlowListener()
    completeLauncher = createCompleteFlowListener()
}

/**
 * Both the token and the state are forwarded. A null result intent or a missing extra yields null,
 * and the helpers below then skip the callback.
 */
private fun ComponentActivity.createStartFlowListener() =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
        onOTTNotified(activityResult.data?.getStringExtra(PAYMENT_RESULT_DATA_TOKEN))
        onPaymentStateNotified(activityResult.data?.getStringExtra(PAYMENT_RESULT_DATA_STATE))
    }


/**
 * Only the payment state is forwarded, since the continue flow is not read for a token.
 */
private fun ComponentActivity.createContinueFlowListener() =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
        onPaymentStateNotified(activityResult.data?.getStringExtra(PAYMENT_RESULT_DATA_STATE))
    }

/**
 * This mirrors the start listener: the OTT is delivered first, then the state.
 */
private fun ComponentActivity.createCompleteFlowListener() =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
        onOTTNotified(activityResult.data?.getStringExtra(PAYMENT_RESULT_DATA_TOKEN))
        onPaymentStateNotified(activityResult.data?.getStringExtra(PAYMENT_RESULT_DATA_STATE))
    }

// Note(Update checkout session)

fun Activity.updateCheckoutSession(
    checkoutSession: String,
    countryCode: String,
    merchantSessionId: String? = null
) {
    // Session values are persisted and the CheckoutModel is rebuilt as in startCheckout. Unlike
    // startCheckout, this does not reset CardDeployedInformation, touch callbacks or register
    // launchers, so startCheckout must already have run on a ComponentActivity.
    val context = this

    val pref = getInjector(context).get<PrefsManager>()

    val checkoutSessionParam = PreferencesKey(CHECKOUT_SESSION_PREFERENCE_KEY, "")
    val countryCodeParam = PreferencesKey(COUNTRY_CODE_PREFERENCE_KEY, "")
    val merchantSessionParam = PreferencesKey(MERCHANT_SESSION_ID_PREFERENCE_KEY, "")

    if (checkoutSession.isNotEmpty()) {
        pref.remove(context, checkoutSessionParam)
        pref.set(context, checkoutSessionParam, checkoutSession)
    }

    if (countryCode.isNotEmpty()) {
        pref.remove(context, countryCodeParam)
        pref.set(context, countryCodeParam, countryCode)
    }

    if (merchantSessionId?.isNotEmpty().orFalse()) {
        pref.remove(context , merchantSessionParam)
        pref.set(context , merchantSessionParam , merchantSessionId ?: "")
    }

    //Reset CheckoutModel PaymentSelected
    getInjector(context).set<CheckoutModel>(
        CheckoutModel(
            checkoutSession = checkoutSession,
            countryCode = countryCode,
            merchantSessionId = merchantSessionId
        )
    )


    //Reload the checkout session configuration for the deployed card form
    if (Yuno.getInstance(context).getConfig().cardFormDeployed){
        // Only the card session config is reloaded here; UpdateSDKConfigurationUseCase is not
        // invoked again.
        getInjector(context).get<CheckoutSessionConfigUseCase>().invoke(checkoutSession , paymentTypeName = PAYMENT_TYPE_CARD)
    }
}

//Start flow full --------------------------------------------------------------------------------

fun Activity.startPayment(showPaymentStatus:Boolean = true, callbackOTT: ((_token: String) -> Unit)? = null) {

    if (callbackOTT != null){
        merchantOTTCallback = callbackOTT
    }

    val context = this
    // The model read here is the one set by startCheckout or updateCheckoutSession, with
    // paymentSelected possibly updated by setPaymentMethodSelected.
    val model = getInjector(context).get<CheckoutModel>()

    //Report event 'SDK INIT'
    getInjector(applicationContext).getOrNull<YunoEventReporter>()?.reportEvent(
        EventDTO(
            type = EventsType.sdk_initialized.name
        ),applicationContext)


    // For the deployed card form, the embedded view must validate first. If viewReference is null
    // or validateForm returns false, no activity starts and no callback fires. The sdk_initialized
    // event has already been reported in that case.
    if (model.paymentSelected.isCardDeployedForm){
        val cardDeployedInformation = getInjector(context).get<CardDeployedInformation>()
        val isValidForm = cardDeployedInformation.viewReference?.validateForm() ?: false
        if (isValidForm) {
            startPaymentActivity(sdkType = "SDK_FULL", showPaymentStatusScreen = showPaymentStatus)
        }
    } else {
        // For all other payment methods, the checkout activity starts without form validation.
        startPaymentActivity(sdkType = "SDK_FULL", showPaymentStatusScreen = showPaymentStatus)
    }

}


//Start flow lite --------------------------------------------------------------------------------

fun Activity.startPaymentLite(
    paymentSelected: PaymentSelected,
    callbackOTT: ((_token: String) -> Unit)? = null,
    showPaymentStatus:Boolean = true) {

    //Set callbacks
    if (callbackOTT != null){
        // A null callback keeps the previously stored OTT callback.
        merchantOTTCallback = callbackOTT
    }

    //Save PaymentSelected in memory and shared prefs
    val context = this
    // The selection is stored before launching so that StartCheckoutActivity can read it from the
    // injected model or from prefs.
    setPaymentMethodSelected(paymentSelected, context)

    // The sdk type is set on the reporter before the init event is sent. getOrNull means that,
    // with no reporter registered, both steps are skipped.
    getInjector(context).getOrNull<YunoEventReporter>()?.setSdkType("SDK_LITE")
    getInjector(applicationContext).getOrNull<YunoEventReporter>()?.reportEvent(
        EventDTO(
            type = EventsType.sdk_initialized.name
        ),applicationContext
    )

    //Start flow lite
    startPaymentActivity("SDK_LITE", showPaymentStatus)
}

//Start flow complete --------------------------------------------------------------------------------

fun Activity.startCompletePaymentFlow(paymentSelected: PaymentSelected? = null,
                                      showPaymentStatus:Boolean = true,
                                      createPaymentFun: (suspend (secondaryId:String) -> Unit)? = null,
                                      callbackPaymentState: ((_state: String) -> Unit)? = null,
                                      callbackOTT: ((_token: String) -> Unit)? = null) {
    //Save PaymentSelected in memory and shared prefs
    val context = this
    // A null selection keeps whatever paymentSelected the model already holds.
    if (paymentSelected != null) {
        setPaymentMethodSelected(paymentSelected, context)
    }

    if (callbackPaymentState != null) {
        merchantStateCallback = callbackPaymentState
    }

    if (callbackOTT != null) {
        merchantOTTCallback = callbackOTT
    }

    // Only when a createPaymentFun is given are the model's session values written back to prefs
    // and the function stored. The model is replaced with a copy, so holders of the old instance
    // do not see createPaymentFun.
    if (createPaymentFun != null) {
        val model = getInjector(context).get<CheckoutModel>()

        //Save checkout session and country code in shared prefs
        val pref = getInjector(context).get<PrefsManager>()
        val checkoutSessionParam = PreferencesKey(CHECKOUT_SESSION_PREFERENCE_KEY, "")
        val countryCodeParam = PreferencesKey(COUNTRY_CODE_PREFERENCE_KEY, "")
        val merchantSessionParam = PreferencesKey(MERCHANT_SESSION_ID_PREFERENCE_KEY, "")

        // Values come from the current injected model, not from arguments. An empty session or
        // country leaves the stored pref untouched.
        if (model.checkoutSession.isNotEmpty()) {
            pref.remove(context, checkoutSessionParam)
            pref.set(context, checkoutSessionParam, model.checkoutSession)
        }

        if (model.countryCode.isNotEmpty()) {
            pref.remove(context, countryCodeParam)
            pref.set(context, countryCodeParam, model.countryCode)
        }
        if (model.merchantSessionId?.isNotEmpty().orFalse()) {
            pref.remove(context , merchantSessionParam)
            pref.set(context , merchantSessionParam , model.merchantSessionId)
        }

        //Save createPayment fun
        getInjector(context).set<CheckoutModel>(
            model.copy(createPaymentFun = createPaymentFun)
        )
    }

    // The same extra key is used by every launch in this file to tell the started activity whether
    // to show the payment status screen.
    val intent = Intent(this , CompleteFlowActivity::class.java)
    intent.putExtra("activity_param_show_payment_status_screen", showPaymentStatus)
    // completeLauncher is lateinit. Calling this before startCheckout throws
    // UninitializedPropertyAccessException.
    completeLauncher.launch(intent)
}

//Start flow ---------------------------------------------------------------------------------------

private fun Activity.startPaymentActivity(sdkType: String ,showPaymentStatusScreen:Boolean = true) {
    // This helper is shared by the full and lite flows. Before launching, it reports
    // paymentMethod_confirmed with the given sdkType header and the current model.
    val context = this
    val model = getInjector(context).get<CheckoutModel>()

    getInjector(context).getOrNull<YunoEventReporter>()?.reportEventWithCheckoutModel(
        EventDTO(
            type = EventsType.paymentMethod_confirmed.name,
            headers = HeadersDTO(sdkType = sdkType)
        ),
        context,
        model
    )

    val intent = Intent(context, StartCheckoutActivity::class.java)
    intent.putExtra("activity_param_show_payment_status_screen" , showPaymentStatusScreen)
    // The result comes back through createStartFlowListener, which forwards both the token and the
    // state.
    startCheckoutLauncher.launch(intent)
}

// Continue payment ---------------------------------------------------------------------------------

fun Activity.continuePayment(showPaymentStatus:Boolean = true, callbackPaymentState: ((_state: String) -> Unit)? = null){

    // A null callback keeps the earlier state callback.
    if (callbackPaymentState != null){
        merchantStateCallback = callbackPaymentState
    }

    val intent = Intent(this, ContinueCheckoutActivity::class.java)
    intent.putExtra("activity_param_show_payment_status_screen" , showPaymentStatus)
    // continueLauncher must have been registered by startCheckout. Only the state is delivered
    // back from this flow.
    continueLauncher.launch(intent)
}

// Shared components --------------------------------------------------------------------------------

private fun setPaymentMethodSelected(paymentSelected: PaymentSelected, context: Context) {
    // The selected type and vaulted token are saved to prefs, and the in-memory model is updated.
    val pref = getInjector(context).get<PrefsManager>()
    val paymentSelectedToken = PreferencesKey(PAYMENT_SELECTED_TOKEN_PREFERENCE_KEY, "")
    val paymentSelectedType = PreferencesKey(PAYMENT_SELECTED_TYPE_PREFERENCE_KEY, "")

    // An empty type leaves the stored type untouched.
    if (paymentSelected.paymentMethodType.isNotEmpty()) {
        pref.remove(context, paymentSelectedType)
        pref.set(context, paymentSelectedType, paymentSelected.paymentMethodType)
    }
    // A null or empty vaultedToken leaves the stored token untouched, so a token from an earlier
    // selection stays in prefs.
    if (paymentSelected.vaultedToken?.isNotEmpty().orFalse()) {
        pref.remove(context, paymentSelectedToken)
        pref.set(context, paymentSelectedToken, paymentSelected.vaultedToken)
    }
    // This mutates the injected model in place, unlike the copy made in startCompletePaymentFlow.
    getInjector(context).get<CheckoutModel>().paymentSelected = paymentSelected
}


// Data types ---------------------------------------------------------------------------------------

fun CardData.toPaymentCardInformation() = PaymentCardInformation(
    holder_name = this.detail?.holderName,
    number = this.detail?.number,
    type = detail?.type.toString(),
    exp_month = detail?.expirationMonth,
    exp_year = detail?.expirationYear,
    security_code = detail?.securityCode,
    saveCard = this.save
)

/**
 * The installment's value maps to amount and its id maps to plan_id.
 */
fun Installment.toInstallmentsInformation() = InstallmentsInformation(
    amount = value,
    plan_id = id
)

/**
 * gender is converted with toString, so the payer receives its string form rather than the
 * original type.
 */
fun Customer.toCustomerPayer() = CustomerPayer(
    first_name = firstName,
    last_name = lastName,
    email = email,
    document = document,
    phone = phone,
    billing_address = billingAddress,
    gender = gender.toString()
)

/**
 * This is process-wide and overwritten by each call that passes an OTT callback. onOTTNotified
 * invokes it.
 */
private var merchantOTTCallback: ((String) -> Unit)? = null

/**
 * This is shared in the same way; onPaymentStateNotified invokes it for every flow's result.
 */
private var merchantStateCallback: ((String) -> Unit)? = null

// Constants ----------------------------------------------------------------------------------------

const val FEMALE = "F"
/**
 * These sex codes are available to payer mapping as single-letter values.
 */
const val MALE = "M"
/**
 * These are payment type identifiers; CARD is the one passed to CheckoutSessionConfigUseCase for
 * the deployed card form.
 */
val PAYMENT_TYPE_CARD = "CARD"
val PAYMENT_TYPE_BANCO_POPULAR = "BANCO_POPULAR"
val PAYMENT_TYPE_BANCO_NACIONAL_TRANSFER = "BANCO_NACIONAL_TRANSFER"
val PAYMENT_TYPE_BANCO_NACIONAL_CASH = "BANCO_NACIONAL_CASH"
val PAYMENT_TYPE_SENCILLITO = "SENCILLITO"
val PAYMENT_TYPE_KLAP_CASH = "KLAP_CASH"
val PAYMENT_TYPE_7ELEVEN = "7ELEVEN"
val PAYMENT_TYPE_PUNTO_XPRESS = "PUNTO_XPRESS"
val PAYMENT_TYPE_GOOGLE_PAY = "GOOGLE_PAY"
val PAYMENT_TYPE_RAPI_PAGO = "RAPI_PAGO"
val PAYMENT_TYPE_BANK_TRANSFER = "BANK_TRANSFER"
val PAYMENT_TYPE_ADDI = "ADDI"
val PAYMENT_TYPE_UNLIMINT = "UNLIMINT_CHECKOUT"
val PAYMENT_TYPE_BOLETO = "BOLETO"
val PAYMENT_TYPE_PAGOFACIL = "PAGO_FACIL"
val PAYMENT_TYPE_OVO_WALLET = "OVO_WALLET"
val PAYMENT_TYPE_BUTTON_BANCOLOMBIA = "BANCOLOMBIA_TRANSFER"
val PAYMENT_TYPE_EFECTY = "EFECTY"
val PAYMENT_TYPE_OXXO = "OXXO"
val PAYMENT_TYPE_SPEI = "SPEI"
val PAYMENT_TYPE_DAVIPLATA = "DAVIPLATA"
val PAYMENT_TYPE_MERCADO_PAGO_CHECKOUT_PRO = "MERCADO_PAGO_CHECKOUT_PRO"
val PAYMENT_TYPE_KHIPU = "KHIPU"
val PAYMENT_TYPE_SAFETYPAY = "SAFETYPAY"
val PAYMENT_TYPE_SAFETYPAY_CASH = "SAFETYPAY_CASH"
val PAYMENT_TYPE_SAFETYPAY_BANK = "SAFETYPAY_BANK"
val PAYMENT_TYPE_ALFAMART = "ALFAMART"
val PAYMENT_TYPE_PAGSEGURO = "PAGSEGURO_CHECKOUT"
val PAYMENT_TYPE_DLOCAL_CHECKOUT = "DLOCAL_CHECKOUT"
val PAYMENT_TYPE_PUNTO_PAGO = "PUNTO_PAGO"
val PAYMENT_TYPE_PSE = "PSE"
val PAYMENT_TYPE_PIX = "PIX"
val PAYMENT_TYPE_CASH = "CASH"
val PAYMENT_TYPE_BANK_TRANSFER_AR = "BANK_TRANSFER_AR"
val PAYMENT_TYPE_TRANSFERENCIA_30 = "TRANSFERENCIA_30"
val PAYMENT_TYPE_NUPAY = "NU_PAY"
val PAYMENT_TYPE_CODI = "CODI"
val PAYMENT_TYPE_CLICK_TO_PAY = "CLICK_TO_PAY"
val PAYMENT_TYPE_WEBPAY = "WEBPAY"
val PAYMENT_TYPE_PAGO_AL_PASO = "PAGO_AL_PASO"
val PAYMENT_TYPE_NEQUI = "NEQUI"
val PAYMENT_TYPE_NEQUI_ENROLLMENT = "NEQUI_ENROLLMENT"
val PAYMENT_TYPE_YAPPY = "YAPPY"

//Shared prefs

const val CHECKOUT_SESSION_PREFERENCE_KEY = "CHECKOUT_SESSION_PREFERENCE_KEY"
/**
 * These keys are shared by the persistence blocks above; each is paired with "" as its
 * PreferencesKey default.
 */
const val COUNTRY_CODE_PREFERENCE_KEY = "COUNTRY_CODE_PREFERENCE_KEY"
const val MERCHANT_SESSION_ID_PREFERENCE_KEY = "MERCHANT_SESSION_ID_PREFERENCE_KEY"
const val PAYMENT_SELECTED_TOKEN_PREFERENCE_KEY = "PAYMENT_SELECTED_TOKEN_PREFERENCE_KEY"
const val PAYMENT_SELECTED_TYPE_PREFERENCE_KEY = "PAYMENT_SELECTED_TYPE_PREFERENCE_KEY"

//Result code codes

const val PAYMENT_RESULT_SUCCESS = -1
/**
 * SUCCESS (-1) and CANCELED (0) match Android's Activity.RESULT_OK and RESULT_CANCELED, while -2
 * has no platform meaning.
 */
const val PAYMENT_RESULT_ERROR = -2
const val PAYMENT_RESULT_CANCELED = 0

//Result data keys

const val PAYMENT_RESULT_DATA_TOKEN = "TOKEN"
/**
 * The result listeners read these extra names from the returned intent.
 */
const val PAYMENT_RESULT_DATA_STATE = "PAYMENT_STATE"

//Payment state
const val PAYMENT_STATE_PROCESSING = "PROCESSING"
/**
 * These state strings are what merchantStateCallback can receive through
 * PAYMENT_RESULT_DATA_STATE.
 */
const val PAYMENT_STATE_REJECT = "REJECT"
const val PAYMENT_STATE_FAIL = "FAIL"
const val PAYMENT_STATE_SUCCEEDED = "SUCCEEDED"
const val PAYMENT_STATE_INTERNAL_ERROR = "INTERNAL_ERROR"
const val PAYMENT_STATE_STATE_CANCELED_BY_USER = "CANCELED"

//Auxiliar

private fun onOTTNotified(OTT:String?){
    // A null token is dropped, and nothing happens when no OTT callback has been stored.
    if (OTT != null){
        merchantOTTCallback?.invoke(OTT)
    }
}

/**
 * A null state is dropped. Otherwise the state goes to the last stored state callback, if any.
 */
private fun onPaymentStateNotified(state:String?){
    if (state != null){
        merchantStateCallback?.invoke(state)
    }
}

//Launchers

private lateinit var startCheckoutLauncher: ActivityResultLauncher<Intent>
/**
 * These are assigned by startCheckout and hold launchers bound to the activity that last called
 * it.
 */
private lateinit var continueLauncher: ActivityResultLauncher<Intent>
private lateinit var completeLauncher: ActivityResultLauncher<Intent>
