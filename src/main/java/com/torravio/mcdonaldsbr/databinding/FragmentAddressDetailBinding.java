/*
 * Binds the fragment_address_detail layout to one typed reference, a FragmentContainerView, held
 * alongside the ConstraintLayout root. The inflate overloads create the view tree and hand it to
 * bind. bind looks up the child and fails with a named error if it is absent.
 */
package com.torravio.mcdonaldsbr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torravio.mcdonaldsbr.R;

public final class FragmentAddressDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView addressDetailBaseFragment;

  private FragmentAddressDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView addressDetailBaseFragment) {
    this.rootView = rootView;
    this.addressDetailBaseFragment = addressDetailBaseFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddressDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddressDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets the parent supply layout parameters without adding the view. The
    // view is added below only when asked, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_address_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddressDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break from this labelled block skips the return and lands on the throw, with id still
    // holding the id that failed.
    missingId: {
      id = R.id.addressDetailBaseFragment;
      FragmentContainerView addressDetailBaseFragment = ViewBindings.findChildViewById(rootView, id);
      if (addressDetailBaseFragment == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentAddressDetailBinding((ConstraintLayout) rootView,
          addressDetailBaseFragment);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
