/*
 * Keeps typed references to the views of the goods_fragment_category layout: a LinearLayout root
 * with a left and a right RecyclerView. Both inflate methods create the layout and pass its root
 * to bind. bind takes the category layout from the root itself, then looks up both lists in order.
 * It throws a NullPointerException naming the first list not found.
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

public final class GoodsFragmentCategoryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * The same object as root, since bind assigns the one cast root view to both.
   */
  @NonNull
  public final LinearLayout categoryLayout;

  @NonNull
  public final RecyclerView leftList;

  @NonNull
  public final RecyclerView rightList;

  public GoodsFragmentCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutGoodsCategory, @NonNull RecyclerView rcvGoodsCategoryLeft,
      @NonNull RecyclerView rcvGoodsCategoryRight) {
    this.root = rootView;
    this.categoryLayout = layoutGoodsCategory;
    this.leftList = rcvGoodsCategoryLeft;
    this.rightList = rcvGoodsCategoryRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static GoodsFragmentCategoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken by casting the root instead of by lookup, because findChildViewById searches only
      // views below rootView. Because this cast comes first, a root of the wrong type throws
      // ClassCastException before any list is checked.
      LinearLayout layoutGoodsCategory = (LinearLayout) rootView;

      // The left list is checked before the right. If rcv_goods_category_left is found but
      // rcv_goods_category_right is not, id still holds the right list's ID when the error is
      // built.
      id = R.id.rcv_goods_category_left;
      RecyclerView rcvGoodsCategoryLeft = ViewBindings.findChildViewById(rootView, id);
      if (rcvGoodsCategoryLeft == null) {
        break missingId;
      }

      id = R.id.rcv_goods_category_right;
      RecyclerView rcvGoodsCategoryRight = ViewBindings.findChildViewById(rootView, id);
      if (rcvGoodsCategoryRight == null) {
        break missingId;
      }

      return new GoodsFragmentCategoryBinding((LinearLayout) rootView, layoutGoodsCategory,
          rcvGoodsCategoryLeft, rcvGoodsCategoryRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static GoodsFragmentCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsFragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root for bind. A true attachToParent
    // adds it with addView and requires parent to be non-null.
    View root = inflater.inflate(R.layout.goods_fragment_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
