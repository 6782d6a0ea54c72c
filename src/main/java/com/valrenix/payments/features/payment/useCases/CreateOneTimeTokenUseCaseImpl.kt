/*
 * Builds a one-time token request from checkout input and sends it with PaymentApi.createToken,
 * returning the outcome as a Single. invoke asks getPaymentInformation for a request body, which
 * either reuses a stored payment method whose vaulted token matches paymentId or assembles a new
 * body through createPaymentReqModel and the private mappers that turn each domain model into its
 * DTO. The API result, success or failure, is wrapped in an ObjectNotifier and pushed to a
 * BehaviorSubject, and the subscription is kept in the disposables inherited from BaseUseCase.
 */
package com.valrenix.payments.features.payment.useCases

import com.valrenix.components.extensions.getBrowserInformation
import com.valrenix.payments.base.repositories.RepositoryDataConsumer
import com.valrenix.payments.base.usesCases.BaseUseCase
import com.valrenix.payments.base.usesCases.ObjectNotifier
import com.valrenix.payments.features.payment.models.BrowserInfo
import com.valrenix.payments.features.payment.models.CustomerPayer
import com.valrenix.payments.features.payment.models.InstallmentsInformation
import com.valrenix.payments.features.payment.models.PaymentCardInformation
import com.valrenix.payments.features.payment.models.ThreeDSecureSetup
import com.valrenix.payments.features.payment.models.TicketInfo
import com.valrenix.payments.features.payment.models.WalletInformation
import com.valrenix.payments.network.api.PaymentApi
import com.valrenix.payments.network.services.payments.models.BillingAddressDTO
import com.valrenix.payments.network.services.payments.models.BrowserInfoDTO
import com.valrenix.payments.network.services.payments.models.CardDataWalletDTO
import com.valrenix.payments.network.services.payments.models.CardInformationDTO
import com.valrenix.payments.network.services.payments.models.CreatePaymentDTO
import com.valrenix.payments.network.services.payments.models.CreatePaymentReqDTO
import com.valrenix.payments.network.services.payments.models.CustomerDocumentDTO
import com.valrenix.payments.network.services.payments.models.CustomerPayerDTO
import com.valrenix.payments.network.services.payments.models.CustomerPhoneDTO
import com.valrenix.payments.network.services.payments.models.InstallmentsInformationDTO
import com.valrenix.payments.network.services.payments.models.PaymentMethodDTO
import com.valrenix.payments.network.services.payments.models.ThreeDSecureDTO
import com.valrenix.payments.network.services.payments.models.TicketInfoDTO
import com.valrenix.payments.network.services.payments.models.TokenDTO
import com.valrenix.payments.network.services.payments.models.WalletInformationDTO

import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject

/**
 * paymentMethodsRepository supplies the cached list of payment methods that getPaymentInformation
 * searches when the call carries only a vaulted token.
 */
internal class CreateOneTimeTokenUseCaseImpl(private val paymentApi: PaymentApi,
                                  private val paymentMethodsRepository: RepositoryDataConsumer<List<PaymentMethodDTO>>): BaseUseCase(),
    CreateOneTimeTokenUseCase {

    override fun invoke(checkoutSession: String, paymentId: String?, paymentType: String?, issuerId: String?,
                        customerPayer: CustomerPayer?, paymentCardInformation: PaymentCardInformation?, cardCode: String?,
                        installments: InstallmentsInformation?, wallet: WalletInformation?, ticketInfo: TicketInfo?,
                        threeDSecureSetup: ThreeDSecureSetup?, countryCode: String?, language: String?): Single<ObjectNotifier<TokenDTO?>> {
        // A BehaviorSubject keeps its latest value, so a result that arrives before the caller
        // subscribes to the returned Single is still delivered to it.
        val subject = BehaviorSubject.create<ObjectNotifier<TokenDTO?>>()
        val createTokenPayment = getPaymentInformation(paymentId, paymentType, issuerId, customerPayer, paymentCardInformation,
            cardCode, installments, wallet, ticketInfo, threeDSecureSetup, countryCode, language)
        createTokenPayment?.let {
            // Errors are not raised on the Single; both outcomes arrive as a value, so callers
            // read the error slot of ObjectNotifier, e.g. a failed request yields
            // ObjectNotifier(null, error).
            disposables.add(paymentApi.createToken(checkoutSession, it)
                .subscribe(
                    { result -> subject.onNext(ObjectNotifier(result, null)) },
                    { error -> subject.onNext(ObjectNotifier(null, error)) }
                ))
        }

        // The Single emits only the first notifier, which here is the one API response.
        return subject.firstOrError()
    }

    /**
     * Chooses between the stored-method path and the full-request path; the elvis fallback in the
     * first branch means a body is produced on both paths.
     */
    private fun getPaymentInformation(
        paymentId: String?,
        paymentType: String?,
        issuerId: String?,
        customerPayer: CustomerPayer?,
        paymentCardInformation: PaymentCardInformation?,
        cardCode: String?,
        installments: InstallmentsInformation? = null,
        wallet: WalletInformation? = null,
        ticketInfo: TicketInfo? = null,
        threeDSecureSetup: ThreeDSecureSetup? = null,
        countryCode: String? = null,
        language: String? = null
    ): CreatePaymentReqDTO? {
        // This branch applies when payer, card, issuer and CVV are all null, as when paying with a
        // saved method: for paymentId "abc" the first stored method whose vaultedToken is "abc" is
        // converted with toCreateTokenModel. The paymentId != null check stops a null id from
        // matching methods that have no vaulted token. If the repository holds no list or no
        // match, a body with only the id and type is built; installments, wallet, ticket and 3-D
        // Secure inputs are not passed on in this branch.
        return if (customerPayer == null && paymentCardInformation == null && issuerId == null && cardCode == null) {
            paymentMethodsRepository.value?.firstOrNull { paymentId != null && it.vaultedToken == paymentId }?.toCreateTokenModel()
                ?: createPaymentReqModel(paymentId, paymentType, null, null, null, null, null, null, null, null)
        } else {
            // Any supplied payer is copied with browser details from getBrowserInformation, using
            // the given language (empty when null) and countryCode; a null payer stays null.
            createPaymentReqModel(
                paymentId,
                paymentType,
                customerPayer?.copy(browserInfo = getBrowserInformation(language ?: "", countryCode)),
                paymentCardInformation,
                issuerId,
                cardCode,
                installments,
                wallet,
                ticketInfo,
                threeDSecureSetup
            )
        }
    }

    private fun createPaymentReqModel(
        paymentId: String?,
        paymentType: String?,
        customerPayer: CustomerPayer?,
        paymentCardInformation: PaymentCardInformation?,
        issuerId: String?,
        cardCode: String?,
        installments: InstallmentsInformation?,
        wallet: WalletInformation?,
        ticketInfo: TicketInfo?,
        threeDSecureSetup: ThreeDSecureSetup?
    ): CreatePaymentReqDTO {
        // oneTimeUse is the negation of toSave: a card marked to save gives false, one not saved
        // gives true, and it is null without card data or without a toSave value. A null
        // paymentType is sent as an empty string.
        return CreatePaymentReqDTO(
            CreatePaymentDTO(
                paymentId = paymentId,
                oneTimeUse = paymentCardInformation?.toSave?.not(),
                paymentMethodType = paymentType ?: "",
                issuerId = issuerId,
                paymentCardInformation = createCardInformationDTO(paymentCardInformation),
                customerPayer = createCustomerPayerDTO(customerPayer),
                cvvCode = cardCode,
                installments = mapInstallmentsDTO(installments),
                wallet = mapWalletDTO(wallet),
                ticketInfo = mapTicketInfoDTO(ticketInfo),
                three_ds_setup = mapThreeDSecureSetupDTO(threeDSecureSetup)
            )
        )
    }

    /**
     * Copies the card fields one to one, with brand sent as network and lastFourthDigits as
     * lastFourDigits; missing brand, iin, type, issuerName and issuerCode become empty strings,
     * and cardId is always null.
     */
    private fun createCardInformationDTO(paymentCardInformation: PaymentCardInformation?): CardInformationDTO? {
        return if (paymentCardInformation == null) {
            null
        } else {
            CardInformationDTO(
                name = paymentCardInformation.name,
                network = paymentCardInformation.brand ?: "",
                number = paymentCardInformation.number,
                iin = paymentCardInformation.iin ?: "",
                type = paymentCardInformation.type ?: "",
                issuerName = paymentCardInformation.issuerName ?: "",
                issuerCode = paymentCardInformation.issuerCode ?: "",
                expirationMonth = paymentCardInformation.expirationMonth,
                expirationYear = paymentCardInformation.expirationYear,
                securityCode = paymentCardInformation.securityCode,
                lastFourDigits = paymentCardInformation.lastFourthDigits,
                cardId = null
            )
        }
    }

    /**
     * A non-null payer always produces a browserInfoDTO object, even when its browserInfo is null,
     * in which case every field of that object is null.
     */
    private fun createCustomerPayerDTO(customerPayer: CustomerPayer?): CustomerPayerDTO? {
        return if (customerPayer == null) {
            null
        } else {
            CustomerPayerDTO(
                customerFirstName = customerPayer.name,
                customerLastName = customerPayer.lastName,
                customerEmail = customerPayer.email,
                customerDocument = createDocumentDTO(customerPayer),
                customerPhone = createCustomerPhoneDTO(customerPayer),
                billingAddress = createBillingAddressDTO(customerPayer),
                customerGender = customerPayer.gender,
                deviceFingerPrint = customerPayer.deviceFingerPrint,
                thirdPartySessionId = customerPayer.thirdPartySessionId,
                browserInfoDTO = createBrowserInfoDTO(customerPayer.browserInfo)
            )
        }
    }

    /**
     * Each field is taken from browserInfo when present and is null otherwise; the returned DTO
     * itself is never null.
     */
    private fun createBrowserInfoDTO(browserInfo: BrowserInfo?) : BrowserInfoDTO {
        return BrowserInfoDTO(
            screenWidth = browserInfo?.screenWidth,
            screenHeight = browserInfo?.screenHeight,
            colorDepth = browserInfo?.colorDepth,
            userAgent = browserInfo?.userAgent,
            javaEnabled = browserInfo?.javaEnabled,
            javascriptEnabled = browserInfo?.javascriptEnabled,
            language = browserInfo?.language,
            browserTimeDifference = browserInfo?.browserTimeDifference,
            acceptBrowser = browserInfo?.acceptBrowser,
            acceptContent = browserInfo?.acceptContent,
            acceptHeader = browserInfo?.acceptHeader,
        )
    }

    /**
     * Returns null when the payer or its document is missing.
     */
    private fun createDocumentDTO(customerPayer: CustomerPayer?): CustomerDocumentDTO? {
        return customerPayer?.document?.let { document ->
            CustomerDocumentDTO(document.documentNumber, document.documentType)
        }
    }

    /**
     * Returns null when the payer has no phone; the countryCode here belongs to the phone, not to
     * the request.
     */
    private fun createCustomerPhoneDTO(customerPayer: CustomerPayer?): CustomerPhoneDTO? {
        return customerPayer?.phone?.let { phone ->
            CustomerPhoneDTO(phone.number, phone.countryCode)
        }
    }

    /**
     * Returns null when there is no address; all six address fields are copied unchanged.
     */
    private fun createBillingAddressDTO(customerPayer: CustomerPayer?): BillingAddressDTO? {
        return customerPayer?.address?.let { address ->
            BillingAddressDTO(
                addressLine1 = address.addressLine1,
                addressLine2 = address.addressLine2,
                country = address.country,
                city = address.city,
                state = address.state,
                zipCode = address.zipCode
            )
        }
    }

    /**
     * The installment's value is sent as quantity alongside its id; a null input gives null.
     */
    private fun mapInstallmentsDTO(installment: InstallmentsInformation?): InstallmentsInformationDTO? {
        return if(installment == null){
            null
        } else {
            InstallmentsInformationDTO(
                id = installment.id,
                quantity = installment.value
            )
        }
    }

    /**
     * Only the type of the wallet's card data is sent, with a missing type becoming an empty
     * string; providerCheckoutResponse is sent as checkoutResponseCode.
     */
    private fun mapWalletDTO(wallet: WalletInformation?): WalletInformationDTO? {
        return wallet?.let {
            val cardData = it.cardData?.let { card ->
                CardDataWalletDTO(card.type ?: "")
            }
            WalletInformationDTO(
                checkoutResponseCode = it.providerCheckoutResponse,
                providerFlowId = it.providerFlowId,
                providerMerchantTransactionId = it.providerMerchantTransactionId,
                accountIntegrationCode = it.accountIntegrationCode,
                integrationType = it.integrationType,
                cardData = cardData
            )
        }
    }

    /**
     * Only benefitType is carried over.
     */
    private fun mapTicketInfoDTO(ticketInfo: TicketInfo?) : TicketInfoDTO? {
        return ticketInfo?.let {
            TicketInfoDTO(it.benefitType)
        }
    }

    /**
     * A setup without an id still produces a DTO, with the id sent as an empty string.
     */
    private fun mapThreeDSecureSetupDTO(threeDSecureSetup: ThreeDSecureSetup?): ThreeDSecureDTO? {
        return if (threeDSecureSetup == null) null
        else ThreeDSecureDTO(threeDSecureSetup.threeDSecureSetupId ?: "")
    }
}
