/*
 * Converts middleware API models for menus, home banners, sections, actions, media and geofences
 * into domain objects, replacing each missing field with a default. toMenu builds the horizontal
 * list from the API items, swaps in a loyalty entry when the user is signed up, and appends a
 * final "more" entry. Every menu item and action link goes through getDestinationId, which gives a
 * navigation destination or ACTIVITY_ACTION. Home data has two paths: an Admanager form that keeps
 * only the banner id and the country, and a backend form that picks an image or video banner by
 * urlVideo.
 */
package com.torravio.mcdonaldsbr.model.datamappers

import android.webkit.URLUtil
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.model.api.middleware.home.ApiHome
import com.torravio.mcdonaldsbr.model.api.middleware.home.banner.ApiBanner
import com.torravio.mcdonaldsbr.model.api.middleware.home.commons.ApiAction
import com.torravio.mcdonaldsbr.model.api.middleware.home.commons.ApiData
import com.torravio.mcdonaldsbr.model.api.middleware.home.commons.ApiGeofence
import com.torravio.mcdonaldsbr.model.api.middleware.home.commons.ApiMedia
import com.torravio.mcdonaldsbr.model.api.middleware.home.commons.ApiPoint
import com.torravio.mcdonaldsbr.model.api.middleware.home.section.ApiSection
import com.torravio.mcdonaldsbr.model.api.middleware.menu.ApiMenu
import com.torravio.mcdonaldsbr.model.api.middleware.menu.ApiMenuItem
import com.torravio.mcdonaldsbr.model.api.middleware.menu.ApiVerticalMenu
import com.norvevex.mcdonalds.core_domain.domain.extensions.orFalse
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider
import com.norvevex.mcdonalds.home_domain.home.Home
import com.norvevex.mcdonalds.home_domain.home.banner.Banner
import com.norvevex.mcdonalds.home_domain.home.banner.BannerAd
import com.norvevex.mcdonalds.home_domain.home.banner.BannerBackend
import com.norvevex.mcdonalds.home_domain.home.banner.BannerImage
import com.norvevex.mcdonalds.home_domain.home.banner.BannerVideo
import com.norvevex.mcdonalds.home_domain.home.banner.Geofence
import com.norvevex.mcdonalds.home_domain.home.banner.Point
import com.norvevex.mcdonalds.home_domain.home.commons.Action
import com.norvevex.mcdonalds.home_domain.home.commons.Data
import com.norvevex.mcdonalds.home_domain.home.commons.Media
import com.norvevex.mcdonalds.home_domain.home.section.SectionCard
import com.norvevex.mcdonalds.menu_domain.items.CustomMenuItem
import com.norvevex.mcdonalds.menu_domain.items.Menu
import com.norvevex.mcdonalds.menu_domain.items.MenuItem
import com.norvevex.mcdonalds.menu_domain.items.MenuItemUi
import com.norvevex.mcdonalds.menu_domain.items.VerticalMenu
import com.norvevex.mcdonalds.menu_domain.items.VerticalMenuUi

/**
 * Returned by getDestinationId when a link matches no known destination, so callers can tell it
 * apart from a navigation id.
 */
const val ACTIVITY_ACTION = -1

fun ApiMenu.toMenu(
    isLoyaltySignedUp: Boolean,
    stringsProvider: StringsProvider
): Menu {
    // Loyalty is added before "more", so "more" always ends up last. With 4 API items and a
    // signed-up user, the 4th item is dropped, loyalty takes position 3 and "more" position 4. A
    // null horizontal list skips the whole chain and gives an empty list with neither entry. A
    // non-null empty list still gets "more" at position 0.
    return Menu(
        horizontal?.map { it.toMenuItem() }
            ?.let { addLoyaltyMenu(it, isLoyaltySignedUp,stringsProvider, true) }
            ?.let { addMoreMenu(it, stringsProvider) }
            ?: emptyList(),
        verticalGroup?.map { it.toMenuGroup() } ?: emptyList()
    )
}

private fun addMoreMenu(items: List<MenuItem>, stringsProvider: StringsProvider): List<MenuItem> {
    val mutableItems = items.toMutableList()

    // The position is the list size before the add, which is the new item's zero-based index. This
    // matches the zero-based positions that toMenuItem produces.
    mutableItems.add(
        CustomMenuItem(
            title = stringsProvider(R.string.menu_section_more),
            position = mutableItems.size,
            nextLayoutId = R.id.moreFragment,
            iconRes =  R.drawable.n_ic_more_inactive
        )
    )

    return mutableItems
}

/**
 * Each domain item is wrapped for the UI. A null menu stays null rather than becoming an empty
 * list.
 */
fun VerticalMenu.toVerticalMenuUi(): VerticalMenuUi =
    VerticalMenuUi(
        title,
        position,
        menu?.map { MenuItemUi(menuItem = it) }
    )


/**
 * Only toMenu passes isHorizontalMenu = true. When the user is not signed up, the result is an
 * unchanged copy of the input.
 */
private fun addLoyaltyMenu(
    items: List<MenuItem>,
    isLoyaltySignedUp: Boolean,
    stringsProvider: StringsProvider,
    isHorizontalMenu: Boolean =false,
): List<MenuItem> {
    val mutableItems = items.toMutableList()
    if(isLoyaltySignedUp) {
        // The horizontal menu gives up its last entry to the loyalty item
        if(isHorizontalMenu) mutableItems.removeLastOrNull()

        // The position is read after the removal, so the loyalty item takes over the index of the
        // dropped entry. For example, with 4 items it gets position 3.
        mutableItems.add(
            CustomMenuItem(
                title = stringsProvider(R.string.menu_section_loyalty),
                position = mutableItems.size,
                nextLayoutId = R.id.loyaltyFragment,
                iconRes = R.drawable.loyalty_icon_black
            )
        )
    }
    return mutableItems
}

/**
 * Vertical groups reuse toMenuItem for their entries but get no loyalty or "more" entries. A null
 * menu is kept as null.
 */
private fun ApiVerticalMenu.toMenuGroup(): VerticalMenu {
    return VerticalMenu(
        title.orEmpty(),
        menu = menu?.map { it.toMenuItem() }
    )
}

/**
 * The API position is one-based and is shifted to zero-based, so 3 becomes 2; a missing position
 * becomes -1. forceRegister defaults to true here, while every other flag goes through orFalse. An
 * empty url resolves to ACTIVITY_ACTION.
 */
private fun ApiMenuItem.toMenuItem(): MenuItem =
    MenuItem(
        urlIcon.orEmpty(),
        name.orEmpty(),
        position?.let { it-1 } ?: -1,
        forceRegister ?: true,
        nativeWebView.orFalse(),
        url.orEmpty(),
        customTab.orFalse(),
        mcdID.orFalse(),
        totp.orFalse(),
        getDestinationId(url.orEmpty()),
        userID.orFalse(),
        quitApp.orFalse(),
        maxbright.orFalse()
    )


/**
 *  Link type and navigation action.
 *
 *  NOTE: Only allowing url links right now, so this method will return
 *  activity action id for not supported deeplinks.
 *  @return action id for navControl.navigate or ACTIVITY_ACTION
 */
fun getDestinationId(link: String): Int =
    when {
        // Web URLs are checked first, so they always open in the webview and never reach the
        // exact-match table below.
        URLUtil.isValidUrl(link) -> R.id.webviewFragment
        link.contains("arcosmobileapp://externalurl/") -> R.id.webviewFragment
        else ->
            when (link) {
                "arcosmobileapp://home" -> R.id.homeFragment
                "arcosmobileapp://products" -> R.id.productCategoryListFragment
                "arcosmobileapp://profile" -> R.id.profileFragment
                "arcosmobileapp://offers" -> R.id.campaignListFragment
                "arcosmobileapp://ecommerce" -> R.id.ecommerceModule
                "arcosmobileapp://myoffers" -> R.id.myCouponsFragment
                "arcosmobileapp://stickers" -> R.id.stickersFragment
                "arcosmobileapp://qrcode" -> R.id.qrFragment
                "arcosmobileapp://about",
                "arcosmobileapp://terms",
                "arcosmobileapp://privacypolicy",
                "arcosmobileapp://institutional" -> R.id.webviewFragment
                "arcosmobileapp://loyalty" -> R.id.loyaltyFragment
                "arcosmobileapp://configuration" -> R.id.configurationFragment //Panel de configuración
                "arcosmobileapp://restaurants" -> R.id.restaurantsFragment
                else -> ACTIVITY_ACTION
            }
    }

/**
 * Banners keep only their API id, which becomes the code, plus the country, which becomes uaId.
 * Sections are mapped exactly as in toBackendHome. A null list becomes an empty list.
 */
fun ApiHome.toAdmanagerHome(country: String): Home = Home(
    banners = this.banners?.map { it.toAdmanagerBanner(country) } ?: emptyList(),
    sections = this.sections?.map { it.toSection() } ?: emptyList()
)

/**
 * Backend banners keep their media, action and geofences, and each one is mapped to an image or a
 * video banner.
 */
fun ApiHome.toBackendHome(): Home = Home(
    banners = this.banners?.map { it.toBackendBanner() } ?: emptyList(),
    sections = this.sections?.map { it.toSection() } ?: emptyList()
)

fun ApiBanner.toAdmanagerBanner(country: String): Banner = BannerAd(
    code = this._id.orEmpty(),
    uaId = country
)

/**
 * A null or whitespace-only urlVideo gives an image banner. Otherwise a video banner is built that
 * carries the same id, code, media, action and geofences, plus the video URL.
 */
private fun ApiBanner.toBackendBanner(): BannerBackend =
    if (urlVideo.isNullOrBlank()) {
        BannerImage(
            id = this._id.orEmpty(),
            code = this.code.orEmpty(),
            media = this.media?.toMedia() ?: Media(),
            action = this.action?.toAction() ?: Action(),
            geofenceGroup = this.geofenceGroup?.map { geofence -> geofence.toGeofence() } ?: emptyList()
        )
    } else {
        BannerVideo(
            id = this._id.orEmpty(),
            action = this.action?.toAction() ?: Action(),
            code = this.code.orEmpty(),
            media = this.media?.toMedia() ?: Media(),
            urlVideo = this.urlVideo,
            geofenceGroup = this.geofenceGroup?.map { geofence -> geofence.toGeofence() } ?: emptyList()
        )
    }

/**
 * destinationId is resolved once here from the link, so asMenuItem can reuse it without resolving
 * it again. Unlike toMenuItem, a missing forceRegister defaults through orFalse.
 */
private fun ApiAction.toAction(): Action =
    Action(
        customTab = this.customTab.orFalse(),
        deviceToken = this.deviceToken.orFalse(),
        forceRegister = this.forceRegister.orFalse(),
        link = this.link.orEmpty(),
        mcdID = this.mcdID.orFalse(),
        name = this.name.orEmpty(),
        nativeWebView = this.nativeWebView.orFalse(),
        shareable = this.shareable.orFalse(),
        totp = this.totp.orFalse(),
        userID = this.userID.orFalse(),
        value = this.value.orFalse(),
        destinationId = getDestinationId(this.link.orEmpty()),
        quitApp = this.quitApp.orFalse(),
        maxBright = this.maxbright.orFalse()
    )

/**
 * A missing count becomes -1, so an absent count can be told apart from a real zero.
 */
private fun ApiMedia.toMedia(): Media =
    Media(
        count = this.count ?: -1,
        data = this.data?.map { data -> data.toData() } ?: emptyList()
    )

/**
 * A missing height or width becomes 0, and missing strings become empty.
 */
fun ApiData.toData(): Data =
    Data(
        height = this.height ?: 0,
        id = this.id.orEmpty(),
        mediaUrl = this.mediaUrl.orEmpty(),
        type = this.type.orEmpty(),
        width = this.width ?: 0
    )

/**
 * A missing action or media falls back to the default-constructed domain object instead of null.
 */
private fun ApiSection.toSection(): SectionCard =
    SectionCard(
        id = _id.orEmpty(),
        action = action?.toAction() ?: Action(),
        code = code.orEmpty(),
        media = media?.toMedia() ?: Media(),
        type = type.orEmpty()
    )

/**
 * A missing point becomes (0.0, 0.0) and a missing radius becomes 0.0.
 */
private fun ApiGeofence.toGeofence(): Geofence =
    Geofence(
        point = this.point?.toPoint() ?: Point(0.0, 0.0),
        radiusKm = this.radiusKm ?: 0.0
    )

private fun ApiPoint.toPoint(): Point =
    Point(
        lat = this.lat ?: 0.0,
        lng = this.lng ?: 0.0
    )

/**
 * The icon is the first media entry's URL, or empty when there is no media. The section code is
 * used as the name. Position is -1 because a section has no menu slot, and the action's
 * destinationId is carried over as is.
 */
fun SectionCard.asMenuItem(): MenuItem {
    return MenuItem(
        urlIcon = media.data.getOrNull(0)?.mediaUrl.orEmpty(),
        name = code,
        position = -1,
        forceRegister = this.action.forceRegister,
        nativeWebView = this.action.nativeWebView,
        url = this.action.link,
        customTab = this.action.customTab,
        mcdID = this.action.mcdID,
        totp = this.action.totp,
        destinationId = this.action.destinationId,
        userID = this.action.userID,
        quitApp = this.action.quitApp,
        maxBright = this.action.maxBright
    )
}
