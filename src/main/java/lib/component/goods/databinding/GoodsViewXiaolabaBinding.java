/*
 * Wraps the goods_view_xiaolaba layout, whose root is a RecyclerView with no child views bound.
 * The inflate overloads load it and call bind. bind checks the root for null, then stores it
 * twice, as rootView and as rcvGoodsXiaolaba, both referring to the same view.
 */
package lib.component.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import lib.component.goods.R;

public final class GoodsViewXiaolabaBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView rcvGoodsXiaolaba;

  public GoodsViewXiaolabaBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rcvGoodsXiaolaba) {
    this.rootView = rootView;
    this.rcvGoodsXiaolaba = rcvGoodsXiaolaba;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsViewXiaolabaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsViewXiaolabaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens below, so bind receives the inflated RecyclerView itself and not the
    // parent.
    View root = inflater.inflate(lib.component.goods.R.layout.goods_view_xiaolaba, parent, false);
    // Needs a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsViewXiaolabaBinding bind(@NonNull View rootView) {
    // There is no child lookup here, so this explicit check is the only guard before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RecyclerView throws ClassCastException.
    RecyclerView rcvGoodsXiaolaba = (RecyclerView) rootView;

    return new GoodsViewXiaolabaBinding((RecyclerView) rootView, rcvGoodsXiaolaba);
  }
}
