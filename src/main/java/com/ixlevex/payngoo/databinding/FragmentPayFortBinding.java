/*
 * Wraps the pay-fort layout, whose root is a FrameLayout with no child views bound, so the binding
 * carries nothing but that root. inflate builds the layout and passes it to bind, which only
 * checks for null and casts.
 */
package com.ixlevex.payngoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixlevex.payngoo.R;

import java.util.Objects;

public final class FragmentPayFortBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentPayFortBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPayFortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPayFortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pay_fort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPayFortBinding bind(@NonNull View rootView) {
    // Throws NullPointerException with the message "rootView" on null; with no child lookups, this
    // is the only check before the cast.
    Objects.requireNonNull(rootView, "rootView");

    // A root that is not a FrameLayout fails here with ClassCastException.
    return new FragmentPayFortBinding((FrameLayout) rootView);
  }
}
