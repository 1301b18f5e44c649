/*
 * Binds the event_admin layout: under a root LinearLayout it exposes a TextView btnInvite, a
 * Material TabLayout, an AppCompat Toolbar and a ViewPager. inflate always ends in bind, which
 * resolves the four ids in that order and creates the binding only if all are found; otherwise it
 * throws naming the first missing id.
 */
package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lanlefen.R;

public final class EventAdminBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Named like a button but typed as TextView, so only TextView methods are available without a
     * cast.
     */
    @NonNull
    public final TextView btnInvite;

    @NonNull
    public final TabLayout tab;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ViewPager viewPager;

    private EventAdminBinding(@NonNull LinearLayout rootView, @NonNull TextView btnInvite,
            @NonNull TabLayout tab, @NonNull Toolbar toolbar, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.btnInvite = btnInvite;
        this.tab = tab;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EventAdminBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EventAdminBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent is passed only for layout params; the root is added to it below only when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.event_admin, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EventAdminBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error message.
        int id;
        missingId: {
            id = R.id.btnInvite;
            TextView btnInvite = rootView.findViewById(id);
            if (btnInvite == null) {
                break missingId;
            }

            // If tab is missing, the break leaves id at R.id.tab, and toolbar and viewPager are
            // never searched for.
            id = R.id.tab;
            TabLayout tab = rootView.findViewById(id);
            if (tab == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.viewPager;
            // This is the androidx.viewpager ViewPager; a ViewPager2 or any other class under this
            // id would make this assignment throw ClassCastException.
            ViewPager viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            return new EventAdminBinding((LinearLayout) rootView, btnInvite, tab, toolbar, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
