/*
 * Binds the campaign filter dialog's layout to typed fields. inflate builds the view tree from
 * campaign_filter_dialog_fragment and passes its root to bind. bind looks up the five required
 * children in a fixed order and constructs the binding only when all of them are found. The root
 * stays private behind getRoot, and the children are final public fields that a caller reads after
 * one inflate or bind.
 */
package com.torravio.mcdonaldsbr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torravio.mcdonaldsbr.R;

/**
 * Holds typed references to the views of the campaign_filter_dialog_fragment layout, whose root is a ConstraintLayout.
 * Written in the generated style of the bindings beside it.
 */
public final class CampaignFilterDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View loading;

  @NonNull
  public final Button btnAccept;

  @NonNull
  public final View backButton;

  @NonNull
  public final TextView clearButton;

  @NonNull
  public final RecyclerView chipList;

  /**
   * This is private, so every instance comes from bind, which has already checked that none of the
   * views is null.
   */
  private CampaignFilterDialogFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull View loading, @NonNull Button btnAccept, @NonNull View backButton, @NonNull TextView clearButton, @NonNull RecyclerView chipList) {
    this.rootView = rootView;
    this.loading = loading;
    this.btnAccept = btnAccept;
    this.backButton = backButton;
    this.clearButton = clearButton;
    this.chipList = chipList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CampaignFilterDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CampaignFilterDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToParent false even when the caller asks to attach, so the
    // parent's layout params still apply, and it is added by hand below. Passing true with a null
    // parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.campaign_filter_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CampaignFilterDialogFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before it searches, so a break leaves id naming the first missing view.
    // For example, if loading is found but btn_accept is not, the search stops there, the message
    // names btn_accept, and later views are never looked up.
    missingId: {
      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.btn_accept;
      Button btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.backButton;
      View backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.clearButton;
      TextView clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.chipList;
      RecyclerView chipList = ViewBindings.findChildViewById(rootView, id);
      if (chipList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new CampaignFilterDialogFragmentBinding((ConstraintLayout) rootView, loading, btnAccept, backButton, clearButton, chipList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
