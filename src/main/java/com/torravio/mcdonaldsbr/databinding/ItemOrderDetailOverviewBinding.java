package com.torravio.mcdonaldsbr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torravio.mcdonaldsbr.R;

/**
 * Holds the views of the item_order_detail_overview layout: four group helpers and fifteen text
 * fields, all required.
 */
public final class ItemOrderDetailOverviewBinding implements ViewBinding {
    /**
     * The ConstraintLayout instance
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Discount group
     */
    @NonNull
    public final Group discountGroup;

    /**
     * Points group
     */
    @NonNull
    public final Group pointsGroup;

    /**
     * Taxes group
     */
    @NonNull
    public final Group taxesGroup;

    /**
     * Tip group
     */
    @NonNull
    public final Group tipGroup;

    /**
     * Coupon code
     */
    @NonNull
    public final TextView tvCouponCode;

    /**
     * Delivery value
     */
    @NonNull
    public final TextView tvDelivery;

    /**
     * Delivery label
     */
    @NonNull
    public final TextView tvDeliveryLabel;

    /**
     * Discount value
     */
    @NonNull
    public final TextView tvDiscount;

    /**
     * Discount label
     */
    @NonNull
    public final TextView tvDiscountLabel;

    /**
     * Points value
     */
    @NonNull
    public final TextView tvPoints;

    /**
     * Points label
     */
    @NonNull
    public final TextView tvPointsLabel;

    /**
     * Order subtotal
     */
    @NonNull
    public final TextView tvSubTotal;

    /**
     * Order subtotal label
     */
    @NonNull
    public final TextView tvSubTotalLabel;

    /**
     * Taxes value
     */
    @NonNull
    public final TextView tvTaxes;

    /**
     * Taxes label
     */
    @NonNull
    public final TextView tvTaxesLabel;

    /**
     * Tip value
     */
    @NonNull
    public final TextView tvTip;

    /**
     * Tip label
     */
    @NonNull
    public final TextView tvTipLabel;

    /**
     * Order total
     */
    @NonNull
    public final TextView tvTotal;

    /**
     * Order total label
     */
    @NonNull
    public final TextView tvTotalLabel;

    /**
     * A private constructor used to cache the root view and the views with ID
     * @param rootView              the cached ConstraintLayout
     * @param discountGroup         the cached Group
     * @param pointsGroup           the cached Group
     * @param taxesGroup            the cached Group
     * @param tipGroup              the cached Group
     * @param tvCouponCode          the cached TextView
     * @param tvDelivery            the cached TextView
     * @param tvDeliveryLabel       the cached TextView
     * @param tvDiscount            the cached TextView
     * @param tvDiscountLabel       the cached TextView
     * @param tvPoints              the cached TextView
     * @param tvPointsLabel         the cached TextView
     * @param tvSubTotal            the cached TextView
     * @param tvSubTotalLabel       the cached TextView
     * @param tvTaxes               the cached TextView
     * @param tvTaxesLabel          the cached TextView
     * @param tvTip                 the cached TextView
     * @param tvTipLabel            the cached TextView
     * @param tvTotal               the cached TextView
     * @param tvTotalLabel          the cached TextView
     */
    private ItemOrderDetailOverviewBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull Group discountGroup,
        @NonNull Group pointsGroup,
        @NonNull Group taxesGroup,
        @NonNull Group tipGroup,
        @NonNull TextView tvCouponCode,
        @NonNull TextView tvDelivery,
        @NonNull TextView tvDeliveryLabel,
        @NonNull TextView tvDiscount,
        @NonNull TextView tvDiscountLabel,
        @NonNull TextView tvPoints,
        @NonNull TextView tvPointsLabel,
        @NonNull TextView tvSubTotal,
        @NonNull TextView tvSubTotalLabel,
        @NonNull TextView tvTaxes,
        @NonNull TextView tvTaxesLabel,
        @NonNull TextView tvTip,
        @NonNull TextView tvTipLabel,
        @NonNull TextView tvTotal,
        @NonNull TextView tvTotalLabel
    ) {
        this.rootView = rootView;
        this.discountGroup = discountGroup;
        this.pointsGroup = pointsGroup;
        this.taxesGroup = taxesGroup;
        this.tipGroup = tipGroup;
        this.tvCouponCode = tvCouponCode;
        this.tvDelivery = tvDelivery;
        this.tvDeliveryLabel = tvDeliveryLabel;
        this.tvDiscount = tvDiscount;
        this.tvDiscountLabel = tvDiscountLabel;
        this.tvPoints = tvPoints;
        this.tvPointsLabel = tvPointsLabel;
        this.tvSubTotal = tvSubTotal;
        this.tvSubTotalLabel = tvSubTotalLabel;
        this.tvTaxes = tvTaxes;
        this.tvTaxesLabel = tvTaxesLabel;
        this.tvTip = tvTip;
        this.tvTipLabel = tvTipLabel;
        this.tvTotal = tvTotal;
        this.tvTotalLabel = tvTotalLabel;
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
     * An static method that inflates a ItemOrderDetailOverviewBinding object
     * @param inflater      inflater from activity
     */
    @NonNull
    public static ItemOrderDetailOverviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * An static method that inflates a ItemOrderDetailOverviewBinding object
     * @param inflater      inflater from activity
     * @param parent        view's parent ViewGroup
     * @param attachToParent if inflate should attach to parent ViewGroup
     */
    @NonNull
    public static ItemOrderDetailOverviewBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Inflates detached so the inflater returns the layout root; bind works on that root.
        View root = inflater.inflate(R.layout.item_order_detail_overview, parent, false);
        if (attachToParent) {
            // parent is used unchecked; attachToParent true with a null parent throws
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
    public static ItemOrderDetailOverviewBinding bind(@NonNull View rootView) {
        // Looks up each required view; breaks out with the id of the first missing one.
        int id;
        // Nineteen lookups run in order; the first null stops the block, so if several views are
        // missing only that first one is reported.
        missingId: {
            id = R.id.discountGroup;
            // The four groups are ConstraintLayout Group helpers; they are found by id and are
            // required like the text views.
            Group discountGroup = ViewBindings.findChildViewById(rootView, id);
            if (discountGroup == null) {
                break missingId;
            }

            id = R.id.pointsGroup;
            Group pointsGroup = ViewBindings.findChildViewById(rootView, id);
            if (pointsGroup == null) {
                break missingId;
            }

            id = R.id.taxesGroup;
            Group taxesGroup = ViewBindings.findChildViewById(rootView, id);
            if (taxesGroup == null) {
                break missingId;
            }

            id = R.id.tipGroup;
            Group tipGroup = ViewBindings.findChildViewById(rootView, id);
            if (tipGroup == null) {
                break missingId;
            }

            id = R.id.tvCouponCode;
            TextView tvCouponCode = ViewBindings.findChildViewById(rootView, id);
            if (tvCouponCode == null) {
                break missingId;
            }

            id = R.id.tvDelivery;
            TextView tvDelivery = ViewBindings.findChildViewById(rootView, id);
            if (tvDelivery == null) {
                break missingId;
            }

            id = R.id.tvDeliveryLabel;
            TextView tvDeliveryLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvDeliveryLabel == null) {
                break missingId;
            }

            id = R.id.tvDiscount;
            TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
            if (tvDiscount == null) {
                break missingId;
            }

            id = R.id.tvDiscountLabel;
            TextView tvDiscountLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvDiscountLabel == null) {
                break missingId;
            }

            id = R.id.tvPoints;
            TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
            if (tvPoints == null) {
                break missingId;
            }

            id = R.id.tvPointsLabel;
            TextView tvPointsLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvPointsLabel == null) {
                break missingId;
            }

            id = R.id.tvSubTotal;
            TextView tvSubTotal = ViewBindings.findChildViewById(rootView, id);
            if (tvSubTotal == null) {
                break missingId;
            }

            id = R.id.tvSubTotalLabel;
            TextView tvSubTotalLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvSubTotalLabel == null) {
                break missingId;
            }

            id = R.id.tvTaxes;
            TextView tvTaxes = ViewBindings.findChildViewById(rootView, id);
            if (tvTaxes == null) {
                break missingId;
            }

            id = R.id.tvTaxesLabel;
            TextView tvTaxesLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvTaxesLabel == null) {
                break missingId;
            }

            id = R.id.tvTip;
            TextView tvTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }

            id = R.id.tvTipLabel;
            TextView tvTipLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvTipLabel == null) {
                break missingId;
            }

            id = R.id.tvTotal;
            TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
            if (tvTotal == null) {
                break missingId;
            }

            id = R.id.tvTotalLabel;
            TextView tvTotalLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalLabel == null) {
                break missingId;
            }

            // A non-ConstraintLayout root fails this cast with ClassCastException, even when every
            // child view was found.
            return new ItemOrderDetailOverviewBinding((ConstraintLayout) rootView, discountGroup, pointsGroup,
                    taxesGroup, tipGroup, tvCouponCode, tvDelivery, tvDeliveryLabel, tvDiscount, tvDiscountLabel,
                    tvPoints, tvPointsLabel, tvSubTotal, tvSubTotalLabel, tvTaxes, tvTaxesLabel, tvTip, tvTipLabel,
                    tvTotal, tvTotalLabel);
        }
        // Reached only through a break; id holds the view that was missing, such as tvTipLabel if
        // every lookup before it succeeded.
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
