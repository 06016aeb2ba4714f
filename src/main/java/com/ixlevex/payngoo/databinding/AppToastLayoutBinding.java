/*
 * Binds the views of a toast layout whose root is a RelativeLayout. inflate produces the root and
 * hands it to bind, which looks up five children by id and throws on the first one absent. One
 * field is the root itself instead of a child that is looked up.
 */
package com.ixlevex.payngoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlevex.payngoo.R;

public final class AppToastLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout buttonAccentBorder;

  @NonNull
  public final CardView buttonCardParent;

  @NonNull
  public final ConstraintLayout buttonClickParent;

  @NonNull
  public final RelativeLayout buttonParent;

  @NonNull
  public final RelativeLayout toastContainer;

  @NonNull
  public final TextView toastText;

  /**
   * bind passes the same object as rootView and toastContainer, so both fields refer to the root
   * layout.
   */
  private AppToastLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout buttonAccentBorder, @NonNull CardView buttonCardParent,
      @NonNull ConstraintLayout buttonClickParent, @NonNull RelativeLayout buttonParent,
      @NonNull RelativeLayout toastContainer, @NonNull TextView toastText) {
    this.rootView = rootView;
    this.buttonAccentBorder = buttonAccentBorder;
    this.buttonCardParent = buttonCardParent;
    this.buttonClickParent = buttonClickParent;
    this.buttonParent = buttonParent;
    this.toastContainer = toastContainer;
    this.toastText = toastText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppToastLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppToastLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards, so the view returned here is always the new
    // layout. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.app_toast_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppToastLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this block with id still holding the missing view's id, and
    // the code after the block turns that id into the error message.
    missingId: {
      id = R.id.button_accent_border;
      FrameLayout buttonAccentBorder = ViewBindings.findChildViewById(rootView, id);
      if (buttonAccentBorder == null) {
        break missingId;
      }

      id = R.id.button_card_parent;
      CardView buttonCardParent = ViewBindings.findChildViewById(rootView, id);
      if (buttonCardParent == null) {
        break missingId;
      }

      id = R.id.button_click_parent;
      ConstraintLayout buttonClickParent = ViewBindings.findChildViewById(rootView, id);
      if (buttonClickParent == null) {
        break missingId;
      }

      id = R.id.button_parent;
      RelativeLayout buttonParent = ViewBindings.findChildViewById(rootView, id);
      if (buttonParent == null) {
        break missingId;
      }

      // The container is the root itself, and findChildViewById searches only below the root, so
      // it is taken by cast. If the root is not a RelativeLayout, this throws ClassCastException
      // before toast_text is checked.
      RelativeLayout toastContainer = (RelativeLayout) rootView;

      id = R.id.toast_text;
      TextView toastText = ViewBindings.findChildViewById(rootView, id);
      if (toastText == null) {
        break missingId;
      }

      return new AppToastLayoutBinding((RelativeLayout) rootView, buttonAccentBorder, buttonCardParent,
          buttonClickParent, buttonParent, toastContainer, toastText);
    }
    // Builds the message from the resource name of the id that failed. For example, if only the
    // text view is missing, the message gives the name of R.id.toast_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
