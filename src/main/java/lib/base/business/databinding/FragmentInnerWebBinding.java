/*
 * Gives typed access to the fragment_inner_web layout: a ConstraintLayout root with one
 * WVJBWebView child found under R.id.systemWebView. inflate builds the tree, optionally attaches
 * it, and then passes it to bind. bind either returns a binding holding both views or throws a
 * NullPointerException carrying the resource name of the missing web view.
 */
package lib.base.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.base.business.R;

import wendu.webviewjavascriptbridge.WVJBWebView;

public final class FragmentInnerWebBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final WVJBWebView systemWebView;

  public FragmentInnerWebBinding(@NonNull ConstraintLayout rootView,
      @NonNull WVJBWebView systemWebView) {
    this.root = rootView;
    this.systemWebView = systemWebView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentInnerWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInnerWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout parameters; attaching is a separate step that needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_inner_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInnerWebBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, it is reported by its id.
    int id;
    // Only one child is required, so a break here always means the systemWebView id was not found
    // under the root.
    missingId: {
      id = R.id.systemWebView;
      WVJBWebView systemWebView = ViewBindings.findChildViewById(rootView, id);
      if (systemWebView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new FragmentInnerWebBinding((ConstraintLayout) rootView, systemWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
