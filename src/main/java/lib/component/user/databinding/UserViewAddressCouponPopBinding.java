/*
 * Binds the user_view_address_coupon_pop layout, a LinearLayout root holding a RoundTextView, an
 * ImageView and three TextViews. inflate builds the view and passes it to bind. bind resolves the
 * five children by id in a fixed order and throws a NullPointerException naming the first one it
 * cannot find. A returned binding therefore always has all five fields.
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

import lib.base.business.base.widget.RoundTextView;
import lib.component.user.R;

public final class UserViewAddressCouponPopBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RoundTextView btnCoupon;

  @NonNull
  public final ImageView ivClose;

  /**
   * Typed as a TextView, not an ImageView, so callers work with it through TextView methods.
   */
  @NonNull
  public final TextView ivCoupon;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order must match the arguments bind passes: button, close icon, coupon text,
   * subtitle, title.
   */
  public UserViewAddressCouponPopBinding(@NonNull LinearLayout rootView,
      @NonNull RoundTextView btnCoupon, @NonNull ImageView ivClose, @NonNull TextView ivCoupon,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.root = rootView;
    this.btnCoupon = btnCoupon;
    this.ivClose = ivClose;
    this.ivCoupon = ivCoupon;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static UserViewAddressCouponPopBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached view with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserViewAddressCouponPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given; the view is attached below only on
    // request.
    View root = inflater.inflate(R.layout.user_view_address_coupon_pop, parent, false);
    if (attachToParent) {
      // parent cannot be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserViewAddressCouponPopBinding bind(@NonNull View rootView) {
    // Tracks the current lookup so the error after the block reports the id that failed.
    int id;
    missingId: {
      // Lookups stop at the first miss. For example, with iv_close and tv_title both absent, the
      // message names iv_close.
      id = R.id.btn_coupon;
      RoundTextView btnCoupon = ViewBindings.findChildViewById(rootView, id);
      if (btnCoupon == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_coupon;
      TextView ivCoupon = ViewBindings.findChildViewById(rootView, id);
      if (ivCoupon == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups return non-null. The cast to LinearLayout then throws
      // for any other root type.
      return new UserViewAddressCouponPopBinding((LinearLayout) rootView, btnCoupon, ivClose,
          ivCoupon, tvSubTitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
