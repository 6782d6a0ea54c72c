/*
 * Converts coupon network responses into domain coupon, campaign and generated-coupon models. Null
 * strings usually become empty strings, and null lists become empty lists. Missing nested objects
 * become default-constructed domain objects. Two paths produce a Coupon: the ApiCoupon path merges
 * every block's campaigns into a single category, while the ApiNewCoupon path keeps one category
 * per block. Both paths send each campaign through toCampaign, and generated coupons reuse it for
 * their optional campaign.
 */
package com.torravio.mcdonalds.core.network.entities.response.coupons

import com.torravio.domain.campaign.ActionDeeplink
import com.torravio.domain.campaign.ActionDownload
import com.torravio.domain.campaign.ActionPassbook
import com.torravio.domain.campaign.Actions
import com.torravio.domain.campaign.ActiveRestaurant
import com.torravio.domain.campaign.Campaign
import com.torravio.domain.campaign.CategoryCouponList
import com.torravio.domain.campaign.Coupon
import com.torravio.domain.campaign.CouponGenerated
import com.torravio.domain.campaign.DeletedCoupon
import com.torravio.domain.campaign.InformativeData
import com.torravio.domain.campaign.RestaurantsLink
import com.torravio.domain.campaign.TypeCoupon
import com.torravio.mcdonalds.core.network.entities.response.coupons.campaigns.ApiActionDeeplink
import com.torravio.mcdonalds.core.network.entities.response.coupons.campaigns.ApiActionDownload
import com.torravio.mcdonalds.core.network.entities.response.coupons.campaigns.ApiActionPassbook
import com.torravio.mcdonalds.core.network.entities.response.coupons.campaigns.ApiActions
import com.torravio.mcdonalds.core.network.entities.response.coupons.campaigns.ApiActiveRestaurant
import com.torravio.mcdonalds.core.network.entities.response.coupons.campaigns.ApiCampaign
import com.torravio.mcdonalds.core.network.entities.response.coupons.campaigns.ApiInformativeData
import com.torravio.mcdonalds.core.network.entities.response.coupons.campaigns.ApiRestaurantsLink
import com.torravio.mcdonalds.core.network.entities.response.coupons.coupondetail.ApiCoupon
import com.torravio.mcdonalds.core.network.entities.response.coupons.coupondetail.ApiNewCategoryCoupon
import com.torravio.mcdonalds.core.network.entities.response.coupons.coupondetail.ApiNewCoupon
import com.torravio.mcdonalds.core.network.entities.response.coupons.delete.ApiDeletedCoupon
import com.torravio.mcdonalds.core.network.entities.response.coupons.generated.ApiGeneratedCoupon
import com.torravio.mcdonalds.core.utils.DateUtils
import com.torravio.mcdonalds.core.utils.DateUtilsToZero
import com.torravio.mcdonalds.core.utils.toDate
import com.torravio.mcdonalds.core.utils.toDateZeroTime

/**
 * The second constructor argument is always an empty list here, and all campaigns reach the Coupon
 * only through the categories built by toCouponCategory.
 */
fun ApiCoupon.toCoupon(): Coupon = Coupon(
    country ?: "",
    listOf(),
    toCouponCategory()
)

/**
 * Merges the campaigns of every block into one list, in block order. For example, blocks holding 2
 * and 3 campaigns give a single category of 5 campaigns.
 */
fun ApiCoupon.toCouponCategory(): List<CategoryCouponList> {
    val campaigns = this
        .blocks
        ?.flatMap {
            // A null block, elements or campaignList at any level makes that block contribute
            // nothing instead of failing the whole mapping.
            it.block
            ?.elements
            ?.campaignList
            ?.map { apiCampaign -> apiCampaign.toCampaign() }?.toList() ?: emptyList()
        } ?: emptyList()

    // Always returns exactly one category, with an empty id and name and kind CAMPAIGN, even when
    // no campaigns were found.
    return listOf(
        CategoryCouponList(
            id = "",
            name = "",
            kind = TypeCoupon.CAMPAIGN,
            campaignList = campaigns
        )
    )
}


// New Coupons List
fun ApiNewCoupon.toCoupon(): Coupon = Coupon(
    country ?: "",
    listOf(),
    blocks?.mapNotNull { it?.toCategoryCoupon() } ?: emptyList()
)

/**
 * Preserves the server's category id, name and kind, unlike the single merged category built for
 * ApiCoupon.
 */
fun ApiNewCategoryCoupon.toCategoryCoupon(): CategoryCouponList = CategoryCouponList(
    id = id ?: "",
    name = name ?: "",
    kind = kind?.let {
        // The converter is called only for a non-null kind; a null kind maps straight to
        // TypeCoupon.NONE.
        TypeCoupon.convertStringToType(it)
    } ?: TypeCoupon.NONE,
    campaignList = campaignList?.map { it.toCampaign() } ?: emptyList()
)


/**
 * Active restaurants whose radius is exactly 0.0 are dropped before mapping, so radii 0.0 and 1.5
 * yield one entry. The expirationDate string is parsed twice with the same pattern, once by
 * DateUtilsToZero and once by DateUtils. qr, available, posHelpText and the raw kind are passed
 * through without defaults.
 */
fun ApiCampaign.toCampaign(): Campaign = Campaign(
    id = id ?: "",
    title = title ?: "",
    description = description ?: "",
    image = image ?: "",
    imageMobile = imageMobile ?: "",
    legals = legals ?: "",
    isQr = qr,
    restaurants = restaurants?.toList() ?: emptyList(),
    titleDetail = titleDetail ?: "",
    descriptionDetail = descriptionDetail ?: "",
    isAvailable = available,
    tags = tags?.toList() ?: emptyList(),
    actions = actions?.toActions() ?: Actions(),
    restaurantsLink = restaurantsLink?.map() ?: RestaurantsLink(),
    activeRestaurants = activeRestaurants
        ?.filter { it.radius != 0.0 }
        ?.map { it.toActiveRestaurant() } ?: emptyList() ,
    expirationDateToZero = DateUtilsToZero.stringToDateWithFormatToZero(expirationDate, "yyyy-MM-dd'T'HH:mm:ss'Z'"),
    expirationDate = DateUtils.stringToDateWithFormat(expirationDate, "yyyy-MM-dd'T'HH:mm:ss'Z'"),
    startDate = DateUtils.stringToDateWithFormat(startDate, "yyyy-MM-dd'T'HH:mm:ss'Z'"),
    largeImage = largeImage ?: "",
    smallImage = smallImage ?: "",
    kind = TypeCoupon.convertStringToType(kind),
    link = link ?: "",
    couponValue = couponValue ?: 0.0,
    informative = informative?.toInformativeData() ?: InformativeData(),
    posHelpText = posHelpText
    )

/**
 * A missing externalBrowser flag defaults to false; every text field defaults to an empty string.
 */
private fun ApiInformativeData.toInformativeData(): InformativeData = InformativeData(
    partnerLink = partnerLink ?: "",
    partnerButtonText = partnerButtonText ?: "",
    partnerButtonImage = partnerButtonImage ?: "",
    externalBrowser = externalBrowser ?: false,
    restaurantQRButtonText = restaurantQRButtonText ?: ""
)

/**
 * Only the id gets a default; latitude, longitude and radius are copied unchanged.
 */
private fun ApiActiveRestaurant.toActiveRestaurant(): ActiveRestaurant = ActiveRestaurant(
    id = id ?: "",
    latitude = latitude,
    longitude = longitude,
    radius = radius
)

/**
 * Each missing action is replaced by its default-constructed domain object rather than left null.
 */
private fun ApiActions.toActions(): Actions = Actions(
    download = download?.toActionDownload() ?: ActionDownload(),
    passbook = passbook?.toActionPassbook() ?: ActionPassbook(),
    deeplink = deepLink?.toActionDeeplink() ?: ActionDeeplink()
)

private fun ApiActionDownload.toActionDownload(): ActionDownload = ActionDownload(
    isEnabled = enabled
)

private fun ApiActionPassbook.toActionPassbook(): ActionPassbook = ActionPassbook(
    isEnabled = enabled
)

private fun ApiActionDeeplink.toActionDeeplink(): ActionDeeplink = ActionDeeplink(
    custom = custom,
    enabled = enabled
)

/**
 * The message is copied as is, with no default applied.
 */
fun ApiDeletedCoupon.toDeletedCoupon(): DeletedCoupon = DeletedCoupon(
    message = message
)

/**
 * The campaign stays nullable here, unlike the defaults used in toCampaign. expirationDate and
 * deliveredAt each yield both a full date and a zero-time date, parsed with the same pattern and a
 * true flag. A missing informative value becomes false, while code and sendPush are copied
 * unchanged.
 */
fun ApiGeneratedCoupon.toGeneratedCoupon(): CouponGenerated = CouponGenerated(
    couponId = id ?: "",
    campaign = campaign?.toCampaign(),
    restaurantKey = restaurantKey ?: "",
    pdf = pdf ?: "",
    passbook = passbook ?: "",
    code = code,
    expirationDateToZero = expirationDate.toDateZeroTime("yyyy-MM-dd'T'HH:mm:ss'Z'", true),
    expirationDate = expirationDate.toDate("yyyy-MM-dd'T'HH:mm:ss'Z'", true),
    status = status ?: "",
    deliveredAt = deliveredAt.toDate("yyyy-MM-dd'T'HH:mm:ss'Z'", true),
    deliveredAtToZero = deliveredAt.toDateZeroTime("yyyy-MM-dd'T'HH:mm:ss'Z'", true),
    isSendPush = sendPush,
    qr = qr ?: "",
    informative = informative ?: false
)
