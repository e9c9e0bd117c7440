/*
 * Keeps typed references to the views of the goods_activity_search_shop layout: a LinearLayout
 * root and a result RecyclerView. Both inflate methods create the layout and pass its root to
 * bind. bind finds the list by ID and throws a NullPointerException naming it if it is missing.
 */
package lib.component.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.component.goods.R;

public final class GoodsActivitySearchShopBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * Refers to the same object as root; bind fills both from the one cast.
   */
  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final RecyclerView resultList;

  public GoodsActivitySearchShopBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutGoodsSearch, @NonNull RecyclerView rcvGoodsSearchResult) {
    this.root = rootView;
    this.searchLayout = layoutGoodsSearch;
    this.resultList = rcvGoodsSearchResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static GoodsActivitySearchShopBinding bind(@NonNull View rootView) {
    int id;
    // Only one ID is looked up, so the error path can only report rcv_goods_search_result.
    missingId: {
      // This cast runs before any lookup. A root that is not a LinearLayout throws
      // ClassCastException before any ID is checked.
      LinearLayout layoutGoodsSearch = (LinearLayout) rootView;

      id = R.id.rcv_goods_search_result;
      RecyclerView rcvGoodsSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (rcvGoodsSearchResult == null) {
        break missingId;
      }

      return new GoodsActivitySearchShopBinding((LinearLayout) rootView, layoutGoodsSearch,
          rcvGoodsSearchResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static GoodsActivitySearchShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsActivitySearchShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false yields the layout root for bind. Adding it to parent happens only on
    // request and needs parent to be non-null.
    View root = inflater.inflate(R.layout.goods_activity_search_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
