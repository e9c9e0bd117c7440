/*
 * Binds fragment_webview, a layout whose LinearLayout root is also exposed as the container field.
 * No child lookups happen, so bind cannot fail for a missing id; it only rejects null and casts
 * the root.
 */
package lib.base.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lib.base.business.R;

public final class FragmentWebviewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearLayout container;

  public FragmentWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container) {
    this.root = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters; attaching happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebviewBinding bind(@NonNull View rootView) {
    // Guards against a null root despite the annotation, throwing with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root layout itself serves as the container.
    LinearLayout container = (LinearLayout) rootView;

    // root and container receive the same object, so changes made through either field affect one
    // view; a non-LinearLayout root throws ClassCastException.
    return new FragmentWebviewBinding((LinearLayout) rootView, container);
  }
}
