/*
 * Binds the event_create_three layout, whose LinearLayout root holds club, club-member and
 * connection sections, each with a search input, a RecyclerView and label text, along with a
 * create button, a select-all checkbox and a switch. inflate builds the tree and hands it to bind,
 * which looks up twenty-two views in a fixed order and returns a binding only when all are
 * present. The binding holds nothing beyond these final references and sets no adapters, listeners
 * or visibility on them.
 */
package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;

public final class EventCreateThreeBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, unlike the RelativeLayout roots of the other two bindings, so getRoot
   * returns LinearLayout and bind's final cast requires that root type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCreate;

  @NonNull
  public final CheckBox chkSelectAll;

  @NonNull
  public final LinearLayout clubContainer;

  @NonNull
  public final TextView clubEmptyText;

  @NonNull
  public final LinearLayoutCompat clubLayout;

  @NonNull
  public final RelativeLayout clubMemberLayout;

  /**
   * bind attaches no adapter or layout manager to any of the three RecyclerViews; that is left to
   * the code using this binding.
   */
  @NonNull
  public final RecyclerView clubMemberRecycle;

  @NonNull
  public final TextView clubMemberText;

  @NonNull
  public final RecyclerView clubRecycle;

  @NonNull
  public final TextView clubText;

  @NonNull
  public final LinearLayout connectionContainer;

  @NonNull
  public final RecyclerView connectionRecycle;

  /**
   * connectionText and conntectionText are bound to two different ids, connection_text and
   * conntection_text, and both must exist in the layout; they are not two names for one view.
   */
  @NonNull
  public final TextView connectionText;

  @NonNull
  public final TextView conntectionText;

  @NonNull
  public final RelativeLayout layout1;

  @NonNull
  public final RelativeLayout layout2;

  @NonNull
  public final AppCompatEditText searchClub;

  @NonNull
  public final AppCompatEditText searchConnection;

  @NonNull
  public final AppCompatEditText searchMember;

  @NonNull
  public final SwitchCompat switch1;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final LinearLayoutCompat toggleLayout;

  /**
   * Arguments arrive in the same fixed order as the fields; because many share a type (six
   * TextViews, three RecyclerViews, three RelativeLayouts, three edit texts), swapping two still
   * compiles, so the argument order in bind's return must match this list exactly.
   */
  private EventCreateThreeBinding(@NonNull LinearLayout rootView, @NonNull Button btnCreate,
      @NonNull CheckBox chkSelectAll, @NonNull LinearLayout clubContainer,
      @NonNull TextView clubEmptyText, @NonNull LinearLayoutCompat clubLayout,
      @NonNull RelativeLayout clubMemberLayout, @NonNull RecyclerView clubMemberRecycle,
      @NonNull TextView clubMemberText, @NonNull RecyclerView clubRecycle,
      @NonNull TextView clubText, @NonNull LinearLayout connectionContainer,
      @NonNull RecyclerView connectionRecycle, @NonNull TextView connectionText,
      @NonNull TextView conntectionText, @NonNull RelativeLayout layout1,
      @NonNull RelativeLayout layout2, @NonNull AppCompatEditText searchClub,
      @NonNull AppCompatEditText searchConnection, @NonNull AppCompatEditText searchMember,
      @NonNull SwitchCompat switch1, @NonNull TextView textView1,
      @NonNull LinearLayoutCompat toggleLayout) {
    this.rootView = rootView;
    this.btnCreate = btnCreate;
    this.chkSelectAll = chkSelectAll;
    this.clubContainer = clubContainer;
    this.clubEmptyText = clubEmptyText;
    this.clubLayout = clubLayout;
    this.clubMemberLayout = clubMemberLayout;
    this.clubMemberRecycle = clubMemberRecycle;
    this.clubMemberText = clubMemberText;
    this.clubRecycle = clubRecycle;
    this.clubText = clubText;
    this.connectionContainer = connectionContainer;
    this.connectionRecycle = connectionRecycle;
    this.connectionText = connectionText;
    this.conntectionText = conntectionText;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.searchClub = searchClub;
    this.searchConnection = searchConnection;
    this.searchMember = searchMember;
    this.switch1 = switch1;
    this.textView1 = textView1;
    this.toggleLayout = toggleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventCreateThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the returned root is detached and the inflater
    // ignores its XML layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventCreateThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves here only to build layout params; a caller that passes attachToParent as true
    // must also pass a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.event_create_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventCreateThreeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // With twenty-two lookups the first absent id wins: if switch1 and toggleLayout were both
    // missing, the block exits at switch1 with id equal to R.id.switch1, toggleLayout is never
    // searched, and the message names only switch1.
    missingId: {
      id = R.id.btnCreate;
      // A view with this id but of another class is not treated as missing: findViewById's generic
      // result is cast on assignment and throws ClassCastException instead of reaching the error
      // path.
      Button btnCreate = rootView.findViewById(id);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.chkSelectAll;
      CheckBox chkSelectAll = rootView.findViewById(id);
      if (chkSelectAll == null) {
        break missingId;
      }

      id = R.id.club_container;
      LinearLayout clubContainer = rootView.findViewById(id);
      if (clubContainer == null) {
        break missingId;
      }

      id = R.id.club_empty_text;
      TextView clubEmptyText = rootView.findViewById(id);
      if (clubEmptyText == null) {
        break missingId;
      }

      id = R.id.club_layout;
      LinearLayoutCompat clubLayout = rootView.findViewById(id);
      if (clubLayout == null) {
        break missingId;
      }

      id = R.id.club_member_layout;
      RelativeLayout clubMemberLayout = rootView.findViewById(id);
      if (clubMemberLayout == null) {
        break missingId;
      }

      id = R.id.club_member_recycle;
      RecyclerView clubMemberRecycle = rootView.findViewById(id);
      if (clubMemberRecycle == null) {
        break missingId;
      }

      id = R.id.club_member_text;
      TextView clubMemberText = rootView.findViewById(id);
      if (clubMemberText == null) {
        break missingId;
      }

      id = R.id.club_recycle;
      RecyclerView clubRecycle = rootView.findViewById(id);
      if (clubRecycle == null) {
        break missingId;
      }

      id = R.id.club_text;
      TextView clubText = rootView.findViewById(id);
      if (clubText == null) {
        break missingId;
      }

      id = R.id.connection_container;
      LinearLayout connectionContainer = rootView.findViewById(id);
      if (connectionContainer == null) {
        break missingId;
      }

      id = R.id.connection_recycle;
      RecyclerView connectionRecycle = rootView.findViewById(id);
      if (connectionRecycle == null) {
        break missingId;
      }

      id = R.id.connection_text;
      TextView connectionText = rootView.findViewById(id);
      if (connectionText == null) {
        break missingId;
      }

      id = R.id.conntection_text;
      TextView conntectionText = rootView.findViewById(id);
      if (conntectionText == null) {
        break missingId;
      }

      id = R.id.layout1;
      RelativeLayout layout1 = rootView.findViewById(id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      RelativeLayout layout2 = rootView.findViewById(id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.searchClub;
      AppCompatEditText searchClub = rootView.findViewById(id);
      if (searchClub == null) {
        break missingId;
      }

      id = R.id.searchConnection;
      AppCompatEditText searchConnection = rootView.findViewById(id);
      if (searchConnection == null) {
        break missingId;
      }

      id = R.id.searchMember;
      AppCompatEditText searchMember = rootView.findViewById(id);
      if (searchMember == null) {
        break missingId;
      }

      id = R.id.switch1;
      SwitchCompat switch1 = rootView.findViewById(id);
      if (switch1 == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.toggleLayout;
      LinearLayoutCompat toggleLayout = rootView.findViewById(id);
      if (toggleLayout == null) {
        break missingId;
      }

      // All twenty-two views were found, so every @NonNull field holds a real view; the root cast
      // throws ClassCastException if the layout root is not a LinearLayout.
      return new EventCreateThreeBinding((LinearLayout) rootView, btnCreate, chkSelectAll,
          clubContainer, clubEmptyText, clubLayout, clubMemberLayout, clubMemberRecycle,
          clubMemberText, clubRecycle, clubText, connectionContainer, connectionRecycle,
          connectionText, conntectionText, layout1, layout2, searchClub, searchConnection,
          searchMember, switch1, textView1, toggleLayout);
    }
    // The name comes from the resource table, so the message shows the id as written in the layout
    // rather than the field name, for example one ending in id/club_empty_text for the
    // clubEmptyText field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
