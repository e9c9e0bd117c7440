/*
 * Holds typed references to the views of the goods_tabitem_flashsale layout: a LinearLayout root
 * with two TextView children. Both inflate overloads end in bind, which looks up each child by id
 * in a fixed order and either builds the binding or throws, naming the first id it could not find.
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

public final class GoodsTabitemFlashsaleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView ongoingGoodsTabItem;

  @NonNull
  public final TextView timeGoodsTabItem;

  public GoodsTabitemFlashsaleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ongoingGoodsTabItem, @NonNull TextView timeGoodsTabItem) {
    this.rootView = rootView;
    this.ongoingGoodsTabItem = ongoingGoodsTabItem;
    this.timeGoodsTabItem = timeGoodsTabItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsTabitemFlashsaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsTabitemFlashsaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater only uses parent for layout params and never attaches the
    // view itself, so the view is added at most once, by the step below.
    View root = inflater.inflate(R.layout.goods_tabitem_flashsale, parent, false);
    // When attachToParent is true, parent must not be null, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsTabitemFlashsaleBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the error.
    int id;
    // A failed lookup breaks out of this block, skipping the return and falling through to the
    // throw with id still holding the id that failed.
    missingId: {
      id = R.id.ongoing_goods_tab_item;
      TextView ongoingGoodsTabItem = ViewBindings.findChildViewById(rootView, id);
      if (ongoingGoodsTabItem == null) {
        break missingId;
      }

      id = R.id.time_goods_tab_item;
      TextView timeGoodsTabItem = ViewBindings.findChildViewById(rootView, id);
      if (timeGoodsTabItem == null) {
        break missingId;
      }

      return new GoodsTabitemFlashsaleBinding((LinearLayout) rootView, ongoingGoodsTabItem,
          timeGoodsTabItem);
    }
    // For example, if the second lookup fails, id is time_goods_tab_item and its full resource
    // name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
