/*
 * Binds the flash-coupons empty layout, a linear-layout root with one required rounded text view.
 * Both inflate overloads reach bind, which either builds the two-field holder or throws with the
 * missing child's resource name.
 */
package lib.component.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.base.business.base.widget.RoundTextView;
import lib.component.goods.R;

public final class GoodsViewFlashCouponsEmptyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Declared with the project's own text view class. A view of another class under this id throws
   * ClassCastException at the lookup's assignment rather than being reported missing.
   */
  @NonNull
  public final RoundTextView goShopFlashCoupons;

  public GoodsViewFlashCouponsEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull RoundTextView goShopFlashCoupons) {
    this.rootView = rootView;
    this.goShopFlashCoupons = goShopFlashCoupons;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsViewFlashCouponsEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsViewFlashCouponsEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only. Attaching happens below so bind gets the
    // inflated root, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.goods_view_flash_coupons_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsViewFlashCouponsEmptyBinding bind(@NonNull View rootView) {
    // The first required child view that is missing aborts binding with its id.
    int id;
    missingId: {
      id = R.id.go_shop_flash_coupons;
      RoundTextView goShopFlashCoupons = ViewBindings.findChildViewById(rootView, id);
      if (goShopFlashCoupons == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new GoodsViewFlashCouponsEmptyBinding((LinearLayout) rootView, goShopFlashCoupons);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
