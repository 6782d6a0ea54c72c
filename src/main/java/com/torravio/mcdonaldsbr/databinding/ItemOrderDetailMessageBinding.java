/*
 * Wraps a layout whose root is a single TextView, exposed both by getRoot and as
 * tvAdvanceSaleMessage. Both inflate overloads end in bind, which casts the root instead of
 * searching for children.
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

public final class ItemOrderDetailMessageBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView tvAdvanceSaleMessage;

    private ItemOrderDetailMessageBinding(@NonNull TextView rootView,
        @NonNull TextView tvAdvanceSaleMessage) {
        this.rootView = rootView;
        this.tvAdvanceSaleMessage = tvAdvanceSaleMessage;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOrderDetailMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOrderDetailMessageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that the layout's own root is returned rather than the
        // parent; attaching happens through addView below. A null parent with attachToParent true
        // throws NullPointerException there.
        View root = inflater.inflate(R.layout.item_order_detail_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOrderDetailMessageBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No child lookup: the root view is the message itself, so a root of another type fails
        // with ClassCastException.
        TextView tvAdvanceSaleMessage = (TextView) rootView;

        return new ItemOrderDetailMessageBinding((TextView) rootView, tvAdvanceSaleMessage);
    }
}
