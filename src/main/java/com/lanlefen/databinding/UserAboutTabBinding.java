/*
 * Gives typed access to the views of the user_about_tab layout, so callers can reach each child
 * without searching for it again. Both inflate methods build the view tree from
 * R.layout.user_about_tab, attach it to the parent only if asked, and pass the root to bind. bind
 * looks up every required child by id and stops at the first one that is absent. If none is
 * absent, it passes all the references to the private constructor; otherwise it throws an
 * exception that names the missing id. An instance has no mutable state, because every field is
 * final and is set once during construction.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;

/**
 * Implementing ViewBinding lets code that only knows the interface still reach the root view
 * through getRoot, while the public fields give direct typed access to each child.
 */
public final class UserAboutTabBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. Its type is RelativeLayout because bind casts
   * the view it was given to that class before calling the constructor.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayoutCompat additionalArrowLayout;

  @NonNull
  public final LinearLayoutCompat additionalHiddenLayout;

  @NonNull
  public final LinearLayoutCompat additionalLayout;

  @NonNull
  public final LinearLayoutCompat additionalLayout1;

  @NonNull
  public final LinearLayoutCompat affilicationArrowLayout;

  @NonNull
  public final LinearLayoutCompat affilicationHiddenLayout;

  @NonNull
  public final LinearLayoutCompat awardArrowLayout;

  @NonNull
  public final LinearLayoutCompat awardHiddenLayout;

  /**
   * Filled from R.id.btn_add_affilation. Each field takes the exact id spelling used in bind, so
   * renaming an id in the layout means changing the matching lookup there as well.
   */
  @NonNull
  public final LinearLayoutCompat btnAddAffilation;

  @NonNull
  public final LinearLayoutCompat btnAddAward;

  @NonNull
  public final LinearLayoutCompat btnAddEducation;

  @NonNull
  public final LinearLayoutCompat btnAddExperience;

  @NonNull
  public final LinearLayoutCompat btnAddIndustry;

  @NonNull
  public final LinearLayoutCompat btnAddInterest;

  @NonNull
  public final LinearLayoutCompat btnAddLanguage;

  @NonNull
  public final LinearLayoutCompat btnAddPublication;

  @NonNull
  public final LinearLayoutCompat btnAddSkill;

  @NonNull
  public final LinearLayoutCompat btnAddfunction;

  /**
   * Filled from R.id.drop_arrow_addional. It is an ImageView, so the view with that id in the
   * layout must be an ImageView or a subclass; otherwise the assignment in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final ImageView dropArrowAddional;

  @NonNull
  public final ImageView dropArrowAffilication;

  @NonNull
  public final ImageView dropArrowAward;

  @NonNull
  public final ImageView dropArrowEducation;

  @NonNull
  public final ImageView dropArrowExperience;

  @NonNull
  public final ImageView dropArrowFuntion;

  @NonNull
  public final ImageView dropArrowIndustry;

  @NonNull
  public final ImageView dropArrowInterest;

  @NonNull
  public final ImageView dropArrowLanguage;

  @NonNull
  public final ImageView dropArrowPublication;

  @NonNull
  public final ImageView dropArrowSkill;

  @NonNull
  public final LinearLayoutCompat eductionArrowLayout;

  @NonNull
  public final LinearLayoutCompat eductionHiddenLayout;

  @NonNull
  public final TextView email;

  @NonNull
  public final LinearLayoutCompat experienceArrowLayout;

  @NonNull
  public final LinearLayoutCompat experienceHiddenLayout;

  @NonNull
  public final TextView function;

  @NonNull
  public final LinearLayoutCompat functionHiddenLayout;

  @NonNull
  public final LinearLayoutCompat funtionArrowLayout;

  /**
   * Filled from R.id.hidden_function_id. It is a required TextView like the visible ones, so it
   * must exist in the layout even if it is never shown.
   */
  @NonNull
  public final TextView hiddenFunctionId;

  @NonNull
  public final TextView hiddenIndustryId;

  @NonNull
  public final TextView industry;

  @NonNull
  public final LinearLayoutCompat industryArrowLayout;

  @NonNull
  public final LinearLayoutCompat industryHiddenLayout;

  @NonNull
  public final LinearLayoutCompat interestArrowLayout;

  @NonNull
  public final LinearLayoutCompat interestHiddenLayout;

  @NonNull
  public final LinearLayoutCompat languageArrowLayout;

  @NonNull
  public final LinearLayoutCompat languageHiddenLayout;

  /**
   * Filled from R.id.layout1. Its id is a plain name rather than one following the section_role
   * pattern that most ids here use.
   */
  @NonNull
  public final LinearLayoutCompat layout1;

  /**
   * Filled from R.id.layoutExp. This id is camelCase, unlike the snake_case ids around it, and the
   * lookup depends on that exact resource name.
   */
  @NonNull
  public final LinearLayoutCompat layoutExp;

  @NonNull
  public final TextView location;

  @NonNull
  public final TextView mobile;

  @NonNull
  public final LinearLayoutCompat publicationArrowLayout;

  @NonNull
  public final LinearLayoutCompat publicationHiddenLayout;

  /**
   * Ten RecyclerView fields come from ids recycler_view_1 through recycler_view_10. The numbers
   * come from the ids alone; nothing in this class ties a number to a section.
   */
  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RecyclerView recyclerView10;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final RecyclerView recyclerView3;

  @NonNull
  public final RecyclerView recyclerView4;

  @NonNull
  public final RecyclerView recyclerView5;

  @NonNull
  public final RecyclerView recyclerView6;

  @NonNull
  public final RecyclerView recyclerView7;

  @NonNull
  public final RecyclerView recyclerView8;

  @NonNull
  public final RecyclerView recyclerView9;

  @NonNull
  public final TextView relocation;

  @NonNull
  public final TextView salaryDrawn;

  @NonNull
  public final LinearLayoutCompat skillArrowLayout;

  @NonNull
  public final LinearLayoutCompat skillHiddenLayout;

  /**
   * Filled from R.id.skill_icon. It is the only ImageView here whose id does not start with
   * drop_arrow_.
   */
  @NonNull
  public final ImageView skillIcon;

  /**
   * Filled from R.id.year_of_exp. It is separate from yearOfExperience, which is filled from
   * R.id.year_of_experience, and both are required.
   */
  @NonNull
  public final TextView yearOfExp;

  @NonNull
  public final TextView yearOfExperience;

  /**
   * Private, so bind is the only way to create an instance, and bind calls this constructor only
   * after every lookup has succeeded. The parameters are positional and many share a type, so
   * swapping two of them, for example recyclerView2 and recyclerView3, still compiles but quietly
   * points the fields at the wrong views.
   */
  private UserAboutTabBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat additionalArrowLayout,
      @NonNull LinearLayoutCompat additionalHiddenLayout,
      @NonNull LinearLayoutCompat additionalLayout, @NonNull LinearLayoutCompat additionalLayout1,
      @NonNull LinearLayoutCompat affilicationArrowLayout,
      @NonNull LinearLayoutCompat affilicationHiddenLayout,
      @NonNull LinearLayoutCompat awardArrowLayout, @NonNull LinearLayoutCompat awardHiddenLayout,
      @NonNull LinearLayoutCompat btnAddAffilation, @NonNull LinearLayoutCompat btnAddAward,
      @NonNull LinearLayoutCompat btnAddEducation, @NonNull LinearLayoutCompat btnAddExperience,
      @NonNull LinearLayoutCompat btnAddIndustry, @NonNull LinearLayoutCompat btnAddInterest,
      @NonNull LinearLayoutCompat btnAddLanguage, @NonNull LinearLayoutCompat btnAddPublication,
      @NonNull LinearLayoutCompat btnAddSkill, @NonNull LinearLayoutCompat btnAddfunction,
      @NonNull ImageView dropArrowAddional, @NonNull ImageView dropArrowAffilication,
      @NonNull ImageView dropArrowAward, @NonNull ImageView dropArrowEducation,
      @NonNull ImageView dropArrowExperience, @NonNull ImageView dropArrowFuntion,
      @NonNull ImageView dropArrowIndustry, @NonNull ImageView dropArrowInterest,
      @NonNull ImageView dropArrowLanguage, @NonNull ImageView dropArrowPublication,
      @NonNull ImageView dropArrowSkill, @NonNull LinearLayoutCompat eductionArrowLayout,
      @NonNull LinearLayoutCompat eductionHiddenLayout, @NonNull TextView email,
      @NonNull LinearLayoutCompat experienceArrowLayout,
      @NonNull LinearLayoutCompat experienceHiddenLayout, @NonNull TextView function,
      @NonNull LinearLayoutCompat functionHiddenLayout,
      @NonNull LinearLayoutCompat funtionArrowLayout, @NonNull TextView hiddenFunctionId,
      @NonNull TextView hiddenIndustryId, @NonNull TextView industry,
      @NonNull LinearLayoutCompat industryArrowLayout,
      @NonNull LinearLayoutCompat industryHiddenLayout,
      @NonNull LinearLayoutCompat interestArrowLayout,
      @NonNull LinearLayoutCompat interestHiddenLayout,
      @NonNull LinearLayoutCompat languageArrowLayout,
      @NonNull LinearLayoutCompat languageHiddenLayout, @NonNull LinearLayoutCompat layout1,
      @NonNull LinearLayoutCompat layoutExp, @NonNull TextView location, @NonNull TextView mobile,
      @NonNull LinearLayoutCompat publicationArrowLayout,
      @NonNull LinearLayoutCompat publicationHiddenLayout, @NonNull RecyclerView recyclerView1,
      @NonNull RecyclerView recyclerView10, @NonNull RecyclerView recyclerView2,
      @NonNull RecyclerView recyclerView3, @NonNull RecyclerView recyclerView4,
      @NonNull RecyclerView recyclerView5, @NonNull RecyclerView recyclerView6,
      @NonNull RecyclerView recyclerView7, @NonNull RecyclerView recyclerView8,
      @NonNull RecyclerView recyclerView9, @NonNull TextView relocation,
      @NonNull TextView salaryDrawn, @NonNull LinearLayoutCompat skillArrowLayout,
      @NonNull LinearLayoutCompat skillHiddenLayout, @NonNull ImageView skillIcon,
      @NonNull TextView yearOfExp, @NonNull TextView yearOfExperience) {
    // Each assignment copies one parameter into the field of the same name. The order of these
    // lines does not matter, but each field must receive its own parameter.
    this.rootView = rootView;
    this.additionalArrowLayout = additionalArrowLayout;
    this.additionalHiddenLayout = additionalHiddenLayout;
    this.additionalLayout = additionalLayout;
    this.additionalLayout1 = additionalLayout1;
    this.affilicationArrowLayout = affilicationArrowLayout;
    this.affilicationHiddenLayout = affilicationHiddenLayout;
    this.awardArrowLayout = awardArrowLayout;
    this.awardHiddenLayout = awardHiddenLayout;
    this.btnAddAffilation = btnAddAffilation;
    this.btnAddAward = btnAddAward;
    this.btnAddEducation = btnAddEducation;
    this.btnAddExperience = btnAddExperience;
    this.btnAddIndustry = btnAddIndustry;
    this.btnAddInterest = btnAddInterest;
    this.btnAddLanguage = btnAddLanguage;
    this.btnAddPublication = btnAddPublication;
    this.btnAddSkill = btnAddSkill;
    this.btnAddfunction = btnAddfunction;
    this.dropArrowAddional = dropArrowAddional;
    this.dropArrowAffilication = dropArrowAffilication;
    this.dropArrowAward = dropArrowAward;
    this.dropArrowEducation = dropArrowEducation;
    this.dropArrowExperience = dropArrowExperience;
    this.dropArrowFuntion = dropArrowFuntion;
    this.dropArrowIndustry = dropArrowIndustry;
    this.dropArrowInterest = dropArrowInterest;
    this.dropArrowLanguage = dropArrowLanguage;
    this.dropArrowPublication = dropArrowPublication;
    this.dropArrowSkill = dropArrowSkill;
    this.eductionArrowLayout = eductionArrowLayout;
    this.eductionHiddenLayout = eductionHiddenLayout;
    this.email = email;
    this.experienceArrowLayout = experienceArrowLayout;
    this.experienceHiddenLayout = experienceHiddenLayout;
    this.function = function;
    this.functionHiddenLayout = functionHiddenLayout;
    this.funtionArrowLayout = funtionArrowLayout;
    this.hiddenFunctionId = hiddenFunctionId;
    this.hiddenIndustryId = hiddenIndustryId;
    this.industry = industry;
    this.industryArrowLayout = industryArrowLayout;
    this.industryHiddenLayout = industryHiddenLayout;
    this.interestArrowLayout = interestArrowLayout;
    this.interestHiddenLayout = interestHiddenLayout;
    this.languageArrowLayout = languageArrowLayout;
    this.languageHiddenLayout = languageHiddenLayout;
    this.layout1 = layout1;
    this.layoutExp = layoutExp;
    this.location = location;
    this.mobile = mobile;
    this.publicationArrowLayout = publicationArrowLayout;
    this.publicationHiddenLayout = publicationHiddenLayout;
    this.recyclerView1 = recyclerView1;
    this.recyclerView10 = recyclerView10;
    this.recyclerView2 = recyclerView2;
    this.recyclerView3 = recyclerView3;
    this.recyclerView4 = recyclerView4;
    this.recyclerView5 = recyclerView5;
    this.recyclerView6 = recyclerView6;
    this.recyclerView7 = recyclerView7;
    this.recyclerView8 = recyclerView8;
    this.recyclerView9 = recyclerView9;
    this.relocation = relocation;
    this.salaryDrawn = salaryDrawn;
    this.skillArrowLayout = skillArrowLayout;
    this.skillHiddenLayout = skillHiddenLayout;
    this.skillIcon = skillIcon;
    this.yearOfExp = yearOfExp;
    this.yearOfExperience = yearOfExperience;
  }

  /**
   * Returns the same root instance on every call. The return type narrows ViewBinding's View to
   * RelativeLayout, which Java's covariant return types allow.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the layout parameters of the root are not generated from
   * any parent. The caller must add getRoot() to a view hierarchy before the root is shown.
   */
  @NonNull
  public static UserAboutTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With true and a null parent, the addView
   * call throws a NullPointerException.
   */
  @NonNull
  public static UserAboutTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true. LayoutInflater returns
    // the parent instead of the inflated view when it attaches, and bind needs the inflated root.
    // A non-null parent is still passed, so the root's XML layout attributes turn into
    // LayoutParams of that parent's type.
    View root = inflater.inflate(R.layout.user_about_tab, parent, false);
    // Adding the view by hand after inflating has the same result as attaching during inflation,
    // but keeps a reference to the inflated root.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any exception from bind reaches the caller. If a view is missing, the root may already have
    // been added to parent by then.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree contains all the required ids. Any failed lookup leads to a
   * NullPointerException. The final cast to RelativeLayout means a root of another class throws a
   * ClassCastException, even when every id is found.
   */
  @NonNull
  public static UserAboutTabBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // break missingId skips the rest of the block, including the return, and lands on the code
    // that builds the error message. At that point id still holds the id that failed. The return
    // statement is therefore reached only after all lookups have succeeded.
    missingId: {
      // The lookups follow the alphabetical order of the id names. When several views are missing,
      // only the first in this order is reported: if both award_arrow_layout and skill_icon are
      // absent, the message names award_arrow_layout.
      id = R.id.additional_arrow_layout;
      // findViewById is generic and infers the target type from this variable, so the cast happens
      // at this assignment. A view of an unrelated class under this id would throw a
      // ClassCastException here instead of reaching the null check.
      LinearLayoutCompat additionalArrowLayout = rootView.findViewById(id);
      // Checks only for null. findViewById searches the whole subtree from rootView, including
      // rootView itself, so a matching id anywhere in that subtree passes this check.
      if (additionalArrowLayout == null) {
        break missingId;
      }

      id = R.id.additional_hidden_layout;
      LinearLayoutCompat additionalHiddenLayout = rootView.findViewById(id);
      if (additionalHiddenLayout == null) {
        break missingId;
      }

      id = R.id.additional_layout;
      LinearLayoutCompat additionalLayout = rootView.findViewById(id);
      if (additionalLayout == null) {
        break missingId;
      }

      id = R.id.additional_layout1;
      LinearLayoutCompat additionalLayout1 = rootView.findViewById(id);
      if (additionalLayout1 == null) {
        break missingId;
      }

      id = R.id.affilication_arrow_layout;
      LinearLayoutCompat affilicationArrowLayout = rootView.findViewById(id);
      if (affilicationArrowLayout == null) {
        break missingId;
      }

      id = R.id.affilication_hidden_layout;
      LinearLayoutCompat affilicationHiddenLayout = rootView.findViewById(id);
      if (affilicationHiddenLayout == null) {
        break missingId;
      }

      id = R.id.award_arrow_layout;
      LinearLayoutCompat awardArrowLayout = rootView.findViewById(id);
      if (awardArrowLayout == null) {
        break missingId;
      }

      id = R.id.award_hidden_layout;
      LinearLayoutCompat awardHiddenLayout = rootView.findViewById(id);
      if (awardHiddenLayout == null) {
        break missingId;
      }

      id = R.id.btn_add_affilation;
      LinearLayoutCompat btnAddAffilation = rootView.findViewById(id);
      if (btnAddAffilation == null) {
        break missingId;
      }

      id = R.id.btn_add_award;
      LinearLayoutCompat btnAddAward = rootView.findViewById(id);
      if (btnAddAward == null) {
        break missingId;
      }

      id = R.id.btn_add_education;
      LinearLayoutCompat btnAddEducation = rootView.findViewById(id);
      if (btnAddEducation == null) {
        break missingId;
      }

      id = R.id.btn_add_experience;
      LinearLayoutCompat btnAddExperience = rootView.findViewById(id);
      if (btnAddExperience == null) {
        break missingId;
      }

      id = R.id.btn_add_industry;
      LinearLayoutCompat btnAddIndustry = rootView.findViewById(id);
      if (btnAddIndustry == null) {
        break missingId;
      }

      id = R.id.btn_add_interest;
      LinearLayoutCompat btnAddInterest = rootView.findViewById(id);
      if (btnAddInterest == null) {
        break missingId;
      }

      id = R.id.btn_add_language;
      LinearLayoutCompat btnAddLanguage = rootView.findViewById(id);
      if (btnAddLanguage == null) {
        break missingId;
      }

      id = R.id.btn_add_publication;
      LinearLayoutCompat btnAddPublication = rootView.findViewById(id);
      if (btnAddPublication == null) {
        break missingId;
      }

      id = R.id.btn_add_skill;
      LinearLayoutCompat btnAddSkill = rootView.findViewById(id);
      if (btnAddSkill == null) {
        break missingId;
      }

      id = R.id.btn_addfunction;
      LinearLayoutCompat btnAddfunction = rootView.findViewById(id);
      if (btnAddfunction == null) {
        break missingId;
      }

      id = R.id.drop_arrow_addional;
      ImageView dropArrowAddional = rootView.findViewById(id);
      if (dropArrowAddional == null) {
        break missingId;
      }

      id = R.id.drop_arrow_affilication;
      ImageView dropArrowAffilication = rootView.findViewById(id);
      if (dropArrowAffilication == null) {
        break missingId;
      }

      id = R.id.drop_arrow_award;
      ImageView dropArrowAward = rootView.findViewById(id);
      if (dropArrowAward == null) {
        break missingId;
      }

      id = R.id.drop_arrow_education;
      ImageView dropArrowEducation = rootView.findViewById(id);
      if (dropArrowEducation == null) {
        break missingId;
      }

      id = R.id.drop_arrow_experience;
      ImageView dropArrowExperience = rootView.findViewById(id);
      if (dropArrowExperience == null) {
        break missingId;
      }

      id = R.id.drop_arrow_funtion;
      ImageView dropArrowFuntion = rootView.findViewById(id);
      if (dropArrowFuntion == null) {
        break missingId;
      }

      id = R.id.drop_arrow_industry;
      ImageView dropArrowIndustry = rootView.findViewById(id);
      if (dropArrowIndustry == null) {
        break missingId;
      }

      id = R.id.drop_arrow_interest;
      ImageView dropArrowInterest = rootView.findViewById(id);
      if (dropArrowInterest == null) {
        break missingId;
      }

      id = R.id.drop_arrow_language;
      ImageView dropArrowLanguage = rootView.findViewById(id);
      if (dropArrowLanguage == null) {
        break missingId;
      }

      id = R.id.drop_arrow_publication;
      ImageView dropArrowPublication = rootView.findViewById(id);
      if (dropArrowPublication == null) {
        break missingId;
      }

      id = R.id.drop_arrow_skill;
      ImageView dropArrowSkill = rootView.findViewById(id);
      if (dropArrowSkill == null) {
        break missingId;
      }

      id = R.id.eduction_arrow_layout;
      LinearLayoutCompat eductionArrowLayout = rootView.findViewById(id);
      if (eductionArrowLayout == null) {
        break missingId;
      }

      id = R.id.eduction_hidden_layout;
      LinearLayoutCompat eductionHiddenLayout = rootView.findViewById(id);
      if (eductionHiddenLayout == null) {
        break missingId;
      }

      // R.id.email has the same name as other simple ids that may be used in other layouts.
      // Because the search is limited to this root's subtree, a view with the same id outside it
      // is never picked up here.
      id = R.id.email;
      TextView email = rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      id = R.id.experience_arrow_layout;
      LinearLayoutCompat experienceArrowLayout = rootView.findViewById(id);
      if (experienceArrowLayout == null) {
        break missingId;
      }

      id = R.id.experience_hidden_layout;
      LinearLayoutCompat experienceHiddenLayout = rootView.findViewById(id);
      if (experienceHiddenLayout == null) {
        break missingId;
      }

      // Both the local variable and the resulting field are named function. In Java, function is
      // not a reserved word, so the name compiles as it is.
      id = R.id.function;
      TextView function = rootView.findViewById(id);
      if (function == null) {
        break missingId;
      }

      id = R.id.function_hidden_layout;
      LinearLayoutCompat functionHiddenLayout = rootView.findViewById(id);
      if (functionHiddenLayout == null) {
        break missingId;
      }

      id = R.id.funtion_arrow_layout;
      LinearLayoutCompat funtionArrowLayout = rootView.findViewById(id);
      if (funtionArrowLayout == null) {
        break missingId;
      }

      // hidden_function_id and hidden_industry_id are checked one after the other and, like every
      // other lookup, must both be present for bind to succeed.
      id = R.id.hidden_function_id;
      TextView hiddenFunctionId = rootView.findViewById(id);
      if (hiddenFunctionId == null) {
        break missingId;
      }

      id = R.id.hidden_industry_id;
      TextView hiddenIndustryId = rootView.findViewById(id);
      if (hiddenIndustryId == null) {
        break missingId;
      }

      id = R.id.industry;
      TextView industry = rootView.findViewById(id);
      if (industry == null) {
        break missingId;
      }

      id = R.id.industry_arrow_layout;
      LinearLayoutCompat industryArrowLayout = rootView.findViewById(id);
      if (industryArrowLayout == null) {
        break missingId;
      }

      id = R.id.industry_hidden_layout;
      LinearLayoutCompat industryHiddenLayout = rootView.findViewById(id);
      if (industryHiddenLayout == null) {
        break missingId;
      }

      id = R.id.interest_arrow_layout;
      LinearLayoutCompat interestArrowLayout = rootView.findViewById(id);
      if (interestArrowLayout == null) {
        break missingId;
      }

      id = R.id.interest_hidden_layout;
      LinearLayoutCompat interestHiddenLayout = rootView.findViewById(id);
      if (interestHiddenLayout == null) {
        break missingId;
      }

      id = R.id.language_arrow_layout;
      LinearLayoutCompat languageArrowLayout = rootView.findViewById(id);
      if (languageArrowLayout == null) {
        break missingId;
      }

      id = R.id.language_hidden_layout;
      LinearLayoutCompat languageHiddenLayout = rootView.findViewById(id);
      if (languageHiddenLayout == null) {
        break missingId;
      }

      id = R.id.layout1;
      LinearLayoutCompat layout1 = rootView.findViewById(id);
      if (layout1 == null) {
        break missingId;
      }

      // The lookup uses R.id.layoutExp exactly as written. Renaming this id to snake_case in the
      // layout without changing this line would cause a compile error here.
      id = R.id.layoutExp;
      LinearLayoutCompat layoutExp = rootView.findViewById(id);
      if (layoutExp == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = rootView.findViewById(id);
      if (location == null) {
        break missingId;
      }

      id = R.id.mobile;
      TextView mobile = rootView.findViewById(id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.publication_arrow_layout;
      LinearLayoutCompat publicationArrowLayout = rootView.findViewById(id);
      if (publicationArrowLayout == null) {
        break missingId;
      }

      id = R.id.publication_hidden_layout;
      LinearLayoutCompat publicationHiddenLayout = rootView.findViewById(id);
      if (publicationHiddenLayout == null) {
        break missingId;
      }

      // Because the ids are sorted as text, recycler_view_10 comes right after recycler_view_1 and
      // before recycler_view_2. The constructor arguments follow the same order.
      id = R.id.recycler_view_1;
      RecyclerView recyclerView1 = rootView.findViewById(id);
      if (recyclerView1 == null) {
        break missingId;
      }

      id = R.id.recycler_view_10;
      RecyclerView recyclerView10 = rootView.findViewById(id);
      if (recyclerView10 == null) {
        break missingId;
      }

      id = R.id.recycler_view_2;
      RecyclerView recyclerView2 = rootView.findViewById(id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.recycler_view_3;
      RecyclerView recyclerView3 = rootView.findViewById(id);
      if (recyclerView3 == null) {
        break missingId;
      }

      id = R.id.recycler_view_4;
      RecyclerView recyclerView4 = rootView.findViewById(id);
      if (recyclerView4 == null) {
        break missingId;
      }

      id = R.id.recycler_view_5;
      RecyclerView recyclerView5 = rootView.findViewById(id);
      if (recyclerView5 == null) {
        break missingId;
      }

      id = R.id.recycler_view_6;
      RecyclerView recyclerView6 = rootView.findViewById(id);
      if (recyclerView6 == null) {
        break missingId;
      }

      id = R.id.recycler_view_7;
      RecyclerView recyclerView7 = rootView.findViewById(id);
      if (recyclerView7 == null) {
        break missingId;
      }

      id = R.id.recycler_view_8;
      RecyclerView recyclerView8 = rootView.findViewById(id);
      if (recyclerView8 == null) {
        break missingId;
      }

      id = R.id.recycler_view_9;
      RecyclerView recyclerView9 = rootView.findViewById(id);
      if (recyclerView9 == null) {
        break missingId;
      }

      id = R.id.relocation;
      TextView relocation = rootView.findViewById(id);
      if (relocation == null) {
        break missingId;
      }

      id = R.id.salary_drawn;
      TextView salaryDrawn = rootView.findViewById(id);
      if (salaryDrawn == null) {
        break missingId;
      }

      id = R.id.skill_arrow_layout;
      LinearLayoutCompat skillArrowLayout = rootView.findViewById(id);
      if (skillArrowLayout == null) {
        break missingId;
      }

      id = R.id.skill_hidden_layout;
      LinearLayoutCompat skillHiddenLayout = rootView.findViewById(id);
      if (skillHiddenLayout == null) {
        break missingId;
      }

      // A LinearLayoutCompat or TextView under skill_icon would fail the ImageView assignment with
      // a ClassCastException, not with the missing-view message.
      id = R.id.skill_icon;
      ImageView skillIcon = rootView.findViewById(id);
      if (skillIcon == null) {
        break missingId;
      }

      // year_of_exp comes before year_of_experience in this order, so if both are missing, only
      // year_of_exp is named in the message.
      id = R.id.year_of_exp;
      TextView yearOfExp = rootView.findViewById(id);
      if (yearOfExp == null) {
        break missingId;
      }

      id = R.id.year_of_experience;
      TextView yearOfExperience = rootView.findViewById(id);
      if (yearOfExperience == null) {
        break missingId;
      }

      // Reached only when no lookup has broken out, so every local passed here is non-null. The
      // RelativeLayout cast is the last check that can fail before an instance exists.
      return new UserAboutTabBinding((RelativeLayout) rootView, additionalArrowLayout,
          additionalHiddenLayout, additionalLayout, additionalLayout1, affilicationArrowLayout,
          affilicationHiddenLayout, awardArrowLayout, awardHiddenLayout, btnAddAffilation,
          btnAddAward, btnAddEducation, btnAddExperience, btnAddIndustry, btnAddInterest,
          btnAddLanguage, btnAddPublication, btnAddSkill, btnAddfunction, dropArrowAddional,
          dropArrowAffilication, dropArrowAward, dropArrowEducation, dropArrowExperience,
          dropArrowFuntion, dropArrowIndustry, dropArrowInterest, dropArrowLanguage,
          dropArrowPublication, dropArrowSkill, eductionArrowLayout, eductionHiddenLayout, email,
          experienceArrowLayout, experienceHiddenLayout, function, functionHiddenLayout,
          funtionArrowLayout, hiddenFunctionId, hiddenIndustryId, industry, industryArrowLayout,
          industryHiddenLayout, interestArrowLayout, interestHiddenLayout, languageArrowLayout,
          languageHiddenLayout, layout1, layoutExp, location, mobile, publicationArrowLayout,
          publicationHiddenLayout, recyclerView1, recyclerView10, recyclerView2, recyclerView3,
          recyclerView4, recyclerView5, recyclerView6, recyclerView7, recyclerView8, recyclerView9,
          relocation, salaryDrawn, skillArrowLayout, skillHiddenLayout, skillIcon, yearOfExp,
          yearOfExperience);
    }
    // Converts the numeric id into its full resource name in package:type/entry form, such as
    // com.lanlefen:id/email, so the message names the view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The local String missingId and the label missingId have the same name but live in separate
    // Java namespaces, so they do not clash. Its message starts with "Missing required view with
    // ID: " followed by the resource name, so a failure in any lookup can be traced to that
    // lookup's id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
