/*
 * Binds goods_pop_flash_coupon_rules: a LinearLayout root holding the RoundTextView okFlashCoupons
 * and the TextView ruleFlashCoupons. inflate turns the layout resource into views and hands the
 * root to bind. bind resolves both children by id before constructing, so callers receive either a
 * fully populated binding or a NullPointerException naming the first absent id.
 */
package lib.component.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.base.business.base.widget.RoundTextView;
import lib.component.goods.R;

public final class GoodsPopFlashCouponRulesBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RoundTextView okFlashCoupons;

  @NonNull
  public final TextView ruleFlashCoupons;

  public GoodsPopFlashCouponRulesBinding(@NonNull LinearLayout rootView,
      @NonNull RoundTextView okFlashCoupons, @NonNull TextView ruleFlashCoupons) {
    this.rootView = rootView;
    this.okFlashCoupons = okFlashCoupons;
    this.ruleFlashCoupons = ruleFlashCoupons;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsPopFlashCouponRulesBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root keeps whatever layout params the layout itself
    // yields.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsPopFlashCouponRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root matching layout params. The
    // explicit addView means attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.goods_pop_flash_coupon_rules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsPopFlashCouponRulesBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then names it in the exception.
    int id;
    // ok_flash_coupons is looked up first, so it is the id reported when both children are
    // missing.
    missingId: {
      id = R.id.ok_flash_coupons;
      RoundTextView okFlashCoupons = ViewBindings.findChildViewById(rootView, id);
      if (okFlashCoupons == null) {
        break missingId;
      }

      id = R.id.rule_flash_coupons;
      TextView ruleFlashCoupons = ViewBindings.findChildViewById(rootView, id);
      if (ruleFlashCoupons == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new GoodsPopFlashCouponRulesBinding((LinearLayout) rootView, okFlashCoupons,
          ruleFlashCoupons);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
