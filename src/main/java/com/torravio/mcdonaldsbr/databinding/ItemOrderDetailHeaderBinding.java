package com.torravio.mcdonaldsbr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torravio.mcdonaldsbr.R;

/**
 * Holds the views of the item_order_detail_header layout: the same five button ids as the footer
 * plus six order fields, all required.
 */
public final class ItemOrderDetailHeaderBinding implements ViewBinding {
    /**
     * The ConstraintLayout instance
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * White button
     */
    @NonNull
    public final Button btWhite;

    /**
     * White button group
     */
    @NonNull
    public final Group btWhiteGroup;

    /**
     * Yellow button
     */
    @NonNull
    public final Button btYellow;

    /**
     * Yellow button group
     */
    @NonNull
    public final Group btYellowGroup;

    /**
     * Buttons separator
     */
    @NonNull
    public final View buttonsSeparator;

    /**
     * Order type icon
     */
    @NonNull
    public final ImageView ivType;

    /**
     * Order address
     */
    @NonNull
    public final TextView tvAddress;

    /**
     * Order address label
     */
    @NonNull
    public final TextView tvAddressLabel;

    /**
     * Order created at date
     */
    @NonNull
    public final TextView tvCreatedAt;

    /**
     * OrderId label
     */
    @NonNull
    public final TextView tvOrderId;

    /**
     * Order status label
     */
    @NonNull
    public final TextView tvStatus;

    /**
     * A private constructor used to cache the root view and the views with ID
     * @param rootView              the cached ConstraintLayout
     * @param btWhite               the cached Button
     * @param btWhiteGroup          the cached Group
     * @param btYellow              the cached Button
     * @param btYellowGroup         the cached Group
     * @param buttonsSeparator      the cached View
     * @param ivType                the cached ImageView
     * @param tvAddress             the cached TextView
     * @param tvAddressLabel        the cached TextView
     * @param tvCreatedAt           the cached TextView
     * @param tvOrderId             the cached TextView
     * @param tvStatus              the cached TextView
     */
    private ItemOrderDetailHeaderBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull Button btWhite,
        @NonNull Group btWhiteGroup,
        @NonNull Button btYellow,
        @NonNull Group btYellowGroup,
        @NonNull View buttonsSeparator,
        @NonNull ImageView ivType,
        @NonNull TextView tvAddress,
        @NonNull TextView tvAddressLabel,
        @NonNull TextView tvCreatedAt,
        @NonNull TextView tvOrderId,
        @NonNull TextView tvStatus
    ) {
        this.rootView = rootView;
        this.btWhite = btWhite;
        this.btWhiteGroup = btWhiteGroup;
        this.btYellow = btYellow;
        this.btYellowGroup = btYellowGroup;
        this.buttonsSeparator = buttonsSeparator;
        this.ivType = ivType;
        this.tvAddress = tvAddress;
        this.tvAddressLabel = tvAddressLabel;
        this.tvCreatedAt = tvCreatedAt;
        this.tvOrderId = tvOrderId;
        this.tvStatus = tvStatus;
    }

    /**
     * Gets the cached ConstraintLayout
     * @return              the cached ConstraintLayout
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * An static method that inflates a ItemOrderDetailHeaderBinding object
     * @param inflater      inflater from activity
     */
    @NonNull
    public static ItemOrderDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * An static method that inflates a ItemOrderDetailHeaderBinding object
     * @param inflater      inflater from activity
     * @param parent        view's parent ViewGroup
     * @param attachToParent if inflate should attach to parent ViewGroup
     */
    @NonNull
    public static ItemOrderDetailHeaderBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Inflates detached so the returned view is the layout root; bind then looks up the
        // children under it.
        View root = inflater.inflate(R.layout.item_order_detail_header, parent, false);
        if (attachToParent) {
            // No null check on parent: attachToParent true with a null parent throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * An static method that binds the views with ids
     * @param rootView      the root view from layout
     */
    @NonNull
    public static ItemOrderDetailHeaderBinding bind(@NonNull View rootView) {
        // Looks up each required view; breaks out with the id of the first missing one.
        int id;
        // All eleven lookups must succeed; the first null lookup breaks out with id naming that
        // view, and the rest are not tried.
        missingId: {
            id = R.id.btWhite;
            Button btWhite = ViewBindings.findChildViewById(rootView, id);
            if (btWhite == null) {
                break missingId;
            }

            id = R.id.btWhiteGroup;
            // btWhiteGroup and btYellowGroup are ConstraintLayout Group helpers, looked up by id
            // and required like the buttons.
            Group btWhiteGroup = ViewBindings.findChildViewById(rootView, id);
            if (btWhiteGroup == null) {
                break missingId;
            }

            id = R.id.btYellow;
            Button btYellow = ViewBindings.findChildViewById(rootView, id);
            if (btYellow == null) {
                break missingId;
            }

            id = R.id.btYellowGroup;
            Group btYellowGroup = ViewBindings.findChildViewById(rootView, id);
            if (btYellowGroup == null) {
                break missingId;
            }

            id = R.id.buttonsSeparator;
            View buttonsSeparator = ViewBindings.findChildViewById(rootView, id);
            if (buttonsSeparator == null) {
                break missingId;
            }

            id = R.id.ivType;
            ImageView ivType = ViewBindings.findChildViewById(rootView, id);
            if (ivType == null) {
                break missingId;
            }

            id = R.id.tvAddress;
            TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tvAddressLabel;
            TextView tvAddressLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvAddressLabel == null) {
                break missingId;
            }

            id = R.id.tvCreatedAt;
            TextView tvCreatedAt = ViewBindings.findChildViewById(rootView, id);
            if (tvCreatedAt == null) {
                break missingId;
            }

            id = R.id.tvOrderId;
            TextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderId == null) {
                break missingId;
            }

            id = R.id.tvStatus;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root; another root type throws
            // ClassCastException.
            return new ItemOrderDetailHeaderBinding((ConstraintLayout) rootView, btWhite, btWhiteGroup, btYellow,
                    btYellowGroup, buttonsSeparator, ivType, tvAddress, tvAddressLabel, tvCreatedAt, tvOrderId,
                    tvStatus);
        }
        // getResourceName turns the id saved before the failed lookup into its resource name for
        // the error message.
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
