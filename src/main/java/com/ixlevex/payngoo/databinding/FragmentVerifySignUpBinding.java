/*
 * Binds the sign-up code layout to eight typed fields under a LinearLayout root, among them two
 * text views used as buttons, a material button, a card and the code field. Callers reach a
 * binding only through bind, either on a root they already have or through inflate, which builds
 * the layout from its resource first. bind looks up the eight children in a fixed order and gives
 * up at the first gap, so a returned binding has no null field.
 */
package com.ixlevex.payngoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.ixlevex.payngoo.R;
import com.mukesh.OtpView;

/**
 * Holds the views of the sign-up code screen: the code field, the resend countdown and the ID photo
 * buttons.
 */
public final class FragmentVerifySignUpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnBackFace;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final TextView btnFrontFace;

  @NonNull
  public final CardView cardViewImg;

  @NonNull
  public final OtpView otpView;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvTitleBack;

  @NonNull
  public final TextView tvVerifyMobile;

  private FragmentVerifySignUpBinding(@NonNull LinearLayout rootView, @NonNull TextView btnBackFace,
      @NonNull MaterialButton btnContinue, @NonNull TextView btnFrontFace,
      @NonNull CardView cardViewImg, @NonNull OtpView otpView, @NonNull TextView tvDuration,
      @NonNull TextView tvTitleBack, @NonNull TextView tvVerifyMobile) {
    this.rootView = rootView;
    this.btnBackFace = btnBackFace;
    this.btnContinue = btnContinue;
    this.btnFrontFace = btnFrontFace;
    this.cardViewImg = cardViewImg;
    this.otpView = otpView;
    this.tvDuration = tvDuration;
    this.tvTitleBack = tvTitleBack;
    this.tvVerifyMobile = tvVerifyMobile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerifySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a root that has no parent and is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerifySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is asked not to attach; passing parent still supplies its layout params, and
    // attaching is done just below.
    View root = inflater.inflate(R.layout.fragment_verify_sign_up, parent, false);
    if (attachToParent) {
      // A non-null parent is needed when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerifySignUpBinding bind(@NonNull View rootView) {
    // The first required view that is missing is reported by its ID.
    int id;
    // The order is btn_back_face, btn_continue, btn_front_face, card_view_img, otp_view,
    // tv_duration, tv_title_back, tv_verify_mobile; if both card_view_img and tv_duration were
    // missing, only card_view_img is reported, since the search stops there.
    missingId: {
      id = R.id.btn_back_face;
      TextView btnBackFace = ViewBindings.findChildViewById(rootView, id);
      if (btnBackFace == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btn_front_face;
      TextView btnFrontFace = ViewBindings.findChildViewById(rootView, id);
      if (btnFrontFace == null) {
        break missingId;
      }

      id = R.id.card_view_img;
      CardView cardViewImg = ViewBindings.findChildViewById(rootView, id);
      if (cardViewImg == null) {
        break missingId;
      }

      id = R.id.otp_view;
      OtpView otpView = ViewBindings.findChildViewById(rootView, id);
      if (otpView == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_title_back;
      TextView tvTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBack == null) {
        break missingId;
      }

      id = R.id.tv_verify_mobile;
      TextView tvVerifyMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyMobile == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast then requires the layout's root to
      // be a LinearLayout.
      return new FragmentVerifySignUpBinding((LinearLayout) rootView, btnBackFace, btnContinue,
          btnFrontFace, cardViewImg, otpView, tvDuration, tvTitleBack, tvVerifyMobile);
    }
    // The numeric id is turned into its resource name so the thrown message says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
