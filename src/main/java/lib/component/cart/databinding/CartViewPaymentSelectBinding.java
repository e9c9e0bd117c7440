/*
 * Wraps the cart_view_payment_select layout in typed references to its root, a container, a cover
 * view, a card list and two text views. inflate loads the layout unattached, adds it to parent
 * only on request, then passes the root to bind. bind looks up five children in order and stops at
 * the first that is absent: cl_payment, cover_payment_select, rcv_old_credit_card,
 * subtitle_payment, title_payment. Only when all five are found does it cast the root and build
 * the binding.
 */
package lib.component.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.component.cart.R;

public final class CartViewPaymentSelectBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout clPayment;

  /**
   * Declared as plain View, so a view of any class with this id passes the lookup.
   */
  @NonNull
  public final View coverPaymentSelect;

  @NonNull
  public final RecyclerView rcvOldCreditCard;

  @NonNull
  public final TextView subtitlePayment;

  @NonNull
  public final TextView titlePayment;

  public CartViewPaymentSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout clPayment, @NonNull View coverPaymentSelect,
      @NonNull RecyclerView rcvOldCreditCard, @NonNull TextView subtitlePayment,
      @NonNull TextView titlePayment) {
    this.rootView = rootView;
    this.clPayment = clPayment;
    this.coverPaymentSelect = coverPaymentSelect;
    this.rcvOldCreditCard = rcvOldCreditCard;
    this.subtitlePayment = subtitlePayment;
    this.titlePayment = titlePayment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartViewPaymentSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartViewPaymentSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false the inflater returns the new root and not parent, which is what
    // bind needs.
    View root = inflater.inflate(R.layout.cart_view_payment_select, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartViewPaymentSelectBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // For example, if cl_payment and cover_payment_select are found but rcv_old_credit_card is
    // not, the break leaves id as R.id.rcv_old_credit_card, and that name goes into the exception
    // message.
    missingId: {
      id = R.id.cl_payment;
      LinearLayout clPayment = ViewBindings.findChildViewById(rootView, id);
      if (clPayment == null) {
        break missingId;
      }

      id = R.id.cover_payment_select;
      View coverPaymentSelect = ViewBindings.findChildViewById(rootView, id);
      if (coverPaymentSelect == null) {
        break missingId;
      }

      id = R.id.rcv_old_credit_card;
      // The generic result is cast to RecyclerView on assignment, so a view of another class with
      // this id throws ClassCastException instead of reaching the null check.
      RecyclerView rcvOldCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (rcvOldCreditCard == null) {
        break missingId;
      }

      id = R.id.subtitle_payment;
      TextView subtitlePayment = ViewBindings.findChildViewById(rootView, id);
      if (subtitlePayment == null) {
        break missingId;
      }

      id = R.id.title_payment;
      TextView titlePayment = ViewBindings.findChildViewById(rootView, id);
      if (titlePayment == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has succeeded, so a missing child is
      // reported before a wrong root type would be.
      return new CartViewPaymentSelectBinding((RelativeLayout) rootView, clPayment,
          coverPaymentSelect, rcvOldCreditCard, subtitlePayment, titlePayment);
    }
    // getResourceName gives the full resource name of the id that failed, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
