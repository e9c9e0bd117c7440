/*
 * Keeps typed references to the views of the goods_activity_webview layout: a LinearLayout root
 * holding one WebView. Both inflate methods create the layout and hand its root to bind. bind
 * finds the WebView by ID and throws a NullPointerException naming it if it is absent.
 */
package lib.component.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.component.goods.R;

public final class GoodsActivityWebviewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * Found by goods_webview; bind fails rather than store null.
   */
  @NonNull
  public final WebView webview;

  public GoodsActivityWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull WebView goodsWebview) {
    this.root = rootView;
    this.webview = goodsWebview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static GoodsActivityWebviewBinding bind(@NonNull View rootView) {
    int id;
    // Only one ID is tried, so a failure always names goods_webview.
    missingId: {
      id = R.id.goods_webview;
      WebView goodsWebview = ViewBindings.findChildViewById(rootView, id);
      if (goodsWebview == null) {
        break missingId;
      }

      return new GoodsActivityWebviewBinding((LinearLayout) rootView, goodsWebview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static GoodsActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the layout's own root lets bind cast it to LinearLayout. Attachment to parent
    // happens only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.goods_activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
