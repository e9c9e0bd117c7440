/*
 * Binds the user_view_address_region layout: a LinearLayout root holding a close ImageView, a
 * RecyclerView and a SideBar from a shared widget library. Both inflate overloads lead to bind.
 * bind finds each child by id and stops with a NullPointerException naming the first missing view.
 */
package lib.component.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.base.common.base.widget.SideBar;
import lib.component.user.R;

public final class UserViewAddressRegionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView ivAddressClose;

  /**
   * Bound as a bare RecyclerView; adapter and layout manager are supplied elsewhere.
   */
  @NonNull
  public final RecyclerView rvRegion;

  @NonNull
  public final SideBar sidebar;

  public UserViewAddressRegionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAddressClose, @NonNull RecyclerView rvRegion,
      @NonNull SideBar sidebar) {
    this.root = rootView;
    this.ivAddressClose = ivAddressClose;
    this.rvRegion = rvRegion;
    this.sidebar = sidebar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static UserViewAddressRegionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the full overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserViewAddressRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps bind working on the layout's own root; parent only shapes the
    // layout params.
    View root = inflater.inflate(R.layout.user_view_address_region, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes this call throw.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserViewAddressRegionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked in declaration order, so with several ids absent the error names the earliest one
      // in this sequence.
      id = R.id.iv_address_close;
      ImageView ivAddressClose = ViewBindings.findChildViewById(rootView, id);
      if (ivAddressClose == null) {
        break missingId;
      }

      id = R.id.rv_region;
      RecyclerView rvRegion = ViewBindings.findChildViewById(rootView, id);
      if (rvRegion == null) {
        break missingId;
      }

      id = R.id.sidebar;
      SideBar sidebar = ViewBindings.findChildViewById(rootView, id);
      if (sidebar == null) {
        break missingId;
      }

      // The root is cast only after all three children are found; a root that is not a
      // LinearLayout throws a ClassCastException.
      return new UserViewAddressRegionBinding((LinearLayout) rootView, ivAddressClose, rvRegion,
          sidebar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
