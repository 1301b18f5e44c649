/*
 * Holds typed references to the twenty-five child views of the job_view layout, with a
 * LinearLayout as the root. Either inflate overload builds the tree from that layout and hands it
 * to bind. bind can also take a tree inflated elsewhere. bind resolves every child by ID in a
 * fixed order and stops at the first one that is absent, throwing an exception that names it. When
 * bind returns, every public field is non-null and points into the same tree that getRoot returns.
 */
package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.lanlefen.R;
import com.lanlefen.appSDK.SeeMoreTextView;

public final class JobViewBinding implements ViewBinding {
  /**
   * This is the root that bind received. It is the view to attach to a container, and every field
   * below is a descendant of it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnApplied;

  @NonNull
  public final TextView btnOther;

  @NonNull
  public final TextView btnShort;

  @NonNull
  public final LinearLayout buttonTab;

  @NonNull
  public final TextView companyLevel;

  /**
   * Typed as the app's own SeeMoreTextView, so callers can use that class's methods on it without
   * casting.
   */
  @NonNull
  public final SeeMoreTextView detail;

  @NonNull
  public final RelativeLayout discriptionLayout;

  /**
   * Typed as PDFView from the barteksc pdfviewer library. The view declared with document_view in
   * the layout must be that class for bind to succeed.
   */
  @NonNull
  public final PDFView documentView;

  @NonNull
  public final ImageView dropArrow;

  @NonNull
  public final TextView eduction;

  @NonNull
  public final TextView function;

  @NonNull
  public final TextView industry;

  @NonNull
  public final FrameLayout jobContainer;

  @NonNull
  public final LinearLayout jobDetailLayoutView;

  @NonNull
  public final TextView jobTitleId;

  @NonNull
  public final TextView jobType;

  @NonNull
  public final TextView location;

  @NonNull
  public final TextView maxexperience;

  @NonNull
  public final TextView maxsalary;

  @NonNull
  public final TextView minexperience;

  @NonNull
  public final TextView minsalary;

  @NonNull
  public final TextView seeMore;

  @NonNull
  public final TextView skills;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The constructor is private, so instances come only from bind, after all twenty-five lookups
   * have returned non-null views.
   */
  private JobViewBinding(@NonNull LinearLayout rootView, @NonNull TextView btnApplied,
      @NonNull TextView btnOther, @NonNull TextView btnShort, @NonNull LinearLayout buttonTab,
      @NonNull TextView companyLevel, @NonNull SeeMoreTextView detail,
      @NonNull RelativeLayout discriptionLayout, @NonNull PDFView documentView,
      @NonNull ImageView dropArrow, @NonNull TextView eduction, @NonNull TextView function,
      @NonNull TextView industry, @NonNull FrameLayout jobContainer,
      @NonNull LinearLayout jobDetailLayoutView, @NonNull TextView jobTitleId,
      @NonNull TextView jobType, @NonNull TextView location, @NonNull TextView maxexperience,
      @NonNull TextView maxsalary, @NonNull TextView minexperience, @NonNull TextView minsalary,
      @NonNull TextView seeMore, @NonNull TextView skills, @NonNull TextView title,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnApplied = btnApplied;
    this.btnOther = btnOther;
    this.btnShort = btnShort;
    this.buttonTab = buttonTab;
    this.companyLevel = companyLevel;
    this.detail = detail;
    this.discriptionLayout = discriptionLayout;
    this.documentView = documentView;
    this.dropArrow = dropArrow;
    this.eduction = eduction;
    this.function = function;
    this.industry = industry;
    this.jobContainer = jobContainer;
    this.jobDetailLayoutView = jobDetailLayoutView;
    this.jobTitleId = jobTitleId;
    this.jobType = jobType;
    this.location = location;
    this.maxexperience = maxexperience;
    this.maxsalary = maxsalary;
    this.minexperience = minexperience;
    this.minsalary = minsalary;
    this.seeMore = seeMore;
    this.skills = skills;
    this.title = title;
    this.toolbar = toolbar;
  }

  /**
   * The return type is narrowed to LinearLayout, so callers get the concrete root type without a
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Neither parents nor attaches the root. The caller decides where getRoot() goes, and the root
   * gets no container-specific layout params.
   */
  @NonNull
  public static JobViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false here even when attaching. This lets parent still supply matching
    // layout params, and the inflater returns the new root instead of parent.
    View root = inflater.inflate(R.layout.job_view, parent, false);
    // attachToParent is true only with a non-null parent. A null parent here would mean calling
    // addView on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of lookups decides which ID is reported when several are absent: only the earliest
   * one in this sequence appears in the message.
   */
  @NonNull
  public static JobViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the most recent ID tried, so after any break it identifies exactly the view
    // that was not found.
    missingId: {
      id = R.id.btnApplied;
      TextView btnApplied = rootView.findViewById(id);
      if (btnApplied == null) {
        break missingId;
      }

      id = R.id.btnOther;
      TextView btnOther = rootView.findViewById(id);
      if (btnOther == null) {
        break missingId;
      }

      id = R.id.btnShort;
      TextView btnShort = rootView.findViewById(id);
      if (btnShort == null) {
        break missingId;
      }

      id = R.id.buttonTab;
      LinearLayout buttonTab = rootView.findViewById(id);
      if (buttonTab == null) {
        break missingId;
      }

      id = R.id.company_level;
      TextView companyLevel = rootView.findViewById(id);
      if (companyLevel == null) {
        break missingId;
      }

      id = R.id.detail;
      // Assigning the found view to a SeeMoreTextView casts it. A view with this ID of some other
      // class fails with ClassCastException, not with the missing-view exception below.
      SeeMoreTextView detail = rootView.findViewById(id);
      if (detail == null) {
        break missingId;
      }

      id = R.id.discriptionLayout;
      RelativeLayout discriptionLayout = rootView.findViewById(id);
      if (discriptionLayout == null) {
        break missingId;
      }

      id = R.id.document_view;
      // As with detail, the view must be a PDFView or the assignment throws ClassCastException.
      PDFView documentView = rootView.findViewById(id);
      if (documentView == null) {
        break missingId;
      }

      id = R.id.drop_arrow;
      ImageView dropArrow = rootView.findViewById(id);
      if (dropArrow == null) {
        break missingId;
      }

      id = R.id.eduction;
      TextView eduction = rootView.findViewById(id);
      if (eduction == null) {
        break missingId;
      }

      id = R.id.function;
      TextView function = rootView.findViewById(id);
      if (function == null) {
        break missingId;
      }

      id = R.id.industry;
      TextView industry = rootView.findViewById(id);
      if (industry == null) {
        break missingId;
      }

      id = R.id.job_container;
      FrameLayout jobContainer = rootView.findViewById(id);
      if (jobContainer == null) {
        break missingId;
      }

      id = R.id.jobDetailLayoutView;
      LinearLayout jobDetailLayoutView = rootView.findViewById(id);
      if (jobDetailLayoutView == null) {
        break missingId;
      }

      id = R.id.job_title_id;
      TextView jobTitleId = rootView.findViewById(id);
      if (jobTitleId == null) {
        break missingId;
      }

      id = R.id.job_type;
      TextView jobType = rootView.findViewById(id);
      if (jobType == null) {
        break missingId;
      }

      // R.id values are shared across all layouts of the app, so location and toolbar use the same
      // ID constants as other bindings. The lookup is limited to this rootView's subtree, so the
      // other bindings do not interfere.
      id = R.id.location;
      TextView location = rootView.findViewById(id);
      if (location == null) {
        break missingId;
      }

      id = R.id.maxexperience;
      TextView maxexperience = rootView.findViewById(id);
      if (maxexperience == null) {
        break missingId;
      }

      id = R.id.maxsalary;
      TextView maxsalary = rootView.findViewById(id);
      if (maxsalary == null) {
        break missingId;
      }

      id = R.id.minexperience;
      TextView minexperience = rootView.findViewById(id);
      if (minexperience == null) {
        break missingId;
      }

      id = R.id.minsalary;
      TextView minsalary = rootView.findViewById(id);
      if (minsalary == null) {
        break missingId;
      }

      id = R.id.seeMore;
      TextView seeMore = rootView.findViewById(id);
      if (seeMore == null) {
        break missingId;
      }

      id = R.id.skills;
      TextView skills = rootView.findViewById(id);
      if (skills == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Requires the bound tree's root to be a LinearLayout, matching the type that getRoot
      // returns.
      return new JobViewBinding((LinearLayout) rootView, btnApplied, btnOther, btnShort, buttonTab,
          companyLevel, detail, discriptionLayout, documentView, dropArrow, eduction, function,
          industry, jobContainer, jobDetailLayoutView, jobTitleId, jobType, location, maxexperience,
          maxsalary, minexperience, minsalary, seeMore, skills, title, toolbar);
    }
    // getResourceName converts the failing integer ID into its full resource name, so the message
    // identifies the missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
