/*
 * Wraps the goods_view_banner_element_grid_tag_bigsmall_a layout, whose whole content is one
 * GridLayout. bind looks up no children and stores the cast root in both fields, so rootView and
 * gridGoodsItemBig are always the same object.
 */
package lib.component.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lib.component.goods.R;

public final class GoodsViewBannerElementGridTagBigsmallABinding implements ViewBinding {
  @NonNull
  public final GridLayout rootView;

  @NonNull
  public final GridLayout gridGoodsItemBig;

  public GoodsViewBannerElementGridTagBigsmallABinding(@NonNull GridLayout rootView,
      @NonNull GridLayout gridGoodsItemBig) {
    this.rootView = rootView;
    this.gridGoodsItemBig = gridGoodsItemBig;
  }

  @Override
  @NonNull
  public GridLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsViewBannerElementGridTagBigsmallABinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsViewBannerElementGridTagBigsmallABinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means parent only supplies layout params; attaching is done below only when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.goods_view_banner_element_grid_tag_bigsmall_a, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsViewBannerElementGridTagBigsmallABinding bind(@NonNull View rootView) {
    // Rejects a null root up front, with a message naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There are no child lookups, so a wrong root type fails with a ClassCastException rather than
    // a missing-view error.
    GridLayout gridGoodsItemBig = (GridLayout) rootView;
    return new GoodsViewBannerElementGridTagBigsmallABinding((GridLayout) rootView,
        gridGoodsItemBig);
  }
}
