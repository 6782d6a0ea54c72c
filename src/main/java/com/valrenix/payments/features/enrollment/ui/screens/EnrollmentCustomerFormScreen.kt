/*
 * Shows the customer form during enrollment, sets which fields appear based on the enrollment
 * type, and reports the entered document to a caller-supplied callback. setUpView must run first:
 * it stores the callbacks, shows the fields, and then fills the document from any existing
 * customer data. A click on the button runs validateForm. If the form passes, it builds an
 * EnrollmentCustomerPayer from the document view and the loaded documents. For Brazil, a CPF
 * checksum runs only when the enrollment form asks for it.
 */
package com.valrenix.payments.features.enrollment.ui.screens

import android.content.Context
import android.view.View
import com.valrenix.payments.R
import com.valrenix.payments.core.repositories.models.UserDocumentModel
import com.valrenix.payments.features.base.ui.screens.CustomerFormScreen
import com.valrenix.payments.features.enrollment.ENROLLMENT_TYPE_NUPAY_ENROLLED
import com.valrenix.payments.features.enrollment.models.EnrolledActionForm
import com.valrenix.payments.features.enrollment.models.EnrollmentCardInformation
import com.valrenix.payments.features.enrollment.models.EnrollmentCustomerPayer
import com.valrenix.payments.features.payment.models.WalletInformation
import com.valrenix.payments.network.services.payments.models.Document

internal class EnrollmentCustomerFormScreen(val context: Context) : CustomerFormScreen(context) {

    /**
     * Stays null until setUpView runs, so a click before then does nothing; this screen always
     * passes null for the card and wallet arguments.
     */
    private var onCompleteForm: ((cardInformation: EnrollmentCardInformation?,
                                  enrollmentCustomerPayer: EnrollmentCustomerPayer,
                                  walletInformation: WalletInformation?) -> Unit)? = null

    private var enrolledActionForm: EnrolledActionForm? = null

    init {
        addListeners()

        button.text = context.getString(R.string.enrollment_form_card_button)
    }

    private fun addListeners() {
        // Rechecks the button state on every edit of the document text.
        documentInfoView.setTextHasChanged {
            validateButton()
        }

        button.setOnClickListener { onCompleteFormClick() }
    }

    override fun onCompleteFormClick() {
        if (validateForm()) {
            onCompleteForm?.invoke(null, getCustomerPayerInformation(), null)
        }
    }

    /**
     * Because of short-circuit evaluation, the CPF check and its error marking run only once the
     * document view itself reports valid.
     */
    override fun validateForm() = documentInfoView.isValid() && validateCpf()

    fun setUpView(
        enrolledActionForm: EnrolledActionForm? = null,
        onClose: () -> Unit,
        onCompleteForm: (cardInformation: EnrollmentCardInformation?, customerPayer: EnrollmentCustomerPayer, walletInformation: WalletInformation?) -> Unit) {
        this.enrolledActionForm = enrolledActionForm

        this.onClose = onClose

        this.onCompleteForm = onCompleteForm

        // Fields must be shown before completeForm, which fills the document only if its view is
        // visible.
        buildFormByRequiredFields()

        completeForm(enrolledActionForm?.customerData)
    }

    private fun buildFormByRequiredFields() {
        // The NuPay type shows only the document fields plus the payment info, while other types
        // also show name and email; with a null country code, no document fields appear.
        if (this.enrolledActionForm?.type == ENROLLMENT_TYPE_NUPAY_ENROLLED) {
            this.enrolledActionForm?.countryCode?.let { showDocumentFields(true, it) }

            settingNupayInfo()
        } else {
            showFirstNameField(true)
            showLastNameField(true)
            showEmailField(true)
            this.enrolledActionForm?.countryCode?.let { showDocumentFields(true, it) }
        }
    }

    private fun settingNupayInfo() {
        nupayInfo.visibility = View.VISIBLE
        paymentMethodType.text = this.enrolledActionForm?.name
        imageViewPaymentMethod.setImageResource(R.drawable.ic_nupay_enrolled)

        titleForm.text = context.getString(R.string.enrollment_nupay_info_title)

        // Replaces the button label set in init.
        button.text = context.getString(R.string.enrollment_nupay_enrollment_button)
    }

    private fun completeForm(customer: EnrollmentCustomerPayer?) {
        if (documentInfoView.visibility == View.VISIBLE) {
            // With no customer data, the document text is set to empty.
            documentInfoView.setText(customer?.document?.documentNumber ?: "")
            customer?.document?.documentType?.let { selectDocumentType(it) }
        }
    }

    private fun filterDocuments(
        it: UserDocumentModel,
        countryCode: String? = null
    ) = it.country == countryCode

    private fun getCustomerPayerInformation() = EnrollmentCustomerPayer(
        document = Document(
            documentNumber = documentInfoView.text,
            documentType = documents.value?.firstOrNull {
                it.description == documentInfoView.selectedItemComplete?.description &&
                        this.enrolledActionForm?.countryCode == it.country
            }?.code ?: ""
        )
    )

    private fun validateCpf(): Boolean {
        // Outside Brazil, or when validateCpf is not true, the check passes.
        return if (this.enrolledActionForm?.countryCode == "BR") {
            if(this.enrolledActionForm?.validateCpf == true)
                isCpfValid(documentInfoView.text)
            else true
        } else true
    }

    private fun isCpfValid(cpf: String): Boolean {
        // Strips punctuation, so "123.456.789-09" becomes "12345678909".
        val numeros = cpf.filter { it.isDigit() }

        if (numeros.length != 11 || numeros in BLACKLIST) {
            documentInfoView.onError(true)
            return false
        }

        // For "123456789" the weighted sum is 210 and 210 % 11 = 1, giving 0; for "1234567890" the
        // sum is 255 and the rest is 2, giving 9, so "12345678909" passes.
        val firstVerifier = verifierDigit(numeros.substring(0, 9))
        val secondVerifier = verifierDigit(numeros.substring(0, 9) + firstVerifier)
        val result = (numeros == numeros.substring(0, 9) + firstVerifier + secondVerifier)
        if(!result){
            documentInfoView.onError(true)
        }
        return result
    }

    // CPF check digit: weights run from length + 1 down to 2, modulo 11
    private fun verifierDigit(numberSlice: String): Int {
        // Nine digits take weights 10..2 and ten digits take weights 11..2.
        val weight = (numberSlice.length + 1 downTo 2).toList()
        val sum = numberSlice.map { it.toString().toInt() }
            .zip(weight) { a, b -> a * b }
            .sum()
        val rest = sum % 11
        // A rest of 0 or 1 maps to 0.
        return if (rest >= 2) (11 - rest) else 0
    }
}

/** CPF numbers of one repeated digit pass the checksum but are not valid. */
private val BLACKLIST = (0..9).map { it.toString().repeat(11) }
