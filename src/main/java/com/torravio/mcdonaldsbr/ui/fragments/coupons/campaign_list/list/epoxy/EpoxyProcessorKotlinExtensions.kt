/*
 * Extension functions that let a ModelCollector, such as an EpoxyController inside buildModels,
 * add category, coupon, image-link and ad-manager models in a builder style. Each function
 * constructs the underscore-suffixed model class with its callbacks as constructor arguments. It
 * then runs the caller's block on that model to set fields such as id and data, and adds the
 * result. Category functions take a three-argument click callback plus a page-selected callback.
 * Item functions take a single-argument click callback.
 */
package com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_list.list.epoxy

import com.airbnb.epoxy.ModelCollector
import com.norvevex.mcdonalds.promotions_domain.campaign.CampaignType

fun ModelCollector.featuredCategory(
    onClickItemCallback: (CampaignType, String, String) -> Unit,
    onPageSelectedCallback: (CampaignType) -> Unit,
    modelInitializer: FeaturedCategoryModelBuilder.() -> Unit
) {
    // apply runs before add, so the model is fully configured before the collector receives it.
    // Epoxy does not allow a model to be changed after it has been added.
    add(
        FeaturedCategoryModel_(
            onClickItemCallback,
            onPageSelectedCallback
        ).apply(modelInitializer)
    )
}

/**
 * Mirrors featuredCategory, but builds the regular category model. CouponController picks between
 * the two by the item's subtype.
 */
fun ModelCollector.regularCategory(
    onClickItemCallback: (CampaignType, String, String) -> Unit,
    onPageSelectedCallback: (CampaignType) -> Unit,
    modelInitializer: RegularCategoryModelBuilder.() -> Unit
) {
    add(
        RegularCategoryModel_(
            onClickItemCallback,
            onPageSelectedCallback
        ).apply(modelInitializer)
    )
}

/**
 * This callback receives only the tapped item. This differs from the category callbacks, which
 * also take two strings.
 */
fun ModelCollector.featuredCoupon(
    onClickItemCallback: (CampaignType) -> Unit,
    modelInitializer: FeaturedCouponModelBuilder.() -> Unit
) {
    add(
        FeaturedCouponModel_(
            onClickItemCallback
        ).apply(modelInitializer)
    )
}

fun ModelCollector.regularCoupon(
    onClickItemCallback: (CampaignType) -> Unit,
    modelInitializer: RegularCouponModelBuilder.() -> Unit
) {
    add(
        RegularCouponModel_(
            onClickItemCallback
        ).apply(modelInitializer)
    )
}

/**
 * Builds the model for an ImageLink item, the type that mapCampaignType creates from IMAGE
 * campaigns.
 */
fun ModelCollector.featuredImageLink(
    onClickItemCallback: (CampaignType) -> Unit,
    modelInitializer: FeaturedImageLinkModelBuilder.() -> Unit
) {
    add(
        FeaturedImageLinkModel_(
            onClickItemCallback
        ).apply(modelInitializer)
    )
}

fun ModelCollector.regularImageLink(
    onClickItemCallback: (CampaignType) -> Unit,
    modelInitializer: RegularImageLinkModelBuilder.() -> Unit
) {
    add(
        RegularImageLinkModel_(
            onClickItemCallback
        ).apply(modelInitializer)
    )
}

/**
 * Builds the model for an AdManagerCampaign item, the type that mapAdManagerType creates from each
 * ad string.
 */
fun ModelCollector.featuredAdManager(
    onClickItemCallback: (CampaignType) -> Unit,
    modelInitializer: FeaturedAdManagerModelBuilder.() -> Unit
) {
    add(
        FeaturedAdManagerModel_(
            onClickItemCallback
        ).apply(modelInitializer)
    )
}

fun ModelCollector.regularAdManager(
    onClickItemCallback: (CampaignType) -> Unit,
    modelInitializer: RegularAdManagerModelBuilder.() -> Unit
) {
    add(
        RegularAdManagerModel_(
            onClickItemCallback
        ).apply(modelInitializer)
    )
}
