package com.melrerel.asyncs

import com.melrerel.Melrerel
import com.melrerel.MelrerelManager
import com.melrerel.MelrerelObserver
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SetupTest {

    /** A device already registered runs the task again (each start does): its observer hears of no failure. */
    @Test
    fun aRecordedRegistrationReportsNoFailure() {
        MelrerelManager.setmContext(RuntimeEnvironment.getApplication())
        Melrerel.setRegistred(true)
        var failures = 0
        MelrerelManager.setSdkObserver(object : MelrerelObserver {
            override fun onMessagesUpdateCompleted() {}
            override fun onGeoRegistrationFailure() { failures++ }
            override fun onRegistrationCompleted() {}
            override fun onRegistrationFailure() { failures++ }
        })

        val setup = Setup()
        setup.onPostExecute(setup.doInBackground())

        assertEquals(0, failures)
    }

    /** A device whose configuration request fails (no app key, so nothing is sent) tells its observer that registering failed. */
    @Test
    fun aFailedConfigurationReportsTheRegistrationFailure() {
        MelrerelManager.setmContext(RuntimeEnvironment.getApplication())
        Melrerel.setRegistred(false)
        var registrationFailures = 0
        MelrerelManager.setSdkObserver(object : MelrerelObserver {
            override fun onMessagesUpdateCompleted() {}
            override fun onGeoRegistrationFailure() {}
            override fun onRegistrationCompleted() {}
            override fun onRegistrationFailure() { registrationFailures++ }
        })

        Setup().doInBackground()

        assertEquals(1, registrationFailures)
    }
}
