/*
 * Holds typed references to the delivery-address confirmation layout's views: a map container,
 * address text inputs with their wrapping layouts, an alias group, a toolbar and a confirm button.
 * The inflate methods create the layout and hand its root to bind. bind finds every required view
 * by ID in a fixed order and either builds the unchangeable binding through the private
 * constructor or throws, naming the first ID it could not find.
 */
package com.torravio.mcdonaldsbr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torravio.mcdonaldsbr.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

@SuppressWarnings("unused")
public final class FragmentDeliveryAddressConfirmBaseBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as TextView, not Button; the view under this ID must be a TextView or a subclass for
     * bind to succeed.
     */
    @NonNull
    public final TextView btFavoriteAddress;

    @NonNull
    public final Button btnConfirmAddress;

    /**
     * Each TextInputEditText holds the text the user types, while the TextInputLayout fields wrap
     * inputs and show hints and errors; errors are set on a layout, and text is read from an edit
     * field.
     */
    @NonNull
    public final TextInputEditText edtAddressAlias;

    @NonNull
    public final TextInputEditText edtCityDelivery;

    @NonNull
    public final TextInputEditText edtOptionalAdd;

    @NonNull
    public final TextInputEditText edtStreetDelivery;

    @NonNull
    public final Group groupAlias;

    /**
     * FragmentContainerView that hosts a child fragment; the binding only exposes the container,
     * and the fragment inside it is managed through a FragmentManager, not through this field.
     */
    @NonNull
    public final FragmentContainerView mapAddressContainer;

    @NonNull
    public final TextInputLayout tilAddressAlias;

    @NonNull
    public final TextInputLayout tilAddressDelivery;

    @NonNull
    public final TextInputLayout tilNumberDelivery;

    @NonNull
    public final TextInputLayout tilOptionalAdd;

    @NonNull
    public final Toolbar toolbar;

    /**
     * The field name matches the layout ID spelling exactly, so renaming it means renaming the ID
     * in the layout as well.
     */
    @NonNull
    public final TextView tvAdddressAlias;

    /**
     * Only bind calls this, after confirming each view exists, so every field is non-null. The
     * parameter order must mirror bind's return statement, because most neighbouring parameters
     * share types.
     */
    private FragmentDeliveryAddressConfirmBaseBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView btFavoriteAddress, @NonNull Button btnConfirmAddress,
            @NonNull TextInputEditText edtAddressAlias, @NonNull TextInputEditText edtCityDelivery,
            @NonNull TextInputEditText edtOptionalAdd,
            @NonNull TextInputEditText edtStreetDelivery, @NonNull Group groupAlias,
            @NonNull FragmentContainerView mapAddressContainer,
            @NonNull TextInputLayout tilAddressAlias,
            @NonNull TextInputLayout tilAddressDelivery,
            @NonNull TextInputLayout tilNumberDelivery,
            @NonNull TextInputLayout tilOptionalAdd, @NonNull Toolbar toolbar,
            @NonNull TextView tvAdddressAlias) {
        this.rootView = rootView;
        this.btFavoriteAddress = btFavoriteAddress;
        this.btnConfirmAddress = btnConfirmAddress;
        this.edtAddressAlias = edtAddressAlias;
        this.edtCityDelivery = edtCityDelivery;
        this.edtOptionalAdd = edtOptionalAdd;
        this.edtStreetDelivery = edtStreetDelivery;
        this.groupAlias = groupAlias;
        this.mapAddressContainer = mapAddressContainer;
        this.tilAddressAlias = tilAddressAlias;
        this.tilAddressDelivery = tilAddressDelivery;
        this.tilNumberDelivery = tilNumberDelivery;
        this.tilOptionalAdd = tilOptionalAdd;
        this.toolbar = toolbar;
        this.tvAdddressAlias = tvAdddressAlias;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add getRoot() to a
     * hierarchy, and the root gets no container-specific layout parameters.
     */
    @NonNull
    public static FragmentDeliveryAddressConfirmBaseBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent with a null parent fails with a NullPointerException at addView.
     */
    @NonNull
    public static FragmentDeliveryAddressConfirmBaseBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here. Passing parent still lets the root take layout
        // parameters from it, and attaching by hand keeps root as the inflated view instead of the
        // parent.
        View root = inflater.inflate(R.layout.fragment_delivery_address_confirm_base, parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Requires rootView to be a ConstraintLayout containing every ID below; a missing view throws
     * NullPointerException, and a wrong root type throws ClassCastException at the cast.
     */
    @NonNull
    public static FragmentDeliveryAddressConfirmBaseBinding bind(@NonNull View rootView) {
        // Kept outside the labeled block and updated before each lookup, so the error path knows
        // which ID was being searched when the break happened.
        int id;
        missingId: {
            id = R.id.btFavoriteAddress;
            TextView btFavoriteAddress = ViewBindings.findChildViewById(rootView, id);
            if (btFavoriteAddress == null) {
                break missingId;
            }
            id = R.id.btnConfirmAddress;
            Button btnConfirmAddress = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirmAddress == null) {
                break missingId;
            }
            id = R.id.edtAddressAlias;
            TextInputEditText edtAddressAlias = ViewBindings.findChildViewById(rootView, id);
            if (edtAddressAlias == null) {
                break missingId;
            }
            id = R.id.edtCityDelivery;
            TextInputEditText edtCityDelivery = ViewBindings.findChildViewById(rootView, id);
            if (edtCityDelivery == null) {
                break missingId;
            }
            id = R.id.edtOptionalAdd;
            TextInputEditText edtOptionalAdd = ViewBindings.findChildViewById(rootView, id);
            if (edtOptionalAdd == null) {
                break missingId;
            }
            id = R.id.edtStreetDelivery;
            TextInputEditText edtStreetDelivery = ViewBindings.findChildViewById(rootView, id);
            if (edtStreetDelivery == null) {
                break missingId;
            }
            id = R.id.groupAlias;
            Group groupAlias = ViewBindings.findChildViewById(rootView, id);
            if (groupAlias == null) {
                break missingId;
            }
            id = R.id.mapAddressContainer;
            FragmentContainerView mapAddressContainer = ViewBindings.findChildViewById(rootView, id);
            if (mapAddressContainer == null) {
                break missingId;
            }
            id = R.id.tilAddressAlias;
            TextInputLayout tilAddressAlias = ViewBindings.findChildViewById(rootView, id);
            if (tilAddressAlias == null) {
                break missingId;
            }
            id = R.id.tilAddressDelivery;
            TextInputLayout tilAddressDelivery = ViewBindings.findChildViewById(rootView, id);
            if (tilAddressDelivery == null) {
                break missingId;
            }
            id = R.id.tilNumberDelivery;
            TextInputLayout tilNumberDelivery = ViewBindings.findChildViewById(rootView, id);
            if (tilNumberDelivery == null) {
                break missingId;
            }
            id = R.id.tilOptionalAdd;
            TextInputLayout tilOptionalAdd = ViewBindings.findChildViewById(rootView, id);
            if (tilOptionalAdd == null) {
                break missingId;
            }
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // Final lookup; once this one is found, the block ends in the return and the error
            // path below is skipped.
            id = R.id.tvAdddressAlias;
            TextView tvAdddressAlias = ViewBindings.findChildViewById(rootView, id);
            if (tvAdddressAlias == null) {
                break missingId;
            }

            return new FragmentDeliveryAddressConfirmBaseBinding((ConstraintLayout) rootView,
                    btFavoriteAddress, btnConfirmAddress, edtAddressAlias, edtCityDelivery,
                    edtOptionalAdd, edtStreetDelivery, groupAlias, mapAddressContainer,
                    tilAddressAlias, tilAddressDelivery, tilNumberDelivery, tilOptionalAdd,
                    toolbar, tvAdddressAlias);
        }
        // Reached only through a break. For example, if tilOptionalAdd were absent, the earlier
        // lookups succeed, id holds R.id.tilOptionalAdd, and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
