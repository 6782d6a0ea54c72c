/*
 * Gives typed, non-null references to the views with ids in the fragment_address_detail_base
 * layout, so callers use fields instead of repeated id lookups. The three-argument inflate builds
 * the view tree, attaches it to a parent only when asked, and hands the root to bind. The
 * one-argument inflate delegates to it. bind searches the tree for each required view in a fixed
 * order and builds an instance only when all 28 are found; otherwise it throws with the name of
 * the first missing id. All fields are final and set once in the private constructor, so every
 * instance comes from bind.
 */
package com.torravio.mcdonaldsbr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torravio.mcdonaldsbr.R;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Implements ViewBinding so code that only knows the interface can still reach the root through
 * getRoot; every public field refers to a descendant of that root.
 */
public final class FragmentAddressDetailBaseBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout there, so the layout's outermost element
   * must stay a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btFavoriteAddress;

  @NonNull
  public final Button btnConfirmAddress;

  @NonNull
  public final MaterialCheckBox cbWithoutNumber;

  @NonNull
  public final TextInputEditText edtAddressAlias;

  @NonNull
  public final AppCompatTextView edtCityDelivery;

  @NonNull
  public final TextInputEditText edtNeighborhood;

  @NonNull
  public final TextInputEditText edtNumber;

  @NonNull
  public final TextInputEditText edtOptionalAdd;

  @NonNull
  public final TextInputEditText edtSpecialInformation;

  /**
   * A ConstraintLayout Group sets the visibility of the views it references as one unit, so
   * toggling this field hides or shows all of them together.
   */
  @NonNull
  public final Group groupAlias;

  @NonNull
  public final Group groupNumberAndComplement;

  @NonNull
  public final LinearLayout llPoi;

  @NonNull
  public final ConstraintLayout lyConstraint;

  /**
   * Holds only the container view; any fragment placed in it is managed by a FragmentManager, not
   * by this binding.
   */
  @NonNull
  public final FragmentContainerView mapAddressContainer;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextInputLayout tilAddressAlias;

  @NonNull
  public final TextInputLayout tilNeighborhood;

  @NonNull
  public final TextInputLayout tilNumber;

  @NonNull
  public final TextInputLayout tilOptionalAdd;

  @NonNull
  public final TextInputLayout tilSpecialInformation;

  @NonNull
  public final TextView tilStreetDelivery;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAdddressAlias;

  @NonNull
  public final TextView tvAddressLabel;

  @NonNull
  public final TextView tvPoiAddress;

  @NonNull
  public final TextView tvPoiName;

  @NonNull
  public final TextView tvPoiState;

  @NonNull
  public final Button tvRefineLocation;

  /**
   * Private, so bind is the only caller; it stores the references without checking them and relies
   * on bind having rejected every null.
   */
  private FragmentAddressDetailBaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btFavoriteAddress, @NonNull Button btnConfirmAddress,
      @NonNull MaterialCheckBox cbWithoutNumber, @NonNull TextInputEditText edtAddressAlias,
      @NonNull AppCompatTextView edtCityDelivery, @NonNull TextInputEditText edtNeighborhood,
      @NonNull TextInputEditText edtNumber, @NonNull TextInputEditText edtOptionalAdd,
      @NonNull TextInputEditText edtSpecialInformation, @NonNull Group groupAlias,
      @NonNull Group groupNumberAndComplement, @NonNull LinearLayout llPoi,
      @NonNull ConstraintLayout lyConstraint, @NonNull FragmentContainerView mapAddressContainer,
      @NonNull NestedScrollView nestedScrollView, @NonNull TextInputLayout tilAddressAlias,
      @NonNull TextInputLayout tilNeighborhood, @NonNull TextInputLayout tilNumber,
      @NonNull TextInputLayout tilOptionalAdd, @NonNull TextInputLayout tilSpecialInformation,
      @NonNull TextView tilStreetDelivery, @NonNull Toolbar toolbar,
      @NonNull TextView tvAdddressAlias, @NonNull TextView tvAddressLabel,
      @NonNull TextView tvPoiAddress, @NonNull TextView tvPoiName, @NonNull TextView tvPoiState,
      @NonNull Button tvRefineLocation) {
    this.rootView = rootView;
    this.btFavoriteAddress = btFavoriteAddress;
    this.btnConfirmAddress = btnConfirmAddress;
    this.cbWithoutNumber = cbWithoutNumber;
    this.edtAddressAlias = edtAddressAlias;
    this.edtCityDelivery = edtCityDelivery;
    this.edtNeighborhood = edtNeighborhood;
    this.edtNumber = edtNumber;
    this.edtOptionalAdd = edtOptionalAdd;
    this.edtSpecialInformation = edtSpecialInformation;
    this.groupAlias = groupAlias;
    this.groupNumberAndComplement = groupNumberAndComplement;
    this.llPoi = llPoi;
    this.lyConstraint = lyConstraint;
    this.mapAddressContainer = mapAddressContainer;
    this.nestedScrollView = nestedScrollView;
    this.tilAddressAlias = tilAddressAlias;
    this.tilNeighborhood = tilNeighborhood;
    this.tilNumber = tilNumber;
    this.tilOptionalAdd = tilOptionalAdd;
    this.tilSpecialInformation = tilSpecialInformation;
    this.tilStreetDelivery = tilStreetDelivery;
    this.toolbar = toolbar;
    this.tvAdddressAlias = tvAdddressAlias;
    this.tvAddressLabel = tvAddressLabel;
    this.tvPoiAddress = tvPoiAddress;
    this.tvPoiName = tvPoiName;
    this.tvPoiState = tvPoiState;
    this.tvRefineLocation = tvRefineLocation;
  }

  /**
   * Returns the same object bind received, typed as ConstraintLayout rather than plain View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the root receives no layout params from a parent; the
   * caller must add the returned root to a container itself.
   */
  @NonNull
  public static FragmentAddressDetailBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and attaches manually afterwards, because
   * LayoutInflater returns the parent rather than the layout root when attaching, and bind needs
   * the layout root. Passing the parent still lets the inflater create matching layout params.
   */
  @NonNull
  public static FragmentAddressDetailBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_address_detail_base, parent, false);
    // With attachToParent true, parent must be non-null or addView throws a NullPointerException;
    // a null parent works only with attachToParent false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddressDetailBaseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup breaks out of this labeled block and skips the return, so the code after
    // the block runs only when a view is missing.
    missingId: {
      // The id is assigned before each lookup so that, after a break, it still holds the id that
      // was not found.
      id = R.id.btFavoriteAddress;
      // findChildViewById searches rootView's subtree and returns null when no view has the id;
      // its generic result is cast to the local's type, so a view of a different class fails with
      // ClassCastException rather than null.
      TextView btFavoriteAddress = ViewBindings.findChildViewById(rootView, id);
      if (btFavoriteAddress == null) {
        break missingId;
      }

      // Lookups run in field order and stop at the first null. For example, if btFavoriteAddress
      // and btn_confirm_address exist but cbWithoutNumber does not, id is R.id.cbWithoutNumber
      // when the break happens, and only that name appears in the error.
      id = R.id.btn_confirm_address;
      Button btnConfirmAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmAddress == null) {
        break missingId;
      }

      id = R.id.cbWithoutNumber;
      MaterialCheckBox cbWithoutNumber = ViewBindings.findChildViewById(rootView, id);
      if (cbWithoutNumber == null) {
        break missingId;
      }

      id = R.id.edtAddressAlias;
      TextInputEditText edtAddressAlias = ViewBindings.findChildViewById(rootView, id);
      if (edtAddressAlias == null) {
        break missingId;
      }

      id = R.id.edtCityDelivery;
      AppCompatTextView edtCityDelivery = ViewBindings.findChildViewById(rootView, id);
      if (edtCityDelivery == null) {
        break missingId;
      }

      id = R.id.edtNeighborhood;
      TextInputEditText edtNeighborhood = ViewBindings.findChildViewById(rootView, id);
      if (edtNeighborhood == null) {
        break missingId;
      }

      id = R.id.edtNumber;
      TextInputEditText edtNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtNumber == null) {
        break missingId;
      }

      // The resource id here is snake_case while the field is camelCase; the id has to match the
      // layout exactly, so renaming it in the layout means changing this line too.
      id = R.id.edt_optional_add;
      TextInputEditText edtOptionalAdd = ViewBindings.findChildViewById(rootView, id);
      if (edtOptionalAdd == null) {
        break missingId;
      }

      id = R.id.edt_special_information;
      TextInputEditText edtSpecialInformation = ViewBindings.findChildViewById(rootView, id);
      if (edtSpecialInformation == null) {
        break missingId;
      }

      id = R.id.groupAlias;
      Group groupAlias = ViewBindings.findChildViewById(rootView, id);
      if (groupAlias == null) {
        break missingId;
      }

      id = R.id.groupNumberAndComplement;
      Group groupNumberAndComplement = ViewBindings.findChildViewById(rootView, id);
      if (groupNumberAndComplement == null) {
        break missingId;
      }

      id = R.id.llPoi;
      LinearLayout llPoi = ViewBindings.findChildViewById(rootView, id);
      if (llPoi == null) {
        break missingId;
      }

      // A ConstraintLayout nested inside the root, separate from rootView, which is also a
      // ConstraintLayout.
      id = R.id.lyConstraint;
      ConstraintLayout lyConstraint = ViewBindings.findChildViewById(rootView, id);
      if (lyConstraint == null) {
        break missingId;
      }

      id = R.id.mapAddressContainer;
      FragmentContainerView mapAddressContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapAddressContainer == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.tilAddressAlias;
      TextInputLayout tilAddressAlias = ViewBindings.findChildViewById(rootView, id);
      if (tilAddressAlias == null) {
        break missingId;
      }

      id = R.id.tilNeighborhood;
      TextInputLayout tilNeighborhood = ViewBindings.findChildViewById(rootView, id);
      if (tilNeighborhood == null) {
        break missingId;
      }

      id = R.id.tilNumber;
      TextInputLayout tilNumber = ViewBindings.findChildViewById(rootView, id);
      if (tilNumber == null) {
        break missingId;
      }

      id = R.id.til_optional_add;
      TextInputLayout tilOptionalAdd = ViewBindings.findChildViewById(rootView, id);
      if (tilOptionalAdd == null) {
        break missingId;
      }

      id = R.id.til_special_information;
      TextInputLayout tilSpecialInformation = ViewBindings.findChildViewById(rootView, id);
      if (tilSpecialInformation == null) {
        break missingId;
      }

      id = R.id.til_street_delivery;
      TextView tilStreetDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tilStreetDelivery == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAdddressAlias;
      TextView tvAdddressAlias = ViewBindings.findChildViewById(rootView, id);
      if (tvAdddressAlias == null) {
        break missingId;
      }

      id = R.id.tvAddressLabel;
      TextView tvAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressLabel == null) {
        break missingId;
      }

      id = R.id.tvPoiAddress;
      TextView tvPoiAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvPoiAddress == null) {
        break missingId;
      }

      id = R.id.tvPoiName;
      TextView tvPoiName = ViewBindings.findChildViewById(rootView, id);
      if (tvPoiName == null) {
        break missingId;
      }

      id = R.id.tvPoiState;
      TextView tvPoiState = ViewBindings.findChildViewById(rootView, id);
      if (tvPoiState == null) {
        break missingId;
      }

      id = R.id.tvRefineLocation;
      Button tvRefineLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvRefineLocation == null) {
        break missingId;
      }

      // Every local is non-null here, since any null broke out earlier. Arguments must follow the
      // constructor's parameter order; many share a type such as TextView or TextInputEditText, so
      // swapping two would still compile and bind the wrong views.
      return new FragmentAddressDetailBaseBinding((ConstraintLayout) rootView, btFavoriteAddress,
          btnConfirmAddress, cbWithoutNumber, edtAddressAlias, edtCityDelivery, edtNeighborhood,
          edtNumber, edtOptionalAdd, edtSpecialInformation, groupAlias, groupNumberAndComplement,
          llPoi, lyConstraint, mapAddressContainer, nestedScrollView, tilAddressAlias,
          tilNeighborhood, tilNumber, tilOptionalAdd, tilSpecialInformation, tilStreetDelivery,
          toolbar, tvAdddressAlias, tvAddressLabel, tvPoiAddress, tvPoiName, tvPoiState,
          tvRefineLocation);
    }
    // Reached only through a break, so id is the first id that was not found; getResourceName
    // turns it into a readable name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding; an
    // exception raised here points at a layout that lacks a view this class requires.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
