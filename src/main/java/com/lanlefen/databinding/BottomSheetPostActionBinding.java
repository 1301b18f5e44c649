/*
 * Binds the bottom_sheet_post_action layout to typed fields. inflate produces the view tree and
 * passes it to bind. bind looks up sixteen child views one after another, with ids that pair by
 * name into a btn view and a layout view for each action, and takes bottomSheet from the root. The
 * immutable holder is built only when every lookup succeeds. The first missing id aborts binding
 * with a NullPointerException that names it.
 */
package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;

public final class BottomSheetPostActionBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * Bound as a LinearLayout, unlike btnBookmark, which is a LinearLayoutCompat. Each declared
     * type must match the layout's class, or the assignment from findViewById's generic result
     * throws ClassCastException.
     */
    @NonNull
    public final LinearLayout bookmarkLayout;

    /**
     * This is the same view as rootView.
     */
    @NonNull
    public final LinearLayoutCompat bottomSheet;

    @NonNull
    public final LinearLayoutCompat btnBookmark;

    @NonNull
    public final LinearLayout btnCopyLink;

    @NonNull
    public final LinearLayout btnDelete;

    @NonNull
    public final LinearLayout btnEdit;

    @NonNull
    public final LinearLayout btnFollow;

    @NonNull
    public final LinearLayout btnHide;

    @NonNull
    public final LinearLayout btnReport;

    @NonNull
    public final LinearLayout btnUnFollow;

    @NonNull
    public final LinearLayout copyLinkLayout;

    @NonNull
    public final LinearLayout deleteLayout;

    @NonNull
    public final LinearLayout editLayout;

    @NonNull
    public final LinearLayout followLayout;

    @NonNull
    public final LinearLayout hideLayout;

    @NonNull
    public final LinearLayout reportLayout;

    @NonNull
    public final LinearLayout unfollowLayout;

    /**
     * Private, so only bind constructs a holder, passing the root plus the seventeen views it cast
     * or resolved.
     */
    private BottomSheetPostActionBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull LinearLayout bookmarkLayout, @NonNull LinearLayoutCompat bottomSheet,
            @NonNull LinearLayoutCompat btnBookmark, @NonNull LinearLayout btnCopyLink,
            @NonNull LinearLayout btnDelete, @NonNull LinearLayout btnEdit,
            @NonNull LinearLayout btnFollow, @NonNull LinearLayout btnHide,
            @NonNull LinearLayout btnReport, @NonNull LinearLayout btnUnFollow,
            @NonNull LinearLayout copyLinkLayout, @NonNull LinearLayout deleteLayout,
            @NonNull LinearLayout editLayout, @NonNull LinearLayout followLayout,
            @NonNull LinearLayout hideLayout, @NonNull LinearLayout reportLayout,
            @NonNull LinearLayout unfollowLayout) {
        this.rootView = rootView;
        this.bookmarkLayout = bookmarkLayout;
        this.bottomSheet = bottomSheet;
        this.btnBookmark = btnBookmark;
        this.btnCopyLink = btnCopyLink;
        this.btnDelete = btnDelete;
        this.btnEdit = btnEdit;
        this.btnFollow = btnFollow;
        this.btnHide = btnHide;
        this.btnReport = btnReport;
        this.btnUnFollow = btnUnFollow;
        this.copyLinkLayout = copyLinkLayout;
        this.deleteLayout = deleteLayout;
        this.editLayout = editLayout;
        this.followLayout = followLayout;
        this.hideLayout = hideLayout;
        this.reportLayout = reportLayout;
        this.unfollowLayout = unfollowLayout;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetPostActionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetPostActionBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false here. The flag below decides attachment, and when it is true parent must
        // be non-null.
        View root = inflater.inflate(R.layout.bottom_sheet_post_action, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetPostActionBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Checked before the root cast, so a missing bookmarkLayout is reported even if the
            // root has another type.
            id = R.id.bookmarkLayout;
            LinearLayout bookmarkLayout = rootView.findViewById(id);
            if (bookmarkLayout == null) {
                break missingId;
            }

            // Every later lookup runs only after this cast succeeds.
            LinearLayoutCompat bottomSheet = (LinearLayoutCompat) rootView;

            id = R.id.btnBookmark;
            LinearLayoutCompat btnBookmark = rootView.findViewById(id);
            if (btnBookmark == null) {
                break missingId;
            }

            id = R.id.btnCopyLink;
            LinearLayout btnCopyLink = rootView.findViewById(id);
            if (btnCopyLink == null) {
                break missingId;
            }

            id = R.id.btnDelete;
            LinearLayout btnDelete = rootView.findViewById(id);
            if (btnDelete == null) {
                break missingId;
            }

            id = R.id.btnEdit;
            LinearLayout btnEdit = rootView.findViewById(id);
            if (btnEdit == null) {
                break missingId;
            }

            id = R.id.btnFollow;
            LinearLayout btnFollow = rootView.findViewById(id);
            if (btnFollow == null) {
                break missingId;
            }

            // id is reassigned before each findViewById, so a break reports exactly this lookup.
            // For example, a layout lacking only btnHide passes the first six lookups, fails with
            // R.id.btnHide, and leaves the remaining nine unchecked.
            id = R.id.btnHide;
            LinearLayout btnHide = rootView.findViewById(id);
            if (btnHide == null) {
                break missingId;
            }

            id = R.id.btnReport;
            LinearLayout btnReport = rootView.findViewById(id);
            if (btnReport == null) {
                break missingId;
            }

            id = R.id.btnUnFollow;
            LinearLayout btnUnFollow = rootView.findViewById(id);
            if (btnUnFollow == null) {
                break missingId;
            }

            // If an id appeared twice in the layout, findViewById would bind only one of those
            // views.
            id = R.id.copyLinkLayout;
            LinearLayout copyLinkLayout = rootView.findViewById(id);
            if (copyLinkLayout == null) {
                break missingId;
            }

            id = R.id.deleteLayout;
            LinearLayout deleteLayout = rootView.findViewById(id);
            if (deleteLayout == null) {
                break missingId;
            }

            id = R.id.editLayout;
            LinearLayout editLayout = rootView.findViewById(id);
            if (editLayout == null) {
                break missingId;
            }

            id = R.id.followLayout;
            LinearLayout followLayout = rootView.findViewById(id);
            if (followLayout == null) {
                break missingId;
            }

            id = R.id.hideLayout;
            LinearLayout hideLayout = rootView.findViewById(id);
            if (hideLayout == null) {
                break missingId;
            }

            id = R.id.reportLayout;
            LinearLayout reportLayout = rootView.findViewById(id);
            if (reportLayout == null) {
                break missingId;
            }

            id = R.id.unfollowLayout;
            LinearLayout unfollowLayout = rootView.findViewById(id);
            if (unfollowLayout == null) {
                break missingId;
            }

            // The argument order must follow the constructor's parameter list. Because most
            // arguments are LinearLayout, swapping two of them would still compile but would bind
            // the wrong views.
            return new BottomSheetPostActionBinding((LinearLayoutCompat) rootView, bookmarkLayout,
                    bottomSheet, btnBookmark, btnCopyLink, btnDelete, btnEdit, btnFollow, btnHide,
                    btnReport, btnUnFollow, copyLinkLayout, deleteLayout, editLayout, followLayout,
                    hideLayout, reportLayout, unfollowLayout);
        }
        // Runs only after a break. getResourceName converts the failing id, such as
        // R.id.reportLayout, into its full name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
