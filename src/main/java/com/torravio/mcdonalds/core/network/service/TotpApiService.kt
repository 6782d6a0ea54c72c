/*
 * Fetches the server time from a caller-supplied URL. Because it is a suspend call, a non-2xx
 * response throws.
 */
package com.torravio.mcdonalds.core.network.service

import com.torravio.mcdonalds.core.network.entities.response.totp.ApiTotpDate
import retrofit2.http.GET
import retrofit2.http.Url

interface TotpApiService {

  @GET
  suspend fun serverDate(@Url hostUrl: String): ApiTotpDate
}
