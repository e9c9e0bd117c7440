/*
 * Holds typed references to the RelativeLayout root of the cart_multi_item_banned layout and to
 * its three children, two TextViews and a Space. Callers either inflate the layout through
 * inflate, which always ends in bind, or pass an already inflated view straight to bind. bind
 * looks up each child by ID in a fixed order and stops at the first one it cannot find. It returns
 * a binding only when the view tree is complete and every view has the expected type.
 */
package lib.component.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.component.cart.R;

/**
 * A view binding for the <code>cart_multi_item_banned</code> layout file. <p> Access the
 * layout root with the {@link #getRoot()} method.
 */
public final class CartMultiItemBannedBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView clearCartInvalidItem;

  @NonNull
  public final TextView numCartInvalidItem;

  @NonNull
  public final Space spCartInvalidItem;

  /**
   * Stores the views as given without checks; bind is the path that verifies them, so views passed
   * here directly skip the ID and type checks.
   */
  public CartMultiItemBannedBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView clearCartInvalidItem, @NonNull TextView numCartInvalidItem,
      @NonNull Space spCartInvalidItem) {
    this.root = rootView;
    this.clearCartInvalidItem = clearCartInvalidItem;
    this.numCartInvalidItem = numCartInvalidItem;
    this.spCartInvalidItem = spCartInvalidItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static CartMultiItemBannedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartMultiItemBannedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root rather than the parent. A non-null
    // parent still supplies the root's layout params, and any attaching happens below.
    View root = inflater.inflate(R.layout.cart_multi_item_banned, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartMultiItemBannedBinding bind(@NonNull View rootView) {
    // Every required child must exist; otherwise the missing ID is reported.
    int id;
    missingId: {
      id = R.id.clear_cart_invalid_item;
      TextView clearCartInvalidItem = ViewBindings.findChildViewById(rootView, id);
      if (clearCartInvalidItem == null) {
        break missingId;
      }

      id = R.id.num_cart_invalid_item;
      TextView numCartInvalidItem = ViewBindings.findChildViewById(rootView, id);
      if (numCartInvalidItem == null) {
        break missingId;
      }

      id = R.id.sp_cart_invalid_item;
      Space spCartInvalidItem = ViewBindings.findChildViewById(rootView, id);
      if (spCartInvalidItem == null) {
        break missingId;
      }

      return new CartMultiItemBannedBinding((RelativeLayout) rootView, clearCartInvalidItem,
          numCartInvalidItem, spCartInvalidItem);
    }
    // id still holds the last ID tried, so the message names the first missing child; for example,
    // a tree lacking num_cart_invalid_item yields a name ending in id/num_cart_invalid_item.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
