/*
 * Wraps the goods_view_search_result_empty layout, a bare LinearLayout with no child views bound.
 * inflate loads the layout and calls bind, which only checks the root for null and casts it.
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

public final class GoodsViewSearchResultEmptyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public GoodsViewSearchResultEmptyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsViewSearchResultEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsViewSearchResultEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens below, so bind receives the inflated LinearLayout itself.
    View root = inflater.inflate(lib.component.goods.R.layout.goods_view_search_result_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsViewSearchResultEmptyBinding bind(@NonNull View rootView) {
    // This is the only check before the cast. No child lookup exists here, so a null root would
    // otherwise reach the cast and constructor.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException.
    return new GoodsViewSearchResultEmptyBinding((LinearLayout) rootView);
  }
}
