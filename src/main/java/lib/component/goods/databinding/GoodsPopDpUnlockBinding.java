/*
 * Binds the goods_pop_dp_unlock layout, exposing its LinearLayout root and six children: two
 * ImageViews, two TextViews, a RoundTextView from the base widget package and a CountdownView from
 * the countdownview library. The inflate overloads create the tree and pass it to bind. bind looks
 * up the six ids in a fixed order and only then constructs the binding, so every field of a
 * returned instance refers to a view inside the bound root. The binding only holds references; it
 * sets no text, images or countdown state on them.
 */
package lib.component.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.iwgang.countdownview.CountdownView;

import lib.base.business.base.widget.RoundTextView;
import lib.component.goods.R;

public final class GoodsPopDpUnlockBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView closeGoodsDpUnlock;

  @NonNull
  public final RoundTextView continueGoodsDpUnlock;

  /**
   * The element with id count_goods_dp_unlock must be a CountdownView or a subclass. Another class
   * there throws ClassCastException when bind assigns the found view.
   */
  @NonNull
  public final CountdownView countGoodsDpUnlock;

  @NonNull
  public final TextView descGoodsDpUnlock;

  @NonNull
  public final ImageView imgGoodsDpPopup;

  @NonNull
  public final TextView priceGoodsDpUnlock;

  public GoodsPopDpUnlockBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeGoodsDpUnlock, @NonNull RoundTextView continueGoodsDpUnlock,
      @NonNull CountdownView countGoodsDpUnlock, @NonNull TextView descGoodsDpUnlock,
      @NonNull ImageView imgGoodsDpPopup, @NonNull TextView priceGoodsDpUnlock) {
    this.rootView = rootView;
    this.closeGoodsDpUnlock = closeGoodsDpUnlock;
    this.continueGoodsDpUnlock = continueGoodsDpUnlock;
    this.countGoodsDpUnlock = countGoodsDpUnlock;
    this.descGoodsDpUnlock = descGoodsDpUnlock;
    this.imgGoodsDpPopup = imgGoodsDpPopup;
    this.priceGoodsDpUnlock = priceGoodsDpUnlock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsPopDpUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsPopDpUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root take that parent's layout params. The manual
    // addView below then requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.goods_pop_dp_unlock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsPopDpUnlockBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then names it in the exception.
    int id;
    // The ids are checked in the order close, continue, count, desc, img, price. For example, a
    // layout missing both desc_goods_dp_unlock and price_goods_dp_unlock reports
    // desc_goods_dp_unlock.
    missingId: {
      id = R.id.close_goods_dp_unlock;
      ImageView closeGoodsDpUnlock = ViewBindings.findChildViewById(rootView, id);
      if (closeGoodsDpUnlock == null) {
        break missingId;
      }

      id = R.id.continue_goods_dp_unlock;
      RoundTextView continueGoodsDpUnlock = ViewBindings.findChildViewById(rootView, id);
      if (continueGoodsDpUnlock == null) {
        break missingId;
      }

      id = R.id.count_goods_dp_unlock;
      CountdownView countGoodsDpUnlock = ViewBindings.findChildViewById(rootView, id);
      if (countGoodsDpUnlock == null) {
        break missingId;
      }

      id = R.id.desc_goods_dp_unlock;
      TextView descGoodsDpUnlock = ViewBindings.findChildViewById(rootView, id);
      if (descGoodsDpUnlock == null) {
        break missingId;
      }

      id = R.id.img_goods_dp_popup;
      ImageView imgGoodsDpPopup = ViewBindings.findChildViewById(rootView, id);
      if (imgGoodsDpPopup == null) {
        break missingId;
      }

      id = R.id.price_goods_dp_unlock;
      TextView priceGoodsDpUnlock = ViewBindings.findChildViewById(rootView, id);
      if (priceGoodsDpUnlock == null) {
        break missingId;
      }

      // This cast requires the layout's root to be a LinearLayout.
      return new GoodsPopDpUnlockBinding((LinearLayout) rootView, closeGoodsDpUnlock,
          continueGoodsDpUnlock, countGoodsDpUnlock, descGoodsDpUnlock, imgGoodsDpPopup,
          priceGoodsDpUnlock);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
