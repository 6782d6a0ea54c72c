/*
 * Wraps a list of domain AuthDataIM records in the single property multi.
 */
package com.torravio.mcdonalds.core.network.entities.response.login

import com.torravio.mcdonalds.core.domain.entities.auth.AuthDataIM

class ApiMultiAuthDataIM(val multi: List<AuthDataIM>)
