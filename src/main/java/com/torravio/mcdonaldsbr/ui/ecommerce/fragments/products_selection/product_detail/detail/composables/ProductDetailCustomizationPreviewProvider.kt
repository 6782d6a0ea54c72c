/*
 * Builds sample UiState values for Compose previews through PreviewParameterProvider, which
 * creates one preview per element of values. Each state calls buildProductItem with a fresh list
 * from buildOptionsGroupSize, so no two states share a size list. The second state copies a full
 * product and replaces only optionGroupCustomization with an empty list, so every other field
 * matches the first and third states. All three states leave isLoading false, and only the first
 * supplies gPayPromoConfig.
 */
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
 * Used for both price and promotionPrice in buildProductItem, so the regular and promotion prices
 * always match. priceInfo repeats the same text as its own literal, so editing this constant does
 * not change priceInfo.
 */
private const val CommonPrice = "$35.50"

/**
 * Supplies three preview states: one with promo texts and customizations, one with sizes only (no
 * customizations), and one with sizes and customizations but no promo texts.
 */
class ProductDetailCustomizationPreviewProvider :
  PreviewParameterProvider<UiState> {
  /**
   * The sequence order sets the preview order. The first and third states differ only in
   * gPayPromoConfig: the third leaves it at UiState's default. The second state comes from the
   * same builder calls, so removing customizations is its only change to the product.
   */
  override val values = sequenceOf(
    UiState(
      isLoading = false,
      product = buildProductItem(buildOptionsGroupSize()),
      gPayPromoConfig = PromoTextsConfigView(
        title = "Test texto alert",
        message = "Lorem Ipsum Lorem Ipsum Lorem Ipsum Lorem Ipsum Lorem Ipsum Lorem Ipsum Lorem Ipsum",
        linkText = "Ver más",
        linkUrl = "",
      ),
    ),
    UiState(
      isLoading = false,
      product = buildProductItem(buildOptionsGroupSize()).copy(optionGroupCustomization = emptyList()),
    ),
    UiState(
      isLoading = false,
      product = buildProductItem(buildOptionsGroupSize()),
    )
  )

  /**
   * Exactly one entry has isSelected set to true. The display names do not match their ids: Small
   * is named "Mediano" and Medium "Grande".
   */
  private fun buildOptionsGroupSize(): List<OptionGroupSize> = listOf(
    OptionGroupSize(
      id = ProductSizeId.Small,
      text = "Mediano",
      type = "M",
      code = "",
      isSelected = true
    ),
    OptionGroupSize(
      id = ProductSizeId.Medium,
      text = "Grande",
      type = "G",
      code = "",
      isSelected = false
    ),
  )

  /**
   * Two customization groups cover both display paths: a not-required single-select group, and a
   * required-initialized multiselect group hidden in product content with one added and one
   * removed option. In both groups min exceeds max.
   */
  private fun buildProductItem(optionsGroupSize: List<OptionGroupSize>) = ProductItem(
    id = "curabitur",
    identifier = "curabitur",
    name = "Product",
    description = "Description",
    imageUrl = null,
    categoryName = "Category",
    quantity = 1,
    minCount = 1,
    maxCount = 10,
    price = CommonPrice,
    isUnifiedPrice = false,
    promotionPrice = CommonPrice,
    priceInfo = "$35.50",
    simpleAlert = null,
    alertWithTitleConfig = null,
    isAdvanceSale = false,
    isPromo = false,
    isRedeemable = false,
    points = 0,
    optionGroupSize = optionsGroupSize,
    optionGroupCustomization = listOf(
      OptionGroupCustomization(
        id = "1",
        idHierarchy = listOf("1"),
        parents = listOf(),
        image = null,
        mainTitle = "Acompañante",
        selectedTitle = "Papas",
        min = 10,
        max = 0,
        customizeState = CustomizeState.NoRequired,
        options = listOf(),
        optionsString = listOf(),
        totalPrice = "160$",
        showSelectionItemButton = true,
        showCustomizeSecondLevelButton = false,
        type = OptionGroupType.Unknown,
        isComboOfCombo = false
      ),
      OptionGroupCustomization(
        id = "2",
        idHierarchy = listOf("2"),
        parents = listOf(),
        image = "",
        mainTitle = "Selecciona",
        selectedTitle = "Grand Tasty",
        min = 10,
        max = 0,
        customizeState = CustomizeState.RequiredInitilized,
        options = listOf(),
        optionsString = listOf(
          Pair<OptionState, String>(OptionState.ADDED, "Bacon"),
          Pair<OptionState, String>(OptionState.REMOVED, "Huevo"),
        ),
        showSelectionItemButton = false,
        showCustomizeSecondLevelButton = true,
        type = OptionGroupType.Unknown,
        isComboOfCombo = false
      )
    ),
  )
}
