/*
 * Holds typed references to the views of the goods_view_atmosphere_header layout, whose root is a
 * RelativeLayout. Callers get the root and its child views through final fields after a single
 * lookup pass. Both inflate overloads end in bind, which checks seven children by id in a fixed
 * order. The eighth field is not looked up at all: it is the root view itself. bind either returns
 * a fully populated binding or throws on the first id it could not find.
 */
package lib.component.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.component.goods.R;

/**
 * Every field is set once in the constructor and never changes, so a binding stays tied to the one
 * view tree it was built from.
 */
public final class GoodsViewAtmosphereHeaderBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout avatarsGoodsHeaderPerson;

  @NonNull
  public final ImageView imgGoodsHeaderBuy;

  @NonNull
  public final ImageView imgGoodsHeaderShare;

  @NonNull
  public final TextView labelGoodsHeaderPerson;

  /**
   * Refers to the same object as rootView when built through bind, not to a separate child.
   */
  @NonNull
  public final RelativeLayout layoutGoodsHeaderPerson;

  @NonNull
  public final TextView tvGoodsHeaderBuy;

  @NonNull
  public final TextView tvGoodsHeaderPerson;

  @NonNull
  public final TextView tvGoodsHeaderShare;

  public GoodsViewAtmosphereHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout avatarsGoodsHeaderPerson, @NonNull ImageView imgGoodsHeaderBuy,
      @NonNull ImageView imgGoodsHeaderShare, @NonNull TextView labelGoodsHeaderPerson,
      @NonNull RelativeLayout layoutGoodsHeaderPerson, @NonNull TextView tvGoodsHeaderBuy,
      @NonNull TextView tvGoodsHeaderPerson, @NonNull TextView tvGoodsHeaderShare) {
    this.rootView = rootView;
    this.avatarsGoodsHeaderPerson = avatarsGoodsHeaderPerson;
    this.imgGoodsHeaderBuy = imgGoodsHeaderBuy;
    this.imgGoodsHeaderShare = imgGoodsHeaderShare;
    this.labelGoodsHeaderPerson = labelGoodsHeaderPerson;
    this.layoutGoodsHeaderPerson = layoutGoodsHeaderPerson;
    this.tvGoodsHeaderBuy = tvGoodsHeaderBuy;
    this.tvGoodsHeaderPerson = tvGoodsHeaderPerson;
    this.tvGoodsHeaderShare = tvGoodsHeaderShare;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsViewAtmosphereHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsViewAtmosphereHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so that parent only supplies layout params; attaching
    // happens in the next step instead.
    View root = inflater.inflate(R.layout.goods_view_atmosphere_header, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsViewAtmosphereHeaderBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the error.
    int id;
    // Each failed lookup breaks out of this block, skipping the return and reaching the throw with
    // id still set to the failing id. Lookups run in field order, so only the first missing view
    // is reported.
    missingId: {
      id = R.id.avatars_goods_header_person;
      LinearLayout avatarsGoodsHeaderPerson = ViewBindings.findChildViewById(rootView, id);
      if (avatarsGoodsHeaderPerson == null) {
        break missingId;
      }

      id = R.id.img_goods_header_buy;
      ImageView imgGoodsHeaderBuy = ViewBindings.findChildViewById(rootView, id);
      if (imgGoodsHeaderBuy == null) {
        break missingId;
      }

      id = R.id.img_goods_header_share;
      ImageView imgGoodsHeaderShare = ViewBindings.findChildViewById(rootView, id);
      if (imgGoodsHeaderShare == null) {
        break missingId;
      }

      id = R.id.label_goods_header_person;
      TextView labelGoodsHeaderPerson = ViewBindings.findChildViewById(rootView, id);
      if (labelGoodsHeaderPerson == null) {
        break missingId;
      }

      // No lookup happens here; the root itself fills this field. Because the cast runs only after
      // the four lookups above pass, a missing child among those four is reported before a root of
      // the wrong type could fail the cast.
      RelativeLayout layoutGoodsHeaderPerson = (RelativeLayout) rootView;

      id = R.id.tv_goods_header_buy;
      TextView tvGoodsHeaderBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsHeaderBuy == null) {
        break missingId;
      }

      id = R.id.tv_goods_header_person;
      TextView tvGoodsHeaderPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsHeaderPerson == null) {
        break missingId;
      }

      id = R.id.tv_goods_header_share;
      TextView tvGoodsHeaderShare = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsHeaderShare == null) {
        break missingId;
      }

      // rootView is passed twice here, as the root and as layoutGoodsHeaderPerson, so both fields
      // point to the same RelativeLayout.
      return new GoodsViewAtmosphereHeaderBinding((RelativeLayout) rootView,
          avatarsGoodsHeaderPerson, imgGoodsHeaderBuy, imgGoodsHeaderShare,
          labelGoodsHeaderPerson, layoutGoodsHeaderPerson, tvGoodsHeaderBuy, tvGoodsHeaderPerson,
          tvGoodsHeaderShare);
    }
    // For example, if img_goods_header_share is missing, id still holds it here and the message
    // ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
