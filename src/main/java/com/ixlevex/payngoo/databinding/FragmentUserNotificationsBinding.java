/*
 * Gives typed access to the two children of the notifications layout, a list and a top bar, along
 * with its LinearLayout root. Both inflate overloads end in bind, which is the only way an
 * instance is built. bind either finds every required child or throws, so a returned binding never
 * holds a missing view.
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
 * Binding for fragment_user_notifications.
 */
public final class FragmentUserNotificationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvNotification;

  @NonNull
  public final MaterialToolbar topAppBar;

  private FragmentUserNotificationsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvNotification,
      @NonNull MaterialToolbar topAppBar) {
    this.rootView = rootView;
    this.rvNotification = rvNotification;
    this.topAppBar = topAppBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, yet passing parent still lets the root take layout params
    // from it; attaching, when asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_user_notifications, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserNotificationsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the first child not found, checked
    // in the order listed.
    missingId: {
      id = R.id.rv_notification;
      RecyclerView rvNotification = ViewBindings.findChildViewById(rootView, id);
      if (rvNotification == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      return new FragmentUserNotificationsBinding((LinearLayout) rootView, rvNotification, topAppBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
