/*
 * Describes the one navigation action from the transaction screen to invoice details, whose only
 * argument, invoiceId, is optional. The factory takes no parameters; a caller adds the id through
 * setInvoiceId, which accepts null. getArguments always writes the invoiceId key, as null when it
 * was never set. equals tells an unset id from one set to null, while hashCode does not.
 */
package com.ixlevex.payngoo.ui.home.view;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.ixlevex.payngoo.R;

import java.util.HashMap;

public class TransactionFragmentDirections {
  private TransactionFragmentDirections() {
  }

  @NonNull
  public static ActionNavigationTransactionToInvoiceDetailsFragment actionNavigationTransactionToInvoiceDetailsFragment(
      ) {
    // Starts with an empty map, so navigating without calling setInvoiceId still works and sends a
    // null invoiceId.
    return new ActionNavigationTransactionToInvoiceDetailsFragment();
  }

  public static class ActionNavigationTransactionToInvoiceDetailsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionNavigationTransactionToInvoiceDetailsFragment() {
    }

    @NonNull
    public ActionNavigationTransactionToInvoiceDetailsFragment setInvoiceId(String invoiceId) {
      // No null check here, unlike the payment actions, because the argument is optional and null
      // is a legal value.
      this.arguments.put("invoiceId", invoiceId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Either branch writes the key, so the destination always finds invoiceId in its Bundle,
      // either with the set value or with null.
      if (arguments.containsKey("invoiceId")) {
        String invoiceId = (String) arguments.get("invoiceId");
        __result.putString("invoiceId", invoiceId);
      } else {
        __result.putString("invoiceId", null);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public String getInvoiceId() {
      return (String) arguments.get("invoiceId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNavigationTransactionToInvoiceDetailsFragment that = (ActionNavigationTransactionToInvoiceDetailsFragment) object;
      // An unset id and an id set to null both read back as null, so this presence check is what
      // makes those two actions unequal.
      if (arguments.containsKey("invoiceId") != that.arguments.containsKey("invoiceId")) {
        return false;
      }
      if (getInvoiceId() != null ? !getInvoiceId().equals(that.getInvoiceId()) : that.getInvoiceId() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // With the id unset or null, this gives 31 * 1 + 0 = 31, and the next line gives 961 +
      // action id; the unset and null cases therefore share a hash while equals keeps them apart.
      result = 31 * result + (getInvoiceId() != null ? getInvoiceId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNavigationTransactionToInvoiceDetailsFragment(actionId=" + getActionId() + "){"
          + "invoiceId=" + getInvoiceId()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_navigation_transaction_to_invoiceDetailsFragment;
    }
  }
}
