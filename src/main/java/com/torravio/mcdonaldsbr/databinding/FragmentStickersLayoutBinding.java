/*
 * Gives typed access to a plain View and a RecyclerView inside a ConstraintLayout root, looking
 * both up once in bind. Inflation always ends in bind, which checks the plain view first and then
 * the list, throwing with the first id that is absent.
 */
package com.torravio.mcdonaldsbr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torravio.mcdonaldsbr.R;

/**
 * Holds typed references to the views of the fragment_stickers_layout layout, whose root is a ConstraintLayout.
 * Written in the generated style of the bindings beside it.
 */
public final class FragmentStickersLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so any widget carrying this id is accepted and callers must cast for
   * anything beyond View methods.
   */
  @NonNull
  public final View btnAddToWhatssapp;

  @NonNull
  public final RecyclerView rvStickers;

  private FragmentStickersLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View btnAddToWhatssapp, @NonNull RecyclerView rvStickers) {
    this.rootView = rootView;
    this.btnAddToWhatssapp = btnAddToWhatssapp;
    this.rvStickers = rvStickers;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStickersLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStickersLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent for its layout params but attached afterwards, so bind gets the
    // layout root; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_stickers_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStickersLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // These ids use underscores while the fields are camel case; the lookup goes by the R.id
      // value, not the field name.
      id = R.id.btn_add_to_whatssapp;
      View btnAddToWhatssapp = ViewBindings.findChildViewById(rootView, id);
      if (btnAddToWhatssapp == null) {
        break missingId;
      }

      id = R.id.rv_stickers;
      RecyclerView rvStickers = ViewBindings.findChildViewById(rootView, id);
      if (rvStickers == null) {
        break missingId;
      }

      return new FragmentStickersLayoutBinding((ConstraintLayout) rootView, btnAddToWhatssapp, rvStickers);
    }
    // id still holds the failed lookup, for example R.id.rv_stickers when the first view was found
    // but the list was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
