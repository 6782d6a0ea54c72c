/*
 * Wraps a list of AuthDataIM values in one field named multi.
 */
package com.norvevex.mcdonalds.user_ui.api_model.im

import com.norvevex.mcdonalds.user_domain.auth.AuthDataIM

data class ApiMultiAuthDataIM(val multi: List<AuthDataIM>)
