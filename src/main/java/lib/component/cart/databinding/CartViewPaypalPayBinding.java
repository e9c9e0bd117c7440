/*
 * Wraps the cart_view_paypal_pay layout in typed references to its root, check icon, logo and text
 * views. inflate loads the layout and hands the root to bind. bind looks up iv_check, iv_logo and
 * iv_paypal in that order and throws on the first one missing, naming its resource. The
 * choosePaypal field is the root cast to RelativeLayout, so it is the same object as rootView.
 */
package lib.component.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.component.cart.R;

public final class CartViewPaypalPayBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout choosePaypal;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView ivPaypal;

  public CartViewPaypalPayBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout choosePaypal, @NonNull ImageView ivCheck, @NonNull ImageView ivLogo,
      @NonNull TextView ivPaypal) {
    this.rootView = rootView;
    this.choosePaypal = choosePaypal;
    this.ivCheck = ivCheck;
    this.ivLogo = ivLogo;
    this.ivPaypal = ivPaypal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartViewPaypalPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartViewPaypalPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the inflated root as the return value; with attach
    // true, parent would come back instead.
    View root = inflater.inflate(R.layout.cart_view_paypal_pay, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartViewPaypalPayBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // A break skips the return below, so control reaches the throw with id holding the id that was
    // tried last.
    missingId: {
      // This cast comes before the lookups, so a root of another type throws ClassCastException
      // first.
      RelativeLayout choosePaypal = (RelativeLayout) rootView;

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      // A null result means this layout has no iv_logo, and the search stops here without checking
      // iv_paypal.
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_paypal;
      TextView ivPaypal = ViewBindings.findChildViewById(rootView, id);
      if (ivPaypal == null) {
        break missingId;
      }

      return new CartViewPaypalPayBinding((RelativeLayout) rootView, choosePaypal, ivCheck, ivLogo,
          ivPaypal);
    }
    // The resource name in the message shows which required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
