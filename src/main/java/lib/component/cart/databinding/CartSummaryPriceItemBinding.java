/*
 * Binds the cart_summary_price_item layout, a LinearLayout root with two TextViews used as a label
 * and a value. Callers inflate it, optionally into a parent, or bind an existing view; either way
 * bind fetches both children by ID before building the object. A missing child ends the lookup and
 * is reported by resource name, so bind never returns a partly filled binding.
 */
package lib.component.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.component.cart.R;

/**
 * A view binding for the <code>cart_summary_price_item</code> layout file. <p> Access the
 * layout root with the {@link #getRoot()} method.
 */
public final class CartSummaryPriceItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView labelOrderSummaryPrice;

  @NonNull
  public final TextView valueOrderSummaryPrice;

  public CartSummaryPriceItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView labelOrderSummaryPrice, @NonNull TextView valueOrderSummaryPrice) {
    this.root = rootView;
    this.labelOrderSummaryPrice = labelOrderSummaryPrice;
    this.valueOrderSummaryPrice = valueOrderSummaryPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static CartSummaryPriceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartSummaryPriceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment off returns the row's own root, which bind needs. The parent, if
    // any, only supplies layout params until addView.
    View root = inflater.inflate(R.layout.cart_summary_price_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartSummaryPriceItemBinding bind(@NonNull View rootView) {
    // Every required child must exist; otherwise the missing ID is reported.
    int id;
    missingId: {
      id = R.id.label_order_summary_price;
      TextView labelOrderSummaryPrice = ViewBindings.findChildViewById(rootView, id);
      if (labelOrderSummaryPrice == null) {
        break missingId;
      }

      // Checked only after the label was found, so a tree missing both children reports
      // label_order_summary_price.
      id = R.id.value_order_summary_price;
      TextView valueOrderSummaryPrice = ViewBindings.findChildViewById(rootView, id);
      if (valueOrderSummaryPrice == null) {
        break missingId;
      }

      return new CartSummaryPriceItemBinding((LinearLayout) rootView, labelOrderSummaryPrice,
          valueOrderSummaryPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
