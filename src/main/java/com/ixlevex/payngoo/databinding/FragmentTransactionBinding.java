/*
 * Binds the fragment_transaction layout's LinearLayout root to a TabLayout, a SwipeRefreshLayout
 * and a RecyclerView. inflate builds the tree and passes it to bind. bind looks the three views up
 * in a fixed order and only then calls the private constructor. On the first absent view it throws
 * a NullPointerException naming that view's resource.
 */
package com.ixlevex.payngoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.ixlevex.payngoo.R;

/**
 * Instances come only from bind, so all three public fields are non-null and fixed for the life of
 * the binding.
 */
public final class FragmentTransactionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvTypeTransaction;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final TabLayout tabLayout;

  private FragmentTransactionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvTypeTransaction, @NonNull SwipeRefreshLayout swipe,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.rvTypeTransaction = rvTypeTransaction;
    this.swipe = swipe;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no LayoutParams are built from the root's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens through addView below, never in the inflater, so a true flag with a null
    // parent fails there.
    View root = inflater.inflate(R.layout.fragment_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransactionBinding bind(@NonNull View rootView) {
    // Holds the ID being searched, so after a break it names the missing view. The order is
    // rv_type_transaction, swipe, tab_layout.
    int id;
    missingId: {
      id = R.id.rv_type_transaction;
      RecyclerView rvTypeTransaction = ViewBindings.findChildViewById(rootView, id);
      if (rvTypeTransaction == null) {
        break missingId;
      }

      id = R.id.swipe;
      SwipeRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      return new FragmentTransactionBinding((LinearLayout) rootView, rvTypeTransaction, swipe,
          tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
