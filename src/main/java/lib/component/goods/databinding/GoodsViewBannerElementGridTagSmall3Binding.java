/*
 * Wraps the goods_view_banner_element_grid_tag_small_3 layout, whose whole content is one
 * LinearLayout. bind looks up no children and stores the cast root in both fields, so rootView and
 * gridGoodsItemSmall are always the same object.
 */
package lib.component.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lib.component.goods.R;

public final class GoodsViewBannerElementGridTagSmall3Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout gridGoodsItemSmall;

  public GoodsViewBannerElementGridTagSmall3Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout gridGoodsItemSmall) {
    this.rootView = rootView;
    this.gridGoodsItemSmall = gridGoodsItemSmall;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsViewBannerElementGridTagSmall3Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsViewBannerElementGridTagSmall3Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, parent only provides layout params; the attach below happens only on request,
    // and then parent must be non-null.
    View root = inflater.inflate(R.layout.goods_view_banner_element_grid_tag_small_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsViewBannerElementGridTagSmall3Binding bind(@NonNull View rootView) {
    // Rejects a null root immediately, with a message naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There are no child lookups, so the only failure left is a ClassCastException if the root is
    // not a LinearLayout.
    LinearLayout gridGoodsItemSmall = (LinearLayout) rootView;
    return new GoodsViewBannerElementGridTagSmall3Binding((LinearLayout) rootView,
        gridGoodsItemSmall);
  }
}
