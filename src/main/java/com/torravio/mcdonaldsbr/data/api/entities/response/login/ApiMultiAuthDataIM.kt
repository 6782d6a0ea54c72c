/*
 * Wraps a list of domain AuthDataIM entries under the single property multi.
 */
package com.torravio.mcdonaldsbr.data.api.entities.response.login

import com.torravio.mcdonalds.domain.entities.auth.AuthDataIM

class ApiMultiAuthDataIM(val multi: List<AuthDataIM>)
