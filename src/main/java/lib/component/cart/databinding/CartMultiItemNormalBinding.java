/*
 * Binds the cart_multi_item_normal layout, a LinearLayout root holding a CheckBox and an
 * AppCompatTextView. inflate builds the tree and hands it to bind, which finds the two children by
 * ID and throws on the first one missing. The layoutCartShop field is not a separate child but the
 * root itself, so root and layoutCartShop always refer to the same object.
 */
package lib.component.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.component.cart.R;

/**
 * A view binding for the <code>cart_multi_item_normal</code> layout file. <p> Access the
 * layout root with the {@link #getRoot()} method.
 */
public final class CartMultiItemNormalBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final CheckBox cbCartSelect;

  @NonNull
  public final LinearLayout layoutCartShop;

  @NonNull
  public final AppCompatTextView nameCartNormal;

  public CartMultiItemNormalBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbCartSelect, @NonNull LinearLayout layoutCartShop,
      @NonNull AppCompatTextView nameCartNormal) {
    this.root = rootView;
    this.cbCartSelect = cbCartSelect;
    this.layoutCartShop = layoutCartShop;
    this.nameCartNormal = nameCartNormal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static CartMultiItemNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartMultiItemNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so the binding wraps the layout root. When a parent is given,
    // it only shapes the layout params until the optional addView below.
    View root = inflater.inflate(R.layout.cart_multi_item_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartMultiItemNormalBinding bind(@NonNull View rootView) {
    // Every required child must exist; otherwise the missing ID is reported.
    int id;
    missingId: {
      id = R.id.cb_cart_select;
      CheckBox cbCartSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbCartSelect == null) {
        break missingId;
      }

      // Taken from the root by cast rather than looked up, so this field can never raise a
      // missing-view error and needs no ID of its own.
      LinearLayout layoutCartShop = (LinearLayout) rootView;

      id = R.id.name_cart_normal;
      AppCompatTextView nameCartNormal = ViewBindings.findChildViewById(rootView, id);
      if (nameCartNormal == null) {
        break missingId;
      }

      return new CartMultiItemNormalBinding((LinearLayout) rootView, cbCartSelect,
          layoutCartShop, nameCartNormal);
    }
    // If cb_cart_select is missing, id still holds that ID and the message names it; the
    // name_cart_normal lookup is never reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
