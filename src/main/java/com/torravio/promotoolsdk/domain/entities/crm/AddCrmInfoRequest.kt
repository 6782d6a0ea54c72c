/*
 * Wraps exactly one Crm value, with data-class equality and copy().
 */
package com.torravio.promotoolsdk.domain.entities.crm

data class AddCrmInfoRequest(val crm: Crm)
