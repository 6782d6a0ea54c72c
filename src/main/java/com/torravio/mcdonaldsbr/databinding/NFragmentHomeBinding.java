/*
 * Binds the home screen layout, whose ConstraintLayout root holds an empty-state LinearLayout and
 * a RecyclerView of sections. inflate inflates the layout and hands the root to bind. bind locates
 * each child by ID and either returns a binding with every field filled or throws, naming the
 * first absent ID. homeContainer and the private root are the same ConstraintLayout object.
 */
package com.torravio.mcdonaldsbr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torravio.mcdonaldsbr.R;

public final class NFragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final ConstraintLayout homeContainer;

  @NonNull
  public final RecyclerView sectionRecyclerView;

  private NFragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout emptyView, @NonNull ConstraintLayout homeContainer,
      @NonNull RecyclerView sectionRecyclerView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.homeContainer = homeContainer;
    this.sectionRecyclerView = sectionRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets inflation use its layout params, while attachment is left to addView,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.n_fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NFragmentHomeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A failed lookup leaves this labeled block with id still set to the ID that was not found, so
    // the code after the block can name it; a full match returns from inside the block.
    missingId: {
      id = R.id.emptyView;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // homeContainer needs no lookup because it is the root view itself; a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      ConstraintLayout homeContainer = (ConstraintLayout) rootView;

      id = R.id.sectionRecyclerView;
      RecyclerView sectionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (sectionRecyclerView == null) {
        break missingId;
      }

      return new NFragmentHomeBinding((ConstraintLayout) rootView, emptyView, homeContainer,
          sectionRecyclerView);
    }
    // Converts the numeric ID into its full resource name in package:type/entry form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
