/*
 * Runs screen actions. execute dispatches on ActionType: close finishes the context only when it
 * is an Activity, and API_CALL builds a request from the settings and hands it to the view model.
 * The two change-state types write a value into the shared state subject. Settings refer to state
 * through strings parsed by takeKeys, and only the first parsed key is read. State is written only
 * when the new value differs from the current one.
 */
package com.valrenix.components.models.base

import android.app.Activity
import android.content.Context
import com.valrenix.components.extensions.getStateValue
import com.valrenix.components.extensions.takeKeys
import com.valrenix.components.extensions.updateStateMap
import com.valrenix.payments.base.viewModels.DynamicRequestViewModel
import io.reactivex.subjects.BehaviorSubject

fun ActionType.execute(
    context: Context,
    settings: Map<String, Any?>?,
    viewModel: DynamicRequestViewModel? = null,
    state: BehaviorSubject<Map<String, Any?>>?
) {
    when (this) {
        ActionType.CLOSE_VIEW -> {
            closeView(context)
        }

        ActionType.API_CALL -> {
            apiCall(settings, viewModel, state)
        }

        ActionType.CHANGE_STATE -> {
            changeState(settings, state)
        }

        ActionType.CHANGE_STATE_ERROR -> {
            changeState(settings, state, true)
        }

        ActionType.NONE -> {}
    }
}

private fun changeState(
    settings: Map<String, Any?>?,
    state: BehaviorSubject<Map<String, Any?>>?,
    onError: Boolean = false
) {
    if (settings == null) return
    // These keys are the write target; a missing variable_context yields no keys, so nothing is
    // written.
    val keys = (settings["variable_context"] as String? ?: "").takeKeys()
    var value : Any? = null
    // The value currently stored at the target, used below to skip writes that would change
    // nothing.
    var variable = if (state != null && state.value != null && keys.isNotEmpty()) state.value?.getStateValue(keys.first()) else  null
    // A success_value string naming keys is read from state; any other success_value is used as
    // is.
    val variableStatusKey = if (onError) null else if (settings["success_value"] is String?) (settings["success_value"] as String? ?: "").takeKeys().firstOrNull() else null
    if (onError) {
        // On error, error_value is written as it is, and state is not consulted for it.
        value = settings["error_value"]
    } else {
       if (variableStatusKey == null) {
           value = settings["success_value"]
       } else {
           value = if (state != null && state.value != null && !variableStatusKey.isNullOrBlank() && !onError) state.value?.getStateValue(variableStatusKey) else null
       }
    }
    // Two maps are compared with mapsAreDifferent and any other pair with inequality. A null value
    // still gets written over a non-null current value, but null over null does not.
    if (variable != null && value != null && variable is Map<*, *> && value is Map<*, *>) {
        variable = variable as Map<String, Any?>
        value = value as Map<String, Any?>
        if (variable.mapsAreDifferent(value)) {
            if (keys.isNotEmpty() && state != null) {
                state.onNext((state.value ?: mutableMapOf()).updateStateMap(keys, value))
            }
        }
    } else {
        if (keys.isNotEmpty() && variable != value && state != null) {
            state.onNext((state.value ?: mutableMapOf()).updateStateMap(keys, value))
        }
    }

}

/**
 * Returns true on a size mismatch, a missing key or an unequal entry; for example, {a=1} against
 * {a=2} gives true.
 */
private fun Map<String, Any?>.mapsAreDifferent(target: Map<String, Any?>): Boolean {
    if (target.size != this.size) return true
    for((key, value) in target) {
        if (!this.containsKey(key)) return true
        if (this[key] != value) return true
    }
    return false
}

private fun closeView(context: Context) {
    when (context) {
        is Activity -> context.finish()
        else -> {}
    }
}

private fun apiCall(
    settings: Map<String, Any?>?,
    viewModel: DynamicRequestViewModel?,
    state: BehaviorSubject<Map<String, Any?>>?
) {
    if (settings == null) return
    // A missing or unrecognised method matches neither branch below, so no request is made.
    val method = settings["method"] as String? ?: ""
    val url = settings["url"] as String? ?: ""
    // The keys under which the response is to be stored, passed on to the view model.
    val onSuccess = (settings["response"] as String? ?: "").takeKeys()
    var body = mutableMapOf<String, Any?>()
    // Without a state subject the body is not resolved and stays empty.
    val doBody = settings["body"] as Map<String, Any?>?
    if (doBody != null && state != null ) {
        body = getBody(doBody, state).toMutableMap()
    }
    when (method) {
        "POST" -> {
            viewModel?.dynamicPostRequest(url, body, onSuccess)
        }
        "GET" -> {
            // GET requests carry no body, so any body setting is ignored.
            viewModel?.dynamicGetRequest(url, onSuccess)
        }
    }
}

/**
 * Replaces each string value that parses to keys with the state value at its first key, and
 * recurses into nested maps. For example, a body entry whose string names a state key is sent with
 * that key's current value. Other values pass through unchanged.
 */
private fun getBody(body: Map<String, Any?>, state: BehaviorSubject<Map<String, Any?>>): Map<String, Any?> {
    // A copy is filled, so the action's own body keeps its keys for the next call
    val mutableBody = body.toMutableMap()
    for ((key, value) in body) {
        if (value is String) {
            val keys = value.takeKeys()
            if (keys.isNotEmpty()) {
                mutableBody[key] = state.value?.getStateValue(keys.first())
            }
        } else if (value is Map<*, *>) {
            mutableBody[key] = getBody(value as Map<String, Any?>, state).toMutableMap()
        }
    }
    return mutableBody
}
