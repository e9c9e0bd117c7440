/*
 * Binds the cart_view_banner_element_cart_item layout, whose root is a ShadowLayout and whose
 * children are a CountdownView, a CardView, an ImageView, a LinearLayout and a TextView. inflate
 * creates the tree detached, optionally adds it to a parent, and passes it to bind. bind resolves
 * the five children by ID one after another and keeps the ID of the current lookup in one local,
 * so a failure at any step can be reported by name. Only when all five are found is the root cast
 * to ShadowLayout and the binding built.
 */
package lib.component.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.iwgang.countdownview.CountdownView;

import com.lihang.ShadowLayout;

import lib.component.cart.R;

/**
 * A view binding for the <code>cart_view_banner_element_cart_item</code> layout file.
 * <p> Access the layout root with the {@link #getRoot()} method.
 */
public final class CartViewBannerElementCartItemBinding implements ViewBinding {
  /**
   * Typed as ShadowLayout, so getRoot gives callers that type without a cast.
   */
  @NonNull
  public final ShadowLayout root;

  @NonNull
  public final CountdownView countdownCartGood;

  @NonNull
  public final CardView displayCartGood;

  @NonNull
  public final ImageView imgCartGood;

  @NonNull
  public final LinearLayout layoutCartGoodPriceDrop;

  @NonNull
  public final TextView tvCartGoodTips;

  public CartViewBannerElementCartItemBinding(@NonNull ShadowLayout rootView,
      @NonNull CountdownView countdownCartGood, @NonNull CardView displayCartGood,
      @NonNull ImageView imgCartGood, @NonNull LinearLayout layoutCartGoodPriceDrop,
      @NonNull TextView tvCartGoodTips) {
    this.root = rootView;
    this.countdownCartGood = countdownCartGood;
    this.displayCartGood = displayCartGood;
    this.imgCartGood = imgCartGood;
    this.layoutCartGoodPriceDrop = layoutCartGoodPriceDrop;
    this.tvCartGoodTips = tvCartGoodTips;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return root;
  }

  @NonNull
  public static CartViewBannerElementCartItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartViewBannerElementCartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left off here so inflate returns the layout root instead of the parent.
    View root = inflater.inflate(R.layout.cart_view_banner_element_cart_item, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartViewBannerElementCartItemBinding bind(@NonNull View rootView) {
    // Every required child must exist; otherwise the missing ID is reported.
    int id;
    missingId: {
      // The countdown is looked up first, so a tree missing every child reports
      // countdown_cart_good.
      id = R.id.countdown_cart_good;
      CountdownView countdownCartGood = ViewBindings.findChildViewById(rootView, id);
      if (countdownCartGood == null) {
        break missingId;
      }

      id = R.id.display_cart_good;
      CardView displayCartGood = ViewBindings.findChildViewById(rootView, id);
      if (displayCartGood == null) {
        break missingId;
      }

      id = R.id.img_cart_good;
      ImageView imgCartGood = ViewBindings.findChildViewById(rootView, id);
      if (imgCartGood == null) {
        break missingId;
      }

      id = R.id.layout_cart_good_price_drop;
      // A view with this ID that is not a LinearLayout throws ClassCastException here instead of
      // reaching the missing-ID path.
      LinearLayout layoutCartGoodPriceDrop = ViewBindings.findChildViewById(rootView, id);
      if (layoutCartGoodPriceDrop == null) {
        break missingId;
      }

      id = R.id.tv_cart_good_tips;
      TextView tvCartGoodTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCartGoodTips == null) {
        break missingId;
      }

      return new CartViewBannerElementCartItemBinding((ShadowLayout) rootView, countdownCartGood,
          displayCartGood, imgCartGood, layoutCartGoodPriceDrop, tvCartGoodTips);
    }
    // For example, a tree whose only missing child is tv_cart_good_tips passes four lookups and
    // then reports that ID here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
