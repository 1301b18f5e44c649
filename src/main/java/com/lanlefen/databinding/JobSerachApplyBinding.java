/*
 * Gives typed access to the views of the job_serach_apply layout, which mixes platform widgets
 * with an app-specific SeeMoreTextView, an androidx Toolbar and CardView, and a CircleImageView
 * from the hdodenhof library. Every instance comes from bind, reached either directly with an
 * existing root or through the inflate methods, which inflate the layout and then delegate to it.
 * bind resolves each required view by id in a fixed order and stops at the first one absent,
 * throwing with that view's resource name. Otherwise the private constructor stores every view
 * once in a public final field, and the root is cast to LinearLayout.
 */
package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;
import com.lanlefen.appSDK.SeeMoreTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class JobSerachApplyBinding implements ViewBinding {
  /**
   * Root searched by bind and returned unchanged by getRoot; all other fields point at views found
   * under it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Despite the btn prefix this field holds an ImageView, unlike the Button fields that follow, so
   * text-setting calls available on those Button fields are not available on it.
   */
  @NonNull
  public final ImageView btnAction;

  @NonNull
  public final Button btnApply;

  @NonNull
  public final Button btnRemove;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final Button btnShare;

  @NonNull
  public final Button btnWithdrawn;

  @NonNull
  public final TextView companyLevel;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final TextView designation;

  /**
   * Typed as the app's SeeMoreTextView, so the layout element with id detail must be that class or
   * a subclass for bind to succeed.
   */
  @NonNull
  public final SeeMoreTextView detail;

  @NonNull
  public final ImageView dropArrow;

  @NonNull
  public final TextView eduction;

  @NonNull
  public final TextView emptyText1;

  @NonNull
  public final TextView emptyText2;

  @NonNull
  public final TextView function;

  @NonNull
  public final RelativeLayout hiddenView;

  /**
   * Typed as CircleImageView; a plain ImageView under id image would make the assignment in bind
   * throw ClassCastException.
   */
  @NonNull
  public final CircleImageView image;

  @NonNull
  public final TextView industry;

  @NonNull
  public final TextView jobName;

  @NonNull
  public final TextView jobTitle;

  @NonNull
  public final TextView jobType;

  @NonNull
  public final RelativeLayout layout1;

  @NonNull
  public final RelativeLayout layout2;

  @NonNull
  public final LinearLayout layoutView;

  @NonNull
  public final TextView location;

  @NonNull
  public final TextView maxexperience;

  @NonNull
  public final TextView maxsalary;

  /**
   * The only EditText in this binding; it is looked up under the same root as messageLayout and
   * messageSend.
   */
  @NonNull
  public final EditText message;

  @NonNull
  public final LinearLayout messageLayout;

  @NonNull
  public final Button messageSend;

  @NonNull
  public final TextView minexperience;

  @NonNull
  public final TextView minsalary;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView postedOn;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RecyclerView recyclerViewMessage;

  @NonNull
  public final TextView seeMore;

  @NonNull
  public final LinearLayout similarLayout;

  @NonNull
  public final TextView skills;

  /**
   * Typed as the androidx Toolbar, not android.widget.Toolbar, so the layout must declare the
   * androidx class for the lookup in bind to match.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CardView userProfile;

  @NonNull
  public final TextView username;

  private JobSerachApplyBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnAction,
      @NonNull Button btnApply, @NonNull Button btnRemove, @NonNull Button btnSave,
      @NonNull Button btnShare, @NonNull Button btnWithdrawn, @NonNull TextView companyLevel,
      @NonNull TextView companyName, @NonNull TextView designation,
      @NonNull SeeMoreTextView detail, @NonNull ImageView dropArrow, @NonNull TextView eduction,
      @NonNull TextView emptyText1, @NonNull TextView emptyText2, @NonNull TextView function,
      @NonNull RelativeLayout hiddenView, @NonNull CircleImageView image,
      @NonNull TextView industry, @NonNull TextView jobName, @NonNull TextView jobTitle,
      @NonNull TextView jobType, @NonNull RelativeLayout layout1, @NonNull RelativeLayout layout2,
      @NonNull LinearLayout layoutView, @NonNull TextView location, @NonNull TextView maxexperience,
      @NonNull TextView maxsalary, @NonNull EditText message, @NonNull LinearLayout messageLayout,
      @NonNull Button messageSend, @NonNull TextView minexperience, @NonNull TextView minsalary,
      @NonNull TextView name, @NonNull TextView postedOn, @NonNull RecyclerView recyclerView1,
      @NonNull RecyclerView recyclerViewMessage, @NonNull TextView seeMore,
      @NonNull LinearLayout similarLayout, @NonNull TextView skills, @NonNull Toolbar toolbar,
      @NonNull CardView userProfile, @NonNull TextView username) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.btnApply = btnApply;
    this.btnRemove = btnRemove;
    this.btnSave = btnSave;
    this.btnShare = btnShare;
    this.btnWithdrawn = btnWithdrawn;
    this.companyLevel = companyLevel;
    this.companyName = companyName;
    this.designation = designation;
    this.detail = detail;
    this.dropArrow = dropArrow;
    this.eduction = eduction;
    this.emptyText1 = emptyText1;
    this.emptyText2 = emptyText2;
    this.function = function;
    this.hiddenView = hiddenView;
    this.image = image;
    this.industry = industry;
    this.jobName = jobName;
    this.jobTitle = jobTitle;
    this.jobType = jobType;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layoutView = layoutView;
    this.location = location;
    this.maxexperience = maxexperience;
    this.maxsalary = maxsalary;
    this.message = message;
    this.messageLayout = messageLayout;
    this.messageSend = messageSend;
    this.minexperience = minexperience;
    this.minsalary = minsalary;
    this.name = name;
    this.postedOn = postedOn;
    this.recyclerView1 = recyclerView1;
    this.recyclerViewMessage = recyclerViewMessage;
    this.seeMore = seeMore;
    this.similarLayout = similarLayout;
    this.skills = skills;
    this.toolbar = toolbar;
    this.userProfile = userProfile;
    this.username = username;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, so the returned root is detached and lacks
   * parent-generated layout params until the caller adds it somewhere.
   */
  @NonNull
  public static JobSerachApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobSerachApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root instead of the parent, which
    // bind needs; the parent only contributes layout params here, and attaching happens in the
    // branch below.
    View root = inflater.inflate(R.layout.job_serach_apply, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is invoked on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobSerachApplyBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // Any lookup that fails breaks to the code after this block; the return at its end is the only
    // other way out.
    missingId: {
      // Each step assigns id first, then looks it up, so a break leaves id naming the view that
      // was missing; earlier views in the order are known present, later ones are never checked.
      id = R.id.btnAction;
      ImageView btnAction = rootView.findViewById(id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.btnApply;
      Button btnApply = rootView.findViewById(id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btnRemove;
      Button btnRemove = rootView.findViewById(id);
      if (btnRemove == null) {
        break missingId;
      }

      id = R.id.btnSave;
      Button btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btnShare;
      Button btnShare = rootView.findViewById(id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btnWithdrawn;
      Button btnWithdrawn = rootView.findViewById(id);
      if (btnWithdrawn == null) {
        break missingId;
      }

      id = R.id.companyLevel;
      TextView companyLevel = rootView.findViewById(id);
      if (companyLevel == null) {
        break missingId;
      }

      id = R.id.companyName;
      TextView companyName = rootView.findViewById(id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.designation;
      TextView designation = rootView.findViewById(id);
      if (designation == null) {
        break missingId;
      }

      id = R.id.detail;
      // findViewById is generic, so the assignment casts to SeeMoreTextView; a view of another
      // class with this id throws ClassCastException here rather than being reported as missing.
      SeeMoreTextView detail = rootView.findViewById(id);
      if (detail == null) {
        break missingId;
      }

      id = R.id.dropArrow;
      ImageView dropArrow = rootView.findViewById(id);
      if (dropArrow == null) {
        break missingId;
      }

      id = R.id.eduction;
      TextView eduction = rootView.findViewById(id);
      if (eduction == null) {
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

      id = R.id.function;
      TextView function = rootView.findViewById(id);
      if (function == null) {
        break missingId;
      }

      id = R.id.hiddenView;
      RelativeLayout hiddenView = rootView.findViewById(id);
      if (hiddenView == null) {
        break missingId;
      }

      id = R.id.image;
      CircleImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.industry;
      TextView industry = rootView.findViewById(id);
      if (industry == null) {
        break missingId;
      }

      id = R.id.jobName;
      TextView jobName = rootView.findViewById(id);
      if (jobName == null) {
        break missingId;
      }

      id = R.id.jobTitle;
      TextView jobTitle = rootView.findViewById(id);
      if (jobTitle == null) {
        break missingId;
      }

      id = R.id.jobType;
      TextView jobType = rootView.findViewById(id);
      if (jobType == null) {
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

      // Ids with underscores map to camel-cased fields, here layout_view to layoutView, and
      // likewise message_layout, message_send, recyclerView_message, see_more, similar_layout and
      // user_profile below.
      id = R.id.layout_view;
      LinearLayout layoutView = rootView.findViewById(id);
      if (layoutView == null) {
        break missingId;
      }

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

      id = R.id.message;
      EditText message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.message_layout;
      LinearLayout messageLayout = rootView.findViewById(id);
      if (messageLayout == null) {
        break missingId;
      }

      id = R.id.message_send;
      Button messageSend = rootView.findViewById(id);
      if (messageSend == null) {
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

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.postedOn;
      TextView postedOn = rootView.findViewById(id);
      if (postedOn == null) {
        break missingId;
      }

      id = R.id.recyclerView1;
      RecyclerView recyclerView1 = rootView.findViewById(id);
      if (recyclerView1 == null) {
        break missingId;
      }

      id = R.id.recyclerView_message;
      RecyclerView recyclerViewMessage = rootView.findViewById(id);
      if (recyclerViewMessage == null) {
        break missingId;
      }

      id = R.id.see_more;
      TextView seeMore = rootView.findViewById(id);
      if (seeMore == null) {
        break missingId;
      }

      id = R.id.similar_layout;
      LinearLayout similarLayout = rootView.findViewById(id);
      if (similarLayout == null) {
        break missingId;
      }

      id = R.id.skills;
      TextView skills = rootView.findViewById(id);
      if (skills == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Same class constraint as the field: only an androidx Toolbar satisfies this assignment.
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.user_profile;
      CardView userProfile = rootView.findViewById(id);
      if (userProfile == null) {
        break missingId;
      }

      // Last lookup; reaching the constructor call below means every view above was found.
      id = R.id.username;
      TextView username = rootView.findViewById(id);
      if (username == null) {
        break missingId;
      }

      // Casting the root means a layout whose top element is not a LinearLayout fails with
      // ClassCastException even after all children were found.
      return new JobSerachApplyBinding((LinearLayout) rootView, btnAction, btnApply, btnRemove,
          btnSave, btnShare, btnWithdrawn, companyLevel, companyName, designation, detail, dropArrow,
          eduction, emptyText1, emptyText2, function, hiddenView, image, industry, jobName, jobTitle,
          jobType, layout1, layout2, layoutView, location, maxexperience, maxsalary, message,
          messageLayout, messageSend, minexperience, minsalary, name, postedOn, recyclerView1,
          recyclerViewMessage, seeMore, similarLayout, skills, toolbar, userProfile, username);
    }
    // Example: if every view through hiddenView exists but image does not, the break happens at
    // the image check with id equal to R.id.image, and getResourceName expands it to the
    // package:type/entry form placed after the message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException rather than a returned null, so callers get no binding at
    // all for an incomplete layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
