/*
 * Binds the goods_item_bannertype_fail layout, whose root is a single TextView, to a holder
 * object; both inflate overloads end in bind, which casts the root and stores it as rootView and
 * as goodsItemBannerElement, so both fields are the same view.
 */
package lib.component.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lib.component.goods.R;

public final class GoodsItemBannertypeFailBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView goodsItemBannerElement;

  public GoodsItemBannertypeFailBinding(@NonNull TextView rootView,
      @NonNull TextView goodsItemBannerElement) {
    this.rootView = rootView;
    this.goodsItemBannerElement = goodsItemBannerElement;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsItemBannertypeFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsItemBannertypeFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because LayoutInflater would otherwise return
    // the parent instead of the new view; parent still supplies layout params, and a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.goods_item_bannertype_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsItemBannertypeFailBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView goodsItemBannerElement = (TextView) rootView;

    return new GoodsItemBannertypeFailBinding((TextView) rootView, goodsItemBannerElement);
  }
}
