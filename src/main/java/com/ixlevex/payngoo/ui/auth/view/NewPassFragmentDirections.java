package com.ixlevex.payngoo.ui.auth.view;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ixlevex.payngoo.R;

/**
 * Leads back to the login screen once the new password is saved.
 */
public class NewPassFragmentDirections {
  private NewPassFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionLoginFragment() {
    return new ActionOnlyNavDirections(R.id.actionLoginFragment);
  }
}
