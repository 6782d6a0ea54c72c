/*
 * Converts token sets between the domain Tokens model and the TokensDatabase storage form, copying
 * the same seven fields by name in each direction.
 */
package com.torravio.mcdonalds.core.database.mappers

import com.torravio.mcdonalds.core.database.TokensDatabase
import com.torravio.mcdonalds.core.domain.entities.configuration.Tokens

/**
 * Named arguments pair each field with its same-named counterpart, so adding a token field means
 * updating both functions.
 */
fun Tokens.toTokensDatabase(): TokensDatabase = TokensDatabase(
    mcDeliveryClientToken = mcDeliveryClientToken,
    privilegeToken = privilegeToken,
    alwaysOnSecret = alwaysOnSecret,
    cookieHeaders = cookieHeaders,
    customerAccessTokenMcDonalds = customerAccessTokenMcDonalds,
    mcDonaldsClientToken = mcDonaldsClientToken,
    customerAccessTokenMcDelivery = customerAccessTokenMcDelivery
)

/**
 * Inverse of toTokensDatabase, with values passed through unchanged and no validation or
 * transformation.
 */
fun TokensDatabase.toTokens(): Tokens = Tokens(
    mcDeliveryClientToken = mcDeliveryClientToken,
    privilegeToken = privilegeToken,
    alwaysOnSecret = alwaysOnSecret,
    cookieHeaders = cookieHeaders,
    customerAccessTokenMcDonalds = customerAccessTokenMcDonalds,
    mcDonaldsClientToken = mcDonaldsClientToken,
    customerAccessTokenMcDelivery = customerAccessTokenMcDelivery
)
