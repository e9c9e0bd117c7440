/*
 * Binds the item-landing layout, whose only required child is a RecyclerView under a LinearLayout
 * root. inflate expands the layout and passes its root to bind, which looks the list up by ID and
 * either builds the binding or throws a NullPointerException naming rcv_goods_landing.
 */
package lib.component.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.component.goods.R;

public final class GoodsActivityItemLandingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * List view only; this binding attaches no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rcvGoodsLanding;

  public GoodsActivityItemLandingBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcvGoodsLanding) {
    this.rootView = rootView;
    this.rcvGoodsLanding = rcvGoodsLanding;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsActivityItemLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsActivityItemLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent without auto-attach so that bind sees the layout root;
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.goods_activity_item_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsActivityItemLandingBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the error message.
    int id;
    missingId: {
      id = R.id.rcv_goods_landing;
      RecyclerView rcvGoodsLanding = ViewBindings.findChildViewById(rootView, id);
      if (rcvGoodsLanding == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new GoodsActivityItemLandingBinding((LinearLayout) rootView, rcvGoodsLanding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
