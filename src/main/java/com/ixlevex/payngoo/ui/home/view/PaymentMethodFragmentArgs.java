/*
 * Carries the invoice id, invoice code and total amount, all strings, between screens in one keyed
 * map. The class has the same shape as the four-value variant beside it: the factories from a
 * Bundle or a SavedStateHandle, and the Builder, each either store all three keys with non-null
 * strings or throw IllegalArgumentException. The to-methods write the keys back so a round trip
 * gives an equal instance. equals, hashCode and toString all go through the getters.
 */
package com.ixlevex.payngoo.ui.home.view;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class PaymentMethodFragmentArgs implements NavArgs {
  /**
   * Keys are invoice_id, invoice_code and total_amount. Every read and write below uses these
   * exact strings, so changing one in a single place breaks the round trip.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Empty instance that the factories fill before returning it.
   */
  private PaymentMethodFragmentArgs() {
  }

  /**
   * Called by Builder.build. The copy keeps the built instance independent of the builder's map.
   */
  private PaymentMethodFragmentArgs(@NonNull HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static PaymentMethodFragmentArgs fromBundle(@NonNull Bundle bundle) {
    PaymentMethodFragmentArgs __result = new PaymentMethodFragmentArgs();
    // Sets the loader before reading so unparceling uses this class's loader.
    bundle.setClassLoader(PaymentMethodFragmentArgs.class.getClassLoader());
    // Checks run in the order invoice_id, invoice_code, total_amount. The first missing or null
    // key throws, and any later problems go unreported.
    if (bundle.containsKey("invoice_id")) {
      String invoiceId;
      // A value of the wrong type also reads back as null from getString and is rejected by the
      // check below.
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
    // At this point all three keys hold non-null strings.
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static PaymentMethodFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    // Same order and checks as fromBundle, but reading from a SavedStateHandle.
    PaymentMethodFragmentArgs __result = new PaymentMethodFragmentArgs();
    if (savedStateHandle.contains("invoice_id")) {
      String invoiceId;
      // Assigning the generic result to a String throws ClassCastException if the stored value is
      // some other type.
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
  public String getInvoiceId() {
    // Never null for instances made by the shown paths, since each stores all three keys.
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
    // All three keys are present in practice, so the guards write every value and fromBundle can
    // read the result back.
    Bundle __result = new Bundle();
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
    // Counterpart of fromSavedStateHandle, writing the same three keys.
    SavedStateHandle __result = new SavedStateHandle();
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
    // Requires the exact same class, so a subclass instance never compares equal.
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    PaymentMethodFragmentArgs that = (PaymentMethodFragmentArgs) object;
    // Key presence is compared before values, so an instance lacking a key differs from one
    // holding it even if the value would read as null.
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
    // Folds three hash codes with multiplier 31, using 0 for null. For example, "a","b","c" (hash
    // codes 97, 98, 99) give 128, then 4066, then 126145. Overflow wraps silently.
    int result = 1;
    result = 31 * result + (getInvoiceId() != null ? getInvoiceId().hashCode() : 0);
    result = 31 * result + (getInvoiceCode() != null ? getInvoiceCode().hashCode() : 0);
    result = 31 * result + (getTotalAmount() != null ? getTotalAmount().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Each value appears exactly as its getter returns it.
    return "PaymentMethodFragmentArgs{"
        + "invoiceId=" + getInvoiceId()
        + ", invoiceCode=" + getInvoiceCode()
        + ", totalAmount=" + getTotalAmount()
        + "}";
  }

  /**
   * Mutable builder over its own map. It starts from three explicit values or from a copy of an
   * existing instance.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull PaymentMethodFragmentArgs original) {
      // Copies the entries, so setter calls on the builder never alter original.
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull String invoiceId, @NonNull String invoiceCode,
        @NonNull String totalAmount) {
      // Validates and stores each argument in order. A null throws before any later argument is
      // stored, and the builder is never handed out.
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
    public PaymentMethodFragmentArgs build() {
      // Each call creates a fresh instance from a copy of the current map, so the builder stays
      // reusable.
      PaymentMethodFragmentArgs result = new PaymentMethodFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setInvoiceId(@NonNull String invoiceId) {
      // Rejects null with the factories' message and returns this for chaining.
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
    public String getInvoiceId() {
      // Reads the builder's pending map, so it reflects the latest setter call.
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
