/*
 * Holds typed references to the views of the login layout so callers can reach them without doing
 * their own lookups. A binding comes either from inflate, which builds the layout and hands its
 * root to bind, or from bind alone on a view tree that already exists. bind resolves every child
 * by id, and the private constructor only stores what bind found. Once built, every public field
 * is final and non-null, and getRoot returns the same ConstraintLayout each time, so a caller
 * keeps one binding for as long as it uses these views.
 */
package com.ixlevex.payngoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixlevex.payngoo.R;

public final class FragmentLoginBinding implements ViewBinding {
  /**
   * Top of the view tree that bind received; it is private, so callers reach it only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is assigned once in the constructor and always refers to a view that
   * bind found beneath rootView.
   */
  @NonNull
  public final MaterialButton btnFingerPrint;

  @NonNull
  public final MaterialButton btnForgetPassword;

  @NonNull
  public final MaterialButton btnLogin;

  @NonNull
  public final MaterialButton btnRegister;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextInputEditText mobileNumber;

  @NonNull
  public final TextInputLayout mobileNumberLayout;

  @NonNull
  public final TextInputEditText password;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final TextView tvTitleBack;

  /**
   * Private, so instances come only from bind, which checks every argument against null first; the
   * constructor itself does no checks.
   */
  private FragmentLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnFingerPrint, @NonNull MaterialButton btnForgetPassword,
      @NonNull MaterialButton btnLogin, @NonNull MaterialButton btnRegister,
      @NonNull MaterialCardView cardView, @NonNull ImageView ivLogo,
      @NonNull TextInputEditText mobileNumber, @NonNull TextInputLayout mobileNumberLayout,
      @NonNull TextInputEditText password, @NonNull TextInputLayout passwordLayout,
      @NonNull TextView tvTitleBack) {
    this.rootView = rootView;
    this.btnFingerPrint = btnFingerPrint;
    this.btnForgetPassword = btnForgetPassword;
    this.btnLogin = btnLogin;
    this.btnRegister = btnRegister;
    this.cardView = cardView;
    this.ivLogo = ivLogo;
    this.mobileNumber = mobileNumber;
    this.mobileNumberLayout = mobileNumberLayout;
    this.password = password;
    this.passwordLayout = passwordLayout;
    this.tvTitleBack = tvTitleBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater cannot build layout params for the root, so the caller must supply
   * them when it adds the root to a container.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and passes parent only so the inflater can build
    // matching layout params. Attaching is done by hand below, so the returned root is the
    // layout's own root rather than parent.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it still names the view that was not
      // found.
      id = R.id.btn_fingerPrint;
      // findChildViewById searches the views beneath rootView; a null result means no view with
      // this id exists in that tree.
      MaterialButton btnFingerPrint = ViewBindings.findChildViewById(rootView, id);
      if (btnFingerPrint == null) {
        break missingId;
      }

      id = R.id.btn_forgetPassword;
      MaterialButton btnForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnForgetPassword == null) {
        break missingId;
      }

      id = R.id.btn_login;
      MaterialButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_register;
      MaterialButton btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.mobileNumber;
      TextInputEditText mobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumber == null) {
        break missingId;
      }

      id = R.id.mobileNumberLayout;
      TextInputLayout mobileNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumberLayout == null) {
        break missingId;
      }

      id = R.id.password;
      TextInputEditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.passwordLayout;
      TextInputLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.tv_title_back;
      TextView tvTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBack == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new FragmentLoginBinding((ConstraintLayout) rootView, btnFingerPrint,
          btnForgetPassword, btnLogin, btnRegister, cardView, ivLogo, mobileNumber,
          mobileNumberLayout, password, passwordLayout, tvTitleBack);
    }
    // Yields the full resource name, e.g. "com.ixlevex.payngoo:id/btn_login" when the login
    // button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so a caller that handles a missing view must catch that
    // type. Lookups run in the order above, so if both the login button and the password field are
    // absent, only btn_login is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
