/*
 * Builds the navigation requests that leave the home screen. Each static factory returns a
 * NavDirections that pairs an action id from R.id with a Bundle of arguments. Actions without data
 * come back as ActionOnlyNavDirections. The three actions that carry data get their own nested
 * classes, each keeping its values in a private HashMap keyed by argument name. Setters write into
 * that map, getArguments copies it into a fresh Bundle under the same keys, and equals, hashCode
 * and toString read it back through the getters, so the key strings are what a receiving screen
 * must look up.
 */
package com.ixlevex.payngoo.ui.home.view;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ixlevex.payngoo.R;

import java.util.HashMap;

public class HomeFragmentDirections {
  /**
   * Private, so the class only serves as a holder of static factories and is never instantiated.
   */
  private HomeFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionHomeToMyCards() {
    // No arguments travel with this action, so the ActionOnlyNavDirections wrapper is enough; its
    // Bundle is empty.
    return new ActionOnlyNavDirections(R.id.actionHomeToMyCards);
  }

  @NonNull
  public static NavDirections actionHomeToNotification() {
    return new ActionOnlyNavDirections(R.id.actionHomeToNotification);
  }

  @NonNull
  public static ActionHomeToNewInvoice actionHomeToNewInvoice(@NonNull String phone) {
    // The phone is passed at creation rather than through a setter, and the constructor stores it
    // as given.
    return new ActionHomeToNewInvoice(phone);
  }

  @NonNull
  public static NavDirections actionHomeToTransaction() {
    return new ActionOnlyNavDirections(R.id.actionHomeToTransaction);
  }

  @NonNull
  public static ActionHomeToInvoiceDetails actionHomeToInvoiceDetails() {
    // Takes no parameters because invoiceId is optional: call setInvoiceId afterwards, or the
    // Bundle carries the invoiceId key with a null value.
    return new ActionHomeToInvoiceDetails();
  }

  @NonNull
  public static ActionHomeToPaymentMethod actionHomeToPaymentMethod(@NonNull String invoiceId,
      @NonNull String invoiceCode, @NonNull String totalAmount) {
    // All three values are required; the constructor checks them in order and throws
    // IllegalArgumentException on the first null one.
    return new ActionHomeToPaymentMethod(invoiceId, invoiceCode, totalAmount);
  }

  @NonNull
  public static NavDirections actionNavigationHomeToAuthActivity() {
    return new ActionOnlyNavDirections(R.id.action_navigation_home_to_authActivity);
  }

  public static class ActionHomeToNewInvoice implements NavDirections {
    /**
     * Raw map from argument name to value; its only key is "phone", and reads cast the value back
     * to String.
     */
    private final HashMap arguments = new HashMap();

    private ActionHomeToNewInvoice(@NonNull String phone) {
      // After this line the "phone" key is always present, because no code path removes it.
      this.arguments.put("phone", phone);
    }

    @NonNull
    public ActionHomeToNewInvoice setPhone(@NonNull String phone) {
      // Overwrites the stored phone and returns this, so calls can be chained before the object is
      // used.
      this.arguments.put("phone", phone);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The key is set by the constructor, so the Bundle always holds "phone", possibly with a
      // null value.
      if (arguments.containsKey("phone")) {
        String phone = (String) arguments.get("phone");
        __result.putString("phone", phone);
      }
      return __result;
    }

    @NonNull
    public String getPhone() {
      return (String) arguments.get("phone");
    }

    @Override
    @SuppressWarnings("RestrictedApi")
    public int getActionId() {
      return R.id.actionHomeToNewInvoice;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }

      ActionHomeToNewInvoice that = (ActionHomeToNewInvoice) object;
      // Two actions are equal only with the same key presence, the same phone (null matching null)
      // and the same action id.
      if (arguments.containsKey("phone") != that.arguments.containsKey("phone")) {
        return false;
      }
      if (getPhone() != null ? !getPhone().equals(that.getPhone()) : that.getPhone() != null) {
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
      // Starts at 1 and folds each field in with the multiplier 31. For example, a null phone
      // gives 31*(31*1+0)+actionId = 961+actionId, which stays consistent with equals.
      result = 31 * result + (getPhone() != null ? getPhone().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Produces text such as ActionHomeToNewInvoice(actionId=<id>){phone=<value>}, meant for
      // logs.
      return "ActionHomeToNewInvoice(actionId=" + getActionId() + "){"
          + "phone=" + getPhone()
          + "}";
    }
  }

  public static class ActionHomeToInvoiceDetails implements NavDirections {
    /**
     * Holds at most one key, the camel-case "invoiceId", and only after setInvoiceId has run. The
     * other actions use snake_case keys.
     */
    private final HashMap arguments = new HashMap();

    private ActionHomeToInvoiceDetails() {
    }

    @NonNull
    public ActionHomeToInvoiceDetails setInvoiceId(@Nullable String invoiceId) {
      // Accepts null. Storing null still adds the key, and equals then treats that instance as
      // different from one whose id was never set.
      this.arguments.put("invoiceId", invoiceId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Both branches write the key, so a receiver always finds "invoiceId" in the Bundle: the
      // stored value when set, otherwise null.
      if (arguments.containsKey("invoiceId")) {
        String invoiceId = (String) arguments.get("invoiceId");
        __result.putString("invoiceId", invoiceId);
      } else {
        __result.putString("invoiceId", null);
      }
      return __result;
    }

    @Nullable
    public String getInvoiceId() {
      // Returns null both when the id was set to null and when it was never set; only the map's
      // key presence tells them apart.
      return (String) arguments.get("invoiceId");
    }

    @Override
    @SuppressWarnings("RestrictedApi")
    public int getActionId() {
      return R.id.actionHomeToInvoiceDetails;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }

      ActionHomeToInvoiceDetails that = (ActionHomeToInvoiceDetails) object;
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
      // A never-set id and a null-set id hash alike even though equals separates them, which the
      // equals/hashCode contract allows.
      result = 31 * result + (getInvoiceId() != null ? getInvoiceId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionHomeToInvoiceDetails(actionId=" + getActionId() + "){"
          + "invoiceId=" + getInvoiceId()
          + "}";
    }
  }

  public static class ActionHomeToPaymentMethod implements NavDirections {
    /**
     * Keys are "invoice_id", "invoice_code" and "total_amount", the same three names
     * InstallmentFragmentArgs.fromBundle requires, so this action's Bundle satisfies that parser.
     */
    private final HashMap arguments = new HashMap();

    private ActionHomeToPaymentMethod(@NonNull String invoiceId, @NonNull String invoiceCode,
        @NonNull String totalAmount) {
      // Each value is checked before it is stored, so a null argument throws before the action
      // exists and no half-filled object escapes.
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

    @NonNull
    public ActionHomeToPaymentMethod setInvoiceId(@NonNull String invoiceId) {
      // The setters repeat the constructor's null check, so once an instance exists none of the
      // three keys ever holds null.
      if (invoiceId == null) {
        throw new IllegalArgumentException("Argument \"invoice_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("invoice_id", invoiceId);
      return this;
    }

    @NonNull
    public ActionHomeToPaymentMethod setInvoiceCode(@NonNull String invoiceCode) {
      if (invoiceCode == null) {
        throw new IllegalArgumentException("Argument \"invoice_code\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("invoice_code", invoiceCode);
      return this;
    }

    @NonNull
    public ActionHomeToPaymentMethod setTotalAmount(@NonNull String totalAmount) {
      if (totalAmount == null) {
        throw new IllegalArgumentException("Argument \"total_amount\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("total_amount", totalAmount);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // All three keys are present from construction on, so every call yields a Bundle with all
      // three non-null strings.
      if (arguments.containsKey("invoice_id")) {
        String invoiceId = (String) arguments.get("invoice_id");
        __result.putString("invoice_id", invoiceId);
      }
      if (arguments.containsKey("invoice_code")) {
        String invoiceCode = (String) arguments.get("invoice_code");
        __result.putString("invoice_code", invoiceCode);
      }
      // total_amount travels as a String, not a number, so it reaches the Bundle exactly as the
      // caller formatted it.
      if (arguments.containsKey("total_amount")) {
        String totalAmount = (String) arguments.get("total_amount");
        __result.putString("total_amount", totalAmount);
      }
      return __result;
    }

    @NonNull
    public String getInvoiceId() {
      return (String) arguments.get("invoice_id");
    }

    @NonNull
    public String getInvoiceCode() {
      return (String) arguments.get("invoice_code");
    }

    @NonNull
    public String getTotalAmount() {
      return (String) arguments.get("total_amount");
    }

    @Override
    @SuppressWarnings("RestrictedApi")
    public int getActionId() {
      // The action id also feeds equals and hashCode, so two actions with equal arguments but
      // different ids stay distinct.
      return R.id.actionHomeToPaymentMethod;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }

      ActionHomeToPaymentMethod that = (ActionHomeToPaymentMethod) object;
      // Compares key presence and then value for each argument in declaration order, then the
      // action id; the first mismatch returns false.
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
      // With string hashes a, b and c and action id d, the result is 923521 + 29791a + 961b + 31c
      // + d, wrapping on int overflow.
      result = 31 * result + (getInvoiceId() != null ? getInvoiceId().hashCode() : 0);
      result = 31 * result + (getInvoiceCode() != null ? getInvoiceCode().hashCode() : 0);
      result = 31 * result + (getTotalAmount() != null ? getTotalAmount().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Lists all three values with the action id, for example
      // ActionHomeToPaymentMethod(actionId=<id>){invoiceId=..., invoiceCode=..., totalAmount=...}.
      return "ActionHomeToPaymentMethod(actionId=" + getActionId() + "){"
          + "invoiceId=" + getInvoiceId()
          + ", invoiceCode=" + getInvoiceCode()
          + ", totalAmount=" + getTotalAmount()
          + "}";
    }
  }
}
