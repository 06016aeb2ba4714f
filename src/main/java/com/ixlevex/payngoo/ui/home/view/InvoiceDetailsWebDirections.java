/*
 * Provides the one action out of the web invoice details screen, back to home; it carries no
 * arguments, so ActionOnlyNavDirections holds just the action id.
 */
package com.ixlevex.payngoo.ui.home.view;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ixlevex.payngoo.R;

public class InvoiceDetailsWebDirections {
  private InvoiceDetailsWebDirections() {
  }

  @NonNull
  public static NavDirections actionInvoiceDetailsWebToNavigationHome() {
    return new ActionOnlyNavDirections(R.id.action_invoiceDetailsWeb_to_navigation_home);
  }
}
