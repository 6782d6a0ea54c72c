/*
 * Declares an API response whose payload type is a String.
 */
package com.norvevex.mcdonalds.core_ui.response.models.configuration

import com.norvevex.mcdonalds.core_domain.api.response.BaseApiResponse

class EncryptedResponse : BaseApiResponse<String>()
