/*
 * Tests the near-to-point use case built from the app's own modules. The LocationModule data
 * source and repository are real, and the use case comes from LocationUseCasesModule. Only
 * getUserLocation is replaced, through delegation, so the test chooses the device position. The
 * use case is then called with a target point and a range in metres.
 */
package com.norvevex.mcdonalds.location_usecases.address

import com.norvevex.mcdonalds.location_data.location.LocationDataSource
import com.norvevex.mcdonalds.location_domain.Point
import com.norvevex.mcdonalds.location_ui.di.location.LocationModule
import com.torravio.mcdonaldsbr.di.use_cases_modules.LocationUseCasesModule
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CheckIfUserIsNearToPointUseCaseTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * This is mutable so the test can switch to an unknown position; null stands for no position.
     */
    private var userLocation: Point? = Point(-34.6037, -58.3816)

    // The app's data source measures the distance; only the device fix is set by the test.
    private val source = LocationModule().providesLocationDataSource(app).let { real ->
        object : LocationDataSource by real {
            // Kotlin's "by real" forwards every other member to the real data source, so the
            // distance is measured there.
            override suspend fun getUserLocation() = userLocation
        }
    }
    private val repository = LocationModule().providesLocationRepository(source)
    private val checkIfUserIsNear = LocationUseCasesModule().providesCheckIfUserIsNearToPointUseCase(repository)

    @Test
    fun aPointIsNearWithinTheRangeInMetresOrTheDefaultOneAndAnUnknownFixCountsAsNear() = runBlocking {
        // About 110 m north of the user.
        val address = Point(-34.6027, -58.3816)

        // At about 110 m away, the point is inside 150 m.
        assertTrue(checkIfUserIsNear(address, 150))
        // The same point is outside a 50 m range.
        assertFalse(checkIfUserIsNear(address, 50))
        // A zero range takes the repository's 250 m.
        assertTrue(checkIfUserIsNear(address, 0))
        // This point is 0.003° of latitude north, about 330 m away, which is beyond the 250 m
        // default.
        assertFalse(checkIfUserIsNear(Point(-34.6007, -58.3816), 0))

        // From here on the user's position is unknown.
        userLocation = null
        // With no position, even a 50 m range reports the point as near.
        assertTrue(checkIfUserIsNear(address, 50))
    }
}
