/*
 * Empty marker interface that error reply types such as BasePtError implement.
 */
package com.torravio.promotoolsdk.data.api.entities.response

interface PtApiError {

}
