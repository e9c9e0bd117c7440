/*
 * Wraps the cart_view_slide_cart layout in typed references to its root, a text button and a cart
 * list. inflate loads the layout, adds it to parent only when asked and passes the root to bind.
 * bind looks up btn_more and then rcv_cart_content, stopping at the first one missing. It casts
 * the root to LinearLayout only after both are found.
 */
package lib.component.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.component.cart.R;

public final class CartViewSlideCartBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnMore;

  @NonNull
  public final RecyclerView rcvCartContent;

  public CartViewSlideCartBinding(@NonNull LinearLayout rootView, @NonNull TextView btnMore,
      @NonNull RecyclerView rcvCartContent) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.rcvCartContent = rcvCartContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartViewSlideCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartViewSlideCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false the inflater returns the new root, not parent, so bind gets the
    // layout's own root.
    View root = inflater.inflate(R.layout.cart_view_slide_cart, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartViewSlideCartBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.btn_more;
      TextView btnMore = ViewBindings.findChildViewById(rootView, id);
      // If btn_more is missing, the break leaves id at R.id.btn_more and rcv_cart_content is never
      // looked up.
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.rcv_cart_content;
      // The generic result is cast to RecyclerView on assignment, so a view of another class with
      // this id throws ClassCastException instead of returning null.
      RecyclerView rcvCartContent = ViewBindings.findChildViewById(rootView, id);
      if (rcvCartContent == null) {
        break missingId;
      }

      return new CartViewSlideCartBinding((LinearLayout) rootView, btnMore, rcvCartContent);
    }
    // The full resource name in the message shows which required view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
