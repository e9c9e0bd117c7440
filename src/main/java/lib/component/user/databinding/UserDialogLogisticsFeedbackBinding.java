/*
 * Binds the logistics feedback dialog: an EditText for typed content, a divider, a horizontal
 * scroll area with a LinearLayout of shortcuts, and a send RoundTextView, all under a
 * RelativeLayout root. inflate creates the tree and bind fills the fields. The caller works only
 * through the fields and getRoot, so views are resolved once rather than on each access. A binding
 * exists only when every required child was found.
 */
package lib.component.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.base.business.base.widget.RoundTextView;
import lib.component.user.R;

public final class UserDialogLogisticsFeedbackBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EditText contentLogisticsFeedback;

  @NonNull
  public final View dividerLogisticsFeedback;

  @NonNull
  public final HorizontalScrollView scrollLogisticsFeedback;

  @NonNull
  public final RoundTextView sendLogisticsFeedback;

  @NonNull
  public final LinearLayout shortcutsLogisticsFeedback;

  public UserDialogLogisticsFeedbackBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText contentLogisticsFeedback, @NonNull View dividerLogisticsFeedback,
      @NonNull HorizontalScrollView scrollLogisticsFeedback,
      @NonNull RoundTextView sendLogisticsFeedback,
      @NonNull LinearLayout shortcutsLogisticsFeedback) {
    this.rootView = rootView;
    this.contentLogisticsFeedback = contentLogisticsFeedback;
    this.dividerLogisticsFeedback = dividerLogisticsFeedback;
    this.scrollLogisticsFeedback = scrollLogisticsFeedback;
    this.sendLogisticsFeedback = sendLogisticsFeedback;
    this.shortcutsLogisticsFeedback = shortcutsLogisticsFeedback;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserDialogLogisticsFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserDialogLogisticsFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater. Attaching happens only through addView, which needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.user_dialog_logistics_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserDialogLogisticsFeedbackBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block, skipping the constructor. id is left holding the
    // first missing view's id.
    missingId: {
      id = R.id.content_logistics_feedback;
      EditText contentLogisticsFeedback = ViewBindings.findChildViewById(rootView, id);
      if (contentLogisticsFeedback == null) {
        break missingId;
      }

      id = R.id.divider_logistics_feedback;
      // The divider is typed as plain View, so any widget carrying this id satisfies the lookup.
      View dividerLogisticsFeedback = ViewBindings.findChildViewById(rootView, id);
      if (dividerLogisticsFeedback == null) {
        break missingId;
      }

      id = R.id.scroll_logistics_feedback;
      HorizontalScrollView scrollLogisticsFeedback = ViewBindings.findChildViewById(rootView, id);
      if (scrollLogisticsFeedback == null) {
        break missingId;
      }

      id = R.id.send_logistics_feedback;
      RoundTextView sendLogisticsFeedback = ViewBindings.findChildViewById(rootView, id);
      if (sendLogisticsFeedback == null) {
        break missingId;
      }

      id = R.id.shortcuts_logistics_feedback;
      // The shortcuts row is looked up on its own, apart from the scroll view, so callers can add
      // shortcut children to it directly.
      LinearLayout shortcutsLogisticsFeedback = ViewBindings.findChildViewById(rootView, id);
      if (shortcutsLogisticsFeedback == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type raises ClassCastException even
      // though every child lookup passed.
      return new UserDialogLogisticsFeedbackBinding((RelativeLayout) rootView,
          contentLogisticsFeedback, dividerLogisticsFeedback, scrollLogisticsFeedback,
          sendLogisticsFeedback, shortcutsLogisticsFeedback);
    }
    // The resource name, rather than the bare integer, ends up in the message, which eases tracing
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
