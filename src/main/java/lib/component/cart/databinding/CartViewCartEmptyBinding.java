/*
 * Binds the cart_view_cart_empty layout, a RelativeLayout root with an ImageView and a TextView
 * beneath it. inflate builds the tree without attaching it, adds it to the parent on request and
 * hands it to bind. bind finds both children by ID and either returns a full binding or throws,
 * naming the first ID it could not find.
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

/**
 * A view binding for the <code>cart_view_cart_empty</code> layout file. <p> Access the
 * layout root with the {@link #getRoot()} method.
 */
public final class CartViewCartEmptyBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView imgCartEmpty;

  @NonNull
  public final TextView titleCartEmpty;

  public CartViewCartEmptyBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgCartEmpty, @NonNull TextView titleCartEmpty) {
    this.root = rootView;
    this.imgCartEmpty = imgCartEmpty;
    this.titleCartEmpty = titleCartEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static CartViewCartEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartViewCartEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the returned view the layout root even when a parent is given; the
    // parent then only supplies layout params.
    View root = inflater.inflate(R.layout.cart_view_cart_empty, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartViewCartEmptyBinding bind(@NonNull View rootView) {
    // Every required child must exist; otherwise the missing ID is reported.
    int id;
    missingId: {
      id = R.id.img_cart_empty;
      ImageView imgCartEmpty = ViewBindings.findChildViewById(rootView, id);
      if (imgCartEmpty == null) {
        break missingId;
      }

      id = R.id.title_cart_empty;
      TextView titleCartEmpty = ViewBindings.findChildViewById(rootView, id);
      if (titleCartEmpty == null) {
        break missingId;
      }

      // The root cast fails if the layout root is not a RelativeLayout, even though both children
      // were already found.
      return new CartViewCartEmptyBinding((RelativeLayout) rootView, imgCartEmpty,
          titleCartEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
