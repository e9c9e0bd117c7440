/*
 * Gives typed access to the activity_webview_popup layout: a LinearLayout root that also serves as
 * the container field, a close image, a RelativeLayout toolbar and a text view for a URL. inflate
 * builds the tree, with the parent used only for layout parameters, optionally adds it to the
 * parent, then passes it to bind. bind looks up the three children by id and fails with a
 * NullPointerException naming the first one it cannot find.
 */
package lib.base.business.databinding;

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

import lib.base.business.R;

public final class ActivityWebviewPopupBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RelativeLayout layoutToolbar;

  @NonNull
  public final TextView tvUrl;

  public ActivityWebviewPopupBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull LinearLayout container, @NonNull RelativeLayout layoutToolbar,
      @NonNull TextView tvUrl) {
    // When the instance comes from bind, root and container refer to the same LinearLayout object.
    this.root = rootView;
    this.btnClose = btnClose;
    this.container = container;
    this.layoutToolbar = layoutToolbar;
    this.tvUrl = tvUrl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityWebviewPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_webview_popup, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewPopupBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Checks run in the order btn_close, layout_toolbar, tv_url, so if both the toolbar and the
    // URL text are absent, the error names only layout_toolbar and tv_url is never searched.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      // The root layout itself serves as the container.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.layout_toolbar;
      RelativeLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.tv_url;
      TextView tvUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvUrl == null) {
        break missingId;
      }

      return new ActivityWebviewPopupBinding((LinearLayout) rootView, btnClose, container,
          layoutToolbar, tvUrl);
    }
    // Reached only through a break; getResourceName turns the integer id into its full resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
