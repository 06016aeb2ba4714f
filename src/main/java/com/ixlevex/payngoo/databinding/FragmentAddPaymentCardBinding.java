/*
 * Binds fragment_add_payment_card. inflate builds the view tree, and bind fetches the pay button,
 * the four card-form fields and the toolbar, returning them with the LinearLayout root. The
 * lookups run in field order and stop at the first id not found, which bind reports in a
 * NullPointerException. The fields carry the card-form library's own view types, so each id must
 * name a view of that type or the assignment fails with a ClassCastException.
 */
package com.ixlevex.payngoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braintreepayments.cardform.view.CardEditText;
import com.braintreepayments.cardform.view.CardholderNameEditText;
import com.braintreepayments.cardform.view.CvvEditText;
import com.braintreepayments.cardform.view.ExpirationDateEditText;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.ixlevex.payngoo.R;

/**
 * Binding for fragment_add_payment_card: the four card-form fields, Pay now and the toolbar.
 */
public final class FragmentAddPaymentCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnPayNow;

  @NonNull
  public final CvvEditText cfCardCvv;

  @NonNull
  public final ExpirationDateEditText cfCardExpiry;

  @NonNull
  public final CardholderNameEditText cfCardHolderName;

  @NonNull
  public final CardEditText cfCardNumber;

  @NonNull
  public final MaterialToolbar topAppBar;

  /**
   * Private and reached only through bind, once all six views and the root have been found.
   */
  private FragmentAddPaymentCardBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnPayNow,
      @NonNull CvvEditText cfCardCvv,
      @NonNull ExpirationDateEditText cfCardExpiry,
      @NonNull CardholderNameEditText cfCardHolderName,
      @NonNull CardEditText cfCardNumber,
      @NonNull MaterialToolbar topAppBar) {
    this.rootView = rootView;
    this.btnPayNow = btnPayNow;
    this.cfCardCvv = cfCardCvv;
    this.cfCardExpiry = cfCardExpiry;
    this.cfCardHolderName = cfCardHolderName;
    this.cfCardNumber = cfCardNumber;
    this.topAppBar = topAppBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddPaymentCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddPaymentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached yields the layout's root view for bind; attaching it afterwards by hand
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_add_payment_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddPaymentCardBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path, with id still set
    // to the id that failed.
    missingId: {
      id = R.id.btn_pay_now;
      MaterialButton btnPayNow = ViewBindings.findChildViewById(rootView, id);
      if (btnPayNow == null) {
        break missingId;
      }

      id = R.id.cf_card_cvv;
      CvvEditText cfCardCvv = ViewBindings.findChildViewById(rootView, id);
      if (cfCardCvv == null) {
        break missingId;
      }

      // Example: if the pay button and the CVV field are found but the expiry field is not, the
      // break leaves id at R.id.cf_card_expiry, and the holder name, number and toolbar are never
      // searched.
      id = R.id.cf_card_expiry;
      ExpirationDateEditText cfCardExpiry = ViewBindings.findChildViewById(rootView, id);
      if (cfCardExpiry == null) {
        break missingId;
      }

      id = R.id.cf_card_holder_name;
      CardholderNameEditText cfCardHolderName = ViewBindings.findChildViewById(rootView, id);
      if (cfCardHolderName == null) {
        break missingId;
      }

      id = R.id.cf_card_number;
      CardEditText cfCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (cfCardNumber == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top view must be one.
      return new FragmentAddPaymentCardBinding((LinearLayout) rootView, btnPayNow, cfCardCvv, cfCardExpiry, cfCardHolderName, cfCardNumber, topAppBar);
    }
    // The message is built from the id's full resource name, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
