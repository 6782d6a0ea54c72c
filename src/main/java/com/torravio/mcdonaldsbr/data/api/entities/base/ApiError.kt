/*
 * Marker interface shared by AopError and IMError, so toFailure can dispatch on either type.
 */
package com.torravio.mcdonaldsbr.data.api.entities.base

interface ApiError
