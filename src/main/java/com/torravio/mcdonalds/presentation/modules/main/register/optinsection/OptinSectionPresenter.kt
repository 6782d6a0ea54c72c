/*
 * Drives the opt-in step of registration through OptinSectionView. loadUser fetches the current
 * user, keeps it in user and then lets the view initialise its fields. save records terms
 * acceptance, then saves the given user, and sends the view home only after both succeed. Any
 * failure in either step hides loading and goes through showError.
 */
package com.torravio.mcdonalds.presentation.modules.main.register.optinsection

import com.torravio.mcdonalds.core.domain.entities.user.User
import com.torravio.mcdonalds.core.domain.error.Failure
import com.torravio.mcdonalds.core.domain.usecase.user.RetrieveUserUseCase
import com.torravio.mcdonalds.core.domain.usecase.user.SaveUserUseCase
import com.torravio.mcdonalds.core.domain.usecase.user.UpdateTermsAcceptedUseCase
import com.torravio.mcdonalds.core.presentation.BasePresenter
import com.torravio.mcdonalds.presentation.salesforce.SalesForceManager
import javax.inject.Inject

class OptinSectionPresenter @Inject constructor(
    private val updateTermsAcceptedUseCase: UpdateTermsAcceptedUseCase,
    private val retrieveUserUseCase: RetrieveUserUseCase,
    private val saveUserUseCase: SaveUserUseCase,
    private val salesForceManager: SalesForceManager
) : BasePresenter<OptinSectionView>() {

    /**
     * Written only by loadUser; stays null until a user has been retrieved.
     */
    var user: User? = null
        private set

    override fun onViewAttached() {
        view?.initUi()
    }

    fun loadUser() {
        view?.showLoading()

        // Set on the injected use case before each execute and left set afterwards.
        retrieveUserUseCase.forceUpdate = true
        retrieveUserUseCase.execute {
            it.map { user ->
                this.user = user
            }

            // Runs whether or not a user was retrieved, so initViews may see user still null.
            view?.hideLoading()
            view?.initViews()
        }
    }

    fun save(user: User) {

        // Terms must be updated first; the user save runs only inside this call's success branch.
        updateTermsAcceptedUseCase.invoke(
            {
                view?.hideLoading()
                showError(it)
            },
            {
                saveUserUseCase.user = user
                // The identity manager that loadUser read the user from (the country's configuration).
                saveUserUseCase.imHost = retrieveUserUseCase.configuration.countryConfiguration.identity_manager_android_url
                saveUserUseCase.invoke(
                    {
                        view?.hideLoading()
                        showError(it)
                    },
                    {
                        // A null email is passed on as an empty string.
                        view?.goToHome(user.email.orEmpty())
                    }
                )
            }
        )
    }


    fun changeBUMarketingCloud(country: String){
        salesForceManager.changeBUMarketingCloud(country)
    }

    private fun showError(it: Failure) {
        // For example, Failure.Timeout shows the timeout error, while any failure not matched here
        // falls back to the generic error.
        if (it == Failure.NotAuthorized) {
            view?.goToNewLogin()
        } else if (it == Failure.NoInternetConnection) {
            view?.showNoConnectionError()
        } else if (it == Failure.Timeout) {
            view?.showTimeoutError()
        } else {
            view?.showGenericError()
        }
    }
}
