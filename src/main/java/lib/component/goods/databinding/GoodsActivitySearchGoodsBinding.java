/*
 * Keeps typed references to the views of the goods_activity_search_goods layout: a LinearLayout
 * root with a FrameLayout and a RecyclerView for search suggestions. Both inflate methods create
 * the layout and hand its root to bind. bind looks up the two children in order and throws a
 * NullPointerException naming the first one not found.
 */
package lib.component.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.component.goods.R;

public final class GoodsActivitySearchGoodsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * Found by the frament_goods_search_suggest ID, spelled exactly as the layout declares it;
   * renaming the ID in the layout breaks this lookup.
   */
  @NonNull
  public final FrameLayout searchSuggestFragment;

  @NonNull
  public final RecyclerView searchSuggestList;

  public GoodsActivitySearchGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout framentGoodsSearchSuggest,
      @NonNull RecyclerView rcvGoodsSearchSuggest) {
    this.root = rootView;
    this.searchSuggestFragment = framentGoodsSearchSuggest;
    this.searchSuggestList = rcvGoodsSearchSuggest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static GoodsActivitySearchGoodsBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. If frament_goods_search_suggest exists but
    // rcv_goods_search_suggest does not, the error names rcv_goods_search_suggest.
    missingId: {
      id = R.id.frament_goods_search_suggest;
      FrameLayout framentGoodsSearchSuggest = ViewBindings.findChildViewById(rootView, id);
      if (framentGoodsSearchSuggest == null) {
        break missingId;
      }

      id = R.id.rcv_goods_search_suggest;
      RecyclerView rcvGoodsSearchSuggest = ViewBindings.findChildViewById(rootView, id);
      if (rcvGoodsSearchSuggest == null) {
        break missingId;
      }

      return new GoodsActivitySearchGoodsBinding((LinearLayout) rootView, framentGoodsSearchSuggest,
          rcvGoodsSearchSuggest);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static GoodsActivitySearchGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and the caller must place it in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsActivitySearchGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root that bind casts. A true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.goods_activity_search_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
