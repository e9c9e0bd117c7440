/*
 * Binds the goods_view_goods_information layout, whose RelativeLayout root holds four TextViews,
 * an ImageView and a LinearLayout. inflate builds the view tree from that layout and hands it to
 * bind. bind resolves all six children by id and fails with the name of the first one it cannot
 * find.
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

public final class GoodsViewGoodsInformationBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView appGoodsInfo;

  @NonNull
  public final TextView contentGoodsInfo;

  @NonNull
  public final ImageView imgGoodsInfo;

  @NonNull
  public final TextView labelGoodsInfoTitle;

  @NonNull
  public final LinearLayout layoutInformation;

  @NonNull
  public final TextView subGoodsInfo;

  public GoodsViewGoodsInformationBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView appGoodsInfo, @NonNull TextView contentGoodsInfo,
      @NonNull ImageView imgGoodsInfo, @NonNull TextView labelGoodsInfoTitle,
      @NonNull LinearLayout layoutInformation, @NonNull TextView subGoodsInfo) {
    this.rootView = rootView;
    this.appGoodsInfo = appGoodsInfo;
    this.contentGoodsInfo = contentGoodsInfo;
    this.imgGoodsInfo = imgGoodsInfo;
    this.labelGoodsInfoTitle = labelGoodsInfoTitle;
    this.layoutInformation = layoutInformation;
    this.subGoodsInfo = subGoodsInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsViewGoodsInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new root unattached and without container layout params, for callers that add it
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsViewGoodsInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the root is added with addView instead. A
    // null parent is therefore only allowed when attachToParent is false.
    View root = inflater.inflate(R.layout.goods_view_goods_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsViewGoodsInformationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in a fixed order and stop at the first null. For example, if app_goods_info is
    // found but content_goods_info is not, id holds content_goods_info's id at the break.
    missingId: {
      id = R.id.app_goods_info;
      TextView appGoodsInfo = ViewBindings.findChildViewById(rootView, id);
      if (appGoodsInfo == null) {
        break missingId;
      }

      id = R.id.content_goods_info;
      TextView contentGoodsInfo = ViewBindings.findChildViewById(rootView, id);
      if (contentGoodsInfo == null) {
        break missingId;
      }

      id = R.id.img_goods_info;
      ImageView imgGoodsInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgGoodsInfo == null) {
        break missingId;
      }

      id = R.id.label_goods_info_title;
      TextView labelGoodsInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (labelGoodsInfoTitle == null) {
        break missingId;
      }

      id = R.id.layout_information;
      // The generic lookup is cast to LinearLayout by the assignment, so a view of another type
      // under this id throws ClassCastException.
      LinearLayout layoutInformation = ViewBindings.findChildViewById(rootView, id);
      if (layoutInformation == null) {
        break missingId;
      }

      id = R.id.sub_goods_info;
      TextView subGoodsInfo = ViewBindings.findChildViewById(rootView, id);
      if (subGoodsInfo == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root itself must also be a
      // RelativeLayout.
      return new GoodsViewGoodsInformationBinding((RelativeLayout) rootView, appGoodsInfo,
          contentGoodsInfo, imgGoodsInfo, labelGoodsInfoTitle, layoutInformation, subGoodsInfo);
    }
    // Builds the message from the resource name rather than the bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
