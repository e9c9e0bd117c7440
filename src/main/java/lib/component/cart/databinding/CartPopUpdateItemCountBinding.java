/*
 * Binds the cart_pop_update_item_count layout, a LinearLayout root holding two RoundTextViews, an
 * EditText and a title TextView. inflate creates the tree without attaching it, optionally adds it
 * to the given parent, and always finishes in bind. bind checks each of the four children by ID in
 * declaration order. It returns a binding only when all four are found with their expected types.
 */
package lib.component.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.base.business.base.widget.RoundTextView;
import lib.component.cart.R;

/**
 * A view binding for the <code>cart_pop_update_item_count</code> layout file. <p> Access
 * the layout root with the {@link #getRoot()} method.
 */
public final class CartPopUpdateItemCountBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RoundTextView cancelDialog;

  @NonNull
  public final RoundTextView confirmDialog;

  @NonNull
  public final EditText countCartDialog;

  @NonNull
  public final TextView titleDialog;

  public CartPopUpdateItemCountBinding(@NonNull LinearLayout rootView,
      @NonNull RoundTextView cancelDialog, @NonNull RoundTextView confirmDialog,
      @NonNull EditText countCartDialog, @NonNull TextView titleDialog) {
    this.root = rootView;
    this.cancelDialog = cancelDialog;
    this.confirmDialog = confirmDialog;
    this.countCartDialog = countCartDialog;
    this.titleDialog = titleDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static CartPopUpdateItemCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartPopUpdateItemCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cart_pop_update_item_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartPopUpdateItemCountBinding bind(@NonNull View rootView) {
    // Every required child must exist; otherwise the missing ID is reported.
    int id;
    missingId: {
      id = R.id.cancel_dialog;
      // The result is cast to the variable's type, so a view with this ID that is not a
      // RoundTextView fails with a ClassCastException rather than the missing-view error.
      RoundTextView cancelDialog = ViewBindings.findChildViewById(rootView, id);
      if (cancelDialog == null) {
        break missingId;
      }

      id = R.id.confirm_dialog;
      RoundTextView confirmDialog = ViewBindings.findChildViewById(rootView, id);
      if (confirmDialog == null) {
        break missingId;
      }

      id = R.id.count_cart_dialog;
      EditText countCartDialog = ViewBindings.findChildViewById(rootView, id);
      if (countCartDialog == null) {
        break missingId;
      }

      id = R.id.title_dialog;
      TextView titleDialog = ViewBindings.findChildViewById(rootView, id);
      if (titleDialog == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the root cast fails if the inflated layout
      // root is not a LinearLayout.
      return new CartPopUpdateItemCountBinding((LinearLayout) rootView, cancelDialog,
          confirmDialog, countCartDialog, titleDialog);
    }
    // The message names whichever lookup broke out; for example, a tree without count_cart_dialog
    // reports that ID even though both dialog buttons were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
