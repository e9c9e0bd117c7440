/*
 * Wraps the goods_view_banner_element_grid_banner_flip layout, whose whole content is one Banner.
 * bind looks up no children: it casts the root and stores it in both fields, so rootView and
 * bannerGoodsItemBanner always point to the same object.
 */
package lib.component.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.youth.banner.Banner;

import lib.component.goods.R;

public final class GoodsViewBannerElementGridBannerFlipBinding implements ViewBinding {
  @NonNull
  public final Banner rootView;

  @NonNull
  public final Banner bannerGoodsItemBanner;

  public GoodsViewBannerElementGridBannerFlipBinding(@NonNull Banner rootView,
      @NonNull Banner bannerGoodsItemBanner) {
    this.rootView = rootView;
    this.bannerGoodsItemBanner = bannerGoodsItemBanner;
  }

  @Override
  @NonNull
  public Banner getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsViewBannerElementGridBannerFlipBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsViewBannerElementGridBannerFlipBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, parent only supplies layout params; attaching happens below only when asked, and
    // then parent must be non-null.
    View root = inflater.inflate(R.layout.goods_view_banner_element_grid_banner_flip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsViewBannerElementGridBannerFlipBinding bind(@NonNull View rootView) {
    // Fails fast on a null root, with a message naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // With no child lookups there is no missing-view error; a root that is not a Banner fails with
    // a ClassCastException instead.
    Banner bannerGoodsItemBanner = (Banner) rootView;
    return new GoodsViewBannerElementGridBannerFlipBinding((Banner) rootView,
        bannerGoodsItemBanner);
  }
}
