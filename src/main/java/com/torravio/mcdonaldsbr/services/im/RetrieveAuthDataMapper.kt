/*
 * Builds an ApplicationAuthData from a list of API auth entries. It reads the first entry as one
 * token set and the second entry as the OAuth token set.
 */
package com.torravio.mcdonaldsbr.services.im

import com.torravio.domain.auth.ApplicationAuthData
import com.torravio.domain.auth.AuthData
import com.norvevex.mcdonalds.user_domain.auth.AuthDataMcDonalds
import com.torravio.mcdonaldsbr.model.api.im.ApiAuthData
import com.torravio.mcdonaldsbr.model.datamappers.toAuthData

/**
 * Extracted from [UserIMNetworkDataSourceImpl]
 *
 */
internal object RetrieveAuthDataMapper : (List<ApiAuthData>) -> ApplicationAuthData {

    override fun invoke(it: List<ApiAuthData>): ApplicationAuthData {

        val authDataList = it

        // The list must hold at least two entries: a list of size 0 or 1 throws
        // IndexOutOfBoundsException here or below, and entries after index 1 are ignored.
        val mcDonaldsAuthData: AuthData = authDataList[0].toAuthData()
        val authDataMcDonalds = AuthDataMcDonalds(
            mcDonaldsAuthData.token,
            mcDonaldsAuthData.refreshToken,
            mcDonaldsAuthData.refreshToken
        )

        val oauthAuthData: AuthData = authDataList[1].toAuthData()
        val authDataOauth = AuthDataMcDonalds(
            oauthAuthData.token,
            oauthAuthData.refreshToken,
            oauthAuthData.refreshToken
        )

        // The first argument holds the data from index 0 and the second holds the data from index
        // 1.
        return ApplicationAuthData(authDataMcDonalds, authDataOauth)
    }
}
