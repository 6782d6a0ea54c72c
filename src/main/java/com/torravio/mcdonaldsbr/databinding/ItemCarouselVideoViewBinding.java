/*
 * Binds the carousel video item layout: a FrameLayout root holding an image, play and volume image
 * buttons, a progress bar and a YouTubePlayerView. The inflate overloads feed bind, which finds
 * the five children in order. It fails with a NullPointerException naming the first absent id, or
 * else builds an instance whose public fields all refer to non-null views. The binding only holds
 * references; nothing here configures the player or wires the buttons.
 */
package com.torravio.mcdonaldsbr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torravio.mcdonaldsbr.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public final class ItemCarouselVideoViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView mcImage;

  @NonNull
  public final ImageButton playVideoButton;

  @NonNull
  public final ProgressBar progressYoutube;

  @NonNull
  public final ImageButton videoVolumeButton;

  /**
   * Declared as the player view type itself, so if the view with this id is of another type, the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final YouTubePlayerView youtubePlayerView;

  private ItemCarouselVideoViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView mcImage,
      @NonNull ImageButton playVideoButton, @NonNull ProgressBar progressYoutube,
      @NonNull ImageButton videoVolumeButton, @NonNull YouTubePlayerView youtubePlayerView) {
    this.rootView = rootView;
    this.mcImage = mcImage;
    this.playVideoButton = playVideoButton;
    this.progressYoutube = progressYoutube;
    this.videoVolumeButton = videoVolumeButton;
    this.youtubePlayerView = youtubePlayerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarouselVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarouselVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false for the inflater and done by hand, so root is always the item layout
    // root and parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.item_carousel_video_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarouselVideoViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookup order decides which id is reported: if both playVideoButton and youtubePlayerView are
    // missing, the break at playVideoButton fires first and only that id appears in the message.
    missingId: {
      id = R.id.mcImage;
      ImageView mcImage = ViewBindings.findChildViewById(rootView, id);
      if (mcImage == null) {
        break missingId;
      }

      id = R.id.playVideoButton;
      ImageButton playVideoButton = ViewBindings.findChildViewById(rootView, id);
      if (playVideoButton == null) {
        break missingId;
      }

      id = R.id.progressYoutube;
      ProgressBar progressYoutube = ViewBindings.findChildViewById(rootView, id);
      if (progressYoutube == null) {
        break missingId;
      }

      id = R.id.videoVolumeButton;
      ImageButton videoVolumeButton = ViewBindings.findChildViewById(rootView, id);
      if (videoVolumeButton == null) {
        break missingId;
      }

      id = R.id.youtubePlayerView;
      YouTubePlayerView youtubePlayerView = ViewBindings.findChildViewById(rootView, id);
      if (youtubePlayerView == null) {
        break missingId;
      }

      return new ItemCarouselVideoViewBinding((FrameLayout) rootView, mcImage, playVideoButton,
          progressYoutube, videoVolumeButton, youtubePlayerView);
    }
    // id still holds the last id tried, which is the one whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
