/*
 * Gives typed access to the settings layout: a language button, a logout button and the top bar,
 * held under a LinearLayout root. Instances come only from bind, reached directly or after inflate
 * builds the layout. bind checks the three children in turn and throws on the first missing one,
 * so no field of a returned binding is null.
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

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.ixlevex.payngoo.R;

/**
 * Binding for fragment_user_setting.
 */
public final class FragmentUserSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnLanguage;

  @NonNull
  public final MaterialButton btnLogout;

  @NonNull
  public final MaterialToolbar topAppBar;

  private FragmentUserSettingBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnLanguage,
      @NonNull MaterialButton btnLogout,
      @NonNull MaterialToolbar topAppBar) {
    this.rootView = rootView;
    this.btnLanguage = btnLanguage;
    this.btnLogout = btnLogout;
    this.topAppBar = topAppBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so the inflater never attaches; attaching happens below and
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_user_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserSettingBinding bind(@NonNull View rootView) {
    int id;
    // Each id assignment comes before its lookup, so breaking out leaves id on the missing view;
    // with btn_language absent the search stops at once and the later views are not looked up.
    missingId: {
      id = R.id.btn_language;
      MaterialButton btnLanguage = ViewBindings.findChildViewById(rootView, id);
      if (btnLanguage == null) {
        break missingId;
      }

      id = R.id.btn_logout;
      MaterialButton btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      return new FragmentUserSettingBinding((LinearLayout) rootView, btnLanguage, btnLogout, topAppBar);
    }
    // getResourceName turns the numeric id into a readable resource name so the message shows
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
