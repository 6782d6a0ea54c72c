/*
 * Keeps the current user in a cache with email, cpf, phoneNumberSuffix and mcId encrypted, and
 * decrypts them when the user is read back. Each user that is set is also pushed to a state flow,
 * and readers of that flow see only non-null users. The anonymous user takes its country from the
 * cached user, or else from the session country in preferences.
 */
package com.norvevex.mcdonalds.user_ui.datasource_imp.cache

import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler
import com.norvevex.mcdonalds.core_ui.extensions.decrypt
import com.norvevex.mcdonalds.core_ui.extensions.encrypt
import com.norvevex.mcdonalds.user_data.cache.datasource.UserCacheDataSource
import com.norvevex.mcdonalds.user_domain.User
import com.norvevex.mcdonalds.user_domain.user.cache.UserCacheData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull

internal class UserCacheDataSourceImp(
    private val cache: UserCacheData,
    private val preferences: PreferencesHandler
) : UserCacheDataSource {

    private val _userFlow = MutableStateFlow<User?>(null)

    override fun getUser(): User? {
        return cache.user?.let { value -> decryptFields(value) }
    }

    override fun setUser(value: User?) {
        // The flow gets the plain user, not the encrypted copy. tryEmit on a MutableStateFlow
        // always succeeds, and a null value is filtered out before it reaches userFlow collectors.
        _userFlow.tryEmit(value)
        cache.user = value?.let { user -> encryptFields(user) }
    }

    override var email: String?
        get() = cache.email
        set(value) {
            // A null email is stored as an empty string.
            cache.email = value.orEmpty()
        }

    override val userFlow: Flow<User>
        get() = _userFlow.filterNotNull()

    private fun encryptFields(user: User) = user.copy(
        email = user.email.encrypt(),
        cpf = user.cpf.encrypt(),
        phoneNumberSuffix = user.phoneNumberSuffix.encrypt(),
        mcId = user.mcId.encrypt(),
    )

    private fun decryptFields(user: User) = user.copy(
        email = user.email.decrypt(),
        cpf = user.cpf.decrypt(),
        phoneNumberSuffix = user.phoneNumberSuffix.decrypt(),
        mcId = user.mcId.decrypt(),
    )

    override fun retrieveAnonymousUser(): User {
        val country = getUser()?.country
            ?: preferences.getSessionCountry().orEmpty()
        return User().apply {
            this.country = country
            isShowCouponAlert = true
            isPushEnabled = true
        }
    }
}
