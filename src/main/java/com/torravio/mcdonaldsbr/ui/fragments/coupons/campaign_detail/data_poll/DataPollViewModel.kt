/*
 * Runs a paged data poll shown from a campaign: it loads the user, favourites and country
 * configuration, decides which pages to show, collects the answers and saves them back onto the
 * user. The host first passes the poll texts with SendMainArguments and then sends LoadData, which
 * builds the page list and dispatches it as an action. Pages then send intents that update
 * userSelections and the continue-button state. A page the stored user already satisfies is
 * skipped, and its stored value is copied into userSelections so SaveUser keeps it. Page results
 * go out on pageActions, while load, error and dismiss results go through dispatchAction.
 */
package com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_detail.data_poll

import com.norvevex.mcdonalds.user_domain.FavoriteCountryProduct
import com.norvevex.mcdonalds.user_domain.FavoriteProduct
import com.norvevex.mcdonalds.user_domain.User
import com.norvevex.mcdonalds.user_domain.document.DocumentDataValidation
import com.norvevex.mcdonalds.user_ui.composables.watchers.document.BRMaskWatcher
import com.norvevex.mcdonalds.user_ui.composables.watchers.document.addMask
import com.norvevex.mcdonalds.user_ui.validator.NewUserInputValidator
import androidx.lifecycle.viewModelScope
import arrow.core.getOrElse
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_detail.data_poll.model.DataPollScreen
import com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_detail.data_poll.model.ParcelDataPollArgs
import com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_detail.data_poll.model.ParcelDataPollInfo
import com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_detail.data_poll.model.UserDataParams
import com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_detail.data_poll.model.ViewPagerConfiguration
import com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_detail.data_poll.viewpager.ViewPagerDataPollFragmentType
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.analytics_domain.tags.TagAnalytics
import com.norvevex.mcdonalds.configuration_domain.app_config.CountryConfiguration
import com.norvevex.mcdonalds.configuration_usecases.app.RetrieveCountryConfigurationUseCase
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler
import com.norvevex.mcdonalds.core_domain.domain.extensions.addIfNotNull
import com.norvevex.mcdonalds.core_domain.domain.extensions.case_
import com.norvevex.mcdonalds.core_domain.domain.extensions.removeMask
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider
import com.norvevex.mcdonalds.core_ui.ui.base.viewmodels.BaseViewModelWithActions
import com.norvevex.mcdonalds.promotions_domain.campaign.DataPollApiScreen
import com.norvevex.mcdonalds.user_domain.document.Document
import com.norvevex.mcdonalds.user_domain.document.isRne
import com.norvevex.mcdonalds.user_domain.user.dataPoll.DataPollPickingMethod
import com.norvevex.mcdonalds.user_domain.user.dataPoll.UserDataPollPickingMethod
import com.norvevex.mcdonalds.user_domain.user.dataPoll.UserSelections
import com.norvevex.mcdonalds.user_domain.validator.ErrorValidator
import com.norvevex.mcdonalds.user_ui.extensions.ifNullOrEmptyCpf
import com.norvevex.mcdonalds.user_usecases.favourites.GetFavouriteProductsUseCase
import com.norvevex.mcdonalds.user_usecases.user.RetrieveUserUseCase
import com.norvevex.mcdonalds.user_usecases.user.SaveUserUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

/**
 * True when no entry for the country has any products, so an entry with an empty list counts as
 * none; for example, [BR: []] with country BR gives true.
 */
private fun List<FavoriteCountryProduct>.theresNoFavorites(country: String): Boolean =
    none { it.country == country && it.products.isNotEmpty() }

/**
 * Copies the products of the first entry whose country matches into a new mutable list; when no
 * entry matches, the result is an empty list.
 */
private fun List<FavoriteCountryProduct>.getFavouritesMutableList(country: String): MutableList<FavoriteProduct> =
    find { it.country == country }?.products?.toMutableList() ?: mutableListOf()

// The stored CPF is masked before validation; a non-null validation result means it is invalid
private fun User.hasNoCPFRneValid(newUserInputValidator: NewUserInputValidator): Boolean {
    val document = cpf.addMask(BRMaskWatcher.getMask(cpf))
    // Validates against the user's own country, while validateCpf uses the session country.
    return newUserInputValidator.documentValidator.identificationDocumentValidator.validate(
        DocumentDataValidation(
            document,
            country
        )
    ) != null
}

/**
 * A user whose promoInfo is false gets the opt-in page.
 */
private fun User.hasNoOptInPermission() = !promoInfo

/**
 * Compares against the user's country; a null list counts as empty, so such a user gets the pickup
 * page.
 */
private fun User.hasNoFavoritePickupMethods() =
    pickupPollMethods.orEmpty().none { it.country == country }

class DataPollViewModel @Inject constructor(
    private val getUser: RetrieveUserUseCase,
    private val getFavourites: GetFavouriteProductsUseCase,
    private val saveUserUseCase: SaveUserUseCase,
    private val getConfig: RetrieveCountryConfigurationUseCase,
    private val preferences: PreferencesHandler,
    private val newUserInputValidator: NewUserInputValidator,
    private val stringsProvider: StringsProvider,
    private val analyticsManager: AnalyticsManager,
) : BaseViewModelWithActions<DataPollViewModel.UiState, DataPollViewModel.UiIntent, DataPollViewModel.UiAction>() {

    //region data
    internal var userSelections = UserSelections()
    /**
     * Set by loadData before toItemList reads it for the preferences page; reading it before then
     * throws, because it is lateinit.
     */
    private lateinit var favouriteItems: List<FavoriteProduct>
    /**
     * Assigned on each validateCpf call and read only there.
     */
    private var countryConfiguration: CountryConfiguration? = null
    /**
     * Poll texts from the host's arguments. They must be set by SendMainArguments before LoadData,
     * or every page that looks up its texts gets null.
     */
    internal var dataPoll: List<ParcelDataPollInfo> = emptyList()
    //endregion

    /**
     * The pages' actions (Continue, ShowCpfError) reach every page that collects them, and each page acts on its own
     * screen's: [actions] hands each action to one collector only, which may be another page or the dialog.
     */
    private val _pageActions = MutableSharedFlow<UiAction>(extraBufferCapacity = 8)
    /**
     * With no replay and a buffer of 8, an action sent while no page collects is lost, and tryEmit
     * drops the action when the buffer is full.
     */
    val pageActions: SharedFlow<UiAction> = _pageActions

    /**
     * loading starts true, so progress shows until loadData finishes or fails.
     */
    data class UiState(
        val loading: Boolean = true,
        val enableContinueButton: Boolean = false
    )

    sealed class UiIntent {
        object LoadData : UiIntent()
        data class ProductClicked(val product: FavoriteProduct) : UiIntent()
        data class PickingMethodSelected(val pickingMethodSelected: DataPollPickingMethod) : UiIntent()
        object CheckEnabledContinueFavouritesClick : UiIntent()
        object EnableContinueButton : UiIntent()
        data class CheckDocumentContinue(val cpfRne: String) : UiIntent()
        data class ContinueClick(val screen: DataPollScreen) : UiIntent()
        data class ValidateCpf(val documentText: String) : UiIntent()
        data class OptInClicked(val checked: Boolean) : UiIntent()
        object SaveUser : UiIntent()
        data class SendAnalytic(val screenEvent: TagAnalytics) : UiIntent()
        data class SendMainArguments(val arguments: ParcelDataPollArgs?): UiIntent()
    }

    /**
     * LoadViewPagerItems, Dismiss and ShowError go through dispatchAction, while Continue and
     * ShowCpfError go through pageActions.
     */
    sealed class UiAction {
        data class LoadViewPagerItems(val itemList: List<ViewPagerDataPollFragmentType>) : UiAction()
        object Dismiss : UiAction()
        object ShowError : UiAction()
        data class Continue(val screen: DataPollScreen) : UiAction()
        data class ShowCpfError(val message: String) : UiAction()
    }

    override val initialViewState get(): UiState {
        return UiState()
    }

    /**
     * If the user fetch fails, the coroutine stops with the error state. If the favourites fetch
     * fails, the preferences page gets an empty list. If the configuration fetch fails,
     * deliveryText is null.
     */
    private fun loadData() {
        viewModelScope.launch {
            setState { copy(loading = true) }

            val user = getUser(true).getOrElse {
                showError()
                return@launch
            }

            getFavourites().fold({ favouriteItems = listOf() }) { favouriteItems = it }

            val deliveryText = getConfig().getOrNull()?.countryConfiguration?.ecoDeliveryName

            // toItemList reads favouriteItems and dataPoll, so it has to run after the favourites
            // fetch above.
            val list = toItemList(user, deliveryText)

            setState { copy(loading = false) }

            dispatchAction(UiAction.LoadViewPagerItems(list))
        }
    }

    /**
     * Handlers that launch a coroutine (loading, CPF validation, saving and analytics) return
     * before their work is done.
     */
    override suspend fun manageIntent(intent: UiIntent) {
        when (intent) {
            is UiIntent.ProductClicked -> favouriteProductClicked(intent.product)
            is UiIntent.PickingMethodSelected -> pickingMethodSelected(intent.pickingMethodSelected)
            is UiIntent.CheckEnabledContinueFavouritesClick -> checkEnableContinueForFavourites()
            is UiIntent.LoadData -> loadData()
            is UiIntent.EnableContinueButton -> setState { copy(enableContinueButton = true) }
            is UiIntent.CheckDocumentContinue -> checkDocumentContinue(intent.cpfRne)
            is UiIntent.ContinueClick -> continueClick(intent.screen)
            is UiIntent.ValidateCpf -> validateCpf(intent.documentText)
            is UiIntent.OptInClicked -> optInClicked(intent.checked)
            is UiIntent.SaveUser -> saveUser()
            is UiIntent.SendAnalytic -> sendGoogleAnalytics(intent.screenEvent)
            is UiIntent.SendMainArguments -> retrieveMainArguments(intent.arguments)
        }
    }

    private fun retrieveMainArguments(arguments: ParcelDataPollArgs?) {
        // A null argument bundle clears the poll texts.
        dataPoll = arguments?.dataPoll ?: emptyList()
    }

    private fun sendGoogleAnalytics(screenEvent: TagAnalytics) {
        viewModelScope.launch {
            analyticsManager.setGAScreenEvent(screenEvent)
        }
    }

    private fun optInClicked(checked: Boolean) {
        userSelections = userSelections.copy(promoInfo = checked)
    }

    /**
     * A format error shows a pattern built by ifNullOrEmptyCpf from the configured pattern list
     * and Document.getDocumentPattern, for the session country and for whether the text is an RNE.
     * A wrong number shows a generic document error. Any other result, null included, passes the
     * document on as validated.
     */
    private fun validateCpf(document: String) {
        viewModelScope.launch {
            countryConfiguration = getConfig().getOrNull()?.countryConfiguration
            val documentPatternList = countryConfiguration?.documentPatternList ?: emptyList()
            val sessionCountry = preferences.getSessionCountry().orEmpty()
            val validator = newUserInputValidator.documentValidator
                .identificationDocumentValidator
                .validate(DocumentDataValidation(document, sessionCountry))
            val cpfRneMessage: String? = when (validator) {
                ErrorValidator.CpfFormat,
                ErrorValidator.RneFormat -> {
                    stringsProvider(
                        R.string.error_not_valid_cpf,
                        documentPatternList.ifNullOrEmptyCpf(
                            Document.getDocumentPattern(
                                sessionCountry,
                                document.isRne()
                            ),
                            document.isRne(),
                            sessionCountry
                        )
                    )
                }
                ErrorValidator.CpfWrongNumber -> stringsProvider(R.string.error_register_document_identification)
                else -> null
            }

            // emit suspends while the buffer is full, unlike the tryEmit calls elsewhere.
            if (cpfRneMessage != null) {
                _pageActions.emit(UiAction.ShowCpfError(cpfRneMessage))
            } else {
                cpfRneValidated(document)
            }
        }
    }

    /**
     * Stores the text as entered, mask included; saveUser strips the mask before saving.
     */
    private fun cpfRneValidated(document: String) {
        userSelections = userSelections.copy(cpfRne = document)
        _pageActions.tryEmit(
            UiAction.Continue(
                DataPollScreen.DocumentData
            )
        )
    }

    private fun checkDocumentContinue(cpfRne: String) {
        // Blank or whitespace-only text keeps Continue disabled.
        setState { copy(enableContinueButton = cpfRne.isNotBlank()) }
    }

    private fun continueClick(screen: DataPollScreen) {
        // Continue stays off until EnableContinueButton or one of the check intents turns it on
        // again.
        setState { copy(enableContinueButton = false) }
        _pageActions.tryEmit(UiAction.Continue(screen))
    }

    private fun checkEnableContinueForFavourites() {
        setState { copy(enableContinueButton = userSelections.favourites.isNotEmpty()) }
    }

    private fun pickingMethodSelected(pickingMethodSelected: DataPollPickingMethod) {
        userSelections = userSelections.copy(
            userDataPollPickingMethod = UserDataPollPickingMethod(
                preferences.getSessionCountry().orEmpty(),
                pickingMethodSelected
            )
        )
    }

    /**
     * Toggles the product. with binds the list from before the copy, so a product already present
     * is removed and an absent one is appended. For example, [A] and a click on A gives [], which
     * disables Continue; a click on B then gives [B]. Membership is decided by equality.
     */
    private fun favouriteProductClicked(product: FavoriteProduct) {
        with(userSelections.favourites) {
            userSelections = userSelections.copy(
                favourites = when (contains(product)) {
                    true -> this - product
                    else -> this + product
                }
            )
        }
        checkEnableContinueForFavourites()
    }

    private fun showError() {
        setState { copy(loading = false, enableContinueButton = true) }
        dispatchAction(UiAction.ShowError)
    }

    /**
     * Pages come out in a fixed order: Intro first, then Preferences, PickupMethod, DocumentData
     * and OptInData when needed, and Loading last. Each helper that skips its page copies the
     * user's stored value into userSelections. For example, take a user with favourites for the
     * session country, a valid CPF, promoInfo false and no pickup method for their country: the
     * list is Intro, PickupMethod, OptInData, Loading.
     */
    private fun toItemList(user: User, deliveryText: String?): List<ViewPagerDataPollFragmentType> {
        val userParams = UserDataParams(
            cpf = user.cpf,
            promoInfo = user.promoInfo,
            country = preferences.getSessionCountry().orEmpty()
        )
        val viewPagerConfig = ViewPagerConfiguration(
            userDataParams = userParams,
            deliveryText = deliveryText
        )

        val dataIntroInfo = dataPoll.firstOrNull { it.screenName == DataPollApiScreen.Intro }

        return buildList<ViewPagerDataPollFragmentType> {
            add(ViewPagerDataPollFragmentType.Intro(
                dataPollInfo = dataIntroInfo
            ))
            addIfNotNull(getPreferencesFragmentType(user))
            addIfNotNull(getPickupMethodFragmentType(user, viewPagerConfig))
            addIfNotNull(getDocumentFragmentType(user, viewPagerConfig))
            addIfNotNull(getOptInFragmentType(user))
            add(ViewPagerDataPollFragmentType.Loading)
        }
    }

    private fun getPickupMethodFragmentType(
        user: User,
        viewPagerConfig: ViewPagerConfiguration
    ): ViewPagerDataPollFragmentType? {
        // Skipped when a pickup method exists for the user's country; the first such method is
        // then preselected.
        return user.hasNoFavoritePickupMethods()
            .case_({
                ViewPagerDataPollFragmentType.PickupMethod(
                    viewPagerConfig
                )
            }, {
                user.pickupPollMethods
                    ?.firstOrNull {
                        it.country == user.country
                    }?.let {
                        userSelections = userSelections.copy(userDataPollPickingMethod = it)
                    }
                null
            })
    }

    private fun getOptInFragmentType(user: User): ViewPagerDataPollFragmentType? =
        user.hasNoOptInPermission().case_({
            val dataOptIn = dataPoll.firstOrNull { it.screenName == DataPollApiScreen.Email }
            ViewPagerDataPollFragmentType.OptInData(
                dataPollInfo = dataOptIn
            )
        }, {
            userSelections = userSelections.copy(promoInfo = user.promoInfo)
            null
        })

    private fun getDocumentFragmentType(
        user: User,
        viewPagerConfig: ViewPagerConfiguration
    ): ViewPagerDataPollFragmentType? {
        // A stored CPF that fails validation brings up the document page; a valid one is copied
        // into the selections.
        return user.hasNoCPFRneValid(newUserInputValidator)
            .case_({
                val dataInfo = dataPoll.firstOrNull { it.screenName == DataPollApiScreen.Document }
                ViewPagerDataPollFragmentType.DocumentData(
                    viewPagerConfig,
                    dataPollInfo = dataInfo
                )
            }, {
                userSelections = userSelections.copy(cpfRne = user.cpf)
                null
            })
    }

    private fun getPreferencesFragmentType(user: User): ViewPagerDataPollFragmentType? {
        // Favourites are matched by session country here, whereas the pickup check uses the user's
        // country.
        return (user.favoriteProducts ?: emptyList()).theresNoFavorites(preferences.getSessionCountry().orEmpty())
            .case_({ ViewPagerDataPollFragmentType.Preferences(favouriteItems) }, {
                userSelections = userSelections.copy(
                    favourites = (user.favoriteProducts ?: emptyList()).getFavouritesMutableList(
                        preferences.getSessionCountry().orEmpty()
                    )
                )
                null
            })
    }

    /**
     * Fetches the user again and merges the selections into it. Favourites for the session country
     * are replaced by one new entry appended at the end: [BR:[x], AR:[y]] with session BR and
     * selections [z] becomes [AR:[y], BR:[z]]. Pickup methods are replaced the same way, keyed by
     * the country of the selected method. On success, loading clears and Dismiss is dispatched; a
     * failed save shows the error.
     */
    private fun saveUser() {
        viewModelScope.launch {
            setState { copy(loading = true, enableContinueButton = false) }

            // If the user can no longer be fetched, the error is shown and the coroutine returns.
            val user = getUser().getOrNull() ?: run {
                showError()
                return@launch
            }

            // The CPF is saved without its mask, whether it came from the document page or from
            // the stored user.
            user.copy(
                cpf = userSelections.cpfRne.removeMask(),
                promoInfo = userSelections.promoInfo,
                favoriteProducts = user.favoriteProducts.orEmpty().filter {
                    it.country != preferences.getSessionCountry().orEmpty()
                } + FavoriteCountryProduct(
                    country = preferences.getSessionCountry().orEmpty(),
                    products = userSelections.favourites
                ),
                pickupPollMethods = user.pickupPollMethods.orEmpty().filter {
                    it.country != userSelections.userDataPollPickingMethod.country
                } + userSelections.userDataPollPickingMethod
            ).let { user ->
                saveUserUseCase(user).fold(
                    { showError() },
                    {
                        setState { copy(loading = false) }
                        dispatchAction(UiAction.Dismiss)
                    }
                )
            }
        }
    }
}
