package com.torravio.mcdonaldsbr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torravio.mcdonaldsbr.R;

/**
 * Holds the views of the item_order_detail_footer layout; it has the same button and group ids as
 * the header binding but is a separate type.
 */
public final class ItemOrderDetailFooterBinding implements ViewBinding {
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
     * A private constructor used to cache the root view and the views with ID
     * @param rootView              the cached ConstraintLayout
     * @param btWhite               the cached Button
     * @param btWhiteGroup          the cached Group
     * @param btYellow              the cached Button
     * @param btYellowGroup         the cached Group
     * @param buttonsSeparator      the cached View
     */
    private ItemOrderDetailFooterBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull Button btWhite,
        @NonNull Group btWhiteGroup,
        @NonNull Button btYellow,
        @NonNull Group btYellowGroup,
        @NonNull View buttonsSeparator
    ) {
        this.rootView = rootView;
        this.btWhite = btWhite;
        this.btWhiteGroup = btWhiteGroup;
        this.btYellow = btYellow;
        this.btYellowGroup = btYellowGroup;
        this.buttonsSeparator = buttonsSeparator;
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
     * An static method that inflates a ItemOrderDetailFooterBinding object
     * @param inflater      inflater from activity
     */
    @NonNull
    public static ItemOrderDetailFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * An static method that inflates a ItemOrderDetailFooterBinding object
     * @param inflater      inflater from activity
     * @param parent        view's parent ViewGroup
     * @param attachToParent if inflate should attach to parent ViewGroup
     */
    @NonNull
    public static ItemOrderDetailFooterBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Inflates detached so the inflater returns the layout root; attaching, if asked for,
        // happens below.
        View root = inflater.inflate(R.layout.item_order_detail_footer, parent, false);
        if (attachToParent) {
            // A null parent together with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * An static method that binds the views with ids
     * @param rootView      the root view from layout
     */
    @NonNull
    public static ItemOrderDetailFooterBinding bind(@NonNull View rootView) {
        // Looks up each required view; breaks out with the id of the first missing one.
        int id;
        // Stops at the first missing view; id is set before each lookup so the error below can
        // name it.
        missingId: {
            id = R.id.btWhite;
            Button btWhite = ViewBindings.findChildViewById(rootView, id);
            if (btWhite == null) {
                break missingId;
            }

            id = R.id.btWhiteGroup;
            // Group is a ConstraintLayout helper; it is looked up by id like a normal child and
            // must exist.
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

            // Assumes a ConstraintLayout root; any other root throws ClassCastException.
            return new ItemOrderDetailFooterBinding((ConstraintLayout) rootView, btWhite, btWhiteGroup, btYellow,
                    btYellowGroup, buttonsSeparator);
        }
        // Only reached through a break; id then holds the first id whose lookup came back null.
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
