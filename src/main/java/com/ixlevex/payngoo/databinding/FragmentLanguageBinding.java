/*
 * Inflates the fragment_language layout and binds a MaterialButton, a RadioGroup and two
 * RadioButtons under a LinearLayout root. bind checks each ID in order and throws a
 * NullPointerException naming the first missing one, so callers get either a complete binding or
 * an exception.
 */
package com.ixlevex.payngoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.ixlevex.payngoo.R;

public final class FragmentLanguageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final RadioButton rbAr;

  @NonNull
  public final RadioButton rbEn;

  @NonNull
  public final RadioGroup rgLang;

  private FragmentLanguageBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnSave,
      @NonNull RadioButton rbAr, @NonNull RadioButton rbEn, @NonNull RadioGroup rgLang) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.rbAr = rbAr;
    this.rbEn = rbEn;
    this.rgLang = rgLang;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so bind gets the LinearLayout root itself; attaching, when
    // asked for, needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLanguageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_save;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.rb_ar;
      // The radio buttons are looked up from the root, not from rgLang, so the lookup succeeds
      // wherever they sit in the tree; whether they are inside rgLang is set by the layout and not
      // checked here.
      RadioButton rbAr = ViewBindings.findChildViewById(rootView, id);
      if (rbAr == null) {
        break missingId;
      }

      id = R.id.rb_en;
      RadioButton rbEn = ViewBindings.findChildViewById(rootView, id);
      if (rbEn == null) {
        break missingId;
      }

      id = R.id.rg_lang;
      RadioGroup rgLang = ViewBindings.findChildViewById(rootView, id);
      if (rgLang == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new FragmentLanguageBinding((LinearLayout) rootView, btnSave, rbAr, rbEn, rgLang);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
