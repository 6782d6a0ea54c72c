/*
 * Collects the customer's personal data during checkout and hands it to PersonalDataPresenter for
 * checking before moving on. The host must call setMainActivityListener and
 * setUserManagementListener, and normally setFilter and setListCountryPrefixes, before the view is
 * created, because initUI reads all of them. initUI sets per-country masks, length limits and the
 * expected document length; configureFields then builds the presenter and prefills the form from
 * the filter's personal data. Each edit runs validateData, which toggles the continue button. A
 * click sends the data to the presenter, whose success or error callback moves to the next screen
 * or shows inline errors and dialogs.
 */
package com.torravio.macentrega.presentation.profile

import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.torravio.macentrega.R
import com.torravio.macentrega.components.dialog.cancelable
import com.torravio.macentrega.components.dialog.createMcDeliveryDialog
import com.torravio.macentrega.domain.model.CountryCodeEnum
import com.torravio.macentrega.domain.plugin.McEntregaAbstractFragment
import com.torravio.macentrega.domain.plugin.McEntregaMainActivity
import com.torravio.macentrega.domain.plugin.view.McEntregaMainThreadSpec
import com.torravio.macentrega.domain.plugin.view.McEntregaViewInjector
import com.torravio.macentrega.dto.CountryPrefix
import com.torravio.macentrega.dto.Filter
import com.torravio.macentrega.dto.McDeliveryError
import com.torravio.macentrega.dto.McDeliveryUIInputsError
import com.torravio.macentrega.dto.PersonalData
import com.torravio.macentrega.dto.ReturnCollectionDTO
import com.torravio.macentrega.dto.ReturnDTO
import com.torravio.macentrega.enums.ErrorViewEnum
import com.torravio.macentrega.enums.FragmentsEnum
import com.torravio.macentrega.listeners.MainActivityListener
import com.torravio.macentrega.listeners.UserManagementListener
import com.torravio.macentrega.presentation.extension.addMask
import com.torravio.macentrega.presentation.extension.addPhoneMask
import com.torravio.macentrega.presentation.extension.addTextFildRequired
import com.torravio.macentrega.presentation.extension.inflate
import com.torravio.macentrega.presentation.util.MaskUtil
import com.torravio.macentrega.presenter.PersonalDataPresenter
import com.torravio.macentrega.utils.MaskBuilder

class PersonalDataFragment : McEntregaAbstractFragment() {


    /**
     * When container is null this returns null, so the fragment gets no view and onViewCreated,
     * and with it initUI, never runs.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        container?.inflate(R.layout.fragment_personal_data)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
    }

    /**
     * Runs after onViewCreated, so a non-null prefix held by the activity replaces whatever
     * configureFields put in etPhonePrefix. A null prefix leaves the field alone and is stored as
     * an empty string.
     */
    override fun onResume() {
        super.onResume()
        when (val activity = lifecycleActivity) {
            is McEntregaMainActivity -> {
                countryPrefix = activity.getCountryPrefix()
                if (countryPrefix != null) {
                    etPhonePrefix.setText(countryPrefix)
                } else {
                    countryPrefix = ""
                }
            }
        }
    }

    private lateinit var userManagementListener: UserManagementListener

    /**
     * Set from outside; success() reads it to choose payment methods (true) or delivery address
     * (false) as the next screen.
     */
    var isPickUpOrder = false
    private var filter: Filter? = null
    private var listCountryPrefixes: List<CountryPrefix>? = null

    private var countryPrefix: String? = null

    /**
     * Order matters: masks, filters and watchers are in place before configureFields writes the
     * prefilled text, so those writes already pass through them. hideErrors runs last, which needs
     * mainActivityListener to be set.
     */
    override fun initUI() {
        addTextFildRequired(tilEmail)
        addTextFildRequired(tilConfirmEmail)
        addTextFildRequired(tilName)
        addTextFildRequired(tilLastName)
        addTextFildRequired(tilDocument)
        addTextFildRequired(tilPhone)
        addTextFildRequired(tilPhonePrefix)

        etName.filters = arrayOf(inputFilter)
        etLastName.filters = arrayOf(inputFilter)

        // After handing the form to the presenter, the click also stores the phone exactly as
        // shown, mask characters included, on the shared user model. getPersonalData strips those
        // characters instead.
        btContinue.setOnClickListener {
            validateDataAndContinue()

            val userModel = userManagementListener.getUser()
            userModel.phone = etPhone.text.toString()
        }

        // etPhone is not on this list; its changes reach validateData only through
        // textChangeListener, which is handed to addPhoneMask when vtexUtils is present.
        val textWatcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                validateData()
            }
        }

        etEmail.addTextChangedListener(textWatcher)
        etConfirmEmail.addTextChangedListener(textWatcher)
        etName.addTextChangedListener(textWatcher)
        etLastName.addTextChangedListener(textWatcher)
        etDocument.addTextChangedListener(textWatcher)
        etPhonePrefix.addTextChangedListener(textWatcher)

        // Without vtexUtils there is no phone mask and the document keeps its default input type.
        if (filter?.vtexUtils != null)
        {
            val input = filter?.vtexUtils!!
            updateDocumentInputType(input.countryCode)
            addPhoneMask(etPhone, input, textChangeListener)
        }


        // Picks the document hint, the length caps and lengthDocument, which validateData later
        // requires the document to match exactly. A null country code falls into the else branch
        // with an 11-character document and a 14-character phone cap.
        when (filter?.vtexUtils?.countryCode) {
            CountryCodeEnum.BRAZIL.code -> {
                tilDocument.hint = DOCUMENT_HINT_BR + "*"

                // Caps the phone at the length of the last mask MaskUtil returns, while
                // validateData requires at least the length of the first one.
                etPhone.filters = arrayOf(InputFilter.LengthFilter(MaskUtil.getPhoneMask(filter?.vtexUtils!!).last().length))
                etDocument.filters = arrayOf(InputFilter.LengthFilter(14))

                addMask(etDocument, arrayOf("###.###.###-##"), textChangeListener)
                // Equals the mask length: 11 digits plus two dots and a dash in "###.###.###-##"
                // give 14.
                lengthDocument = 14

            }
            CountryCodeEnum.ARGENTINA.code -> {
                tilDocument.hint = DOCUMENT_HINT_AR + "*"
                etPhone.filters = arrayOf(InputFilter.LengthFilter(12))
                lengthDocument = 8
            }
            else -> {
                tilDocument.hint = DOCUMENT_HINT_CO + "*"
                etPhone.filters = arrayOf(InputFilter.LengthFilter(14))
                lengthDocument = 11
            }
        }

        tvTerms.setText(Html.fromHtml(getString(R.string.mcentrega_personal_terms_conditions_android)), TextView.BufferType.SPANNABLE)

        // termsChecked starts false on every new fragment instance, so the box starts unchecked
        // unless toggled here.
        ivCheckTerms.setOnClickListener {
            termsChecked = !termsChecked

            if (termsChecked) {
                ivCheckTerms.setImageDrawable(resources.getDrawable(R.drawable.check_box))
            } else {
                ivCheckTerms.setImageDrawable(resources.getDrawable(R.drawable.rectangle_2))
            }
            validateData()
        }

        tvTerms.setOnClickListener {
            mainActivityListener.onItemSelected(null, FragmentsEnum.TERMS_FRAGMENT)
        }

        // Writes the group title into the first element of the shared list itself, then opens the
        // choices screen with that list. A null or empty list is still passed on, wrapped in
        // ReturnCollectionDTO.
        etPhonePrefix.setOnClickListener {
            if (!listCountryPrefixes.isNullOrEmpty()) {
                listCountryPrefixes!![0].groupTitle = context?.getString(R.string.mcentrega_country_text)
            }
            mainActivityListener.onItemSelected(ReturnCollectionDTO(listCountryPrefixes), FragmentsEnum.DELIVERY_ADDRESS_CHOICES_FRAGMENT)
        }


        getCurrentPrefix()
        configureFields()

        hideErrors()
    }

    /**
     * Set once per country in initUI; for Colombia validateData resets it to the current document
     * length on every check.
     */
    private var lengthDocument: Int = 0

    /**
     * Gives a numeric keyboard only for the three exact codes "BRA", "ARG" and "COL"; any other
     * value, null included, gets plain text input.
     */
    private fun updateDocumentInputType(countryCode: String?) {
        val isBrazil = TextUtils.equals(countryCode, "BRA")
        val isArgentina = TextUtils.equals(countryCode, "ARG")
        val isColombia = TextUtils.equals(countryCode, "COL")

        etDocument.inputType = if (isBrazil || isArgentina || isColombia) InputType.TYPE_CLASS_NUMBER else InputType.TYPE_CLASS_TEXT
    }

    private var termsChecked = false

    /**
     * Only etName and etLastName receive inputFilter, so these characters can still be typed into
     * the email, document and phone fields.
     */
    private val blockCharacterSet = "<>?+\"();%"

    // Rejects typed text that contains any of the blocked characters
    private val inputFilter = InputFilter { source, start, end, dest, dstart, dend ->
        if (source != null && source.subSequence(start, end).any { blockCharacterSet.contains(it) }) "" else null
    }

    /**
     * getPersonalData is called twice, so filter.returnDTO and the presenter get two separate
     * objects built from the same field values. When filter is null, only the presenter receives
     * the data.
     */
    fun validateDataAndContinue() {
        hideErrors()
        filter?.returnDTO = getPersonalData()
        personalDataPresenter.validateDataToSend(getPersonalData(), filter)
    }

    private lateinit var personalDataPresenter: PersonalDataPresenter

    /**
     * The presenter must exist before the setText calls below. Those calls fire the text watchers,
     * and validateData reads the lateinit personalDataPresenter.
     */
    private fun configureFields() {
        personalDataPresenter = PersonalDataPresenter(McEntregaViewInjector(McEntregaMainThreadSpec()))
        personalDataPresenter.attachView(this)

        personalDataPresenter.setUserManagementListener(userManagementListener)

        if (filter?.vtexUtils != null)
        {
            val personalData = filter?.vtexUtils?.personalData

            if (personalData != null)
            {
                val userModel = userManagementListener.getUser()

                val vtexData = filter?.vtexUtils?.personalData


                // A phone from the filter's data replaces the one stored on the user model.
                vtexData?.phone?.let {  userModel.phone = it }
                when (val activity = lifecycleActivity) {
                    is McEntregaMainActivity -> {
                        val countryPrefix = activity.countryPrefix
                        if (countryPrefix == null) {
                            userModel.countryPrefix = ""
                        } else if (!countryPrefix.isEmpty()) {
                            userModel.countryPrefix = countryPrefix
                        }
                    }
                }

                // trim returns a new string, so the values shown below are set from the trimmed
                // result.
                userModel.email?.trim()
                // The email comes prefilled and cannot be focused. Copying it into the hidden
                // confirmation field keeps the two equal for validation.
                tilConfirmEmail.visibility = View.GONE
                etEmail.isFocusable = false
                etEmail.setText(userModel.email?.trim())
                etConfirmEmail.setText(userModel.email?.trim())

                userModel.name?.trim()
                etName.setText(userModel.name?.trim())

                userModel.lastName?.trim()
                etLastName.setText(userModel.lastName?.trim())

                userModel.document?.trim()
                etDocument.setText(userModel.document?.trim())

                userModel.phone?.trim()
                etPhone.setText(userModel.phone?.trim())

                userModel.countryPrefix?.trim()
                etPhonePrefix.setText(userModel.countryPrefix?.trim())

                // Only redraws the checked box; termsChecked itself is not changed here.
                if (termsChecked) {
                    ivCheckTerms.setImageDrawable(resources.getDrawable(R.drawable.check_box))
                }
            }

        }

    }


    /**
     * Hides the loader and moves to the next screen; the response content is not read.
     */
    override fun success(response: ReturnDTO<*>?) {
        mainActivityListener.hideLoading()
        if (isPickUpOrder) {
            mainActivityListener.onItemSelected(null, FragmentsEnum.PAYMENT_METHODS_FRAGMENT)
        } else {
            mainActivityListener.onItemSelected(null, FragmentsEnum.DELIVERY_ADDRESS_FRAGMENT)
        }
    }

    /**
     * Inline input errors, the errorViewEnum dialog and the message dialog are handled
     * independently, so one error can show field messages and up to two dialogs. Both dialogs have
     * cancelable(false). Error codes outside the three listed are ignored inline.
     */
    override fun error(mcDeliveryError: McDeliveryError) {
        mainActivityListener.hideLoading()

        if (mcDeliveryError is McDeliveryUIInputsError) {
            mcDeliveryError.errors.forEach { eve->
                when (eve)
                {
                    ErrorViewEnum.INVALID_EMAIL_ERROR -> {
                        tvErrorEmail.setText(eve.resourceId)
                        llErrorEmail.visibility = View.VISIBLE
                    }
                    ErrorViewEnum.CONFIRMATION_EMAIL_ERROR -> {
                        tvErrorConfirmEmail.setText(eve.resourceId)
                        llErrorConfirmEmail.visibility = View.VISIBLE
                    }
                    ErrorViewEnum.INVALID_DOCUMENT_ERROR -> {
                        tvErrorDocument.setText(eve.resourceId)
                        llErrorDocument.visibility = View.VISIBLE
                    }
                    else -> {}
                }
            }
        }
        mcDeliveryError.errorViewEnum?.let {
            val dialog = lifecycleActivity.createMcDeliveryDialog(
                getString(it.resourceId),
                bottomYellowButtonText = getString(R.string.mcentrega_change_address_button_ok)
            )
            dialog?.cancelable(false)?.show()
        }

        mcDeliveryError.message?.let {
            val dialog = lifecycleActivity.createMcDeliveryDialog(
                it,
                bottomYellowButtonText = getString(R.string.mcentrega_change_address_button_ok)
            )
            dialog?.cancelable(false)?.show()
        }
    }

    override fun showProgress() {
        mainActivityListener.showLoading()
    }

    private lateinit var mainActivityListener: MainActivityListener

    fun setMainActivityListener(mainActivityListener: MainActivityListener) {
        this.mainActivityListener = mainActivityListener
    }

    fun setFilter(filter: Filter) {
        this.filter = filter
    }

    /**
     * Passed to the mask helpers so that masked phone and document edits also re-run validation.
     */
    private val textChangeListener: MaskBuilder.ITextChangeListener = object : MaskBuilder.ITextChangeListener{
        override fun onTextChanged() {
            validateData()
        }

    }

    /**
     * The button is enabled only when the presenter's filled check passes, the terms are checked,
     * the phone is at least as long as the first mask and the document length equals
     * lengthDocument. For Colombia lengthDocument is first set to the current length, so that last
     * check always passes. Without vtexUtils the minimum phone length is 0.
     */
    private fun validateData() {
        hideErrors()

        if (filter?.vtexUtils?.countryCode == CountryCodeEnum.COLOMBIA.code)
        {
            lengthDocument = etDocument.text.length
        }

        val lengtPhone = filter?.vtexUtils?.let { MaskUtil.getPhoneMask(it) }?.first()?.length ?: 0

        btContinue.isEnabled = (
          personalDataPresenter.allDataFilles(getPersonalData())
            && termsChecked
            && etPhone.editableText.toString().length >= lengtPhone
            && etDocument.text.length == lengthDocument)
    }

    /**
     * Also hides the loader, so each validation pass clears any loading state.
     */
    private fun hideErrors() {
        mainActivityListener.hideLoading()
        llErrorEmail.visibility = View.GONE
        llErrorConfirmEmail.visibility = View.GONE
        llErrorDocument.visibility = View.GONE
    }

    fun setUserManagementListener(userManagementListener: UserManagementListener) {
        this.userManagementListener = userManagementListener
    }

    fun setListCountryPrefixes(listCountryPrefixes: List<CountryPrefix>) {
        this.listCountryPrefixes = listCountryPrefixes
    }

    /**
     * Strips the phone formatting, so "(11) 98765-4321" becomes "11987654321". The countryPrefix
     * is set to an empty string when the activity has none, and an empty activity prefix leaves
     * the PersonalData default as it is. It is only read when the host is McEntregaMainActivity.
     */
    private fun getPersonalData(): PersonalData {
        return PersonalData().apply {
            email = etEmail.text.toString()
            emailConfirmation = etConfirmEmail.text.toString()
            name = etName.text.toString()
            lastName = etLastName.text.toString()
            document = etDocument.text.toString()
            phone = etPhone.text.toString()
              .replace("(", "")
              .replace(")", "")
              .replace(" ", "")
              .replace("-", "")
            phonePrefix = etPhonePrefix.text.toString()
            when (val activity = lifecycleActivity) {
                is McEntregaMainActivity -> {
                    val countryPrefix = activity.countryPrefix
                    if (countryPrefix == null) {
                        this@apply.countryPrefix = ""
                    } else if (!countryPrefix.isEmpty()) {
                        this@apply.countryPrefix = countryPrefix
                    }
                }
            }
        }
    }


    /**
     * Runs only while the activity has no prefix, null or empty. It takes the first list entry
     * whose country code equals the user's countryPrefix and stores that entry's prefix on the
     * activity, and onResume then shows it. The casts throw if the host is not
     * McEntregaMainActivity.
     */
    private fun getCurrentPrefix() {
        if ((lifecycleActivity as McEntregaMainActivity).getCountryPrefix() == null
          || (lifecycleActivity as McEntregaMainActivity).getCountryPrefix() == ""
        ) {
            if (listCountryPrefixes != null) {
                val iterator = listCountryPrefixes!!.iterator()
                while (iterator.hasNext()) {
                    val prefix = iterator.next()
                    if (prefix.getCountryCode() != null) {
                        if (userManagementListener.getUser() != null && prefix.getCountryCode() == userManagementListener.getUser().countryPrefix) {
                            (lifecycleActivity as McEntregaMainActivity).setCountryPrefix(prefix.getCountryPrefix())
                            break
                        }
                    }
                }
            }
        }
    }

    companion object {
        private const val DOCUMENT_HINT_AR = "DNI"
        private const val DOCUMENT_HINT_BR = "CPF"
        private const val DOCUMENT_HINT_CO = "Cedula de Ciudadan\u00c3\u00ada"
    }
}

/**
 * Each of these properties looks the view up again on every access through requireView, so reading
 * one before the view exists or after it is destroyed throws IllegalStateException.
 */
private val androidx.fragment.app.Fragment.etPhonePrefix: android.widget.EditText get() = requireView().findViewById(R.id.etPhonePrefix)
private val androidx.fragment.app.Fragment.etPhone: android.widget.EditText get() = requireView().findViewById(R.id.etPhone)
private val androidx.fragment.app.Fragment.etEmail: android.widget.EditText get() = requireView().findViewById(R.id.etEmail)
private val androidx.fragment.app.Fragment.etConfirmEmail: android.widget.EditText get() = requireView().findViewById(R.id.etConfirmEmail)
private val androidx.fragment.app.Fragment.etName: android.widget.EditText get() = requireView().findViewById(R.id.etName)
private val androidx.fragment.app.Fragment.etLastName: android.widget.EditText get() = requireView().findViewById(R.id.etLastName)
private val androidx.fragment.app.Fragment.etDocument: android.widget.EditText get() = requireView().findViewById(R.id.etDocument)
private val androidx.fragment.app.Fragment.tilDocument: com.google.android.material.textfield.TextInputLayout get() = requireView().findViewById(R.id.tilDocument)
private val androidx.fragment.app.Fragment.tvTerms: android.widget.TextView get() = requireView().findViewById(R.id.tvTerms)
private val androidx.fragment.app.Fragment.ivCheckTerms: android.widget.ImageView get() = requireView().findViewById(R.id.ivCheckTerms)
private val androidx.fragment.app.Fragment.tilConfirmEmail: com.google.android.material.textfield.TextInputLayout get() = requireView().findViewById(R.id.tilConfirmEmail)
private val androidx.fragment.app.Fragment.tvErrorEmail: android.widget.TextView get() = requireView().findViewById(R.id.tvErrorEmail)
private val androidx.fragment.app.Fragment.llErrorEmail: android.view.View get() = requireView().findViewById(R.id.llErrorEmail)
private val androidx.fragment.app.Fragment.tvErrorConfirmEmail: android.widget.TextView get() = requireView().findViewById(R.id.tvErrorConfirmEmail)
private val androidx.fragment.app.Fragment.llErrorConfirmEmail: android.view.View get() = requireView().findViewById(R.id.llErrorConfirmEmail)
private val androidx.fragment.app.Fragment.tvErrorDocument: android.widget.TextView get() = requireView().findViewById(R.id.tvErrorDocument)
private val androidx.fragment.app.Fragment.llErrorDocument: android.view.View get() = requireView().findViewById(R.id.llErrorDocument)
private val androidx.fragment.app.Fragment.tilEmail: com.google.android.material.textfield.TextInputLayout get() = requireView().findViewById(R.id.tilEmail)
private val androidx.fragment.app.Fragment.tilName: com.google.android.material.textfield.TextInputLayout get() = requireView().findViewById(R.id.tilName)
private val androidx.fragment.app.Fragment.tilLastName: com.google.android.material.textfield.TextInputLayout get() = requireView().findViewById(R.id.tilLastName)
private val androidx.fragment.app.Fragment.tilPhone: com.google.android.material.textfield.TextInputLayout get() = requireView().findViewById(R.id.tilPhone)
private val androidx.fragment.app.Fragment.tilPhonePrefix: com.google.android.material.textfield.TextInputLayout get() = requireView().findViewById(R.id.tilPhonePrefix)
/**
 * Its enabled state is set only by validateData.
 */
private val androidx.fragment.app.Fragment.btContinue: android.widget.Button get() = requireView().findViewById(R.id.btContinue)
