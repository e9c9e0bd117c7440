/*
 * Holds typed references to the seven views inside one cash-rebate layout whose root is a
 * LinearLayout. Both inflate overloads end in bind, which looks each view up by id in a fixed
 * order and throws with the name of the first id it cannot find. Once bind returns, every field is
 * set and, being final, is never reassigned; callers reach the views through the fields and the
 * root through getRoot.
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

import lib.component.goods.R;

public final class GoodsViewCashRebateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView dividerGoods1;

  @NonNull
  public final TextView dividerGoods2;

  @NonNull
  public final TextView labelGoodsCashback;

  @NonNull
  public final TextView labelGoodsPurchase;

  @NonNull
  public final TextView labelGoodsWithdraw;

  @NonNull
  public final LinearLayout layoutGoodsCashback;

  @NonNull
  public final TextView priceGoodsCashback;

  /**
   * The constructor only stores the references it is given; bind is the path that checks each view
   * exists before calling it.
   */
  public GoodsViewCashRebateBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dividerGoods1, @NonNull TextView dividerGoods2,
      @NonNull TextView labelGoodsCashback, @NonNull TextView labelGoodsPurchase,
      @NonNull TextView labelGoodsWithdraw, @NonNull LinearLayout layoutGoodsCashback,
      @NonNull TextView priceGoodsCashback) {
    this.rootView = rootView;
    this.dividerGoods1 = dividerGoods1;
    this.dividerGoods2 = dividerGoods2;
    this.labelGoodsCashback = labelGoodsCashback;
    this.labelGoodsPurchase = labelGoodsPurchase;
    this.labelGoodsWithdraw = labelGoodsWithdraw;
    this.layoutGoodsCashback = layoutGoodsCashback;
    this.priceGoodsCashback = priceGoodsCashback;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsViewCashRebateBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the result is a detached tree with no parent to
    // supply its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsViewCashRebateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false here, so the parent only informs layout params and the view is
    // added separately below. When attachToParent is true, parent must be non-null or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.goods_view_cash_rebate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsViewCashRebateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path after it; reaching
    // the return means all seven views were found.
    missingId: {
      id = R.id.divider_goods_1;
      TextView dividerGoods1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dividerGoods1 == null) {
        break missingId;
      }

      id = R.id.divider_goods_2;
      TextView dividerGoods2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dividerGoods2 == null) {
        break missingId;
      }

      id = R.id.label_goods_cashback;
      TextView labelGoodsCashback = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelGoodsCashback == null) {
        break missingId;
      }

      id = R.id.label_goods_purchase;
      TextView labelGoodsPurchase = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelGoodsPurchase == null) {
        break missingId;
      }

      id = R.id.label_goods_withdraw;
      TextView labelGoodsWithdraw = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelGoodsWithdraw == null) {
        break missingId;
      }

      id = R.id.layout_goods_cashback;
      LinearLayout layoutGoodsCashback = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutGoodsCashback == null) {
        break missingId;
      }

      id = R.id.price_goods_cashback;
      TextView priceGoodsCashback = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (priceGoodsCashback == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout, otherwise this cast throws ClassCastException even
      // though every child was found.
      return new GoodsViewCashRebateBinding((LinearLayout) rootView, dividerGoods1, dividerGoods2,
          labelGoodsCashback, labelGoodsPurchase, labelGoodsWithdraw, layoutGoodsCashback,
          priceGoodsCashback);
    }
    // id still holds the last id tried, so the message names the first missing view in lookup
    // order. If divider_goods_1 is found but divider_goods_2 is not, the error names
    // divider_goods_2 and the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
