/*
 * Wraps a layout whose root is itself the only view, an ImageView, so no child lookups are needed.
 * bind casts the given view directly and exposes it both as rootView and as imgRelatedOrderItem.
 * inflate creates that view from the layout and passes it to bind.
 */
package lib.component.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lib.component.user.R;

public final class UserItemRelatedOrderItemsBinding implements ViewBinding {
  @NonNull
  public final ImageView rootView;

  @NonNull
  public final ImageView imgRelatedOrderItem;

  public UserItemRelatedOrderItemsBinding(@NonNull ImageView rootView,
      @NonNull ImageView imgRelatedOrderItem) {
    this.rootView = rootView;
    this.imgRelatedOrderItem = imgRelatedOrderItem;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static UserItemRelatedOrderItemsBinding bind(@NonNull View rootView) {
    // With no ID lookups there is no missing-ID path, so a null root is the only case reported
    // with a NullPointerException. A root that is not an ImageView fails the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ImageView imgRelatedOrderItem = (ImageView) rootView;

    return new UserItemRelatedOrderItemsBinding((ImageView) rootView, imgRelatedOrderItem);
  }

  @NonNull
  public static UserItemRelatedOrderItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserItemRelatedOrderItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_item_related_order_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
