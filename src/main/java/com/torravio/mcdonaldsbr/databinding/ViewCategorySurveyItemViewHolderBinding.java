/*
 * Binds the category survey item layout: a ConstraintLayout root with an icon image, a name text
 * and an oval image. inflate inflates the layout, adds it to the parent only when asked and then
 * calls bind. bind looks up the icon, name and oval views by id in that order and leaves its
 * labeled block at the first lookup that returns null, reporting that id by resource name in a
 * NullPointerException. Only when all three views are found is the root cast and the binding
 * built.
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

public final class ViewCategorySurveyItemViewHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView categoryIconIv;

  @NonNull
  public final TextView categoryNameText;

  @NonNull
  public final ImageView categoryOvalIv;

  private ViewCategorySurveyItemViewHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView categoryIconIv, @NonNull TextView categoryNameText,
      @NonNull ImageView categoryOvalIv) {
    this.rootView = rootView;
    this.categoryIconIv = categoryIconIv;
    this.categoryNameText = categoryNameText;
    this.categoryOvalIv = categoryOvalIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCategorySurveyItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCategorySurveyItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The three-argument inflate with false returns the inflated item instead of the parent, so
    // bind receives the item root.
    View root = inflater.inflate(R.layout.view_category_survey_item_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCategorySurveyItemViewHolderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.category_icon_iv;
      ImageView categoryIconIv = ViewBindings.findChildViewById(rootView, id);
      if (categoryIconIv == null) {
        break missingId;
      }

      id = R.id.category_name_text;
      TextView categoryNameText = ViewBindings.findChildViewById(rootView, id);
      if (categoryNameText == null) {
        break missingId;
      }

      id = R.id.category_oval_iv;
      ImageView categoryOvalIv = ViewBindings.findChildViewById(rootView, id);
      if (categoryOvalIv == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with a ClassCastException, even when
      // every child was found.
      return new ViewCategorySurveyItemViewHolderBinding((ConstraintLayout) rootView,
          categoryIconIv, categoryNameText, categoryOvalIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
