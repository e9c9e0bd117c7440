/*
 * Holds typed references to a region icon and a name text inside a RelativeLayout row. bind looks
 * up iv_region and then tv_name, and throws a NullPointerException naming the first ID not found.
 * Each inflate overload ends by calling bind on the new row.
 */
package lib.component.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.component.user.R;

public final class UserItemRegionBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivRegion;

  @NonNull
  public final TextView tvName;

  public UserItemRegionBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivRegion,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivRegion = ivRegion;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserItemRegionBinding bind(@NonNull View rootView) {
    int id;
    // Example: if iv_region is present but tv_name is not, id equals R.id.tv_name when the block
    // is left, and the message ends with that ID's resource name.
    missingId:
    {
      id = R.id.iv_region;
      ImageView ivRegion = ViewBindings.findChildViewById(rootView, id);
      if (ivRegion == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new UserItemRegionBinding((RelativeLayout) rootView, ivRegion, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static UserItemRegionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserItemRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_item_region, parent, false);
    // The view is added after inflation rather than by the inflater, so bind gets the row root and
    // not the parent. parent must be non-null when this runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
