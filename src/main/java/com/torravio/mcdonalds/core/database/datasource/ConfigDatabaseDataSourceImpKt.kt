/*
 * Copies a TokensDatabase into a Tokens by position, so this order must track the Tokens
 * constructor; the compiler catches a reordering only where the types differ.
 */
package com.torravio.mcdonalds.core.database.datasource

import com.torravio.mcdonalds.core.database.TokensDatabase
import com.torravio.mcdonalds.core.domain.entities.configuration.Tokens

fun TokensDatabase.toTokens(): Tokens = Tokens(
  mcDeliveryClientToken,
  privilegeToken,
  alwaysOnSecret,
  cookieHeaders,
  customerAccessTokenMcDonalds,
  mcDonaldsClientToken,
  customerAccessTokenMcDelivery
)
