/*
 * Binds the activity_video_control layout, a FrameLayout root holding a toolbar image and a
 * VideoControlPlayer, so callers reach those views through typed final fields. Both inflate
 * overloads build the view tree and pass it to bind, which resolves the two children and
 * constructs the instance. The constructor can also be called directly with views the caller has
 * already found.
 */
package lib.base.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.base.business.R;
import lib.base.business.base.widget.VideoControlPlayer;

public final class ActivityVideoControlBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ImageView btnToolbarLeft;

  @NonNull
  public final VideoControlPlayer fullViewPlayer;

  public ActivityVideoControlBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView btnToolbarLeft, @NonNull VideoControlPlayer fullViewPlayer) {
    this.root = rootView;
    this.btnToolbarLeft = btnToolbarLeft;
    this.fullViewPlayer = fullViewPlayer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityVideoControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so it only supplies layout parameters;
    // attaching, if requested, happens next as a separate addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_video_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoControlBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // A break from this label skips the return and lands on the error path with id still holding
    // the lookup that failed; for example, if the image is found but the player is absent, id is
    // R.id.full_view_player and the message names it.
    missingId: {
      id = R.id.btn_toolbar_left;
      ImageView btnToolbarLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnToolbarLeft == null) {
        break missingId;
      }

      id = R.id.full_view_player;
      VideoControlPlayer fullViewPlayer = ViewBindings.findChildViewById(rootView, id);
      if (fullViewPlayer == null) {
        break missingId;
      }

      // The root must be a FrameLayout, otherwise this cast throws ClassCastException even though
      // both children were found.
      return new ActivityVideoControlBinding((FrameLayout) rootView, btnToolbarLeft, fullViewPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
