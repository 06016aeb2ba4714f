/*
 * Binds fragment_home. inflate builds the view tree, and bind collects the two buttons, the two
 * lists and the two texts. It returns them with the SwipeRefreshLayout root, which also serves as
 * the swipe field. A lookup that finds nothing stops the rest and makes bind throw with that
 * view's resource name.
 */
package com.ixlevex.payngoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.ixlevex.payngoo.R;

/**
 * Binding for fragment_home. The root is the SwipeRefreshLayout swipe, so swipe and getRoot() are
 * the same view.
 */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final MaterialButton btnCards;

  @NonNull
  public final MaterialButton btnNotifications;

  @NonNull
  public final RecyclerView rvTransactions;

  @NonNull
  public final RecyclerView rvUsers;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvSeeAll;

  /**
   * Only bind calls this, and it passes the same root object as both rootView and swipe.
   */
  private FragmentHomeBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull MaterialButton btnCards, @NonNull MaterialButton btnNotifications,
      @NonNull RecyclerView rvTransactions, @NonNull RecyclerView rvUsers,
      @NonNull SwipeRefreshLayout swipe, @NonNull TextView tvBalance, @NonNull TextView tvSeeAll) {
    this.rootView = rootView;
    this.btnCards = btnCards;
    this.btnNotifications = btnNotifications;
    this.rvTransactions = rvTransactions;
    this.rvUsers = rvUsers;
    this.swipe = swipe;
    this.tvBalance = tvBalance;
    this.tvSeeAll = tvSeeAll;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root that bind expects; attaching it by hand
    // afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so a break leaves it naming the view that was not found.
    int id;
    missingId: {
      id = R.id.btn_cards;
      MaterialButton btnCards = ViewBindings.findChildViewById(rootView, id);
      if (btnCards == null) {
        break missingId;
      }

      id = R.id.btn_notifications;
      MaterialButton btnNotifications = ViewBindings.findChildViewById(rootView, id);
      if (btnNotifications == null) {
        break missingId;
      }

      id = R.id.rv_transactions;
      RecyclerView rvTransactions = ViewBindings.findChildViewById(rootView, id);
      if (rvTransactions == null) {
        break missingId;
      }

      id = R.id.rv_users;
      RecyclerView rvUsers = ViewBindings.findChildViewById(rootView, id);
      if (rvUsers == null) {
        break missingId;
      }

      // swipe is the root itself, so it is taken by a cast and never reported as missing. A root
      // of another type throws a ClassCastException here.
      SwipeRefreshLayout swipe = (SwipeRefreshLayout) rootView;

      // Example: if both lists are found but tv_balance is not, id is R.id.tv_balance at the
      // break, tv_see_all is never searched, and the message names tv_balance.
      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_see_all;
      TextView tvSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAll == null) {
        break missingId;
      }

      return new FragmentHomeBinding((SwipeRefreshLayout) rootView, btnCards, btnNotifications,
          rvTransactions, rvUsers, swipe, tvBalance, tvSeeAll);
    }
    // getResourceName gives the id's full name, which is appended to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
