/*
 * A mutable country record with a code, display data, optional configuration and carousels, and
 * per-country version strings.
 */
package com.torravio.mcdonalds.core.domain.entities.configuration

import com.torravio.mcdonalds.core.domain.entities.Carousel
import com.torravio.mcdonalds.core.domain.entities.CountryConfiguration

class Country {
    var configuration: CountryConfiguration? = null
    /**
     * Starts false; nothing here keeps only one country selected.
     */
    var selected: Boolean = false
    var code: String = ""
    var flag: String = ""
    var name: String = ""
    var carousel: Carousel? = null
    var couponsBackground: Carousel? = null

    var versionTyc: String = ""
    var versionSMS: String = ""
    var versionPromoInfo: String = ""
    var versionPush: String = ""
    var versionStickers: String = ""
}
