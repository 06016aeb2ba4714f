/*
 * Binds the fragment_select_image layout, rooted in a FrameLayout, to five views: a CameraX
 * PreviewView, an ImageView, a Lottie animation view and two MaterialButtons. Both inflate forms
 * build the tree and pass it to bind. bind checks the views in a fixed order and calls the private
 * constructor only when none is missing.
 */
package com.ixlevex.payngoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.ixlevex.payngoo.R;

/**
 * Holds the ID photo screen: the camera preview, the thumbnail, the result animation and its buttons.
 */
public final class FragmentSelectImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final MaterialButton btnCapture;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final ImageView imPhoto;

  /**
   * A PreviewView shows frames only once camera code connects a preview use case to it; this class
   * only finds the view.
   */
  @NonNull
  public final PreviewView viewFinder;

  /**
   * Called only from bind, with all five views already found.
   */
  private FragmentSelectImageBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull MaterialButton btnCapture,
      @NonNull MaterialButton btnConfirm, @NonNull ImageView imPhoto,
      @NonNull PreviewView viewFinder) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.btnCapture = btnCapture;
    this.btnConfirm = btnConfirm;
    this.imPhoto = imPhoto;
    this.viewFinder = viewFinder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no LayoutParams are built from the root's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so a true attachToParent with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.fragment_select_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectImageBinding bind(@NonNull View rootView) {
    // The first required view that is missing is reported by its ID.
    int id;
    // id is set before each lookup so that, after a break, it names the view that was not found.
    // The order is animationView, btn_capture, btn_confirm, im_photo, viewFinder.
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.btn_capture;
      MaterialButton btnCapture = ViewBindings.findChildViewById(rootView, id);
      if (btnCapture == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.im_photo;
      ImageView imPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imPhoto == null) {
        break missingId;
      }

      id = R.id.viewFinder;
      PreviewView viewFinder = ViewBindings.findChildViewById(rootView, id);
      if (viewFinder == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new FragmentSelectImageBinding((FrameLayout) rootView, animationView, btnCapture,
          btnConfirm, imPhoto, viewFinder);
    }
    // A missing viewFinder, for example, gives a message ending in :id/viewFinder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
