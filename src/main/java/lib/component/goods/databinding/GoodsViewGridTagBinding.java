/*
 * Binds the grid tag layout: a CardView root holding an ImageView and a TextView. The root is
 * exposed twice, as rootView and as cardGoodsItemBanner, which is the root itself rather than a
 * separate child. Only the two children are looked up, so only they can be reported missing.
 */
package lib.component.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.component.goods.R;

/**
 * 商品宫格的Tag  GoodsView
 */
public final class GoodsViewGridTagBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final CardView cardGoodsItemBanner;

  @NonNull
  public final ImageView imgGoodsItemBanner;

  @NonNull
  public final TextView tvGoodsItemBanner;

  public GoodsViewGridTagBinding(@NonNull CardView rootView,
      @NonNull CardView cardGoodsItemBanner, @NonNull ImageView imgGoodsItemBanner,
      @NonNull TextView tvGoodsItemBanner) {
    this.rootView = rootView;
    this.cardGoodsItemBanner = cardGoodsItemBanner;
    this.imgGoodsItemBanner = imgGoodsItemBanner;
    this.tvGoodsItemBanner = tvGoodsItemBanner;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsViewGridTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, leaving the caller to add the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsViewGridTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only layout params come from parent here. addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.goods_view_grid_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsViewGridTagBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // No lookup is needed for this field because it is the root cast to CardView. A non-CardView
      // root therefore throws ClassCastException before any child search.
      CardView cardGoodsItemBanner = (CardView) rootView;

      // id is assigned before each search so the failure path can name the missing view.
      id = R.id.img_goods_item_banner;
      ImageView imgGoodsItemBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgGoodsItemBanner == null) {
        break missingId;
      }

      id = R.id.tv_goods_item_banner;
      TextView tvGoodsItemBanner = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsItemBanner == null) {
        break missingId;
      }

      return new GoodsViewGridTagBinding((CardView) rootView, cardGoodsItemBanner,
          imgGoodsItemBanner, tvGoodsItemBanner);
    }
    // Reached only after a failed child lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
