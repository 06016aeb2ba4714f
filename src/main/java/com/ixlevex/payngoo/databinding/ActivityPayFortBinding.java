/*
 * Binds activity_pay_fort. inflate creates the view tree, and bind looks up the done button, the
 * status image, the status panel and the panel's body and title texts, in that order. It returns
 * them with the FrameLayout root. If any one is missing, bind throws, naming the first absent id.
 */
package com.ixlevex.payngoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.ixlevex.payngoo.R;

/**
 * Binding for activity_pay_fort: the payment outcome panel (hidden until PayFort answers).
 */
public final class ActivityPayFortBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnDone;

  @NonNull
  public final ImageView ivPaymentStatus;

  @NonNull
  public final ConstraintLayout layoutPaymentStatus;

  @NonNull
  public final TextView tvPaymentStatusBody;

  @NonNull
  public final TextView tvPaymentStatusTitle;

  /**
   * Only bind calls this private constructor, and only after every lookup has succeeded, so none
   * of the stored views is null.
   */
  private ActivityPayFortBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton btnDone,
      @NonNull ImageView ivPaymentStatus,
      @NonNull ConstraintLayout layoutPaymentStatus,
      @NonNull TextView tvPaymentStatusBody,
      @NonNull TextView tvPaymentStatusTitle) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.ivPaymentStatus = ivPaymentStatus;
    this.layoutPaymentStatus = layoutPaymentStatus;
    this.tvPaymentStatusBody = tvPaymentStatusBody;
    this.tvPaymentStatusTitle = tvPaymentStatusTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayFortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayFortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root itself, the view bind expects. If attachToParent is
    // true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.activity_pay_fort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayFortBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break leaves id naming the view that was missing.
    missingId: {
      id = R.id.btn_done;
      MaterialButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.iv_payment_status;
      ImageView ivPaymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentStatus == null) {
        break missingId;
      }

      id = R.id.layout_payment_status;
      ConstraintLayout layoutPaymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaymentStatus == null) {
        break missingId;
      }

      // Example: with the button, image and panel present but tv_payment_status_body absent, id is
      // R.id.tv_payment_status_body at the break and the title is never looked up.
      id = R.id.tv_payment_status_body;
      TextView tvPaymentStatusBody = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentStatusBody == null) {
        break missingId;
      }

      id = R.id.tv_payment_status_title;
      TextView tvPaymentStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentStatusTitle == null) {
        break missingId;
      }

      // Casting to FrameLayout assumes the layout's root is one; any other root type throws a
      // ClassCastException.
      return new ActivityPayFortBinding((FrameLayout) rootView, btnDone, ivPaymentStatus, layoutPaymentStatus, tvPaymentStatusBody, tvPaymentStatusTitle);
    }
    // getResourceName yields the full resource name, and the NullPointerException carries it after
    // the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
