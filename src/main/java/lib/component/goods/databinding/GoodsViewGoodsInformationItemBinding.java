/*
 * Binds a row layout made of a LinearLayout root and two TextViews, one bound as the key and one
 * as the value. inflate creates the row from goods_view_goods_information_item. bind then looks up
 * both text views by id and throws with the missing id's name if either is absent.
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

public final class GoodsViewGoodsInformationItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvGoodsInformationKey;

  @NonNull
  public final TextView tvGoodsInformationValue;

  public GoodsViewGoodsInformationItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvGoodsInformationKey, @NonNull TextView tvGoodsInformationValue) {
    this.rootView = rootView;
    this.tvGoodsInformationKey = tvGoodsInformationKey;
    this.tvGoodsInformationValue = tvGoodsInformationValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsViewGoodsInformationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsViewGoodsInformationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params but never attaches through the inflater.
    // Attachment is done by addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.goods_view_goods_information_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsViewGoodsInformationItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id tracks the current lookup, so the code after the block knows which of the two views was
    // missing.
    missingId: {
      id = R.id.tv_goods_information_key;
      TextView tvGoodsInformationKey = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsInformationKey == null) {
        break missingId;
      }

      id = R.id.tv_goods_information_value;
      TextView tvGoodsInformationValue = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsInformationValue == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new GoodsViewGoodsInformationItemBinding((LinearLayout) rootView,
          tvGoodsInformationKey, tvGoodsInformationValue);
    }
    // Thrown as a NullPointerException whose message carries the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
