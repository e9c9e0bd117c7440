/*
 * Binds the goods_pop_compare_price_desc layout: a LinearLayout root plus the RelativeLayout
 * bgGoodsDpUnlock and the TextView labelGoodsDpUnlock found beneath it. inflate builds the tree
 * from the layout resource and defers to bind. bind resolves both children before constructing, so
 * a binding returned by bind or inflate has both views present.
 */
package lib.component.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.component.goods.R;

public final class GoodsPopComparePriceDescBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bgGoodsDpUnlock;

  @NonNull
  public final TextView labelGoodsDpUnlock;

  public GoodsPopComparePriceDescBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bgGoodsDpUnlock, @NonNull TextView labelGoodsDpUnlock) {
    this.rootView = rootView;
    this.bgGoodsDpUnlock = bgGoodsDpUnlock;
    this.labelGoodsDpUnlock = labelGoodsDpUnlock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsPopComparePriceDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsPopComparePriceDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done manually below. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.goods_pop_compare_price_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsPopComparePriceDescBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then names it in the exception.
    int id;
    // The background view is checked before the label. If the layout lacks both, the message names
    // bg_goods_dp_unlock.
    missingId: {
      id = R.id.bg_goods_dp_unlock;
      RelativeLayout bgGoodsDpUnlock = ViewBindings.findChildViewById(rootView, id);
      if (bgGoodsDpUnlock == null) {
        break missingId;
      }

      id = R.id.label_goods_dp_unlock;
      TextView labelGoodsDpUnlock = ViewBindings.findChildViewById(rootView, id);
      if (labelGoodsDpUnlock == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout; any other root type throws ClassCastException
      // here rather than the missing-view error.
      return new GoodsPopComparePriceDescBinding((LinearLayout) rootView, bgGoodsDpUnlock,
          labelGoodsDpUnlock);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
