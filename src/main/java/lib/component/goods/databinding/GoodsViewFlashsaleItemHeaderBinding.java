/*
 * Binds the flash-sale item header layout: a RelativeLayout root holding a CountdownView and two
 * TextViews. Both inflate overloads end in bind, which finds each child by id once. After that,
 * callers read the final fields instead of searching the view tree again.
 */
package lib.component.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.iwgang.countdownview.CountdownView;

import lib.component.goods.R;

public final class GoodsViewFlashsaleItemHeaderBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CountdownView countGoodsSale;

  @NonNull
  public final TextView tipsGoodsSale;

  @NonNull
  public final TextView titleGoodsSale;

  public GoodsViewFlashsaleItemHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull CountdownView countGoodsSale, @NonNull TextView tipsGoodsSale,
      @NonNull TextView titleGoodsSale) {
    this.rootView = rootView;
    this.countGoodsSale = countGoodsSale;
    this.tipsGoodsSale = tipsGoodsSale;
    this.titleGoodsSale = titleGoodsSale;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsViewFlashsaleItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsViewFlashsaleItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens through addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.goods_view_flashsale_item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsViewFlashsaleItemHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so breaking out of this block leaves it holding the id of the
    // first child that was not found.
    missingId: {
      id = R.id.count_goods_sale;
      CountdownView countGoodsSale = ViewBindings.findChildViewById(rootView, id);
      if (countGoodsSale == null) {
        break missingId;
      }

      id = R.id.tips_goods_sale;
      TextView tipsGoodsSale = ViewBindings.findChildViewById(rootView, id);
      if (tipsGoodsSale == null) {
        break missingId;
      }

      id = R.id.title_goods_sale;
      TextView titleGoodsSale = ViewBindings.findChildViewById(rootView, id);
      if (titleGoodsSale == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new GoodsViewFlashsaleItemHeaderBinding((RelativeLayout) rootView, countGoodsSale,
          tipsGoodsSale, titleGoodsSale);
    }
    // Converts the numeric id to its resource name for a readable error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
