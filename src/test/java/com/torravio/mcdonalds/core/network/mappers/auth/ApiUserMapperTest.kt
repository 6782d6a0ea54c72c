package com.torravio.mcdonalds.core.network.mappers.auth

import com.torravio.mcdonalds.core.domain.entities.user.User
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ApiUserMapperTest {

    @Test
    fun verifiedPhoneSurvivesTheRoundTripThroughTheMetadata() {
        val user = User(phoneNumberPrefix = "+55", phoneNumberSuffix = "(11) 98765-4321", phoneVerified = true)

        val readBack = user.toApiLogin().metadata!!.toUser()

        assertEquals("11987654321", readBack.phoneNumberSuffix)
        assertTrue(readBack.phoneVerified)
    }
}
