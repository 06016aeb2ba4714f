/*
 * Binds the fragment_user_cards layout's LinearLayout root to a RecyclerView (rv_card) and a
 * MaterialToolbar (topAppBar). inflate builds the tree and passes it to bind. bind checks rv_card
 * first and then topAppBar, and calls the private constructor only when both are present.
 */
package com.ixlevex.payngoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.ixlevex.payngoo.R;

/**
 * Binding for fragment_user_cards.
 */
public final class FragmentUserCardsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvCard;

  @NonNull
  public final MaterialToolbar topAppBar;

  /**
   * The constructor is private, so bind is the only way to get an instance, and it has both views
   * set.
   */
  private FragmentUserCardsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvCard,
      @NonNull MaterialToolbar topAppBar) {
    this.rootView = rootView;
    this.rvCard = rvCard;
    this.topAppBar = topAppBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserCardsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes give no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, so passing true with a null parent fails there with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_user_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserCardsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_card;
      RecyclerView rvCard = ViewBindings.findChildViewById(rootView, id);
      if (rvCard == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new FragmentUserCardsBinding((LinearLayout) rootView, rvCard, topAppBar);
    }
    // If both views are absent, only rv_card is reported, since its check runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
