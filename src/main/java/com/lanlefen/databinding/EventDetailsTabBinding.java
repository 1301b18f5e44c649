/*
 * Gives typed access to the seven views of the event_details_tab layout, which sits under a plain
 * LinearLayout root. inflate inflates the layout and passes the root to bind. bind resolves each
 * ID, throws at the first absent one, and otherwise hands all views to the private constructor.
 */
package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;
import com.lanlefen.appSDK.SeeMoreTextView;

public final class EventDetailsTabBinding implements ViewBinding {
  /**
   * android.widget.LinearLayout, unlike the LinearLayoutCompat roots of the other bindings.
   * LinearLayoutCompat does not extend LinearLayout, so a layout rooted in that class would fail
   * bind's cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SeeMoreTextView eventDescription;

  @NonNull
  public final TextView eventLink;

  @NonNull
  public final TextView eventLocation;

  @NonNull
  public final TextView eventMode;

  @NonNull
  public final TextView fee;

  @NonNull
  public final TextView seeMore;

  @NonNull
  public final TextView sponsorName;

  private EventDetailsTabBinding(@NonNull LinearLayout rootView,
      @NonNull SeeMoreTextView eventDescription, @NonNull TextView eventLink,
      @NonNull TextView eventLocation, @NonNull TextView eventMode, @NonNull TextView fee,
      @NonNull TextView seeMore, @NonNull TextView sponsorName) {
    this.rootView = rootView;
    this.eventDescription = eventDescription;
    this.eventLink = eventLink;
    this.eventLocation = eventLocation;
    this.eventMode = eventMode;
    this.fee = fee;
    this.seeMore = seeMore;
    this.sponsorName = sponsorName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventDetailsTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventDetailsTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters; attaching is done below so the returned view is
    // this layout's root.
    View root = inflater.inflate(R.layout.event_details_tab, parent, false);
    // Needs a non-null parent when the flag is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventDetailsTabBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    // Labeled block: a failed lookup breaks straight to the throw, leaving id on the ID that was
    // not found.
    missingId: {
      id = R.id.eventDescription;
      SeeMoreTextView eventDescription = rootView.findViewById(R.id.eventDescription);
      if (eventDescription == null) {
        break missingId;
      }

      id = R.id.eventLink;
      TextView eventLink = rootView.findViewById(R.id.eventLink);
      if (eventLink == null) {
        break missingId;
      }

      id = R.id.eventLocation;
      TextView eventLocation = rootView.findViewById(R.id.eventLocation);
      if (eventLocation == null) {
        break missingId;
      }

      id = R.id.eventMode;
      TextView eventMode = rootView.findViewById(R.id.eventMode);
      if (eventMode == null) {
        break missingId;
      }

      // IDs such as fee and see_more are also bound by event_details, but each lookup searches
      // only this root's subtree, so a match elsewhere never satisfies it.
      id = R.id.fee;
      TextView fee = rootView.findViewById(R.id.fee);
      if (fee == null) {
        break missingId;
      }

      id = R.id.see_more;
      TextView seeMore = rootView.findViewById(R.id.see_more);
      if (seeMore == null) {
        break missingId;
      }

      id = R.id.sponsor_name;
      TextView sponsorName = rootView.findViewById(R.id.sponsor_name);
      if (sponsorName == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. A root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new EventDetailsTabBinding((LinearLayout) rootView, eventDescription, eventLink,
          eventLocation, eventMode, fee, seeMore, sponsorName);
    }
    // The exception names the first missing view by its package:type/entry resource name; any
    // later absent views go unreported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
