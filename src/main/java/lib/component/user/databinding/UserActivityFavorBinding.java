/*
 * Binds the user_activity_favor layout: a LinearLayout root holding a RecyclerView and a
 * SmartRefreshLayout, both required. inflate creates the tree, optionally adds it to a parent, and
 * delegates to bind. bind either returns the populated instance or throws naming the first missing
 * ID.
 */
package lib.component.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import lib.component.user.R;

public final class UserActivityFavorBinding implements ViewBinding {
  /**
   * The root exactly as received by bind; getRoot hands back this reference.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcvUserFavor;

  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  public UserActivityFavorBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcvUserFavor, @NonNull SmartRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.rcvUserFavor = rcvUserFavor;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityFavorBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: null parent and no attaching, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityFavorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind needs. The
    // parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.user_activity_favor, parent, false);
    // parent must be non-null when this is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityFavorBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.rcv_user_favor;
      RecyclerView rcvUserFavor = ViewBindings.findChildViewById(rootView, id);
      if (rcvUserFavor == null) {
        break missingId;
      }

      // This ID is written in camelCase, unlike the snake_case ID above, so a rename in the layout
      // has to keep this exact spelling.
      id = R.id.swipeRefreshLayout;
      SmartRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Only reached after both lookups succeeded; the cast fails if the layout root is not a
      // LinearLayout.
      return new UserActivityFavorBinding((LinearLayout) rootView, rcvUserFavor, swipeRefreshLayout);
    }
    // Resolves the failed ID to its resource name, such as one ending in id/rcv_user_favor, for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
