/*
 * Wraps each step of a remote checkout in a top-level function: vtexInterface builds the call,
 * networkServiceInterface.request executes it, and the result becomes an Either whose Left is one
 * of the DeliveryErrors and whose Right is usually the updated OrderFormDTO. The functions keep no
 * state of their own. Later steps send the orderFormId of the OrderFormDTO they are given, so the
 * id from an earlier step's result is what ties them together. OrderFormBuild and Filter supply
 * the request bodies, and callShippingData also reads the choice held by
 * DeliveryAddressChoicesFragment. callPaymentData only builds the body that callTransaction posts.
 */
package com.torravio.macentrega.domain.interactors

import arrow.core.Either
import com.torravio.macentrega.domain.OrderFormBuild
import com.torravio.macentrega.domain.errors.DeliveryErrors
import com.torravio.macentrega.domain.errors.PaymentDeliveryItemError
import com.torravio.macentrega.domain.errors.PaymentDeliveryPaymentError
import com.torravio.macentrega.domain.errors.PaymentDeliveryProfileDataError
import com.torravio.macentrega.domain.errors.PaymentDeliveryShippingDataError
import com.torravio.macentrega.domain.errors.PaymentDeliveryTransactionError
import com.torravio.macentrega.domain.model.CountryCodeEnum.BRAZIL
import com.torravio.macentrega.domain.plugin.DeliveryAddressChoicesFragment
import com.torravio.macentrega.dto.Filter
import com.torravio.macentrega.dto.GenericErrorResponse
import com.torravio.macentrega.dto.ItemAttachmentsDTO
import com.torravio.macentrega.dto.ItemDTO
import com.torravio.macentrega.dto.OrderFormDTO
import com.torravio.macentrega.dto.OrderFormRequestDTO
import com.torravio.macentrega.dto.OrderFormTransactionDTO
import com.torravio.macentrega.dto.PlaceOrder
import com.torravio.macentrega.dto.ReturnDTO
import com.torravio.macentrega.dto.SendCpfCnpjDTO
import com.torravio.macentrega.dto.SendMarketingDataDTO
import com.torravio.macentrega.enums.OrderFormEnum.ADD_ITEM_ORDER
import com.torravio.macentrega.enums.OrderFormEnum.CREATE_ORDER_EMPTY
import com.torravio.macentrega.enums.OrderFormEnum.ORDER_TRANSACTION
import com.torravio.macentrega.enums.OrderFormEnum.SHIPPING_CART
import com.torravio.macentrega.network.NetworkServiceInterface
import com.torravio.macentrega.network.VtexInterface
import java.math.BigDecimal

/**
 * Delivery channel that callSecondShippingDataPickUp writes into every logistics entry.
 */
const val PICKUP_IN_POINT_DELIVERY_CHANNEL = "pickup-in-point"
/**
 * Tax set on each of those pickup logistics entries, so the pickup leg is sent with a zero charge.
 */
private const val PICKUP_IN_POINT_DELIVERY_TAX = 0

fun createEmptyOrderForm(
  networkServiceInterface: NetworkServiceInterface,
  vtexInterface: VtexInterface,
  orderFormDTO: OrderFormDTO
): Either<DeliveryErrors, OrderFormDTO> {
  // Mutates the caller's orderFormDTO in place: its expected sections are overwritten before it is
  // sent as the creation body.
  return orderFormDTO.apply {
    expectedOrderFormSections = CREATE_ORDER_EMPTY.expectedOrderFormSections
  }.run {
    // Any response other than an OrderFormDTO, including an error response, maps to
    // PaymentDeliveryItemError.
    when (val it = networkServiceInterface.request(vtexInterface.createOrderForm(this))) {
      is OrderFormDTO -> Either.Right(it)
      else -> Either.Left(PaymentDeliveryItemError)
    }
  }
}

fun createOrderFormRequestDTO(orderFormBuild: OrderFormBuild): OrderFormRequestDTO {
  // Builds the body consumed by sendItemsAndAttachments, whose item quantities that function later
  // splits into single units.
  return OrderFormRequestDTO().apply {
    orderItems = orderFormBuild.createItems()
    expectedOrderFormSections = ADD_ITEM_ORDER.expectedOrderFormSections
  }
}

/**
 * The build is configured only from filter.vtexUtils; the individual steps read the other Filter
 * fields themselves.
 */
fun createOrderFormBuild(filter: Filter): OrderFormBuild {
  return OrderFormBuild(filter.vtexUtils)
}

fun callClientProfileData(
  networkServiceInterface: NetworkServiceInterface,
  vtexInterface: VtexInterface,
  orderFormBuild: OrderFormBuild,
  orderFormDTO: OrderFormDTO
): Either<DeliveryErrors, OrderFormDTO> {
  // The profile body comes from orderFormBuild and is posted against the id of the given
  // orderFormDTO; a non-OrderFormDTO response becomes PaymentDeliveryProfileDataError.
  return orderFormBuild.createProfile().apply {
    expectedOrderFormSections = SHIPPING_CART.expectedOrderFormSections
  }.run {
    when (val it = networkServiceInterface.request(
      vtexInterface.clientProfileData(orderFormDTO.orderFormId, this)
    )) {
      is OrderFormDTO -> Either.Right(it)
      else -> Either.Left(PaymentDeliveryProfileDataError)
    }
  }
}

/**
 * Adds the request's items in up to two phases: entries with attachments are posted one unit at a
 * time, each followed by its attachment calls, then all remaining entries go in a single addItem
 * call. Any GenericErrorResponse, or any response message with status "error", returns
 * PaymentDeliveryItemError at once, leaving earlier additions in place. The Right value is the
 * last response received.
 */
fun sendItemsAndAttachments(
  orderFormId: String,
  orderFormRequestDTO: OrderFormRequestDTO,
  networkServiceInterface: NetworkServiceInterface,
  vtexInterface: VtexInterface
): Either<DeliveryErrors, OrderFormDTO> {
  // Holds the most recent response; it stays null if neither list gets an entry, for example when
  // every quantity is 0, which ends in a Left below.
  var dto: ReturnDTO<*>? = null

  val oneByOneList: MutableList<ItemDTO> = mutableListOf()
  val tooLongList: MutableList<ItemDTO> = mutableListOf()

  orderFormRequestDTO.orderItems.forEach {
    // The range is fixed before the body runs, so quantity 3 still loops three times even though
    // quantity becomes 1 on the first pass, and the same object is added once per unit. Quantity 0
    // adds nothing.
    for (index in 0 until it.quantity) {
      it.quantity = 1
      if (it.attachments.isNotEmpty()) oneByOneList.add(it) else tooLongList.add(it)
    }
  }

  var indexSeller = 0
  // One object can appear here several times, so each pass strips its fields for the request and
  // restores its attachments at the end.
  oneByOneList.forEach { item ->
    val attachments = item.attachments
    // Attachments are removed from the item body because they are posted separately below.
    item.attachments = null
    item.gift = null
    item.price = null
    item.unitMultiplier = null
    item.noSplitItem = false
    val itemList = mutableListOf<ItemDTO>()
    itemList.add(item)

    val dtoRequest = OrderFormRequestDTO().apply {
      orderItems = itemList
    }

    // One addItem call per unit, so an item with quantity 2 and attachments triggers two item
    // calls.
    dto = networkServiceInterface.request(vtexInterface.addItem(orderFormId, dtoRequest))
    if (dto is GenericErrorResponse) {
      return Either.Left(PaymentDeliveryItemError)
    } else {

      dto.let {
        // A null response passes these error checks; it only fails the function if it is still the
        // last response at the end.
        it as OrderFormDTO?
        it?.let { dtoResponse ->
          if (dtoResponse.messages != null) {
            for (message in dtoResponse.messages) {
              if (message.status == "error") {
                return Either.Left(PaymentDeliveryItemError)
              }
            }
          }
        }
      }
    }

    // indexSeller, the count of units already sent in this loop, is passed as the index for each
    // attachment call, along with the attachment's name and content.
    attachments.forEach { atta ->
      val itemAtta = ItemAttachmentsDTO().apply {
        content = atta.content
      }
      dto = networkServiceInterface.request(
        vtexInterface.addItemAttachment(orderFormId, indexSeller, atta.name, itemAtta)
      )
      if (dto is GenericErrorResponse) {
        return Either.Left(PaymentDeliveryItemError)
      } else {
        dto.let {
          it as OrderFormDTO?
          it?.let { dtoResponse ->
            if (dtoResponse.messages != null) {
              for (message in dtoResponse.messages) {
                if (message.status == "error") {
                  return Either.Left(PaymentDeliveryItemError)
                }
              }
            }
          }
        }
      }
    }

    // The restore is required: the next pass over the same object reads item.attachments again and
    // would otherwise find null.
    item.attachments = attachments
    indexSeller++
  }

  if (tooLongList.isNotEmpty()) {

    val cleanItems = mutableListOf<ItemDTO>()

    // Folds repeated single-unit entries back into one entry per id: an item of quantity 3 appears
    // three times, is added on its first visit, then raised to 2 and 3 on the next two, since the
    // matching entry is that same object.
    tooLongList.forEach outer@{ item ->

      cleanItems.forEach { itemCleaned ->
        if (item.id == itemCleaned.id) {
          // every entry stands for a single unit
          itemCleaned.quantity = itemCleaned.quantity + 1
          itemCleaned.price = null
          return@outer
        }
      }

      // Empty attachment lists are sent as null.
      if (item.attachments.isEmpty()) {
        item.attachments = null
      }

      item.gift = null
      item.price = null
      item.unitMultiplier = null
      cleanItems.add(item)
    }

    val dtoRequest = OrderFormRequestDTO().apply {
      orderItems = cleanItems
    }

    // All attachment-free items go in one request, after every attachment-bearing unit.
    dto = networkServiceInterface.request(vtexInterface.addItem(orderFormId, dtoRequest))

    if (dto is GenericErrorResponse) {
      return Either.Left(PaymentDeliveryItemError)
    } else {

      dto.let {
        it as OrderFormDTO?
        it?.let { dtoResponse ->
          if (dtoResponse.messages != null) {
            for (message in dtoResponse.messages) {
              if (message.status == "error") {
                return Either.Left(PaymentDeliveryItemError)
              }
            }
          }
        }
      }
    }
  }

  // dto is null only if no request was made or the last one returned null.
  if (dto as OrderFormDTO? == null) {
    return Either.Left(PaymentDeliveryItemError)
  } else {
    return Either.Right(dto as OrderFormDTO)
  }
}

fun callShippingData(
  step3OrderFormDTO: OrderFormDTO,
  orderFormBuild: OrderFormBuild,
  filter: Filter,
  networkServiceInterface: NetworkServiceInterface,
  vtexInterface: VtexInterface
): Either<DeliveryErrors, OrderFormDTO> {
  // If createShipping yields null, nothing is sent and the incoming step3OrderFormDTO is returned
  // as Right.
  return orderFormBuild.createShipping()?.apply {
    clearAddressIfPostalCodeNotFound = false
    expectedOrderFormSections = SHIPPING_CART.expectedOrderFormSections

    // Incomplete Brazilian postal codes are replaced with a placeholder
    if (filter.vtexUtils.countryCode == BRAZIL.code && (address.postalCode == null || address.postalCode.length < 8)) {
      address.postalCode = "99999-999"
    }
    // When DeliveryAddressChoicesFragment holds a selected choice, its description and estimated
    // time override the first logistics entry, which must then exist.
    if (DeliveryAddressChoicesFragment.getSelectedChoice() != null) {
      logisticsInfo[0].selectedSla = DeliveryAddressChoicesFragment.getSelectedChoice()?.description
      logisticsInfo[0].shippingEstimate = DeliveryAddressChoicesFragment.getSelectedChoice()?.estimatedTime
    }
  }?.run {
    val shippingData = networkServiceInterface.request(
      vtexInterface.addShippingData(step3OrderFormDTO.orderFormId, this)
    )
    if (shippingData is GenericErrorResponse) return Either.Left(PaymentDeliveryShippingDataError)
    // The response's shippingData is replaced with the body that was sent, so callers see the
    // submitted address and logistics rather than what came back.
    shippingData.apply {
      this.shippingData = this@run
    }.messages?.forEach {
      if (it.status == "error") return Either.Left(PaymentDeliveryShippingDataError)
    }
    Either.Right(shippingData)
  } ?: Either.Right(step3OrderFormDTO)
}

/**
 * First of two pickup calls: sends the address with logisticsInfo removed and
 * clearAddressIfPostalCodeNotFound set to null rather than false; the response is returned as is,
 * without its shippingData being overwritten.
 */
fun callFirstShippingDataPickUp(
  step3OrderFormDTO: OrderFormDTO,
  orderFormBuild: OrderFormBuild,
  filter: Filter,
  networkServiceInterface: NetworkServiceInterface,
  vtexInterface: VtexInterface
): Either<DeliveryErrors, OrderFormDTO> {
  return orderFormBuild.createShipping().apply {
    logisticsInfo = null
  }?.apply {
    clearAddressIfPostalCodeNotFound = null
    expectedOrderFormSections = SHIPPING_CART.expectedOrderFormSections

    // Incomplete Brazilian postal codes are replaced with a placeholder
    if (filter.vtexUtils.countryCode == BRAZIL.code && (address.postalCode == null || address.postalCode.length < 8)) {
      address.postalCode = "99999-999"
    }

  }?.run {
    when (val shippingData = networkServiceInterface.request(vtexInterface.addShippingData(step3OrderFormDTO.orderFormId, this))) {
      is GenericErrorResponse -> {
        return Either.Left(PaymentDeliveryShippingDataError)
      }
      else -> {
        shippingData.messages?.forEach {
          if (it.status == "error") return Either.Left(PaymentDeliveryShippingDataError)
        }
        Either.Right(shippingData)
      }
    }
  } ?: Either.Right(step3OrderFormDTO)
}

/**
 * Second pickup call: resends shipping with every logistics entry switched to the pickup channel
 * at zero tax, and attaches the sent body to the response as callShippingData does.
 */
fun callSecondShippingDataPickUp(
  step3OrderFormDTO: OrderFormDTO,
  orderFormBuild: OrderFormBuild,
  filter: Filter,
  networkServiceInterface: NetworkServiceInterface,
  vtexInterface: VtexInterface
): Either<DeliveryErrors, OrderFormDTO> {
  return orderFormBuild.createShipping()?.apply {
    clearAddressIfPostalCodeNotFound = false
    expectedOrderFormSections = SHIPPING_CART.expectedOrderFormSections

    // Incomplete Brazilian postal codes are replaced with a placeholder
    if (filter.vtexUtils.countryCode == BRAZIL.code && (address.postalCode == null || address.postalCode.length < 8)) {
      address.postalCode = "99999-999"
    }

    // Taken from step3OrderFormDTO, so its shippingData must already be set when this runs.
    address = step3OrderFormDTO.shippingData.address

    logisticsInfo.forEach {
      it.selectedDeliveryChannel = PICKUP_IN_POINT_DELIVERY_CHANNEL
      it.tax = PICKUP_IN_POINT_DELIVERY_TAX
    }

  }?.run {
    val shippingData = networkServiceInterface.request(
      vtexInterface.addShippingData(step3OrderFormDTO.orderFormId, this)
    )
    if (shippingData is GenericErrorResponse) return Either.Left(PaymentDeliveryShippingDataError)
    shippingData.apply {
      this.shippingData = this@run
    }.messages?.forEach {
      if (it.status == "error") return Either.Left(PaymentDeliveryShippingDataError)
    }
    Either.Right(shippingData)
  } ?: Either.Right(step3OrderFormDTO)
}

fun sendCPForCNPJForBrazil(
  networkServiceInterface: NetworkServiceInterface,
  vtexInterface: VtexInterface,
  filter: Filter,
  orderFormDTO: OrderFormDTO
): Either<DeliveryErrors, OrderFormDTO> {

  // Runs only for Brazil with a non-empty filter.description, which is sent as the document value.
  if (filter.vtexUtils.countryCode == BRAZIL.code && filter.description != null && filter.description.length > 0) {

    return SendCpfCnpjDTO().apply {
      value = filter.description
    }.run {
      when (val profileData =
        networkServiceInterface.request(vtexInterface.addCpfCnpj(orderFormDTO.orderFormId, this))) {
        is OrderFormDTO -> {
          Either.Right(profileData)
        }
        else -> {
          Either.Left(PaymentDeliveryProfileDataError)
        }
      }
    }
  } else {
    // Skipping returns a new blank OrderFormDTO, not the one passed in, so a caller must not read
    // the order form id from this Right.
    return Either.Right(OrderFormDTO())
  }
}

fun sendComment(
  networkServiceInterface: NetworkServiceInterface,
  vtexInterface: VtexInterface,
  filter: Filter,
  orderFormDTO: OrderFormDTO
): Either<DeliveryErrors, OrderFormDTO> {

  // Reuses the CPF/CNPJ body type to carry filter.country as the open text field value; a failure
  // maps to PaymentDeliveryShippingDataError.
  return SendCpfCnpjDTO().apply {
    value = filter.country
  }.run {
    when (val profileData =
      networkServiceInterface.request(vtexInterface.sendOpenTextField(orderFormDTO.orderFormId, this))) {
      is OrderFormDTO -> {
        Either.Right(profileData)
      }
      else -> {
        Either.Left(PaymentDeliveryShippingDataError)
      }
    }
  }
}

fun callMarketingData(
  networkServiceInterface: NetworkServiceInterface,
  vtexInterface: VtexInterface,
  sendMarketingDataDTO: SendMarketingDataDTO,
  orderFormDTO: OrderFormDTO
): Either<DeliveryErrors, OrderFormDTO> {
  // Posts the caller's marketing body unchanged; a failure is reported as
  // PaymentDeliveryPaymentError.
  return when (val profileData =
    networkServiceInterface.request(
      vtexInterface.sendMarketingData(
        orderFormDTO.orderFormId,
        sendMarketingDataDTO
      )
    )
  ) {
    is OrderFormDTO -> {
      Either.Right(profileData)
    }
    else -> {
      Either.Left(PaymentDeliveryPaymentError)
    }
  }
}

/**
 * Builds the transaction body locally with no network call; callTransaction sends it.
 */
fun callPaymentData(
  orderFormDTO: OrderFormDTO,
  totalPaymentValue: Double
): OrderFormTransactionDTO {
  return OrderFormTransactionDTO().apply {
    expectedOrderFormSections = ORDER_TRANSACTION.expectedOrderFormSections
    // BigDecimal.ZERO.toInt() is 0, so no interest is added; for a total of 150.0 both
    // referenceValue and value are 150.0.
    interestValue = BigDecimal.ZERO.toInt()
    optinNewsLetter = true
    referenceId = orderFormDTO.orderFormId
    referenceValue = totalPaymentValue
    value = totalPaymentValue
    savePersonalData = false
  }
}

/**
 * Only a PlaceOrder response succeeds; an OrderFormDTO or an error response both become
 * PaymentDeliveryTransactionError.
 */
fun callTransaction(
  networkServiceInterface: NetworkServiceInterface,
  vtexInterface: VtexInterface,
  orderFormTransactionDTO: OrderFormTransactionDTO,
  orderFormDTO: OrderFormDTO
): Either<DeliveryErrors, PlaceOrder> {

  return when (val orderFormPlaceOrder =
    networkServiceInterface.request(
      vtexInterface.orderFormTransaction(
        orderFormDTO.orderFormId,
        orderFormTransactionDTO
      )
    )
  ) {
    is PlaceOrder -> Either.Right(orderFormPlaceOrder)
    else -> Either.Left(PaymentDeliveryTransactionError)
  }
}
