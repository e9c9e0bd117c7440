/*
 * Wraps the goods_item_category_suggest layout, whose root is a single TextImageView; bind casts
 * that root and stores it as both rootView and tvGoodsCategoryTitle. The no-parent inflate
 * overload delegates with a null parent and no attaching.
 */
package lib.component.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lib.base.common.base.widget.TextImageView;
import lib.component.goods.R;

public final class GoodsItemCategorySuggestBinding implements ViewBinding {
  @NonNull
  public final TextImageView rootView;

  @NonNull
  public final TextImageView tvGoodsCategoryTitle;

  public GoodsItemCategorySuggestBinding(@NonNull TextImageView rootView,
      @NonNull TextImageView tvGoodsCategoryTitle) {
    this.rootView = rootView;
    this.tvGoodsCategoryTitle = tvGoodsCategoryTitle;
  }

  @Override
  @NonNull
  public TextImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsItemCategorySuggestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsItemCategorySuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params, but attachToRoot stays false so the returned
    // view is the TextImageView itself; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.goods_item_category_suggest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsItemCategorySuggestBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    TextImageView tvGoodsCategoryTitle = (TextImageView) rootView;

    return new GoodsItemCategorySuggestBinding((TextImageView) rootView, tvGoodsCategoryTitle);
  }
}
