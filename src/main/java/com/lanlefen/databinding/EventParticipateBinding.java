/*
 * Binds the event_participate layout, a RelativeLayout root with two RecyclerViews, two
 * empty-state texts, two arrow images and an inner RelativeLayout. The inflate methods produce the
 * tree and hand it to bind. bind resolves all seven children up front, so callers can use every
 * field without null checks. A missing child ends binding with a NullPointerException naming that
 * child's id.
 */
package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;

public final class EventParticipateBinding implements ViewBinding {
  /**
   * Private and returned by getRoot as a RelativeLayout, the class bind casts the given view to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView emptyText1;

  @NonNull
  public final TextView emptyText2;

  @NonNull
  public final RelativeLayout layout1;

  @NonNull
  public final ImageView pastArow;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final ImageView upcoingArrow;

  private EventParticipateBinding(@NonNull RelativeLayout rootView, @NonNull TextView emptyText1,
      @NonNull TextView emptyText2, @NonNull RelativeLayout layout1, @NonNull ImageView pastArow,
      @NonNull RecyclerView recyclerView1, @NonNull RecyclerView recyclerView2,
      @NonNull ImageView upcoingArrow) {
    this.rootView = rootView;
    this.emptyText1 = emptyText1;
    this.emptyText2 = emptyText2;
    this.layout1 = layout1;
    this.pastArow = pastArow;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.upcoingArrow = upcoingArrow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventParticipateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout parameters and is left unattached for
    // the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventParticipateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return this layout's root. The manual addView that follows
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.event_participate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventParticipateBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in the order below, and the first null stops the sequence. The later ids are
      // then not searched at all.
      id = R.id.empty_text1;
      TextView emptyText1 = rootView.findViewById(id);
      if (emptyText1 == null) {
        break missingId;
      }

      id = R.id.empty_text2;
      TextView emptyText2 = rootView.findViewById(id);
      if (emptyText2 == null) {
        break missingId;
      }

      id = R.id.layout1;
      // findViewById also matches rootView itself, and the result is cast to RelativeLayout, so
      // the view carrying layout1 must be of that class.
      RelativeLayout layout1 = rootView.findViewById(id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.past_arow;
      ImageView pastArow = rootView.findViewById(id);
      if (pastArow == null) {
        break missingId;
      }

      id = R.id.recycler_view1;
      RecyclerView recyclerView1 = rootView.findViewById(id);
      if (recyclerView1 == null) {
        break missingId;
      }

      id = R.id.recycler_view2;
      RecyclerView recyclerView2 = rootView.findViewById(id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.upcoing_arrow;
      ImageView upcoingArrow = rootView.findViewById(id);
      if (upcoingArrow == null) {
        break missingId;
      }

      // Every child was found by here. The root is cast to RelativeLayout and throws
      // ClassCastException if it is another class.
      return new EventParticipateBinding((RelativeLayout) rootView, emptyText1, emptyText2, layout1,
          pastArow, recyclerView1, recyclerView2, upcoingArrow);
    }
    // id holds the first id whose lookup returned null. For example, with recycler_view2 absent,
    // the six-step sequence stops after recycler_view1 and reports recycler_view2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
