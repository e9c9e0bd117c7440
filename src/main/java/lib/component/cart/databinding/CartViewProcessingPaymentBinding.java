/*
 * Wraps the cart_view_processing_payment layout in typed references to its root and a single
 * SpinKitView. inflate loads the layout, adds it to parent only on request and passes the root to
 * bind. bind finds the spinner and throws, naming its resource, if the layout lacks it.
 */
package lib.component.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;

import lib.component.cart.R;

public final class CartViewProcessingPaymentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final SpinKitView spinKit;

  public CartViewProcessingPaymentBinding(@NonNull FrameLayout rootView,
      @NonNull SpinKitView spinKit) {
    this.rootView = rootView;
    this.spinKit = spinKit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartViewProcessingPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartViewProcessingPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false the inflater returns the new root and not parent, which bind needs.
    View root = inflater.inflate(R.layout.cart_view_processing_payment, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartViewProcessingPaymentBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.spin_kit;
      SpinKitView spinKit = ViewBindings.findChildViewById(rootView, id);
      // On null, the break skips the return and goes to the throw with id still R.id.spin_kit.
      if (spinKit == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after the spinner is found; a root of another type
      // throws ClassCastException here.
      return new CartViewProcessingPaymentBinding((FrameLayout) rootView, spinKit);
    }
    // getResourceName turns the int id into its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
