/*
 * Wraps the goods_item_category_right_title layout, whose root is itself the title TextView, so
 * rootView and tvGoodsCategoryTitle are the same object; both inflate overloads end in bind, which
 * only null-checks and casts the root.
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

/**
 * 商品类别-二三级标题
 */
public final class GoodsItemCategoryRightTitleBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView tvGoodsCategoryTitle;

  public GoodsItemCategoryRightTitleBinding(@NonNull TextView rootView,
      @NonNull TextView tvGoodsCategoryTitle) {
    this.rootView = rootView;
    this.tvGoodsCategoryTitle = tvGoodsCategoryTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsItemCategoryRightTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsItemCategoryRightTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the TextView and not the parent; attaching
    // is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.goods_item_category_right_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsItemCategoryRightTitleBinding bind(@NonNull View rootView) {
    // The parameter is annotated non-null, but plain Java callers can still pass null; this fails
    // with a named exception before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView tvGoodsCategoryTitle = (TextView) rootView;

    return new GoodsItemCategoryRightTitleBinding((TextView) rootView, tvGoodsCategoryTitle);
  }
}
