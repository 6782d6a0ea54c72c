/*
 * Reads and writes tokens through ConfigDatabaseDataSource, passing read results to a callback
 * instead of returning them. Each getter fetches the whole token record again and picks one field,
 * while each setter hands one value straight to the data source.
 */
package com.torravio.mcdonaldsbr.utils

import com.torravio.mcdonalds.core.repository.datasource.ConfigDatabaseDataSource

import javax.inject.Inject

class TokenHelper @Inject constructor(
  private val configDatabaseDataSource: ConfigDatabaseDataSource
) {

  fun getPrivilegeToken(onResult: (String?) -> Unit) {

    // On Left the callback is never called; on Right it runs at once with the field, or with null
    // when the record is null.
    configDatabaseDataSource.retrieveTokens().fold(
        ifLeft = {},
        ifRight = {
          onResult(it?.privilegeToken)
        }
    )
  }

  fun getCookieHeadersToken(onResult: (String?) -> Unit) {

    configDatabaseDataSource.retrieveTokens().fold(
        ifLeft = {},
        ifRight = {
          onResult(it?.cookieHeaders)
        }
    )
  }

  fun setCookieHeadersToken(cookieHeaders: String?) {

    configDatabaseDataSource.saveCookieHeadersToken(cookieHeaders)
  }

  fun setCustomerAccessTokenMcDonald(customerAccessTokenMcDonalds: String?) {

    configDatabaseDataSource.saveCustomerAccessTokenMcDonalds(customerAccessTokenMcDonalds)
  }

  fun getCustomerAccessTokenMcDonalds(onResult: (String?) -> Unit) {

    configDatabaseDataSource.retrieveTokens().fold(
        ifLeft = {},
        ifRight = {
          onResult(it?.customerAccessTokenMcDonalds)
        }
    )
  }

  fun getCustomerAccessTokenMcDelivery(onResult: (String?) -> Unit) {

    configDatabaseDataSource.retrieveTokens().fold(
        ifLeft = {},
        ifRight = {
          onResult(it?.customerAccessTokenMcDelivery)
        }
    )
  }
}
