/*
 * Reads and writes the loyalty sign-up form in a data store keyed by mcId and country. When the
 * data store has no entry, getLoyaltySignUpForm falls through to migrate. That reads the older
 * Room table, copies the row into the data store with the cpf and phone suffix encrypted, and
 * returns it. A form found in neither place comes back as null, not as a failure.
 */
package com.norvevex.mcdonalds.loyalty_ui.datasource_imp

import android.content.Context
import arrow.core.raise.Raise
import arrow.core.raise.ensureNotNull
import arrow.core.recover
import com.norvevex.mcdonalds.core_domain.domain.extensions.removeMask
import com.norvevex.mcdonalds.core_ui.dataStore.LoyaltySignUpFormDataStore
import com.norvevex.mcdonalds.core_ui.dataStore.LoyaltySignUpFormDs
import com.norvevex.mcdonalds.core_ui.dataStore.LoyaltySignUpFormDsKey
import com.norvevex.mcdonalds.core_ui.extensions.encrypt
import com.norvevex.mcdonalds.core_ui.room.dao.LoyaltySignUpFormDao
import com.norvevex.mcdonalds.core_ui.room.migrations.clearDatabase
import com.norvevex.mcdonalds.core_ui.room.room_model.LoyaltySignUpFormRoom
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.loyalty_data.loyalty_sign_up_form.LoyaltySingUpFormDatabaseDataSource
import com.norvevex.mcdonalds.loyalty_domain.form_loyalty.LoyaltySignUpFormData
import com.norvevex.mcdonalds.loyalty_ui.mappers.toDataStore
import com.norvevex.mcdonalds.loyalty_ui.mappers.toDomain
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

class LoyaltySignUpFormDatabaseDataSourceImpl(
    private val context: Context,
    private val dao: LoyaltySignUpFormDao,
    private val dataStore: LoyaltySignUpFormDataStore,
    private val scope: CoroutineContext,
) : LoyaltySingUpFormDatabaseDataSource {

    override suspend fun getLoyaltySignUpForm(mcId: String, country: String): LoyaltySignUpFormData? {
        val key = LoyaltySignUpFormDsKey(mcId, country)

        // Fall back to the Room table when the data store has no entry
        val ds = dataStore
            .get(key)
            .first()
            .recover { migrate(key) }
            .getOrNull()

        return ds?.toDomain()
    }

    /**
     * Running inside Raise lets a missing Room row short-circuit as Failure.EmptyResponse, which
     * getOrNull then turns into null. The Room row is left in place after the copy.
     */
    private suspend fun Raise<Failure>.migrate(key: LoyaltySignUpFormDsKey): LoyaltySignUpFormDs {
        val entity = ensureNotNull(getRoomEntity(key)) {
            Failure.EmptyResponse
        }

        val ds = entity.toDataStore()

        dataStore.set(key, ds)

        return ds
    }

    private suspend fun getRoomEntity(key: LoyaltySignUpFormDsKey): LoyaltySignUpFormRoom? {
        // The DAO query runs in the injected context, which acts as its dispatcher.
        return withContext(scope) {
            try {
                dao.getLoyaltySignUpForm(key.mcId, key.country)
            } catch (exception: Exception) {
                // Any failure reading the table is passed to clearDatabase and treated as no row,
                // so a broken table yields null, not an exception.
                context.clearDatabase(exception)
                null
            }
        }
    }

    override suspend fun setLoyaltySignUpForm(form: LoyaltySignUpFormData) {
        val key = LoyaltySignUpFormDsKey(form.mcId, form.country)
        dataStore.set(key, form.toDataStore())
    }

    override suspend fun clearLoyaltySignUpForm() {
        // clear takes no key, so it is not limited to one mcId and country.
        dataStore.clear()
    }

    /**
     * Mask characters are stripped from the cpf and phone suffix before encryption; the other
     * fields are copied unchanged.
     */
    private fun LoyaltySignUpFormRoom.toDataStore() = LoyaltySignUpFormDs(
        mcId = this.mcId,
        name = this.name,
        surname = this.surname,
        cpf = this.cpf.removeMask().encrypt(),
        birthDate = this.birthDate,
        phoneNumberPrefix = this.phoneNumberPrefix,
        phoneNumberSuffix = this.phoneNumberSuffix.removeMask().encrypt(),
        phoneNumberMask = this.phoneNumberMask,
        country = this.country,
    )
}
