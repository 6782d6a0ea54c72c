/*
 * Function object that clears the data source's stored preferences whenever it gets a response
 * body, without reading the body.
 */
package com.norvevex.mcdonalds.user_ui.datasource_imp.im

import okhttp3.ResponseBody

private class DeleteUserCallback(
    private val impl: UserIMNetworkDataSourceImpl
) : (ResponseBody) -> Unit {
    override fun invoke(it: ResponseBody) {
        impl.clearPreferences()
    }
}
