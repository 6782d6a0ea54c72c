/*
 * Reads and writes per-order rating results in a key-value data store, with a Room table as a
 * fallback source. A read checks the data store first. If that returns a Left, it looks up the
 * Room row, converts it, writes it into the data store and returns it, so later reads of that
 * order skip Room. A Room error clears the database and counts as no result. Pruning deletes
 * data-store entries whose date is more than a week old.
 */
package com.norvevex.mcdonalds.survey_ui.datasource_impl

import android.content.Context
import arrow.core.Either
import arrow.core.raise.Raise
import arrow.core.raise.either
import com.norvevex.mcdonalds.core_ui.dataStore.RatingOrdersDataStore
import com.norvevex.mcdonalds.core_ui.dataStore.RatingOrdersDs
import com.norvevex.mcdonalds.core_ui.dataStore.RatingOrdersDsKey
import com.norvevex.mcdonalds.core_ui.room.dao.CsatSurveyDao
import com.norvevex.mcdonalds.core_ui.room.migrations.clearDatabase
import com.norvevex.mcdonalds.core_ui.room.room_model.RatingOrdersRoom
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.survey_data.SurveyDatabaseDataSource
import com.norvevex.mcdonalds.survey_domain.RatingOrderResult
import com.norvevex.mcdonalds.survey_ui.datasource_impl.mappers.toDataStore
import com.norvevex.mcdonalds.survey_ui.datasource_impl.mappers.toDomain
import com.norvevex.mcdonalds.user_ui.mappers.ecommerce.toDataStore
import com.norvevex.mcdonalds.user_ui.mappers.ecommerce.toDomain
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

class SurveyDatabaseDataSourceImp(
    private val context: Context,
    private val surveyDao: CsatSurveyDao,
    private val dataStore: RatingOrdersDataStore,
    private val scope: CoroutineContext,
) : SurveyDatabaseDataSource {
    override suspend fun getCsatSurveyResult(orderId: String): RatingOrderResult? {
        val key = RatingOrdersDsKey(orderId)
        // Takes only the current value of the flow and does not keep collecting.
        val stored = dataStore.get(key).first()
        val result =
            when (stored) {
                is Either.Left -> either<Failure, RatingOrdersDs> { migrate(key) }
                is Either.Right -> stored
            }
        // Any Left, from the store or from the fallback, becomes null here.
        return result.getOrNull()?.toDomain()
    }

    override suspend fun setCsatSurveyResult(rating: RatingOrderResult) {
        dataStore.set(
            RatingOrdersDsKey(rating.orderId),
            rating.toDataStore(),
        )
    }

    override suspend fun clearCsatSurvey() {
        dataStore
            .getAll()
            .first()
            .forEach {
                // An entry dated 0 is deleted once the current time passes 604,800,000 ms.
                if (it.date + ONE_WEEK_IN_MILLIS < System.currentTimeMillis()) {
                    dataStore.delete(RatingOrdersDsKey(it.id))
                }
            }
    }

    // Falls back to the Room table and copies the found result into the data store.
    private suspend fun Raise<Failure>.migrate(key: RatingOrdersDsKey): RatingOrdersDs =
        (getCsatSurveyResultRoom(key)?.toDataStore() ?: raise(Failure.EmptyResponse))
            .also { dataStore.set(key, it) }

    private suspend fun getCsatSurveyResultRoom(key: RatingOrdersDsKey): RatingOrdersRoom? =
        withContext(scope) {
            try {
                surveyDao.getCsatSurveyResult(key.orderId)
            } catch (e: Exception) {
                context.clearDatabase(e)
                null
            }
        }

    private fun RatingOrdersRoom.toDataStore() =
        RatingOrdersDs(
            id = id,
            orderRating = orderRating,
            orderDetails = orderDetails.map { it.toDomain() }.map { it.toDataStore() },
            hasOrderProblem = hasOrderProblem,
            orderCommentsKoDetail = orderCommentsKoDetail,
            orderCommentsGeneral = orderCommentsGeneral,
            type = type.toDomain().toDataStore(),
            date = date,
        )
}
