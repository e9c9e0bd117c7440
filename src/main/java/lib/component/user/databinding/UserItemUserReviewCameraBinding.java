/*
 * Binds the user_item_user_review_camera layout: a RelativeLayout root with a single ImageView
 * child. inflate creates the view and calls bind, which finds the ImageView by id and throws a
 * NullPointerException naming it if it is absent.
 */
package lib.component.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.component.user.R;

public final class UserItemUserReviewCameraBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView iv;

  public UserItemUserReviewCameraBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv) {
    this.root = rootView;
    this.iv = iv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static UserItemUserReviewCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserItemUserReviewCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when a parent is given; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.user_item_user_review_camera, parent, false);
    if (attachToParent) {
      // parent must be non-null in this branch.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserItemUserReviewCameraBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With one required child, this id is the only one that can appear in the error message.
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws.
      return new UserItemUserReviewCameraBinding((RelativeLayout) rootView, iv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
