/*
 * Holds the state of the loyalty sign-up dialog and answers its intents with state updates and
 * one-off actions. load must run first. It keeps the user and the e-commerce configuration in two
 * fields that later steps read, and it builds the form fields from the loyalty configuration.
 * Every edit replaces the whole field list in state and saves it as a draft tied to the user's
 * mcId and country, so a later load restores it. signUp validates the fields, saves the user and
 * opts the customer in. On success it records the opt-in and clears the draft, then tells the
 * dialog.
 */
package com.torravio.mcdonaldsbr.ui.loyalty.signup

import arrow.core.flatMap
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.analytics_domain.screens.ScreenViewAnalyticsParams
import com.norvevex.mcdonalds.analytics_domain.screens.ScreenViewTagAnalytics
import com.norvevex.mcdonalds.analytics_usecase.SendScreenViewEventUseCase
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.EcommerceConfiguration
import com.norvevex.mcdonalds.configuration_usecases.app.RetrieveCountryConfigurationUseCase
import com.norvevex.mcdonalds.configuration_usecases.ecommerce.GetEcommerceConfigurationUseCase
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler
import com.norvevex.mcdonalds.core_domain.domain.extensions.getDate
import com.norvevex.mcdonalds.core_domain.domain.extensions.toTimestampString
import com.norvevex.mcdonalds.core_ui.compose.widgets.help.ChatSupportUi
import com.norvevex.mcdonalds.core_ui.compose.widgets.help.SupportActions
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider
import com.norvevex.mcdonalds.core_ui.ui.base.viewmodels.BaseViewModelWithActions
import com.norvevex.mcdonalds.loyalty_domain.config_loyalty.LoyaltyOptIn
import com.norvevex.mcdonalds.loyalty_domain.form_loyalty.LoyaltyFormData
import com.norvevex.mcdonalds.loyalty_domain.form_loyalty.LoyaltyFormField
import com.norvevex.mcdonalds.loyalty_domain.form_loyalty.LoyaltyFormPhoneField
import com.norvevex.mcdonalds.loyalty_domain.form_loyalty.LoyaltySignUpFormData
import com.norvevex.mcdonalds.loyalty_ui.ui.utilities.LoyaltyTextFactory
import com.norvevex.mcdonalds.loyalty_ui.validator.LoyaltyFormValidator
import com.norvevex.mcdonalds.loyalty_usecases.configuration.GetLoyaltyConfigurationUseCase
import com.norvevex.mcdonalds.loyalty_usecases.sign_up_form.ClearLoyaltySignUpFormUseCase
import com.norvevex.mcdonalds.loyalty_usecases.sign_up_form.GetLoyaltySignUpFormUseCase
import com.norvevex.mcdonalds.loyalty_usecases.sign_up_form.SaveLoyaltySignUpFormUseCase
import com.norvevex.mcdonalds.loyalty_usecases.signup.OptInCustomerUseCase
import com.norvevex.mcdonalds.loyalty_usecases.user.SaveLoyaltyOptInStateUseCase
import com.norvevex.mcdonalds.user_domain.User
import com.norvevex.mcdonalds.user_usecases.user.RetrieveUserUseCase
import com.norvevex.mcdonalds.user_usecases.user.SaveUserUseCase
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.selector.presentation.ChatSupportMapper
import com.torravio.mcdonaldsbr.ui.loyalty.signup.LoyaltySignUpViewContract.UiAction
import com.torravio.mcdonaldsbr.ui.loyalty.signup.LoyaltySignUpViewContract.UiIntent
import com.torravio.mcdonaldsbr.ui.loyalty.signup.LoyaltySignUpViewContract.UiState
import com.torravio.mcdonaldsbr.ui.loyalty.signup.pages.form_fields.toLoyaltyFormFieldList
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Loyalty sign-up: loads the loyalty configuration and the user, shows the intro page and then the
 * form of the opt-in fields the configuration asks for (filled from the user, or from the form the
 * user left half done), keeps the form as it is typed, and on continue validates it, saves the
 * user's data and opts the customer in.
 */
@HiltViewModel
class LoyaltySignUpViewModel @Inject constructor(
    private val getLoyaltyConfiguration: GetLoyaltyConfigurationUseCase,
    private val getUser: RetrieveUserUseCase,
    private val loyaltyFormValidator: LoyaltyFormValidator,
    private val saveUser: SaveUserUseCase,
    private val optInCustomer: OptInCustomerUseCase,
    private val getEcommerceConfiguration: GetEcommerceConfigurationUseCase,
    private val analyticsManager: AnalyticsManager,
    private val saveLoyaltyOptInState: SaveLoyaltyOptInStateUseCase,
    private val screenViewEventUseCase: SendScreenViewEventUseCase,
    private val getConfig: RetrieveCountryConfigurationUseCase,
    private val appPreferences: PreferencesHandler,
    private val stringProvider: StringsProvider,
    private val loyaltyTextFactory: LoyaltyTextFactory,
    private val getLoyaltySignUpFormUseCase: GetLoyaltySignUpFormUseCase,
    private val saveLoyaltySignUpFormUseCase: SaveLoyaltySignUpFormUseCase,
    private val clearLoyaltySignUpFormUseCase: ClearLoyaltySignUpFormUseCase,
    private val chatSupportMapper: ChatSupportMapper
) : BaseViewModelWithActions<UiState, UiIntent, UiAction>() {

    /**
     * This state applies until load sets the page, fields, texts and support actions.
     */
    override val initialViewState = UiState()

    /**
     * user is set only by a successful load. While it is null, edits are not saved as a draft and
     * continue shows a generic failure.
     */
    private var user: User? = null
    /**
     * While this is null, the FAQ and help-centre intents do nothing and the support actions stay
     * empty.
     */
    private var ecommerceConfig: EcommerceConfiguration? = null

    override suspend fun manageIntent(intent: UiIntent) {
        when (intent) {
            UiIntent.LoadConfiguration -> load()
            is UiIntent.FormDataChanged -> formChanged(intent.formData)
            UiIntent.NextPage -> setState { copy(tabSelected = LOYALTY_SIGN_UP_FORM_PAGE) }
            UiIntent.PreviousPage -> setState { copy(tabSelected = LOYALTY_SIGN_UP_INTRO_PAGE) }
            UiIntent.ClickedContinue -> signUp()
            UiIntent.NotNowClicked -> dispatchAction(UiAction.CloseDialog)
            // This uses the number that load stored in state. The number is empty until load has
            // run, or when the configuration has none.
            UiIntent.PhoneClicked -> dispatchAction(UiAction.OpenPhone(state.value.supportActions.sacPhoneNumber))
            // The field error link and the doubts link share one url. Nothing is dispatched if the
            // configuration is missing or its url is blank.
            UiIntent.HelpCenterClicked, UiIntent.FaqsClicked ->
                ecommerceConfig?.urlFaqs?.takeIf { it.isNotBlank() }?.let { dispatchAction(UiAction.OpenHelperCenter(it)) }
            is UiIntent.ChatSupportClicked -> dispatchAction(
                if (intent.chatSupport.isSalesforce) UiAction.OpenSalesforce(intent.chatSupport)
                else UiAction.OpenWhatsapp(intent.chatSupport.chatSupportUri)
            )
        }
    }

    /**
     * If the user or the loyalty configuration fails to load, the state is left as it was apart
     * from the loading flag, and only a toast shows. The e-commerce configuration is optional:
     * without it, only the FAQ link and the chat and phone support are missing.
     */
    private suspend fun load() {
        setState { copy(isLoading = true) }
        val loadedUser = getUser().getOrNull()
        val loyaltyConfiguration = getLoyaltyConfiguration().getOrNull()
        if (loadedUser == null || loyaltyConfiguration == null) {
            setState { copy(isLoading = false) }
            dispatchAction(UiAction.ShowGenericFailure)
            return
        }
        user = loadedUser
        ecommerceConfig = getEcommerceConfiguration().getOrNull()
        // A form the user left half done is shown again as it was typed.
        val savedForm = getLoyaltySignUpFormUseCase(loadedUser.mcId, loadedUser.country)
        // Only the six personal fields come from the draft; mcId, country and the rest stay from
        // the loaded user. A draft value saved as an empty string replaces the user's value with
        // that empty string.
        val formUser = savedForm?.let { loadedUser.copy(
            firstname = it.name, lastname = it.surname, cpf = it.cpf, birthDate = it.birthDate,
            phoneNumberPrefix = it.phoneNumberPrefix, phoneNumberSuffix = it.phoneNumberSuffix
        ) } ?: loadedUser
        // The country configuration is passed even when it failed to load, in which case it is
        // null.
        val formFields = loyaltyConfiguration.toLoyaltyFormFieldList(formUser, getConfig().getOrNull())
        // Chat support is mapped only when the e-commerce configuration has one. Otherwise it is
        // ChatSupportUi.EMPTY.
        val chatSupport = ecommerceConfig?.chatSupport?.let {
            with(chatSupportMapper) { it.toChatSupport(loadedUser.mcId, loyaltyConfiguration.countryCode) }
        } ?: ChatSupportUi.EMPTY
        // The button starts enabled when a restored draft or the user's data already fill every
        // required field. Both pages get the same onboarding title from loyaltyTextFactory.
        setState {
            copy(
                isLoading = false,
                tabSelected = LOYALTY_SIGN_UP_INTRO_PAGE,
                formFields = formFields,
                buttonEnabled = formFields.isComplete(),
                countryCode = loyaltyConfiguration.countryCode,
                subtitle = loyaltyTextFactory.getSubtitle(loadedUser.firstname),
                supportActions = SupportActions(
                    showUrlFaqs = !ecommerceConfig?.urlFaqs.isNullOrBlank(),
                    chatSupportUi = chatSupport,
                    sacPhoneNumber = ecommerceConfig?.sacPhoneNumber.orEmpty()
                ),
                loyaltySignUpTexts = LoyaltySignUpTexts(
                    title = loyaltyTextFactory.getOnBoardingTitle(loadedUser.firstname),
                    buttonText = stringProvider(R.string.loyalty_onboarding_start),
                    notNowText = stringProvider(R.string.loyalty_onboarding_skip),
                    doubtsText = stringProvider(R.string.loyalty_popup_doubts)
                ),
                loyaltySignUpTypesTexts = LoyaltySignUpTextsType(
                    title = loyaltyTextFactory.getOnBoardingTitle(loadedUser.firstname),
                    firstSubtitle = stringProvider(R.string.loyalty_onboarding_1_subtitle),
                    secondSubtitle = stringProvider(R.string.loyalty_onboarding_1_2_subtitle),
                    buttonText = stringProvider(R.string.loyalty_onboarding_next)
                )
            )
        }
        // The screen view is sent once per successful load, after the state is set.
        screenViewEventUseCase(
            ScreenViewAnalyticsParams.Builder(contentGroup = ScreenViewTagAnalytics.ONBOARDING_LOYALTY).build()
        )
    }

    /**
     * State is updated first so the UI follows the edit. The draft save comes after and is skipped
     * until load has set user.
     */
    private suspend fun formChanged(formData: LoyaltyFormData) {
        setState { copy(formFields = formData.formFields, buttonEnabled = formData.formFields.isComplete()) }
        user?.let { saveLoyaltySignUpFormUseCase(formData.formFields.toSignUpForm(it)) }
    }

    /**
     * Validation errors stop the flow before anything is saved. The validated fields, now carrying
     * their errors, replace the state and the button is disabled. The next edit re-checks
     * completeness and can enable it again.
     */
    private suspend fun signUp() {
        val validated = loyaltyFormValidator.validate(LoyaltyFormData(state.value.formFields))
        if (validated.formFields.any { it.error != null }) {
            setState { copy(formFields = validated.formFields, buttonEnabled = false) }
            return
        }
        // Returning the dispatch call ends signUp right after the failure action when load never
        // set a user.
        val currentUser = user ?: return dispatchAction(UiAction.ShowGenericFailure)
        setState { copy(isLoading = true) }
        // optInCustomer runs only when saveUser returns Right. If either step fails, the Left
        // branch runs, so when only the opt-in fails the user's data stays saved without an
        // opt-in. On success the opt-in flag is stored and the draft cleared before SignUpOk.
        saveUser(validated.formFields.toUser(currentUser)).flatMap { optInCustomer() }.fold(
            ifLeft = {
                setState { copy(isLoading = false) }
                dispatchAction(UiAction.ShowGenericFailure)
            },
            ifRight = {
                saveLoyaltyOptInState(true)
                clearLoyaltySignUpFormUseCase()
                setState { copy(isLoading = false) }
                dispatchAction(UiAction.SignUpOk)
            }
        )
    }

    /** Every required field has a value. */
    private fun List<LoyaltyFormField>.isComplete() =
        filter { it.loyaltyOptInField.required && it.loyaltyOptInField.name != LoyaltyOptIn.None }
            .all { !it.value.isNullOrBlank() }

    /**
     * Returns the first field for that opt-in. It returns null when the configuration did not ask
     * for one, and callers then fall back to the user's value or an empty string.
     */
    private fun List<LoyaltyFormField>.valueOf(optIn: LoyaltyOptIn) =
        firstOrNull { it.loyaltyOptInField.name == optIn }

    /**
     * A field the form lacks, or whose value is null, keeps the user's current value. The phone
     * counts only when its field is a LoyaltyFormPhoneField. The birth date text is parsed by
     * getDate and reformatted by toTimestampString. If parsing gives null, the old birth date
     * stays.
     */
    private fun List<LoyaltyFormField>.toUser(user: User): User {
        val phone = valueOf(LoyaltyOptIn.Phone) as? LoyaltyFormPhoneField
        return user.copy(
            firstname = valueOf(LoyaltyOptIn.Name)?.value ?: user.firstname,
            lastname = valueOf(LoyaltyOptIn.LastName)?.value ?: user.lastname,
            cpf = valueOf(LoyaltyOptIn.Document)?.value ?: user.cpf,
            birthDate = valueOf(LoyaltyOptIn.BirthDate)?.value?.getDate()?.toTimestampString() ?: user.birthDate,
            phoneNumberPrefix = phone?.prefix ?: user.phoneNumberPrefix,
            phoneNumberSuffix = phone?.suffix ?: user.phoneNumberSuffix
        )
    }

    /**
     * The draft keeps the birth date exactly as typed, unlike toUser, and adds the phone mask.
     * Missing fields become empty strings. mcId and country come from the user, and load uses them
     * to find the draft again.
     */
    private fun List<LoyaltyFormField>.toSignUpForm(user: User): LoyaltySignUpFormData {
        val phone = valueOf(LoyaltyOptIn.Phone) as? LoyaltyFormPhoneField
        return LoyaltySignUpFormData(
            mcId = user.mcId,
            name = valueOf(LoyaltyOptIn.Name)?.value.orEmpty(),
            surname = valueOf(LoyaltyOptIn.LastName)?.value.orEmpty(),
            cpf = valueOf(LoyaltyOptIn.Document)?.value.orEmpty(),
            birthDate = valueOf(LoyaltyOptIn.BirthDate)?.value.orEmpty(),
            phoneNumberPrefix = phone?.prefix.orEmpty(),
            phoneNumberSuffix = phone?.suffix.orEmpty(),
            phoneNumberMask = phone?.mask.orEmpty(),
            country = user.country
        )
    }
}
