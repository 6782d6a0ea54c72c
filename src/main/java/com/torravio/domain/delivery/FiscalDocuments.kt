/*
 * Bundles a nullable document with type, name and email that default to null.
 */
package com.torravio.domain.delivery

data class FiscalDocuments(
        val document: String?,
        val type: String? = null,
        val name: String? = null,
        val email: String? = null)
