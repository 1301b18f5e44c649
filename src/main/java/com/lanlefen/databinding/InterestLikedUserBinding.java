/*
 * Wraps one inflated interest_liked_user card so callers reach its eight child views through typed
 * final fields instead of repeated lookups. Both inflate overloads lead into bind. bind resolves
 * each child by id, fails on the first one that is absent, and only then passes everything to the
 * private constructor. The root must be a CardView, and getRoot returns that same card so the
 * caller can place it in a parent.
 */
package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class InterestLikedUserBinding implements ViewBinding {

    /**
     * The card that bind received; every public field points to a view found inside its tree, and
     * getRoot hands it back unchanged.
     */
    private final androidx.cardview.widget.CardView rootView;

    @androidx.annotation.NonNull public final ImageView btnMessage;
    @androidx.annotation.NonNull public final TextView  companyName;
    @androidx.annotation.NonNull public final TextView  designation;
    @androidx.annotation.NonNull public final RelativeLayout guestList;
    @androidx.annotation.NonNull public final TextView  name;
    @androidx.annotation.NonNull public final TextView  photoName;
    @androidx.annotation.NonNull public final LinearLayout userNameArea;
    @androidx.annotation.NonNull public final CircleImageView userPhoto;

    /**
     * Private, so bind is the only way to build an instance, and bind passes a non-null reference
     * for every argument.
     */
    private InterestLikedUserBinding(@androidx.annotation.NonNull androidx.cardview.widget.CardView rootView,
                                     @androidx.annotation.NonNull ImageView btnMessage,
                                     @androidx.annotation.NonNull TextView companyName,
                                     @androidx.annotation.NonNull TextView designation,
                                     @androidx.annotation.NonNull RelativeLayout guestList,
                                     @androidx.annotation.NonNull TextView name,
                                     @androidx.annotation.NonNull TextView photoName,
                                     @androidx.annotation.NonNull LinearLayout userNameArea,
                                     @androidx.annotation.NonNull CircleImageView userPhoto) {
        this.rootView = rootView;
        this.btnMessage = btnMessage;
        this.companyName = companyName;
        this.designation = designation;
        this.guestList = guestList;
        this.name = name;
        this.photoName = photoName;
        this.userNameArea = userNameArea;
        this.userPhoto = userPhoto;
    }

    @Override
    @androidx.annotation.NonNull
    public androidx.cardview.widget.CardView getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static InterestLikedUserBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root gets no layout params from a container and is not
        // attached; the caller must add getRoot itself.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static InterestLikedUserBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                   @androidx.annotation.Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // Always inflates with attachToParent false, even when the caller asks to attach, so the
        // return value is the layout's own root rather than the parent; a given parent still
        // supplies layout params for that root.
        View root = inflater.inflate(R.layout.interest_liked_user, parent, false);
        // Attaching by hand needs a non-null parent: attachToParent true with a null parent ends
        // in a NullPointerException on the next line.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static InterestLikedUserBinding bind(@androidx.annotation.NonNull View view) {
        int id;

        // id is reassigned before each lookup so missing can name exactly the view that was not
        // found; lookups run in field order and only the first absent view is reported.
        id = R.id.btnMessage;
        // The generic findViewById casts to the declared type on assignment, so a view with this
        // id but another class throws ClassCastException instead of reaching the null check.
        ImageView btnMessage = view.findViewById(id);
        if (btnMessage == null) throw missing(view.getResources(), id);

        id = R.id.companyName;
        TextView companyName = view.findViewById(id);
        if (companyName == null) throw missing(view.getResources(), id);

        id = R.id.designation;
        TextView designation = view.findViewById(id);
        if (designation == null) throw missing(view.getResources(), id);

        id = R.id.guest_list;
        RelativeLayout guestList = view.findViewById(id);
        if (guestList == null) throw missing(view.getResources(), id);

        id = R.id.name;
        TextView name = view.findViewById(id);
        if (name == null) throw missing(view.getResources(), id);

        id = R.id.photo_name;
        TextView photoName = view.findViewById(id);
        if (photoName == null) throw missing(view.getResources(), id);

        id = R.id.user_name_area;
        LinearLayout userNameArea = view.findViewById(id);
        if (userNameArea == null) throw missing(view.getResources(), id);

        id = R.id.user_photo;
        CircleImageView userPhoto = view.findViewById(id);
        if (userPhoto == null) throw missing(view.getResources(), id);

        // The CardView cast comes after all eight lookups, so a root of another class fails with
        // ClassCastException only once every child was found.
        return new InterestLikedUserBinding((CardView) view,
                btnMessage, companyName, designation, guestList, name, photoName, userNameArea, userPhoto);
    }

    /**
     * Returns rather than throws, so each call site reads throw missing(...) and the compiler sees
     * that the branch ends. The message carries the resource name, e.g.
     * "com.lanlefen:id/btnMessage".
     */
    @androidx.annotation.NonNull
    private static NullPointerException missing(@androidx.annotation.NonNull android.content.res.Resources res,
                                                @androidx.annotation.IdRes int viewId) {
        return new NullPointerException(
                "Missing required view with ID: ".concat(res.getResourceName(viewId))
        );
    }
}
