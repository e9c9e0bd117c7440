/*
 * Binds the item_goods_ad_card layout, whose CardView root holds a single required image. bind
 * looks up that image by id and throws a NullPointerException naming the id if it is absent.
 * inflate builds the tree and passes its root to bind.
 */
package lib.base.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.base.business.R;

public final class ItemGoodsAdCardBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView adImg;

  /**
   * This is the same object as rootView, because bind fills both fields from the one root view.
   */
  @NonNull
  public final CardView goodsWrap;

  public ItemGoodsAdCardBinding(@NonNull CardView rootView, @NonNull ImageView adImg,
      @NonNull CardView goodsWrap) {
    this.rootView = rootView;
    this.adImg = adImg;
    this.goodsWrap = goodsWrap;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsAdCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsAdCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_goods_ad_card, parent, false);
    // The parent is used here only when attachToParent is true, and a null parent would throw at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsAdCardBinding bind(@NonNull View rootView) {
    // Breaks out to the error path with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.img_goods_ad_card;
      ImageView adImg = ViewBindings.findChildViewById(rootView, id);
      if (adImg == null) {
        break missingId;
      }

      // There is only one lookup, so the error path can report nothing but img_goods_ad_card.
      CardView goodsWrap = (CardView) rootView;

      return new ItemGoodsAdCardBinding((CardView) rootView, adImg, goodsWrap);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
