/*
 * Keeps typed references to the views of the goods_activity_user_also_buy layout: a LinearLayout
 * root holding one RecyclerView. Both inflate methods create the layout and pass its root to bind.
 * bind finds the list by ID and throws a NullPointerException naming it if it is absent.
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

public final class GoodsActivityUserAlsoBuyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * Found through rcv_goods_user_buy; bind guarantees it is non-null.
   */
  @NonNull
  public final RecyclerView userBuyList;

  public GoodsActivityUserAlsoBuyBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcvGoodsUserBuy) {
    this.root = rootView;
    this.userBuyList = rcvGoodsUserBuy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static GoodsActivityUserAlsoBuyBinding bind(@NonNull View rootView) {
    int id;
    // A single lookup, so the code after the block is reached only when rcv_goods_user_buy is
    // missing.
    missingId: {
      id = R.id.rcv_goods_user_buy;
      RecyclerView rcvGoodsUserBuy = ViewBindings.findChildViewById(rootView, id);
      if (rcvGoodsUserBuy == null) {
        break missingId;
      }

      return new GoodsActivityUserAlsoBuyBinding((LinearLayout) rootView, rcvGoodsUserBuy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static GoodsActivityUserAlsoBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsActivityUserAlsoBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root rather than parent, which bind
    // casts. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.goods_activity_user_also_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
