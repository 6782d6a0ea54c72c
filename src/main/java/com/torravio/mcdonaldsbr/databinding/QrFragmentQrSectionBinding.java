/*
 * Gives typed access to the views of the QR section layout: a RelativeLayout root, the camera
 * preview container, the AutoFitTextureView used for the camera image, an info text and a scan
 * image. inflate inflates the layout under an optional parent and passes the result to bind. bind
 * looks each child up by id in the order preview, texture, info text, scan view. The first id not
 * found is turned into its resource name and thrown in a NullPointerException, and the root must
 * also be a RelativeLayout or the final cast fails.
 */
package com.torravio.mcdonaldsbr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torravio.mcdonaldsbr.R;
import com.torravio.mcdonaldsbr.ui.fragments.qr.qr_reader.AutoFitTextureView;

public final class QrFragmentQrSectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout cameraPreview;

  @NonNull
  public final AutoFitTextureView cameraTexture;

  @NonNull
  public final TextView infoTextView;

  @NonNull
  public final ImageView scanQrView;

  private QrFragmentQrSectionBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout cameraPreview, @NonNull AutoFitTextureView cameraTexture,
      @NonNull TextView infoTextView, @NonNull ImageView scanQrView) {
    this.rootView = rootView;
    this.cameraPreview = cameraPreview;
    this.cameraTexture = cameraTexture;
    this.infoTextView = infoTextView;
    this.scanQrView = scanQrView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QrFragmentQrSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QrFragmentQrSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left false so the inflater hands back the inflated section, not the parent, and
    // that section is what gets bound. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.qr_fragment_qr_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QrFragmentQrSectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cameraPreview;
      RelativeLayout cameraPreview = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreview == null) {
        break missingId;
      }

      id = R.id.camera_texture;
      AutoFitTextureView cameraTexture = ViewBindings.findChildViewById(rootView, id);
      if (cameraTexture == null) {
        break missingId;
      }

      id = R.id.infoTextView;
      TextView infoTextView = ViewBindings.findChildViewById(rootView, id);
      if (infoTextView == null) {
        break missingId;
      }

      id = R.id.scan_qr_view;
      ImageView scanQrView = ViewBindings.findChildViewById(rootView, id);
      if (scanQrView == null) {
        break missingId;
      }

      return new QrFragmentQrSectionBinding((RelativeLayout) rootView, cameraPreview, cameraTexture,
          infoTextView, scanQrView);
    }
    // id still holds whichever identifier failed last. For example, a layout without
    // camera_texture reports that name even though cameraPreview was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
