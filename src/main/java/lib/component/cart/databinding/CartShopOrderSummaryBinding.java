/*
 * Binds the cart_shop_order_summary layout, whose root is a single TextView with no looked-up
 * children, so both fields hold that same TextView and no ID lookups are made.
 */
package lib.component.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lib.component.cart.R;

/**
 * A view binding for the <code>cart_shop_order_summary</code> layout file. <p> Access the
 * layout root with the {@link #getRoot()} method.
 */
public final class CartShopOrderSummaryBinding implements ViewBinding {
  @NonNull
  public final TextView root;

  @NonNull
  public final TextView layoutCartShop;

  public CartShopOrderSummaryBinding(@NonNull TextView rootView,
      @NonNull TextView layoutCartShop) {
    this.root = rootView;
    this.layoutCartShop = layoutCartShop;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return root;
  }

  @NonNull
  public static CartShopOrderSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartShopOrderSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the TextView itself becomes the root; attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.cart_shop_order_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartShopOrderSummaryBinding bind(@NonNull View rootView) {
    // With no children to look up, a null root is the only missing view this method reports; the
    // cast below still fails on any root that is not a TextView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView layoutCartShop = (TextView) rootView;

    return new CartShopOrderSummaryBinding((TextView) rootView, layoutCartShop);
  }
}
