/*
 * Inflates the fragment_kiosk_payment_code_sheet layout and binds eight of its views, including
 * two ConstraintLayout Group helpers, under a ConstraintLayout root. The inflate overloads build
 * the tree without letting the inflater attach it, add it to the parent only on request, and pass
 * the root to bind. bind resolves IDs in a fixed order and throws a NullPointerException for the
 * first one it cannot find, so every field of a returned binding is set.
 */
package com.ixlevex.payngoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.ixlevex.payngoo.R;

public final class FragmentKioskPaymentCodeSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCopyCode;

  /**
   * Group is a ConstraintLayout helper that extends View, so it is found by ID like any widget; it
   * holds references to other views in the same ConstraintLayout rather than containing them as
   * children.
   */
  @NonNull
  public final Group groupAman;

  @NonNull
  public final Group groupMasary;

  @NonNull
  public final ShapeableImageView ivCenter;

  @NonNull
  public final LinearLayout llAmanPay;

  @NonNull
  public final LinearLayout llMasaryPay;

  @NonNull
  public final View viewBank;

  @NonNull
  public final View viewPaypal;

  private FragmentKioskPaymentCodeSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCopyCode, @NonNull Group groupAman, @NonNull Group groupMasary,
      @NonNull ShapeableImageView ivCenter, @NonNull LinearLayout llAmanPay,
      @NonNull LinearLayout llMasaryPay, @NonNull View viewBank, @NonNull View viewPaypal) {
    this.rootView = rootView;
    this.btnCopyCode = btnCopyCode;
    this.groupAman = groupAman;
    this.groupMasary = groupMasary;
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
  public static FragmentKioskPaymentCodeSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKioskPaymentCodeSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's root, which bind then casts; a
    // null parent combined with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.fragment_kiosk_payment_code_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKioskPaymentCodeSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // btn_copy_code is checked first, so when it and group_aman are both missing the error names
      // btn_copy_code.
      id = R.id.btn_copy_code;
      MaterialButton btnCopyCode = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyCode == null) {
        break missingId;
      }

      id = R.id.group_aman;
      Group groupAman = ViewBindings.findChildViewById(rootView, id);
      if (groupAman == null) {
        break missingId;
      }

      id = R.id.group_masary;
      Group groupMasary = ViewBindings.findChildViewById(rootView, id);
      if (groupMasary == null) {
        break missingId;
      }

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

      // Arguments must follow the constructor's parameter order; the eight lookups are passed on
      // without further checks, and only the root cast can still fail here.
      return new FragmentKioskPaymentCodeSheetBinding((ConstraintLayout) rootView, btnCopyCode,
          groupAman, groupMasary, ivCenter, llAmanPay, llMasaryPay, viewBank, viewPaypal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
