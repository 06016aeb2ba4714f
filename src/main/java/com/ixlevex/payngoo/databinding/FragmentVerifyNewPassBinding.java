/*
 * Binds the code screen's layout to four typed fields under a LinearLayout root: the code field, a
 * duration text and two further texts. Both inflate overloads pass their new root to bind, the one
 * place an instance is created. bind either returns a binding with all four fields set or throws.
 */
package com.ixlevex.payngoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlevex.payngoo.R;
import com.mukesh.OtpView;

/**
 * Holds the views of the password-reset code screen: the code field and the resend countdown.
 */
public final class FragmentVerifyNewPassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OtpView otpView;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvTitleBack;

  @NonNull
  public final TextView tvVerifyMobile;

  private FragmentVerifyNewPassBinding(@NonNull LinearLayout rootView, @NonNull OtpView otpView,
      @NonNull TextView tvDuration, @NonNull TextView tvTitleBack,
      @NonNull TextView tvVerifyMobile) {
    this.rootView = rootView;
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
  public static FragmentVerifyNewPassBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerifyNewPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches; when attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_verify_new_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerifyNewPassBinding bind(@NonNull View rootView) {
    // The first required view that is missing is reported by its ID.
    int id;
    // Children are checked in the order otp_view, tv_duration, tv_title_back, tv_verify_mobile; a
    // missing tv_duration, for example, leaves id at R.id.tv_duration, and the later two are never
    // looked up.
    missingId: {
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

      // The cast requires the layout's root to be a LinearLayout and runs only once every lookup
      // has succeeded.
      return new FragmentVerifyNewPassBinding((LinearLayout) rootView, otpView, tvDuration,
          tvTitleBack, tvVerifyMobile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
