/*
 * Binds the goods_item_detail_banner_recommend layout, a ConstraintLayout root with a RecyclerView
 * and a title TextView, to typed fields. inflate builds the tree and hands it to bind, which finds
 * the RecyclerView first and the title second, and throws with the name of the first id not found.
 */
package lib.component.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.component.goods.R;

public final class GoodsItemDetailBannerRecommendBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rcvGoodsDetailSpec;

  @NonNull
  public final TextView titleGoodsDetailSpec;

  public GoodsItemDetailBannerRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rcvGoodsDetailSpec, @NonNull TextView titleGoodsDetailSpec) {
    this.rootView = rootView;
    this.rcvGoodsDetailSpec = rcvGoodsDetailSpec;
    this.titleGoodsDetailSpec = titleGoodsDetailSpec;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsItemDetailBannerRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsItemDetailBannerRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the ConstraintLayout; attaching with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.goods_item_detail_banner_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsItemDetailBannerRecommendBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still naming the missing view, e.g.
    // R.id.title_goods_detail_spec when only the title is absent.
    missingId: {
      id = R.id.rcv_goods_detail_spec;
      RecyclerView rcvGoodsDetailSpec = ViewBindings.findChildViewById(rootView, id);
      if (rcvGoodsDetailSpec == null) {
        break missingId;
      }

      id = R.id.title_goods_detail_spec;
      TextView titleGoodsDetailSpec = ViewBindings.findChildViewById(rootView, id);
      if (titleGoodsDetailSpec == null) {
        break missingId;
      }

      return new GoodsItemDetailBannerRecommendBinding((ConstraintLayout) rootView,
          rcvGoodsDetailSpec, titleGoodsDetailSpec);
    }
    // Turns the id into its resource name so the exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
