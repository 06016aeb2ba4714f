/*
 * Maps the fragment_register_user layout, a ScrollView root, onto twelve public view fields. They
 * are five text entries, each paired with its TextInputLayout, plus a terms checkbox and a
 * register button. Instances come either from inflate, which builds the tree and passes it to
 * bind, or from bind on an existing tree. bind fills the private constructor only when all twelve
 * lookups succeed; otherwise it throws, naming the first absent ID. The field set matches the
 * merchant form without its four organisation views.
 */
package com.ixlevex.payngoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixlevex.payngoo.R;

/**
 * Holds the fields of the user registration form.
 */
public final class FragmentRegisterUserBinding implements ViewBinding {
  /**
   * The private root is handed out by getRoot, typed as ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CheckBox acceptTerms;

  @NonNull
  public final MaterialButton btnRegister;

  @NonNull
  public final TextInputEditText confirmPass;

  @NonNull
  public final TextInputLayout confirmPassLayout;

  @NonNull
  public final TextInputEditText emailAddress;

  @NonNull
  public final TextInputLayout emailAddressLayout;

  @NonNull
  public final TextInputEditText mobileNumber;

  @NonNull
  public final TextInputLayout mobileNumberLayout;

  /**
   * password and confirmPass are distinct fields bound to distinct IDs, and this class does not
   * compare them.
   */
  @NonNull
  public final TextInputEditText password;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final TextInputEditText userName;

  @NonNull
  public final TextInputLayout userNameLayout;

  /**
   * Reached only from bind, after every view has been found, so none of the arguments is null.
   */
  private FragmentRegisterUserBinding(@NonNull ScrollView rootView, @NonNull CheckBox acceptTerms,
      @NonNull MaterialButton btnRegister, @NonNull TextInputEditText confirmPass,
      @NonNull TextInputLayout confirmPassLayout, @NonNull TextInputEditText emailAddress,
      @NonNull TextInputLayout emailAddressLayout, @NonNull TextInputEditText mobileNumber,
      @NonNull TextInputLayout mobileNumberLayout, @NonNull TextInputEditText password,
      @NonNull TextInputLayout passwordLayout, @NonNull TextInputEditText userName,
      @NonNull TextInputLayout userNameLayout) {
    this.rootView = rootView;
    this.acceptTerms = acceptTerms;
    this.btnRegister = btnRegister;
    this.confirmPass = confirmPass;
    this.confirmPassLayout = confirmPassLayout;
    this.emailAddress = emailAddress;
    this.emailAddressLayout = emailAddressLayout;
    this.mobileNumber = mobileNumber;
    this.mobileNumberLayout = mobileNumberLayout;
    this.password = password;
    this.passwordLayout = passwordLayout;
    this.userName = userName;
    this.userNameLayout = userNameLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root gets no
    // LayoutParams from its layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, and attaching is done below with addView. With
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_register_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterUserBinding bind(@NonNull View rootView) {
    // The first required view that is missing is reported by its ID.
    int id;
    // id is updated before each search, so after a break it holds the ID that came back null.
    missingId: {
      // Searches go in alphabetical order of the ID names. The first null result ends the block,
      // so later views are not checked.
      id = R.id.acceptTerms;
      CheckBox acceptTerms = ViewBindings.findChildViewById(rootView, id);
      if (acceptTerms == null) {
        break missingId;
      }

      // The ID name btn_register differs from the field name btnRegister, and the lookup goes by
      // the ID.
      id = R.id.btn_register;
      MaterialButton btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.confirmPass;
      TextInputEditText confirmPass = ViewBindings.findChildViewById(rootView, id);
      if (confirmPass == null) {
        break missingId;
      }

      id = R.id.confirmPassLayout;
      TextInputLayout confirmPassLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmPassLayout == null) {
        break missingId;
      }

      id = R.id.emailAddress;
      TextInputEditText emailAddress = ViewBindings.findChildViewById(rootView, id);
      if (emailAddress == null) {
        break missingId;
      }

      id = R.id.emailAddressLayout;
      TextInputLayout emailAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailAddressLayout == null) {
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

      id = R.id.userName;
      TextInputEditText userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.userNameLayout;
      TextInputLayout userNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (userNameLayout == null) {
        break missingId;
      }

      // Casting the root to ScrollView throws ClassCastException for any other root type.
      return new FragmentRegisterUserBinding((ScrollView) rootView, acceptTerms, btnRegister,
          confirmPass, confirmPassLayout, emailAddress, emailAddressLayout, mobileNumber,
          mobileNumberLayout, password, passwordLayout, userName, userNameLayout);
    }
    // The numeric ID is turned into its resource name for the message, such as one ending in
    // :id/userName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
