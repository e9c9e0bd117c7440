/*
 * Wraps the cart_view_cart_login layout in typed references to its root and its login-empty child,
 * so callers reach those views without repeated lookups. Callers either call inflate, which loads
 * the layout and passes the new root to bind, or call bind directly on a root that is already
 * inflated. bind checks the one required child and throws if it is absent.
 */
package lib.component.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.base.business.base.widget.RoundTextView;
import lib.component.cart.R;

public final class CartViewCartLoginBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RoundTextView loginCartEmpty;

  /**
   * Holds the same object as rootView, because bind casts the root itself into this field instead
   * of looking up a child.
   */
  @NonNull
  public final LinearLayout noLoginCartEmpty;

  public CartViewCartLoginBinding(@NonNull LinearLayout rootView,
      @NonNull RoundTextView loginCartEmpty, @NonNull LinearLayout noLoginCartEmpty) {
    this.rootView = rootView;
    this.loginCartEmpty = loginCartEmpty;
    this.noLoginCartEmpty = noLoginCartEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartViewCartLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartViewCartLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the layout take its params from parent and
    // still return the inflated root; attaching here would return parent, and bind would then get
    // the wrong view.
    View root = inflater.inflate(R.layout.cart_view_cart_login, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartViewCartLoginBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.login_cart_empty;
      RoundTextView loginCartEmpty = ViewBindings.findChildViewById(rootView, id);
      // A null result means the layout has no view with this id; the break skips the return and
      // goes to the throw.
      if (loginCartEmpty == null) {
        break missingId;
      }

      LinearLayout noLoginCartEmpty = (LinearLayout) rootView;

      return new CartViewCartLoginBinding((LinearLayout) rootView, loginCartEmpty,
          noLoginCartEmpty);
    }
    // getResourceName turns the int id into its full resource name, so the message names the view
    // instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
