/*
 * Wraps the cart_view_google_pay layout in typed references to its root, check icon, text and logo
 * views. inflate loads the layout and hands the root to bind. bind looks up three children in a
 * fixed order and throws on the first one it cannot find, naming that view's resource. The
 * choosePaypal field is the root itself, so rootView and choosePaypal refer to the same
 * RelativeLayout.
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

public final class CartViewGooglePayBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout choosePaypal;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView ivPaypal;

  @NonNull
  public final ImageView logoGpay;

  public CartViewGooglePayBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout choosePaypal, @NonNull ImageView ivCheck, @NonNull TextView ivPaypal,
      @NonNull ImageView logoGpay) {
    this.rootView = rootView;
    this.choosePaypal = choosePaypal;
    this.ivCheck = ivCheck;
    this.ivPaypal = ivPaypal;
    this.logoGpay = logoGpay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartViewGooglePayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartViewGooglePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives correct layout params and still returns the
    // root rather than parent.
    View root = inflater.inflate(R.layout.cart_view_google_pay, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartViewGooglePayBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Any break out of this block skips the return, so control reaches the throw with id still set
    // to the lookup that failed.
    missingId: {
      // This cast runs before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException before any missing child is reported.
      RelativeLayout choosePaypal = (RelativeLayout) rootView;

      id = R.id.iv_check;
      // findChildViewById searches the root's descendants for this id; null means the layout lacks
      // it.
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_paypal;
      TextView ivPaypal = ViewBindings.findChildViewById(rootView, id);
      if (ivPaypal == null) {
        break missingId;
      }

      id = R.id.logo_gpay;
      ImageView logoGpay = ViewBindings.findChildViewById(rootView, id);
      if (logoGpay == null) {
        break missingId;
      }

      return new CartViewGooglePayBinding((RelativeLayout) rootView, choosePaypal, ivCheck,
          ivPaypal, logoGpay);
    }
    // The full resource name makes the message name the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
