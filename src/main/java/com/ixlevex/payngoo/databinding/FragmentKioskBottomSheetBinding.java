/*
 * Inflates the fragment_kiosk_bottom_sheet layout and binds five of its views into a
 * ConstraintLayout-rooted object. Two of them are LinearLayouts, two are plain Views and one is a
 * ShapeableImageView. All five must exist, because bind throws a NullPointerException naming the
 * first absent ID instead of returning a partial binding.
 */
package com.ixlevex.payngoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.ixlevex.payngoo.R;

public final class FragmentKioskBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivCenter;

  @NonNull
  public final LinearLayout llAmanPay;

  @NonNull
  public final LinearLayout llMasaryPay;

  /**
   * viewBank and viewPaypal are typed as plain View, so whatever view class carries these IDs is
   * accepted and no narrowing cast can fail.
   */
  @NonNull
  public final View viewBank;

  @NonNull
  public final View viewPaypal;

  private FragmentKioskBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivCenter, @NonNull LinearLayout llAmanPay,
      @NonNull LinearLayout llMasaryPay, @NonNull View viewBank, @NonNull View viewPaypal) {
    this.rootView = rootView;
    this.ivCenter = ivCenter;
    this.llAmanPay = llAmanPay;
    this.llMasaryPay = llMasaryPay;
    this.viewBank = viewBank;
    this.viewPaypal = viewPaypal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKioskBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKioskBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params during inflation; the view is attached
    // by the separate addView step, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_kiosk_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKioskBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so a layout lacking iv_center reports that ID even if later IDs are missing
      // too.
      id = R.id.iv_center;
      ShapeableImageView ivCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivCenter == null) {
        break missingId;
      }

      id = R.id.ll_aman_pay;
      LinearLayout llAmanPay = ViewBindings.findChildViewById(rootView, id);
      if (llAmanPay == null) {
        break missingId;
      }

      id = R.id.ll_masary_pay;
      LinearLayout llMasaryPay = ViewBindings.findChildViewById(rootView, id);
      if (llMasaryPay == null) {
        break missingId;
      }

      id = R.id.view_bank;
      View viewBank = ViewBindings.findChildViewById(rootView, id);
      if (viewBank == null) {
        break missingId;
      }

      id = R.id.view_paypal;
      View viewPaypal = ViewBindings.findChildViewById(rootView, id);
      if (viewPaypal == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout is the last check; a layout that has every ID but a
      // different root class still fails, with ClassCastException.
      return new FragmentKioskBottomSheetBinding((ConstraintLayout) rootView, ivCenter, llAmanPay,
          llMasaryPay, viewBank, viewPaypal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
