/*
 * Carries the two required arguments of the sign-up code screen: the verification request under
 * "requestVerifySignUp" and the phone under "phone". It converts them between a Bundle, a
 * SavedStateHandle and this object. fromBundle and fromSavedStateHandle reject a missing key or a
 * null value with IllegalArgumentException, so a built instance always has both. toBundle and
 * toSavedStateHandle write the values back under the same keys. The Builder fills its own map, and
 * build() hands it to the private constructor, which copies it, so later builder changes don't
 * reach an instance already built.
 */
package com.ixlevex.payngoo.ui.auth.view;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.ixlevex.payngoo.data.model.user.RequestVerifySignup;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Holds the sign-up verification request (account type and user id) and the phone the code went to.
 */
public class VerifySignUpFragmentArgs implements NavArgs {
  /**
   * Written only by the factories and the private constructor; the class has no setter, so an
   * instance does not change after it is built.
   */
  private final HashMap arguments = new HashMap();

  private VerifySignUpFragmentArgs() {
  }

  /**
   * putAll copies the entries into this instance's own map, keeping the Builder's map separate;
   * the values themselves are shared references.
   */
  private VerifySignUpFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static VerifySignUpFragmentArgs fromBundle(@NonNull Bundle bundle) {
    VerifySignUpFragmentArgs __result = new VerifySignUpFragmentArgs();
    // Setting the class loader lets the Bundle unmarshal the app's own request class when it is
    // read below.
    bundle.setClassLoader(VerifySignUpFragmentArgs.class.getClassLoader());
    // The request is checked first, so a Bundle missing both keys reports the request, not the
    // phone.
    if (bundle.containsKey("requestVerifySignUp")) {
      RequestVerifySignup requestVerifySignUp;
      // Tests the declared class, so if the request type implements neither interface, the throw
      // happens for every Bundle before any value is read.
      if (Parcelable.class.isAssignableFrom(RequestVerifySignup.class) || Serializable.class.isAssignableFrom(RequestVerifySignup.class)) {
        requestVerifySignUp = (RequestVerifySignup) bundle.get("requestVerifySignUp");
      } else {
        throw new UnsupportedOperationException(RequestVerifySignup.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (requestVerifySignUp == null) {
        throw new IllegalArgumentException("Argument \"requestVerifySignUp\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("requestVerifySignUp", requestVerifySignUp);
    } else {
      throw new IllegalArgumentException("Required argument \"requestVerifySignUp\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("phone")) {
      String phone;
      // getString returns null both for a stored null and for a non-String value under the key;
      // either way the check below throws.
      phone = bundle.getString("phone");
      if (phone == null) {
        throw new IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("phone", phone);
    } else {
      throw new IllegalArgumentException("Required argument \"phone\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static VerifySignUpFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    // Unlike fromBundle, this reads the request without a type check or class loader; a value of
    // another type fails with ClassCastException on assignment.
    VerifySignUpFragmentArgs __result = new VerifySignUpFragmentArgs();
    if (savedStateHandle.contains("requestVerifySignUp")) {
      RequestVerifySignup requestVerifySignUp;
      requestVerifySignUp = savedStateHandle.get("requestVerifySignUp");
      if (requestVerifySignUp == null) {
        throw new IllegalArgumentException("Argument \"requestVerifySignUp\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("requestVerifySignUp", requestVerifySignUp);
    } else {
      throw new IllegalArgumentException("Required argument \"requestVerifySignUp\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("phone")) {
      String phone;
      phone = savedStateHandle.get("phone");
      if (phone == null) {
        throw new IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("phone", phone);
    } else {
      throw new IllegalArgumentException("Required argument \"phone\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Never null on an instance from the factories or the Builder, since each rejects null.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public RequestVerifySignup getRequestVerifySignUp() {
    return (RequestVerifySignup) arguments.get("requestVerifySignUp");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getPhone() {
    return (String) arguments.get("phone");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("requestVerifySignUp")) {
      RequestVerifySignup requestVerifySignUp = (RequestVerifySignup) arguments.get("requestVerifySignUp");
      // Parcelable is preferred when the type implements both interfaces; the null shortcut routes
      // a null value to putParcelable.
      if (Parcelable.class.isAssignableFrom(com.ixlevex.payngoo.data.model.user.RequestVerifySignup.class) || requestVerifySignUp == null) {
        __result.putParcelable("requestVerifySignUp", Parcelable.class.cast(requestVerifySignUp));
      } else if (Serializable.class.isAssignableFrom(com.ixlevex.payngoo.data.model.user.RequestVerifySignup.class)) {
        __result.putSerializable("requestVerifySignUp", Serializable.class.cast(requestVerifySignUp));
      } else {
        throw new UnsupportedOperationException(com.ixlevex.payngoo.data.model.user.RequestVerifySignup.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("phone")) {
      String phone = (String) arguments.get("phone");
      // Written as a plain String, matching the getString read in fromBundle.
      __result.putString("phone", phone);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Builds a fresh handle holding the same keys, so fromSavedStateHandle can read it back.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("requestVerifySignUp")) {
      RequestVerifySignup requestVerifySignUp = (RequestVerifySignup) arguments.get("requestVerifySignUp");
      if (Parcelable.class.isAssignableFrom(RequestVerifySignup.class) || requestVerifySignUp == null) {
        __result.set("requestVerifySignUp", Parcelable.class.cast(requestVerifySignUp));
      } else if (Serializable.class.isAssignableFrom(RequestVerifySignup.class)) {
        __result.set("requestVerifySignUp", Serializable.class.cast(requestVerifySignUp));
      } else {
        throw new UnsupportedOperationException(RequestVerifySignup.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("phone")) {
      String phone = (String) arguments.get("phone");
      __result.set("phone", phone);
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
    VerifySignUpFragmentArgs that = (VerifySignUpFragmentArgs) object;
    // Key presence is compared first, so an absent key and a key holding null are told apart.
    if (arguments.containsKey("requestVerifySignUp") != that.arguments.containsKey("requestVerifySignUp")) {
      return false;
    }
    if (getRequestVerifySignUp() != null ? !getRequestVerifySignUp().equals(that.getRequestVerifySignUp()) : that.getRequestVerifySignUp() != null) {
      return false;
    }
    if (arguments.containsKey("phone") != that.arguments.containsKey("phone")) {
      return false;
    }
    if (getPhone() != null ? !getPhone().equals(that.getPhone()) : that.getPhone() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: a request hash of 2 and a phone hash of 3 give 31 * (31 + 2) + 3 = 1026.
    result = 31 * result + (getRequestVerifySignUp() != null ? getRequestVerifySignUp().hashCode() : 0);
    result = 31 * result + (getPhone() != null ? getPhone().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "VerifySignUpFragmentArgs{"
        + "requestVerifySignUp=" + getRequestVerifySignUp()
        + ", phone=" + getPhone()
        + "}";
  }

  /**
   * Lets a caller derive a changed copy of existing arguments, or build them from scratch, before
   * converting to a Bundle.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * A null original fails with NullPointerException when its map is read; the values are shared
     * with the original, not cloned.
     */
    public Builder(@NonNull VerifySignUpFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * The request is stored before the phone is checked, but a null phone still throws, so no
     * half-filled builder is returned.
     */
    public Builder(@NonNull RequestVerifySignup requestVerifySignUp, @NonNull String phone) {
      if (requestVerifySignUp == null) {
        throw new IllegalArgumentException("Argument \"requestVerifySignUp\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("requestVerifySignUp", requestVerifySignUp);
      if (phone == null) {
        throw new IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("phone", phone);
    }

    @NonNull
    public VerifySignUpFragmentArgs build() {
      // The constructor copies the map, so the builder may be changed or reused after this call.
      VerifySignUpFragmentArgs result = new VerifySignUpFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setRequestVerifySignUp(@NonNull RequestVerifySignup requestVerifySignUp) {
      if (requestVerifySignUp == null) {
        throw new IllegalArgumentException("Argument \"requestVerifySignUp\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("requestVerifySignUp", requestVerifySignUp);
      return this;
    }

    @NonNull
    public Builder setPhone(@NonNull String phone) {
      if (phone == null) {
        throw new IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value.");
      }
      // Overwrites the earlier phone and leaves the request as it was.
      this.arguments.put("phone", phone);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public RequestVerifySignup getRequestVerifySignUp() {
      return (RequestVerifySignup) arguments.get("requestVerifySignUp");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getPhone() {
      return (String) arguments.get("phone");
    }
  }
}
