/*
 * Detailed payment reasons carried beside YunoPaymentStatus in a result, mostly decline causes.
 */
package com.norvevex.mcdonalds.payments_domain.models.yuno

enum class YunoPaymentSubStatus {
    /**
     * Shares names like Succeeded and Error with YunoPaymentStatus, but the constants belong to
     * distinct types.
     */
    Succeeded,
    DeclinedByBank,
    DoNotHonor,
    Error,
    InvalidMerchant,
    InvalidTransaction,
    InvalidIssuer,
    AcquireContingency,
    BadFilledInfo,
    BankNotSupported,
    UnsupportedOperation,
    ReportedLost,
    ReportedStolen,
    InsufficientFounds,
    Denied,
    UserRestriction,
    TerminalError,
    InvalidAmount,
    FraudValidation,
    CallForAuthorize,
    FirstUse,
    Disabled,
    Rejected3DSecureRequired,
    InvalidAccount,
    CheckingAccount,
    RejectedSavingAccount,
    Authorized,
}
