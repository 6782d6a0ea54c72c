/*
 * Mutable data class holding two required strings, institutional and about.
 */
package com.torravio.mcdonalds.core.domain.entities.configuration

data class UrlMcDonalds(var institutional: String, var about: String)
