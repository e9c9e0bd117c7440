/*
 * Holds typed references into an inflated goods_item_xiaolaba_title layout: the RelativeLayout
 * root, two ImageViews and a TextView. Callers then avoid repeated findViewById calls. Both
 * inflate overloads build the view tree and pass its root to bind, which resolves each child by id
 * and only then calls the constructor. bind can also wrap a view inflated elsewhere. Every field
 * is final and set once, so an instance always reflects the tree it was bound against.
 */
package lib.component.goods.databinding;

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

import lib.component.goods.R;

public final class GoodsItemXiaolabaTitleBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowGoodsXiaolaba;

  @NonNull
  public final ImageView iconGoodsXiaolaba;

  @NonNull
  public final TextView titleGoodsXiaolaba;

  public GoodsItemXiaolabaTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView arrowGoodsXiaolaba, @NonNull ImageView iconGoodsXiaolaba,
      @NonNull TextView titleGoodsXiaolaba) {
    this.rootView = rootView;
    this.arrowGoodsXiaolaba = arrowGoodsXiaolaba;
    this.iconGoodsXiaolaba = iconGoodsXiaolaba;
    this.titleGoodsXiaolaba = titleGoodsXiaolaba;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsItemXiaolabaTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params generated from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsItemXiaolabaTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root receives layout params suited to it, but attaching is left
    // false and done by hand below. A true attachToParent therefore needs a non-null parent, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.goods_item_xiaolaba_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsItemXiaolabaTitleBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then names it in the exception.
    int id;
    // Lookups run arrow, then icon, then title. If both icon and title are absent, the exception
    // names icon_goods_xiaolaba because it is checked first.
    missingId: {
      id = R.id.arrow_goods_xiaolaba;
      ImageView arrowGoodsXiaolaba = ViewBindings.findChildViewById(rootView, id);
      if (arrowGoodsXiaolaba == null) {
        break missingId;
      }

      id = R.id.icon_goods_xiaolaba;
      ImageView iconGoodsXiaolaba = ViewBindings.findChildViewById(rootView, id);
      if (iconGoodsXiaolaba == null) {
        break missingId;
      }

      id = R.id.title_goods_xiaolaba;
      TextView titleGoodsXiaolaba = ViewBindings.findChildViewById(rootView, id);
      if (titleGoodsXiaolaba == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new GoodsItemXiaolabaTitleBinding((RelativeLayout) rootView, arrowGoodsXiaolaba,
          iconGoodsXiaolaba, titleGoodsXiaolaba);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
