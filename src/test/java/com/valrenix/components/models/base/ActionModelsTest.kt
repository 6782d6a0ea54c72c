package com.valrenix.components.models.base

import io.reactivex.subjects.BehaviorSubject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A dynamic screen's change-state action writes its success value into the screen's state. */
@RunWith(RobolectricTestRunner::class)
class ActionModelsTest {

    @Test
    fun aPlainSuccessValueIsWrittenAsItIs() {
        val state = BehaviorSubject.createDefault<Map<String, Any?>>(mutableMapOf())

        ActionType.CHANGE_STATE.execute(
            RuntimeEnvironment.getApplication(),
            mapOf("variable_context" to "{status}", "success_value" to "done"),
            state = state
        )

        assertEquals("done", state.value!!["status"])
    }

    @Test
    fun aChangeThatNamesNoPlaceLeavesTheStateAsItIs() {
        val state = BehaviorSubject.createDefault<Map<String, Any?>>(mutableMapOf("status" to "idle"))

        ActionType.CHANGE_STATE.execute(
            RuntimeEnvironment.getApplication(),
            mapOf("success_value" to "done"),
            state = state
        )

        assertEquals(mapOf("status" to "idle"), state.value)
    }
}
