/*
 * Wraps an inflated network_pending layout and exposes its 28 required child views as typed final
 * fields, so callers read views without repeated findViewById calls. Either inflate overload
 * inflates R.layout.network_pending and hands the root to bind. bind resolves every id under that
 * root in a fixed order and calls the private constructor only after all of them are found, so a
 * built instance never holds a null view. If any id is absent, bind throws a NullPointerException
 * naming that id. If the layout's root is not a LinearLayoutCompat, the cast of the root throws
 * ClassCastException instead. An instance holds only references to views of that one tree.
 */
package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;

public final class NetworkPendingBinding implements ViewBinding {
  /**
   * Kept private and returned only through getRoot, whose override narrows ViewBinding's View
   * return type to LinearLayoutCompat so callers need no cast.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The public view fields are final and assigned once in the constructor; each refers to a
   * descendant of rootView found by bind, so all of them stay tied to that single inflated tree.
   */
  @NonNull
  public final RelativeLayout companyRecyLayout;

  @NonNull
  public final TextView companyText;

  @NonNull
  public final LinearLayout compayLayout;

  @NonNull
  public final LinearLayout designLayout;

  @NonNull
  public final RelativeLayout designRecyLayout;

  @NonNull
  public final TextView emptyTextCompany;

  @NonNull
  public final TextView emptyTextIndustry;

  @NonNull
  public final TextView emptyTextLocation;

  @NonNull
  public final TextView emptyTextPending;

  @NonNull
  public final TextView emptyTextUniversity;

  @NonNull
  public final TextView emptyTextdesign;

  @NonNull
  public final RelativeLayout indRecycleLayout;

  @NonNull
  public final LinearLayout industryLayout;

  @NonNull
  public final TextView industryText;

  @NonNull
  public final RelativeLayout layout1;

  @NonNull
  public final LinearLayout locationLayout;

  @NonNull
  public final RelativeLayout locationRecycLayout;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final RecyclerView recyclerViewCompany;

  @NonNull
  public final RecyclerView recyclerViewDesign;

  @NonNull
  public final RecyclerView recyclerViewIndustry;

  @NonNull
  public final RecyclerView recyclerViewLocation;

  @NonNull
  public final RecyclerView recyclerViewPending;

  @NonNull
  public final RecyclerView recyclerViewUniversity;

  @NonNull
  public final TextView textDesign;

  @NonNull
  public final TextView univeText;

  @NonNull
  public final LinearLayout unverLayout;

  @NonNull
  public final RelativeLayout unverRecycLayout;

  private NetworkPendingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RelativeLayout companyRecyLayout, @NonNull TextView companyText,
      @NonNull LinearLayout compayLayout, @NonNull LinearLayout designLayout,
      @NonNull RelativeLayout designRecyLayout, @NonNull TextView emptyTextCompany,
      @NonNull TextView emptyTextIndustry, @NonNull TextView emptyTextLocation,
      @NonNull TextView emptyTextPending, @NonNull TextView emptyTextUniversity,
      @NonNull TextView emptyTextdesign, @NonNull RelativeLayout indRecycleLayout,
      @NonNull LinearLayout industryLayout, @NonNull TextView industryText,
      @NonNull RelativeLayout layout1, @NonNull LinearLayout locationLayout,
      @NonNull RelativeLayout locationRecycLayout, @NonNull TextView locationText,
      @NonNull RecyclerView recyclerViewCompany, @NonNull RecyclerView recyclerViewDesign,
      @NonNull RecyclerView recyclerViewIndustry, @NonNull RecyclerView recyclerViewLocation,
      @NonNull RecyclerView recyclerViewPending, @NonNull RecyclerView recyclerViewUniversity,
      @NonNull TextView textDesign, @NonNull TextView univeText, @NonNull LinearLayout unverLayout,
      @NonNull RelativeLayout unverRecycLayout) {
    this.rootView = rootView;
    this.companyRecyLayout = companyRecyLayout;
    this.companyText = companyText;
    this.compayLayout = compayLayout;
    this.designLayout = designLayout;
    this.designRecyLayout = designRecyLayout;
    this.emptyTextCompany = emptyTextCompany;
    this.emptyTextIndustry = emptyTextIndustry;
    this.emptyTextLocation = emptyTextLocation;
    this.emptyTextPending = emptyTextPending;
    this.emptyTextUniversity = emptyTextUniversity;
    this.emptyTextdesign = emptyTextdesign;
    this.indRecycleLayout = indRecycleLayout;
    this.industryLayout = industryLayout;
    this.industryText = industryText;
    this.layout1 = layout1;
    this.locationLayout = locationLayout;
    this.locationRecycLayout = locationRecycLayout;
    this.locationText = locationText;
    this.recyclerViewCompany = recyclerViewCompany;
    this.recyclerViewDesign = recyclerViewDesign;
    this.recyclerViewIndustry = recyclerViewIndustry;
    this.recyclerViewLocation = recyclerViewLocation;
    this.recyclerViewPending = recyclerViewPending;
    this.recyclerViewUniversity = recyclerViewUniversity;
    this.textDesign = textDesign;
    this.univeText = univeText;
    this.unverLayout = unverLayout;
    this.unverRecycLayout = unverRecycLayout;
  }

  /**
   * Returns the same root object that was passed to bind, not a fresh inflation.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates a detached tree: with no parent the inflater has no parent LayoutParams to apply to
   * the root, and nothing is attached, so the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static NetworkPendingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with attachToParent true and a null
   * parent, parent.addView throws NullPointerException after the inflation has already run.
   */
  @NonNull
  public static NetworkPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true, so the inflater uses parent only to build
    // the root's LayoutParams and returns the layout root itself rather than parent; attaching is
    // done explicitly below, which keeps the view handed to bind equal to the layout root.
    View root = inflater.inflate(R.layout.network_pending, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing id throws only after the root has already been added
    // to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the ids below, such as a root inflated elsewhere;
   * findViewById searches rootView itself and its descendants.
   */
  @NonNull
  public static NetworkPendingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before calling findViewById, so when a null result breaks
    // out of this labeled block, id still names the missing view. Lookups stop at the first miss:
    // if both companyText and univeText are absent, only companyText is reported, because its
    // check comes first.
    missingId: {
      id = R.id.company_recy_layout;
      RelativeLayout companyRecyLayout = rootView.findViewById(id);
      if (companyRecyLayout == null) {
        break missingId;
      }

      id = R.id.companyText;
      TextView companyText = rootView.findViewById(id);
      if (companyText == null) {
        break missingId;
      }

      id = R.id.compayLayout;
      LinearLayout compayLayout = rootView.findViewById(id);
      if (compayLayout == null) {
        break missingId;
      }

      id = R.id.designLayout;
      LinearLayout designLayout = rootView.findViewById(id);
      if (designLayout == null) {
        break missingId;
      }

      id = R.id.design_recy_layout;
      RelativeLayout designRecyLayout = rootView.findViewById(id);
      if (designRecyLayout == null) {
        break missingId;
      }

      id = R.id.emptyTextCompany;
      TextView emptyTextCompany = rootView.findViewById(id);
      if (emptyTextCompany == null) {
        break missingId;
      }

      id = R.id.emptyTextIndustry;
      TextView emptyTextIndustry = rootView.findViewById(id);
      if (emptyTextIndustry == null) {
        break missingId;
      }

      id = R.id.emptyTextLocation;
      TextView emptyTextLocation = rootView.findViewById(id);
      if (emptyTextLocation == null) {
        break missingId;
      }

      id = R.id.emptyTextPending;
      TextView emptyTextPending = rootView.findViewById(id);
      if (emptyTextPending == null) {
        break missingId;
      }

      id = R.id.emptyTextUniversity;
      TextView emptyTextUniversity = rootView.findViewById(id);
      if (emptyTextUniversity == null) {
        break missingId;
      }

      id = R.id.emptyTextdesign;
      TextView emptyTextdesign = rootView.findViewById(id);
      if (emptyTextdesign == null) {
        break missingId;
      }

      id = R.id.ind_recycle_layout;
      RelativeLayout indRecycleLayout = rootView.findViewById(id);
      if (indRecycleLayout == null) {
        break missingId;
      }

      id = R.id.industry_layout;
      LinearLayout industryLayout = rootView.findViewById(id);
      if (industryLayout == null) {
        break missingId;
      }

      id = R.id.industry_text;
      TextView industryText = rootView.findViewById(id);
      if (industryText == null) {
        break missingId;
      }

      id = R.id.layout1;
      RelativeLayout layout1 = rootView.findViewById(id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.locationLayout;
      LinearLayout locationLayout = rootView.findViewById(id);
      if (locationLayout == null) {
        break missingId;
      }

      id = R.id.location_recyc_layout;
      RelativeLayout locationRecycLayout = rootView.findViewById(id);
      if (locationRecycLayout == null) {
        break missingId;
      }

      id = R.id.location_text;
      TextView locationText = rootView.findViewById(id);
      if (locationText == null) {
        break missingId;
      }

      id = R.id.recyclerViewCompany;
      RecyclerView recyclerViewCompany = rootView.findViewById(id);
      if (recyclerViewCompany == null) {
        break missingId;
      }

      id = R.id.recyclerViewDesign;
      RecyclerView recyclerViewDesign = rootView.findViewById(id);
      if (recyclerViewDesign == null) {
        break missingId;
      }

      id = R.id.recyclerViewIndustry;
      RecyclerView recyclerViewIndustry = rootView.findViewById(id);
      if (recyclerViewIndustry == null) {
        break missingId;
      }

      id = R.id.recyclerViewLocation;
      RecyclerView recyclerViewLocation = rootView.findViewById(id);
      if (recyclerViewLocation == null) {
        break missingId;
      }

      id = R.id.recyclerViewPending;
      RecyclerView recyclerViewPending = rootView.findViewById(id);
      if (recyclerViewPending == null) {
        break missingId;
      }

      id = R.id.recyclerViewUniversity;
      RecyclerView recyclerViewUniversity = rootView.findViewById(id);
      if (recyclerViewUniversity == null) {
        break missingId;
      }

      id = R.id.textDesign;
      TextView textDesign = rootView.findViewById(id);
      if (textDesign == null) {
        break missingId;
      }

      id = R.id.univeText;
      TextView univeText = rootView.findViewById(id);
      if (univeText == null) {
        break missingId;
      }

      id = R.id.unverLayout;
      LinearLayout unverLayout = rootView.findViewById(id);
      if (unverLayout == null) {
        break missingId;
      }

      id = R.id.unver_recyc_layout;
      RelativeLayout unverRecycLayout = rootView.findViewById(id);
      if (unverRecycLayout == null) {
        break missingId;
      }

      // The cast is the only type check on the root; it runs after all 28 lookups, so a root of
      // the wrong type with every id present fails here with ClassCastException rather than the
      // missing-id exception.
      return new NetworkPendingBinding((LinearLayoutCompat) rootView, companyRecyLayout,
          companyText, compayLayout, designLayout, designRecyLayout, emptyTextCompany,
          emptyTextIndustry, emptyTextLocation, emptyTextPending, emptyTextUniversity,
          emptyTextdesign, indRecycleLayout, industryLayout, industryText, layout1, locationLayout,
          locationRecycLayout, locationText, recyclerViewCompany, recyclerViewDesign,
          recyclerViewIndustry, recyclerViewLocation, recyclerViewPending, recyclerViewUniversity,
          textDesign, univeText, unverLayout, unverRecycLayout);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name, so a missing location_text yields a message ending in
    // id/location_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
