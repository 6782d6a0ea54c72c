/*
 * Response envelope whose data is a String, the type decryptApiData is called on.
 */
package com.torravio.mcdonaldsbr.data.api.entities.base

class EncryptedResponse : BaseApiResponse<String>()
