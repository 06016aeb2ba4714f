/*
 * Carries eight required text arguments for a payment screen (invoice, amount, installment and
 * card fields) under fixed snake_case keys, and converts them between a Bundle, a SavedStateHandle
 * and a typed object. The two static factories read every key in one fixed order and throw
 * IllegalArgumentException at the first key that is absent or null, so any instance they return
 * holds all eight values. The getters read back from the same private map. toBundle and
 * toSavedStateHandle write those values out under the same key strings, so a value written by one
 * path reads back through the matching factory. The nested Builder stages values in its own map,
 * and build copies that map into a new instance.
 */
package com.ixlevex.payngoo.library.gateway;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Implementing the NavArgs marker lets navigation helpers treat this class as a screen's argument
 * set; the only public ways to get an instance are the two factories and Builder.build.
 */
public class ProcessPaymentActivityArgs implements NavArgs {
  /**
   * Raw map from argument key to its String value. Only the constructors and factories write to
   * it; there is no setter on this class, so the contents are fixed once an instance is returned,
   * and every getter casts the entry back to String.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the two factories, which fill the map entry by entry after checking each key, so
   * callers cannot create an instance with missing values.
   */
  private ProcessPaymentActivityArgs() {
  }

  /**
   * putAll copies the builder's entries into this instance's own map, so later setter calls on
   * that Builder leave an already built instance unchanged.
   */
  private ProcessPaymentActivityArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Reads the eight keys in this order: invoice_id, invoice_code, total_amount, installment_month,
   * card_holder_name, card_number, card_expiry, card_cvv, and stops at the first failure. For
   * example, a bundle holding every key except card_cvv gets through seven checks and then throws
   * the missing-argument error for card_cvv. The bundle argument must not be null, because
   * setClassLoader is called on it first.
   */
  @SuppressWarnings("unchecked")
    public static ProcessPaymentActivityArgs fromBundle(Bundle bundle) {
    ProcessPaymentActivityArgs __result = new ProcessPaymentActivityArgs();
    // Points the bundle at this library's class loader before any value is read, so unparcelling
    // its contents resolves classes through the loader that loaded this class.
    bundle.setClassLoader(ProcessPaymentActivityArgs.class.getClassLoader());
    // Checking containsKey first separates a missing key from a key stored with a null value, and
    // each case gets its own error message.
    if (bundle.containsKey("invoice_id")) {
      String invoiceId;
      invoiceId = bundle.getString("invoice_id");
      // Bundle.getString also returns null when the value under the key is not a String, so a
      // wrong-typed value fails here with the null-value message.
      if (invoiceId == null) {
        throw new IllegalArgumentException("Argument \"invoice_id\" is marked as non-null but was passed a null value.");
      }
      // The value is stored under the same key it was read from, which toBundle relies on to write
      // it back unchanged.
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
    // installment_month is read as text like every other argument here; no number parsing or range
    // check happens in this class.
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
    if (bundle.containsKey("card_holder_name")) {
      String cardHolderName;
      cardHolderName = bundle.getString("card_holder_name");
      if (cardHolderName == null) {
        throw new IllegalArgumentException("Argument \"card_holder_name\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("card_holder_name", cardHolderName);
    } else {
      throw new IllegalArgumentException("Required argument \"card_holder_name\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("card_number")) {
      String cardNumber;
      cardNumber = bundle.getString("card_number");
      if (cardNumber == null) {
        throw new IllegalArgumentException("Argument \"card_number\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("card_number", cardNumber);
    } else {
      throw new IllegalArgumentException("Required argument \"card_number\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("card_expiry")) {
      String cardExpiry;
      cardExpiry = bundle.getString("card_expiry");
      if (cardExpiry == null) {
        throw new IllegalArgumentException("Argument \"card_expiry\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("card_expiry", cardExpiry);
    } else {
      throw new IllegalArgumentException("Required argument \"card_expiry\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("card_cvv")) {
      String cardCvv;
      cardCvv = bundle.getString("card_cvv");
      if (cardCvv == null) {
        throw new IllegalArgumentException("Argument \"card_cvv\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("card_cvv", cardCvv);
    } else {
      throw new IllegalArgumentException("Required argument \"card_cvv\" is missing and does not have an android:defaultValue");
    }
    // Reaching this line means all eight keys were present and non-null.
    return __result;
  }

  /**
   * Same order, same checks and same messages as fromBundle, but read from a SavedStateHandle. get
   * is generic, and assigning its result to a String variable casts it, so a value of another type
   * throws ClassCastException instead of IllegalArgumentException.
   */
  @SuppressWarnings("unchecked")
    public static ProcessPaymentActivityArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    ProcessPaymentActivityArgs __result = new ProcessPaymentActivityArgs();
    // contains tests only whether the key is present; a key present with a null value is caught by
    // the null check that follows.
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
    if (savedStateHandle.contains("card_holder_name")) {
      String cardHolderName;
      cardHolderName = savedStateHandle.get("card_holder_name");
      if (cardHolderName == null) {
        throw new IllegalArgumentException("Argument \"card_holder_name\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("card_holder_name", cardHolderName);
    } else {
      throw new IllegalArgumentException("Required argument \"card_holder_name\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("card_number")) {
      String cardNumber;
      cardNumber = savedStateHandle.get("card_number");
      if (cardNumber == null) {
        throw new IllegalArgumentException("Argument \"card_number\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("card_number", cardNumber);
    } else {
      throw new IllegalArgumentException("Required argument \"card_number\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("card_expiry")) {
      String cardExpiry;
      cardExpiry = savedStateHandle.get("card_expiry");
      if (cardExpiry == null) {
        throw new IllegalArgumentException("Argument \"card_expiry\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("card_expiry", cardExpiry);
    } else {
      throw new IllegalArgumentException("Required argument \"card_expiry\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("card_cvv")) {
      String cardCvv;
      cardCvv = savedStateHandle.get("card_cvv");
      if (cardCvv == null) {
        throw new IllegalArgumentException("Argument \"card_cvv\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("card_cvv", cardCvv);
    } else {
      throw new IllegalArgumentException("Required argument \"card_cvv\" is missing and does not have an android:defaultValue");
    }
    // As with fromBundle, an instance is returned only after all eight values passed their checks.
    return __result;
  }

  /**
   * Every instance comes from a factory or from Builder.build, and each of these paths rejects
   * null, so this getter and the seven that follow return non-null values.
   */
  @SuppressWarnings("unchecked")
    public String getInvoiceId() {
    return (String) arguments.get("invoice_id");
  }

  @SuppressWarnings("unchecked")
    public String getInvoiceCode() {
    return (String) arguments.get("invoice_code");
  }

  /**
   * The amount is returned exactly as it was passed in, as a String; any numeric handling belongs
   * to the caller.
   */
  @SuppressWarnings("unchecked")
    public String getTotalAmount() {
    return (String) arguments.get("total_amount");
  }

  @SuppressWarnings("unchecked")
    public String getInstallmentMonth() {
    return (String) arguments.get("installment_month");
  }

  @SuppressWarnings("unchecked")
    public String getCardHolderName() {
    return (String) arguments.get("card_holder_name");
  }

  @SuppressWarnings("unchecked")
    public String getCardNumber() {
    return (String) arguments.get("card_number");
  }

  @SuppressWarnings("unchecked")
    public String getCardExpiry() {
    return (String) arguments.get("card_expiry");
  }

  @SuppressWarnings("unchecked")
    public String getCardCvv() {
    return (String) arguments.get("card_cvv");
  }

  /**
   * Builds a new Bundle on each call, so changes a caller makes to it do not reach this instance.
   * For every instance the factories or Builder produce, all eight keys are present, so all eight
   * entries are written, and fromBundle(toBundle()) returns an instance equal to this one.
   */
  @SuppressWarnings("unchecked")
    public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("invoice_id")) {
      String invoiceId = (String) arguments.get("invoice_id");
      // putString uses the key string that fromBundle reads, so the round trip keeps each value
      // under the same name.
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
    if (arguments.containsKey("card_holder_name")) {
      String cardHolderName = (String) arguments.get("card_holder_name");
      __result.putString("card_holder_name", cardHolderName);
    }
    if (arguments.containsKey("card_number")) {
      String cardNumber = (String) arguments.get("card_number");
      __result.putString("card_number", cardNumber);
    }
    if (arguments.containsKey("card_expiry")) {
      String cardExpiry = (String) arguments.get("card_expiry");
      __result.putString("card_expiry", cardExpiry);
    }
    if (arguments.containsKey("card_cvv")) {
      String cardCvv = (String) arguments.get("card_cvv");
      __result.putString("card_cvv", cardCvv);
    }
    return __result;
  }

  /**
   * Builds a new SavedStateHandle on each call, holding the same eight key/value pairs as
   * toBundle. Passing the result to fromSavedStateHandle returns an instance equal to this one.
   */
  @SuppressWarnings("unchecked")
    public SavedStateHandle toSavedStateHandle() {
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
    if (arguments.containsKey("card_holder_name")) {
      String cardHolderName = (String) arguments.get("card_holder_name");
      __result.set("card_holder_name", cardHolderName);
    }
    if (arguments.containsKey("card_number")) {
      String cardNumber = (String) arguments.get("card_number");
      __result.set("card_number", cardNumber);
    }
    if (arguments.containsKey("card_expiry")) {
      String cardExpiry = (String) arguments.get("card_expiry");
      __result.set("card_expiry", cardExpiry);
    }
    if (arguments.containsKey("card_cvv")) {
      String cardCvv = (String) arguments.get("card_cvv");
      __result.set("card_cvv", cardCvv);
    }
    return __result;
  }

  /**
   * Two instances are equal when, for each of the eight keys in factory order, both have or both
   * lack the key and the values match under null-tolerant String.equals. For example, two
   * instances that differ only in card_cvv pass the first seven pairs of checks and return false
   * at the last one.
   */
  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    // getClass comparison instead of instanceof means only objects of exactly this class can be
    // equal.
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ProcessPaymentActivityArgs that = (ProcessPaymentActivityArgs) object;
    // The presence check comes before the value check because a getter returns null both for a
    // missing key and for a stored null, and the value check alone would treat those two cases as
    // the same.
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
    if (arguments.containsKey("card_holder_name") != that.arguments.containsKey("card_holder_name")) {
      return false;
    }
    if (getCardHolderName() != null ? !getCardHolderName().equals(that.getCardHolderName()) : that.getCardHolderName() != null) {
      return false;
    }
    if (arguments.containsKey("card_number") != that.arguments.containsKey("card_number")) {
      return false;
    }
    if (getCardNumber() != null ? !getCardNumber().equals(that.getCardNumber()) : that.getCardNumber() != null) {
      return false;
    }
    if (arguments.containsKey("card_expiry") != that.arguments.containsKey("card_expiry")) {
      return false;
    }
    if (getCardExpiry() != null ? !getCardExpiry().equals(that.getCardExpiry()) : that.getCardExpiry() != null) {
      return false;
    }
    if (arguments.containsKey("card_cvv") != that.arguments.containsKey("card_cvv")) {
      return false;
    }
    if (getCardCvv() != null ? !getCardCvv().equals(that.getCardCvv()) : that.getCardCvv() != null) {
      return false;
    }
    return true;
  }

  /**
   * Combines the eight values in the same order equals compares them: result starts at 1 and each
   * step computes 31 * result + h, where h is the value's hash or 0 for null. After two steps this
   * gives 961 + 31 * h1 + h2. Overflow wraps silently in int arithmetic, and instances that are
   * equal always produce the same result.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getInvoiceId() != null ? getInvoiceId().hashCode() : 0);
    result = 31 * result + (getInvoiceCode() != null ? getInvoiceCode().hashCode() : 0);
    result = 31 * result + (getTotalAmount() != null ? getTotalAmount().hashCode() : 0);
    result = 31 * result + (getInstallmentMonth() != null ? getInstallmentMonth().hashCode() : 0);
    result = 31 * result + (getCardHolderName() != null ? getCardHolderName().hashCode() : 0);
    result = 31 * result + (getCardNumber() != null ? getCardNumber().hashCode() : 0);
    result = 31 * result + (getCardExpiry() != null ? getCardExpiry().hashCode() : 0);
    result = 31 * result + (getCardCvv() != null ? getCardCvv().hashCode() : 0);
    return result;
  }

  /**
   * Lists all eight values, in factory order, through the getters.
   */
  @Override
  public String toString() {
    return "ProcessPaymentActivityArgs{"
        + "invoiceId=" + getInvoiceId()
        + ", invoiceCode=" + getInvoiceCode()
        + ", totalAmount=" + getTotalAmount()
        + ", installmentMonth=" + getInstallmentMonth()
        + ", cardHolderName=" + getCardHolderName()
        + ", cardNumber=" + getCardNumber()
        + ", cardExpiry=" + getCardExpiry()
        + ", cardCvv=" + getCardCvv()
        + "}";
  }

  /**
   * Mutable staging area for building an instance. Start it either from an existing instance or
   * from all eight values; the setters then replace single values and return this for chaining,
   * and build copies the current state into a new instance.
   */
  public static final class Builder {
    /**
     * Kept apart from any built instance's map: build hands this map to a constructor that copies
     * its entries, so further setter calls do not reach instances already built.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Copies every entry of the given instance, so setter calls on this builder never change
     * original. original must not be null, since its map field is read directly.
     */
    public Builder(ProcessPaymentActivityArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Checks and stores the parameters in the same key order the factories use. If any one is
     * null, the constructor throws before returning, so a partly filled builder can never be used.
     */
    public Builder(String invoiceId, String invoiceCode, String totalAmount,
        String installmentMonth, String cardHolderName, String cardNumber, String cardExpiry,
        String cardCvv) {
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
      if (installmentMonth == null) {
        throw new IllegalArgumentException("Argument \"installment_month\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("installment_month", installmentMonth);
      if (cardHolderName == null) {
        throw new IllegalArgumentException("Argument \"card_holder_name\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("card_holder_name", cardHolderName);
      if (cardNumber == null) {
        throw new IllegalArgumentException("Argument \"card_number\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("card_number", cardNumber);
      if (cardExpiry == null) {
        throw new IllegalArgumentException("Argument \"card_expiry\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("card_expiry", cardExpiry);
      if (cardCvv == null) {
        throw new IllegalArgumentException("Argument \"card_cvv\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("card_cvv", cardCvv);
    }

    /**
     * Each call makes a new, independent instance, so one builder can be reused. For example,
     * build, then setCardCvv, then build again yields two instances that differ only in card_cvv,
     * and the first keeps its original value.
     */
    public ProcessPaymentActivityArgs build() {
      ProcessPaymentActivityArgs result = new ProcessPaymentActivityArgs(arguments);
      return result;
    }

    /**
     * Rejects null so the builder keeps all eight values non-null, which is the same rule the
     * factories enforce. A call replaces any earlier value for the key.
     */
    @NonNull
    public Builder setInvoiceId(String invoiceId) {
      if (invoiceId == null) {
        throw new IllegalArgumentException("Argument \"invoice_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("invoice_id", invoiceId);
      return this;
    }

    /**
     * Same null rule as setInvoiceId; the key written here is invoice_code, which the getters,
     * equals and both writers read.
     */
    @NonNull
    public Builder setInvoiceCode(String invoiceCode) {
      if (invoiceCode == null) {
        throw new IllegalArgumentException("Argument \"invoice_code\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("invoice_code", invoiceCode);
      return this;
    }

    /**
     * Like the other setters, this stores the text as given, without parsing or range checks.
     */
    @NonNull
    public Builder setTotalAmount(String totalAmount) {
      if (totalAmount == null) {
        throw new IllegalArgumentException("Argument \"total_amount\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("total_amount", totalAmount);
      return this;
    }

    @NonNull
    public Builder setInstallmentMonth(String installmentMonth) {
      if (installmentMonth == null) {
        throw new IllegalArgumentException("Argument \"installment_month\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("installment_month", installmentMonth);
      return this;
    }

    @NonNull
    public Builder setCardHolderName(String cardHolderName) {
      if (cardHolderName == null) {
        throw new IllegalArgumentException("Argument \"card_holder_name\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("card_holder_name", cardHolderName);
      return this;
    }

    @NonNull
    public Builder setCardNumber(String cardNumber) {
      if (cardNumber == null) {
        throw new IllegalArgumentException("Argument \"card_number\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("card_number", cardNumber);
      return this;
    }

    @NonNull
    public Builder setCardExpiry(String cardExpiry) {
      if (cardExpiry == null) {
        throw new IllegalArgumentException("Argument \"card_expiry\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("card_expiry", cardExpiry);
      return this;
    }

    /**
     * Last of the eight setters; each one returns this, so calls can be chained before build.
     */
    @NonNull
    public Builder setCardCvv(String cardCvv) {
      if (cardCvv == null) {
        throw new IllegalArgumentException("Argument \"card_cvv\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("card_cvv", cardCvv);
      return this;
    }

    /**
     * Returns the value currently staged, which reflects the most recent setter call or the
     * constructor. It is non-null because both constructors and every setter reject null.
     */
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
    public String getInstallmentMonth() {
      return (String) arguments.get("installment_month");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCardHolderName() {
      return (String) arguments.get("card_holder_name");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCardNumber() {
      return (String) arguments.get("card_number");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCardExpiry() {
      return (String) arguments.get("card_expiry");
    }

    /**
     * Reads the same card_cvv entry that setCardCvv writes and that build copies into the new
     * instance.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public String getCardCvv() {
      return (String) arguments.get("card_cvv");
    }
  }
}
