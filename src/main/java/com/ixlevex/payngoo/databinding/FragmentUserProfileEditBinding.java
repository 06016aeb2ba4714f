/*
 * Gives typed access to the profile edit layout: an image, two text fields, an update button and
 * the top bar, under a LinearLayout root. A binding comes only from bind, either directly on an
 * existing root or through inflate, which first builds the layout from its resource. bind resolves
 * the five children one after another and aborts on the first one that is absent, so a returned
 * binding has every field set.
 */
package com.ixlevex.payngoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.ixlevex.payngoo.R;

/**
 * Binding for fragment_user_profile_edit.
 */
public final class FragmentUserProfileEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnUpdate;

  @NonNull
  public final EditText emailAddress;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final EditText userName;

  private FragmentUserProfileEditBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnUpdate,
      @NonNull EditText emailAddress,
      @NonNull ImageView ivUser,
      @NonNull MaterialToolbar topAppBar,
      @NonNull EditText userName) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.emailAddress = emailAddress;
    this.ivUser = ivUser;
    this.topAppBar = topAppBar;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserProfileEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached root with no parent, so no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true a non-null parent is required, because addView is called on it
    // after inflation.
    View root = inflater.inflate(R.layout.fragment_user_profile_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserProfileEditBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go button, email field, image, toolbar, name field; if only user_name is absent, the
    // first four pass, id is left at R.id.user_name and the exception below names that resource.
    missingId: {
      id = R.id.btn_update;
      MaterialButton btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.email_address;
      EditText emailAddress = ViewBindings.findChildViewById(rootView, id);
      if (emailAddress == null) {
        break missingId;
      }

      id = R.id.iv_user;
      ImageView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      id = R.id.user_name;
      EditText userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all five children were found, so the layout's
      // root must be one.
      return new FragmentUserProfileEditBinding((LinearLayout) rootView, btnUpdate, emailAddress, ivUser, topAppBar, userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
