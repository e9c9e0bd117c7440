/*
 * Gives callers typed access to a single rating bar held inside a frame-layout root, so they need
 * no id lookups of their own. Both inflate overloads inflate the same layout and end in bind, and
 * bind can also be called on a view inflated elsewhere. bind checks the one required child and
 * builds an immutable holder of the two references.
 */
package lib.component.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.component.goods.R;

import per.wsj.library.AndRatingBar;

public final class GoodsViewDpShopRatingbarBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AndRatingBar ratingbarGoodsShop;

  public GoodsViewDpShopRatingbarBinding(@NonNull FrameLayout rootView,
      @NonNull AndRatingBar ratingbarGoodsShop) {
    this.rootView = rootView;
    this.ratingbarGoodsShop = ratingbarGoodsShop;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsViewDpShopRatingbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsViewDpShopRatingbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for that container, but
    // attaching is left to the next step. If attachToParent is true while the parent is null, the
    // call fails there at addView.
    View root = inflater.inflate(R.layout.goods_view_dp_shop_ratingbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsViewDpShopRatingbarBinding bind(@NonNull View rootView) {
    // The first required child view that is missing aborts binding with its id.
    int id;
    missingId: {
      id = R.id.ratingbar_goods_shop;
      AndRatingBar ratingbarGoodsShop = ViewBindings.findChildViewById(rootView, id);
      if (ratingbarGoodsShop == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here instead of the
      // missing-view exception.
      return new GoodsViewDpShopRatingbarBinding((FrameLayout) rootView, ratingbarGoodsShop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
