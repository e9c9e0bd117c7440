/*
 * Binds the goods_item_category_left layout, a LinearLayout root holding an image and a title
 * text, to typed fields. inflate builds the view tree and hands it to bind, which looks up each
 * child by id and either builds the holder or throws, naming the first id it could not find. The
 * root doubles as layoutGoodsCategoryTitle, so that field and rootView are the same object.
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
 * 商品类别-一级所有
 */
public final class GoodsItemCategoryLeftBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgGoodsCategoryTitle;

  @NonNull
  public final LinearLayout layoutGoodsCategoryTitle;

  @NonNull
  public final TextView tvGoodsCategoryTitle;

  public GoodsItemCategoryLeftBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgGoodsCategoryTitle, @NonNull LinearLayout layoutGoodsCategoryTitle,
      @NonNull TextView tvGoodsCategoryTitle) {
    this.rootView = rootView;
    this.imgGoodsCategoryTitle = imgGoodsCategoryTitle;
    this.layoutGoodsCategoryTitle = layoutGoodsCategoryTitle;
    this.tvGoodsCategoryTitle = tvGoodsCategoryTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsItemCategoryLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsItemCategoryLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the new row and not the parent; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.goods_item_category_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsItemCategoryLeftBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the error path with id still holding the id
    // that failed; a run where every lookup succeeds returns from inside the block.
    missingId: {
      id = R.id.img_goods_category_title;
      ImageView imgGoodsCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (imgGoodsCategoryTitle == null) {
        break missingId;
      }

      // No lookup here: this field is the root itself, cast to LinearLayout.
      LinearLayout layoutGoodsCategoryTitle = (LinearLayout) rootView;

      id = R.id.tv_goods_category_title;
      TextView tvGoodsCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsCategoryTitle == null) {
        break missingId;
      }

      return new GoodsItemCategoryLeftBinding((LinearLayout) rootView, imgGoodsCategoryTitle,
          layoutGoodsCategoryTitle, tvGoodsCategoryTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
