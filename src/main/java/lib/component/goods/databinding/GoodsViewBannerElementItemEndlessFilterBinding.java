/*
 * Wraps the goods_view_banner_element_item_endless_filter layout, whose whole content is one
 * SearchFilterView. bind looks up no children: it casts the root and stores it in both fields, so
 * rootView and filterGoodsSearch always refer to the same SearchFilterView instance.
 */
package lib.component.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lib.component.goods.base.widget.SearchFilterView;
import lib.component.goods.R;

public final class GoodsViewBannerElementItemEndlessFilterBinding implements ViewBinding {
  @NonNull
  public final SearchFilterView rootView;

  @NonNull
  public final SearchFilterView filterGoodsSearch;

  public GoodsViewBannerElementItemEndlessFilterBinding(@NonNull SearchFilterView rootView,
      @NonNull SearchFilterView filterGoodsSearch) {
    this.rootView = rootView;
    this.filterGoodsSearch = filterGoodsSearch;
  }

  @Override
  @NonNull
  public SearchFilterView getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsViewBannerElementItemEndlessFilterBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsViewBannerElementItemEndlessFilterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes parent supply only layout params; attaching is left to the step below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.goods_view_banner_element_item_endless_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsViewBannerElementItemEndlessFilterBinding bind(@NonNull View rootView) {
    // Fails fast on a null root, with a message naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // With no children to find there is no missing-view error; a root of another type fails with a
    // ClassCastException here.
    SearchFilterView filterGoodsSearch = (SearchFilterView) rootView;
    return new GoodsViewBannerElementItemEndlessFilterBinding((SearchFilterView) rootView,
        filterGoodsSearch);
  }
}
