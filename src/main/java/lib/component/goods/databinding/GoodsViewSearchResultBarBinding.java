/*
 * Gives typed access to the search result bar, whose HorizontalScrollView root contains two
 * TextImageView items, one for the filter and one for the query. The inflate overloads load
 * goods_view_search_result_bar and pass the root to bind. bind resolves the two items by id. The
 * root is stored twice, as rootView and as layoutGoodsSearchResultBar, both pointing at the same
 * view.
 */
package lib.component.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.base.common.base.widget.TextImageView;
import lib.component.goods.R;

public final class GoodsViewSearchResultBarBinding implements ViewBinding {
  @NonNull
  public final HorizontalScrollView rootView;

  @NonNull
  public final HorizontalScrollView layoutGoodsSearchResultBar;

  @NonNull
  public final TextImageView tvGoodsSearchResultFilter;

  @NonNull
  public final TextImageView tvGoodsSearchResultQuery;

  public GoodsViewSearchResultBarBinding(@NonNull HorizontalScrollView rootView,
      @NonNull HorizontalScrollView layoutGoodsSearchResultBar,
      @NonNull TextImageView tvGoodsSearchResultFilter,
      @NonNull TextImageView tvGoodsSearchResultQuery) {
    this.rootView = rootView;
    this.layoutGoodsSearchResultBar = layoutGoodsSearchResultBar;
    this.tvGoodsSearchResultFilter = tvGoodsSearchResultFilter;
    this.tvGoodsSearchResultQuery = tvGoodsSearchResultQuery;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsViewSearchResultBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsViewSearchResultBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here keeps the inflated root as the return value, which bind needs. Any attaching
    // happens through addView.
    View root = inflater.inflate(lib.component.goods.R.layout.goods_view_search_result_bar, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsViewSearchResultBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of the wrong type fails with
      // ClassCastException before any id is checked. The cast is also never skipped by the break
      // below.
      HorizontalScrollView layoutGoodsSearchResultBar = (HorizontalScrollView) rootView;

      // id is set before each search, so the exception names whichever item is absent first. The
      // filter item is checked first, then the query item.
      id = R.id.tv_goods_search_result_filter;
      TextImageView tvGoodsSearchResultFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsSearchResultFilter == null) {
        break missingId;
      }

      id = R.id.tv_goods_search_result_query;
      TextImageView tvGoodsSearchResultQuery = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsSearchResultQuery == null) {
        break missingId;
      }

      // The same root object fills both the rootView and layoutGoodsSearchResultBar parameters.
      return new GoodsViewSearchResultBarBinding((HorizontalScrollView) rootView,
          layoutGoodsSearchResultBar, tvGoodsSearchResultFilter, tvGoodsSearchResultQuery);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
