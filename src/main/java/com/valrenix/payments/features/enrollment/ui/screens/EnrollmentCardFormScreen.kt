/*
 * Adapts the shared card form for enrollment. It hides the save-card checkbox, fills the document
 * spinner for one country and, on a valid submit, turns the entered fields into card and payer
 * models for the host's callback. Dependencies come from the injector through one lookup order
 * over instances, creators and factories. The event reporter and customer model are optional and
 * lazy, while the document repository is required at construction. The host must call setUpView
 * after construction, since close and submit reach it only through the callbacks stored there.
 */
package com.valrenix.payments.features.enrollment.ui.screens

import android.content.Context
import android.view.View
import android.widget.ImageView

import com.valrenix.components.extensions.cleanAndUpperCase
import com.valrenix.components.extensions.orTrue
import com.valrenix.payments.R
import com.valrenix.payments.core.repositories.UserDocumentRepository
import com.valrenix.payments.core.useCases.EventsType
import com.valrenix.payments.core.useCases.YunoEventReporter
import com.valrenix.payments.di.getInjector
import com.valrenix.payments.features.base.ui.screens.CardFormScreen
import com.valrenix.payments.features.base.ui.screens.CardScreenStatus
import com.valrenix.payments.features.enrollment.models.EnrollmentCardInformation
import com.valrenix.payments.features.enrollment.models.EnrollmentCustomerPayer
import com.valrenix.payments.features.payment.models.CustomerModel
import com.valrenix.payments.network.services.core.models.EventDTO
import com.valrenix.payments.network.services.core.models.EventMetaDataDTO
import com.valrenix.payments.network.services.core.models.ParamsDTO
import com.valrenix.payments.network.services.payments.models.Document

internal class EnrollmentCardFormScreen(context: Context) :
    CardFormScreen(context) {

    // Optional dependency: null when nothing is registered in the injector
    private val eventReporter: YunoEventReporter? by lazy {
        // A stored instance wins. Otherwise a creator runs once and its result is cached in
        // instances for later lookups. Otherwise a factory builds a fresh, uncached object on each
        // call. A registered object of another type fails the cast.
        val injector = getInjector(context)
        val name = YunoEventReporter::class.java.name
        when {
            injector.instances.containsKey(name) -> injector.instances[name] as YunoEventReporter?
            injector.creators.containsKey(name) -> {
                val instance = injector.creators[name]!!.invoke()
                injector.instances[name] = instance
                instance as YunoEventReporter?
            }
            injector.factories.containsKey(name) -> injector.factories[name]!!.invoke() as YunoEventReporter?
            else -> null
        }
    }

    // Optional dependency: null when nothing is registered in the injector
    private val customerModel: CustomerModel? by lazy {
        // Same lookup order as eventReporter; a null result leaves the session id and country of
        // reported events null.
        val injector = getInjector(context)
        val name = CustomerModel::class.java.name
        when {
            injector.instances.containsKey(name) -> injector.instances[name] as CustomerModel?
            injector.creators.containsKey(name) -> {
                val instance = injector.creators[name]!!.invoke()
                injector.instances[name] = instance
                instance as CustomerModel?
            }
            injector.factories.containsKey(name) -> injector.factories[name]!!.invoke() as CustomerModel?
            else -> null
        }
    }

    // Required dependency: resolved eagerly, fails when not registered
    private val documents: UserDocumentRepository = getInjector(context).let { injector ->
        val name = UserDocumentRepository::class.java.name
        // Declared before init, so it is resolved before the init block runs; with nothing
        // registered, constructing the screen throws.
        when {
            injector.instances.containsKey(name) -> injector.instances[name] as UserDocumentRepository
            injector.creators.containsKey(name) -> {
                val instance = injector.creators[name]!!.invoke()
                injector.instances[name] = instance
                instance as UserDocumentRepository
            }
            injector.factories.containsKey(name) -> injector.factories[name]!!.invoke() as UserDocumentRepository
            else -> throw Exception("Object not injected ${UserDocumentRepository::class.java.canonicalName}")
        }
    }

    /**
     * The host callbacks and the country are all null until setUpView stores them, so earlier
     * close or submit taps reach no host code.
     */
    private var onClose: (() -> Unit)? = null
    private var onCompleteForm: ((EnrollmentCardInformation, EnrollmentCustomerPayer) -> Unit)? = null
    private var countryCode: String? = null

    /**
     * Runs at construction, so the viewed event is sent before setUpView. The save-card checkbox
     * is hidden, and every submitted card carries vault = true instead.
     */
    init {
        reportEvent(EventsType.enrollPaymentMethodForm_viewed, "one_step")
        button.setOnClickListener { onCompleteFormClick() }
        view.findViewById<ImageView>(R.id.imageView_close).setOnClickListener {
            this.onClose?.invoke()
        }
        saveCardCheckBox.visibility = View.GONE
    }

    /**
     * Sends nothing when no reporter is registered. formType is set only for the viewed event
     * (one_step), and the submitted event leaves it null.
     */
    private fun reportEvent(eventsType: EventsType, formType: String? = null) {
        eventReporter?.reportEvent(
            EventDTO(
                sessionId = customerModel?.customerSession,
                eventType = eventsType.name,
                paramsDTO = ParamsDTO(
                    flowType = formType
                ),
                metadata = EventMetaDataDTO(
                    customerModel?.countryCode
                )
            ),
            context
        )
    }

    /**
     * Keeps the credit/debit switch in step with the card type the base form detected, passing an
     * empty string when none was detected.
     */
    override fun setUpEditText(status: CardScreenStatus) {
        super.setUpEditText(status)
        val cardType = status.cardType
        switchCardType.setCurrentType(cardType ?: "")
    }

    /**
     * Does nothing unless validateForm passes. The expiration text is split at the slash, e.g.
     * 07/27 gives month 7 and year 27, and text without a slash or with non-digits would throw
     * here. Spaces are stripped from the number, e.g. 4111 1111 1111 1111 becomes
     * 4111111111111111. The submitted event is reported before the host callback runs.
     */
    private fun onCompleteFormClick() {
        if (validateForm()) {
            val dates = cardDataStackView.textFieldExpirationDate.text.split("/")
            reportEvent(EventsType.enrollPaymentMethodForm_submitted)
            onCompleteForm?.invoke(
                EnrollmentCardInformation(
                    holderName = textFieldName.text.cleanAndUpperCase(),
                    number = textFieldNumber.text.replace(" ", ""),
                    expirationMonth = dates[0].toInt(),
                    expirationYear = dates[1].toInt(),
                    cardSecurityCode = cardDataStackView.textFieldVerificationCode.text.trim(),
                    vault = true,
                    cardType = if (switchCardType.visibility == View.VISIBLE) {
                        // When the switch is visible, the user's credit/debit choice is sent;
                        // otherwise the base form's cardType is sent as it is.
                        cardTypeValue
                    } else {
                        cardType
                    }
                ),
                EnrollmentCustomerPayer(
                    document = Document(
                        documentNumber = fieldDocument.text,
                        type = documentTypeCode
                    )
                )
            )
        }
    }

    /**
     * Must be called once after construction. It stores the callbacks and the country, relabels
     * the button for enrollment and fills the document spinner. A null country filters the spinner
     * with an empty string, and documentTypeCode then leaves the country test to orTrue.
     */
    fun setUpView(countryCode: String?, onClose: () -> Unit, onCompleteForm: (EnrollmentCardInformation, EnrollmentCustomerPayer) -> Unit) {
        this.onClose = onClose
        this.onCompleteForm = onCompleteForm
        button.text = context.getString(R.string.enrollment_form_card_button)
        this.countryCode = countryCode
        setUpDocumentFields(countryCode ?: "")
    }

    /**
     * Lists the descriptions of the repository's documents for this country, and a null repository
     * value gives an empty spinner.
     */
    private fun setUpDocumentFields(countryCode: String) {
        val listDocumentsDescription = documents.value
            ?.filter { document ->
                document.country == countryCode
            }?.map {
                it.description
            } ?: listOf()

        spinnerDocument.setOptions(listDocumentsDescription)

        // On selection, the first document matching both the description and the country sets the
        // field's regex; with no match, the previous regex stays in place.
        spinnerDocument.setOnItemSelected { selected, _ ->
            documents.value?.firstOrNull { model -> model.description == selected && model.country == countryCode }
                ?.let { model ->
                    fieldDocument.setRegex(model.regex)
                }
        }
    }

    /**
     * Recomputed on each read from the spinner's current item. Every matching document overwrites
     * the result, so the last match wins, and with no match the code is an empty string.
     */
    private val documentTypeCode: String
        get() {
            var documentTypeCode = ""
            documents.value?.forEach { model ->
                if (model.description == spinnerDocument.selectedItem && countryCode?.let { model.country == it }.orTrue()) {
                    documentTypeCode = model.code
                }
            }
            return documentTypeCode
        }

    /**
     * Compares the switch's checked text with the credit label; any other text, such as the debit
     * label, gives DEBIT.
     */
    private val cardTypeValue: String
        get() {
            return if (switchCardType.getCheckedText() == context.getString(R.string.card_type_credit)) {
                "CREDIT"
            } else {
                "DEBIT"
            }
        }
}
