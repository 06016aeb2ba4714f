/*
 * Supplies the two outgoing navigation actions from the invoice details screen, each a
 * NavDirections pairing a fixed action id from R.id with a Bundle of String arguments. The static
 * factory methods are the only way to create the action classes, because their constructors are
 * private, and every argument must be given up front. Setters can change a value afterwards but
 * reject null with IllegalArgumentException, so after construction every key holds a non-null
 * String. getArguments copies the map into a fresh Bundle that NavController passes to the
 * destination.
 */
package com.ixlevex.payngoo.ui.home.view;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.ixlevex.payngoo.R;

import java.util.HashMap;

/**
 * The private constructor leaves only the static factories as entry points.
 */
public class InvoiceDetailsFragmentDirections {
  private InvoiceDetailsFragmentDirections() {
  }

  /**
   * Takes the three values the payment method screen needs; a null among them throws from the
   * constructor before any object is returned.
   */
  @NonNull
  public static ActionInvoiceDetailsToPaymentMethod actionInvoiceDetailsToPaymentMethod(
      @NonNull String invoiceId, @NonNull String invoiceCode, @NonNull String totalAmount) {
    return new ActionInvoiceDetailsToPaymentMethod(invoiceId, invoiceCode, totalAmount);
  }

  @NonNull
  public static ActionInvoiceDetailsFragmentToInvoiceDetailsWeb actionInvoiceDetailsFragmentToInvoiceDetailsWeb(
      @NonNull String invoiceId) {
    // Throws IllegalArgumentException for a null invoiceId, because @NonNull itself is not checked
    // at runtime.
    return new ActionInvoiceDetailsFragmentToInvoiceDetailsWeb(invoiceId);
  }

  /**
   * Carries the invoice id, code and total amount, all as Strings, under the keys invoice_id,
   * invoice_code and total_amount; the receiving side must read these snake_case keys, not the
   * parameter names.
   */
  public static class ActionInvoiceDetailsToPaymentMethod implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    @SuppressLint("SyntheticAccessor")
    private ActionInvoiceDetailsToPaymentMethod(@NonNull String invoiceId,
        @NonNull String invoiceCode, @NonNull String totalAmount) {
      // Each check runs before its put, so a null invoiceCode throws after invoice_id is stored,
      // but that partly filled object is never returned.
      if (invoiceId == null) {
        throw new IllegalArgumentException("Argument \"invoice_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("invoice_id", invoiceId);
      if (invoiceCode == null) {
        throw new IllegalArgumentException("Argument \"invoice_code\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("invoice_code", invoiceCode);
      if (totalAmount == null) {
        throw new IllegalArgumentException("Argument \"total_amount\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("total_amount", totalAmount);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionInvoiceDetailsToPaymentMethod setInvoiceId(@NonNull String invoiceId) {
      // Repeats the constructor's null check, so all three keys keep mapping to non-null Strings.
      if (invoiceId == null) {
        throw new IllegalArgumentException("Argument \"invoice_id\" is marked as non-null but was passed a null value.");
      }
      // Replaces the earlier value and returns this for chaining, e.g.
      // actionInvoiceDetailsToPaymentMethod(a, b, c).setTotalAmount(d).
      this.arguments.put("invoice_id", invoiceId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionInvoiceDetailsToPaymentMethod setInvoiceCode(@NonNull String invoiceCode) {
      if (invoiceCode == null) {
        throw new IllegalArgumentException("Argument \"invoice_code\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("invoice_code", invoiceCode);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionInvoiceDetailsToPaymentMethod setTotalAmount(@NonNull String totalAmount) {
      if (totalAmount == null) {
        throw new IllegalArgumentException("Argument \"total_amount\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("total_amount", totalAmount);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on each call, so changing the returned Bundle does not affect this
      // action.
      Bundle __result = new Bundle();
      // All three keys are put by the constructor and never removed, so each containsKey check
      // passes; the total amount travels as a String, not a number.
      if (arguments.containsKey("invoice_id")) {
        String invoiceId = (String) arguments.get("invoice_id");
        __result.putString("invoice_id", invoiceId);
      }
      if (arguments.containsKey("invoice_code")) {
        String invoiceCode = (String) arguments.get("invoice_code");
        __result.putString("invoice_code", invoiceCode);
      }
      if (arguments.containsKey("total_amount")) {
        String totalAmount = (String) arguments.get("total_amount");
        __result.putString("total_amount", totalAmount);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // A resource id from the navigation graph; equals and hashCode include it as well.
      return R.id.actionInvoiceDetailsToPaymentMethod;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getInvoiceId() {
      return (String) arguments.get("invoice_id");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getInvoiceCode() {
      return (String) arguments.get("invoice_code");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTotalAmount() {
      return (String) arguments.get("total_amount");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionInvoiceDetailsToPaymentMethod that = (ActionInvoiceDetailsToPaymentMethod) object;
      // Each argument is compared first by key presence, then by value with a null-aware equals;
      // the action id is checked last.
      if (arguments.containsKey("invoice_id") != that.arguments.containsKey("invoice_id")) {
        return false;
      }
      if (getInvoiceId() != null ? !getInvoiceId().equals(that.getInvoiceId()) : that.getInvoiceId() != null) {
        return false;
      }
      if (arguments.containsKey("invoice_code") != that.arguments.containsKey("invoice_code")) {
        return false;
      }
      if (getInvoiceCode() != null ? !getInvoiceCode().equals(that.getInvoiceCode()) : that.getInvoiceCode() != null) {
        return false;
      }
      if (arguments.containsKey("total_amount") != that.arguments.containsKey("total_amount")) {
        return false;
      }
      if (getTotalAmount() != null ? !getTotalAmount().equals(that.getTotalAmount()) : that.getTotalAmount() != null) {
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
      // Folds the three values and the action id with multiplier 31, the same fields equals
      // compares, so equal actions get equal hashes.
      result = 31 * result + (getInvoiceId() != null ? getInvoiceId().hashCode() : 0);
      result = 31 * result + (getInvoiceCode() != null ? getInvoiceCode().hashCode() : 0);
      result = 31 * result + (getTotalAmount() != null ? getTotalAmount().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Format: ActionInvoiceDetailsToPaymentMethod(actionId=<id>){invoiceId=..., invoiceCode=...,
      // totalAmount=...}.
      return "ActionInvoiceDetailsToPaymentMethod(actionId=" + getActionId() + "){"
          + "invoiceId=" + getInvoiceId()
          + ", invoiceCode=" + getInvoiceCode()
          + ", totalAmount=" + getTotalAmount()
          + "}";
    }
  }

  /**
   * Carries only the invoice id, under the camelCase key invoiceId, the key that
   * InvoiceDetailsWebArgs reads on the receiving side.
   */
  public static class ActionInvoiceDetailsFragmentToInvoiceDetailsWeb implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    @SuppressLint("SyntheticAccessor")
    private ActionInvoiceDetailsFragmentToInvoiceDetailsWeb(@NonNull String invoiceId) {
      // Rejecting null here matches InvoiceDetailsWebArgs.fromBundle, which would also throw on a
      // null invoiceId.
      if (invoiceId == null) {
        throw new IllegalArgumentException("Argument \"invoiceId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("invoiceId", invoiceId);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionInvoiceDetailsFragmentToInvoiceDetailsWeb setInvoiceId(@NonNull String invoiceId) {
      if (invoiceId == null) {
        throw new IllegalArgumentException("Argument \"invoiceId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("invoiceId", invoiceId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The key is always present after construction, so the Bundle always holds a non-null
      // invoiceId.
      if (arguments.containsKey("invoiceId")) {
        String invoiceId = (String) arguments.get("invoiceId");
        __result.putString("invoiceId", invoiceId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // The action from this screen to the web invoice details screen, as declared in the
      // navigation graph.
      return R.id.action_invoiceDetailsFragment_to_invoiceDetailsWeb;
    }

    @SuppressWarnings("unchecked")
    @NonNull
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
      ActionInvoiceDetailsFragmentToInvoiceDetailsWeb that = (ActionInvoiceDetailsFragmentToInvoiceDetailsWeb) object;
      // With the key always present, the result depends on the id string and the action id.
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
      // For an id of "a" the result is 31*(31*1 + 97) + actionId = 3968 + actionId.
      result = 31 * result + (getInvoiceId() != null ? getInvoiceId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionInvoiceDetailsFragmentToInvoiceDetailsWeb(actionId=" + getActionId() + "){"
          + "invoiceId=" + getInvoiceId()
          + "}";
    }
  }
}
