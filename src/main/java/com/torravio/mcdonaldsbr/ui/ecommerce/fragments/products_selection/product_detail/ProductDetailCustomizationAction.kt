/*
 * Groups the customization callbacks: pick, check, change quantity, choose a mandatory option,
 * show hidden items, save, go back and close.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail

/**
 * As a data class, equality compares lambda instances, so two bundles built from fresh lambdas are
 * unequal.
 */
data class ProductDetailCustomizationAction(
    val onSingleSelectedCustomization: (optionGroup:OptionCustomizationItem)->Unit,
    val onCheckedCustomization:(option:SelectableOption)->Unit,
    val onChangedQtyCustomization:(option:QuantityOption,isPlus:Int)->Unit,
    val onSelectChoiceCustomization:(option:SelectableMandatoryOption)->Unit,
    val onShowHiddenItems:()->Unit,
    val onSaveCustomization:()->Unit,
    val onBackCustomization:()->Unit,
    val onClose:()->Unit,
)
