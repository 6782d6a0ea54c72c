/*
 * Builds the navigation menu from a Menu configuration. Each section that is active becomes a
 * MenuItem, and items come out ordered by the section's own position value. For each position in
 * turn, every section is checked in a fixed call order. Titles come from string resources unless
 * the section name replaces them, and some items also take an icon URL from the section. The
 * injected Activity is used only to read strings.
 */
package com.torravio.mcdonaldsbr.ui.menu;

import android.app.Activity;
import android.content.Context;

import com.torravio.mcdonalds.core.domain.entities.configuration.Menu;
import com.torravio.mcdonalds.core.domain.entities.user.DynamicSection;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import static com.torravio.mcdonaldsbr.ui.menu.StaticMenuItems.*;

public class NavigationMenuItemGenerator {

  private final Context context;

  @Inject NavigationMenuItemGenerator(Activity context) {
    this.context = context;
  }

  public List<MenuItem> generateMenuItemList(Menu menu) {
    return addingVisibleMenuItems(menu);
  }

  private List<MenuItem> addingVisibleMenuItems(Menu menu) {
    List<MenuItem> items = new ArrayList<>();
    // Positions run from 0 to 18, one per StaticMenuItems constant (19 of them), so a section
    // whose position is outside that range never appears. Sections that share a position come out
    // in the call order below: home and coupons both at 0 give home first, then coupons.
    for (int i = 0; i < StaticMenuItems.values().length; i++) {
      addingItemIfIsActive(menu.getHome(), MENU_HOME, items, i);
      addingItemIfIsActive(menu.getMcDelivery(), MENU_MC_DELIVERY, items, i);
      addingItemIfIsActive(menu.getMyOrders(), MENU_MY_ORDERS, items, i);
      addingItemIfIsActive(menu.getCoupons(), MENU_COUPONS, items, i);
      addingItemIfIsActive(menu.getRestaurants(), MENU_RESTAURANTS, items, i);
      addingItemIfIsActive(menu.getProducts(), MENU_PRODUCTS, items, i);
      addingItemIfIsActive(menu.getMcExperience(), MENU_MC_EXPERIENCE, items, i);
      addingItemIfIsActive(menu.getQrCode(), MENU_QR, items, i);
      addingItemIfIsActive(menu.getProfile(), MENU_PROFILE, items, i);
      addingItemIfIsActive(menu.getConfiguration(), MENU_CONFIGURATION, items, i);
      addingItemIfIsActive(menu.getInstitutional(), MENU_INSTITUTIONAL, items, i);
      addingItemIfIsActive(menu.getAbout(), MENU_ABOUT, items, i);
      addingItemIfIsActive(menu.getWebviewArea(), MENU_WEBVIEW_AREA, items, i);
      addingItemIfIsActive(menu.getWebviewArea2(), MENU_WEBVIEW_AREA2, items, i);
      addingItemIfIsActive(menu.getOfferSuggestion(), MENU_OFFER_SUGGESTION, items, i);
      addingItemIfIsActive(menu.getStickers(), MENU_STICKERS, items, i);
      addingItemIfIsActive(menu.getMyCoupons(), MENU_MY_COUPONS, items, i);
      addingItemIfIsActive(menu.getPrivacyPolicy(), MENU_PRIVACY, items, i);
    }
    return items;
  }

  private void addingItemIfIsActive(DynamicSection section, StaticMenuItems menuItems,
      List<MenuItem> items, int position) {
    // Both checks must pass, so an inactive section is left out even when its position matches.
    if (section.getPosition() == position && section.isActive()) {
      // The item gets the enum's fixed number (1000 and up), not the section's ordering position.
      MenuItem menuItem = getMenuItem(retrieveTitleItem(section, menuItems), menuItems.getIcon(),
          menuItems.getPosition());
      changeDefaultIconItem(menuItem, section, menuItems);
      items.add(menuItem);
    }
  }

  private String retrieveTitleItem(DynamicSection section, StaticMenuItems titleSection) {
    // The two web-view entries have title 0 in the enum, so their text always comes from the
    // section name.
    if (titleSection == MENU_WEBVIEW_AREA || titleSection == MENU_WEBVIEW_AREA2) {
      return section.getName();
    } else if (titleSection == MENU_OFFER_SUGGESTION && !section.getName().isEmpty()) {
      return section.getName();
    } else if (titleSection == MENU_COUPONS && !section.getName().isEmpty()) {
      return section.getName();
    }
    return context.getString(titleSection.getTitle());
  }

  private void changeDefaultIconItem(MenuItem item, DynamicSection section,
      StaticMenuItems itemType) {
    // Web-view items keep their enum drawable and also get the section's icon URL.
    if (itemType == StaticMenuItems.MENU_WEBVIEW_AREA || itemType == StaticMenuItems.MENU_WEBVIEW_AREA2) {
      item.setImageUrl(section.getIcon());
    }

    // Privacy's enum drawable is 0, so the section's icon URL is the image value set for it.
    if (itemType == MENU_PRIVACY) {
      item.setImageUrl(section.getIcon());
    }
  }

  private MenuItem getMenuItem(String title, int icon, int position) {
    return new MenuItem(title, icon, position);
  }
}
