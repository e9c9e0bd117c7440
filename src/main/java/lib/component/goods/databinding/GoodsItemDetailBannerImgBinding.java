/*
 * Holds the goods_item_detail_banner_img layout, which is one ImageView serving both as the root
 * and as imgGoodsDetailSpec. inflate builds it, optionally adds it to parent, and passes it to
 * bind.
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
 * Goods详情头部
 */
public final class GoodsItemDetailBannerImgBinding implements ViewBinding {
  @NonNull
  public final ImageView rootView;

  @NonNull
  public final ImageView imgGoodsDetailSpec;

  public GoodsItemDetailBannerImgBinding(@NonNull ImageView rootView,
      @NonNull ImageView imgGoodsDetailSpec) {
    this.rootView = rootView;
    this.imgGoodsDetailSpec = imgGoodsDetailSpec;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsItemDetailBannerImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsItemDetailBannerImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the view parent-derived layout params while the
    // return value stays the ImageView.
    View root = inflater.inflate(R.layout.goods_item_detail_banner_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsItemDetailBannerImgBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup: the root itself is the bound view, and a root that is not an ImageView
    // throws ClassCastException.
    ImageView imgGoodsDetailSpec = (ImageView) rootView;

    return new GoodsItemDetailBannerImgBinding((ImageView) rootView, imgGoodsDetailSpec);
  }
}
