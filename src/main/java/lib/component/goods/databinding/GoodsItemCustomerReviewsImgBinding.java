/*
 * Wraps the goods_item_customer_reviews_img layout, whose root is a single ImageView; rootView and
 * imgGoodsCustomerReview end up pointing to that same view.
 */
package lib.component.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lib.component.goods.R;

/**
 * Goods图片item
 */
public final class GoodsItemCustomerReviewsImgBinding implements ViewBinding {
  @NonNull
  public final ImageView rootView;

  @NonNull
  public final ImageView imgGoodsCustomerReview;

  public GoodsItemCustomerReviewsImgBinding(@NonNull ImageView rootView,
      @NonNull ImageView imgGoodsCustomerReview) {
    this.rootView = rootView;
    this.imgGoodsCustomerReview = imgGoodsCustomerReview;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsItemCustomerReviewsImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsItemCustomerReviewsImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the ImageView itself; when attachToParent is
    // true the view is added afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.goods_item_customer_reviews_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsItemCustomerReviewsImgBinding bind(@NonNull View rootView) {
    // Explicit null check so a null root fails with a named exception instead of at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ImageView imgGoodsCustomerReview = (ImageView) rootView;

    return new GoodsItemCustomerReviewsImgBinding((ImageView) rootView, imgGoodsCustomerReview);
  }
}
