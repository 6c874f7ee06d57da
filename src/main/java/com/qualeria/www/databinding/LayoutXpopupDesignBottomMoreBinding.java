/*
 * Binds the layout_xpopup_design_bottom_more layout, whose root is itself a ShapeLinearLayout.
 * inflate builds the tree and calls bind. bind takes the root as sllXpopBottomMore and looks up
 * the cancel ShapeTextView and six TextViews by id in a fixed order. It returns a holder only if
 * all six views and the cancel view are found; otherwise it throws with the first missing id.
 */
package com.qualeria.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.qualeria.www.R;

public final class LayoutXpopupDesignBottomMoreBinding implements ViewBinding {
    @NonNull
    private final ShapeLinearLayout rootView;

    /**
     * This field holds the same object as rootView and getRoot(), because bind fills it from the
     * root itself. It is not a separate child view.
     */
    @NonNull
    public final ShapeLinearLayout sllXpopBottomMore;

    @NonNull
    public final ShapeTextView stvDesignMoreCancel;

    @NonNull
    public final TextView tvDesignMoreCopy;

    @NonNull
    public final TextView tvDesignMoreDelete;

    @NonNull
    public final TextView tvDesignMoreDown;

    @NonNull
    public final TextView tvDesignMoreRename;

    @NonNull
    public final TextView tvDesignMoreShare;

    @NonNull
    public final TextView tvDesignMoreTitle;

    private LayoutXpopupDesignBottomMoreBinding(@NonNull ShapeLinearLayout rootView,
            @NonNull ShapeLinearLayout sllXpopBottomMore,
            @NonNull ShapeTextView stvDesignMoreCancel, @NonNull TextView tvDesignMoreCopy,
            @NonNull TextView tvDesignMoreDelete, @NonNull TextView tvDesignMoreDown,
            @NonNull TextView tvDesignMoreRename, @NonNull TextView tvDesignMoreShare,
            @NonNull TextView tvDesignMoreTitle) {
        this.rootView = rootView;
        this.sllXpopBottomMore = sllXpopBottomMore;
        this.stvDesignMoreCancel = stvDesignMoreCancel;
        this.tvDesignMoreCopy = tvDesignMoreCopy;
        this.tvDesignMoreDelete = tvDesignMoreDelete;
        this.tvDesignMoreDown = tvDesignMoreDown;
        this.tvDesignMoreRename = tvDesignMoreRename;
        this.tvDesignMoreShare = tvDesignMoreShare;
        this.tvDesignMoreTitle = tvDesignMoreTitle;
    }

    @Override
    @NonNull
    public ShapeLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutXpopupDesignBottomMoreBinding inflate(@NonNull LayoutInflater inflater) {
        // The single-argument form creates the tree detached, with no container to supply layout
        // parameters for the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutXpopupDesignBottomMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only contributes layout parameters. Attaching is done by addView below, so
        // attachToParent true with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.layout_xpopup_design_bottom_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutXpopupDesignBottomMoreBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // The root is cast instead of searched for, because the lookup helper only searches
            // below rootView and would not find the root's own id. A root of another type throws
            // ClassCastException here, before any id check.
            ShapeLinearLayout sllXpopBottomMore = (ShapeLinearLayout) rootView;

            // From here the seven child lookups run in order from stv_design_more_cancel to
            // tv_design_more_title. The first one that returns null ends the search.
            id = R.id.stv_design_more_cancel;
            ShapeTextView stvDesignMoreCancel = ViewBindings.findChildViewById(rootView, id);
            if (stvDesignMoreCancel == null) {
                break missingId;
            }

            id = R.id.tv_design_more_copy;
            TextView tvDesignMoreCopy = ViewBindings.findChildViewById(rootView, id);
            if (tvDesignMoreCopy == null) {
                break missingId;
            }

            id = R.id.tv_design_more_delete;
            TextView tvDesignMoreDelete = ViewBindings.findChildViewById(rootView, id);
            if (tvDesignMoreDelete == null) {
                break missingId;
            }

            id = R.id.tv_design_more_down;
            TextView tvDesignMoreDown = ViewBindings.findChildViewById(rootView, id);
            if (tvDesignMoreDown == null) {
                break missingId;
            }

            id = R.id.tv_design_more_rename;
            TextView tvDesignMoreRename = ViewBindings.findChildViewById(rootView, id);
            if (tvDesignMoreRename == null) {
                break missingId;
            }

            id = R.id.tv_design_more_share;
            TextView tvDesignMoreShare = ViewBindings.findChildViewById(rootView, id);
            if (tvDesignMoreShare == null) {
                break missingId;
            }

            id = R.id.tv_design_more_title;
            TextView tvDesignMoreTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDesignMoreTitle == null) {
                break missingId;
            }

            // The root is passed twice, once as rootView and once as sllXpopBottomMore, so both
            // fields refer to one view.
            return new LayoutXpopupDesignBottomMoreBinding((ShapeLinearLayout) rootView,
                    sllXpopBottomMore, stvDesignMoreCancel, tvDesignMoreCopy, tvDesignMoreDelete,
                    tvDesignMoreDown, tvDesignMoreRename, tvDesignMoreShare, tvDesignMoreTitle);
        }
        // id holds the last id assigned, so if, for example, only tv_design_more_rename is
        // missing, the message names it after four successful lookups.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
