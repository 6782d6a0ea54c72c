/*
 * Wraps a single identity id string in a value type.
 */
package com.norvevex.mcdonalds.user_domain.signin_signup

data class Identity(val identityId: String)
