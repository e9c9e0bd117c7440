/*
 * Binds the popup_notification_setting layout, a LinearLayout root with an ImageView, a
 * RoundTextView and a TextView. inflate produces the tree from the layout and passes it to bind.
 * bind finds iv_close, ok_notifications and rule_notifications in that order and returns the
 * binding only when all three exist. Otherwise bind throws a NullPointerException naming the first
 * missing view.
 */
package lib.base.business.databinding;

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

import lib.base.business.R;
import lib.base.business.base.widget.RoundTextView;

/**
 * popup_notification_setting
 */
@SuppressWarnings("Unused")
public final class PopupNotificationSettingBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    /**
     * Typed ImageView here, while the view with the same id name in pop_debug_user is bound as
     * TextView; each binding casts only within its own layout.
     */
    @NonNull
    public final ImageView ivClose;

    /**
     * RoundTextView is a custom widget class; the layout's ok_notifications view must be that
     * class or a subclass for bind to succeed.
     */
    @NonNull
    public final RoundTextView okNotifications;

    @NonNull
    public final TextView ruleNotifications;

    public PopupNotificationSettingBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivClose,
            @NonNull RoundTextView okNotifications,
            @NonNull TextView ruleNotifications) {
        this.root = rootView;
        this.ivClose = ivClose;
        this.okNotifications = okNotifications;
        this.ruleNotifications = ruleNotifications;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static PopupNotificationSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the view detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.popup_notification_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupNotificationSettingBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // If iv_close is missing, the other two lookups are never made and id stays R.id.iv_close
        // for the message.
        missingId: {
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ok_notifications;
            RoundTextView okNotifications = ViewBindings.findChildViewById(rootView, id);
            if (okNotifications == null) {
                break missingId;
            }

            id = R.id.rule_notifications;
            TextView ruleNotifications = ViewBindings.findChildViewById(rootView, id);
            if (ruleNotifications == null) {
                break missingId;
            }

            // The LinearLayout cast assumes the layout's root element; another root class throws
            // ClassCastException.
            return new PopupNotificationSettingBinding((LinearLayout) rootView, ivClose, okNotifications,
                    ruleNotifications);
        }
        // getResourceName gives the id in package:type/entry form for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
