/*
 * Gives typed access to twenty-one required child views of the fragment_configuration_layout
 * resource under a ConstraintLayout root, among them three SwitchMaterial toggles, two
 * ConstraintLayout Group helpers and three plain View dividers. inflate creates the tree and
 * passes it to bind, which resolves each child by id in field order, stops at the first one
 * missing and throws with its resource name. A binding is returned only when every lookup
 * succeeds, so no field is ever null.
 */
package com.torravio.mcdonaldsbr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torravio.mcdonaldsbr.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class FragmentConfigurationLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so only View members such as visibility are reachable, and any view class
   * placed under this id in the layout is accepted.
   */
  @NonNull
  public final View alertCouponsDivider;

  /**
   * A Group is a ConstraintLayout helper that applies its visibility to the views it references,
   * so changing it changes them together; which views it references is set in the layout, not
   * here.
   */
  @NonNull
  public final Group alertCouponsGroup;

  @NonNull
  public final LinearLayout alertCouponsLayout;

  @NonNull
  public final TextView configurationText;

  @NonNull
  public final View countriesDivider;

  @NonNull
  public final LinearLayout emailNotificationsContainer;

  @NonNull
  public final TextView emailNotificationsText;

  @NonNull
  public final ImageView imgCountry;

  /**
   * A nested ConstraintLayout distinct from rootView; views inside it are still found by bind,
   * because findChildViewById searches the whole tree below rootView.
   */
  @NonNull
  public final ConstraintLayout layoutNotifications;

  @NonNull
  public final TextView notificationsTextAlertCoupons;

  @NonNull
  public final TextView pushNotificationsDescription;

  @NonNull
  public final TextView pushNotificationsText;

  /**
   * The three switches are SwitchMaterial, so their checked state and listeners follow
   * CompoundButton; this class neither reads nor sets them.
   */
  @NonNull
  public final SwitchMaterial switchEmailNotifications;

  @NonNull
  public final SwitchMaterial switchNotificationsAlertCoupons;

  @NonNull
  public final SwitchMaterial switchWhatsappNotifications;

  /**
   * findChildViewById searches only rootView's descendants, so a view with the same id elsewhere
   * in the window cannot be picked up.
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final View whatsappDivider;

  @NonNull
  public final Group whatsappGroup;

  @NonNull
  public final LinearLayout whatsappNotificationsContainer;

  @NonNull
  public final TextView whatsappNotificationsText;

  /**
   * Private, so instances come only from bind. It stores the arguments as given, and the order of
   * the twenty-one view parameters must match the call in bind, where many share the TextView or
   * View type and a swap would still compile.
   */
  private FragmentConfigurationLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View alertCouponsDivider, @NonNull Group alertCouponsGroup,
      @NonNull LinearLayout alertCouponsLayout, @NonNull TextView configurationText,
      @NonNull View countriesDivider, @NonNull LinearLayout emailNotificationsContainer,
      @NonNull TextView emailNotificationsText, @NonNull ImageView imgCountry,
      @NonNull ConstraintLayout layoutNotifications,
      @NonNull TextView notificationsTextAlertCoupons,
      @NonNull TextView pushNotificationsDescription, @NonNull TextView pushNotificationsText,
      @NonNull SwitchMaterial switchEmailNotifications,
      @NonNull SwitchMaterial switchNotificationsAlertCoupons,
      @NonNull SwitchMaterial switchWhatsappNotifications, @NonNull TextView title,
      @NonNull TextView tvAppVersion, @NonNull View whatsappDivider, @NonNull Group whatsappGroup,
      @NonNull LinearLayout whatsappNotificationsContainer,
      @NonNull TextView whatsappNotificationsText) {
    this.rootView = rootView;
    this.alertCouponsDivider = alertCouponsDivider;
    this.alertCouponsGroup = alertCouponsGroup;
    this.alertCouponsLayout = alertCouponsLayout;
    this.configurationText = configurationText;
    this.countriesDivider = countriesDivider;
    this.emailNotificationsContainer = emailNotificationsContainer;
    this.emailNotificationsText = emailNotificationsText;
    this.imgCountry = imgCountry;
    this.layoutNotifications = layoutNotifications;
    this.notificationsTextAlertCoupons = notificationsTextAlertCoupons;
    this.pushNotificationsDescription = pushNotificationsDescription;
    this.pushNotificationsText = pushNotificationsText;
    this.switchEmailNotifications = switchEmailNotifications;
    this.switchNotificationsAlertCoupons = switchNotificationsAlertCoupons;
    this.switchWhatsappNotifications = switchWhatsappNotifications;
    this.title = title;
    this.tvAppVersion = tvAppVersion;
    this.whatsappDivider = whatsappDivider;
    this.whatsappGroup = whatsappGroup;
    this.whatsappNotificationsContainer = whatsappNotificationsContainer;
    this.whatsappNotificationsText = whatsappNotificationsText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfigurationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller adds getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfigurationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to fit layout parameters, and attaching is left to the check below;
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_configuration_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfigurationLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.alertCouponsDivider;
      // Lookups run in field order; any failed one jumps straight past the constructor call to the
      // error code while id keeps its value.
      View alertCouponsDivider = ViewBindings.findChildViewById(rootView, id);
      if (alertCouponsDivider == null) {
        break missingId;
      }

      id = R.id.alertCouponsGroup;
      // Group extends View, so findChildViewById can return it like any widget; a view of another
      // class under this id fails the implied cast with ClassCastException.
      Group alertCouponsGroup = ViewBindings.findChildViewById(rootView, id);
      if (alertCouponsGroup == null) {
        break missingId;
      }

      id = R.id.alertCouponsLayout;
      LinearLayout alertCouponsLayout = ViewBindings.findChildViewById(rootView, id);
      if (alertCouponsLayout == null) {
        break missingId;
      }

      id = R.id.configuration_text;
      TextView configurationText = ViewBindings.findChildViewById(rootView, id);
      if (configurationText == null) {
        break missingId;
      }

      id = R.id.countriesDivider;
      View countriesDivider = ViewBindings.findChildViewById(rootView, id);
      if (countriesDivider == null) {
        break missingId;
      }

      id = R.id.emailNotificationsContainer;
      LinearLayout emailNotificationsContainer = ViewBindings.findChildViewById(rootView, id);
      if (emailNotificationsContainer == null) {
        break missingId;
      }

      id = R.id.email_notifications_text;
      TextView emailNotificationsText = ViewBindings.findChildViewById(rootView, id);
      if (emailNotificationsText == null) {
        break missingId;
      }

      id = R.id.img_country;
      ImageView imgCountry = ViewBindings.findChildViewById(rootView, id);
      if (imgCountry == null) {
        break missingId;
      }

      id = R.id.layout_notifications;
      // Finds the nested ConstraintLayout; the root itself is never matched, because the search
      // starts at rootView's children.
      ConstraintLayout layoutNotifications = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotifications == null) {
        break missingId;
      }

      id = R.id.notifications_text_alert_coupons;
      TextView notificationsTextAlertCoupons = ViewBindings.findChildViewById(rootView, id);
      if (notificationsTextAlertCoupons == null) {
        break missingId;
      }

      id = R.id.push_notifications_description;
      TextView pushNotificationsDescription = ViewBindings.findChildViewById(rootView, id);
      if (pushNotificationsDescription == null) {
        break missingId;
      }

      id = R.id.push_notifications_text;
      TextView pushNotificationsText = ViewBindings.findChildViewById(rootView, id);
      if (pushNotificationsText == null) {
        break missingId;
      }

      id = R.id.switchEmailNotifications;
      // The element type comes from the assignment, so a view under this id that is not a
      // SwitchMaterial throws ClassCastException instead of producing the missing-view error.
      SwitchMaterial switchEmailNotifications = ViewBindings.findChildViewById(rootView, id);
      if (switchEmailNotifications == null) {
        break missingId;
      }

      id = R.id.switchNotificationsAlertCoupons;
      SwitchMaterial switchNotificationsAlertCoupons = ViewBindings.findChildViewById(rootView, id);
      if (switchNotificationsAlertCoupons == null) {
        break missingId;
      }

      id = R.id.switchWhatsappNotifications;
      SwitchMaterial switchWhatsappNotifications = ViewBindings.findChildViewById(rootView, id);
      if (switchWhatsappNotifications == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_app_version;
      TextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.whatsappDivider;
      View whatsappDivider = ViewBindings.findChildViewById(rootView, id);
      if (whatsappDivider == null) {
        break missingId;
      }

      id = R.id.whatsappGroup;
      Group whatsappGroup = ViewBindings.findChildViewById(rootView, id);
      if (whatsappGroup == null) {
        break missingId;
      }

      id = R.id.whatsapp_notifications_container;
      LinearLayout whatsappNotificationsContainer = ViewBindings.findChildViewById(rootView, id);
      if (whatsappNotificationsContainer == null) {
        break missingId;
      }

      id = R.id.whatsapp_notifications_text;
      TextView whatsappNotificationsText = ViewBindings.findChildViewById(rootView, id);
      if (whatsappNotificationsText == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups succeed; the cast requires the layout's top
      // element to be a ConstraintLayout.
      return new FragmentConfigurationLayoutBinding((ConstraintLayout) rootView,
          alertCouponsDivider, alertCouponsGroup, alertCouponsLayout, configurationText,
          countriesDivider, emailNotificationsContainer, emailNotificationsText, imgCountry,
          layoutNotifications, notificationsTextAlertCoupons, pushNotificationsDescription,
          pushNotificationsText, switchEmailNotifications, switchNotificationsAlertCoupons,
          switchWhatsappNotifications, title, tvAppVersion, whatsappDivider, whatsappGroup,
          whatsappNotificationsContainer, whatsappNotificationsText);
    }
    // For example, if whatsappGroup is absent, every earlier lookup succeeded, id still holds
    // R.id.whatsappGroup, and the message ends with its resource name; the last two views are
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
