/*
 * Drives a multi-page signup form: load builds the list of pages the user still has to fill,
 * SetCurrentPage moves between them, and moving forward first saves the page being left. Each save
 * runs in a coroutine and only afterwards calls getPositionPage, which resolves the next screen
 * from mutableList and, for the products page, fetches the catalogue first. The cached user, the
 * favoritesProducts map and UiState are the shared state; a failed save sets hasErrors but
 * navigation still continues. CheckIfActiveClubVipAutomac ends the flow by flagging the user as a
 * member when no error occurred and dispatching OnFormDone.
 */
package com.norvevex.mcdonalds.survey_ui.ui.cva

import com.norvevex.mcdonalds.user_domain.FavoriteVehicle
import com.norvevex.mcdonalds.user_ui.composables.profile.model.VehicleUser
import androidx.lifecycle.viewModelScope
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.analytics_domain.events.FirebaseSDKEvent
import com.norvevex.mcdonalds.analytics_domain.events.firebase.FirebaseAnalyticsEvents
import com.norvevex.mcdonalds.analytics_domain.funnel.FirebaseAnalyticsData
import com.norvevex.mcdonalds.analytics_domain.screens.ScreenViewAnalyticsParams
import com.norvevex.mcdonalds.analytics_domain.screens.ScreenViewTagAnalytics
import com.norvevex.mcdonalds.analytics_usecase.SendScreenViewEventUseCase
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler
import com.norvevex.mcdonalds.core_domain.domain.extensions.doIfTrue
import com.norvevex.mcdonalds.core_domain.domain.extensions.orFalse
import com.norvevex.mcdonalds.core_domain.domain.extensions.orElse
import com.norvevex.mcdonalds.core_domain.domain.extensions.getDate
import com.norvevex.mcdonalds.core_domain.domain.extensions.toTimestampString
import com.norvevex.mcdonalds.core_domain.domain.extensions.formatToDatePattern
import com.norvevex.mcdonalds.core_ui.ui.base.viewmodels.BaseViewModelWithActions
import com.norvevex.mcdonalds.user_domain.FavoriteProduct
import com.norvevex.mcdonalds.user_domain.User
import com.norvevex.mcdonalds.user_usecases.favourites.GetFavouriteProductsUseCase
import com.norvevex.mcdonalds.user_usecases.favourites.SendFavouriteVehicleUseCase
import com.norvevex.mcdonalds.user_usecases.favourites.SendSelectedFavouritesUseCase
import com.norvevex.mcdonalds.user_usecases.user.RetrieveUserUseCase
import com.norvevex.mcdonalds.user_usecases.user.SaveUserUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Only the vehicle's code, turned into text, is put into the FavoriteVehicle sent to the server.
 */
private fun VehicleUser.toFavoriteVehicle(
): FavoriteVehicle {
    return FavoriteVehicle(
        code.toString(),
    )
}

/**
 * Both preferences and preferencesHandler are PreferencesHandler instances; the first is read for
 * isIdentifiedUser when saving, the second for the session country in load.
 */
class ClubVipAutomacViewModel @Inject constructor(
    private val getUser: RetrieveUserUseCase,
    private val getFavouriteProductsUseCase: GetFavouriteProductsUseCase,
    private val sendFavouritesProducts: SendSelectedFavouritesUseCase,
    private val sendFavouritesVehicle: SendFavouriteVehicleUseCase,
    private val saveUserUseCase: SaveUserUseCase,
    private val preferences: PreferencesHandler,
    private val analyticsManager: AnalyticsManager,
    private val screenViewEventUseCase: SendScreenViewEventUseCase,
    private val preferencesHandler: PreferencesHandler,
) : BaseViewModelWithActions<
        ClubVipAutomacContract.UiState,
        ClubVipAutomacContract.UiIntent,
        ClubVipAutomacContract.UiAction,
        >() {
    /**
     * Cached user, replaced after each successful save so the next save copies from the latest
     * version; null when retrieval failed, in which case the user-based saves are skipped.
     */
    private var user: User? = null

    override val initialViewState: ClubVipAutomacContract.UiState =
        ClubVipAutomacContract.UiState()

    /**
     * Ordered pages of the form; the position passed with SetCurrentPage indexes this list.
     * Example: a user with vehicles but no products or birthday gets [Welcome, Products,
     * Birthday], and position 3 falls past the end and resolves to Done.
     */
    val mutableList: MutableList<ClubVipAutomacContract.ClubVipFormScreen> = mutableListOf(
        ClubVipAutomacContract.ClubVipFormScreen.Welcome,
    )

    /**
     * Product catalogue keyed by product code, filled once and then only toggled, so selections
     * survive leaving and re-entering the products page.
     */
    var favoritesProducts: MutableMap<Int, FavoriteProduct> = mutableMapOf()

    /**
     * When getUser fails, user stays null, every check below sees a null collection and all three
     * pages are appended.
     */
    private suspend fun load() {
        user = getUser()?.getOrNull()
        sendScreenViewAnalytics()
        Timber.d("CVA Form -> $user")

        // Only the pages for data the user has not filled in yet are added to the form
        user?.favoriteVehicles.isNullOrEmpty().doIfTrue {
            Timber.d("FormVipAutomac -> Added page to form -> Vehicles")
            mutableList.add(ClubVipAutomacContract.ClubVipFormScreen.Vehicles)
        }
        // Products count as filled only if an entry matches the current session country and holds
        // products; entries for other countries are ignored.
        user?.favoriteProducts.orEmpty().firstOrNull {
            it.country == preferencesHandler.getSessionCountry()
        }?.products.isNullOrEmpty().doIfTrue {
            Timber.d("FormVipAutomac -> Added page to form -> Products")
            mutableList.add(ClubVipAutomacContract.ClubVipFormScreen.Products)
        }
        user?.birthDate.isNullOrEmpty().doIfTrue {
            Timber.d("FormVipAutomac -> Added page to form -> Birthday")
            mutableList.add(ClubVipAutomacContract.ClubVipFormScreen.Birthday)
        }
    }

    override suspend fun manageIntent(intent: ClubVipAutomacContract.UiIntent) {
        return when (intent) {
            is ClubVipAutomacContract.UiIntent.SetCurrentPage -> checkAction(intent.currentPage)
            ClubVipAutomacContract.UiIntent.Load -> load()
            is ClubVipAutomacContract.UiIntent.OnFavoriteProductClicked -> onFavoriteProductClicked(
                intent.code,
            )

            is ClubVipAutomacContract.UiIntent.OnCheckVehicleClicked -> onSelectVehicle(intent.item)
            is ClubVipAutomacContract.UiIntent.OnBirthdayChanged -> setState {
                // The button is enabled as soon as any birthday string arrives; no date check
                // happens here.
                copy(
                    birthdayDate = intent.birthdayDate.formatToDatePattern(),
                    enableButton = true,
                )
            }

            ClubVipAutomacContract.UiIntent.CheckIfActiveClubVipAutomac -> checkIfActiveClubVipAutomac()
            is ClubVipAutomacContract.UiIntent.OnClickCheckBox -> setState {
                copy(
                    checkedMarketingNotifications = intent.checked,
                )
            }
        }
    }

    /**
     * Sent when leaving the Welcome page, before the marketing choice is saved and whatever the
     * outcome.
     */
    private fun sendJoinClubVipAnalytics() {
        analyticsManager.sendFirebaseEcommerceEvents(
            event = FirebaseAnalyticsEvents.Join,
            data = FirebaseAnalyticsData(
                groupId = "club_automac",
            ),
        )
    }

    /**
     * Sent only at the end of the form, and marks the analytics user as a member before sending
     * the JOIN_GROUP event.
     */
    private fun sendClubVipAnalytics() {
        Timber.d("FormVipAutomac -> Starting Form Club Vip Automac -> onCreate()")
        analyticsManager.setIsClubVipAutoMacUser(true)
        analyticsManager.sendFirebaseEcommerceEvents(
            event = FirebaseSDKEvent.JOIN_GROUP,
            data = FirebaseAnalyticsData(
                groupId = "club_automac",
            ),
        )
    }

    /**
     * Errors from any earlier page prevent the member flag from being saved. The local hasErrors
     * holds the value from before this save, so the log shows the earlier state, while the later
     * check rereads state so a failure here also suppresses the analytics. Unidentified users are
     * saved only to cache. OnFormDone is dispatched in every case with the final error flag.
     */
    private suspend fun checkIfActiveClubVipAutomac() {
        val hasErrors = state.value.hasErrors
        if (hasErrors.not() && user != null) {
            val userUpdated = user?.copy(clubVipAutomac = true)
            saveUserUseCase(
                user = userUpdated!!,
                saveOnlyInCache = preferences.isIdentifiedUser.not(),
            ).fold(
                ifRight = {
                    this.user = userUpdated
                },
                ifLeft = {
                    setState { copy(hasErrors = true) }
                },
            )
        }
        Timber.d("FormVipAutomac -> On check errors and save user club vip -> Has errors: $hasErrors - Club Vip Automac: ${user?.clubVipAutomac.orFalse()}")
        if (state.value.hasErrors.not()) {
            sendClubVipAnalytics()
        }
        dispatchAction(ClubVipAutomacContract.UiAction.OnFormDone(state.value.hasErrors))
    }

    /**
     * SubscribeFirebaseTopic is dispatched only after the promoInfo save succeeds; navigation to
     * currentPosition happens whether or not the save ran or succeeded.
     */
    private fun sendPromoInfoChecked(currentPosition: Int) {
        sendJoinClubVipAnalytics()
        viewModelScope.launch {
            if (user != null) {
                val userUpdate =
                    user?.copy(promoInfo = state.value.checkedMarketingNotifications)
                saveUserUseCase(
                    user = userUpdate!!,
                    saveOnlyInCache = preferences.isIdentifiedUser.not(),
                ).fold(
                    ifRight = {
                        user = userUpdate
                        dispatchAction(ClubVipAutomacContract.UiAction.SubscribeFirebaseTopic)
                    },
                    ifLeft = {
                        setState { copy(hasErrors = true) }
                    },
                )
            }
            Timber.d("FormVipAutomac -> Saved marketing promoInfo -> ${state.value.checkedMarketingNotifications}")
            getPositionPage(currentPosition)
        }
    }

    /**
     * A code missing from the map changes nothing, but state is still republished; the button is
     * enabled while at least one product is selected.
     */
    private fun onFavoriteProductClicked(code: Int) {
        favoritesProducts[code]?.let { product ->
            favoritesProducts[code] = product.copy(
                isSelected = !product.isSelected,
            )
        }


        Timber.d("FormVipAutomac -> On favorite product clicked -> ${favoritesProducts[code]}")
        setState {
            copy(
                products = favoritesProducts.values.toList(),
                enableButton = favoritesProducts.values.any { it.isSelected.orFalse() },
            )
        }
    }

    /**
     * Only the first successful fetch fills the map, so later visits keep earlier selections. On
     * failure the form jumps straight to Done with hasErrors set and currentPositionPage is left
     * unchanged.
     */
    private fun getFavoritesProducts(currentPosition: Int) {
        viewModelScope.launch {
            val loaded = getFavouriteProductsUseCase().fold(
                ifRight = { favProducts ->
                    if (favoritesProducts.isEmpty()) {
                        favoritesProducts = favProducts.associateBy { it.code }.toMutableMap()
                    }
                    true
                },
                ifLeft = {
                    setState {
                        copy(
                            loading = false,
                            hasErrors = true,
                            currentClubVipFormScreen = ClubVipAutomacContract.ClubVipFormScreen.Done,
                        )
                    }
                    false
                },
            )
            Timber.d("FormVipAutomac -> Get favorites products -> $favoritesProducts")
            // Screen, position and button are set here rather than in getPositionPage, because the
            // products page must wait for this fetch.
            if (loaded) setState {
                copy(
                    loading = false,
                    products = favoritesProducts.values.toList(),
                    enableButton = favoritesProducts.values.any { it.isSelected.orFalse() },
                    currentClubVipFormScreen = ClubVipAutomacContract.ClubVipFormScreen.Products,
                    currentPositionPage = currentPosition,
                )
            }
        }
    }

    /**
     * The selected list may be empty and is still sent; on success the user is fetched again
     * instead of being edited locally.
     */
    private fun sendFavoritesProducts(currentPosition: Int) {
        viewModelScope.launch {
            val selectedList = favoritesProducts.values.filter { it.isSelected }

            sendFavouritesProducts(selectedList).fold(
                ifRight = {
                    user = getUser()?.getOrNull()
                },
                ifLeft = {
                    setState {
                        copy(
                            hasErrors = true,
                        )
                    }
                },
            )
            Timber.d("FormVipAutomac -> Saved favorites products -> $selectedList")
            getPositionPage(currentPosition)
        }
    }

    /**
     * With no vehicle selected nothing is sent and the form simply advances; on success the user
     * returned by the use case replaces the cache.
     */
    private fun sendFavoritesVehicle(currentPosition: Int) {
        viewModelScope.launch {
            val favoriteVehicle = state.value.selectedVehicleUser?.toFavoriteVehicle()
            if (favoriteVehicle != null) {
                sendFavouritesVehicle(favoriteVehicle).fold(
                    ifRight = { user ->
                        this@ClubVipAutomacViewModel.user = user
                    },
                    ifLeft = { _ ->
                        setState {
                            copy(
                                hasErrors = true,
                            )
                        }
                    },
                )
            }
            Timber.d("FormVipAutomac -> Saved favorite vehicle -> $favoriteVehicle")
            getPositionPage(currentPosition)
        }
    }

    private fun sendScreenViewAnalytics() {
        Timber.d("FormVipAutomac -> Starting Form Club Vip Automac -> onCreate()")
        screenViewEventUseCase(
            ScreenViewAnalyticsParams.Builder()
                .setContentGroup_2(ScreenViewTagAnalytics.CLUBVIPAUTOMAC)
                .setContentGroup2(ScreenViewTagAnalytics.JOIN)
                .build(),
        )
    }

    /**
     * The formatted date is parsed and turned into a timestamp string; a missing or unparseable
     * date stores an empty string. This save passes only the user to saveUserUseCase, unlike the
     * other saves, which also pass saveOnlyInCache.
     */
    private fun sendBirthday(currentPosition: Int) {
        viewModelScope.launch {
            val userUpdate =
                user?.copy(
                    birthDate =
                    state.value.birthdayDate?.getDate()
                        ?.toTimestampString().orEmpty(),
                )
            if (user != null) {
                saveUserUseCase(userUpdate!!).fold(
                    ifRight = {
                        user = userUpdate
                    },
                    ifLeft = {
                        setState { copy(hasErrors = true) }
                    },
                )
            }
            Timber.d("FormVipAutomac -> Saved birthday -> ${state.value.birthdayDate}")
            getPositionPage(currentPosition)
        }
    }

    private fun onSelectVehicle(item: VehicleUser) {
        Timber.d("FormVipAutomac -> On select vehicle -> $item")
        setState {
            copy(
                enableButton = true,
                selectedVehicleUser = item,
            )
        }
    }

    /**
     * Loading is raised first and cleared by whichever path sets the next page. Going forward
     * saves the page currently shown (the one being left) and then navigates; going back or
     * staying skips the save. Example: on Vehicles at position 1, SetCurrentPage(2) sends the
     * vehicle and then opens index 2, while SetCurrentPage(0) opens Welcome directly.
     */
    private fun checkAction(currentPosition: Int) {
        setState {
            copy(
                loading = true,
            )
        }
        // Moving forward saves the data of the page being left
        if (currentPosition > state.value.currentPositionPage
        ) {
            when (state.value.currentClubVipFormScreen) {
                ClubVipAutomacContract.ClubVipFormScreen.Welcome -> {
                    sendPromoInfoChecked(currentPosition = currentPosition)
                }

                ClubVipAutomacContract.ClubVipFormScreen.Vehicles -> {
                    sendFavoritesVehicle(currentPosition = currentPosition)
                }

                ClubVipAutomacContract.ClubVipFormScreen.Products -> {
                    sendFavoritesProducts(currentPosition = currentPosition)
                }

                ClubVipAutomacContract.ClubVipFormScreen.Birthday -> {
                    sendBirthday(currentPosition = currentPosition)
                }

                else -> {

                    // Done has no data to save, so it only navigates.
                    getPositionPage(currentPosition = currentPosition)
                }
            }
            return
        } else {
            getPositionPage(currentPosition = currentPosition)
        }
    }

    /**
     * getOrNull maps an index past the end or a negative one to null, which shows Done. The
     * products page is handed to getFavoritesProducts, which sets the state itself once the
     * catalogue arrives.
     */
    private fun getPositionPage(currentPosition: Int) {
        val current = mutableList.getOrNull(currentPosition)
        Timber.d("FormVipAutomac -> Get current position page -> $currentPosition")
        Timber.d("FormVipAutomac -> Get current page -> ${current?.name}")
        if (current == ClubVipAutomacContract.ClubVipFormScreen.Products) {
            getFavoritesProducts(currentPosition = currentPosition)
        } else {
            setState {
                copy(
                    loading = false,
                    currentClubVipFormScreen = current.orElse {
                        ClubVipAutomacContract.ClubVipFormScreen.Done
                    },
                    currentPositionPage = currentPosition,
                    enableButton = current?.checkEnableButton().orFalse(),
                )
            }
        }
    }

    /**
     * Decides whether the next button starts enabled when a page opens; because the selections
     * persist, returning to a page already filled enables it again. Done and null give false.
     */
    private fun ClubVipAutomacContract.ClubVipFormScreen?.checkEnableButton(): Boolean = when (this) {
        ClubVipAutomacContract.ClubVipFormScreen.Welcome -> true
        ClubVipAutomacContract.ClubVipFormScreen.Vehicles -> state.value.selectedVehicleUser != null
        ClubVipAutomacContract.ClubVipFormScreen.Products -> favoritesProducts.values.any { it.isSelected.orFalse() }
        ClubVipAutomacContract.ClubVipFormScreen.Birthday -> state.value.birthdayDate != null
        else -> false
    }
}
