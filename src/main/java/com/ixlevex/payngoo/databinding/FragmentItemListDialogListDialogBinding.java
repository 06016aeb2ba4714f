/*
 * Inflates the fragment_item_list_dialog_list_dialog layout and binds five child views, an
 * ImageView, two ShapeableImageViews, a RecyclerView and a TextView, under a ConstraintLayout
 * root. inflate builds the tree without attaching it, adds it to the parent only on request, then
 * passes the root to bind. bind looks up each ID in turn and fails with a NullPointerException on
 * the first one not found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.ixlevex.payngoo.R;

public final class FragmentItemListDialogListDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCardType;

  /**
   * ivCenter and ivContainer share the ShapeableImageView type but have distinct IDs; swapping
   * their lookups would still compile and would bind each field to the other's view.
   */
  @NonNull
  public final ShapeableImageView ivCenter;

  @NonNull
  public final ShapeableImageView ivContainer;

  @NonNull
  public final RecyclerView rvCard;

  @NonNull
  public final TextView textView5;

  private FragmentItemListDialogListDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCardType, @NonNull ShapeableImageView ivCenter,
      @NonNull ShapeableImageView ivContainer, @NonNull RecyclerView rvCard,
      @NonNull TextView textView5) {
    this.rootView = rootView;
    this.ivCardType = ivCardType;
    this.ivCenter = ivCenter;
    this.ivContainer = ivContainer;
    this.rvCard = rvCard;
    this.textView5 = textView5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentItemListDialogListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentItemListDialogListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_item_list_dialog_list_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentItemListDialogListDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order matters only for which ID the error reports: if iv_card_type and rv_card are both
      // missing, iv_card_type is named because it is checked first.
      id = R.id.iv_card_type;
      ImageView ivCardType = ViewBindings.findChildViewById(rootView, id);
      if (ivCardType == null) {
        break missingId;
      }

      id = R.id.iv_center;
      ShapeableImageView ivCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivCenter == null) {
        break missingId;
      }

      id = R.id.iv_container;
      ShapeableImageView ivContainer = ViewBindings.findChildViewById(rootView, id);
      if (ivContainer == null) {
        break missingId;
      }

      id = R.id.rv_card;
      RecyclerView rvCard = ViewBindings.findChildViewById(rootView, id);
      if (rvCard == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; another root class makes this cast throw
      // ClassCastException even after all five lookups have passed.
      return new FragmentItemListDialogListDialogBinding((ConstraintLayout) rootView, ivCardType,
          ivCenter, ivContainer, rvCard, textView5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
