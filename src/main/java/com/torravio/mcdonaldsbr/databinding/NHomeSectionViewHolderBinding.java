/*
 * Binds a section row layout whose ConstraintLayout root holds an image and a title text. inflate
 * inflates the layout and passes it to bind. bind casts the root, then finds sectionHomeImage and
 * sectionHomeTitle in that order, and either returns a full binding or throws with the first
 * missing ID. sectionHolderContainer and the private root refer to the same view.
 */
package com.torravio.mcdonaldsbr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torravio.mcdonaldsbr.R;

public final class NHomeSectionViewHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout sectionHolderContainer;

  @NonNull
  public final ImageView sectionHomeImage;

  @NonNull
  public final TextView sectionHomeTitle;

  private NHomeSectionViewHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout sectionHolderContainer, @NonNull ImageView sectionHomeImage,
      @NonNull TextView sectionHomeTitle) {
    this.rootView = rootView;
    this.sectionHolderContainer = sectionHolderContainer;
    this.sectionHomeImage = sectionHomeImage;
    this.sectionHomeTitle = sectionHomeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NHomeSectionViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NHomeSectionViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added with addView after inflation rather than by the inflater, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.n_home_section_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NHomeSectionViewHolderBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Both lookups leave this block on null; for example, a layout lacking only the title leaves
    // id equal to R.id.sectionHomeTitle, and the message names that entry.
    missingId: {
      // Taken from the root itself, so this cast runs before any lookup, and a root of another
      // type throws ClassCastException instead of the missing-view error.
      ConstraintLayout sectionHolderContainer = (ConstraintLayout) rootView;

      id = R.id.sectionHomeImage;
      ImageView sectionHomeImage = ViewBindings.findChildViewById(rootView, id);
      if (sectionHomeImage == null) {
        break missingId;
      }

      id = R.id.sectionHomeTitle;
      TextView sectionHomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (sectionHomeTitle == null) {
        break missingId;
      }

      return new NHomeSectionViewHolderBinding((ConstraintLayout) rootView, sectionHolderContainer,
          sectionHomeImage, sectionHomeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
