/*
 * Thin wrapper that asks the network data source for the favourite addresses of the customer
 * identified by the token on the given host.
 */
package com.torravio.data.identity_manager.repository

import arrow.core.Either
import com.torravio.data.identity_manager.datasource.auth.UserIMNetworkDataSource
import com.torravio.domain.delivery.Address
import com.torravio.domain.failure.Failure

suspend fun favoriteAddressesResponse(
    userIMNetworkDataSource: UserIMNetworkDataSource,
    imHost: String,
    customerToken: String
): Either<Failure, List<Address>> = userIMNetworkDataSource.retrieveFavoriteAddresses(imHost, customerToken)
