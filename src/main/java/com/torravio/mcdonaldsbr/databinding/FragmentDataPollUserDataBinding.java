/*
 * Binds fragment_data_poll_user_data under a ScrollView root. bind resolves a Material
 * TextInputEditText, an accept TextView, the TextInputLayout and a title, in that order. The edit
 * text and its input layout are each looked up by their own ID from the root rather than one
 * through the other, so both IDs must exist in the tree. Any missing ID stops bind with a
 * NullPointerException naming it.
 */
package com.torravio.mcdonaldsbr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.ScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.torravio.mcdonaldsbr.R;

/**
 * Holds typed references to the views of the fragment_data_poll_user_data layout, whose root is a ScrollView.
 * Written in the generated style of the bindings beside it.
 */
public final class FragmentDataPollUserDataBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Held as TextInputEditText, so the view under R.id.documentText must be that class or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final TextInputEditText documentText;

  @NonNull
  public final TextView btnAccept;

  /**
   * The Material wrapper layout is kept separately from documentText so that its own methods, such
   * as setting an error, can be called on it directly.
   */
  @NonNull
  public final TextInputLayout documentInput;

  @NonNull
  public final TextView title;

  private FragmentDataPollUserDataBinding(@NonNull ScrollView rootView, @NonNull TextInputEditText documentText, @NonNull TextView btnAccept, @NonNull TextInputLayout documentInput, @NonNull TextView title) {
    this.rootView = rootView;
    this.documentText = documentText;
    this.btnAccept = btnAccept;
    this.documentInput = documentInput;
    this.title = title;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDataPollUserDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDataPollUserDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only layout parameters come from parent at this step. Attaching is done by the addView below
    // and needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_data_poll_user_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDataPollUserDataBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.documentText;
      TextInputEditText documentText = ViewBindings.findChildViewById(rootView, id);
      if (documentText == null) {
        break missingId;
      }

      id = R.id.btn_accept;
      TextView btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.documentInput;
      TextInputLayout documentInput = ViewBindings.findChildViewById(rootView, id);
      if (documentInput == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The ScrollView cast runs only after all four children are found and throws
      // ClassCastException for any other root.
      return new FragmentDataPollUserDataBinding((ScrollView) rootView, documentText, btnAccept, documentInput, title);
    }
    // Example: if documentText and btn_accept are found but documentInput is absent, id is
    // R.id.documentInput and title is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
