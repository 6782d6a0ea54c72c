/*
 * Marker interface that lets AopError and IMError both fill BaseApiResponse's error field.
 */
package com.torravio.mcdonalds.core.network.entities

interface ApiError
