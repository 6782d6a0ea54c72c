/*
 * Binds a layout made only of a TextView, returned by getRoot and also held as tvTitle, so both
 * fields always refer to the same view. Both inflate overloads funnel into bind, which needs no id
 * lookups and never reads a resource name.
 */
package com.torravio.mcdonaldsbr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torravio.mcdonaldsbr.R;

public final class ItemOrderDetailOverviewHeaderBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView tvTitle;

    private ItemOrderDetailOverviewHeaderBinding(@NonNull TextView rootView,
        @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOrderDetailOverviewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOrderDetailOverviewHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_order_detail_overview_header, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true; the parent must then be non-null or this
            // call throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOrderDetailOverviewHeaderBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The title is the root itself rather than a child found by id, so passing any view that
        // is not a TextView fails on this cast.
        TextView tvTitle = (TextView) rootView;

        return new ItemOrderDetailOverviewHeaderBinding((TextView) rootView, tvTitle);
    }
}
