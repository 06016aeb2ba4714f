/*
 * Binds the payment-method layout to public typed fields: a ConstraintLayout root holding five
 * LinearLayouts, four plain Views, an app bar and a toolbar. inflate builds the layout and calls
 * bind, which resolves eleven children by id in a fixed order and throws on the first one missing.
 * Only a complete set reaches the private constructor, so every field of a returned binding is
 * non-null.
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.ixlevex.payngoo.R;

public final class FragmentPaymentMethodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * The five LinearLayout fields share a type, so only the id each was bound from tells them
   * apart.
   */
  @NonNull
  public final LinearLayout llFullPayment;

  @NonNull
  public final LinearLayout llInstallment;

  @NonNull
  public final LinearLayout llKiosk;

  @NonNull
  public final LinearLayout llPayFort;

  @NonNull
  public final LinearLayout llPaypal;

  @NonNull
  public final MaterialToolbar topAppBar;

  /**
   * viewBank, viewInstallment, viewKiosk and viewPaypal are typed only as View, so bind accepts
   * any widget class under those ids and callers get only the base View API.
   */
  @NonNull
  public final View viewBank;

  @NonNull
  public final View viewInstallment;

  @NonNull
  public final View viewKiosk;

  @NonNull
  public final View viewPaypal;

  /**
   * Parameter order must match the call in bind; five LinearLayouts and four Views sit next to
   * each other, so a swap would compile yet store the wrong view in a field.
   */
  private FragmentPaymentMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout llFullPayment,
      @NonNull LinearLayout llInstallment, @NonNull LinearLayout llKiosk,
      @NonNull LinearLayout llPayFort, @NonNull LinearLayout llPaypal, @NonNull MaterialToolbar topAppBar, @NonNull View viewBank,
      @NonNull View viewInstallment, @NonNull View viewKiosk, @NonNull View viewPaypal) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.llFullPayment = llFullPayment;
    this.llInstallment = llInstallment;
    this.llKiosk = llKiosk;
    this.llPayFort = llPayFort;
    this.llPaypal = llPaypal;
    this.topAppBar = topAppBar;
    this.viewBank = viewBank;
    this.viewInstallment = viewInstallment;
    this.viewKiosk = viewKiosk;
    this.viewPaypal = viewPaypal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is left detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater derive layout params from parent
    // while this method keeps control of attaching.
    View root = inflater.inflate(R.layout.fragment_payment_method, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent makes this call throw a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentMethodBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      // Lookups follow the order of the fields, so the first absent id in that order is the one
      // reported.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.ll_full_payment;
      LinearLayout llFullPayment = ViewBindings.findChildViewById(rootView, id);
      if (llFullPayment == null) {
        break missingId;
      }

      id = R.id.ll_installment;
      LinearLayout llInstallment = ViewBindings.findChildViewById(rootView, id);
      if (llInstallment == null) {
        break missingId;
      }

      id = R.id.ll_kiosk;
      LinearLayout llKiosk = ViewBindings.findChildViewById(rootView, id);
      if (llKiosk == null) {
        break missingId;
      }

      id = R.id.ll_pay_fort;
      LinearLayout llPayFort = ViewBindings.findChildViewById(rootView, id);
      if (llPayFort == null) {
        break missingId;
      }

      id = R.id.ll_paypal;
      LinearLayout llPaypal = ViewBindings.findChildViewById(rootView, id);
      if (llPaypal == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      // From here on the lookups are typed as plain View, so only presence is checked, not class.
      id = R.id.view_bank;
      View viewBank = ViewBindings.findChildViewById(rootView, id);
      if (viewBank == null) {
        break missingId;
      }

      id = R.id.view_installment;
      View viewInstallment = ViewBindings.findChildViewById(rootView, id);
      if (viewInstallment == null) {
        break missingId;
      }

      id = R.id.view_kiosk;
      View viewKiosk = ViewBindings.findChildViewById(rootView, id);
      if (viewKiosk == null) {
        break missingId;
      }

      id = R.id.view_paypal;
      View viewPaypal = ViewBindings.findChildViewById(rootView, id);
      if (viewPaypal == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the root itself is not looked up but cast,
      // and it must be a ConstraintLayout.
      return new FragmentPaymentMethodBinding((ConstraintLayout) rootView, appBarLayout,
          llFullPayment, llInstallment, llKiosk, llPayFort, llPaypal, topAppBar, viewBank, viewInstallment,
          viewKiosk, viewPaypal);
    }
    // E.g. a layout lacking the kiosk row yields "com.ixlevex.payngoo:id/ll_kiosk".
    String missingId = rootView.getResources().getResourceName(id);
    // Any missing view aborts the whole bind, so no binding with null fields is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
