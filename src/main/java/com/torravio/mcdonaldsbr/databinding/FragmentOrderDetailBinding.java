package com.torravio.mcdonaldsbr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torravio.mcdonaldsbr.R;

/**
 * Holds the views of the fragment_order_detail layout; every field is set once in the constructor
 * and never changes.
 */
public final class FragmentOrderDetailBinding implements ViewBinding {
    /**
     * The ConstraintLayout instance
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Order items list
     */
    @NonNull
    public final RecyclerView rvItems;

    /**
     * Toolbar
     */
    @NonNull
    public final Toolbar toolbar;

    /**
     * A private constructor used to cache the root view and the views with ID
     * @param rootView              the cached ConstraintLayout
     * @param rvItems               the cached RecyclerView
     * @param toolbar               the cached Toolbar
     */
    private FragmentOrderDetailBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull RecyclerView rvItems,
        @NonNull Toolbar toolbar
    ) {
        this.rootView = rootView;
        this.rvItems = rvItems;
        this.toolbar = toolbar;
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
     * An static method that inflates a FragmentOrderDetailBinding object
     * @param inflater      inflater from activity
     */
    @NonNull
    public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * An static method that inflates a FragmentOrderDetailBinding object
     * @param inflater      inflater from activity
     * @param parent        view's parent ViewGroup
     * @param attachToParent if inflate should attach to parent ViewGroup
     */
    @NonNull
    public static FragmentOrderDetailBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Inflates with attachToParent false so the inflater returns the layout root itself, not
        // the parent; attaching is done by hand below.
        View root = inflater.inflate(R.layout.fragment_order_detail, parent, false);
        if (attachToParent) {
            // Throws NullPointerException when attachToParent is true and parent is null, since
            // addView is called on parent unchecked.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * An static method that binds the views with ids
     * @param rootView      the root view from layout
     */
    @NonNull
    public static FragmentOrderDetailBinding bind(@NonNull View rootView) {
        // Looks up each required view; breaks out with the id of the first missing one.
        int id;
        // Each lookup sets id before it searches, so after a break id names the view that was
        // missing.
        missingId: {
            id = R.id.rvItems;
            RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
            if (rvItems == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ConstraintLayout; any other root type throws
            // ClassCastException here.
            return new FragmentOrderDetailBinding((ConstraintLayout) rootView, rvItems, toolbar);
        }
        // Reached only through a break, with id holding the first missing view; lookups after that
        // one are not tried.
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
