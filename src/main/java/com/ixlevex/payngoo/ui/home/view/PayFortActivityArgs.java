/*
 * Carries the card token, invoice id, invoice code and total amount, all strings, between screens
 * in a single keyed map. Instances are made only by fromBundle, fromSavedStateHandle or the
 * Builder. Each of these either stores all four keys with non-null strings or throws
 * IllegalArgumentException, so the getters always read a full map. toBundle and toSavedStateHandle
 * write the same keys back out and are the inverse of the two factories. equals, hashCode and
 * toString all read through the getters, so two instances are equal when their four strings match.
 */
package com.ixlevex.payngoo.ui.home.view;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class PayFortActivityArgs implements NavArgs {
  /**
   * The key strings here must match what the sender writes. Three keys use snake_case while their
   * getters use camelCase, so a key renamed in one read or write must be renamed everywhere below,
   * or a round trip drops the value.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Starts empty and is filled only inside the static factories before it is returned.
   */
  private PayFortActivityArgs() {
  }

  /**
   * Used only by Builder.build. putAll copies the entries, so later setter calls on the same
   * builder do not reach an instance already built.
   */
  private PayFortActivityArgs(@NonNull HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static PayFortActivityArgs fromBundle(@NonNull Bundle bundle) {
    PayFortActivityArgs __result = new PayFortActivityArgs();
    // The class loader is set before any value is read, so unparceling uses this class's loader.
    bundle.setClassLoader(PayFortActivityArgs.class.getClassLoader());
    // Keys are checked in a fixed order: cardToken, invoice_id, invoice_code, then total_amount.
    // The first one that is missing or null throws, so the message names only that key even when
    // later keys are also absent.
    if (bundle.containsKey("cardToken")) {
      String cardToken;
      // getString returns null both for a stored null and for a value that is not a String, so
      // either case reaches the non-null check below.
      cardToken = bundle.getString("cardToken");
      if (cardToken == null) {
        throw new IllegalArgumentException("Argument \"cardToken\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("cardToken", cardToken);
    } else {
      throw new IllegalArgumentException("Required argument \"cardToken\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("invoice_id")) {
      String invoiceId;
      invoiceId = bundle.getString("invoice_id");
      if (invoiceId == null) {
        throw new IllegalArgumentException("Argument \"invoice_id\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("invoice_id", invoiceId);
    } else {
      throw new IllegalArgumentException("Required argument \"invoice_id\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("invoice_code")) {
      String invoiceCode;
      invoiceCode = bundle.getString("invoice_code");
      if (invoiceCode == null) {
        throw new IllegalArgumentException("Argument \"invoice_code\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("invoice_code", invoiceCode);
    } else {
      throw new IllegalArgumentException("Required argument \"invoice_code\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("total_amount")) {
      String totalAmount;
      totalAmount = bundle.getString("total_amount");
      if (totalAmount == null) {
        throw new IllegalArgumentException("Argument \"total_amount\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("total_amount", totalAmount);
    } else {
      throw new IllegalArgumentException("Required argument \"total_amount\" is missing and does not have an android:defaultValue");
    }
    // Reaching this return means all four keys were stored.
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static PayFortActivityArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    // Runs the same checks in the same order as fromBundle, but reads a SavedStateHandle, which
    // needs no class loader.
    PayFortActivityArgs __result = new PayFortActivityArgs();
    if (savedStateHandle.contains("cardToken")) {
      String cardToken;
      // The generic get result is assigned to a String, so a stored value of another type throws
      // ClassCastException here rather than the IllegalArgumentException below.
      cardToken = savedStateHandle.get("cardToken");
      if (cardToken == null) {
        throw new IllegalArgumentException("Argument \"cardToken\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("cardToken", cardToken);
    } else {
      throw new IllegalArgumentException("Required argument \"cardToken\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("invoice_id")) {
      String invoiceId;
      invoiceId = savedStateHandle.get("invoice_id");
      if (invoiceId == null) {
        throw new IllegalArgumentException("Argument \"invoice_id\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("invoice_id", invoiceId);
    } else {
      throw new IllegalArgumentException("Required argument \"invoice_id\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("invoice_code")) {
      String invoiceCode;
      invoiceCode = savedStateHandle.get("invoice_code");
      if (invoiceCode == null) {
        throw new IllegalArgumentException("Argument \"invoice_code\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("invoice_code", invoiceCode);
    } else {
      throw new IllegalArgumentException("Required argument \"invoice_code\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("total_amount")) {
      String totalAmount;
      totalAmount = savedStateHandle.get("total_amount");
      if (totalAmount == null) {
        throw new IllegalArgumentException("Argument \"total_amount\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("total_amount", totalAmount);
    } else {
      throw new IllegalArgumentException("Required argument \"total_amount\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getCardToken() {
    // Every creation path stores all four keys with non-null strings, so this cast never yields
    // null for an instance made by the methods shown.
    return (String) arguments.get("cardToken");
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

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // The containsKey guards skip absent keys instead of writing nulls. Because every instance
    // holds the full map, all four keys are written, and fromBundle accepts the result.
    Bundle __result = new Bundle();
    if (arguments.containsKey("cardToken")) {
      String cardToken = (String) arguments.get("cardToken");
      __result.putString("cardToken", cardToken);
    }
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

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle for the SavedStateHandle path, so
    // fromSavedStateHandle(toSavedStateHandle()) returns an equal instance.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("cardToken")) {
      String cardToken = (String) arguments.get("cardToken");
      __result.set("cardToken", cardToken);
    }
    if (arguments.containsKey("invoice_id")) {
      String invoiceId = (String) arguments.get("invoice_id");
      __result.set("invoice_id", invoiceId);
    }
    if (arguments.containsKey("invoice_code")) {
      String invoiceCode = (String) arguments.get("invoice_code");
      __result.set("invoice_code", invoiceCode);
    }
    if (arguments.containsKey("total_amount")) {
      String totalAmount = (String) arguments.get("total_amount");
      __result.set("total_amount", totalAmount);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    // Comparing getClass rather than using instanceof means an instance of a subclass never equals
    // an instance of this class.
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    PayFortActivityArgs that = (PayFortActivityArgs) object;
    // Each field is checked twice: first whether both maps hold the key, then the two values with
    // a null-tolerant equals.
    if (arguments.containsKey("cardToken") != that.arguments.containsKey("cardToken")) {
      return false;
    }
    if (getCardToken() != null ? !getCardToken().equals(that.getCardToken()) : that.getCardToken() != null) {
      return false;
    }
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
    return true;
  }

  @Override
  public int hashCode() {
    // Folds the four hash codes in getter order with multiplier 31, using 0 for null. For example,
    // "a","b","c","d" (hash codes 97, 98, 99, 100) give 128, then 4066, then 126145, then 3910595.
    // Int overflow wraps silently. Equal instances hash alike because equals uses the same four
    // values.
    int result = 1;
    result = 31 * result + (getCardToken() != null ? getCardToken().hashCode() : 0);
    result = 31 * result + (getInvoiceId() != null ? getInvoiceId().hashCode() : 0);
    result = 31 * result + (getInvoiceCode() != null ? getInvoiceCode().hashCode() : 0);
    result = 31 * result + (getTotalAmount() != null ? getTotalAmount().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints each value exactly as its getter returns it.
    return "PayFortActivityArgs{"
        + "cardToken=" + getCardToken()
        + ", invoiceId=" + getInvoiceId()
        + ", invoiceCode=" + getInvoiceCode()
        + ", totalAmount=" + getTotalAmount()
        + "}";
  }

  /**
   * Mutable builder that keeps its own map. It starts either from four explicit values or from a
   * copy of an existing instance, and the setters then replace individual values.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull PayFortActivityArgs original) {
      // Copies the entries, so builder edits leave original unchanged.
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull String cardToken, @NonNull String invoiceId,
        @NonNull String invoiceCode, @NonNull String totalAmount) {
      // Each argument is checked and stored in turn. A null throws before the later values are
      // stored, but the partly filled builder is never returned because the constructor does not
      // complete.
      if (cardToken == null) {
        throw new IllegalArgumentException("Argument \"cardToken\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("cardToken", cardToken);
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
    public PayFortActivityArgs build() {
      // Each call returns a new instance holding a copy of the current map, so one builder can
      // produce several differing instances.
      PayFortActivityArgs result = new PayFortActivityArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setCardToken(@NonNull String cardToken) {
      // Rejects null with the same message the factories use, then returns this so calls can be
      // chained.
      if (cardToken == null) {
        throw new IllegalArgumentException("Argument \"cardToken\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("cardToken", cardToken);
      return this;
    }

    @NonNull
    public Builder setInvoiceId(@NonNull String invoiceId) {
      if (invoiceId == null) {
        throw new IllegalArgumentException("Argument \"invoice_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("invoice_id", invoiceId);
      return this;
    }

    @NonNull
    public Builder setInvoiceCode(@NonNull String invoiceCode) {
      if (invoiceCode == null) {
        throw new IllegalArgumentException("Argument \"invoice_code\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("invoice_code", invoiceCode);
      return this;
    }

    @NonNull
    public Builder setTotalAmount(@NonNull String totalAmount) {
      if (totalAmount == null) {
        throw new IllegalArgumentException("Argument \"total_amount\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("total_amount", totalAmount);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCardToken() {
      // Builder getters read the builder's pending map, not any instance already built.
      return (String) arguments.get("cardToken");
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
  }
}
