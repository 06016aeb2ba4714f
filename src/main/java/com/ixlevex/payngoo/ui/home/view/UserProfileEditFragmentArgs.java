/*
 * Moves the one required profile argument between a Bundle, a SavedStateHandle and this object,
 * always under the key "profile". Both from-methods reject a missing key or a null value with
 * IllegalArgumentException. They reject a profile type that is neither Parcelable nor Serializable
 * with UnsupportedOperationException, so any instance they build holds a profile. The Builder
 * keeps its own map, and build() passes it to the private constructor, which copies it, so later
 * builder changes leave the built instance as it is.
 */
package com.ixlevex.payngoo.ui.home.view;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.ixlevex.payngoo.data.model.user.ResponseUserProfile;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Arguments for the edit-profile screen: the required, non-null "profile" that
 * ProfileFragmentDirections.actionProfileToEditProfile puts in the Bundle.
 */
public class UserProfileEditFragmentArgs implements NavArgs {
  /**
   * Written only by the factories and the private constructor; the class has no setter, so an
   * instance does not change after it is built.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  @SuppressLint("SyntheticAccessor")
  private UserProfileEditFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  @SuppressLint("SyntheticAccessor")
  private UserProfileEditFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  @SuppressLint("SyntheticAccessor")
  public static UserProfileEditFragmentArgs fromBundle(@NonNull Bundle bundle) {
    UserProfileEditFragmentArgs __result = new UserProfileEditFragmentArgs();
    // Set before the read below, so the Bundle can unmarshal the app's profile class.
    bundle.setClassLoader(UserProfileEditFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("profile")) {
      ResponseUserProfile.InnerData profile;
      // The test is on the declared class, so it passes for every Bundle or throws for every one,
      // before the value is read.
      if (Parcelable.class.isAssignableFrom(ResponseUserProfile.InnerData.class) || Serializable.class.isAssignableFrom(ResponseUserProfile.InnerData.class)) {
        profile = (ResponseUserProfile.InnerData) bundle.get("profile");
      } else {
        throw new UnsupportedOperationException(ResponseUserProfile.InnerData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (profile == null) {
        throw new IllegalArgumentException("Argument \"profile\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("profile", profile);
    } else {
      // A Bundle without the key fails here, and the instance created above is dropped.
      throw new IllegalArgumentException("Required argument \"profile\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  @SuppressLint("SyntheticAccessor")
  public static UserProfileEditFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    UserProfileEditFragmentArgs __result = new UserProfileEditFragmentArgs();
    if (savedStateHandle.contains("profile")) {
      ResponseUserProfile.InnerData profile;
      if (Parcelable.class.isAssignableFrom(ResponseUserProfile.InnerData.class) || Serializable.class.isAssignableFrom(ResponseUserProfile.InnerData.class)) {
        // The cast throws ClassCastException if the handle holds another type under "profile".
        profile = (ResponseUserProfile.InnerData) savedStateHandle.get("profile");
      } else {
        throw new UnsupportedOperationException(ResponseUserProfile.InnerData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (profile == null) {
        throw new IllegalArgumentException("Argument \"profile\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("profile", profile);
    } else {
      throw new IllegalArgumentException("Required argument \"profile\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public ResponseUserProfile.InnerData getProfile() {
    // Never null on an instance from the factories or the Builder, since each rejects null.
    return (ResponseUserProfile.InnerData) arguments.get("profile");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  @SuppressLint("SyntheticAccessor")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("profile")) {
      ResponseUserProfile.InnerData profile = (ResponseUserProfile.InnerData) arguments.get("profile");
      // Parcelable is tried first, as in ProfileFragmentDirections.
      if (Parcelable.class.isAssignableFrom(ResponseUserProfile.InnerData.class) || profile == null) {
        __result.putParcelable("profile", Parcelable.class.cast(profile));
      } else if (Serializable.class.isAssignableFrom(ResponseUserProfile.InnerData.class)) {
        __result.putSerializable("profile", Serializable.class.cast(profile));
      } else {
        throw new UnsupportedOperationException(ResponseUserProfile.InnerData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    // The factories and the Builder all put the key, so the returned Bundle holds "profile".
    return __result;
  }

  @SuppressWarnings("unchecked")
  @SuppressLint("SyntheticAccessor")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("profile")) {
      ResponseUserProfile.InnerData profile = (ResponseUserProfile.InnerData) arguments.get("profile");
      // Same branch order as toBundle, so either form reads back through fromSavedStateHandle.
      if (Parcelable.class.isAssignableFrom(ResponseUserProfile.InnerData.class) || profile == null) {
        __result.set("profile", Parcelable.class.cast(profile));
      } else if (Serializable.class.isAssignableFrom(ResponseUserProfile.InnerData.class)) {
        __result.set("profile", Serializable.class.cast(profile));
      } else {
        throw new UnsupportedOperationException(ResponseUserProfile.InnerData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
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
    UserProfileEditFragmentArgs that = (UserProfileEditFragmentArgs) object;
    // Key presence is compared first, so an absent key and a key holding null differ.
    if (arguments.containsKey("profile") != that.arguments.containsKey("profile")) {
      return false;
    }
    if (getProfile() != null ? !getProfile().equals(that.getProfile()) : that.getProfile() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: a profile hash of 10 gives 31 * 1 + 10 = 41.
    result = 31 * result + (getProfile() != null ? getProfile().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "UserProfileEditFragmentArgs{"
        + "profile=" + getProfile()
        + "}";
  }

  /**
   * Used to derive a changed copy of existing arguments, or to build them directly from a profile.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    @SuppressLint("SyntheticAccessor")
    public Builder(UserProfileEditFragmentArgs original) {
      // A null original throws NullPointerException here; the profile is shared with the original,
      // not cloned.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull ResponseUserProfile.InnerData profile) {
      if (profile == null) {
        throw new IllegalArgumentException("Argument \"profile\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("profile", profile);
    }

    @NonNull
    public UserProfileEditFragmentArgs build() {
      // The constructor copies the map, so the builder can still be changed or reused after
      // build().
      UserProfileEditFragmentArgs result = new UserProfileEditFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public Builder setProfile(@NonNull ResponseUserProfile.InnerData profile) {
      if (profile == null) {
        throw new IllegalArgumentException("Argument \"profile\" is marked as non-null but was passed a null value.");
      }
      // Replaces the profile and returns this for chaining.
      this.arguments.put("profile", profile);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public ResponseUserProfile.InnerData getProfile() {
      // Reads the builder's current value, which the constructors and the setter keep non-null.
      return (ResponseUserProfile.InnerData) arguments.get("profile");
    }
  }
}
