/*
 * Holds typed references to an order detail item row: an image plus amount, item, count and SKU
 * texts, all inside a ConstraintLayout root. bind requires the image and the four texts by ID and
 * throws a NullPointerException naming the first one missing. The clItems field holds the root
 * view itself, so rootView and clItems are the same object.
 */
package lib.component.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.component.user.R;

public final class UserItemOrderDetailItemsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView. bind assigns it by casting the root, not by an ID lookup.
   */
  @NonNull
  public final ConstraintLayout clItems;

  @NonNull
  public final ImageView ivItem;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvItem;

  @NonNull
  public final TextView tvItemNum;

  @NonNull
  public final TextView tvItemSku;

  public UserItemOrderDetailItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItems, @NonNull ImageView ivItem, @NonNull TextView tvAmount,
      @NonNull TextView tvItem, @NonNull TextView tvItemNum, @NonNull TextView tvItemSku) {
    this.rootView = rootView;
    this.clItems = clItems;
    this.ivItem = ivItem;
    this.tvAmount = tvAmount;
    this.tvItem = tvItem;
    this.tvItemNum = tvItemNum;
    this.tvItemSku = tvItemSku;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserItemOrderDetailItemsBinding bind(@NonNull View rootView) {
    int id;
    missingId:
    {
      // There is no lookup here: the root is taken as clItems directly. This step cannot reach the
      // missing-ID error and fails only with ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout clItems = (ConstraintLayout) rootView;

      id = R.id.iv_item;
      ImageView ivItem = ViewBindings.findChildViewById(rootView, id);
      if (ivItem == null) {
        break missingId;
      }

      // Lookup order is iv_item, tv_amount, tv_item, tv_item_num, tv_item_sku. Only the first
      // missing one reaches the error message.
      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_item;
      TextView tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      id = R.id.tv_item_num;
      TextView tvItemNum = ViewBindings.findChildViewById(rootView, id);
      if (tvItemNum == null) {
        break missingId;
      }

      id = R.id.tv_item_sku;
      TextView tvItemSku = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSku == null) {
        break missingId;
      }

      return new UserItemOrderDetailItemsBinding((ConstraintLayout) rootView, clItems, ivItem,
          tvAmount, tvItem, tvItemNum, tvItemSku);
    }
    // getResourceName turns the numeric id back into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static UserItemOrderDetailItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserItemOrderDetailItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated unattached so that bind receives the row root. With attachToParent true,
    // the row is then added to parent, which must not be null.
    View root = inflater.inflate(R.layout.user_item_order_detail_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
