/*
 * Runs the enrollment flow from a host activity through top-level shared state. initEnrollment
 * registers a result launcher and stores the merchant callback. The start and status functions
 * save the customer session and country code, register a CustomerModel with the injector, then
 * either open EnrollmentActivity or query status without UI. The state string from the result
 * intent, or from the status view model, goes to whichever callback was stored last.
 * initEnrollment must run first for results to return, and the last two functions map payment
 * models into enrollment models.
 */
package com.valrenix.payments.features.enrollment

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.valrenix.payments.base.extensions.orZero
import com.valrenix.payments.core.useCases.EventsType
import com.valrenix.payments.core.useCases.YunoEventReporter
import com.valrenix.payments.di.getInjector
import com.valrenix.payments.features.enrollment.models.EnrollmentCardInformation
import com.valrenix.payments.features.enrollment.models.EnrollmentCustomerPayer
import com.valrenix.payments.features.enrollment.ui.EnrollmentActivity
import com.valrenix.payments.features.enrollment.useCases.EnrollmentStateUseCase
import com.valrenix.payments.features.enrollment.viewModels.EnrollmentStatusViewModel
import com.valrenix.payments.features.payment.CardData
import com.valrenix.payments.features.payment.Customer
import com.valrenix.payments.features.payment.models.CustomerModel
import com.valrenix.payments.network.services.core.models.EventDTO
import com.valrenix.payments.preferences.PreferencesKey
import com.valrenix.payments.preferences.PrefsManager

/**
 * Every entry point shares this one callback. Each replaces it only when given a non-null
 * callback, so passing null keeps the earlier one.
 */
private var merchantEnrollmentCallback : ((String?) -> Unit)? = null

/**
 * initEnrollment sets this, and it is cleared when the registering activity is destroyed. While it
 * is null, launches fall back to startActivity and no result reaches the callback.
 */
private var startEnrollmentLauncher: ActivityResultLauncher<Intent>? = null

val ENROLLMENT_TYPE_NUPAY_ENROLLED = "NU_PAY_ENROLLMENT"

const val CUSTOMER_SESSION_PREFERENCE_KEY = "CUSTOMER_SESSION_PREFERENCE_KEY"

const val ENROLLMENT_RESULT_DATA_STATE = "ENROLLMENT_STATE"
/**
 * -1 and 0 match Activity.RESULT_OK and RESULT_CANCELED, while -2 matches neither.
 */
const val ENROLLMENT_RESULT_SUCCESS = -1
const val ENROLLMENT_RESULT_CANCELED = 0
const val ENROLLMENT_RESULT_ERROR = -2

const val ENROLLMENT_STATE_CANCELED_BY_USER = "CANCELED"
const val ENROLLMENT_STATE_INTERNAL_ERROR = "INTERNAL_ERROR"
const val ENROLLMENT_STATE_PROCESSING = "PROCESSING"
const val ENROLLMENT_STATE_SUCCEEDED = "SUCCEEDED"
const val ENROLLMENT_STATE_FAIL = "FAIL"
const val ENROLLMENT_STATE_REJECT = "REJECT"

fun ComponentActivity.initEnrollment(
    callbackEnrollmentState: ((String?) -> Unit)? = null
){
    callbackEnrollmentState?.let {
        merchantEnrollmentCallback = it
    }
    // registerForActivityResult must be called before the activity reaches STARTED, so
    // initEnrollment belongs in onCreate or earlier.
    val launcher = createEnrollmentFlowListener()
    startEnrollmentLauncher = launcher
    lifecycle.addObserver(LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY && startEnrollmentLauncher === launcher) {
            startEnrollmentLauncher = null
        }
    })
}

private fun ComponentActivity.createEnrollmentFlowListener() =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // A result with no data or no state extra yields null, which onEnrollmentCallback drops
        // without calling the merchant.
        onEnrollmentCallback.invoke(it.data?.getStringExtra(ENROLLMENT_RESULT_DATA_STATE))
    }

private val onEnrollmentCallback : (state : String?) -> Unit = { value ->
    value?.let {
        merchantEnrollmentCallback?.invoke(it)
    }
}

fun AppCompatActivity.enrollmentStatus(
    customerSession: String,
    countryCode: String,
    showEnrollmentStatus : Boolean = false,
    callbackEnrollmentState: ((String?) -> Unit)? = null
) {
    callbackEnrollmentState?.let {
        merchantEnrollmentCallback = it
    }

    // When true, the status screen opens inside EnrollmentActivity. When false, status is fetched
    // in place and only reaches the callback.
    if (showEnrollmentStatus) {
        val context = this
        val prefsManager = getInjector().get<PrefsManager>()
        val key = PreferencesKey(CUSTOMER_SESSION_PREFERENCE_KEY, "")
        val keyCountry = PreferencesKey("COUNTRY_CODE_PREFERENCE_KEY", "")
        // An empty value skips the write, so the previously stored value stays, yet the
        // CustomerModel below still carries the empty string.
        if (customerSession.isNotEmpty()) {
            prefsManager.remove(context, key)
            prefsManager.set(context, key, customerSession)
        }
        if (countryCode.isNotEmpty()) {
            prefsManager.remove(context, keyCountry)
            prefsManager.set(context, keyCountry, countryCode)
        }
        val customerModel = CustomerModel(customerSession = customerSession, countryCode = countryCode)
        // The model is added to the injector before the activity is launched, so it is already
        // registered when the activity starts.
        getInjector().addInstance<CustomerModel>(customerModel)
        val intent = Intent(context, EnrollmentActivity::class.java).apply {
            putExtra(
                "activity_param_show_enrollment_status_screen",
                true
            )
            // Unlike startEnrollment, this path sets a second flag alongside the status-screen
            // flag.
            putExtra(
                "activity_param_show_enrollment_status_only",
                true
            )
        }
        startEnrollmentLauncher?.launch(intent) ?: run{ startActivity(intent) }
    } else {
        val customerModel = CustomerModel(customerSession = customerSession, countryCode = countryCode)
        val enrollmentUseCase = getInjector().get<EnrollmentStateUseCase>()
        // The view model is built directly with the activity as lifecycle owner of the observer,
        // and each statusResult value is passed to the stored callback.
        EnrollmentStatusViewModel(customerModel, enrollmentUseCase).apply {
            statusResult.observe(this@enrollmentStatus) {
                merchantEnrollmentCallback?.invoke(it)
            }
        }
    }
}

fun Activity.startEnrollment(
    customerSession: String,
    countryCode: String,
    showEnrollmentStatus : Boolean = true,
    callbackEnrollmentState: ((String?) -> Unit)? = null
) {
    val context = this
    val prefsManager = getInjector().get<PrefsManager>()
    val key = PreferencesKey(CUSTOMER_SESSION_PREFERENCE_KEY, "")
    val keyCountry = PreferencesKey("COUNTRY_CODE_PREFERENCE_KEY", "")
    if (customerSession.isNotEmpty()) {
        prefsManager.remove(context, key)
        prefsManager.set(context, key, customerSession)
    }
    if (countryCode.isNotEmpty()) {
        prefsManager.remove(context, keyCountry)
        prefsManager.set(context, keyCountry, countryCode)
    }
    val customerModel = CustomerModel(customerSession = customerSession, countryCode = countryCode)
    getInjector().addInstance<CustomerModel>(customerModel)

    callbackEnrollmentState?.let {
        merchantEnrollmentCallback = it
    }
    val intent = Intent(context, EnrollmentActivity::class.java).apply {
        // Here showEnrollmentStatus defaults to true, whereas enrollmentStatus defaults it to
        // false.
        putExtra(
            "activity_param_show_enrollment_status_screen",
            showEnrollmentStatus,
        )
    }
    // getOrNull means a missing reporter skips the sdk_initialized event without blocking the
    // launch.
    applicationContext.getInjector().getOrNull<YunoEventReporter>()?.reportEvent(EventDTO(event_type = EventsType.sdk_initialized.name),this.applicationContext)
    startEnrollmentLauncher?.launch(intent) ?: run{
        startActivity(intent)
    }
}

/**
 * This only saves and registers the session data, with the same empty-value rule. Nothing is
 * launched and the callback is left unchanged.
 */
fun Activity.updateCustomerSession(customerSession: String, countryCode: String) {
    val context = this
    val prefsManager = getInjector().get<PrefsManager>()
    val key = PreferencesKey(CUSTOMER_SESSION_PREFERENCE_KEY, "")
    val keyCountry = PreferencesKey("COUNTRY_CODE_PREFERENCE_KEY", "")
    if (customerSession.isNotEmpty()) {
        prefsManager.remove(context, key)
        prefsManager.set(context, key, customerSession)
    }
    if (countryCode.isNotEmpty()) {
        prefsManager.remove(context, keyCountry)
        prefsManager.set(context, keyCountry, countryCode)
    }
    val customerModel = CustomerModel(customerSession = customerSession, countryCode = countryCode)
    getInjector().addInstance<CustomerModel>(customerModel)
}

/**
 * A null detail gives empty strings via orEmpty, but type uses toString, so a null type becomes
 * the text "null". vaulted copies the save flag.
 */
fun CardData.toEnrollmentCardInformation() =
    EnrollmentCardInformation(
        holderName = detail?.holderName.orEmpty(),
        number = detail?.number.orEmpty(),
        type = detail?.type.toString(),
        expirationMonth = detail?.expirationMonth.orZero(),
        expirationYear = detail?.expirationYear.orZero(),
        cvv = detail?.securityCode.orEmpty(),
        vaulted = save
    )

/**
 * gender is also converted with toString, so a null gender becomes "null", while the other fields
 * are passed through unchanged.
 */
fun Customer.toEnrollmentCustomer() =
    EnrollmentCustomerPayer(
        firstName = firstName,
        lastName = lastName,
        email = email,
        docType = document,
        gender = gender.toString(),
        phone = phone,
        billingAddress = billingAddress
    )
