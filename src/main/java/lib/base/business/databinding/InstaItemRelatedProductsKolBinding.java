/*
 * Binds the insta_item_related_products_kol layout, whose root is a ShadowLayout. inflate builds
 * the tree, then bind finds the price text, the image and the similar-label views by id. The root
 * fills two fields, rootView and similarWrap, so both refer to the same view and neither needs a
 * lookup. If any of the three ids is absent, bind throws a NullPointerException that carries that
 * id's resource name.
 */
package lib.base.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;

import lib.base.business.R;
import lib.base.business.base.widget.CMPriceTextView;

public final class InstaItemRelatedProductsKolBinding implements ViewBinding {
  @NonNull
  public final ShadowLayout rootView;

  @NonNull
  public final CMPriceTextView accentPrice;

  @NonNull
  public final ImageView primaryImg;

  @NonNull
  public final TextView similarText;

  @NonNull
  public final ShadowLayout similarWrap;

  public InstaItemRelatedProductsKolBinding(@NonNull ShadowLayout rootView,
      @NonNull CMPriceTextView accentPrice, @NonNull ImageView primaryImg,
      @NonNull TextView similarText, @NonNull ShadowLayout similarWrap) {
    this.rootView = rootView;
    this.accentPrice = accentPrice;
    this.primaryImg = primaryImg;
    this.similarText = similarText;
    this.similarWrap = similarWrap;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InstaItemRelatedProductsKolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InstaItemRelatedProductsKolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that bind always receives the layout's own root. When
    // attachToParent is true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.insta_item_related_products_kol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InstaItemRelatedProductsKolBinding bind(@NonNull View rootView) {
    // Breaks out to the error path with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cm_item_accent_price;
      CMPriceTextView accentPrice = ViewBindings.findChildViewById(rootView, id);
      if (accentPrice == null) {
        break missingId;
      }

      id = R.id.cm_item_primary_img;
      ImageView primaryImg = ViewBindings.findChildViewById(rootView, id);
      if (primaryImg == null) {
        break missingId;
      }

      // This label is checked last. If the image and this label are both missing, id still holds
      // cm_item_primary_img when the break runs, so the message names the image.
      id = R.id.tv_goods_item_similar;
      TextView similarText = ViewBindings.findChildViewById(rootView, id);
      if (similarText == null) {
        break missingId;
      }

      // There is no lookup or null check because the root is reused. A root that is not a
      // ShadowLayout fails with ClassCastException instead of the missing-id error.
      ShadowLayout similarWrap = (ShadowLayout) rootView;

      return new InstaItemRelatedProductsKolBinding((ShadowLayout) rootView, accentPrice,
          primaryImg, similarText, similarWrap);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
