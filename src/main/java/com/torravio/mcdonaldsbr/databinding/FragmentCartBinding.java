/*
 * Holds typed references to the cart screen's views, so callers do not have to search the view
 * hierarchy by ID again. Either inflate method builds the cart layout and passes its root to bind,
 * or a caller with an already inflated root calls bind directly. bind looks up each required view
 * by ID in a fixed order. It returns a new binding only when all of them exist, and otherwise
 * throws with the resource name of the first ID it could not find. The resulting object cannot
 * change: every field is final and set once by the private constructor, which only bind calls.
 */
package com.torravio.mcdonaldsbr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torravio.mcdonaldsbr.R;
import com.norvevex.mcdonalds.cart_ui.ui.cart.composables.FlatProgressBarView;

/**
 * Suppresses unused warnings because a screen may read only some of the public view fields;
 * removing a field here also means removing its lookup in bind and its constructor argument.
 */
@SuppressWarnings("unused")
public final class FragmentCartBinding implements ViewBinding {
    /**
     * Root of the inflated cart layout, returned by getRoot. It is the same view passed to bind,
     * cast to ConstraintLayout, so a layout whose top element is another type fails in bind with a
     * ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View bgTranslucent;

    @NonNull
    public final Button btAddDiscountCoupon;

    @NonNull
    public final Button btContinueOrdering;

    @NonNull
    public final Button btPayMethod;

    @NonNull
    public final Button btStartOrder;

    /**
     * A ConstraintLayout Group like this one, emptyGroup, pointsGroup, shipmentGroup and
     * taxesGroup applies a visibility change to every view it references, so changing a group's
     * visibility shows or hides that whole set of views at once.
     */
    @NonNull
    public final Group cartCostGroup;

    @NonNull
    public final ConstraintLayout cartCostInfo;

    @NonNull
    public final Group emptyGroup;

    @NonNull
    public final FrameLayout flTotalPrice;

    @NonNull
    public final View flTotalPriceShadow;

    @NonNull
    public final ConstraintLayout groupPromotionSelected;

    @NonNull
    public final ConstraintLayout groupSelectPromotion;

    /**
     * A Guideline is an invisible positioning aid for constraints, but it is still a required
     * view: removing it from the layout makes bind throw.
     */
    @NonNull
    public final Guideline guideline;

    @NonNull
    public final ConstraintLayout inputDiscountsGroup;

    @NonNull
    public final ImageView ivDeleteSelectedPromotion;

    @NonNull
    public final ImageView ivInfoSelectedPromotion;

    @NonNull
    public final ImageView ivShowHideCart;

    @NonNull
    public final Group pointsGroup;

    /**
     * ComposeView that embeds Compose content inside this view-based screen; it shows nothing
     * until content is set on it, and the binding only supplies the view.
     */
    @NonNull
    public final ComposeView productsContainer;

    @NonNull
    public final Group shipmentGroup;

    @NonNull
    public final FlatProgressBarView shippingLine;

    @NonNull
    public final Group taxesGroup;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ConstraintLayout totalContainer;

    @NonNull
    public final TextView tvDiscountCoupon;

    @NonNull
    public final TextView tvPoints;

    @NonNull
    public final TextView tvPointsTitle;

    @NonNull
    public final TextView tvSelectedPromotion;

    @NonNull
    public final TextView tvSelectedPromotionDiscount;

    @NonNull
    public final TextView tvShipment;

    @NonNull
    public final TextView tvShipmentTitle;

    @NonNull
    public final TextView tvSubtotal;

    @NonNull
    public final TextView tvSubtotalTitle;

    @NonNull
    public final TextView tvTaxes;

    @NonNull
    public final TextView tvTaxesInfo;

    @NonNull
    public final TextView tvTaxesTitle;

    @NonNull
    public final TextView tvTotal;

    @NonNull
    public final TextView tvTotalTitle;

    /**
     * Private so that instances exist only through bind, which has already checked that each
     * argument was found. The parameter order must match the argument order in bind's return
     * statement, because many parameters share a type and a swap would still compile.
     */
    private FragmentCartBinding(@NonNull ConstraintLayout rootView, @NonNull View bgTranslucent,
            @NonNull Button btAddDiscountCoupon, @NonNull Button btContinueOrdering,
            @NonNull Button btPayMethod, @NonNull Button btStartOrder,
            @NonNull Group cartCostGroup, @NonNull ConstraintLayout cartCostInfo,
            @NonNull Group emptyGroup, @NonNull FrameLayout flTotalPrice,
            @NonNull View flTotalPriceShadow, @NonNull ConstraintLayout groupPromotionSelected,
            @NonNull ConstraintLayout groupSelectPromotion, @NonNull Guideline guideline,
            @NonNull ConstraintLayout inputDiscountsGroup,
            @NonNull ImageView ivDeleteSelectedPromotion,
            @NonNull ImageView ivInfoSelectedPromotion, @NonNull ImageView ivShowHideCart,
            @NonNull Group pointsGroup, @NonNull ComposeView productsContainer,
            @NonNull Group shipmentGroup, @NonNull FlatProgressBarView shippingLine,
            @NonNull Group taxesGroup, @NonNull Toolbar toolbar,
            @NonNull ConstraintLayout totalContainer, @NonNull TextView tvDiscountCoupon,
            @NonNull TextView tvPoints, @NonNull TextView tvPointsTitle,
            @NonNull TextView tvSelectedPromotion, @NonNull TextView tvSelectedPromotionDiscount,
            @NonNull TextView tvShipment, @NonNull TextView tvShipmentTitle,
            @NonNull TextView tvSubtotal, @NonNull TextView tvSubtotalTitle,
            @NonNull TextView tvTaxes, @NonNull TextView tvTaxesInfo,
            @NonNull TextView tvTaxesTitle, @NonNull TextView tvTotal,
            @NonNull TextView tvTotalTitle) {
        this.rootView = rootView;
        this.bgTranslucent = bgTranslucent;
        this.btAddDiscountCoupon = btAddDiscountCoupon;
        this.btContinueOrdering = btContinueOrdering;
        this.btPayMethod = btPayMethod;
        this.btStartOrder = btStartOrder;
        this.cartCostGroup = cartCostGroup;
        this.cartCostInfo = cartCostInfo;
        this.emptyGroup = emptyGroup;
        this.flTotalPrice = flTotalPrice;
        this.flTotalPriceShadow = flTotalPriceShadow;
        this.groupPromotionSelected = groupPromotionSelected;
        this.groupSelectPromotion = groupSelectPromotion;
        this.guideline = guideline;
        this.inputDiscountsGroup = inputDiscountsGroup;
        this.ivDeleteSelectedPromotion = ivDeleteSelectedPromotion;
        this.ivInfoSelectedPromotion = ivInfoSelectedPromotion;
        this.ivShowHideCart = ivShowHideCart;
        this.pointsGroup = pointsGroup;
        this.productsContainer = productsContainer;
        this.shipmentGroup = shipmentGroup;
        this.shippingLine = shippingLine;
        this.taxesGroup = taxesGroup;
        this.toolbar = toolbar;
        this.totalContainer = totalContainer;
        this.tvDiscountCoupon = tvDiscountCoupon;
        this.tvPoints = tvPoints;
        this.tvPointsTitle = tvPointsTitle;
        this.tvSelectedPromotion = tvSelectedPromotion;
        this.tvSelectedPromotionDiscount = tvSelectedPromotionDiscount;
        this.tvShipment = tvShipment;
        this.tvShipmentTitle = tvShipmentTitle;
        this.tvSubtotal = tvSubtotal;
        this.tvSubtotalTitle = tvSubtotalTitle;
        this.tvTaxes = tvTaxes;
        this.tvTaxesInfo = tvTaxesInfo;
        this.tvTaxesTitle = tvTaxesTitle;
        this.tvTotal = tvTotal;
        this.tvTotalTitle = tvTotalTitle;
    }

    /**
     * Returns the top ConstraintLayout, narrowing the ViewBinding return type so callers need no
     * cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent: no layout parameters are taken from a container and nothing is
     * attached, so the caller must add getRoot() to a hierarchy itself.
     */
    @NonNull
    public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because the root is added with
     * parent.addView and a null parent raises a NullPointerException there.
     */
    @NonNull
    public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false to the inflater, even when attaching. The parent is still used so
        // the root receives layout parameters suited to that container. Attachment happens
        // explicitly below so that root stays the inflated layout rather than the parent, which
        // the inflater would return when attaching.
        View root = inflater.inflate(R.layout.fragment_cart, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after any attachment, so a missing view is detected only once the root
        // is already in the parent, and the exception leaves it attached.
        return bind(root);
    }

    /**
     * Works on any root whose hierarchy contains all the cart layout's IDs, such as a root
     * inflated elsewhere; the root itself must be a ConstraintLayout for the final cast to
     * succeed.
     */
    @NonNull
    public static FragmentCartBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the ID whose
        // lookup failed; it is reassigned before every lookup for exactly that reason.
        int id;
        // Labeled block used as the single exit for all failures: each null lookup breaks out to
        // the shared error path below. Because the block ends in a return, leaving it by any other
        // route is impossible, so the code after it runs only on failure.
        missingId: {
            // Lookups run in this fixed order and stop at the first miss: if both bgTranslucent
            // and toolbar were absent, only the bgTranslucent ID would be reported.
            id = R.id.bgTranslucent;
            View bgTranslucent = ViewBindings.findChildViewById(rootView, id);
            if (bgTranslucent == null) {
                break missingId;
            }
            id = R.id.btAddDiscountCoupon;
            Button btAddDiscountCoupon = ViewBindings.findChildViewById(rootView, id);
            if (btAddDiscountCoupon == null) {
                break missingId;
            }
            id = R.id.btContinueOrdering;
            Button btContinueOrdering = ViewBindings.findChildViewById(rootView, id);
            if (btContinueOrdering == null) {
                break missingId;
            }
            id = R.id.btPayMethod;
            Button btPayMethod = ViewBindings.findChildViewById(rootView, id);
            if (btPayMethod == null) {
                break missingId;
            }
            id = R.id.btStartOrder;
            Button btStartOrder = ViewBindings.findChildViewById(rootView, id);
            if (btStartOrder == null) {
                break missingId;
            }
            id = R.id.cartCostGroup;
            Group cartCostGroup = ViewBindings.findChildViewById(rootView, id);
            if (cartCostGroup == null) {
                break missingId;
            }
            id = R.id.cartCostInfo;
            ConstraintLayout cartCostInfo = ViewBindings.findChildViewById(rootView, id);
            if (cartCostInfo == null) {
                break missingId;
            }
            id = R.id.emptyGroup;
            Group emptyGroup = ViewBindings.findChildViewById(rootView, id);
            if (emptyGroup == null) {
                break missingId;
            }
            // The layout ID is fl_total_price while the field is flTotalPrice, so searching the
            // layout resources for the field name will not find this view.
            id = R.id.fl_total_price;
            FrameLayout flTotalPrice = ViewBindings.findChildViewById(rootView, id);
            if (flTotalPrice == null) {
                break missingId;
            }
            id = R.id.flTotalPriceShadow;
            View flTotalPriceShadow = ViewBindings.findChildViewById(rootView, id);
            if (flTotalPriceShadow == null) {
                break missingId;
            }
            id = R.id.groupPromotionSelected;
            ConstraintLayout groupPromotionSelected = ViewBindings.findChildViewById(rootView, id);
            if (groupPromotionSelected == null) {
                break missingId;
            }
            id = R.id.groupSelectPromotion;
            ConstraintLayout groupSelectPromotion = ViewBindings.findChildViewById(rootView, id);
            if (groupSelectPromotion == null) {
                break missingId;
            }
            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }
            id = R.id.inputDiscountsGroup;
            ConstraintLayout inputDiscountsGroup = ViewBindings.findChildViewById(rootView, id);
            if (inputDiscountsGroup == null) {
                break missingId;
            }
            id = R.id.ivDeleteSelectedPromotion;
            ImageView ivDeleteSelectedPromotion = ViewBindings.findChildViewById(rootView, id);
            if (ivDeleteSelectedPromotion == null) {
                break missingId;
            }
            id = R.id.ivInfoSelectedPromotion;
            ImageView ivInfoSelectedPromotion = ViewBindings.findChildViewById(rootView, id);
            if (ivInfoSelectedPromotion == null) {
                break missingId;
            }
            id = R.id.ivShowHideCart;
            ImageView ivShowHideCart = ViewBindings.findChildViewById(rootView, id);
            if (ivShowHideCart == null) {
                break missingId;
            }
            id = R.id.pointsGroup;
            Group pointsGroup = ViewBindings.findChildViewById(rootView, id);
            if (pointsGroup == null) {
                break missingId;
            }
            id = R.id.productsContainer;
            // The local variable fixes each lookup's result type. Because findChildViewById is
            // generic, a view with this ID but a different class would fail here with a
            // ClassCastException rather than a null.
            ComposeView productsContainer = ViewBindings.findChildViewById(rootView, id);
            if (productsContainer == null) {
                break missingId;
            }
            id = R.id.shipmentGroup;
            Group shipmentGroup = ViewBindings.findChildViewById(rootView, id);
            if (shipmentGroup == null) {
                break missingId;
            }
            id = R.id.shippingLine;
            FlatProgressBarView shippingLine = ViewBindings.findChildViewById(rootView, id);
            if (shippingLine == null) {
                break missingId;
            }
            id = R.id.taxesGroup;
            Group taxesGroup = ViewBindings.findChildViewById(rootView, id);
            if (taxesGroup == null) {
                break missingId;
            }
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.totalContainer;
            ConstraintLayout totalContainer = ViewBindings.findChildViewById(rootView, id);
            if (totalContainer == null) {
                break missingId;
            }
            id = R.id.tvDiscountCoupon;
            TextView tvDiscountCoupon = ViewBindings.findChildViewById(rootView, id);
            if (tvDiscountCoupon == null) {
                break missingId;
            }
            id = R.id.tvPoints;
            TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
            if (tvPoints == null) {
                break missingId;
            }
            id = R.id.tvPointsTitle;
            TextView tvPointsTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPointsTitle == null) {
                break missingId;
            }
            id = R.id.tvSelectedPromotion;
            TextView tvSelectedPromotion = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectedPromotion == null) {
                break missingId;
            }
            id = R.id.tvSelectedPromotionDiscount;
            TextView tvSelectedPromotionDiscount = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectedPromotionDiscount == null) {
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
            id = R.id.tvTaxesInfo;
            TextView tvTaxesInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvTaxesInfo == null) {
                break missingId;
            }
            id = R.id.tvTaxesTitle;
            TextView tvTaxesTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTaxesTitle == null) {
                break missingId;
            }
            id = R.id.tvTotal;
            TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
            if (tvTotal == null) {
                break missingId;
            }
            // Last required view; reaching the return below means every lookup above found a
            // non-null view.
            id = R.id.tvTotalTitle;
            TextView tvTotalTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalTitle == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order exactly; the cast of rootView is
            // the only check that the root is a ConstraintLayout.
            return new FragmentCartBinding((ConstraintLayout) rootView, bgTranslucent,
                    btAddDiscountCoupon, btContinueOrdering, btPayMethod, btStartOrder,
                    cartCostGroup, cartCostInfo, emptyGroup, flTotalPrice, flTotalPriceShadow,
                    groupPromotionSelected, groupSelectPromotion, guideline, inputDiscountsGroup,
                    ivDeleteSelectedPromotion, ivInfoSelectedPromotion, ivShowHideCart, pointsGroup,
                    productsContainer, shipmentGroup, shippingLine, taxesGroup, toolbar,
                    totalContainer, tvDiscountCoupon, tvPoints, tvPointsTitle, tvSelectedPromotion,
                    tvSelectedPromotionDiscount, tvShipment, tvShipmentTitle, tvSubtotal,
                    tvSubtotalTitle, tvTaxes, tvTaxesInfo, tvTaxesTitle, tvTotal, tvTotalTitle);
        }
        // Runs only after a break. getResourceName turns the numeric ID into its package:type/name
        // form, so a missing tvTotal yields a message ending in id/tvTotal. It throws
        // Resources.NotFoundException if the ID is unknown to the resources.
        String missingId = rootView.getResources().getResourceName(id);
        // Missing views are reported as NullPointerException, so callers catching that type will
        // also catch a layout mismatch; concat joins the fixed prefix and the resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
