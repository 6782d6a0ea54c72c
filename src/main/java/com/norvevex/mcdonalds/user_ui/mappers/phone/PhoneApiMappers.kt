/*
 * Extension functions that turn domain phone and email verification requests into API request
 * models. One function maps the API's next-validation time back into the domain. Each function is
 * a direct field copy except the phone prefix, which passes through extractNumbers. The suffix is
 * sent unchanged.
 */
package com.norvevex.mcdonalds.user_ui.mappers.phone

import com.norvevex.mcdonalds.core_domain.domain.extensions.extractNumbers
import com.norvevex.mcdonalds.user_domain.user.verification.EmailCheckVerificationCode
import com.norvevex.mcdonalds.user_domain.user.verification.EmailEnrollVerificationCode
import com.norvevex.mcdonalds.user_domain.user.verification.EmailRequestVerificationCode
import com.norvevex.mcdonalds.user_domain.user.verification.NextValidationTime
import com.norvevex.mcdonalds.user_domain.user.verification.PhoneSmsCodeInfo
import com.norvevex.mcdonalds.user_domain.user.verification.PhoneValidationInfo
import com.norvevex.mcdonalds.user_ui.api_model.im.ApiEmailCheckVerificationCode
import com.norvevex.mcdonalds.user_ui.api_model.im.ApiEmailEnrollVerificationCode
import com.norvevex.mcdonalds.user_ui.api_model.im.ApiEmailRequestVerificationCode
import com.norvevex.mcdonalds.user_ui.api_model.im.ApiNextValidationTime
import com.norvevex.mcdonalds.user_ui.api_model.im.ApiPhoneInfo
import com.norvevex.mcdonalds.user_ui.api_model.im.ApiPhoneInfoConfirm

/**
 * Used to request validation of a phone number. Only the prefix passes through extractNumbers.
 */
internal fun PhoneValidationInfo.toApiPhoneInfo(): ApiPhoneInfo {
    return ApiPhoneInfo(
        phoneNumberPrefix = prefix.extractNumbers(),
        phoneNumberSuffix = suffix,
    )

}

/**
 * Shares the name toApiPhoneInfo with the function above but returns ApiPhoneInfoConfirm. The
 * receiver type picks the overload, and this one also adds the SMS code.
 */
internal fun PhoneSmsCodeInfo.toApiPhoneInfo(): ApiPhoneInfoConfirm {
    return ApiPhoneInfoConfirm(
        phoneNumberPrefix = this.prefix.extractNumbers(),
        phoneNumberSuffix = this.suffix,
        code = this.smsCode
    )
}

/**
 * Carries the device identifier and origin along with the email.
 */
internal fun EmailRequestVerificationCode.toApiEmailInfo(): ApiEmailRequestVerificationCode {
    return ApiEmailRequestVerificationCode(
        email = this.email,
        deviceIdentifier = this.deviceIdentifier,
        origin = this.origin
    )
}

/**
 * Enrollment sends only the email and the redirect value.
 */
internal fun EmailEnrollVerificationCode.toApiEmailEnrollRequest(): ApiEmailEnrollVerificationCode {
    return ApiEmailEnrollVerificationCode(
        email = this.email,
        redirect = this.redirect
    )
}

/**
 * The only mapping here that runs from API to domain. nextValidationAt is copied as is.
 */
internal fun ApiNextValidationTime.toDomain(): NextValidationTime {
    return NextValidationTime(
        nextValidationAt = nextValidationAt
    )
}

/**
 * The code is sent with the same email, device identifier and origin fields as the request mapping
 * above.
 */
internal fun EmailCheckVerificationCode.toApiCheckEmailCode(): ApiEmailCheckVerificationCode {
    return ApiEmailCheckVerificationCode(
        email = this.email,
        deviceIdentifier = this.deviceIdentifier,
        code = this.code,
        origin = this.origin
    )
}
