/*
 * Carries four required string values (invoice id, invoice code, total amount and installment
 * month) into a navigation destination, and converts them between a Bundle or SavedStateHandle and
 * a typed object. The fromBundle and fromSavedStateHandle factories check every key and fill the
 * private arguments map. The getters, toBundle, toSavedStateHandle, equals, hashCode and toString
 * all read that map. The nested Builder keeps its own map, either copied from an existing instance
 * or filled by its four-argument constructor. build copies that map into a new instance, so setter
 * calls made on the builder afterwards do not reach instances already built.
 */
package com.ixlevex.payngoo.ui.home.view;

import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class AddPaymentCardFragmentArgs implements NavArgs {
  /**
   * Maps each Bundle key (invoice_id, invoice_code, total_amount, installment_month) to its value.
   * The map is raw, so each getter casts the value back to String. It is filled only by the
   * factories or, through the copying constructor, by a builder.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Starts empty; fromBundle and fromSavedStateHandle then write straight into its arguments map.
   */
  private AddPaymentCardFragmentArgs() {
  }

  /**
   * Copies the builder's map rather than keeping it, so the builder and the built instance never
   * share one map.
   */
  private AddPaymentCardFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static AddPaymentCardFragmentArgs fromBundle(@NonNull Bundle bundle) {
    AddPaymentCardFragmentArgs __result = new AddPaymentCardFragmentArgs();
    // Sets the class loader on the bundle before any value is read from it, so that its contents
    // are read back with this app's classes.
    bundle.setClassLoader(AddPaymentCardFragmentArgs.class.getClassLoader());
    // Keys are checked in a fixed order, and the first one that fails stops the read. A missing
    // key and a key mapped to null both throw IllegalArgumentException, with different messages.
    // For example, a bundle holding only invoice_id and invoice_code fails at total_amount, and
    // installment_month is never looked at.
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
    if (bundle.containsKey("installment_month")) {
      String installmentMonth;
      installmentMonth = bundle.getString("installment_month");
      if (installmentMonth == null) {
        throw new IllegalArgumentException("Argument \"installment_month\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("installment_month", installmentMonth);
    } else {
      throw new IllegalArgumentException("Required argument \"installment_month\" is missing and does not have an android:defaultValue");
    }
    // At this point all four keys hold non-null strings, which the @NonNull getters rely on.
    return __result;
  }

  @NonNull
  @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
  @SuppressWarnings("unchecked")
  public static AddPaymentCardFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    // Applies the same per-key rules as fromBundle, but reads from a SavedStateHandle. Its generic
    // get is cast to String at the assignment, so a stored value of another type fails there with
    // ClassCastException.
    AddPaymentCardFragmentArgs __result = new AddPaymentCardFragmentArgs();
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
    if (savedStateHandle.contains("installment_month")) {
      String installmentMonth;
      installmentMonth = savedStateHandle.get("installment_month");
      if (installmentMonth == null) {
        throw new IllegalArgumentException("Argument \"installment_month\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("installment_month", installmentMonth);
    } else {
      throw new IllegalArgumentException("Required argument \"installment_month\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getInvoiceId() {
    // Each creation path (either factory, or a builder from either constructor) stores all four
    // keys with non-null values, so these getters never return null for an instance of this class.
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
  public String getInstallmentMonth() {
    return (String) arguments.get("installment_month");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // Copies only the keys that are present, which in practice is all four. fromBundle can then
    // read the result back into an instance equal to this one.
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
    if (arguments.containsKey("installment_month")) {
      String installmentMonth = (String) arguments.get("installment_month");
      __result.putString("installment_month", installmentMonth);
    }
    return __result;
  }

  @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Writes into a new SavedStateHandle under the same keys as toBundle, so fromSavedStateHandle
    // can read it back.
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
    if (arguments.containsKey("installment_month")) {
      String installmentMonth = (String) arguments.get("installment_month");
      __result.set("installment_month", installmentMonth);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    AddPaymentCardFragmentArgs that = (AddPaymentCardFragmentArgs) object;
    // For each key, compares presence first and then the value with a null-safe equals. The first
    // mismatch returns false without checking the remaining keys.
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
    if (arguments.containsKey("installment_month") != that.arguments.containsKey("installment_month")) {
      return false;
    }
    if (getInstallmentMonth() != null ? !getInstallmentMonth().equals(that.getInstallmentMonth()) : that.getInstallmentMonth() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds the four value hashes in fixed order, with null counted as 0. Starting from 1 and
    // doing result = 31 * result + h at each step gives 31^4 + 31^3·h1 + 31^2·h2 + 31·h3 + h4,
    // wrapping on int overflow. Equal instances therefore hash alike, and swapping two values
    // usually changes the result.
    int result = 1;
    result = 31 * result + (getInvoiceId() != null ? getInvoiceId().hashCode() : 0);
    result = 31 * result + (getInvoiceCode() != null ? getInvoiceCode().hashCode() : 0);
    result = 31 * result + (getTotalAmount() != null ? getTotalAmount().hashCode() : 0);
    result = 31 * result + (getInstallmentMonth() != null ? getInstallmentMonth().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the four values in declaration order, using the same getters as equals.
    return "AddPaymentCardFragmentArgs{"
        + "invoiceId=" + getInvoiceId()
        + ", invoiceCode=" + getInvoiceCode()
        + ", totalAmount=" + getTotalAmount()
        + ", installmentMonth=" + getInstallmentMonth()
        + "}";
  }

  /**
   * Mutable companion that assembles or edits the four values. Each setter returns the same
   * builder, so calls can be chained before build.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(AddPaymentCardFragmentArgs original) {
      // Copies the original's map, so setters called on this builder never alter the original
      // instance.
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull String invoiceId, @NonNull String invoiceCode,
        @NonNull String totalAmount, @NonNull String installmentMonth) {
      // All four values are checked before any is stored. A null value makes construction fail
      // naming its key, so a builder never exists with a partial map.
      if (invoiceId == null) {
        throw new IllegalArgumentException("Argument \"invoice_id\" is marked as non-null but was passed a null value.");
      }
      if (invoiceCode == null) {
        throw new IllegalArgumentException("Argument \"invoice_code\" is marked as non-null but was passed a null value.");
      }
      if (totalAmount == null) {
        throw new IllegalArgumentException("Argument \"total_amount\" is marked as non-null but was passed a null value.");
      }
      if (installmentMonth == null) {
        throw new IllegalArgumentException("Argument \"installment_month\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("invoice_id", invoiceId);
      this.arguments.put("invoice_code", invoiceCode);
      this.arguments.put("total_amount", totalAmount);
      this.arguments.put("installment_month", installmentMonth);
    }

    @NonNull
    public AddPaymentCardFragmentArgs build() {
      // The new instance copies the map, so this builder can keep being changed and built again
      // without touching earlier results.
      AddPaymentCardFragmentArgs result = new AddPaymentCardFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setInvoiceId(@NonNull String invoiceId) {
      // Rejects null here so that build keeps the rule that every value is non-null.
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

    @NonNull
    public Builder setInstallmentMonth(@NonNull String installmentMonth) {
      if (installmentMonth == null) {
        throw new IllegalArgumentException("Argument \"installment_month\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("installment_month", installmentMonth);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getInvoiceId() {
      // Reads the builder's own map, so it reflects every setter call made so far, not the
      // original instance it was copied from.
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
    public String getInstallmentMonth() {
      return (String) arguments.get("installment_month");
    }
  }
}
