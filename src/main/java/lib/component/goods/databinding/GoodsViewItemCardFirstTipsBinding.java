/*
 * Binds the goods_view_item_card_first_tips layout: a RelativeLayout root, exposed again as
 * firstTipsItemCard, and one ImageView child. bind needs only one lookup, so the only missing-view
 * error it can raise names img_tips_item_card.
 */
package lib.component.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.component.goods.R;

/**
 * 首刷Tips
 */
public final class GoodsViewItemCardFirstTipsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout firstTipsItemCard;

  @NonNull
  public final ImageView imgTipsItemCard;

  public GoodsViewItemCardFirstTipsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout firstTipsItemCard, @NonNull ImageView imgTipsItemCard) {
    this.rootView = rootView;
    this.firstTipsItemCard = firstTipsItemCard;
    this.imgTipsItemCard = imgTipsItemCard;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsViewItemCardFirstTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsViewItemCardFirstTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView below needs a non-null parent when attachToParent is true; the inflater only uses
    // parent for layout params.
    View root = inflater.inflate(R.layout.goods_view_item_card_first_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsViewItemCardFirstTipsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // This is the root cast to RelativeLayout, taken before the lookup, so a wrong root type
      // throws ClassCastException first.
      RelativeLayout firstTipsItemCard = (RelativeLayout) rootView;

      id = R.id.img_tips_item_card;
      ImageView imgTipsItemCard = ViewBindings.findChildViewById(rootView, id);
      if (imgTipsItemCard == null) {
        break missingId;
      }

      return new GoodsViewItemCardFirstTipsBinding((RelativeLayout) rootView, firstTipsItemCard,
          imgTipsItemCard);
    }
    // Only reachable when the image lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
