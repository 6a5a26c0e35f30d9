/*
 * Typed navigation arguments for the chat screen, carrying one required channelID string.
 * fromBundle reads the ID from the Bundle a destination receives, and toBundle writes it back
 * under the same key. The Builder creates an instance either from a channel ID or by copying
 * another instance. Values sit in a raw HashMap keyed by argument name, and equality and hashing
 * depend only on channelID.
 */
package com.calberex.mobiletradingpro.fragment.channel;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ChatFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  /**
   * Empty constructor used only by fromBundle, which then fills the map itself.
   */
  private ChatFragmentArgs() {
  }

  /**
   * Copies the entries, so later changes to a Builder's map do not alter an instance it already
   * built.
   */
  private ChatFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ChatFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ChatFragmentArgs __result = new ChatFragmentArgs();
    // The class loader is set before any value is read so that Bundle unparcelling can resolve
    // this app's classes.
    bundle.setClassLoader(ChatFragmentArgs.class.getClassLoader());
    // A missing key and a key present with a null value both throw IllegalArgumentException. A
    // returned instance therefore always has a non-null channelID.
    if (bundle.containsKey("channelID")) {
      String channelID;
      channelID = bundle.getString("channelID");
      if (channelID == null) {
        throw new IllegalArgumentException("Argument \"channelID\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("channelID", channelID);
    } else {
      throw new IllegalArgumentException("Required argument \"channelID\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getChannelID() {
    return (String) arguments.get("channelID");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The key is present in instances from fromBundle or Builder(String). An instance from
    // Builder(original) holds whatever the original held.
    if (arguments.containsKey("channelID")) {
      String channelID = (String) arguments.get("channelID");
      __result.putString("channelID", channelID);
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ChatFragmentArgs that = (ChatFragmentArgs) object;
    if (arguments.containsKey("channelID") != that.arguments.containsKey("channelID")) {
      return false;
    }
    if (getChannelID() != null ? !getChannelID().equals(that.getChannelID()) : that.getChannelID() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For channelID "abc" the result is 31*1 + "abc".hashCode(). A null ID would give 31, matching
    // the null branch in equals.
    result = 31 * result + (getChannelID() != null ? getChannelID().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ChatFragmentArgs{"
        + "channelID=" + getChannelID()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copy constructor: it takes the original's map entries without checking them again.
     */
    public Builder(ChatFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull String channelID) {
      if (channelID == null) {
        throw new IllegalArgumentException("Argument \"channelID\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("channelID", channelID);
    }

    @NonNull
    public ChatFragmentArgs build() {
      // Each build call makes a new instance from a copy of the current map, so one Builder can
      // produce several independent argument objects.
      ChatFragmentArgs result = new ChatFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setChannelID(@NonNull String channelID) {
      if (channelID == null) {
        throw new IllegalArgumentException("Argument \"channelID\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("channelID", channelID);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getChannelID() {
      return (String) arguments.get("channelID");
    }
  }
}
