/*
 * Binds the item_dp_deliver_address layout, a LinearLayout root that holds an image and a text
 * view, both found by id in bind. inflate passes its freshly inflated root into bind. Either route
 * returns the same checked instance, or throws a NullPointerException that names the absent id.
 */
package lib.base.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.base.business.R;

public final class ItemDpDeliverAddressBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView deliverImg;

  @NonNull
  public final TextView deliverText;

  public ItemDpDeliverAddressBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView deliverImg, @NonNull TextView deliverText) {
    this.rootView = rootView;
    this.deliverImg = deliverImg;
    this.deliverText = deliverText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDpDeliverAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDpDeliverAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the layout's root, not the parent, reaches bind. Attaching
    // waits on the flag and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_dp_deliver_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDpDeliverAddressBinding bind(@NonNull View rootView) {
    // Breaks out to the error path with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.img_deliver_provider;
      ImageView deliverImg = ViewBindings.findChildViewById(rootView, id);
      if (deliverImg == null) {
        break missingId;
      }

      // This lookup runs only after the image lookup has succeeded, so a failure here reports
      // tv_deliver_provider.
      id = R.id.tv_deliver_provider;
      TextView deliverText = ViewBindings.findChildViewById(rootView, id);
      if (deliverText == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root of another type throws
      // ClassCastException.
      return new ItemDpDeliverAddressBinding((LinearLayout) rootView, deliverImg, deliverText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
