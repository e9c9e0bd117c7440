/*
 * Binds the user_view_coupon_empty layout: a LinearLayout root with two TextViews and an
 * ImageView. inflate creates the tree and hands it to bind. bind finds each child by id and throws
 * a NullPointerException naming the first one that is missing.
 */
package lib.component.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.component.user.R;

public final class UserViewCouponEmptyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView hitCouponEmpty;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final TextView tvEmpty;

  public UserViewCouponEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView hitCouponEmpty, @NonNull ImageView ivEmpty, @NonNull TextView tvEmpty) {
    this.root = rootView;
    this.hitCouponEmpty = hitCouponEmpty;
    this.ivEmpty = ivEmpty;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static UserViewCouponEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached view; the caller adds it to a container later if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserViewCouponEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching happens below when attachToParent is true.
    View root = inflater.inflate(R.layout.user_view_coupon_empty, parent, false);
    if (attachToParent) {
      // Requires a non-null parent, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserViewCouponEmptyBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so a break leaves it pointing at the missing view.
    int id;
    missingId: {
      // First in the lookup order, so if all three views were absent the message would name
      // hit_coupon_empty.
      id = R.id.hit_coupon_empty;
      TextView hitCouponEmpty = ViewBindings.findChildViewById(rootView, id);
      if (hitCouponEmpty == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // The cast to LinearLayout runs last and throws a ClassCastException for any other root
      // type.
      return new UserViewCouponEmptyBinding((LinearLayout) rootView, hitCouponEmpty, ivEmpty,
          tvEmpty);
    }
    // Runs only after a break, because the successful path returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
