/*
 * Binds the goods_fragment_flash_coupons_item layout, whose root is a ConsecutiveScrollerLayout
 * from the consecutivescroller library. inflate builds the tree and passes its root to bind. bind
 * exposes that root twice, as rootView and as layout, and finds a RecyclerView and a Space beneath
 * it by id.
 */
package lib.component.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;

import lib.component.goods.R;

public final class GoodsFragmentFlashCouponsItemBinding implements ViewBinding {
  @NonNull
  public final ConsecutiveScrollerLayout rootView;

  /**
   * Same object as rootView; bind assigns both from the one root view.
   */
  @NonNull
  public final ConsecutiveScrollerLayout layout;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final Space space;

  public GoodsFragmentFlashCouponsItemBinding(@NonNull ConsecutiveScrollerLayout rootView,
      @NonNull ConsecutiveScrollerLayout layout, @NonNull RecyclerView recycler,
      @NonNull Space space) {
    this.rootView = rootView;
    this.layout = layout;
    this.recycler = recycler;
    this.space = space;
  }

  @Override
  @NonNull
  public ConsecutiveScrollerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsFragmentFlashCouponsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsFragmentFlashCouponsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.goods_fragment_flash_coupons_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsFragmentFlashCouponsItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // This cast runs before any lookup. A root of another type therefore fails with
      // ClassCastException rather than a missing-view error. The id in the message can only come
      // from the two lookups below.
      ConsecutiveScrollerLayout layout = (ConsecutiveScrollerLayout) rootView;

      id = R.id.rcv_goods_flash_coupons;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.space_goods_flash_coupons;
      // This Space is android.widget.Space, not the androidx.legacy one used by the explore
      // binding, so the layout element must be the platform class.
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      return new GoodsFragmentFlashCouponsItemBinding((ConsecutiveScrollerLayout) rootView, layout,
          recycler, space);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
