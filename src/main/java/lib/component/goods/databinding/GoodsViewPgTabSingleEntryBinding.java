/*
 * Gives typed access to the views of the goods_view_pg_tab_single_entry layout: a RelativeLayout
 * root holding two ImageViews and a TextView. Both inflate overloads load the layout and then hand
 * the root to bind, so a caller holding an already inflated view can call bind directly. bind
 * looks up each required child by id and throws if any is absent. The object only stores these
 * references.
 */
package lib.component.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.component.goods.R;

public final class GoodsViewPgTabSingleEntryBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView commonTabItemIcon;

  @NonNull
  public final TextView commonTabItemText;

  @NonNull
  public final ImageView imgHeader;

  public GoodsViewPgTabSingleEntryBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView commonTabItemIcon, @NonNull TextView commonTabItemText,
      @NonNull ImageView imgHeader) {
    this.rootView = rootView;
    this.commonTabItemIcon = commonTabItemIcon;
    this.commonTabItemText = commonTabItemText;
    this.imgHeader = imgHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsViewPgTabSingleEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsViewPgTabSingleEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters from it; attaching is done
    // separately so that bind receives the inflated root rather than the parent.
    View root = inflater.inflate(lib.component.goods.R.layout.goods_view_pg_tab_single_entry, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsViewPgTabSingleEntryBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first view not
    // found. For example, with the icon present and the text absent, the exception names
    // common_tab_item_text.
    missingId: {
      id = R.id.common_tab_item_icon;
      ImageView commonTabItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (commonTabItemIcon == null) {
        break missingId;
      }

      id = R.id.common_tab_item_text;
      TextView commonTabItemText = ViewBindings.findChildViewById(rootView, id);
      if (commonTabItemText == null) {
        break missingId;
      }

      id = R.id.img_header;
      ImageView imgHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgHeader == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new GoodsViewPgTabSingleEntryBinding((RelativeLayout) rootView, commonTabItemIcon,
          commonTabItemText, imgHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
