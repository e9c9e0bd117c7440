/*
 * Gives typed access to the user_view_ticket_empty layout: a RelativeLayout root with an ImageView
 * iv_empty and a TextView label_empty. bind looks both up in that order and builds the binding
 * only if both exist; the inflate overloads inflate the layout and delegate to bind.
 */
package lib.component.user.databinding;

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

import lib.component.user.R;

/**
 * A view binding class for the layout file {@code user_view_ticket_empty.xml}
 */
public final class UserViewTicketEmptyBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final ImageView ivEmpty;

    @NonNull
    public final TextView labelEmpty;

    public UserViewTicketEmptyBinding(
        @NonNull RelativeLayout root,
        @NonNull ImageView ivEmpty,
        @NonNull TextView labelEmpty
    ) {
        this.root = root;
        this.ivEmpty = ivEmpty;
        this.labelEmpty = labelEmpty;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static UserViewTicketEmptyBinding bind(@NonNull View rootView) {
        // id tracks the current lookup so the exception below names whichever view was missing
        // first.
        int id = R.id.iv_empty;
        ImageView iv_empty = ViewBindings.findChildViewById(rootView, id);
        if (iv_empty != null) {
            id = R.id.label_empty;
            TextView tv_empty = ViewBindings.findChildViewById(rootView, id);
            if (tv_empty != null) {
                // The root must be a RelativeLayout or the cast throws ClassCastException.
                return new UserViewTicketEmptyBinding(
                    (RelativeLayout) rootView, iv_empty, tv_empty);
            }
        }
        // If iv_empty is missing, id is R.id.iv_empty; if only label_empty is missing, id is
        // R.id.label_empty.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static UserViewTicketEmptyBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Attaching by hand after inflating keeps the return value the layout root; parent must be
        // non-null when attachToParent is true.
        View _view_ = inflater.inflate(R.layout.user_view_ticket_empty, parent, false);
        if (attachToParent) {
            parent.addView(_view_);
        }
        return bind(_view_);
    }

    @NonNull
    public static UserViewTicketEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return UserViewTicketEmptyBinding.inflate(inflater, null, false);
    }
}
