/*
 * Gives typed access to the shop row of a search result: a RelativeLayout root with a
 * RoundTextView follow control and an ImageView. The inflate overloads load
 * goods_view_search_result_shop and defer to bind. bind resolves the two children by id and throws
 * NullPointerException naming the first one it cannot find.
 */
package lib.component.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.base.business.base.widget.RoundTextView;
import lib.component.goods.R;

public final class GoodsViewSearchResultShopBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RoundTextView followSearchResultShop;

  @NonNull
  public final ImageView imgSearchResultShop;

  public GoodsViewSearchResultShopBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundTextView followSearchResultShop, @NonNull ImageView imgSearchResultShop) {
    this.rootView = rootView;
    this.followSearchResultShop = followSearchResultShop;
    this.imgSearchResultShop = imgSearchResultShop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsViewSearchResultShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsViewSearchResultShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. Attaching happens below, so bind gets the layout
    // root.
    View root = inflater.inflate(lib.component.goods.R.layout.goods_view_search_result_shop, parent, false);
    // True requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsViewSearchResultShopBinding bind(@NonNull View rootView) {
    int id;
    // The follow view is checked before the image, and each step writes id first. If only the
    // image is missing, the message names img_search_result_shop.
    missingId: {
      id = R.id.follow_search_result_shop;
      RoundTextView followSearchResultShop = ViewBindings.findChildViewById(rootView, id);
      if (followSearchResultShop == null) {
        break missingId;
      }

      id = R.id.img_search_result_shop;
      ImageView imgSearchResultShop = ViewBindings.findChildViewById(rootView, id);
      if (imgSearchResultShop == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new GoodsViewSearchResultShopBinding((RelativeLayout) rootView,
          followSearchResultShop, imgSearchResultShop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
