/*
 * Holds typed references into a layout with a LinearLayout root, a RecyclerView bound to
 * serviceRecordList and a refresh layout bound to refreshLayout. inflate builds the tree from the
 * layout resource and hands it to bind. bind resolves both children by ID and only then constructs
 * the instance. Both inflate overloads end in bind, so its checks apply to every instance they
 * return.
 */
package lib.component.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import lib.component.user.R;

public final class UserActivityServiceRecordsBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final RecyclerView serviceRecordList;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    public UserActivityServiceRecordsBinding(
            @NonNull LinearLayout root,
            @NonNull RecyclerView rcvServiceRecord,
            @NonNull SmartRefreshLayout refreshServiceRecord
    ) {
        this.root = root;
        this.serviceRecordList = rcvServiceRecord;
        this.refreshLayout = refreshServiceRecord;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static UserActivityServiceRecordsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserActivityServiceRecordsBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Passing parent with attachToRoot false lets the inflater size the root from the parent's
        // layout params without adding it. The explicit addView then attaches it exactly once. A
        // null parent with attachToParent true cannot be attached.
        View root = inflater.inflate(R.layout.user_activity_service_records, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserActivityServiceRecordsBinding bind(@NonNull View root) {
        // Lookups run in order, so when both views are missing the error names the RecyclerView
        // ID. getResourceName turns the int ID into its package:type/entry name for the message.
        int id = R.id.rcv_service_record;
        RecyclerView rcv = ViewBindings.findChildViewById(root, id);
        if (rcv == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        int refreshId = R.id.refresh_service_record;
        SmartRefreshLayout refresh = ViewBindings.findChildViewById(root, refreshId);
        if (refresh == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(refreshId));
        }
        // The cast only succeeds when root itself is a LinearLayout; any other root type throws
        // ClassCastException here.
        return new UserActivityServiceRecordsBinding((LinearLayout) root, rcv, refresh);
    }
}
