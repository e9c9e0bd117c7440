/*
 * Binds the home item header layout, whose only bound view is its LinearLayout root, exposed both
 * as rootView and as headerGoodsHomeItem. bind does no child lookups. Its only failures are a null
 * view or a root that is not a LinearLayout.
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

public final class GoodsViewHomeItemHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout headerGoodsHomeItem;

  public GoodsViewHomeItemHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout headerGoodsHomeItem) {
    this.rootView = rootView;
    this.headerGoodsHomeItem = headerGoodsHomeItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsViewHomeItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsViewHomeItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; attachToParent true needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.goods_view_home_item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsViewHomeItemHeaderBinding bind(@NonNull View rootView) {
    // Without this check a null rootView would pass both casts and be stored, since casting null
    // does not throw.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout headerGoodsHomeItem = (LinearLayout) rootView;

    return new GoodsViewHomeItemHeaderBinding((LinearLayout) rootView, headerGoodsHomeItem);
  }
}
