/*
 * Wraps the coupon layout: a LinearLayout root with six required children, namely an ImageView, an
 * EditText, a RelativeLayout, two RoundTextViews and a ViewPager. inflate builds the tree and
 * passes it to bind, which resolves the children in declaration order. It returns the binding only
 * when every lookup succeeds; otherwise it throws with the id of the first missing child.
 */
package lib.component.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import lib.base.business.base.widget.RoundTextView;
import lib.component.user.R;

public final class UserActivityCouponBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView btnCouponClear;

  @NonNull
  public final EditText etCoupon;

  @NonNull
  public final RelativeLayout headerCoupon;

  @NonNull
  public final RoundTextView rlNoUseCoupon;

  @NonNull
  public final RoundTextView tvApply;

  @NonNull
  public final ViewPager vpCoupon;

  /**
   * Assigns the seven references without checks; instances built outside bind carry no assurance
   * that the fields are non-null.
   */
  public UserActivityCouponBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnCouponClear, @NonNull EditText etCoupon,
      @NonNull RelativeLayout headerCoupon, @NonNull RoundTextView rlNoUseCoupon,
      @NonNull RoundTextView tvApply, @NonNull ViewPager vpCoupon) {
    this.rootView = rootView;
    this.btnCouponClear = btnCouponClear;
    this.etCoupon = etCoupon;
    this.headerCoupon = headerCoupon;
    this.rlNoUseCoupon = rlNoUseCoupon;
    this.tvApply = tvApply;
    this.vpCoupon = vpCoupon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout params from it. Attaching happens in the next
    // step when asked, and a null parent with a true flag fails there.
    View root = inflater.inflate(R.layout.user_activity_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityCouponBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks out with id still holding the failed lookup's id. For example, a
    // layout lacking only tv_apply passes the first four checks, the message names tv_apply, and
    // vp_coupon is never searched.
    missingId: {
      id = R.id.btn_coupon_clear;
      ImageView btnCouponClear = ViewBindings.findChildViewById(rootView, id);
      if (btnCouponClear == null) {
        break missingId;
      }

      id = R.id.et_coupon;
      EditText etCoupon = ViewBindings.findChildViewById(rootView, id);
      if (etCoupon == null) {
        break missingId;
      }

      id = R.id.header_coupon;
      RelativeLayout headerCoupon = ViewBindings.findChildViewById(rootView, id);
      if (headerCoupon == null) {
        break missingId;
      }

      id = R.id.rl_no_use_coupon;
      RoundTextView rlNoUseCoupon = ViewBindings.findChildViewById(rootView, id);
      if (rlNoUseCoupon == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      RoundTextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.vp_coupon;
      ViewPager vpCoupon = ViewBindings.findChildViewById(rootView, id);
      if (vpCoupon == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here rather than the
      // missing-view error.
      return new UserActivityCouponBinding((LinearLayout) rootView, btnCouponClear, etCoupon,
          headerCoupon, rlNoUseCoupon, tvApply, vpCoupon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
