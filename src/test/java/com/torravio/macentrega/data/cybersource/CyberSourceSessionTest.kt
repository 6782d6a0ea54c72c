package com.torravio.macentrega.data.cybersource

import com.norvevex.mcdonalds.user_ui.awaitUntil
import com.torravio.macentrega.data.cybersource.manager.CyberSourceManager
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The device fingerprint session that McEntregaHelper asks for on each start of the plugin (and that the payment
 * then sends): each start gives a new session id once the device profiling is set up.
 */
@RunWith(RobolectricTestRunner::class)
class CyberSourceSessionTest {

    @Test
    fun eachStartGivesANewSessionId() {
        val manager = CyberSourceManager.getInstance()
        manager.generateSessionId(RuntimeEnvironment.getApplication())
        awaitUntil { manager.sessionId.isNotEmpty() }
        val first = manager.sessionId

        manager.generateSessionId(RuntimeEnvironment.getApplication())
        awaitUntil { manager.sessionId != first }
        assertNotEquals("", manager.sessionId)
    }
}
