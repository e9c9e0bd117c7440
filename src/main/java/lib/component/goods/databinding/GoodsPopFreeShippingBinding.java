/*
 * Binds goods_pop_free_shipping: a LinearLayout root with a RoundTextView tvCheckout and three
 * TextViews: tvFreeShipping, tvTitle and tvTitleGet. inflate creates the tree and delegates to
 * bind, which can also wrap a root inflated elsewhere. bind finds the four children in a fixed
 * order and constructs the binding only once all exist. The instance holds references only and
 * changes no text or state on the views.
 */
package lib.component.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.base.business.base.widget.RoundTextView;
import lib.component.goods.R;

public final class GoodsPopFreeShippingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RoundTextView tvCheckout;

  @NonNull
  public final TextView tvFreeShipping;

  @NonNull
  public final TextView tvTitle;

  /**
   * Its id, tv_title_get, is separate from tv_title, so the layout must contain both elements for
   * bind to succeed.
   */
  @NonNull
  public final TextView tvTitleGet;

  public GoodsPopFreeShippingBinding(@NonNull LinearLayout rootView,
      @NonNull RoundTextView tvCheckout, @NonNull TextView tvFreeShipping,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleGet) {
    this.rootView = rootView;
    this.tvCheckout = tvCheckout;
    this.tvFreeShipping = tvFreeShipping;
    this.tvTitle = tvTitle;
    this.tvTitleGet = tvTitleGet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsPopFreeShippingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsPopFreeShippingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for its layout params but not attached there. The
    // addView below therefore needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.goods_pop_free_shipping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsPopFreeShippingBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then names it in the exception.
    int id;
    // The ids are checked as tv_checkout, tv_free_shipping, tv_title, tv_title_get. For example,
    // if only the two title views are absent, the exception names tv_title.
    missingId: {
      id = R.id.tv_checkout;
      RoundTextView tvCheckout = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckout == null) {
        break missingId;
      }

      id = R.id.tv_free_shipping;
      TextView tvFreeShipping = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeShipping == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_get;
      TextView tvTitleGet = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleGet == null) {
        break missingId;
      }

      // This cast requires the layout's root to be a LinearLayout; another type throws
      // ClassCastException.
      return new GoodsPopFreeShippingBinding((LinearLayout) rootView, tvCheckout, tvFreeShipping,
          tvTitle, tvTitleGet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
