/*
 * Wraps the goods_view_new_user_coupon layout, whose RelativeLayout root holds a coupon image, a
 * RoundTextView label and a text view. The inflate overloads build the tree and pass it to bind.
 * bind resolves the three children by id in order and throws a NullPointerException naming the
 * first one missing.
 */
package lib.component.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.base.business.base.widget.RoundTextView;
import lib.component.goods.R;

public final class GoodsViewNewUserCouponBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView couponImage;

  @NonNull
  public final RoundTextView couponLabel;

  @NonNull
  public final RelativeLayout couponLayout;

  @NonNull
  public final TextView couponText;

  public GoodsViewNewUserCouponBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView couponImage, @NonNull RoundTextView couponLabel,
      @NonNull RelativeLayout couponLayout, @NonNull TextView couponText) {
    this.rootView = rootView;
    this.couponImage = couponImage;
    this.couponLabel = couponLabel;
    this.couponLayout = couponLayout;
    this.couponText = couponText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsViewNewUserCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsViewNewUserCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from it. The manual
    // addView follows only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.goods_view_new_user_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsViewNewUserCouponBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the failure message can name the missing view.
    int id;
    // A null lookup breaks to the throw with id left at the failing lookup. For example, a missing
    // label leaves R.id.label_get in id, and the text view is never looked up.
    missingId: {
      id = R.id.img_goods_new_user_coupon_v2;
      AppCompatImageView couponImage = ViewBindings.findChildViewById(rootView, id);
      if (couponImage == null) {
        break missingId;
      }

      id = R.id.label_get;
      RoundTextView couponLabel = ViewBindings.findChildViewById(rootView, id);
      if (couponLabel == null) {
        break missingId;
      }

      // There is no lookup here: couponLayout is the root view itself, so it and rootView refer to
      // the same RelativeLayout. The cast fails with ClassCastException for any other root type.
      RelativeLayout couponLayout = (RelativeLayout) rootView;

      id = R.id.tv_goods_new_user_coupon_v2;
      TextView couponText = ViewBindings.findChildViewById(rootView, id);
      if (couponText == null) {
        break missingId;
      }

      return new GoodsViewNewUserCouponBinding((RelativeLayout) rootView, couponImage, couponLabel,
          couponLayout, couponText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
