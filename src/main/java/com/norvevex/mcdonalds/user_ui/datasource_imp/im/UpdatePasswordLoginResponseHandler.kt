package com.norvevex.mcdonalds.user_ui.datasource_imp.im

import com.norvevex.mcdonalds.user_ui.api_model.im.ApiLoginResponse

/** Handler de la respuesta de updatePassword: la respuesta no se utiliza. */
internal val UpdatePasswordLoginResponseHandler: (ApiLoginResponse) -> Unit =
    { }
