/*
 * Binds the activity_wvjb_webview layout: a RelativeLayout root containing a back image, a
 * WVJBWebView, a RelativeLayout title bar and two text views for a title and a subtitle. inflate
 * creates the tree and always finishes in bind. bind resolves the five children one by one and
 * either constructs the binding or throws, naming the id where it stopped. Every field is final
 * and assigned once, so a binding stays tied to the tree it was built from.
 */
package lib.base.business.databinding;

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

import lib.base.business.R;

import wendu.webviewjavascriptbridge.WVJBWebView;

public final class ActivityWvjbWebviewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView btnToolbarLeft;

  /**
   * Holds the WVJBWebView found under R.id.container.
   */
  @NonNull
  public final WVJBWebView container;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final RelativeLayout webviewTitle;

  public ActivityWvjbWebviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnToolbarLeft, @NonNull WVJBWebView container,
      @NonNull TextView tvSubTitle, @NonNull TextView tvToolbarTitle,
      @NonNull RelativeLayout webviewTitle) {
    this.root = rootView;
    this.btnToolbarLeft = btnToolbarLeft;
    this.container = container;
    this.tvSubTitle = tvSubTitle;
    this.tvToolbarTitle = tvToolbarTitle;
    this.webviewTitle = webviewTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityWvjbWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWvjbWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout parameters here; the tree joins the parent only through
    // the addView below.
    View root = inflater.inflate(R.layout.activity_wvjb_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWvjbWebviewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Example: if only tv_toolbar_title is missing, the first three lookups succeed, id becomes
    // R.id.tv_toolbar_title, the break reports it, and webview_title is never looked up.
    missingId: {
      id = R.id.btn_toolbar_left;
      ImageView btnToolbarLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnToolbarLeft == null) {
        break missingId;
      }

      id = R.id.container;
      WVJBWebView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.webview_title;
      RelativeLayout webviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (webviewTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type raises ClassCastException here, after
      // all five lookups have already succeeded.
      return new ActivityWvjbWebviewBinding((RelativeLayout) rootView, btnToolbarLeft, container,
          tvSubTitle, tvToolbarTitle, webviewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
