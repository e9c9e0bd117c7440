/*
 * Gives typed access to the user_view_region_header layout, which exposes only its RelativeLayout
 * root. The inflate overloads inflate the layout and hand the view to bind, which wraps it without
 * any child lookups.
 */
package lib.component.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lib.component.user.R;

/**
 * A view binding class for the layout file {@code user_view_region_header.xml}
 */
public final class UserViewRegionHeaderBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    public UserViewRegionHeaderBinding(
        @NonNull RelativeLayout root
    ) {
        this.root = root;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static UserViewRegionHeaderBinding bind(@NonNull View rootView) {
        // With no child views to look up, the only check is on the root itself; a null root throws
        // a NullPointerException with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout root is not a RelativeLayout.
        return new UserViewRegionHeaderBinding(
            (RelativeLayout) rootView);
    }

    @NonNull
    public static UserViewRegionHeaderBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        View _view_ = inflater.inflate(R.layout.user_view_region_header, parent, false);
        if (attachToParent) {
            parent.addView(_view_);
        }
        return bind(_view_);
    }

    @NonNull
    public static UserViewRegionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, no layout params are taken from a container and nothing is attached.
        return UserViewRegionHeaderBinding.inflate(inflater, null, false);
    }
}
