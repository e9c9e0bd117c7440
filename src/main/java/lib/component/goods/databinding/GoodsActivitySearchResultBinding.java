/*
 * Keeps typed references to the views of the goods_activity_search_result layout: a filter view,
 * two RecyclerViews and a ViewStub inside a LinearLayout root. Both inflate methods create the
 * layout and pass its root to bind. bind checks four child IDs in order and throws a
 * NullPointerException naming the first one missing. It takes the search layout from the root view
 * itself rather than from a lookup.
 */
package lib.component.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.component.goods.base.widget.SearchFilterView;
import lib.component.goods.R;

public final class GoodsActivitySearchResultBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final SearchFilterView filter;

  /**
   * Refers to the same object as root, because bind assigns the cast root view to both fields.
   */
  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final RecyclerView optionsList;

  @NonNull
  public final RecyclerView resultList;

  /**
   * The stub is present only while it has not been inflated. Once it is inflated it leaves the
   * tree, so calling bind again on the same tree fails on stub_goods_ad_banners.
   */
  @NonNull
  public final ViewStub adBannerStub;

  public GoodsActivitySearchResultBinding(@NonNull LinearLayout rootView,
      @NonNull SearchFilterView filterGoodsSearch, @NonNull LinearLayout layoutGoodsSearch,
      @NonNull RecyclerView rcvGoodsSearchOptions, @NonNull RecyclerView rcvGoodsSearchResult,
      @NonNull ViewStub stubGoodsAdBanners) {
    this.root = rootView;
    this.filter = filterGoodsSearch;
    this.searchLayout = layoutGoodsSearch;
    this.optionsList = rcvGoodsSearchOptions;
    this.resultList = rcvGoodsSearchResult;
    this.adBannerStub = stubGoodsAdBanners;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static GoodsActivitySearchResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.filter_goods_search;
      SearchFilterView filterGoodsSearch = ViewBindings.findChildViewById(rootView, id);
      if (filterGoodsSearch == null) {
        break missingId;
      }

      // Assigned by casting rather than by lookup because the root itself carries this role.
      // findChildViewById searches only the views below rootView, so it would not match the root.
      LinearLayout layoutGoodsSearch = (LinearLayout) rootView;

      id = R.id.rcv_goods_search_options;
      RecyclerView rcvGoodsSearchOptions = ViewBindings.findChildViewById(rootView, id);
      if (rcvGoodsSearchOptions == null) {
        break missingId;
      }

      id = R.id.rcv_goods_search_result;
      RecyclerView rcvGoodsSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (rcvGoodsSearchResult == null) {
        break missingId;
      }

      // Checked last. The error path therefore names the stub only when the filter and both lists
      // were found.
      id = R.id.stub_goods_ad_banners;
      ViewStub stubGoodsAdBanners = ViewBindings.findChildViewById(rootView, id);
      if (stubGoodsAdBanners == null) {
        break missingId;
      }

      return new GoodsActivitySearchResultBinding((LinearLayout) rootView, filterGoodsSearch,
          layoutGoodsSearch, rcvGoodsSearchOptions, rcvGoodsSearchResult, stubGoodsAdBanners);
    }
    // id here is the first ID whose lookup returned null. For example, if only
    // rcv_goods_search_result is absent, the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static GoodsActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the layout's own root matters because bind casts it to LinearLayout. The parent is
    // used for layout parameters, and it is attached only when attachToParent is true.
    View root = inflater.inflate(R.layout.goods_activity_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
