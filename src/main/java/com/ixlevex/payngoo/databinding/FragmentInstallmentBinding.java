/*
 * Binds fragment_installment. inflate creates the view tree, and bind fetches the pay button, the
 * four plan radio buttons and the toolbar, returning them with the LinearLayout root. The first
 * view not found ends the lookups and is named in the exception bind throws.
 */
package com.ixlevex.payngoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.ixlevex.payngoo.R;

/**
 * Binding for fragment_installment: the four plan buttons (not in a RadioGroup), Pay now and the
 * toolbar.
 */
public final class FragmentInstallmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnPayNow;

  @NonNull
  public final RadioButton radio12M;

  @NonNull
  public final RadioButton radio24M;

  @NonNull
  public final RadioButton radio3M;

  @NonNull
  public final RadioButton radio6M;

  @NonNull
  public final MaterialToolbar topAppBar;

  /**
   * Private and called only by bind, after all six lookups succeed.
   */
  private FragmentInstallmentBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnPayNow,
      @NonNull RadioButton radio12M,
      @NonNull RadioButton radio24M,
      @NonNull RadioButton radio3M,
      @NonNull RadioButton radio6M,
      @NonNull MaterialToolbar topAppBar) {
    this.rootView = rootView;
    this.btnPayNow = btnPayNow;
    this.radio12M = radio12M;
    this.radio24M = radio24M;
    this.radio3M = radio3M;
    this.radio6M = radio6M;
    this.topAppBar = topAppBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInstallmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInstallmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached gives bind the layout's root. When attachToParent is true, parent must
    // be non-null for the addView call.
    View root = inflater.inflate(R.layout.fragment_installment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInstallmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the field order, so the reported id is the first missing one in that order,
    // not in the layout's order.
    missingId: {
      id = R.id.btn_pay_now;
      MaterialButton btnPayNow = ViewBindings.findChildViewById(rootView, id);
      if (btnPayNow == null) {
        break missingId;
      }

      // The lookup order is 12M, 24M, 3M, 6M. Example: if radio12M and radio24M are found but
      // radio3M is not, id stays R.id.radio3M, radio6M and the toolbar are skipped, and the
      // message names radio3M.
      id = R.id.radio12M;
      RadioButton radio12M = ViewBindings.findChildViewById(rootView, id);
      if (radio12M == null) {
        break missingId;
      }

      id = R.id.radio24M;
      RadioButton radio24M = ViewBindings.findChildViewById(rootView, id);
      if (radio24M == null) {
        break missingId;
      }

      id = R.id.radio3M;
      RadioButton radio3M = ViewBindings.findChildViewById(rootView, id);
      if (radio3M == null) {
        break missingId;
      }

      id = R.id.radio6M;
      RadioButton radio6M = ViewBindings.findChildViewById(rootView, id);
      if (radio6M == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      // Casting the root to LinearLayout assumes the layout's top view is one; otherwise a
      // ClassCastException is thrown.
      return new FragmentInstallmentBinding((LinearLayout) rootView, btnPayNow, radio12M, radio24M, radio3M, radio6M, topAppBar);
    }
    // The failing id becomes its full resource name in the NullPointerException's message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
