/*
 * Keeps the current user in the shared UserCacheData with email, phone suffix, CPF and mcId
 * encrypted, and decrypts them on every read. Within this class, the user property is the only
 * path to the cache. Writes store an encrypted copy and reads return a decrypted copy, so callers
 * never handle ciphertext. For an anonymous user, the country comes from the cached user or else
 * from the session country in preferences.
 */
package com.torravio.mcdonaldsbr.services.im

import com.torravio.data.memory.UserCacheDataSource
import com.torravio.domain.middleware.user.UserCacheData
import com.torravio.domain.user.User
import com.norvevex.mcdonalds.core_ui.extensions.decrypt
import com.norvevex.mcdonalds.core_ui.extensions.encrypt
import com.torravio.mcdonaldsbr.handlers.preferences.PreferencesHandler

class UserCacheDataSourceImp(
    private val cache: UserCacheData,
    private val preferences: PreferencesHandler
) : UserCacheDataSource {

    /**
     * Each get returns a freshly decrypted copy, so changing the returned User does not change the
     * cache; setting null clears it.
     */
    override var user: User?
        get() = cache.user?.decrypt()
        set(value) {
            cache.user = value?.encrypt()
        }

    /**
     * Only these four fields are transformed and the rest of the User is copied unchanged, so
     * encrypt and decrypt must list the same fields.
     */
    private fun User.encrypt(): User =
        copy(
            email = this.email.encrypt(),
            phoneNumberSuffix = this.phoneNumberSuffix.encrypt(),
            cpf = this.cpf.encrypt(),
            mcId = this.mcId.encrypt()
        )

    private fun User.decrypt(): User =
        copy(
            email = this.email.decrypt(),
            phoneNumberSuffix = this.phoneNumberSuffix.decrypt(),
            cpf = this.cpf.decrypt(),
            mcId = this.mcId.decrypt()
        )

    /**
     * Reads the cached user once into a local, decrypting it, only to take its country; the
     * returned User is new and is not stored.
     */
    override fun retrieveAnonimousUser(): User {
        val user = user
        // Falls back to the session country when there is no cached user or its country is null.
        val country = user?.country ?: preferences.sessionCountry
        return User().also {
            it.country = country
            it.isShowCouponAlert = true
            it.isPushEnabled = true
        }
    }
}
