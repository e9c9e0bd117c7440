/*
 * Binds goods_pop_flash_sale_rules: a LinearLayout root with the ImageView ivClose, the
 * RoundTextView okFlashSale and the TextView ruleFlashSale. Either inflate overload creates the
 * tree and passes it to bind. bind looks up the three ids in order and builds the instance only
 * when all are found, so every field of a returned binding refers to a view inside the bound root.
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

import lib.base.business.base.widget.RoundTextView;
import lib.component.goods.R;

public final class GoodsPopFlashSaleRulesBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Its id, iv_close, is generic, but findChildViewById searches only beneath the given root. The
   * same id in other layouts of the screen does not interfere.
   */
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RoundTextView okFlashSale;

  @NonNull
  public final TextView ruleFlashSale;

  public GoodsPopFlashSaleRulesBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull RoundTextView okFlashSale, @NonNull TextView ruleFlashSale) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.okFlashSale = okFlashSale;
    this.ruleFlashSale = ruleFlashSale;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsPopFlashSaleRulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsPopFlashSaleRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, while attaching is done by hand below. This requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.goods_pop_flash_sale_rules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsPopFlashSaleRulesBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then names it in the exception.
    int id;
    // The order is iv_close, ok_flash_sale, rule_flash_sale. A layout lacking the last two reports
    // ok_flash_sale.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ok_flash_sale;
      RoundTextView okFlashSale = ViewBindings.findChildViewById(rootView, id);
      if (okFlashSale == null) {
        break missingId;
      }

      id = R.id.rule_flash_sale;
      TextView ruleFlashSale = ViewBindings.findChildViewById(rootView, id);
      if (ruleFlashSale == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root and throws ClassCastException for any other type.
      return new GoodsPopFlashSaleRulesBinding((LinearLayout) rootView, ivClose, okFlashSale,
          ruleFlashSale);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
