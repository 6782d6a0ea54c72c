/*
 * Converts a Google sign-in account and the customer login data into API request models.
 * toApiCustomerDataIm is the entry point. It hands the hidden part, which needs the configuration
 * and tokens, to toApiHiddenLoginIm, and the metadata to toApiMetadataLoginIm. The account mapper
 * sets only type, apps, token, social id, email and names, and leaves every other field at its
 * default.
 */
package com.torravio.mcdonaldsbr.model.datamappers

import com.norvevex.mcdonalds.core_domain.domain_extensions.removeMask
import com.torravio.domain.login_register.CustomerDataIm
import com.norvevex.mcdonalds.core_domain.login.DataType
import com.torravio.domain.login_register.HiddenCustomerIm
import com.torravio.domain.login_register.MetadataCustomerIm
import com.torravio.domain.middleware.configuration.Configuration
import com.norvevex.mcdonalds.user_ui.api_model.im.ApiAppCustomerData
import com.torravio.mcdonaldsbr.model.api.im.ApiCustomerDataIm
import com.norvevex.mcdonalds.user_ui.api_model.im.ApiHiddenCustomerIm
import com.torravio.mcdonaldsbr.model.api.im.ApiMetadataCustomerIm
import com.google.android.gms.auth.api.signin.GoogleSignInAccount

/**
 * The account's id, not a token, is sent as socialId, and the apps list is empty.
 */
fun GoogleSignInAccount.toCustomerDataIm() = CustomerDataIm(
        hidden = HiddenCustomerIm(
                type = DataType.GOOGLE,
                apps = emptyList(),
                accessToken = null,
                socialId = this.id
        ),
        metadata = MetadataCustomerIm(
                email = this.email,
                firstname = this.givenName,
                lastname = this.familyName
        )
)

fun CustomerDataIm.toApiCustomerDataIm(configuration: Configuration, clientToken: String? = null, clientEcommerceToken: String? = null):ApiCustomerDataIm {
    return ApiCustomerDataIm(
            hidden = hidden.toApiHiddenLoginIm(configuration, clientToken, clientEcommerceToken),
            metadata = metadata.toApiMetadataLoginIm()
    )
}

/**
 * cpf is sent with its mask removed by removeMask and stays null when absent. whatsappSMSEnabled
 * is always true, regardless of the metadata.
 */
fun MetadataCustomerIm.toApiMetadataLoginIm() = ApiMetadataCustomerIm(
        email = this.email,
        country = this.country,
        password = this.password,
        passwordConfirmation = this.passwordConfirmation,
        firstname = this.firstname,
        lastname = this.lastname,
        promoInfo = this.promoInfo,
        cpf = this.cpf?.removeMask(),
        appVersion = this.appVersion,
        whatsappSMSEnabled = true,
        optInCpf = this.optInCpf
)

/**
 * The hidden data's own apps are not read. The request always carries exactly two accesses: the
 * main app name with clientToken, and the ecommerce app name with clientEcommerceToken. Either
 * token may be null. type is sent as its type text, or as null when type is null.
 */
fun HiddenCustomerIm.toApiHiddenLoginIm(configuration: Configuration, clientToken: String?, clientEcommerceToken: String?):ApiHiddenCustomerIm{

    val itemsList = mutableListOf<ApiAppCustomerData>()

    itemsList.add(
            // Access for the main app
            ApiAppCustomerData(
                    app = configuration.countryConfiguration.identity_manager_android_appName,
                    clientToken = clientToken
            )
    )

    itemsList.add(
            // Access for the ecommerce app
            ApiAppCustomerData(
                    app = configuration.countryConfiguration.identity_manager_mcentrega_android_appName,
                    clientToken = clientEcommerceToken
            )
    )

    return ApiHiddenCustomerIm(
            apps = itemsList,
            accessToken = this.accessToken,
            socialId = this.socialId,
            type = this.type?.type
    )
}
