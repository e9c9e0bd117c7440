/*
 * Binds the user_activity_region_language layout to typed fields for its LinearLayout root, six
 * children found by id, and layoutActivity. bind resolves the children in a fixed order and throws
 * with the first absent id. layoutActivity is set from the root rather than from a lookup, so it
 * and root always hold the same object. inflate creates the tree and passes its root to bind.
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

public final class UserActivityRegionLanguageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView ivRegion;

  /**
   * Aliases root, so a change made through either field affects the same LinearLayout.
   */
  @NonNull
  public final LinearLayout layoutActivity;

  @NonNull
  public final RelativeLayout layoutLanguage;

  @NonNull
  public final RelativeLayout layoutRegion;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvRegion;

  public UserActivityRegionLanguageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivRegion, @NonNull LinearLayout layoutActivity,
      @NonNull RelativeLayout layoutLanguage, @NonNull RelativeLayout layoutRegion,
      @NonNull TextView tvDone, @NonNull TextView tvLanguage, @NonNull TextView tvRegion) {
    this.root = rootView;
    this.ivRegion = ivRegion;
    this.layoutActivity = layoutActivity;
    this.layoutLanguage = layoutLanguage;
    this.layoutRegion = layoutRegion;
    this.tvDone = tvDone;
    this.tvLanguage = tvLanguage;
    this.tvRegion = tvRegion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static UserActivityRegionLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityRegionLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching is done by addView below,
    // and only when requested.
    View root = inflater.inflate(R.layout.user_activity_region_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityRegionLanguageBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.iv_region;
      ImageView ivRegion = ViewBindings.findChildViewById(rootView, id);
      if (ivRegion == null) {
        break missingId;
      }

      // The layout_activity view is the root view itself.
      LinearLayout layoutActivity = (LinearLayout) rootView;

      // Because layoutActivity needs no lookup, id still holds R.id.iv_region here. It is
      // reassigned before the next check, so a later failure reports the id that actually failed.
      id = R.id.layout_language;
      RelativeLayout layoutLanguage = ViewBindings.findChildViewById(rootView, id);
      if (layoutLanguage == null) {
        break missingId;
      }

      id = R.id.layout_region;
      RelativeLayout layoutRegion = ViewBindings.findChildViewById(rootView, id);
      if (layoutRegion == null) {
        break missingId;
      }

      id = R.id.tv_done;
      TextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tv_language;
      TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.tv_region;
      TextView tvRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvRegion == null) {
        break missingId;
      }

      // The root is cast twice, once for layoutActivity and once here. Both casts require the
      // layout root to be a LinearLayout, and a mismatch throws ClassCastException at the earlier
      // cast.
      return new UserActivityRegionLanguageBinding((LinearLayout) rootView, ivRegion,
          layoutActivity, layoutLanguage, layoutRegion, tvDone, tvLanguage, tvRegion);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
