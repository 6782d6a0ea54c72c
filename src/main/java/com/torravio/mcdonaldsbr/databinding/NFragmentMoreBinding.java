/*
 * Gives typed access to the n_fragment_more resource, whose root is a RecyclerView. Its only view
 * field, menuList, is that same root, so bind does no child lookups.
 */
package com.torravio.mcdonaldsbr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torravio.mcdonaldsbr.R;

public final class NFragmentMoreBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView menuList;

  private NFragmentMoreBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView menuList) {
    this.rootView = rootView;
    this.menuList = menuList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static NFragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NFragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so that the RecyclerView root is returned rather than the parent.
    View root = inflater.inflate(R.layout.n_fragment_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NFragmentMoreBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the casts below unchanged, since casting null
    // succeeds, and would reach the constructor.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a RecyclerView.
    RecyclerView menuList = (RecyclerView) rootView;

    return new NFragmentMoreBinding((RecyclerView) rootView, menuList);
  }
}
