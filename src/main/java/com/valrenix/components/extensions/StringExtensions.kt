/*
 * Holds String helpers for placeholder extraction, format checks and accent stripping, resource
 * lookup and URL decoding. One helper also copies text to the clipboard, reports an event through
 * the injected reporter and shows a toast.
 */
package com.valrenix.components.extensions

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.Toast
import com.valrenix.payments.R
import com.valrenix.payments.core.useCases.EventsType
import com.valrenix.payments.core.useCases.YunoEventReporter
import com.valrenix.payments.di.getInjector
import com.valrenix.payments.features.payment.models.CheckoutModel
import com.valrenix.payments.network.services.core.models.EventDTO
import com.valrenix.payments.network.services.core.models.EventMetaDataDTO
import com.valrenix.payments.network.services.core.models.ParamsDTO
import com.valrenix.payments.network.services.core.models.RequiredFieldsEventsDTO
import java.net.URLDecoder
import java.text.Normalizer

/**
 * The match is non-greedy, so "Hi {name}, ref {id}" gives ["name", "id"] and "{}" gives an empty
 * key. Braces are not balanced, so "{a{b}}" gives "a{b".
 */
fun String.takeKeys(): List<String> {
    val regexKey = "\\{(.*?)\\}".toRegex()

    return regexKey.findAll(this).map {
        it.value.substring(1, it.value.length - 1)
    }.toList()
}

/**
 * Without this name, the function and the extension above would both compile to a static
 * takeKeys(String) in the same class. The same applies to findResourceOf.
 */
@JvmName("takeKeysOf")
fun takeKeys(text: String): List<String> = text.takeKeys()

/**
 * Accepts # followed by exactly 3 or 6 hex digits, such as "#FFF" or "#1a2B3c". "#FFFF" and
 * 8-digit colors return false.
 */
internal fun String.regexHexColor(): Boolean {
    val regex = "^#([A-Fa-f0-9]{6}|[A-Fa-f0-9]{3})$".toRegex()
    return this.matches(regex)
}

internal fun String.cleanAndUpperCase(): String {
    // NFD splits accented letters into a base letter plus combining marks, which \p{M} removes, so
    // "São José" becomes "SAO JOSE".
    val cleanedString = Normalizer.normalize(this, Normalizer.Form.NFD)
        .replace("\\p{M}".toRegex(), "")
    return cleanedString.uppercase()
}

/**
 * The copy event is reported first. When no reporter is injected, the event is skipped but the
 * copy and the toast still happen.
 */
internal fun String.copyToClipboard(context: Context, isCode: Boolean) {
    val checkout: CheckoutModel? = context.getInjector().get()
    val eventReporter: YunoEventReporter? by lazy {
        context.getInjector().get()
    }
    eventReporter?.let { core ->
        core.reportEvent(
            EventDTO(
                metaData = EventMetaDataDTO(
                    countryCode = checkout?.countryCode
                ),
                event = if (isCode) {
                    EventsType.paymentInstructionsForm_codeCopied.name
                } else {
                    EventsType.paymentInstructionsForm_referenceCopied.name
                },
                params = ParamsDTO(
                    paymentMethodType = checkout?.paymentSelected?.paymentMethodType,
                    formEnable = checkout?.paymentSelected?.formEnable,
                    requiredFields = checkout?.paymentSelected?.requiredFields?.let {
                        RequiredFieldsEventsDTO(
                            document = it.document,
                            email = it.email,
                            firstName = it.firstName,
                            gender = it.gender,
                            lastName = it.lastName,
                            nationality = it.nationality,
                            securityCode = it.securityCode,
                            phone = it.phone,
                            installments = it.installments,
                            billingAddress = it.billingAddress,
                            issuers = it.issuers
                        )
                    }
                ),
                checkOutSession = checkout?.checkoutSession
            ),
            context
        )
    }
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val clip = ClipData.newPlainText("code", this)
    clipboard.setPrimaryClip(clip)
    val customLayout = View.inflate(context, R.layout.custom_yuno_copied_toast, null)

    Toast(context).apply {
        view = customLayout
        duration = Toast.LENGTH_SHORT
    }.show()
}

/**
 * The first 10 characters, the marker's length, are dropped, so "yuno_i18n_pay_button" looks up
 * "pay_button". When the id is 0 the original text is returned.
 */
fun String.findResource(context: Context): String {
    return if (this.contains("""yuno_i18n_""".toRegex())) {
        val label = this.substring(10)
        val id = context.getResourceIdentifier(label, "string")
        if (id != 0) {
            return context.getString(id)
        }
        this
    } else {
        this
    }
}

@JvmName("findResourceOf")
fun findResource(text: String, context: Context): String = text.findResource(context)

/**
 * Null passes through. A malformed escape such as "%G1" makes URLDecoder throw
 * IllegalArgumentException.
 */
fun String?.decodeURL(): String? {
    if (this == null) return null

    return URLDecoder.decode(this, "UTF-8")
}
