/*
 * Binds goods_pop_new_user_coupon, whose root is a ConstraintLayout, exposing two container
 * children: the FrameLayout imgGoodsHomePopup and the LinearLayout layoutCouponPop. inflate builds
 * the tree and passes it to bind. bind resolves both ids before constructing, so a returned
 * binding always has both containers present.
 */
package lib.component.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.component.goods.R;

public final class GoodsPopNewUserCouponBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Although the name resembles an image, the field is typed as a FrameLayout. The view with this
   * id must be a FrameLayout or a subclass.
   */
  @NonNull
  public final FrameLayout imgGoodsHomePopup;

  @NonNull
  public final LinearLayout layoutCouponPop;

  public GoodsPopNewUserCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout imgGoodsHomePopup, @NonNull LinearLayout layoutCouponPop) {
    this.rootView = rootView;
    this.imgGoodsHomePopup = imgGoodsHomePopup;
    this.layoutCouponPop = layoutCouponPop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsPopNewUserCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsPopNewUserCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent gives the root matching layout params, while attaching is done manually
    // below. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.goods_pop_new_user_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsPopNewUserCouponBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then names it in the exception.
    int id;
    // img_goods_home_popup is checked first, so it is the id reported when both containers are
    // missing.
    missingId: {
      id = R.id.img_goods_home_popup;
      FrameLayout imgGoodsHomePopup = ViewBindings.findChildViewById(rootView, id);
      if (imgGoodsHomePopup == null) {
        break missingId;
      }

      id = R.id.layout_coupon_pop;
      LinearLayout layoutCouponPop = ViewBindings.findChildViewById(rootView, id);
      if (layoutCouponPop == null) {
        break missingId;
      }

      // Unlike most bindings in this package, this one needs a ConstraintLayout root; any other
      // root type throws ClassCastException here.
      return new GoodsPopNewUserCouponBinding((ConstraintLayout) rootView, imgGoodsHomePopup,
          layoutCouponPop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
