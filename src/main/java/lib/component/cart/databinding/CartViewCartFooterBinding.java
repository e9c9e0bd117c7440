/*
 * Binds the cart_view_cart_footer layout, a ConstraintLayout root with a TextView and an ImageView
 * among its descendants. inflate creates the tree detached, optionally adds it to a parent, and
 * always ends in bind. bind looks up the two children by ID. footerLayoutCartGoods is the root
 * itself, so that field and root always hold the same object.
 */
package lib.component.cart.databinding;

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

import lib.component.cart.R;

/**
 * A view binding for the <code>cart_view_cart_footer</code> layout file. <p> Access the
 * layout root with the {@link #getRoot()} method.
 */
public final class CartViewCartFooterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView acceptCartFooter;

  @NonNull
  public final ConstraintLayout footerLayoutCartGoods;

  @NonNull
  public final ImageView paymentCartFooter;

  public CartViewCartFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView acceptCartFooter, @NonNull ConstraintLayout footerLayoutCartGoods,
      @NonNull ImageView paymentCartFooter) {
    this.root = rootView;
    this.acceptCartFooter = acceptCartFooter;
    this.footerLayoutCartGoods = footerLayoutCartGoods;
    this.paymentCartFooter = paymentCartFooter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CartViewCartFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartViewCartFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is off so the layout root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.cart_view_cart_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartViewCartFooterBinding bind(@NonNull View rootView) {
    // Every required child must exist; otherwise the missing ID is reported.
    int id;
    missingId: {
      id = R.id.accept_cart_footer;
      TextView acceptCartFooter = ViewBindings.findChildViewById(rootView, id);
      if (acceptCartFooter == null) {
        break missingId;
      }

      // Cast from the root rather than looked up, so no missing-ID error can come from this field;
      // it depends only on the root being a ConstraintLayout.
      ConstraintLayout footerLayoutCartGoods = (ConstraintLayout) rootView;

      id = R.id.payment_cart_footer;
      ImageView paymentCartFooter = ViewBindings.findChildViewById(rootView, id);
      if (paymentCartFooter == null) {
        break missingId;
      }

      return new CartViewCartFooterBinding((ConstraintLayout) rootView, acceptCartFooter,
          footerLayoutCartGoods, paymentCartFooter);
    }
    // If accept_cart_footer is absent, id still holds it and the payment_cart_footer lookup never
    // runs, so only the first missing child is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
