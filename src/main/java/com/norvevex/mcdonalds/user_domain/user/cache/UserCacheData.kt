package com.norvevex.mcdonalds.user_domain.user.cache

import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString
import com.norvevex.mcdonalds.user_domain.User

/**
 * Local Stored User Information
 * {@link User}
 *
 * @param user
 *           +user : The user information.
 * @param email
 *           +email : {@link String} The local email information.
 * @return
 *           The constructed Local User Data.
**/
class UserCacheData (
    var user: User? = null,
    var email: String = emptyString()
)
