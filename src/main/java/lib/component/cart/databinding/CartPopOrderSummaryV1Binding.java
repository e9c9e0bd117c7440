/*
 * Binds the cart_pop_order_summary_v1 layout, a RelativeLayout root holding two ImageViews, a
 * TextView and a RecyclerView. Both inflate overloads create the tree detached and route it
 * through bind, which resolves every child by ID before any field is set. A missing child stops
 * the lookup at once and becomes a NullPointerException naming that ID. A root that is not a
 * RelativeLayout fails the cast in the final constructor call.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.component.cart.R;

/**
 * A view binding for the <code>cart_pop_order_summary_v1</code> layout file. <p> Access
 * the layout root with the {@link #getRoot()} method.
 */
public final class CartPopOrderSummaryV1Binding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView closeOrderSummary;

  @NonNull
  public final ImageView divider1OrderSummary;

  @NonNull
  public final TextView labelOrderSummary;

  @NonNull
  public final RecyclerView rcvOrderSummary;

  public CartPopOrderSummaryV1Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeOrderSummary, @NonNull ImageView divider1OrderSummary,
      @NonNull TextView labelOrderSummary, @NonNull RecyclerView rcvOrderSummary) {
    this.root = rootView;
    this.closeOrderSummary = closeOrderSummary;
    this.divider1OrderSummary = divider1OrderSummary;
    this.labelOrderSummary = labelOrderSummary;
    this.rcvOrderSummary = rcvOrderSummary;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static CartPopOrderSummaryV1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartPopOrderSummaryV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cart_pop_order_summary_v1, parent, false);
    if (attachToParent) {
      // Runs only after inflation with attachment off, so the binding below still wraps the layout
      // root; a null parent here would throw.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartPopOrderSummaryV1Binding bind(@NonNull View rootView) {
    // Every required child must exist; otherwise the missing ID is reported.
    int id;
    missingId: {
      // Lookups run in this order, so when several children are missing the error reports
      // close_order_summary first, then divider1, label and rcv in turn.
      id = R.id.close_order_summary;
      ImageView closeOrderSummary = ViewBindings.findChildViewById(rootView, id);
      if (closeOrderSummary == null) {
        break missingId;
      }

      id = R.id.divider1_order_summary;
      ImageView divider1OrderSummary = ViewBindings.findChildViewById(rootView, id);
      if (divider1OrderSummary == null) {
        break missingId;
      }

      id = R.id.label_order_summary;
      TextView labelOrderSummary = ViewBindings.findChildViewById(rootView, id);
      if (labelOrderSummary == null) {
        break missingId;
      }

      id = R.id.rcv_order_summary;
      RecyclerView rcvOrderSummary = ViewBindings.findChildViewById(rootView, id);
      if (rcvOrderSummary == null) {
        break missingId;
      }

      return new CartPopOrderSummaryV1Binding((RelativeLayout) rootView, closeOrderSummary,
          divider1OrderSummary, labelOrderSummary, rcvOrderSummary);
    }
    // getResourceName turns the numeric ID back into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
