/*
 * Wraps the goods_view_banner_container_paging layout, whose whole content is a single TabLayout.
 * bind does no child lookups: it casts the root and stores it in both fields, so rootView and
 * tabGoodsItemBanner always refer to the same object.
 */
package lib.component.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;

import lib.component.goods.R;

public final class GoodsViewBannerContainerPagingBinding implements ViewBinding {
  @NonNull
  public final TabLayout rootView;

  @NonNull
  public final TabLayout tabGoodsItemBanner;

  public GoodsViewBannerContainerPagingBinding(@NonNull TabLayout rootView,
      @NonNull TabLayout tabGoodsItemBanner) {
    this.rootView = rootView;
    this.tabGoodsItemBanner = tabGoodsItemBanner;
  }

  @Override
  @NonNull
  public TabLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsViewBannerContainerPagingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsViewBannerContainerPagingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, parent only provides layout params; the view is attached below only if asked,
    // and parent must be non-null in that case.
    View root = inflater.inflate(R.layout.goods_view_banner_container_paging, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsViewBannerContainerPagingBinding bind(@NonNull View rootView) {
    // Guards the argument explicitly; a null root fails here with a message naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This layout has no children to find, so no missing-view error can arise; a root that is not
    // a TabLayout fails with a ClassCastException instead.
    TabLayout tabGoodsItemBanner = (TabLayout) rootView;
    return new GoodsViewBannerContainerPagingBinding((TabLayout) rootView, tabGoodsItemBanner);
  }
}
