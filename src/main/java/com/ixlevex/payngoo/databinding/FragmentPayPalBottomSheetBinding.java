/*
 * Binds the pay-pal bottom-sheet layout, a ConstraintLayout root that holds a ProgressBar and a
 * WebView. inflate creates the layout and calls bind, which finds both children by id and throws a
 * NullPointerException naming the first one that is missing.
 */
package com.ixlevex.payngoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlevex.payngoo.R;

public final class FragmentPayPalBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both fields are final and set only by the constructor, so they stay the same view instances
   * for the binding's lifetime.
   */
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final WebView webView;

  private FragmentPayPalBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progress, @NonNull WebView webView) {
    this.rootView = rootView;
    this.progress = progress;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPayPalBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPayPalBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; when attachToParent is true the root is added to parent afterwards,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_pay_pal_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPayPalBottomSheetBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when both progress and web_view were found; the root must be a
      // ConstraintLayout for the cast to succeed.
      return new FragmentPayPalBottomSheetBinding((ConstraintLayout) rootView, progress, webView);
    }
    // If the progress bar is missing, id still holds R.id.progress, so the message names that
    // entry and web_view is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
