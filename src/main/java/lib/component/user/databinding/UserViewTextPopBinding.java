/*
 * Gives typed access to the user_view_text_pop layout: a LinearLayout root holding a RoundTextView
 * button, two ImageViews and two TextViews. inflate builds the view tree and passes it to bind,
 * which looks up each child by id in a fixed order and builds the binding only once all five are
 * found. The first id that comes back null is named in the thrown exception.
 */
package lib.component.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.base.business.base.widget.RoundTextView;
import lib.component.user.R;

/**
 * A view binding class for the layout file {@code user_view_text_pop.xml}
 */
public final class UserViewTextPopBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final RoundTextView btnCoupon;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivCoupon;

    @NonNull
    public final TextView tvSubTitle;

    @NonNull
    public final TextView tvTitle;

    public UserViewTextPopBinding(
        @NonNull LinearLayout root,
        @NonNull RoundTextView btnCoupon,
        @NonNull ImageView ivClose,
        @NonNull ImageView ivCoupon,
        @NonNull TextView tvSubTitle,
        @NonNull TextView tvTitle
    ) {
        this.root = root;
        this.btnCoupon = btnCoupon;
        this.ivClose = ivClose;
        this.ivCoupon = ivCoupon;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static UserViewTextPopBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so on failure it still holds the id of the view
        // that was missing.
        int id = R.id.btn_coupon;
        RoundTextView btn_coupon = ViewBindings.findChildViewById(rootView, id);
        if (btn_coupon != null) {
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose != null) {
                id = R.id.iv_coupon;
                ImageView ivCoupon = ViewBindings.findChildViewById(rootView, id);
                if (ivCoupon != null) {
                    id = R.id.tv_sub_title;
                    TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
                    if (tvSubTitle != null) {
                        id = R.id.tv_title;
                        TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
                        if (tvTitle != null) {
                            // Reached only when all five lookups succeed; the root must be a
                            // LinearLayout or the cast throws ClassCastException.
                            return new UserViewTextPopBinding((LinearLayout) rootView, btn_coupon, ivClose, ivCoupon, tvSubTitle, tvTitle);
                        }
                    }
                }
            }
        }
        // Every failed nesting level falls through to here; for example, if btn_coupon and
        // iv_close are found but iv_coupon is not, id equals R.id.iv_coupon and the message names
        // that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static UserViewTextPopBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // The view is inflated with attach set to false and added afterward, so bind always gets
        // the layout root; attachToParent true needs a non-null parent.
        View _view_ = inflater.inflate(R.layout.user_view_text_pop, parent, false);
        if (attachToParent) {
            parent.addView(_view_);
        }
        return bind(_view_);
    }

    @NonNull
    public static UserViewTextPopBinding inflate(@NonNull LayoutInflater inflater) {
        return UserViewTextPopBinding.inflate(inflater, null, false);
    }
}
