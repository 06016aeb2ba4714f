/*
 * Gives typed access to the eight child views of the new-password layout, a ConstraintLayout that
 * holds two TextInputEditText fields and a send button among others. inflate builds the layout and
 * passes its root to bind. bind fetches each view by id, stops and throws at the first one that is
 * absent, and otherwise hands all of them to the private constructor. The fields are final, so a
 * binding always reflects the view tree it was built from.
 */
package com.ixlevex.payngoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixlevex.payngoo.R;

public final class FragmentNewPassBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as the ConstraintLayout that bind casts
   * to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSend;

  /**
   * Typed as the androidx CardView; if the view under this id were of an unrelated class, the
   * assignment in bind would throw ClassCastException.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextInputEditText etNewPass;

  @NonNull
  public final TextInputEditText etPass;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextInputLayout newPassLayout;

  @NonNull
  public final TextInputLayout passLayout;

  @NonNull
  public final TextView tvTitleBack;

  /**
   * Only bind calls this, after it has confirmed that every view is non-null, so the non-null
   * annotations hold for each stored field.
   */
  private FragmentNewPassBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnSend,
      @NonNull CardView cardView, @NonNull TextInputEditText etNewPass,
      @NonNull TextInputEditText etPass, @NonNull ImageView ivLogo,
      @NonNull TextInputLayout newPassLayout, @NonNull TextInputLayout passLayout,
      @NonNull TextView tvTitleBack) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.cardView = cardView;
    this.etNewPass = etNewPass;
    this.etPass = etPass;
    this.ivLogo = ivLogo;
    this.newPassLayout = newPassLayout;
    this.passLayout = passLayout;
    this.tvTitleBack = tvTitleBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewPassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attaching is left to the explicit addView, so the
    // returned root is always the inflated layout.
    View root = inflater.inflate(R.layout.fragment_new_pass, parent, false);
    // attachToParent true requires a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewPassBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      // The error message is built from id, so id must be updated before each lookup, as it is
      // here.
      id = R.id.btn_send;
      MaterialButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.et_new_pass;
      TextInputEditText etNewPass = ViewBindings.findChildViewById(rootView, id);
      if (etNewPass == null) {
        break missingId;
      }

      id = R.id.et_pass;
      TextInputEditText etPass = ViewBindings.findChildViewById(rootView, id);
      if (etPass == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.new_pass_layout;
      TextInputLayout newPassLayout = ViewBindings.findChildViewById(rootView, id);
      if (newPassLayout == null) {
        break missingId;
      }

      id = R.id.pass_layout;
      TextInputLayout passLayout = ViewBindings.findChildViewById(rootView, id);
      if (passLayout == null) {
        break missingId;
      }

      id = R.id.tv_title_back;
      TextView tvTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBack == null) {
        break missingId;
      }

      // Runs only if all eight lookups found their views; the cast requires the layout's root to
      // be a ConstraintLayout.
      return new FragmentNewPassBinding((ConstraintLayout) rootView, btnSend, cardView, etNewPass,
          etPass, ivLogo, newPassLayout, passLayout, tvTitleBack);
    }
    // getResourceName gives the package, type and entry of the last id tried; for example, a
    // missing et_pass yields "com.ixlevex.payngoo:id/et_pass".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
