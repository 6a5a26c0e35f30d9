/*
 * Navigation actions out of the channel fragment. The actions to channel info and to info carry no
 * arguments, so they use ActionOnlyNavDirections. The chat action needs a channelID string, so it
 * returns its own NavDirections type. That type stores the value in a map and copies it into a
 * Bundle under the key "channelID" when navigation reads getArguments. It compares instances by
 * both the ID and the action id. ChatFragmentArgs.fromBundle reads that same key on the receiving
 * side.
 */
package com.calberex.mobiletradingpro.fragment.channel;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.calberex.mobiletradingpro.R;

import java.util.HashMap;

public class ChannelFragmentDirections {
  private ChannelFragmentDirections() {
  }

  @NonNull
  public static ActionChannelFragmentToChatFragment actionChannelFragmentToChatFragment(
      @NonNull String channelID) {
    return new ActionChannelFragmentToChatFragment(channelID);
  }

  @NonNull
  public static NavDirections actionChannelFragmentToChannelInfoFragment() {
    return new ActionOnlyNavDirections(R.id.action_channelFragment_to_channelInfoFragment);
  }

  @NonNull
  public static NavDirections actionChannelFragmentToInfoFragment() {
    return new ActionOnlyNavDirections(R.id.action_channelFragment_to_infoFragment);
  }

  public static class ActionChannelFragmentToChatFragment implements NavDirections {
    /**
     * Raw map from argument name to value. After construction it always holds "channelID", because
     * both the constructor and the setter reject null.
     */
    private final HashMap arguments = new HashMap();

    private ActionChannelFragmentToChatFragment(@NonNull String channelID) {
      // @NonNull is not enforced at runtime. A null channelID is therefore rejected here with
      // IllegalArgumentException instead of slipping into the Bundle.
      if (channelID == null) {
        throw new IllegalArgumentException("Argument \"channelID\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("channelID", channelID);
    }

    @NonNull
    public ActionChannelFragmentToChatFragment setChannelID(@NonNull String channelID) {
      if (channelID == null) {
        throw new IllegalArgumentException("Argument \"channelID\" is marked as non-null but was passed a null value.");
      }
      // Overwrites the stored ID and returns this so calls can be chained. For example,
      // actionChannelFragmentToChatFragment("a").setChannelID("b") navigates with "b".
      this.arguments.put("channelID", channelID);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The constructor always stores channelID, so this check always passes and the Bundle always
      // gets the key.
      if (arguments.containsKey("channelID")) {
        String channelID = (String) arguments.get("channelID");
        __result.putString("channelID", channelID);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getChannelID() {
      return (String) arguments.get("channelID");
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
      ActionChannelFragmentToChatFragment that = (ActionChannelFragmentToChatFragment) object;
      if (arguments.containsKey("channelID") != that.arguments.containsKey("channelID")) {
        return false;
      }
      // Null-safe string comparison: the IDs match only when both are null or String.equals holds.
      if (getChannelID() != null ? !getChannelID().equals(that.getChannelID()) : that.getChannelID() != null) {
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
      // With a null ID the first step gives 31*1+0 = 31, and the next step gives 31*31 + the
      // action id. This matches equals, which compares the same two values.
      result = 31 * result + (getChannelID() != null ? getChannelID().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionChannelFragmentToChatFragment(actionId=" + getActionId() + "){"
          + "channelID=" + getChannelID()
          + "}";
    }

    @Override
    public int getActionId() {
      // Fixed action id from R. equals compares it too, although every instance of this class
      // returns the same value.
      return R.id.action_channelFragment_to_chatFragment;
    }
  }
}
