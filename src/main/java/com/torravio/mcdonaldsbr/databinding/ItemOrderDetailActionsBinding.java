package com.torravio.mcdonaldsbr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torravio.mcdonaldsbr.R;

/**
 * Holds the views of the item_order_detail_actions layout; btWhatsApp is typed TextView, not
 * Button, so only TextView members are available on it.
 */
public final class ItemOrderDetailActionsBinding implements ViewBinding {
    /**
     * The ConstraintLayout instance
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * FAQs button
     */
    @NonNull
    public final Button btFaqs;

    /**
     * WhatsApp button
     */
    @NonNull
    public final TextView btWhatsApp;

    /**
     * WhatsApp and FAQs buttons separator
     */
    @NonNull
    public final View divider;

    /**
     * Flow helper for the WhatsApp and FAQs layouts
     */
    @NonNull
    public final Flow flow;

    /**
     * FAQs layout
     */
    @NonNull
    public final LinearLayout layoutFaqs;

    /**
     * WhatsApp layout
     */
    @NonNull
    public final LinearLayout layoutWhatsApp;

    /**
     * A private constructor used to cache the root view and the views with ID
     * @param rootView              the cached ConstraintLayout
     * @param btFaqs                the cached Button
     * @param btWhatsApp            the cached TextView
     * @param divider               the cached View
     * @param flow                  the cached Flow
     * @param layoutFaqs            the cached LinearLayout
     * @param layoutWhatsApp        the cached LinearLayout
     */
    private ItemOrderDetailActionsBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull Button btFaqs,
        @NonNull TextView btWhatsApp,
        @NonNull View divider,
        @NonNull Flow flow,
        @NonNull LinearLayout layoutFaqs,
        @NonNull LinearLayout layoutWhatsApp
    ) {
        this.rootView = rootView;
        this.btFaqs = btFaqs;
        this.btWhatsApp = btWhatsApp;
        this.divider = divider;
        this.flow = flow;
        this.layoutFaqs = layoutFaqs;
        this.layoutWhatsApp = layoutWhatsApp;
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
     * An static method that inflates a ItemOrderDetailActionsBinding object
     * @param inflater      inflater from activity
     */
    @NonNull
    public static ItemOrderDetailActionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * An static method that inflates a ItemOrderDetailActionsBinding object
     * @param inflater      inflater from activity
     * @param parent        view's parent ViewGroup
     * @param attachToParent if inflate should attach to parent ViewGroup
     */
    @NonNull
    public static ItemOrderDetailActionsBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Inflates without attaching so the returned view is the layout root that bind expects,
        // whatever parent is passed.
        View root = inflater.inflate(R.layout.item_order_detail_actions, parent, false);
        if (attachToParent) {
            // parent is not null-checked; passing attachToParent true with a null parent throws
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
    public static ItemOrderDetailActionsBinding bind(@NonNull View rootView) {
        // Looks up each required view; breaks out with the id of the first missing one.
        int id;
        // Views are looked up in a fixed order; if several are missing, the error reports only the
        // first in this order.
        missingId: {
            id = R.id.btFaqs;
            Button btFaqs = ViewBindings.findChildViewById(rootView, id);
            if (btFaqs == null) {
                break missingId;
            }

            id = R.id.btWhatsApp;
            TextView btWhatsApp = ViewBindings.findChildViewById(rootView, id);
            if (btWhatsApp == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.flow;
            // Flow is a ConstraintLayout helper with an id of its own, so it must be present in
            // the layout like any other required view.
            Flow flow = ViewBindings.findChildViewById(rootView, id);
            if (flow == null) {
                break missingId;
            }

            id = R.id.layoutFaqs;
            LinearLayout layoutFaqs = ViewBindings.findChildViewById(rootView, id);
            if (layoutFaqs == null) {
                break missingId;
            }

            id = R.id.layoutWhatsApp;
            LinearLayout layoutWhatsApp = ViewBindings.findChildViewById(rootView, id);
            if (layoutWhatsApp == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; another root type fails this cast with
            // ClassCastException.
            return new ItemOrderDetailActionsBinding((ConstraintLayout) rootView, btFaqs, btWhatsApp, divider,
                    flow, layoutFaqs, layoutWhatsApp);
        }
        // id still holds the value of the lookup that returned null, so the message names that
        // resource.
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
