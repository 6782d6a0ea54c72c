package com.norvevex.mcdonalds.location_domain

/**
 * An entry of the address search list: a favourite address or a places prediction. [idAddress] is
 * the favourite's id or the places id that a prediction is fetched by.
 */
abstract class AddressSearched(val idAddress: String) {
    open val id: String get() = idAddress
}
