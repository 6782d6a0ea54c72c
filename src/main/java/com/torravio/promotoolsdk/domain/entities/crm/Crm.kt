package com.torravio.promotoolsdk.domain.entities.crm

/**
 * The CRM data sent for a user: their custom fields and their id.
 */
data class Crm(val customData: Map<String, String>, val userId: String)
