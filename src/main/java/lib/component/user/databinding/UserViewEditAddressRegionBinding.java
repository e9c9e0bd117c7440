/*
 * Gives typed access to the views of the region row in the address editor. inflate creates the
 * layout and calls bind. bind finds img_arrow_down, iv_region, layout_region and tv_region under
 * the root, reuses the root as llRegion, and throws naming the first id it cannot find.
 */
package lib.component.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.component.user.R;

public final class UserViewEditAddressRegionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgArrowDown;

  @NonNull
  public final ImageView ivRegion;

  @NonNull
  public final RelativeLayout layoutRegion;

  /**
   * This is not looked up by id: bind sets it to the root, so llRegion and rootView are the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout llRegion;

  @NonNull
  public final TextView tvRegion;

  public UserViewEditAddressRegionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgArrowDown, @NonNull ImageView ivRegion,
      @NonNull RelativeLayout layoutRegion, @NonNull LinearLayout llRegion,
      @NonNull TextView tvRegion) {
    this.rootView = rootView;
    this.imgArrowDown = imgArrowDown;
    this.ivRegion = ivRegion;
    this.layoutRegion = layoutRegion;
    this.llRegion = llRegion;
    this.tvRegion = tvRegion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserViewEditAddressRegionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserViewEditAddressRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params. Attaching is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.user_view_edit_address_region, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserViewEditAddressRegionBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // The checks run in the order img_arrow_down, iv_region, layout_region, tv_region. For
      // example, if iv_region and tv_region are both absent, the error names iv_region.
      id = R.id.img_arrow_down;
      ImageView imgArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowDown == null) {
        break missingId;
      }

      id = R.id.iv_region;
      ImageView ivRegion = ViewBindings.findChildViewById(rootView, id);
      if (ivRegion == null) {
        break missingId;
      }

      id = R.id.layout_region;
      RelativeLayout layoutRegion = ViewBindings.findChildViewById(rootView, id);
      if (layoutRegion == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root that is not a LinearLayout throws a
      // ClassCastException only after the first three views were found.
      LinearLayout llRegion = (LinearLayout) rootView;

      id = R.id.tv_region;
      TextView tvRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvRegion == null) {
        break missingId;
      }

      return new UserViewEditAddressRegionBinding((LinearLayout) rootView, imgArrowDown, ivRegion,
          layoutRegion, llRegion, tvRegion);
    }
    // Each lookup assigns id before searching, which is why id names the failed view here rather
    // than the last one found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
