/*
 * Checks that User fields written into the login metadata by toApiLogin come back from
 * metadata.toUser.
 */
package com.torravio.mcdonalds.core.network.mappers.auth

import com.norvevex.mcdonalds.user_domain.FavoriteCountryProduct
import com.norvevex.mcdonalds.user_domain.FavoriteProduct
import com.torravio.mcdonalds.core.domain.entities.user.User
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ApiUserMapperTest {

    @Test
    fun verifiedPhoneSurvivesTheRoundTripThroughTheMetadata() {
        val user = User(phoneNumberPrefix = "+55", phoneNumberSuffix = "(11) 98765-4321", phoneVerified = true)

        // The !! requires toApiLogin to fill metadata; a null metadata fails the test here.
        val readBack = user.toApiLogin().metadata!!.toUser()

        // The suffix returns as digits only: "(11) 98765-4321" becomes "11987654321", so the
        // formatting is not kept.
        assertEquals("11987654321", readBack.phoneNumberSuffix)
        assertTrue(readBack.phoneVerified)
    }

    @Test
    fun favouritesFacebookIdSpecialFlagAndPhoneVerifiedVersionSurviveTheRoundTrip() {
        val favourites = listOf(FavoriteCountryProduct(country = "BR", products = listOf(FavoriteProduct(code = 7, name = "Big Mac"))))
        val user = User(facebookId = "fb-42", specialUser = true, phoneVerifiedVersionApp = "5.1.0", favoriteProducts = favourites)

        val readBack = user.toApiLogin().metadata!!.toUser()

        assertEquals("fb-42", readBack.facebookId)
        assertTrue(readBack.specialUser)
        assertEquals("5.1.0", readBack.phoneVerifiedVersionApp)
        // The favourites must come back equal as a whole list, including each country's products.
        assertEquals(favourites, readBack.favoriteProducts)
    }
}
