/*
 * Lists ten country codes, each countryCode equal to its entry's name.
 */
package com.torravio.mcdonaldsbr.handlers.locale

enum class SpanishSpeakerCountries(val countryCode: String) {
    AR("AR"), CL("CL"), CO("CO"), CR("CR"),
    EC("EC"), PA("PA"), PE("PE"), PR("PR"),
    UY("UY"), VE("VE")
}
