/*
 * Wraps the layout_xpopup_bottom_share layout: a ShapeConstraintLayout root holding a
 * LinearLayout, a ShapeTextView and six share text views. inflate turns the layout resource into
 * views and hands the root to bind. bind resolves all eight children by id and returns a binding
 * only when every one exists. Otherwise it throws and names the first missing id. The resulting
 * fields are final and public, so callers read the views directly instead of calling findViewById
 * again.
 */
package com.qualeria.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.qualeria.www.R;

/**
 * Instances hold references into one view tree and add no state of their own. Keeping a binding
 * alive therefore keeps that whole tree reachable.
 */
public final class LayoutXpopupBottomShareBinding implements ViewBinding {
    @NonNull
    private final ShapeConstraintLayout rootView;

    @NonNull
    public final LinearLayout lineXpopCenter;

    @NonNull
    public final ShapeTextView stvShareXpopCancel;

    @NonNull
    public final TextView tvXpopShare;

    @NonNull
    public final TextView tvXpopShareCircle;

    @NonNull
    public final TextView tvXpopShareDingding;

    @NonNull
    public final TextView tvXpopShareQq;

    @NonNull
    public final TextView tvXpopShareWechat;

    @NonNull
    public final TextView tvXpopShareWeibo;

    private LayoutXpopupBottomShareBinding(@NonNull ShapeConstraintLayout rootView,
            @NonNull LinearLayout lineXpopCenter, @NonNull ShapeTextView stvShareXpopCancel,
            @NonNull TextView tvXpopShare, @NonNull TextView tvXpopShareCircle,
            @NonNull TextView tvXpopShareDingding, @NonNull TextView tvXpopShareQq,
            @NonNull TextView tvXpopShareWechat, @NonNull TextView tvXpopShareWeibo) {
        this.rootView = rootView;
        this.lineXpopCenter = lineXpopCenter;
        this.stvShareXpopCancel = stvShareXpopCancel;
        this.tvXpopShare = tvXpopShare;
        this.tvXpopShareCircle = tvXpopShareCircle;
        this.tvXpopShareDingding = tvXpopShareDingding;
        this.tvXpopShareQq = tvXpopShareQq;
        this.tvXpopShareWechat = tvXpopShareWechat;
        this.tvXpopShareWeibo = tvXpopShareWeibo;
    }

    @Override
    @NonNull
    public ShapeConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutXpopupBottomShareBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false. This is the only combination of
        // those two arguments that is safe without a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutXpopupBottomShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument is always false here, even when attaching is requested. The parent
        // only contributes layout parameters, and attaching is done once, explicitly, below.
        View root = inflater.inflate(R.layout.layout_xpopup_bottom_share, parent, false);
        // attachToParent true requires a non-null parent; with null, addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutXpopupBottomShareBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // The eight lookups run in declaration order, from line_xpop_center to
            // tv_xpop_share_weibo. Reordering them changes which id is reported when several are
            // missing.
            id = R.id.line_xpop_center;
            // findChildViewById searches the views under rootView and returns null when none has
            // the id. The result is cast to LinearLayout on assignment, so a view of another type
            // with this id throws ClassCastException.
            LinearLayout lineXpopCenter = ViewBindings.findChildViewById(rootView, id);
            if (lineXpopCenter == null) {
                break missingId;
            }

            id = R.id.stv_share_xpop_cancel;
            ShapeTextView stvShareXpopCancel = ViewBindings.findChildViewById(rootView, id);
            if (stvShareXpopCancel == null) {
                break missingId;
            }

            id = R.id.tv_xpop_share;
            TextView tvXpopShare = ViewBindings.findChildViewById(rootView, id);
            if (tvXpopShare == null) {
                break missingId;
            }

            id = R.id.tv_xpop_share_circle;
            TextView tvXpopShareCircle = ViewBindings.findChildViewById(rootView, id);
            if (tvXpopShareCircle == null) {
                break missingId;
            }

            id = R.id.tv_xpop_share_dingding;
            TextView tvXpopShareDingding = ViewBindings.findChildViewById(rootView, id);
            if (tvXpopShareDingding == null) {
                break missingId;
            }

            id = R.id.tv_xpop_share_qq;
            TextView tvXpopShareQq = ViewBindings.findChildViewById(rootView, id);
            if (tvXpopShareQq == null) {
                break missingId;
            }

            id = R.id.tv_xpop_share_wechat;
            TextView tvXpopShareWechat = ViewBindings.findChildViewById(rootView, id);
            if (tvXpopShareWechat == null) {
                break missingId;
            }

            id = R.id.tv_xpop_share_weibo;
            TextView tvXpopShareWeibo = ViewBindings.findChildViewById(rootView, id);
            if (tvXpopShareWeibo == null) {
                break missingId;
            }

            // This is reached only when all eight lookups returned non-null. That is why each
            // field can be declared @NonNull.
            return new LayoutXpopupBottomShareBinding((ShapeConstraintLayout) rootView,
                    lineXpopCenter, stvShareXpopCancel, tvXpopShare, tvXpopShareCircle,
                    tvXpopShareDingding, tvXpopShareQq, tvXpopShareWechat, tvXpopShareWeibo);
        }
        // The label is left at its last id. If, say, only tv_xpop_share_qq is absent, the five
        // earlier lookups pass and the message names tv_xpop_share_qq.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
