package com.ixlevex.payngoo.ui.auth.view;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ixlevex.payngoo.R;

/**
 * Actions out of the splash screen: to log in or to register.
 */
public class SplashFragmentDirections {
  private SplashFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionLogin() {
    return new ActionOnlyNavDirections(R.id.actionLogin);
  }

  @NonNull
  public static NavDirections actionRegister() {
    return new ActionOnlyNavDirections(R.id.actionRegister);
  }
}
