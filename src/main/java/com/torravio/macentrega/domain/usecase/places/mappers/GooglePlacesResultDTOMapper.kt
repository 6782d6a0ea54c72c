/*
 * Converts place data into android.location.Address objects that use the default locale. One
 * overload walks a Places result's address components by type. The other copies an AddressDTO's
 * fields directly and swaps its coordinate pair into latitude and longitude.
 */
package com.torravio.macentrega.domain.usecase.places.mappers

import android.location.Address
import android.text.TextUtils
import com.torravio.macentrega.dto.AddressDTO
import com.torravio.macentrega.dto.GooglePlacesResultDTO
import java.util.Locale

fun mapGooglePlacesResultDTOToAddress(googlePlacesResultDTO: GooglePlacesResultDTO): Address {
  val address = Address(Locale.getDefault())
  var streetName = ""
  var streetNumber = ""
  var neighborhood = ""
  var locality = ""
  var state = ""
  var zipCode = ""

  for (component in googlePlacesResultDTO.address_components) {

    // Street number and route are matched only until a route is found, and after that such
    // components fall through to the checks below. For example, [street_number 123, route Av X,
    // locality Y] sets 123, Av X and Y.
    if (streetName.isEmpty()) {
      if (component.types.contains("street_number")) {
        streetNumber = component.long_name
        continue
      } else if (component.types.contains("route")) {
        streetName = component.long_name
        continue
      }
    }

    // Branches are tried in order and the first match wins, and a later component of the same kind
    // overwrites the earlier value.
    if (component.types.contains("sublocality_level_1") || component.types.contains("sublocality") || component.types.contains("neighborhood")) {
      neighborhood = component.long_name
      continue
    }

    if (component.types.contains("locality") || component.types.contains("administrative_area_level_2")) {
      locality = component.long_name
      continue
    }

    if (component.types.contains("administrative_area_level_1")) {

      // State prefers short_name and uses long_name only when short_name is null or empty.
      if (!TextUtils.isEmpty(component.short_name)) {
        state = component.short_name
      } else {
        state = component.long_name
      }
      continue
    }

    if (component.types.contains("postal_code")) {
      zipCode = component.long_name
    }
  }

  // Fields with no matching component are set to empty strings rather than left null.
  address.thoroughfare = streetName
  address.subThoroughfare = streetNumber
  address.subLocality = neighborhood
  address.locality = locality
  address.adminArea = state
  address.postalCode = zipCode

  address.setAddressLine(0, googlePlacesResultDTO.formatted_address)
  address.latitude = googlePlacesResultDTO.geometry.location.lat
  address.longitude = googlePlacesResultDTO.geometry.location.lng

  return address
}


fun mapGooglePlacesResultDTOToAddress(addressDTO: AddressDTO): Address {
  val address = Address(Locale.getDefault())

  address.thoroughfare = addressDTO.street
  address.subThoroughfare = addressDTO.number
  address.subLocality = addressDTO.neighborhood
  address.locality = addressDTO.city
  address.adminArea = addressDTO.state
  address.postalCode = addressDTO.postalCode

  address.setAddressLine(0, addressDTO.street)
  // Coordinates are stored as [longitude, latitude]
  address.latitude = addressDTO.geoCoordinates.last
  address.longitude = addressDTO.geoCoordinates.first

  return address
}
