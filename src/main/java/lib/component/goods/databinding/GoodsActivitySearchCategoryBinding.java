/*
 * Keeps typed references to the views of the goods_activity_search_category layout, a LinearLayout
 * root holding one DisableScrollViewPager. Both inflate methods create the layout and pass its
 * root to bind. bind finds the pager by ID and throws a NullPointerException naming it if it is
 * absent.
 */
package lib.component.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.base.common.base.widget.DisableScrollViewPager;
import lib.component.goods.R;

public final class GoodsActivitySearchCategoryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * Found by the vp_goods_search_category ID; bind fails rather than leave it null.
   */
  @NonNull
  public final DisableScrollViewPager categoryPager;

  public GoodsActivitySearchCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull DisableScrollViewPager vpGoodsSearchCategory) {
    this.root = rootView;
    this.categoryPager = vpGoodsSearchCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static GoodsActivitySearchCategoryBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup, so reaching the code after this block always means
    // vp_goods_search_category was missing.
    missingId: {
      id = R.id.vp_goods_search_category;
      DisableScrollViewPager vpGoodsSearchCategory = ViewBindings.findChildViewById(rootView, id);
      if (vpGoodsSearchCategory == null) {
        break missingId;
      }

      return new GoodsActivitySearchCategoryBinding((LinearLayout) rootView,
          vpGoodsSearchCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static GoodsActivitySearchCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root is left unattached, and the caller must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsActivitySearchCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root that bind casts to LinearLayout.
    // Attaching is done by addView only when requested, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.goods_activity_search_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
