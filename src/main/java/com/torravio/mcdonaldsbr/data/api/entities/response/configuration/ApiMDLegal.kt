/*
 * Holds two optional legal texts, institutional and about, both defaulting to null.
 */
package com.torravio.mcdonaldsbr.data.api.entities.response.configuration

data class ApiMDLegal(val institutional: String? = null,
                      val about: String? = null)
