/*
 * Calls ActionType.CHANGE_STATE and ActionType.API_CALL directly, with a settings map and a
 * BehaviorSubject holding the screen state. After a change-state action the subject's value is
 * read back: a {name} variable context with a success value writes the value under that name, and
 * a map with no context leaves the state as it was. The third test sends API_CALL through a real
 * view model and real use cases over a proxied DynamicSdkServices that records POST bodies and
 * never answers.
 */
package com.valrenix.components.models.base

import com.valrenix.payments.base.usesCases.DynamicGetRequestUseCase
import com.valrenix.payments.base.usesCases.DynamicPostRequestUseCase
import com.valrenix.payments.base.viewModels.DynamicRequestViewModel
import com.valrenix.payments.network.api.DynamicSdkApi
import com.valrenix.payments.network.services.dynamicSdk.DynamicSdkServices
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import java.lang.reflect.Proxy
import org.json.JSONObject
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

    @Test
    fun aCallMadeAgainSendsTheStateItFindsThen() {
        // The requests' bodies as the API receives them; no request is answered.
        val sent = mutableListOf<String>()
        // The proxy implements every method of the interface. It records only dynamicPostRequest,
        // whose second argument is the body, and Single.never keeps each call pending so no
        // response changes the state.
        val services = Proxy.newProxyInstance(
            DynamicSdkServices::class.java.classLoader, arrayOf(DynamicSdkServices::class.java)
        ) { _, method, args ->
            if (method.name == "dynamicPostRequest") sent.add(args[1] as String)
            Single.never<Any>()
        } as DynamicSdkServices
        val api = DynamicSdkApi(services)
        val viewModel = DynamicRequestViewModel(DynamicGetRequestUseCase(api), DynamicPostRequestUseCase(api))
        val state = BehaviorSubject.createDefault<Map<String, Any?>>(mutableMapOf("holder" to "ANA"))
        val settings = mapOf("method" to "POST", "url" to "cards", "body" to mutableMapOf<String, Any?>("name" to "{holder}"))

        ActionType.API_CALL.execute(RuntimeEnvironment.getApplication(), settings, viewModel, state)
        // The state is replaced between the two calls. The second body must carry BRUNO, so
        // {holder} is resolved each time the call runs, not the first time the settings are used.
        state.onNext(mutableMapOf("holder" to "BRUNO"))
        ActionType.API_CALL.execute(RuntimeEnvironment.getApplication(), settings, viewModel, state)

        assertEquals("BRUNO", JSONObject(sent[1]).getString("name"))
    }
}
