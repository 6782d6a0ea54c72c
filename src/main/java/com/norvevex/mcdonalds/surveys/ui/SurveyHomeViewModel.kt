/*
 * Holds the survey dialog's state: a loading result for the category list and the user's chosen
 * category. Loading writes Loading, then the use case callback posts Error or Success. Each
 * selection becomes a copy of the loaded list with only the matching key flagged, and both streams
 * are merged into surveyLiveData for the fragment. Sending feedback reads the flagged item's key
 * from that derived list.
 */
package com.norvevex.mcdonalds.surveys.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope

import arrow.core.Either

import com.torravio.mcdonalds.core.domain.entities.surveys.CategorySurveyItem
import com.torravio.mcdonalds.core.extensions.case
import com.torravio.mcdonalds.ui.Result
import com.norvevex.mcdonalds.surveys.domain.usecases.CategoriesRateUseCase
import com.norvevex.mcdonalds.surveys.domain.usecases.SendRateFeedbackUseCase

import javax.inject.Inject

class SurveyHomeViewModel @Inject constructor(
    private val categoriesRateUseCase: CategoriesRateUseCase,
    private val sendRateFeedbackUseCase: SendRateFeedbackUseCase
) : ViewModel() {

    private val _surveyLiveData = MutableLiveData<Result<List<CategorySurveyItem>?>>()
    private val _selectCategory = MutableLiveData<CategorySurveyItem>()

    /**
     * Recomputed on every selection. For loaded items with keys A, B and C and B chosen, it emits
     * copies flagged false, true and false. If the list is not a Success yet, it emits null.
     */
    val selectCategory: LiveData<List<CategorySurveyItem>?> = _selectCategory.switchMap {

        val selectedCategory = _surveyLiveData.value?.let { result ->
            if (result is Result.Success)
                result.data?.map { categorySurveyItem ->
                    (categorySurveyItem.key == it.key).case(
                        trueCase = { categorySurveyItem.copy(selected = true) },
                        falseCase = { categorySurveyItem.copy(selected = false) }
                    )
                }
            else
                null
        }

        MutableLiveData<List<CategorySurveyItem>?>().apply { value = selectedCategory }
    }

    /**
     * Gives the view one stream: load states pass through as they are, and each selection result
     * is wrapped in Success, even when it is null.
     */
    val surveyLiveData = MediatorLiveData<Result<List<CategorySurveyItem>?>>().apply {
        addSource(selectCategory) {
            setValue(Result.Success(it))
        }

        addSource(_surveyLiveData) {
            setValue(it)
        }
    }

    fun loadSurvey() {
        // Set synchronously, so this call must happen on the main thread, while the callback uses
        // postValue and so may run on any thread.
        _surveyLiveData.value = Result.Loading

        categoriesRateUseCase.invoke(viewModelScope, CategoriesRateUseCase.Params()) {
            when (it) {
                is Either.Left -> _surveyLiveData.postValue(Result.Error(it.value))
                is Either.Right -> _surveyLiveData.postValue(Result.Success(it.value))
            }
        }
    }

    fun setSelectedCategory(categorySurveyItem: CategorySurveyItem) {
        // postValue defers delivery to the main thread, so the derived selection list updates
        // after this call returns.
        _selectCategory.postValue(categorySurveyItem)
    }

    fun sendUserRateFeedback(feedback: String) {
        sendRateFeedbackUseCase.invoke(
            viewModelScope,
            SendRateFeedbackUseCase.Params(
                message = feedback,
                category = selectCategory.value?.first { it.selected }?.key
            )
        )
    }
}
