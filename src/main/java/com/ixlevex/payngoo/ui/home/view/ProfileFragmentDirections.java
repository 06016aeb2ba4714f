/*
 * Provides the three navigation actions out of the profile screen. The moves to settings and to
 * the user's cards carry no arguments and are plain ActionOnlyNavDirections built from a resource
 * id. The move to edit profile carries a ResponseUserProfile.InnerData object under the key
 * profile. That object is stored in a map at construction or through setProfile, and getArguments
 * decides at runtime whether it goes into the Bundle as Parcelable or as Serializable.
 */
package com.ixlevex.payngoo.ui.home.view;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ixlevex.payngoo.R;
import com.ixlevex.payngoo.data.model.user.ResponseUserProfile;

import java.io.Serializable;
import java.util.HashMap;

public class ProfileFragmentDirections {
  private ProfileFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionProfileToSetting() {
    // Only the action id is needed, so ActionOnlyNavDirections supplies an empty Bundle as
    // arguments.
    return new ActionOnlyNavDirections(R.id.actionProfileToSetting);
  }

  @NonNull
  public static ActionProfileToEditProfile actionProfileToEditProfile(
      @NonNull ResponseUserProfile.InnerData profile) {
    // The profile object itself is stored, not a copy, so later changes to it before navigation
    // are seen in the Bundle.
    return new ActionProfileToEditProfile(profile);
  }

  @NonNull
  public static NavDirections actionProfileToUserCards() {
    return new ActionOnlyNavDirections(R.id.actionProfileToUserCards);
  }

  public static class ActionProfileToEditProfile implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionProfileToEditProfile(@NonNull ResponseUserProfile.InnerData profile) {
      if (profile == null) {
        throw new IllegalArgumentException("Argument \"profile\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("profile", profile);
    }

    @NonNull
    public ActionProfileToEditProfile setProfile(@NonNull ResponseUserProfile.InnerData profile) {
      if (profile == null) {
        throw new IllegalArgumentException("Argument \"profile\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("profile", profile);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("profile")) {
        ResponseUserProfile.InnerData profile = (ResponseUserProfile.InnerData) arguments.get("profile");
        // The test is on the declared class, not the instance: if InnerData implements Parcelable,
        // every value goes through putParcelable, and a null profile also takes this branch since
        // casting null succeeds. Otherwise Serializable is tried, and a class implementing neither
        // throws UnsupportedOperationException when the arguments are requested, not when the
        // action is built.
        if (Parcelable.class.isAssignableFrom(ResponseUserProfile.InnerData.class) || profile == null) {
          __result.putParcelable("profile", Parcelable.class.cast(profile));
        } else if (Serializable.class.isAssignableFrom(ResponseUserProfile.InnerData.class)) {
          __result.putSerializable("profile", Serializable.class.cast(profile));
        } else {
          throw new UnsupportedOperationException(ResponseUserProfile.InnerData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ResponseUserProfile.InnerData getProfile() {
      return (ResponseUserProfile.InnerData) arguments.get("profile");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionProfileToEditProfile that = (ActionProfileToEditProfile) object;
      if (arguments.containsKey("profile") != that.arguments.containsKey("profile")) {
        return false;
      }
      // Profiles are compared with InnerData's own equals, so whether two actions with copied
      // profiles match depends on that class.
      if (getProfile() != null ? !getProfile().equals(that.getProfile()) : that.getProfile() != null) {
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
      result = 31 * result + (getProfile() != null ? getProfile().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionProfileToEditProfile(actionId=" + getActionId() + "){"
          + "profile=" + getProfile()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.actionProfileToEditProfile;
    }
  }
}
