/*
 * Gson enum for the detailed reason behind a payment status, read from the subStatus key of
 * ApiYunoPaymentResult. Each constant matches only its exact SerializedName string, and any other
 * string decodes to null.
 */
package com.norvevex.mcdonalds.payments_ui.services

import com.google.gson.annotations.SerializedName

enum class ApiYunoPaymentSubStatus {
    /**
     * SUCCEEDED and ERROR also appear in ApiYunoPaymentStatus, but the two enums are separate
     * types, so the status and subStatus fields decode independently.
     */
    @SerializedName("SUCCEEDED")
    Succeeded,
    @SerializedName("DO_NOT_HONOR")
    DoNotHonor,
    @SerializedName("INVALID_MERCHANT")
    InvalidMerchant,
    @SerializedName("INVALID_ISSUER")
    InvalidIssuer,
    @SerializedName("INVALID_TRANSACTION")
    InvalidTransaction,
    @SerializedName("ACQUIRE_CONTINGENCY")
    AcquireContingency,
    @SerializedName("BAD_FILLED_INFO")
    BadFilledInfo,
    @SerializedName("UNSUPPORTED_OPERATION")
    UnsupportedOperation,
    @SerializedName("REPORTED_LOST")
    ReportedLost,
    @SerializedName("REPORTED_STOLEN")
    ReportedStolen,
    /**
     * The wire string INSUFFICIENT_FOUNDS must match exactly, so a server sending another spelling
     * yields null here.
     */
    @SerializedName("INSUFFICIENT_FOUNDS")
    InsufficientFounds,
    @SerializedName("DENIED")
    Denied,
    @SerializedName("USER_RESTRICTION")
    UserRestriction,
    @SerializedName("TERMINAL_ERROR")
    TerminalError,
    @SerializedName("INVALID_AMOUNT")
    InvalidAmount,
    @SerializedName("FRAUD_VALIDATION")
    FraudValidation,
    @SerializedName("CALL_FOR_AUTHORIZE")
    CallForAuthorize,
    @SerializedName("FIRST_USE")
    FirstUse,
    @SerializedName("DISABLED")
    Disabled,
    /**
     * The Kotlin name drops underscores, but serialization still uses REJECTED_3D_SECURE_REQUIRE
     * as written.
     */
    @SerializedName("REJECTED_3D_SECURE_REQUIRE")
    Rejected3DSecureRequire,
    @SerializedName("INVALID_ACCOUNT")
    InvalidAccount,
    @SerializedName("CHECKING_ACCOUNT")
    CheckingAccount,
    @SerializedName("REJECTED_SAVING_ACCOUNT")
    RejectedSavingAccount,
    @SerializedName("BANK_NOT_SUPPORTED")
    BankNotSupported,
    @SerializedName("DECLINED_BY_BANK")
    DeclinedByBank,
    @SerializedName("ERROR")
    Error,
    /**
     * Authorized is a sub-status value and is not among the top-level payment statuses.
     */
    @SerializedName("AUTHORIZED")
    Authorized,
}
