/*
 * Binds the fragment_qr_reader layout, which has a FrameLayout root and a single
 * AutoFitTextureView child, qrCameraPreview. inflate creates the tree and passes it to bind, which
 * looks up the preview view and throws a NullPointerException naming the resource when it is
 * absent.
 */
package com.torravio.mcdonaldsbr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torravio.mcdonaldsbr.R;
import com.torravio.mcdonaldsbr.ui.fragments.qr.qr_reader.AutoFitTextureView;

/**
 * View binding for resource R.layout.fragment_qr_reader: the QR reader's camera preview.
 */
public final class FragmentQrReaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AutoFitTextureView qrCameraPreview;

  /**
   * The constructor is private, so bind is the only way to get an instance, and qrCameraPreview is
   * always found first.
   */
  private FragmentQrReaderBinding(@NonNull FrameLayout rootView,
      @NonNull AutoFitTextureView qrCameraPreview) {
    this.rootView = rootView;
    this.qrCameraPreview = qrCameraPreview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQrReaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQrReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached; parent only lends layout params, and attaching needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_qr_reader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQrReaderBinding bind(@NonNull View rootView) {
    int id = R.id.qrCameraPreview;
    // View.findViewById also checks rootView itself, unlike the child-only helper used elsewhere;
    // the result is cast to AutoFitTextureView on assignment.
    AutoFitTextureView qrCameraPreview = rootView.findViewById(id);
    if (qrCameraPreview == null) {
      // getResourceName converts the ID into its package:type/entry name, so the message ends with
      // id/qrCameraPreview.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast throws ClassCastException when the inflated root is not a FrameLayout.
    return new FragmentQrReaderBinding((FrameLayout) rootView, qrCameraPreview);
  }
}
