/*
 * Navigation directions out of the protocol fragment. The SDK action carries no arguments, while
 * the protocol-show action is a builder: its setters record showTitle and viewIndex in a map.
 * getArguments turns that map into a Bundle and writes the defaults true and 0 for any argument
 * never set. equals checks which arguments were set as well as their values and the action id,
 * while hashCode and toString read through the defaulting getters.
 */
package com.torritia.support.module.main.ui.page;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.torritia.support.R;

import java.util.HashMap;

public class ProtocolFragmentDirections {
  private ProtocolFragmentDirections() {
  }

  /**
   * Returns a fresh builder with nothing set; chain setShowTitle and setViewIndex before passing
   * it to navigate.
   */
  public static ActionProtocolFragmentToProtocolShowFragment actionProtocolFragmentToProtocolShowFragment(
      ) {
    return new ActionProtocolFragmentToProtocolShowFragment();
  }

  public static NavDirections actionProtocolFragmentToSDKFragment() {
    return new ActionOnlyNavDirections(R.id.action_protocolFragment_to_SDKFragment);
  }

  public static class ActionProtocolFragmentToProtocolShowFragment implements NavDirections {
    /**
     * Raw map keyed by argument name, with boxed Boolean and Integer values that are unboxed by
     * cast when read; a key exists only after its setter ran.
     */
    private final HashMap arguments = new HashMap();

    private ActionProtocolFragmentToProtocolShowFragment() {
    }

    /**
     * Returns this so setters chain; calling one again overwrites the earlier value.
     */
    public ActionProtocolFragmentToProtocolShowFragment setShowTitle(boolean showTitle) {
      this.arguments.put("showTitle", showTitle);
      return this;
    }

    public ActionProtocolFragmentToProtocolShowFragment setViewIndex(int viewIndex) {
      this.arguments.put("viewIndex", viewIndex);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // The Bundle always carries both keys; for example, only setViewIndex(2) yields
      // showTitle=true and viewIndex=2.
      Bundle __result = new Bundle();
      if (arguments.containsKey("showTitle")) {
        boolean showTitle = (boolean) arguments.get("showTitle");
        __result.putBoolean("showTitle", showTitle);
      } else {
        __result.putBoolean("showTitle", true);
      }
      if (arguments.containsKey("viewIndex")) {
        int viewIndex = (int) arguments.get("viewIndex");
        __result.putInt("viewIndex", viewIndex);
      } else {
        __result.putInt("viewIndex", 0);
      }
      return __result;
    }

    /**
     * An argument whose setter was never called reads as the default getArguments sends (true, 0).
     * equals, hashCode and toString call these getters too.
     */
    @SuppressWarnings("unchecked")
    public boolean getShowTitle() {
      if (!arguments.containsKey("showTitle")) {
        return true;
      }
      return (boolean) arguments.get("showTitle");
    }

    @SuppressWarnings("unchecked")
    public int getViewIndex() {
      if (!arguments.containsKey("viewIndex")) {
        return 0;
      }
      return (int) arguments.get("viewIndex");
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
      ActionProtocolFragmentToProtocolShowFragment that = (ActionProtocolFragmentToProtocolShowFragment) object;
      // An unset argument is not equal to one set to its default: setShowTitle(true) against an
      // untouched builder returns false, though both read true.
      if (arguments.containsKey("showTitle") != that.arguments.containsKey("showTitle")) {
        return false;
      }
      if (getShowTitle() != that.getShowTitle()) {
        return false;
      }
      if (arguments.containsKey("viewIndex") != that.arguments.containsKey("viewIndex")) {
        return false;
      }
      if (getViewIndex() != that.getViewIndex()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Uses only the values the getters return, so two builders that differ only in whether a
      // default was set explicitly still hash alike. Example: showTitle true and viewIndex 2 give
      // 31*(31*32+2) + actionId, which is 30814 + actionId.
      int result = 1;
      result = 31 * result + (getShowTitle() ? 1 : 0);
      result = 31 * result + getViewIndex();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionProtocolFragmentToProtocolShowFragment(actionId=" + getActionId() + "){"
          + "showTitle=" + getShowTitle()
          + ", viewIndex=" + getViewIndex()
          + "}";
    }

    @Override
    public int getActionId() {
      // Fixed action id, the same one ProtocolFragment.ClickProxy navigates with when it opens the
      // detail page.
      return R.id.action_protocolFragment_to_protocolShowFragment;
    }
  }
}
