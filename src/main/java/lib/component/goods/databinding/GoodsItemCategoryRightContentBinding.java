/*
 * Binds the goods_item_category_right_content layout to typed fields for its image and text
 * children. inflate builds the view tree and passes it to bind; bind resolves the image first,
 * then the text, and returns a holder only when both are found.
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

import lib.component.goods.R;

/**
 * 商品类别-二三级的子item
 */
public final class GoodsItemCategoryRightContentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgGoodsCategoryChildren;

  @NonNull
  public final TextView tvGoodsCategoryChildren;

  public GoodsItemCategoryRightContentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgGoodsCategoryChildren, @NonNull TextView tvGoodsCategoryChildren) {
    this.rootView = rootView;
    this.imgGoodsCategoryChildren = imgGoodsCategoryChildren;
    this.tvGoodsCategoryChildren = tvGoodsCategoryChildren;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsItemCategoryRightContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsItemCategoryRightContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the row itself; the addView below attaches it
    // afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.goods_item_category_right_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsItemCategoryRightContentBinding bind(@NonNull View rootView) {
    int id;
    // On a null lookup, control leaves this block with id set to the missing view's id; for
    // example, if only the text is absent, id is R.id.tv_goods_category_children and the message
    // names that resource.
    missingId: {
      id = R.id.img_goods_category_children;
      ImageView imgGoodsCategoryChildren = ViewBindings.findChildViewById(rootView, id);
      if (imgGoodsCategoryChildren == null) {
        break missingId;
      }

      id = R.id.tv_goods_category_children;
      TextView tvGoodsCategoryChildren = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsCategoryChildren == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a LinearLayout fails here
      // with ClassCastException.
      return new GoodsItemCategoryRightContentBinding((LinearLayout) rootView,
          imgGoodsCategoryChildren, tvGoodsCategoryChildren);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
