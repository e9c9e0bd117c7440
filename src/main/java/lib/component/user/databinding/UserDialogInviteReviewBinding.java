/*
 * Holds the invite review dialog's views: two RoundTextView actions, an image, a RelativeLayout
 * section and a text view, all under a LinearLayout root. A caller either inflates the layout or
 * passes an already inflated tree to bind. bind resolves each child by id and fails fast on the
 * first one missing, so a binding is never built with a null field.
 */
package lib.component.user.databinding;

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

import lib.base.business.base.widget.RoundTextView;
import lib.component.user.R;

public final class UserDialogInviteReviewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RoundTextView addTicketOrder;

  @NonNull
  public final RoundTextView closeTicketOrder;

  @NonNull
  public final ImageView imgTicketOrder;

  @NonNull
  public final RelativeLayout layoutTicketOrder;

  @NonNull
  public final TextView noTicketOrder;

  public UserDialogInviteReviewBinding(@NonNull LinearLayout rootView,
      @NonNull RoundTextView addTicketOrder, @NonNull RoundTextView closeTicketOrder,
      @NonNull ImageView imgTicketOrder, @NonNull RelativeLayout layoutTicketOrder,
      @NonNull TextView noTicketOrder) {
    this.rootView = rootView;
    this.addTicketOrder = addTicketOrder;
    this.closeTicketOrder = closeTicketOrder;
    this.imgTicketOrder = imgTicketOrder;
    this.layoutTicketOrder = layoutTicketOrder;
    this.noTicketOrder = noTicketOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserDialogInviteReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserDialogInviteReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets the parent's layout params apply without adding the view
    // twice. addView then runs only on request, and needs a non-null parent.
    View root = inflater.inflate(R.layout.user_dialog_invite_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserDialogInviteReviewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order and stop at the first null. If the image and the text view are
    // both absent, only R.id.img_ticket_order is reported, because the later lookups never run.
    missingId: {
      id = R.id.add_ticket_order;
      RoundTextView addTicketOrder = ViewBindings.findChildViewById(rootView, id);
      if (addTicketOrder == null) {
        break missingId;
      }

      id = R.id.close_ticket_order;
      RoundTextView closeTicketOrder = ViewBindings.findChildViewById(rootView, id);
      if (closeTicketOrder == null) {
        break missingId;
      }

      id = R.id.img_ticket_order;
      ImageView imgTicketOrder = ViewBindings.findChildViewById(rootView, id);
      if (imgTicketOrder == null) {
        break missingId;
      }

      id = R.id.layout_ticket_order;
      RelativeLayout layoutTicketOrder = ViewBindings.findChildViewById(rootView, id);
      if (layoutTicketOrder == null) {
        break missingId;
      }

      id = R.id.no_ticket_order;
      TextView noTicketOrder = ViewBindings.findChildViewById(rootView, id);
      if (noTicketOrder == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all five lookups
      // succeeded.
      return new UserDialogInviteReviewBinding((LinearLayout) rootView, addTicketOrder,
          closeTicketOrder, imgTicketOrder, layoutTicketOrder, noTicketOrder);
    }
    // id still holds the failing lookup's id, which is turned into its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
