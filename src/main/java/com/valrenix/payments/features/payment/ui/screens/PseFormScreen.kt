/*
 * Builds a form screen with a document-type spinner, a document-number field, a bank spinner, and
 * a terms text with two clickable links above a checkbox that enables the submit button. Document
 * types come from an injected repository, limited to country "CO". Banks and the close and
 * completion callbacks arrive later through setUpView. On submit, the document field is validated,
 * the selected bank name is resolved to its id, and that id is passed on with a payer built from
 * the document inputs.
 */
package com.valrenix.payments.features.payment.ui.screens

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.TextAppearanceSpan
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import com.valrenix.payments.R
import com.valrenix.payments.base.extensions.appendSpace
import com.valrenix.payments.base.extensions.clickableText
import com.valrenix.payments.core.repositories.LinkUrlsRepository
import com.valrenix.payments.core.repositories.UserDocumentRepository
import com.valrenix.payments.di.injector
import com.valrenix.payments.features.base.startWebViewActivity
import com.valrenix.payments.features.base.ui.views.SpinnerFieldItemView
import com.valrenix.payments.features.base.ui.views.TextFieldItemView
import com.valrenix.payments.features.payment.models.CustomerDocument
import com.valrenix.payments.features.payment.models.CustomerPayer
import com.valrenix.payments.features.payment.models.PseBankModel

/**
 * Acts as its own checkbox listener so that accepting the terms controls the submit button.
 */
internal class PseFormScreen(context: Context): CompoundButton.OnCheckedChangeListener {

    val view = View.inflate(context, R.layout.pse_form_screen, null)

    private val links: LinkUrlsRepository = injector()
    private val documents: UserDocumentRepository = injector()

    private val spinnerDocument: SpinnerFieldItemView = view.findViewById(R.id.spinner_document_type)
    private val fieldDocument: TextFieldItemView = view.findViewById(R.id.textField_user_document)
    private val spinnerBanks: SpinnerFieldItemView = view.findViewById(R.id.spinner_bank)
    private val textTermsAndConditions: TextView = view.findViewById(R.id.textView_terms_cond)
    private val termsAndConditionsCheckBox: CheckBox = view.findViewById(R.id.checkBox_terms_cond)
    private val button: Button = view.findViewById(R.id.button_complete_form)

    /**
     * Stays empty until setUpView runs, so bank lookups made before then find nothing.
     */
    private var banksList: List<PseBankModel> = emptyList()

    /**
     * Both callbacks stay null until setUpView, so before that the submit and close taps do
     * nothing.
     */
    private var onCompleteForm: ((bankId: String, payer: CustomerPayer) -> Unit)? = null
    private var onClose: (() -> Unit)? = null

    init {
        setupTermsAndConditions(context)
        setUpDocumentType()
        button.setOnClickListener { onCompleteFormClick() }
        // From here on, the button's enabled state follows the checkbox; its state before the
        // first change comes from the layout.
        termsAndConditionsCheckBox.setOnCheckedChangeListener(this)
        view.findViewById<ImageView>(R.id.imageView_close).setOnClickListener { onClose?.invoke() }
    }


    internal fun setUpView(banks: List<PseBankModel>,
                           onClose: () -> Unit,
                           onCompleteForm: (bankId: String, payer: CustomerPayer) -> Unit) {
        this.banksList = banks
        this.onClose = onClose
        this.onCompleteForm = onCompleteForm
        // Despite its name, this fills the bank spinner with the names of the banks just given.
        setUpDocumentSpinner()
    }

    private fun onCompleteFormClick() {
        // The payer is built before validation and is simply dropped if the field is invalid.
        val payerInformation = getPayerInformation()

        // When the field is not valid, the noValid block returns from this method, so
        // onCompleteForm is not called.
        guard(fieldDocument.isValid(), noValid = {
            return
        })

        // Banks are matched by display name, and the first match wins. If no name equals the
        // selection, the id sent is an empty string.
        onCompleteForm?.invoke(
            banksList.find { it.name == spinnerBanks.selectedItem }?.id.orEmpty(),
            payerInformation
        )
    }

    private fun getPayerInformation(): CustomerPayer {
        val documentInformation = getDocumentInformation()
        return CustomerPayer(
            documents = documentInformation
        )
    }

    private fun getDocumentInformation(): CustomerDocument {
        val documentNumber = fieldDocument.text
        // Takes the first "CO" document whose description matches. If none matches, the
        // type is an empty string.
        val documentType = documents.value?.firstOrNull { it.country == "CO" && it.description == spinnerDocument.selectedItem }?.code.orEmpty()
        return CustomerDocument(
            documentNumber = documentNumber,
            documentType = documentType
        )
    }

    private fun setUpDocumentType() {
        // Shows only the descriptions of "CO" documents. A null repository value gives an empty
        // spinner.
        spinnerDocument.setOptions(
            options = documents.value?.filter { it.country == "CO" }?.map { it.description }.orEmpty()
        )
        spinnerDocument.setOnItemSelected {
            // A selection with no matching "CO" document leaves the field's previous regex in
            // place.
            val document = documents.value?.firstOrNull { document -> document.country == "CO" && document.description == it } ?: return@setOnItemSelected
            fieldDocument.setRegex(regex = document.regex)
        }
    }

    private fun setUpDocumentSpinner() {
        spinnerBanks.setOptions(
            options = banksList.map { it.name }
        )
    }

    private fun setupTermsAndConditions(context: Context) {
        // Links are read once, at construction. A missing value becomes an empty URL passed to the
        // web view.
        val termsAndConditionsLink = links.value?.paymentTermsAndConditions.orEmpty()
        val privacyLink = links.value?.paymentPrivacy.orEmpty()

        // Without LinkMovementMethod, the clickable spans would not receive taps.
        textTermsAndConditions.movementMethod = LinkMovementMethod.getInstance()

        val builder = SpannableStringBuilder()

        // Arguments are evaluated left to right, so the span start is the length before the append
        // and the end is the length after it. For example, a 10-character part 1 is styled over
        // 0..10, and the next span starts at 10.
        builder.setSpan(
            TextAppearanceSpan(context, R.style.TextBody_Black),
            builder.length,
            builder.append(context.getString(R.string.terms_and_conditions_part_1)).length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )

        builder.setSpan(
            TextAppearanceSpan(context, R.style.TextBody_Purple),
            builder.length,
            builder.clickableText(
                onClickAction = { context.startWebViewActivity(termsAndConditionsLink, context.getString(R.string.terms_and_conditions_part_2)) },
                builderAction = { appendSpace(context.getString(R.string.terms_and_conditions_part_2)) }
            ).length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )

        builder.setSpan(
            TextAppearanceSpan(context, R.style.TextBody_Black),
            builder.length,
            builder.appendSpace(context.getString(R.string.terms_and_conditions_part_3)).length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )

        builder.setSpan(
            TextAppearanceSpan(context, R.style.TextBody_Purple),
            builder.length,
            builder.clickableText(
                onClickAction = { context.startWebViewActivity(privacyLink, context.getString(R.string.terms_and_conditions_part_4))},
                builderAction = { appendSpace(context.getString(R.string.terms_and_conditions_part_4)) }
            ).length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )

        textTermsAndConditions.text = builder
    }

    /**
     * Submitting is possible only while the terms checkbox is checked.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        button.isEnabled = isChecked
    }
}
