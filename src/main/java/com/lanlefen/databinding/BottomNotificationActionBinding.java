/*
 * Binds the bottom_notification_action layout. inflate creates the view tree, and bind checks
 * seven child ids in a fixed order, then builds an immutable holder whose public fields give
 * direct access to three LinearLayout rows and four text views. The root is exposed twice, through
 * getRoot and as bottomSheet, because bind takes bottomSheet from the root itself rather than from
 * a lookup. Lookups stop at the first missing id, which is reported in a NullPointerException.
 */
package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;

public final class BottomNotificationActionBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * This is the same object as rootView; bind assigns it from the root.
     */
    @NonNull
    public final LinearLayoutCompat bottomSheet;

    @NonNull
    public final LinearLayout btnDelete;

    @NonNull
    public final LinearLayout btnMute;

    @NonNull
    public final LinearLayout btnTurnOff;

    @NonNull
    public final TextView muteTxt;

    @NonNull
    public final TextView muteTxtUser;

    @NonNull
    public final TextView txtTurn;

    @NonNull
    public final TextView txtTurnBelow;

    /**
     * Private, so instances come only from bind, which passes a non-null view for every argument.
     */
    private BottomNotificationActionBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull LinearLayoutCompat bottomSheet, @NonNull LinearLayout btnDelete,
            @NonNull LinearLayout btnMute, @NonNull LinearLayout btnTurnOff,
            @NonNull TextView muteTxt, @NonNull TextView muteTxtUser, @NonNull TextView txtTurn,
            @NonNull TextView txtTurnBelow) {
        this.rootView = rootView;
        this.bottomSheet = bottomSheet;
        this.btnDelete = btnDelete;
        this.btnMute = btnMute;
        this.btnTurnOff = btnTurnOff;
        this.muteTxt = muteTxt;
        this.muteTxtUser = muteTxtUser;
        this.txtTurn = txtTurn;
        this.txtTurnBelow = txtTurnBelow;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomNotificationActionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomNotificationActionBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only provides layout params here. The addView call below needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.bottom_notification_action, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomNotificationActionBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // No lookup is made here. The root itself serves as bottomSheet, so a root that is not
            // a LinearLayoutCompat fails with ClassCastException before any child is checked.
            LinearLayoutCompat bottomSheet = (LinearLayoutCompat) rootView;

            // id is set before each lookup so that, on a break, it names the view that was not
            // found. For example, if btnMute is absent, id still equals R.id.btnMute and
            // btnTurnOff and the later views are never searched.
            id = R.id.btnDelete;
            LinearLayout btnDelete = rootView.findViewById(id);
            if (btnDelete == null) {
                break missingId;
            }

            id = R.id.btnMute;
            LinearLayout btnMute = rootView.findViewById(id);
            if (btnMute == null) {
                break missingId;
            }

            id = R.id.btnTurnOff;
            LinearLayout btnTurnOff = rootView.findViewById(id);
            if (btnTurnOff == null) {
                break missingId;
            }

            id = R.id.muteTxt;
            TextView muteTxt = rootView.findViewById(id);
            if (muteTxt == null) {
                break missingId;
            }

            id = R.id.muteTxtUser;
            TextView muteTxtUser = rootView.findViewById(id);
            if (muteTxtUser == null) {
                break missingId;
            }

            id = R.id.txtTurn;
            TextView txtTurn = rootView.findViewById(id);
            if (txtTurn == null) {
                break missingId;
            }

            id = R.id.txtTurnBelow;
            TextView txtTurnBelow = rootView.findViewById(id);
            if (txtTurnBelow == null) {
                break missingId;
            }

            // Reached only if all seven lookups succeeded.
            return new BottomNotificationActionBinding((LinearLayoutCompat) rootView,
                    bottomSheet, btnDelete, btnMute, btnTurnOff, muteTxt, muteTxtUser, txtTurn,
                    txtTurnBelow);
        }
        // Only reached by break, when a findViewById returned null. The message carries the full
        // resource name of the failing id, such as com.lanlefen:id/btnMute.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
