/*
 * Copies data between the personal and address models and their DTO counterparts in both
 * directions, and builds addresses from a platform geocoder result. Every method creates a new
 * object and assigns its fields one by one, so nothing is shared between calls. Geo coordinates
 * travel as a two-element list ordered longitude then latitude, and each address method keeps that
 * order when reading and writing.
 */
package com.torravio.macentrega.builder

import com.torravio.macentrega.dto.AddressDTO
import com.torravio.macentrega.dto.PersonalData
import com.torravio.macentrega.repository.Address
import com.torravio.macentrega.repository.Personal
import com.torravio.macentrega.utils.VtexUtils
import com.torravio.mcdonalds.core.extensions.ifNullOrEmpty

object PersonalBuilder {

    /**
     * Copies the same six fields that the reverse overload below copies back, so a round trip
     * keeps them.
     */
    fun build(personalData: PersonalData): Personal {
        val personal = Personal()
        personal.document = personalData.document
        personal.email = personalData.email
        personal.lastName = personalData.lastName
        personal.name = personalData.name
        personal.phone = personalData.phone
        personal.phonePrefix = personalData.phonePrefix
        return personal
    }

    fun build(personal: Personal): PersonalData {

        val data = PersonalData()
        data.document = personal.document
        data.email = personal.email
        data.lastName = personal.lastName
        data.name = personal.name
        data.phone = personal.phone
        data.phonePrefix = personal.phonePrefix
        return data

    }

    /**
     * Reads index 1 as latitude and index 0 as longitude, so [-46.6, -23.5] gives lat -23.5 and
     * lng -46.6; a list shorter than two, or an element that is not a Double, throws. Receiver
     * name and email come from personal, and the type is always residential.
     */
    fun buildAddress(addressDTO: AddressDTO, personal: Personal): Address {
        return Address().apply {
            addressType = "residential"
            city = addressDTO.city
            complement = addressDTO.complement
            neighborhood = addressDTO.neighborhood
            country = addressDTO.country
            lat = addressDTO.geoCoordinates[1] as Double
            lng = addressDTO.geoCoordinates[0] as Double
            number = addressDTO.number
            postalCode = addressDTO.postalCode
            receiverName = personal.name
            state = addressDTO.state
            street = addressDTO.street
            email = personal.email
        }
    }

    /**
     * Appends lng then lat to the DTO's geoCoordinates, the order the DTO readers in this object
     * expect.
     */
    fun buildAddress(address: Address): AddressDTO {
        return AddressDTO().apply {
            addressType = address.addressType
            city = address.city
            complement = address.complement
            neighborhood = address.neighborhood
            country = address.country
            geoCoordinates.add(address.lng)
            geoCoordinates.add(address.lat)
            number = address.number
            postalCode = address.postalCode
            receiverName = address.receiverName
            state = address.state
            street = address.street
        }
    }

    /**
     * A missing house number becomes "0" and a missing postal code becomes a fixed placeholder,
     * and country comes from vtexUtils rather than the geocoder. A pick-up order gets type
     * "search", and any other order gets "residential".
     */
    fun buildAddress(vtexUtils: VtexUtils, gAddress: android.location.Address, isPickUpOrder: Boolean = false): Address {
        return Address().apply {
            addressType = if (!isPickUpOrder) "residential" else "search"
            receiverName = "User"
            lat = gAddress.latitude
            lng = gAddress.longitude
            street = gAddress.thoroughfare
            number = gAddress.subThoroughfare ?: "0"
            neighborhood = gAddress.subLocality
            // locality goes through ifNullOrEmpty with subAdminArea as the alternative, or an
            // empty string when subAdminArea is null.
            city = gAddress.locality.ifNullOrEmpty(gAddress.subAdminArea ?: "")
            postalCode = gAddress.postalCode ?: "99999999"
            state = gAddress.adminArea
            country = vtexUtils.countryCode
        }
    }

    /**
     * Works like the overload that takes personal, but sets the fixed receiver name "User", leaves
     * email unset, and picks the type from isPickUpOrder.
     */
    fun buildAddress(addressDTO: AddressDTO, isPickUpOrder: Boolean = false): Address {
        return Address().apply {
            addressType = if (!isPickUpOrder) "residential" else "search"
            receiverName = "User"
            city = addressDTO.city
            complement = addressDTO.complement
            neighborhood = addressDTO.neighborhood
            country = addressDTO.country
            lat = addressDTO.geoCoordinates[1] as Double
            lng = addressDTO.geoCoordinates[0] as Double
            number = addressDTO.number
            postalCode = addressDTO.postalCode
            state = addressDTO.state
            street = addressDTO.street
        }
    }
}
