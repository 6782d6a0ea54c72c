package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.detail.composables

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.CustomizeState
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.OptionGroupCustomization
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.OptionGroupSize
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.OptionState
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.ProductDetailCustomizationContract.UiState
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.ProductItem
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.PromoTextsConfigView
import com.norvevex.mcdonalds.catalog_domain.model.OptionGroupType
import com.norvevex.mcdonalds.catalog_domain.model.ProductSizeId

/**
 * Shared by both price fields of the preview product so they display the same value.
 */
private const val CommonPrice = "$35.50"

/**
 * Supplies three preview states: one with promo texts and customizations, and two size-only states
 * differing in criitalizationsIsEmpty.
 */
class ProductDetailCustomizationPreviewProvider :
  PreviewParameterProvider<UiState> {
  override val values = sequenceOf(
    UiState(
      isFavorite = false,
      buttonIsLoading = false,
      criitalizationsIsEmpty = false,
      productItem = buildProductItem(buildOptionsGroupSize()),
      isSizeOnly = false,
      initialSizeId = null,
      promoTextsConfig = PromoTextsConfigView(
        promoTitle = "Test texto alert",
        promoBodyText = "Lorem Ipsum Lorem Ipsum Lorem Ipsum Lorem Ipsum Lorem Ipsum Lorem Ipsum Lorem Ipsum",
        clickableText = "Ver más",
        deepLink = "",
      ),
    ),
    UiState(
      isFavorite = false,
      buttonIsLoading = false,
      criitalizationsIsEmpty = true,
      productItem = buildProductItem(buildOptionsGroupSize()),
      isSizeOnly = true,
      initialSizeId = null,
    ),
    UiState(
      isFavorite = false,
      buttonIsLoading = false,
      criitalizationsIsEmpty = false,
      productItem = buildProductItem(buildOptionsGroupSize()),
      isSizeOnly = true,
      initialSizeId = null,
    )
  )

  /**
   * Exactly one entry has isDefault set to true. The display names do not match their ids: Small
   * is named "Mediano" and Medium "Grande".
   */
  private fun buildOptionsGroupSize(): List<OptionGroupSize> = listOf(
    OptionGroupSize(
      id = ProductSizeId.Small,
      name = "Mediano",
      imageUrl = "",
      acronym = "M",
      isDefault = true
    ),
    OptionGroupSize(
      id = ProductSizeId.Medium,
      name = "Grande",
      imageUrl = "",
      acronym = "G",
      isDefault = false
    ),
  )

  /**
   * Two customization groups cover both display paths: a not-required single-select group, and a
   * required-initialized multiselect group hidden in product content with one added and one
   * removed option. In both groups minQuantity exceeds selectedOptionsMaxQuantity.
   */
  private fun buildProductItem(optionsGroupSize: List<OptionGroupSize>) = ProductItem(
    id = "curabitur",
    remoteId = "curabitur",
    name = "Product",
    description = "Description",
    imageUri = null,
    category = "Category",
    ecoFeeDiscountPrice = 2,
    taxRate = 1,
    productSizeType = 5,
    pricingGuide = "$35.50",
    hasDelivery = true,
    priceWithDiscount = CommonPrice,
    fullPrice = CommonPrice,
    happyMealDetail = null,
    flags = null,
    hasOffer = false,
    hasCustomization = false,
    hideCampaignInfo = false,
    productCode = 2595,
    optionGroupSize = optionsGroupSize,
    optionGroupsCustomization = listOf(
      OptionGroupCustomization(
        id = "1",
        actions = listOf(),
        defaultOn = listOf(),
        displayName = "Acompañante",
        colorHex = null,
        name = "Papas",
        selectedOptionsMaxQuantity = 0,
        minQuantity = 10,
        state = CustomizeState.NoRequired,
        swaps = listOf(),
        removals = listOf(),
        priceWithDiscount = "160$",
        multiselection = false,
        hideInProductContent = false,
        type = OptionGroupType.Unknown,
        showPretext = false
      ),
      OptionGroupCustomization(
        id = "2",
        actions = listOf(),
        defaultOn = listOf(),
        displayName = "Selecciona",
        colorHex = "",
        name = "Grand Tasty",
        selectedOptionsMaxQuantity = 0,
        minQuantity = 10,
        state = CustomizeState.RequiredInitilized,
        swaps = listOf(),
        removals = listOf(
          Pair<OptionState, String>(OptionState.ADDED, "Bacon"),
          Pair<OptionState, String>(OptionState.REMOVED, "Huevo"),
        ),
        multiselection = true,
        hideInProductContent = true,
        type = OptionGroupType.Unknown,
        showPretext = false
      )
    ),
  )
}
