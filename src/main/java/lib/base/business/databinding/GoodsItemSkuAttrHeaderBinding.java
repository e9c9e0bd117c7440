/*
 * Binds goods_item_sku_attr_header: a LinearLayout root holding a header text view, a
 * FlexboxLayout for content, an inner LinearLayout, and three text views for an info title, a spec
 * title and a spec value. inflate builds the tree and hands it to bind. bind resolves six children
 * in a fixed order and builds the binding only when every one is found; otherwise it throws a
 * NullPointerException naming the first missing id. The constructor stores its arguments without
 * checks, so direct callers must supply real views themselves.
 */
package lib.base.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;

import lib.base.business.R;

public final class GoodsItemSkuAttrHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView btnGoodsSelectSpecHeader;

  /**
   * A FlexboxLayout from the Google flexbox library, the only view here not from the Android
   * framework.
   */
  @NonNull
  public final FlexboxLayout contentGoodsSelectSpecInfo;

  @NonNull
  public final LinearLayout layoutGoodsSelectSpecInfo;

  @NonNull
  public final TextView titleGoodsSelectSpecInfo;

  @NonNull
  public final TextView tvGoodsSelectSpecTitle;

  @NonNull
  public final TextView tvGoodsSelectSpecValue;

  public GoodsItemSkuAttrHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnGoodsSelectSpecHeader,
      @NonNull FlexboxLayout contentGoodsSelectSpecInfo,
      @NonNull LinearLayout layoutGoodsSelectSpecInfo,
      @NonNull TextView titleGoodsSelectSpecInfo,
      @NonNull TextView tvGoodsSelectSpecTitle,
      @NonNull TextView tvGoodsSelectSpecValue) {
    // Assignments only; nothing here verifies that the views belong to the same tree.
    this.root = rootView;
    this.btnGoodsSelectSpecHeader = btnGoodsSelectSpecHeader;
    this.contentGoodsSelectSpecInfo = contentGoodsSelectSpecInfo;
    this.layoutGoodsSelectSpecInfo = layoutGoodsSelectSpecInfo;
    this.titleGoodsSelectSpecInfo = titleGoodsSelectSpecInfo;
    this.tvGoodsSelectSpecTitle = tvGoodsSelectSpecTitle;
    this.tvGoodsSelectSpecValue = tvGoodsSelectSpecValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static GoodsItemSkuAttrHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsItemSkuAttrHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes layout parameters; attachToParent true needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.goods_item_sku_attr_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsItemSkuAttrHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Example: if btn_goods_select_spec_header and content_goods_select_spec_info are found but
    // layout_goods_select_spec_info is not, id is R.id.layout_goods_select_spec_info at the break,
    // and the last three children are never searched.
    missingId: {
      id = R.id.btn_goods_select_spec_header;
      TextView btnGoodsSelectSpecHeader = ViewBindings.findChildViewById(rootView, id);
      if (btnGoodsSelectSpecHeader == null) {
        break missingId;
      }

      id = R.id.content_goods_select_spec_info;
      // The generic lookup takes its type from this assignment, so a view of another type under
      // this id throws ClassCastException here rather than taking the missing-id path.
      FlexboxLayout contentGoodsSelectSpecInfo = ViewBindings.findChildViewById(rootView, id);
      if (contentGoodsSelectSpecInfo == null) {
        break missingId;
      }

      id = R.id.layout_goods_select_spec_info;
      LinearLayout layoutGoodsSelectSpecInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutGoodsSelectSpecInfo == null) {
        break missingId;
      }

      id = R.id.title_goods_select_spec_info;
      TextView titleGoodsSelectSpecInfo = ViewBindings.findChildViewById(rootView, id);
      if (titleGoodsSelectSpecInfo == null) {
        break missingId;
      }

      id = R.id.tv_goods_select_spec_title;
      TextView tvGoodsSelectSpecTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsSelectSpecTitle == null) {
        break missingId;
      }

      id = R.id.tv_goods_select_spec_value;
      TextView tvGoodsSelectSpecValue = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsSelectSpecValue == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root must also be a LinearLayout or the
      // cast throws ClassCastException.
      return new GoodsItemSkuAttrHeaderBinding((LinearLayout) rootView, btnGoodsSelectSpecHeader,
          contentGoodsSelectSpecInfo, layoutGoodsSelectSpecInfo, titleGoodsSelectSpecInfo,
          tvGoodsSelectSpecTitle, tvGoodsSelectSpecValue);
    }
    // id holds the failed lookup, and getResourceName converts it into a readable resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
