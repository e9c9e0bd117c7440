/*
 * Binds goods_tabitem_flashcoupons: a LinearLayout root holding the TextViews nameGoodsTabItem and
 * timeGoodsTabItem. inflate creates the tree from the layout resource and hands it to bind. bind
 * looks up both ids under the root and constructs the binding only when both are found. Each
 * inflate call yields a separate tree, so each instance refers only to its own views.
 */
package lib.component.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.component.goods.R;

public final class GoodsTabitemFlashcouponsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView nameGoodsTabItem;

  @NonNull
  public final TextView timeGoodsTabItem;

  public GoodsTabitemFlashcouponsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView nameGoodsTabItem, @NonNull TextView timeGoodsTabItem) {
    this.rootView = rootView;
    this.nameGoodsTabItem = nameGoodsTabItem;
    this.timeGoodsTabItem = timeGoodsTabItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsTabitemFlashcouponsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsTabitemFlashcouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; the manual addView below needs it non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.goods_tabitem_flashcoupons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsTabitemFlashcouponsBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then names it in the exception.
    int id;
    // name_goods_tab_item is checked before time_goods_tab_item, so it is the id reported if both
    // are missing.
    missingId: {
      id = R.id.name_goods_tab_item;
      TextView nameGoodsTabItem = ViewBindings.findChildViewById(rootView, id);
      if (nameGoodsTabItem == null) {
        break missingId;
      }

      id = R.id.time_goods_tab_item;
      TextView timeGoodsTabItem = ViewBindings.findChildViewById(rootView, id);
      if (timeGoodsTabItem == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new GoodsTabitemFlashcouponsBinding((LinearLayout) rootView, nameGoodsTabItem,
          timeGoodsTabItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
