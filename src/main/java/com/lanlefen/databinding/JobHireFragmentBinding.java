/*
 * Wraps the views of the job_hire_fragment layout in typed final fields, so callers reach them
 * without doing their own lookups. Both inflate overloads end in bind, and bind can also be called
 * directly on a view tree inflated elsewhere. bind searches the tree for each required id and
 * passes the found views to the private constructor. A lookup that returns null stops construction
 * with a NullPointerException naming that id, so a returned binding never holds a null view.
 * getRoot returns the outermost RelativeLayout for placing on screen.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lanlefen.R;

public final class JobHireFragmentBinding implements ViewBinding {
  /**
   * Holds the exact view passed to bind, cast to RelativeLayout. It is the only private field and
   * is reached through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowIdClose;

  @NonNull
  public final ImageView arrowIdInactive;

  @NonNull
  public final ImageView arrowIdOpen;

  @NonNull
  public final FloatingActionButton btnCreate;

  @NonNull
  public final TextView closeText;

  @NonNull
  public final TextView emptyText1;

  @NonNull
  public final TextView emptyText2;

  @NonNull
  public final TextView emptyText3;

  @NonNull
  public final TextView inactiveText;

  @NonNull
  public final RelativeLayout layout1;

  @NonNull
  public final TextView openText;

  /**
   * The three RecyclerView fields are separate lists in the layout. This class only stores them;
   * adapters and layout managers are the caller's job.
   */
  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final RecyclerView recyclerView3;

  /**
   * Private, so an instance exists only after bind has found every view. The arguments are stored
   * unchanged.
   */
  private JobHireFragmentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrowIdClose,
      @NonNull ImageView arrowIdInactive, @NonNull ImageView arrowIdOpen,
      @NonNull FloatingActionButton btnCreate, @NonNull TextView closeText,
      @NonNull TextView emptyText1, @NonNull TextView emptyText2, @NonNull TextView emptyText3,
      @NonNull TextView inactiveText, @NonNull RelativeLayout layout1, @NonNull TextView openText,
      @NonNull RecyclerView recyclerView1, @NonNull RecyclerView recyclerView2,
      @NonNull RecyclerView recyclerView3) {
    this.rootView = rootView;
    this.arrowIdClose = arrowIdClose;
    this.arrowIdInactive = arrowIdInactive;
    this.arrowIdOpen = arrowIdOpen;
    this.btnCreate = btnCreate;
    this.closeText = closeText;
    this.emptyText1 = emptyText1;
    this.emptyText2 = emptyText2;
    this.emptyText3 = emptyText3;
    this.inactiveText = inactiveText;
    this.layout1 = layout1;
    this.openText = openText;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.recyclerView3 = recyclerView3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JobHireFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters from, so the
    // root's layout attributes are not applied until the view is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobHireFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent. Attaching is done by hand below when asked.
    View root = inflater.inflate(R.layout.job_hire_fragment, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent; otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobHireFragmentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // id is declared outside the labeled block, so a break leaves it holding the id that failed,
    // and the code after the block reports that id. For example, if emptyText2 is absent, the
    // first seven lookups pass, the eighth breaks with id set to R.id.emptyText2, and the message
    // ends in id/emptyText2.
    missingId: {
      id = R.id.arrow_Id_close;
      ImageView arrowIdClose = rootView.findViewById(id);
      if (arrowIdClose == null) {
        break missingId;
      }

      id = R.id.arrow_Id_inactive;
      ImageView arrowIdInactive = rootView.findViewById(id);
      if (arrowIdInactive == null) {
        break missingId;
      }

      id = R.id.arrow_Id_open;
      ImageView arrowIdOpen = rootView.findViewById(id);
      if (arrowIdOpen == null) {
        break missingId;
      }

      id = R.id.btn_create;
      FloatingActionButton btnCreate = rootView.findViewById(id);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.closeText;
      TextView closeText = rootView.findViewById(id);
      if (closeText == null) {
        break missingId;
      }

      id = R.id.emptyText1;
      TextView emptyText1 = rootView.findViewById(id);
      if (emptyText1 == null) {
        break missingId;
      }

      id = R.id.emptyText2;
      TextView emptyText2 = rootView.findViewById(id);
      if (emptyText2 == null) {
        break missingId;
      }

      id = R.id.emptyText3;
      TextView emptyText3 = rootView.findViewById(id);
      if (emptyText3 == null) {
        break missingId;
      }

      id = R.id.inactiveText;
      TextView inactiveText = rootView.findViewById(id);
      if (inactiveText == null) {
        break missingId;
      }

      id = R.id.layout1;
      RelativeLayout layout1 = rootView.findViewById(id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.openText;
      TextView openText = rootView.findViewById(id);
      if (openText == null) {
        break missingId;
      }

      id = R.id.recyclerView1;
      RecyclerView recyclerView1 = rootView.findViewById(id);
      if (recyclerView1 == null) {
        break missingId;
      }

      id = R.id.recyclerView2;
      RecyclerView recyclerView2 = rootView.findViewById(id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.recyclerView3;
      RecyclerView recyclerView3 = rootView.findViewById(id);
      if (recyclerView3 == null) {
        break missingId;
      }

      // The cast assumes the view given to bind is a RelativeLayout. Any other root type passes
      // every lookup and then fails here with a ClassCastException.
      return new JobHireFragmentBinding((RelativeLayout) rootView, arrowIdClose, arrowIdInactive,
          arrowIdOpen, btnCreate, closeText, emptyText1, emptyText2, emptyText3, inactiveText,
          layout1, openText, recyclerView1, recyclerView2, recyclerView3);
    }
    // getResourceName turns the numeric id into a package:type/entry string. This line runs only
    // after a lookup has failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
