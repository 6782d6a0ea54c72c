/*
 * Drives the screen that lists the coupons the user has generated. Intents arrive through
 * manageIntent and are routed to loading, tab switching, opening a detail or deleting. Loading
 * first checks the identified-user preference, and anonymous users get a chain of dialog actions
 * instead of a request. Fetched coupons are kept in generatedCoupons and mapped into state items
 * by selected tab and current date, so tab changes re-filter without a new request. Failures from
 * either use case go through handleError, which either ends the session or shows an empty view
 * with a message.
 */
package com.torravio.mcdonaldsbr.ui.fragments.coupons.my_coupons

import androidx.lifecycle.viewModelScope
import arrow.core.Either
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.ui.fragments.coupons.my_coupons.MyCouponsViewContract.UiAction
import com.torravio.mcdonaldsbr.ui.fragments.coupons.my_coupons.MyCouponsViewContract.UiIntent
import com.torravio.mcdonaldsbr.ui.fragments.coupons.my_coupons.MyCouponsViewContract.UiState
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.analytics_domain.funnel.FirebaseAnalyticsData
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider
import com.norvevex.mcdonalds.core_ui.ui.base.viewmodels.BaseViewModelWithActions
import com.norvevex.mcdonalds.errors_aop.models.AopFailure
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.errors_commons.models.NetworkFailure
import com.norvevex.mcdonalds.promotions_domain.campaign.CouponGenerated
import com.norvevex.mcdonalds.promotions_usecases.coupons.DeleteGeneratedCouponUseCase
import com.norvevex.mcdonalds.promotions_usecases.coupons.GetGeneratedCouponsUseCase
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.launch

class MyCouponsViewModel @Inject constructor(
    private val getGeneratedCoupons: GetGeneratedCouponsUseCase,
    private val deleteCoupon: DeleteGeneratedCouponUseCase,
    private val preferencesHandler: PreferencesHandler,
    private val stringsProvider: StringsProvider,
    private val analyticsManager: AnalyticsManager
) :
    BaseViewModelWithActions<UiState, UiIntent, UiAction>() {

    override val initialViewState: UiState = UiState()

    /**
     * Raw result of the last successful load. It starts empty, so a tab switch before any load
     * yields no items.
     */
    var generatedCoupons: List<CouponGenerated> = listOf()

    override suspend fun manageIntent(intent: UiIntent) {
        // Intents not listed here are ignored.
        when (intent) {
            is UiIntent.LoadData -> checkUserIdentifiedAndLoadCoupons(intent.forceUpdate)
            is UiIntent.SelectedTab -> onSelectedTab(intent.tab)
            is UiIntent.OnItemClick -> onItemClick(intent.couponGenerated)
            is UiIntent.RemoveItem -> removeItem(intent.position)
            else -> Unit
        }
    }

    private fun checkUserIdentifiedAndLoadCoupons(forceUpdate: Boolean) {
        if (preferencesHandler.isIdentifiedUser) {
            loadCoupons(forceUpdate)
        } else {
            analyticsManager.sendFirebaseWarningLoginEvent(FirebaseAnalyticsData())
            // Nested callbacks: confirming goes to login, whose own confirm returns to this
            // screen, and cancelling goes home. Nothing is fetched on this path.
            dispatchAction(
                UiAction.ShowAnonymousUserError(
                    onConfirm = {
                        dispatchAction(
                            UiAction.GoLogin(
                            onConfirm = {
                                dispatchAction(UiAction.ReturnMyCoupons)
                            }
                        ))
                    },
                    onCancel = {
                        dispatchAction(UiAction.GoHome)
                    }
                )
            )
        }
    }

    private fun loadCoupons(forceUpdate: Boolean) {
        // Runs on viewModelScope and matches the result on Either, where Right holds the coupons
        // and Left a Failure.
        viewModelScope.launch {
            setState { copy(isLoading = true) }
            when (val result = getGeneratedCoupons(forceUpdate)) {
                is Either.Right -> {
                    generatedCoupons = result.value
                    // Filtering reads the tab from state when the result arrives, so a tab chosen
                    // during the request is respected.
                    setState { copy(
                        isLoading = false,
                        items = generatedCoupons.toPresentation(
                        tab = state.value.selectedTab,
                        currentDate = Calendar.getInstance().time
                    )) }
                }
                is Either.Left -> {
                    setState { copy(isLoading = false) }
                    handleError(result.value)
                }
            }
        }
    }

    private fun handleError(failure: Failure) {
        // A null message means the session branch already handled the failure, so no empty view is
        // shown.
        val errorMessage = when (failure) {
            is Failure.NotAuthorized, is AopFailure.AnotherSessionActive -> {
                // Clearing the flag makes the next LoadData take the anonymous-user path.
                preferencesHandler.isIdentifiedUser = false
                dispatchAction(UiAction.ShowErrorSession)
                null
            }

            is NetworkFailure.TooManyRequests -> stringsProvider.invoke(R.string.error_timeout)
            is NetworkFailure.Timeout -> stringsProvider.invoke(R.string.error_timeout)
            is NetworkFailure.NoInternetConnection -> stringsProvider.invoke(R.string.error_no_internet)
            else -> stringsProvider.invoke(R.string.error_unexpected)
        }
        errorMessage?.let { dispatchAction(UiIntent.ShowEmptyView(it)) }
    }

    private fun onSelectedTab(tab: SwitchRedTab) {
        setState {
            // Recomputes items from the cached list with today's date, and no request is made.
            copy(
                selectedTab = tab,
                items = generatedCoupons.toPresentation(
                    tab = tab,
                    currentDate = Calendar.getInstance().time
                )
            )
        }
    }

    private fun onItemClick(couponGenerated: CouponGenerated) {
        // Passes the coupon's id, code and detail flag straight to the navigation action.
        with(couponGenerated) {
            dispatchAction(
                UiAction.GoToDetail(
                    couponId = couponId,
                    couponCode = code,
                    mustOpenDetailSection = mustOpenDetailSection,
                )
            )
        }
    }

    private fun removeItem(position: Int) {
        viewModelScope.launch {
            setState { copy(isLoading = true) }

            // position indexes the currently shown items, so it must be within state.value.items,
            // or this throws IndexOutOfBoundsException.
            val couponId = state.value.items[position].couponId
            when (val result = deleteCoupon(couponId)) {
                is Either.Right -> {
                    // loadCoupons launches its own coroutine and clears isLoading when it
                    // finishes, so the loading flag stays on until the refreshed list arrives.
                    loadCoupons(forceUpdate = false)
                }
                is Either.Left -> {
                    setState { copy(isLoading = false) }
                    handleError(result.value)
                }
            }
        }
    }
}
