/*
 * Retrofit request returning an unexecuted Call for an ApiTotpDate.
 */
package com.norvevex.mcdonalds.promotions_ui.services

import com.norvevex.mcdonalds.promotions_ui.api.model.totp.ApiTotpDate
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Url

interface TotpDateApiService {
    @GET
    fun serverDate(@Url hostUrl: String): Call<ApiTotpDate>
}
