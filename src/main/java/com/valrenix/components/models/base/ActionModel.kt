/*
 * Pairs an action type with its optional settings map; both fields can be reassigned.
 */
package com.valrenix.components.models.base

data class ActionModel (var actionType: ActionType, var settings: Map<String, Any?>?)
