/*
 * Reverse-geocodes the set latitude and longitude through GeocoderHandler, saves an address record
 * with PersonalRepository, and returns the geocoded Address. When addressDto is set, the saved
 * record is built from that DTO instead of from the geocoded address. The caller assigns the
 * public fields first, then invokes call.
 */
package com.torravio.macentrega.domain.usecase.location

import android.location.Address

import arrow.core.Either

import com.torravio.macentrega.builder.PersonalBuilder
import com.torravio.macentrega.domain.errors.DeliveryErrors
import com.torravio.macentrega.domain.errors.InvalidAddressError
import com.torravio.macentrega.dto.AddressDTO
import com.torravio.macentrega.repository.PersonalRepository
import com.torravio.macentrega.utils.VtexUtils
import com.torravio.mcdonalds.core.domain.entities.Point
import com.torravio.mcdonalds.core.domain.usecase.UseCase
import com.torravio.core.extensions.safeLet
import com.torravio.mcdonalds.core.ui.device.GeocoderHandler

import org.koin.java.KoinJavaComponent.inject

/**
 * Latitude and longitude must both be set before call, or the result is always
 * Either.Left(InvalidAddressError); addressDto and isPickUpOrder are optional inputs.
 */
class SaveAddressInDatabaseByLocation(private val geocoderHandler: GeocoderHandler) : UseCase<DeliveryErrors, Address>() {

    var latitude: Double? = null
    var longitude: Double? = null
    var addressDto: AddressDTO? = null
    /**
     * Passed to both address builders, whichever branch runs.
     */
    var isPickUpOrder: Boolean = false

    /**
     * Lazily resolved from Koin and used only when the record is built from the geocoded address.
     */
    private val vtexUtils: VtexUtils by inject(VtexUtils::class.java)

    override fun call(): Either<DeliveryErrors, Address> {

        return safeLet(latitude, longitude) { latitude, longitude ->
            val retrievedAddress = geocoderHandler.retrieveFirstAddress(Point(latitude, longitude))
            // A new repository instance is created on every call.
            val personalRepository = PersonalRepository()
            // After saving, the DTO branch returns the geocoded address, or
            // InvalidAddressError when the geocoder found none.
            addressDto?.let {
                // This save runs before the geocoder result is checked, so the DTO record is
                // stored even when the call returns Left.
                personalRepository.save(PersonalBuilder.buildAddress(it, isPickUpOrder))
                retrievedAddress?.let { address -> Either.Right(address) }
                    ?: Either.Left(InvalidAddressError)
            } ?: retrievedAddress?.let {
                personalRepository.save(PersonalBuilder.buildAddress(vtexUtils, it, isPickUpOrder))
                Either.Right(it)
            } ?: Either.Left(InvalidAddressError)
        } ?: Either.Left(InvalidAddressError)
    }
}
