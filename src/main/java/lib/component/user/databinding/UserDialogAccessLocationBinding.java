/*
 * Binds a layout with a LinearLayout root, two RoundTextView controls and a TextView. inflate
 * builds the tree from the layout resource and delegates to bind. bind finds each of the three
 * children by ID in turn and constructs the binding only when all three are present. RoundTextView
 * is a project widget, so the layout must declare that class at both button IDs for the typed
 * assignments in bind to hold.
 */
package lib.component.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.base.business.base.widget.RoundTextView;
import lib.component.user.R;

public final class UserDialogAccessLocationBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final RoundTextView accessButton;

    @NonNull
    public final RoundTextView notNowButton;

    @NonNull
    public final TextView tipsText;

    public UserDialogAccessLocationBinding(
            @NonNull LinearLayout root,
            @NonNull RoundTextView btnLocationAccess,
            @NonNull RoundTextView btnLocationNotNow,
            @NonNull TextView locationTipsContent
    ) {
        this.root = root;
        this.accessButton = btnLocationAccess;
        this.notNowButton = btnLocationNotNow;
        this.tipsText = locationTipsContent;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static UserDialogAccessLocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserDialogAccessLocationBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflating with attachToRoot false lets a given parent supply layout params without
        // adding the view. The manual addView then attaches it, which requires a non-null parent
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.user_dialog_access_location, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserDialogAccessLocationBinding bind(@NonNull View root) {
        // Checks run in the order access, not-now, tips. The first ID found missing ends bind with
        // a NullPointerException naming that ID, and the later lookups are not made.
        RoundTextView btnAccess = ViewBindings.findChildViewById(root, R.id.btn_location_access);
        if (btnAccess == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.btn_location_access));
        }
        RoundTextView btnNotNow = ViewBindings.findChildViewById(root, R.id.btn_location_not_now);
        if (btnNotNow == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.btn_location_not_now));
        }
        TextView tips = ViewBindings.findChildViewById(root, R.id.location_tips_content);
        if (tips == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.location_tips_content));
        }
        return new UserDialogAccessLocationBinding((LinearLayout) root, btnAccess, btnNotNow, tips);
    }
}
