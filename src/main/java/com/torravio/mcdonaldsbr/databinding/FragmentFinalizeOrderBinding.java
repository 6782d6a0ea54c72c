/*
 * Binds the views of the fragment_finalize_order layout to typed final fields, so callers reach
 * each view without doing their own lookups. Both inflate overloads inflate the layout and pass
 * its root to bind. bind looks up all 52 child views by ID in a fixed order and builds the object
 * only if every one is found; otherwise it throws, naming the first ID that was absent. An
 * instance holds nothing but these references, and getRoot exposes the root ConstraintLayout for
 * the caller to put on screen.
 */
package com.torravio.mcdonaldsbr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torravio.mcdonaldsbr.R;

/**
 * The constructor is private, so bind is the only place instances come from, and every field is
 * already non-null when a caller gets the object.
 */
public final class FragmentFinalizeOrderBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and reached only through getRoot, the single method
   * the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btChangeDirection;

  @NonNull
  public final Button btChangeFiscalDocument;

  @NonNull
  public final Button btFiscalFields;

  @NonNull
  public final Button btPay;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so one call shows
   * or hides a whole block; which IDs it references is set in the layout, not here.
   */
  @NonNull
  public final Group couponCodeGroup;

  @NonNull
  public final Group employedDiscountGroup;

  @NonNull
  public final Group fiscalDocumentGroup;

  /**
   * A nested ConstraintLayout, distinct from rootView; bind finds it by ID like any other child.
   */
  @NonNull
  public final ConstraintLayout fiscalFieldsContainer;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final LinearLayout llFiscalFields;

  @NonNull
  public final ConstraintLayout orderDetailContainer;

  /**
   * Like the other Group fields, this only holds the reference; the views it covers come from the
   * layout file.
   */
  @NonNull
  public final Group paymentGroup;

  @NonNull
  public final Group pointsGroup;

  /**
   * Bound without an adapter or layout manager; nothing here configures it, so it lists no items
   * until a caller sets both.
   */
  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final Group shipmentGroup;

  /**
   * Field names follow the layout IDs as written; renaming this field means renaming the ID as
   * well, because bind looks it up through R.id.sumaryCard.
   */
  @NonNull
  public final CardView sumaryCard;

  @NonNull
  public final Group taxesGroup;

  @NonNull
  public final Group tipSelectedGroup;

  /**
   * A ComposeView hosts Jetpack Compose content inside the view hierarchy; this class sets no
   * content on it, so it renders nothing until a caller calls setContent.
   */
  @NonNull
  public final ComposeView tipsView;

  /**
   * The AppCompat Toolbar, not android.widget.Toolbar; the layout must declare a compatible class
   * under this ID, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressTitle;

  @NonNull
  public final TextView tvDetailOrderTitle;

  @NonNull
  public final TextView tvDiscountCode;

  @NonNull
  public final TextView tvDiscountCodeId;

  @NonNull
  public final TextView tvDiscountCodeTitle;

  @NonNull
  public final TextView tvEmployedDiscount;

  @NonNull
  public final TextView tvEmployedDiscountTitle;

  /**
   * Typed as ComposeView, not TextView, so TextView setters are not available on it; the same
   * holds for tvSimpleAlert.
   */
  @NonNull
  public final ComposeView tvFarPickupZoneAlert;

  @NonNull
  public final TextView tvFiscalDocument;

  @NonNull
  public final TextView tvFiscalDocumentTitle;

  @NonNull
  public final TextView tvFiscalFieldDocument;

  @NonNull
  public final TextView tvFiscalFieldEmail;

  @NonNull
  public final TextView tvFiscalFieldName;

  @NonNull
  public final TextView tvFiscalFieldType;

  @NonNull
  public final TextView tvFiscalFieldsDelete;

  @NonNull
  public final TextView tvFiscalFieldsDescription;

  @NonNull
  public final TextView tvFiscalFieldsTitle;

  @NonNull
  public final TextView tvPaymentMethodTitle;

  @NonNull
  public final TextView tvPointsTitle;

  @NonNull
  public final TextView tvPointsTotal;

  @NonNull
  public final TextView tvShipment;

  @NonNull
  public final TextView tvShipmentTitle;

  @NonNull
  public final ComposeView tvSimpleAlert;

  @NonNull
  public final TextView tvSubtotal;

  @NonNull
  public final TextView tvSubtotalTitle;

  @NonNull
  public final TextView tvTaxes;

  @NonNull
  public final TextView tvTaxesTitle;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTipTitle;

  @NonNull
  public final TextView tvTipsTitleGroup;

  @NonNull
  public final TextView tvTotal;

  /**
   * Only stores the references and validates nothing, because bind has already checked each one;
   * the parameter order must match the argument order of the single new call at the end of bind.
   */
  private FragmentFinalizeOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btChangeDirection, @NonNull Button btChangeFiscalDocument,
      @NonNull Button btFiscalFields, @NonNull Button btPay, @NonNull Group couponCodeGroup,
      @NonNull Group employedDiscountGroup, @NonNull Group fiscalDocumentGroup,
      @NonNull ConstraintLayout fiscalFieldsContainer, @NonNull ImageView ivType,
      @NonNull LinearLayout llFiscalFields, @NonNull ConstraintLayout orderDetailContainer,
      @NonNull Group paymentGroup, @NonNull Group pointsGroup, @NonNull RecyclerView rvItems,
      @NonNull Group shipmentGroup, @NonNull CardView sumaryCard, @NonNull Group taxesGroup,
      @NonNull Group tipSelectedGroup, @NonNull ComposeView tipsView, @NonNull Toolbar toolbar,
      @NonNull TextView tvAddress, @NonNull TextView tvAddressTitle,
      @NonNull TextView tvDetailOrderTitle, @NonNull TextView tvDiscountCode,
      @NonNull TextView tvDiscountCodeId, @NonNull TextView tvDiscountCodeTitle,
      @NonNull TextView tvEmployedDiscount, @NonNull TextView tvEmployedDiscountTitle,
      @NonNull ComposeView tvFarPickupZoneAlert, @NonNull TextView tvFiscalDocument,
      @NonNull TextView tvFiscalDocumentTitle, @NonNull TextView tvFiscalFieldDocument,
      @NonNull TextView tvFiscalFieldEmail, @NonNull TextView tvFiscalFieldName,
      @NonNull TextView tvFiscalFieldType, @NonNull TextView tvFiscalFieldsDelete,
      @NonNull TextView tvFiscalFieldsDescription, @NonNull TextView tvFiscalFieldsTitle,
      @NonNull TextView tvPaymentMethodTitle, @NonNull TextView tvPointsTitle,
      @NonNull TextView tvPointsTotal, @NonNull TextView tvShipment,
      @NonNull TextView tvShipmentTitle, @NonNull ComposeView tvSimpleAlert,
      @NonNull TextView tvSubtotal, @NonNull TextView tvSubtotalTitle, @NonNull TextView tvTaxes,
      @NonNull TextView tvTaxesTitle, @NonNull TextView tvTip, @NonNull TextView tvTipTitle,
      @NonNull TextView tvTipsTitleGroup, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.btChangeDirection = btChangeDirection;
    this.btChangeFiscalDocument = btChangeFiscalDocument;
    this.btFiscalFields = btFiscalFields;
    this.btPay = btPay;
    this.couponCodeGroup = couponCodeGroup;
    this.employedDiscountGroup = employedDiscountGroup;
    this.fiscalDocumentGroup = fiscalDocumentGroup;
    this.fiscalFieldsContainer = fiscalFieldsContainer;
    this.ivType = ivType;
    this.llFiscalFields = llFiscalFields;
    this.orderDetailContainer = orderDetailContainer;
    this.paymentGroup = paymentGroup;
    this.pointsGroup = pointsGroup;
    this.rvItems = rvItems;
    this.shipmentGroup = shipmentGroup;
    this.sumaryCard = sumaryCard;
    this.taxesGroup = taxesGroup;
    this.tipSelectedGroup = tipSelectedGroup;
    this.tipsView = tipsView;
    this.toolbar = toolbar;
    this.tvAddress = tvAddress;
    this.tvAddressTitle = tvAddressTitle;
    this.tvDetailOrderTitle = tvDetailOrderTitle;
    this.tvDiscountCode = tvDiscountCode;
    this.tvDiscountCodeId = tvDiscountCodeId;
    this.tvDiscountCodeTitle = tvDiscountCodeTitle;
    this.tvEmployedDiscount = tvEmployedDiscount;
    this.tvEmployedDiscountTitle = tvEmployedDiscountTitle;
    this.tvFarPickupZoneAlert = tvFarPickupZoneAlert;
    this.tvFiscalDocument = tvFiscalDocument;
    this.tvFiscalDocumentTitle = tvFiscalDocumentTitle;
    this.tvFiscalFieldDocument = tvFiscalFieldDocument;
    this.tvFiscalFieldEmail = tvFiscalFieldEmail;
    this.tvFiscalFieldName = tvFiscalFieldName;
    this.tvFiscalFieldType = tvFiscalFieldType;
    this.tvFiscalFieldsDelete = tvFiscalFieldsDelete;
    this.tvFiscalFieldsDescription = tvFiscalFieldsDescription;
    this.tvFiscalFieldsTitle = tvFiscalFieldsTitle;
    this.tvPaymentMethodTitle = tvPaymentMethodTitle;
    this.tvPointsTitle = tvPointsTitle;
    this.tvPointsTotal = tvPointsTotal;
    this.tvShipment = tvShipment;
    this.tvShipmentTitle = tvShipmentTitle;
    this.tvSimpleAlert = tvSimpleAlert;
    this.tvSubtotal = tvSubtotal;
    this.tvSubtotalTitle = tvSubtotalTitle;
    this.tvTaxes = tvTaxes;
    this.tvTaxesTitle = tvTaxesTitle;
    this.tvTip = tvTip;
    this.tvTipTitle = tvTipTitle;
    this.tvTipsTitleGroup = tvTipsTitleGroup;
    this.tvTotal = tvTotal;
  }

  /**
   * Narrows the View return type of ViewBinding to ConstraintLayout, which holds because bind
   * casts the root to that type before construction.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has nothing to generate layout params from, so the
   * layout_width and layout_height of the root element are not applied until the view is added
   * somewhere.
   */
  @NonNull
  public static FragmentFinalizeOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent,
   * parent.addView throws a NullPointerException.
   */
  @NonNull
  public static FragmentFinalizeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the inflated root rather than parent;
    // parent still supplies the layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_finalize_order, parent, false);
    // Adding the view after inflation matches attaching in the inflater, but root keeps pointing
    // at the inflated view that bind expects.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child surfaces here as the same exception bind throws, so an inflate call never
    // returns a partly bound object.
    return bind(root);
  }

  /**
   * Accepts any already inflated view, but rootView must be a ConstraintLayout, or the cast before
   * construction throws ClassCastException.
   */
  @NonNull
  public static FragmentFinalizeOrderBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // id is updated before each lookup, so after a break it holds the ID whose lookup returned
    // null; lookups stop at the first miss, so a call reports only one absent view.
    missingId: {
      id = R.id.btChangeDirection;
      // ViewBindings.findChildViewById searches the descendants of the root and returns null when
      // none has the ID; the result is cast to the variable's type, so a view of another class
      // under this ID throws ClassCastException instead of breaking out.
      Button btChangeDirection = ViewBindings.findChildViewById(rootView, id);
      if (btChangeDirection == null) {
        break missingId;
      }

      id = R.id.btChangeFiscalDocument;
      Button btChangeFiscalDocument = ViewBindings.findChildViewById(rootView, id);
      if (btChangeFiscalDocument == null) {
        break missingId;
      }

      // Example: if the first two buttons are found but this lookup returns null, id is still
      // R.id.btFiscalFields at the break, so the message names that view and the 49 lookups after
      // it never run.
      id = R.id.btFiscalFields;
      Button btFiscalFields = ViewBindings.findChildViewById(rootView, id);
      if (btFiscalFields == null) {
        break missingId;
      }

      id = R.id.btPay;
      Button btPay = ViewBindings.findChildViewById(rootView, id);
      if (btPay == null) {
        break missingId;
      }

      id = R.id.couponCodeGroup;
      Group couponCodeGroup = ViewBindings.findChildViewById(rootView, id);
      if (couponCodeGroup == null) {
        break missingId;
      }

      id = R.id.employedDiscountGroup;
      Group employedDiscountGroup = ViewBindings.findChildViewById(rootView, id);
      if (employedDiscountGroup == null) {
        break missingId;
      }

      id = R.id.fiscalDocumentGroup;
      Group fiscalDocumentGroup = ViewBindings.findChildViewById(rootView, id);
      if (fiscalDocumentGroup == null) {
        break missingId;
      }

      // A nested container is matched by its own ID, but later lookups still search from rootView,
      // so views such as llFiscalFields are found whether or not they sit inside it.
      id = R.id.fiscalFieldsContainer;
      ConstraintLayout fiscalFieldsContainer = ViewBindings.findChildViewById(rootView, id);
      if (fiscalFieldsContainer == null) {
        break missingId;
      }

      id = R.id.ivType;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.llFiscalFields;
      LinearLayout llFiscalFields = ViewBindings.findChildViewById(rootView, id);
      if (llFiscalFields == null) {
        break missingId;
      }

      id = R.id.orderDetailContainer;
      ConstraintLayout orderDetailContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailContainer == null) {
        break missingId;
      }

      id = R.id.paymentGroup;
      Group paymentGroup = ViewBindings.findChildViewById(rootView, id);
      if (paymentGroup == null) {
        break missingId;
      }

      id = R.id.pointsGroup;
      Group pointsGroup = ViewBindings.findChildViewById(rootView, id);
      if (pointsGroup == null) {
        break missingId;
      }

      id = R.id.rvItems;
      RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.shipmentGroup;
      Group shipmentGroup = ViewBindings.findChildViewById(rootView, id);
      if (shipmentGroup == null) {
        break missingId;
      }

      id = R.id.sumaryCard;
      CardView sumaryCard = ViewBindings.findChildViewById(rootView, id);
      if (sumaryCard == null) {
        break missingId;
      }

      id = R.id.taxesGroup;
      Group taxesGroup = ViewBindings.findChildViewById(rootView, id);
      if (taxesGroup == null) {
        break missingId;
      }

      id = R.id.tipSelectedGroup;
      Group tipSelectedGroup = ViewBindings.findChildViewById(rootView, id);
      if (tipSelectedGroup == null) {
        break missingId;
      }

      // Found like any other view; binding attaches no Compose content to it.
      id = R.id.tipsView;
      ComposeView tipsView = ViewBindings.findChildViewById(rootView, id);
      if (tipsView == null) {
        break missingId;
      }

      // The declared type must match the class the layout uses under this ID, which is AppCompat's
      // Toolbar here.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAddressTitle;
      TextView tvAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTitle == null) {
        break missingId;
      }

      id = R.id.tvDetailOrderTitle;
      TextView tvDetailOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailOrderTitle == null) {
        break missingId;
      }

      id = R.id.tvDiscountCode;
      TextView tvDiscountCode = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountCode == null) {
        break missingId;
      }

      id = R.id.tvDiscountCodeId;
      TextView tvDiscountCodeId = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountCodeId == null) {
        break missingId;
      }

      id = R.id.tvDiscountCodeTitle;
      TextView tvDiscountCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountCodeTitle == null) {
        break missingId;
      }

      id = R.id.tvEmployedDiscount;
      TextView tvEmployedDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvEmployedDiscount == null) {
        break missingId;
      }

      id = R.id.tvEmployedDiscountTitle;
      TextView tvEmployedDiscountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmployedDiscountTitle == null) {
        break missingId;
      }

      // The layout must place a ComposeView, or a subclass, under this ID, or the assignment fails
      // with ClassCastException.
      id = R.id.tvFarPickupZoneAlert;
      ComposeView tvFarPickupZoneAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvFarPickupZoneAlert == null) {
        break missingId;
      }

      id = R.id.tvFiscalDocument;
      TextView tvFiscalDocument = ViewBindings.findChildViewById(rootView, id);
      if (tvFiscalDocument == null) {
        break missingId;
      }

      id = R.id.tvFiscalDocumentTitle;
      TextView tvFiscalDocumentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFiscalDocumentTitle == null) {
        break missingId;
      }

      id = R.id.tvFiscalFieldDocument;
      TextView tvFiscalFieldDocument = ViewBindings.findChildViewById(rootView, id);
      if (tvFiscalFieldDocument == null) {
        break missingId;
      }

      id = R.id.tvFiscalFieldEmail;
      TextView tvFiscalFieldEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvFiscalFieldEmail == null) {
        break missingId;
      }

      id = R.id.tvFiscalFieldName;
      TextView tvFiscalFieldName = ViewBindings.findChildViewById(rootView, id);
      if (tvFiscalFieldName == null) {
        break missingId;
      }

      id = R.id.tvFiscalFieldType;
      TextView tvFiscalFieldType = ViewBindings.findChildViewById(rootView, id);
      if (tvFiscalFieldType == null) {
        break missingId;
      }

      id = R.id.tvFiscalFieldsDelete;
      TextView tvFiscalFieldsDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvFiscalFieldsDelete == null) {
        break missingId;
      }

      id = R.id.tvFiscalFieldsDescription;
      TextView tvFiscalFieldsDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvFiscalFieldsDescription == null) {
        break missingId;
      }

      id = R.id.tvFiscalFieldsTitle;
      TextView tvFiscalFieldsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFiscalFieldsTitle == null) {
        break missingId;
      }

      id = R.id.tvPaymentMethodTitle;
      TextView tvPaymentMethodTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethodTitle == null) {
        break missingId;
      }

      id = R.id.tvPointsTitle;
      TextView tvPointsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsTitle == null) {
        break missingId;
      }

      id = R.id.tvPointsTotal;
      TextView tvPointsTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsTotal == null) {
        break missingId;
      }

      id = R.id.tvShipment;
      TextView tvShipment = ViewBindings.findChildViewById(rootView, id);
      if (tvShipment == null) {
        break missingId;
      }

      id = R.id.tvShipmentTitle;
      TextView tvShipmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShipmentTitle == null) {
        break missingId;
      }

      // Typed as ComposeView like tvFarPickupZoneAlert, despite the tv prefix.
      id = R.id.tvSimpleAlert;
      ComposeView tvSimpleAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvSimpleAlert == null) {
        break missingId;
      }

      id = R.id.tvSubtotal;
      TextView tvSubtotal = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtotal == null) {
        break missingId;
      }

      id = R.id.tvSubtotalTitle;
      TextView tvSubtotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtotalTitle == null) {
        break missingId;
      }

      id = R.id.tvTaxes;
      TextView tvTaxes = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxes == null) {
        break missingId;
      }

      id = R.id.tvTaxesTitle;
      TextView tvTaxesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxesTitle == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvTipTitle;
      TextView tvTipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTipTitle == null) {
        break missingId;
      }

      id = R.id.tvTipsTitleGroup;
      TextView tvTipsTitleGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsTitleGroup == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all 52 views were found.
      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // The lookups only inspect descendants, so the root's own type is first checked by this
      // cast, and a root of another type fails here even when every child ID exists.
      return new FragmentFinalizeOrderBinding((ConstraintLayout) rootView, btChangeDirection,
          btChangeFiscalDocument, btFiscalFields, btPay, couponCodeGroup, employedDiscountGroup,
          fiscalDocumentGroup, fiscalFieldsContainer, ivType, llFiscalFields, orderDetailContainer,
          paymentGroup, pointsGroup, rvItems, shipmentGroup, sumaryCard, taxesGroup, tipSelectedGroup,
          tipsView, toolbar, tvAddress, tvAddressTitle, tvDetailOrderTitle, tvDiscountCode,
          tvDiscountCodeId, tvDiscountCodeTitle, tvEmployedDiscount, tvEmployedDiscountTitle,
          tvFarPickupZoneAlert, tvFiscalDocument, tvFiscalDocumentTitle, tvFiscalFieldDocument,
          tvFiscalFieldEmail, tvFiscalFieldName, tvFiscalFieldType, tvFiscalFieldsDelete,
          tvFiscalFieldsDescription, tvFiscalFieldsTitle, tvPaymentMethodTitle, tvPointsTitle,
          tvPointsTotal, tvShipment, tvShipmentTitle, tvSimpleAlert, tvSubtotal, tvSubtotalTitle,
          tvTaxes, tvTaxesTitle, tvTip, tvTipTitle, tvTipsTitleGroup, tvTotal);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its full resource
    // name, in package:type/entry form, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null makes a mismatch between layout and binding fail at bind
    // time rather than at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
