/*
 * Turns a server Menu configuration into the ordered list of MenuItem entries for the navigation
 * menu. generateMenuItemList walks display slots from 0 up to the number of StaticMenuItems
 * constants. At each slot it offers all eighteen Menu sections to addingItemIfIsActive, which
 * keeps a section only when it is active and its position equals the slot. Each kept entry pairs
 * the section with its StaticMenuItems constant. The title comes from the section name or a string
 * resource, and the image from the constant's drawable or the section's icon URL.
 */
package com.torravio.mcdonaldsbr.oldApp.ui.menu;

import android.app.Activity;
import android.content.Context;

import com.torravio.mcdonalds.core.domain.entities.configuration.Menu;
import com.torravio.mcdonalds.core.domain.entities.user.DynamicSection;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class NavigationMenuItemGenerator {

  /**
   * Only used to resolve title string resources; the injected Activity is held as long as the
   * generator is.
   */
  private final Context context;

  @Inject NavigationMenuItemGenerator(Activity context) {
    this.context = context;
  }

  public List<MenuItem> generateMenuItemList(Menu menu) {
    return addingVisibleMenuItems(menu);
  }

  private List<MenuItem> addingVisibleMenuItems(Menu menu) {
    List<MenuItem> menuItemList = new ArrayList<>();
    // The outer index is the display slot, so the result is sorted by DynamicSection position.
    // With 20 constants the slots run 0 to 19, so a section whose position falls outside that
    // range never appears. Two sections sharing a position come out in the order of the calls
    // below. Example: coupons at position 0 and home at position 2 give coupons first, then home.
    for (int currentMenuPosition = 0;
        currentMenuPosition < StaticMenuItems.values().length;
        currentMenuPosition++) {
      addingItemIfIsActive(menu.getHome(), StaticMenuItems.MENU_HOME, menuItemList,
          currentMenuPosition);
      addingItemIfIsActive(menu.getMcDelivery(), StaticMenuItems.MENU_MC_DELIVERY, menuItemList,
          currentMenuPosition);
      addingItemIfIsActive(menu.getMyOrders(), StaticMenuItems.MENU_MY_ORDERS, menuItemList,
          currentMenuPosition);
      addingItemIfIsActive(menu.getCoupons(), StaticMenuItems.MENU_COUPONS, menuItemList,
          currentMenuPosition);
      addingItemIfIsActive(menu.getRestaurants(), StaticMenuItems.MENU_RESTAURANTS, menuItemList,
          currentMenuPosition);
      addingItemIfIsActive(menu.getProducts(), StaticMenuItems.MENU_PRODUCTS, menuItemList,
          currentMenuPosition);
      addingItemIfIsActive(menu.getMcExperience(), StaticMenuItems.MENU_MC_EXPERIENCE, menuItemList,
          currentMenuPosition);
      addingItemIfIsActive(menu.getQrCode(), StaticMenuItems.MENU_QR, menuItemList,
          currentMenuPosition);
      addingItemIfIsActive(menu.getProfile(), StaticMenuItems.MENU_PROFILE, menuItemList,
          currentMenuPosition);
      addingItemIfIsActive(menu.getConfiguration(), StaticMenuItems.MENU_CONFIGURATION,
          menuItemList, currentMenuPosition);
      addingItemIfIsActive(menu.getInstitutional(), StaticMenuItems.MENU_INSTITUTIONAL,
          menuItemList, currentMenuPosition);
      addingItemIfIsActive(menu.getAbout(), StaticMenuItems.MENU_ABOUT, menuItemList,
          currentMenuPosition);
      addingItemIfIsActive(menu.getWebviewArea(), StaticMenuItems.MENU_WEBVIEW_AREA, menuItemList,
          currentMenuPosition);
      addingItemIfIsActive(menu.getWebviewArea2(), StaticMenuItems.MENU_WEBVIEW_AREA2, menuItemList,
          currentMenuPosition);
      addingItemIfIsActive(menu.getOfferSuggestion(), StaticMenuItems.MENU_OFFER_SUGGESTION,
          menuItemList, currentMenuPosition);
      addingItemIfIsActive(menu.getStickers(), StaticMenuItems.MENU_STICKERS, menuItemList,
          currentMenuPosition);
      addingItemIfIsActive(menu.getMyCoupons(), StaticMenuItems.MENU_MY_COUPONS, menuItemList,
          currentMenuPosition);
      addingItemIfIsActive(menu.getPrivacyPolicy(), StaticMenuItems.MENU_PRIVACY, menuItemList,
          currentMenuPosition);
    }
    return menuItemList;
  }

  private void addingItemIfIsActive(DynamicSection dynamicSection,
      StaticMenuItems staticMenuItem, List<MenuItem> menuItemList, int currentMenuPosition) {
    // Both tests must pass, so an inactive section is skipped even at its own slot; the MenuItem
    // gets the constant's click code, not the slot.
    if (dynamicSection.getPosition() == currentMenuPosition && dynamicSection.isActive()) {
      MenuItem menuItem =
          getMenuItem(retrieveTitleItem(dynamicSection, staticMenuItem), staticMenuItem.getIcon(),
              staticMenuItem.getPosition());

      changeDefaultIconItem(menuItem, dynamicSection, staticMenuItem);
      menuItemList.add(menuItem);
    }
  }

  private String retrieveTitleItem(DynamicSection dynamicSection, StaticMenuItems staticMenuItem) {

    // Both webview constants have a title of 0, so their title always comes from the section name.
    if (staticMenuItem == StaticMenuItems.MENU_WEBVIEW_AREA
        || staticMenuItem == StaticMenuItems.MENU_WEBVIEW_AREA2) {
      return dynamicSection.getName();
    }

    // For offer suggestion and coupons, a non-empty section name overrides the string resource; an
    // empty name falls through to the localized title below.
    if (staticMenuItem == StaticMenuItems.MENU_OFFER_SUGGESTION && !dynamicSection.getName()
        .isEmpty()) {
      return dynamicSection.getName();
    }

    if (staticMenuItem == StaticMenuItems.MENU_COUPONS && !dynamicSection.getName().isEmpty())
    {
      return dynamicSection.getName();
    }

    return context.getString(staticMenuItem.getTitle());
  }

  private void changeDefaultIconItem(MenuItem menuItem, DynamicSection dynamicSection,
      StaticMenuItems staticMenuItem) {
    // Webview areas and privacy also get the section icon as an image URL next to the drawable id;
    // privacy's drawable id is 0, so the URL is its only image.
    if (staticMenuItem == StaticMenuItems.MENU_WEBVIEW_AREA
        || staticMenuItem == StaticMenuItems.MENU_WEBVIEW_AREA2) {
      menuItem.setImageUrl(dynamicSection.getIcon());
    }

    if (staticMenuItem == StaticMenuItems.MENU_PRIVACY) {
      menuItem.setImageUrl(dynamicSection.getIcon());
    }
  }

  private MenuItem getMenuItem(String menuTitleRes, int resourceId, int position) {
    return new MenuItem(menuTitleRes, resourceId, position);
  }
}
