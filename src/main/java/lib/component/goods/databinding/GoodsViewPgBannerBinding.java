/*
 * Wraps the goods_view_pg_banner layout, whose root is itself a Banner. bind therefore needs no
 * child lookups and stores the same view as both rootView and pgBanner.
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

public final class GoodsViewPgBannerBinding implements ViewBinding {
  @NonNull
  public final Banner rootView;

  @NonNull
  public final Banner pgBanner;

  public GoodsViewPgBannerBinding(@NonNull Banner rootView, @NonNull Banner pgBanner) {
    this.rootView = rootView;
    this.pgBanner = pgBanner;
  }

  @Override
  @NonNull
  public Banner getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsViewPgBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsViewPgBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.goods_view_pg_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsViewPgBannerBinding bind(@NonNull View rootView) {
    // With no children to find, no missing-id message is built, and a null root fails with this
    // plain exception instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // pgBanner is the root cast to Banner, so a root of any other type throws ClassCastException
    // here.
    Banner pgBanner = (Banner) rootView;

    return new GoodsViewPgBannerBinding((Banner) rootView, pgBanner);
  }
}
