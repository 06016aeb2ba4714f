/*
 * Binds the views of the new-invoice layout, whose root is a LinearLayout, to typed public fields.
 * inflate builds the layout from fragment_new_invoice and delegates to bind. bind looks up each of
 * the thirteen child views by id and passes them, with the cast root, to the private constructor.
 * A binding exists only when every lookup succeeded, so no field is ever null, and a layout
 * missing any of these views fails at bind time rather than on later use.
 */
package com.ixlevex.payngoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixlevex.payngoo.R;

public final class FragmentNewInvoiceBinding implements ViewBinding {
  /**
   * The root LinearLayout returned by getRoot; it is the same view that bind received, after the
   * cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is typed as the concrete widget that bind asked for, so call sites need no
   * casts.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final MaterialCardView cvTotal;

  @NonNull
  public final LinearLayout llServices;

  @NonNull
  public final TextInputEditText mobileNumber;

  @NonNull
  public final TextInputLayout mobileNumberLayout;

  @NonNull
  public final RecyclerView rvServices;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final TextView tvAddService;

  @NonNull
  public final TextView tvServices;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvUserInfo;

  /**
   * Stores the views exactly as bind passes them. Argument order must match the call in bind,
   * because neighbours share a type: two MaterialCardViews and four TextViews. Swapping any of
   * them would still compile but would bind the wrong views.
   */
  private FragmentNewInvoiceBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull MaterialButton btnContinue,
      @NonNull MaterialCardView cardView, @NonNull MaterialCardView cvTotal,
      @NonNull LinearLayout llServices, @NonNull TextInputEditText mobileNumber,
      @NonNull TextInputLayout mobileNumberLayout, @NonNull RecyclerView rvServices,
      @NonNull MaterialToolbar topAppBar, @NonNull TextView tvAddService,
      @NonNull TextView tvServices, @NonNull TextView tvTotal, @NonNull TextView tvUserInfo) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnContinue = btnContinue;
    this.cardView = cardView;
    this.cvTotal = cvTotal;
    this.llServices = llServices;
    this.mobileNumber = mobileNumber;
    this.mobileNumberLayout = mobileNumberLayout;
    this.rvServices = rvServices;
    this.topAppBar = topAppBar;
    this.tvAddService = tvAddService;
    this.tvServices = tvServices;
    this.tvTotal = tvTotal;
    this.tvUserInfo = tvUserInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent-derived layout params, for callers that add it
    // to a container themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the layout is inflated with false and attached by hand, the method returns the
    // layout's own root whichever flag the caller passed.
    View root = inflater.inflate(R.layout.fragment_new_invoice, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true ends here in a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewInvoiceBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      // A break on the label skips the return below and lands on the throw, carrying the id that
      // was last assigned.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cv_total;
      MaterialCardView cvTotal = ViewBindings.findChildViewById(rootView, id);
      if (cvTotal == null) {
        break missingId;
      }

      id = R.id.ll_services;
      LinearLayout llServices = ViewBindings.findChildViewById(rootView, id);
      if (llServices == null) {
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

      id = R.id.rv_services;
      // bind only finds the list; it assigns no adapter here, so setting one is left to the
      // caller.
      RecyclerView rvServices = ViewBindings.findChildViewById(rootView, id);
      if (rvServices == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      id = R.id.tv_add_service;
      TextView tvAddService = ViewBindings.findChildViewById(rootView, id);
      if (tvAddService == null) {
        break missingId;
      }

      id = R.id.tv_services;
      TextView tvServices = ViewBindings.findChildViewById(rootView, id);
      if (tvServices == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_user_info;
      TextView tvUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInfo == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type raises
      // ClassCastException here, after all lookups have passed.
      return new FragmentNewInvoiceBinding((LinearLayout) rootView, appBarLayout, btnContinue,
          cardView, cvTotal, llServices, mobileNumber, mobileNumberLayout, rvServices, topAppBar,
          tvAddService, tvServices, tvTotal, tvUserInfo);
    }
    // For example, a layout without the services list gives
    // "com.ixlevex.payngoo:id/rv_services" in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent id in lookup order is reported, so several missing views surface one
    // at a time as each is restored.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
