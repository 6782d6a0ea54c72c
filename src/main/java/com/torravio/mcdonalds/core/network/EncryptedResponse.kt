package com.torravio.mcdonalds.core.network

import com.torravio.mcdonalds.core.network.entities.BaseApiResponse

/**
 *  Api response whose data is an encrypted [String]
 */
class EncryptedResponse : BaseApiResponse<String>() {

}
