/*
 * Drives the photo-processing view: a click shows loading, hides the buttons and asks the view to
 * detect a mark in the photo. sendLabelToServer hands a recognition request to its use case and
 * folds the result into view updates. Each failure type maps to its own error view, and
 * authorization failures also clear the identified flag and the stored tokens. loadConfiguration
 * separately fills the Cloud Vision API key from the stored configuration.
 */
package com.torravio.mcdonalds.presentation.modules.main.facedetection.processPhoto

import arrow.core.None
import arrow.core.Option
import arrow.core.some

import com.torravio.mcdonalds.core.presentation.BasePresenter
import com.torravio.mcdonalds.domain.data.settings.Preferences
import com.torravio.mcdonalds.domain.entities.selfieid.ImageReconigtionRequest
import com.torravio.mcdonalds.domain.usecase.configuration.RetrieveConfigurationUseCase
import com.torravio.mcdonalds.domain.usecase.configuration.SaveCustomerAccessTokenMcDonaldsUseCase
import com.torravio.mcdonalds.domain.usecase.configuration.SavePrivilegeTokenUseCase
import com.torravio.mcdonalds.domain.usecase.errors.Failure
import com.torravio.mcdonalds.domain.usecase.selfieid.CouponImageRecognitionUseCase

import javax.inject.Inject

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ProcessPhotoPresenter @Inject constructor(
  private val imageRecognitionUseCase: CouponImageRecognitionUseCase,
  private val retrieveConfigurationUseCase: RetrieveConfigurationUseCase,
  private val preferences: Preferences,
  private val privilegeTokenUseCase: SavePrivilegeTokenUseCase,
  private val saveCustomerAccessTokenMcDonaldsUseCase: SaveCustomerAccessTokenMcDonaldsUseCase
) : BasePresenter<ProcessPhotoView>() {

  /**
   * Starts as None and stays None until loadConfiguration succeeds with a non-null selfieId
   * apiKey; the cast widens the type so Some values can be assigned later.
   */
  var cloudVisionApiKey = None as Option<String>

  override fun onViewAttached() {
    view?.initUi()
  }

  fun sendLabelToServer(imageRecognitionRequest: ImageReconigtionRequest) {
    // The use case reads the request from this property, so it must be set before execute.
    imageRecognitionUseCase.imageRecognition = imageRecognitionRequest
    imageRecognitionUseCase.execute {
      it.fold(
        { failure ->
          errorProcess(failure)
          view?.deleteViewPoint()
          view?.changeInProgressFlag()
        },
        {
          view?.deleteViewPoint()
          view?.changeInProgressFlag()
          view?.goCoupons(it)
        }
      )
    }
  }

  private fun errorProcess(failure: Failure) {
    when (failure) {
      is Failure.NotAuthorized, is Failure.AnotherSessionActive -> {
        // Both session failures log the user out locally: the identified flag is cleared, the
        // privilege token is set to null and the customer access token is set to an empty string.
        view?.showErrorSession()
        preferences.isIdentifiedUser = false
        // The privilege-token save runs in a GlobalScope coroutine, so the customer-token save
        // below does not wait for it.
        GlobalScope.launch {
          privilegeTokenUseCase.token = null
          privilegeTokenUseCase.execute()
        }
        saveCustomerAccessTokenMcDonaldsUseCase.token = ""
        saveCustomerAccessTokenMcDonaldsUseCase.execute()
      }
      is Failure.ErrorOnlyChild -> {
        view?.showOnlyChildError()
      }
      is Failure.CouponNotMatch -> {
        view?.showCouponNotMatchError()
      }
      is Failure.CouponMaxReached -> {
        view?.showViewMaximumCouponsReached()
      }
      is Failure.ErrorCouponCluster -> {
        // Cluster errors get the same generic message as the else branch.
        view?.showGenericError()
      }
      is Failure.Timeout -> {
        view?.showTimeoutError()
      }
      is Failure.NoInternetConnection -> {
        view?.showNoInternetError()
      }
      else -> {
        view?.showGenericError()
      }
    }
  }

  fun onClickProcessPhoto() {
    view?.showLoading(true)
    view?.changeVisibilityButtons(false)
    view?.detectMarkInPhoto()
  }

  fun initViews() {
    view?.showImage()
    view?.changeVisibilityButtons(true)
    view?.trackAnalyticsEvent()
  }

  fun loadConfiguration() {
    retrieveConfigurationUseCase.forceUpdate = false
    retrieveConfigurationUseCase.execute {
      it.fold(
        // On failure the current key is left unchanged
        { failure ->
        },
        {
          val apiKey = it.selfieId?.apiKey
          // A missing selfieId or apiKey resets the key to None rather than keeping the previous
          // value.
          cloudVisionApiKey =  apiKey?.let { key -> key.some()  } ?: None
        }
      )
    }
  }

}
