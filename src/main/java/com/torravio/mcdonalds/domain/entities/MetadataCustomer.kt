/*
 * Holds mutable customer registration fields, all nullable, filled through one of two
 * constructors.
 */
package com.torravio.mcdonalds.domain.entities

class MetadataCustomer {

    constructor()

    /**
     * A call with no arguments picks the empty constructor, so every field stays null; any
     * argument selects this one, which turns omitted fields into empty strings.
     */
    constructor(
        email: String = "",
        country: String = "",
        countryProfile: String = "",
        password: String = "",
        passwordConfirmation: String = ""
    ) {
        this.email = email
        this.country = country
        this.countryProfile = countryProfile
        this.password = password
        this.passwordConfirmation = passwordConfirmation
    }

    var email: String? = null
    var country: String? = null
    var countryProfile: String? = null
    var password: String? = null
    var passwordConfirmation: String? = null
}
