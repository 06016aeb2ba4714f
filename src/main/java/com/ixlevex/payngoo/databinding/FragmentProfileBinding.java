/*
 * Binds fragment_profile. inflate builds the view tree, and bind looks up ten views in turn: the
 * edit and settings buttons, the user image and seven text views. It returns them with the
 * ScrollView root. The lookups stop at the first id not found, and bind throws a
 * NullPointerException naming it, so the layout must keep every one of these ids.
 */
package com.ixlevex.payngoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.ixlevex.payngoo.R;

/**
 * Binding for fragment_profile.
 */
public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton btnEdit;

  @NonNull
  public final MaterialButton btnSetting;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvOrgAddress;

  @NonNull
  public final TextView tvOrgCategory;

  @NonNull
  public final TextView tvOrgName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvUserCard;

  @NonNull
  public final TextView tvUsername;

  /**
   * Reached only through bind, which calls it after all ten lookups have returned views.
   */
  private FragmentProfileBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton btnEdit,
      @NonNull MaterialButton btnSetting,
      @NonNull ImageView ivUser,
      @NonNull TextView tvEmail,
      @NonNull TextView tvOrgAddress,
      @NonNull TextView tvOrgCategory,
      @NonNull TextView tvOrgName,
      @NonNull TextView tvPhone,
      @NonNull TextView tvUserCard,
      @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.btnEdit = btnEdit;
    this.btnSetting = btnSetting;
    this.ivUser = ivUser;
    this.tvEmail = tvEmail;
    this.tvOrgAddress = tvOrgAddress;
    this.tvOrgCategory = tvOrgCategory;
    this.tvOrgName = tvOrgName;
    this.tvPhone = tvPhone;
    this.tvUserCard = tvUserCard;
    this.tvUsername = tvUsername;
  }

  /**
   * Returns the ScrollView root, which no public field exposes.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, inflate returns the layout root for bind; the manual addView then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so breaking out of the block leaves id on the view that
    // was missing.
    missingId: {
      id = R.id.btn_edit;
      MaterialButton btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btn_setting;
      MaterialButton btnSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.iv_user;
      ImageView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      // Example: if the buttons, image and email text are found but tv_org_address is not, id is
      // R.id.tv_org_address at the break, the remaining five texts are never searched, and the
      // message names tv_org_address.
      id = R.id.tv_org_address;
      TextView tvOrgAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvOrgAddress == null) {
        break missingId;
      }

      id = R.id.tv_org_category;
      TextView tvOrgCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvOrgCategory == null) {
        break missingId;
      }

      id = R.id.tv_org_name;
      TextView tvOrgName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrgName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_user_card;
      TextView tvUserCard = ViewBindings.findChildViewById(rootView, id);
      if (tvUserCard == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // The root is cast to ScrollView, so the layout's top view must be a ScrollView or this
      // throws a ClassCastException.
      return new FragmentProfileBinding((ScrollView) rootView, btnEdit, btnSetting, ivUser, tvEmail, tvOrgAddress, tvOrgCategory, tvOrgName, tvPhone, tvUserCard, tvUsername);
    }
    // The message ends with the id's full resource name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
