/*
 * Converts token fields between the domain Tokens object and the TokensDatabase record in both
 * directions, copying the same seven fields each way. Both directions accept null and still return
 * a new non-null object, so a null input yields an object whose fields are all null. The
 * constructor is marked @Inject, so the mapper can be supplied by dependency injection.
 */
package com.torravio.mcdonaldsbr.data.database.mappers

import com.torravio.mcdonalds.domain.entities.configuration.Tokens
import com.torravio.mcdonalds.domain.mapper.Mapper
import com.torravio.mcdonaldsbr.data.database.entities.TokensDatabase
import javax.inject.Inject

class DbTokensMapper @Inject constructor() : Mapper<Tokens?, TokensDatabase?> {

    override fun modelToData(model: Tokens?): TokensDatabase {
        return TokensDatabase().apply {
            alwaysOnSecret = model?.alwaysOnSecret
            mcDeliveryClientToken = model?.mcDeliveryClientToken
            privilegeToken = model?.privilegeToken
            cookieHeaders = model?.cookieHeaders
            customerAccessTokenMcDonalds = model?.customerAccessTokenMcDonalds
            mcDonaldsClientToken = model?.mcDonaldsClientToken
            customerAccessTokenMcDelivery = model?.customerAccessTokenMcDelivery
        }
    }

    override fun dataToModel(data: TokensDatabase?): Tokens {
        return Tokens().apply {
            alwaysOnSecret = data?.alwaysOnSecret
            mcDeliveryClientToken = data?.mcDeliveryClientToken
            privilegeToken = data?.privilegeToken
            cookieHeaders = data?.cookieHeaders
            customerAccessTokenMcDonalds = data?.customerAccessTokenMcDonalds
            mcDonaldsClientToken = data?.mcDonaldsClientToken
            customerAccessTokenMcDelivery = data?.customerAccessTokenMcDelivery
        }
    }
}
