/*
 * Defines the action from the new invoice screen to the invoice details screen, with an optional
 * invoiceId String that starts unset. getArguments always writes the invoiceId key, as null when
 * setInvoiceId was never called, and InvoiceDetailsFragmentArgs.fromBundle reads that back as a
 * null id. equals and hashCode cover the id and the action id.
 */
package com.ixlevex.payngoo.ui.home.view;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.ixlevex.payngoo.R;

import java.util.HashMap;

public class NewInvoiceFragmentDirections {
  private NewInvoiceFragmentDirections() {
  }

  @NonNull
  public static ActionNewInvoiceToInvoiceDetails actionNewInvoiceToInvoiceDetails() {
    // Takes no arguments; call setInvoiceId on the result to pass an id.
    return new ActionNewInvoiceToInvoiceDetails();
  }

  public static class ActionNewInvoiceToInvoiceDetails implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    @SuppressLint("SyntheticAccessor")
    private ActionNewInvoiceToInvoiceDetails() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionNewInvoiceToInvoiceDetails setInvoiceId(@Nullable String invoiceId) {
      // Null is accepted and, unlike leaving it unset, adds the key to the map, which equals then
      // treats as a difference.
      this.arguments.put("invoiceId", invoiceId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Both branches write the key, so the receiving side sees invoiceId either way; the else
      // branch covers an action on which setInvoiceId was never called.
      if (arguments.containsKey("invoiceId")) {
        String invoiceId = (String) arguments.get("invoiceId");
        __result.putString("invoiceId", invoiceId);
      } else {
        __result.putString("invoiceId", null);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.actionNewInvoiceToInvoiceDetails;
    }

    @SuppressWarnings("unchecked")
    @Nullable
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
      ActionNewInvoiceToInvoiceDetails that = (ActionNewInvoiceToInvoiceDetails) object;
      // Key presence counts: an unset action and one given setInvoiceId(null) are not equal,
      // though they hash the same and produce the same Bundle.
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
      result = 31 * result + (getInvoiceId() != null ? getInvoiceId().hashCode() : 0);
      // A null id gives 31*(31*1+0) + actionId = 961 + actionId.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNewInvoiceToInvoiceDetails(actionId=" + getActionId() + "){"
          + "invoiceId=" + getInvoiceId()
          + "}";
    }
  }
}
