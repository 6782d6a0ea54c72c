/*
 * AddressRepository implementation that hands deleteAllDirections straight to the injected
 * AddressDatasource and returns its Either unchanged.
 */
package com.torravio.mcdonalds.core.repository.address

import com.torravio.mcdonalds.core.database.datasource.AddressDatasource
import javax.inject.Inject

class AddressDataRepository @Inject constructor(
  private val addressDatasource: AddressDatasource
) : AddressRepository {

  override fun deleteAllDirections() = addressDatasource.deleteAllDirections()

}
