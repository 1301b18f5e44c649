/*
 * Collects the views of the job_filter layout into typed final fields, so callers can reach each
 * view without looking it up again. Creation always runs through bind: the one-argument inflate
 * calls the three-argument inflate, which inflates the layout, optionally attaches it, and then
 * calls bind. bind finds every required id under the root and hands the views to the private
 * constructor. If any id is absent, bind throws a NullPointerException naming that resource
 * instead of returning a partly filled binding. After construction nothing changes; the object
 * only holds references to views owned by the inflated hierarchy.
 */
package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;

/**
 * Every field is final and is assigned exactly once in the private constructor. Each field holds
 * the same view instance found under the root, so reading a field costs no lookup at all. A
 * binding made from a root stays tied to that root's views, and inflating the layout again needs a
 * new binding.
 */
public final class JobFilterBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is typed as LinearLayoutCompat because bind
   * casts the root to that class.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnApply;

  @NonNull
  public final Button btnReset;

  /**
   * The unnumbered expeMax spinner plus sixteen numbered ones, expeMaxOne through expeMaxSixteen,
   * are separate fields. Each is bound to its own id and there is no array or list, so code that
   * treats them as a group has to name each field.
   */
  @NonNull
  public final Spinner expeMax;

  @NonNull
  public final Spinner expeMaxEight;

  @NonNull
  public final Spinner expeMaxEleven;

  @NonNull
  public final Spinner expeMaxFifteen;

  @NonNull
  public final Spinner expeMaxFive;

  @NonNull
  public final Spinner expeMaxFour;

  @NonNull
  public final Spinner expeMaxFourteen;

  @NonNull
  public final Spinner expeMaxNine;

  @NonNull
  public final Spinner expeMaxOne;

  @NonNull
  public final Spinner expeMaxSeven;

  @NonNull
  public final Spinner expeMaxSix;

  @NonNull
  public final Spinner expeMaxSixteen;

  @NonNull
  public final Spinner expeMaxTen;

  @NonNull
  public final Spinner expeMaxThirteen;

  @NonNull
  public final Spinner expeMaxThree;

  @NonNull
  public final Spinner expeMaxTwelve;

  @NonNull
  public final Spinner expeMaxTwo;

  /**
   * Bound to expe_min; it is looked up after all seventeen expe_max spinners because bind checks
   * ids in alphabetical order.
   */
  @NonNull
  public final Spinner expeMin;

  /**
   * Typed AppCompatEditText rather than EditText. The view in the layout must be that class or a
   * subclass, or assigning the findViewById result in bind fails with a ClassCastException before
   * any missing-view check.
   */
  @NonNull
  public final AppCompatEditText function;

  /**
   * hiddenFunctionId and hiddenIndustryId are plain TextViews. The binding only holds them;
   * nothing here reads or writes their text.
   */
  @NonNull
  public final TextView hiddenFunctionId;

  @NonNull
  public final TextView hiddenIndustryId;

  @NonNull
  public final AppCompatEditText industry;

  /**
   * Sixteen jobExp layouts, jobExpOne through jobExpSixteen, named to match the sixteen numbered
   * expeMax spinners. As with the spinners, each is its own field.
   */
  @NonNull
  public final LinearLayoutCompat jobExpEight;

  @NonNull
  public final LinearLayoutCompat jobExpEleven;

  @NonNull
  public final LinearLayoutCompat jobExpFifteen;

  @NonNull
  public final LinearLayoutCompat jobExpFive;

  @NonNull
  public final LinearLayoutCompat jobExpFour;

  @NonNull
  public final LinearLayoutCompat jobExpFourteen;

  @NonNull
  public final LinearLayoutCompat jobExpNine;

  @NonNull
  public final LinearLayoutCompat jobExpOne;

  @NonNull
  public final LinearLayoutCompat jobExpSeven;

  @NonNull
  public final LinearLayoutCompat jobExpSix;

  @NonNull
  public final LinearLayoutCompat jobExpSixteen;

  @NonNull
  public final LinearLayoutCompat jobExpTen;

  @NonNull
  public final LinearLayoutCompat jobExpThirteen;

  @NonNull
  public final LinearLayoutCompat jobExpThree;

  @NonNull
  public final LinearLayoutCompat jobExpTwelve;

  @NonNull
  public final LinearLayoutCompat jobExpTwo;

  @NonNull
  public final EditText jobTitle;

  /**
   * layoutMax and layoutMin are separate from maxLayout; all three are distinct ids and distinct
   * fields.
   */
  @NonNull
  public final LinearLayoutCompat layoutMax;

  @NonNull
  public final LinearLayoutCompat layoutMin;

  @NonNull
  public final EditText location;

  /**
   * The max*Layout and max*Salary fields come in eight numbered pairs, One through Eight,
   * alongside the unnumbered maxLayout and maxSalary. Each field in a pair is bound independently,
   * so one can be present in the layout while its partner is missing, and bind still fails on the
   * missing one.
   */
  @NonNull
  public final LinearLayoutCompat maxEightLayout;

  @NonNull
  public final Spinner maxEightSalary;

  @NonNull
  public final LinearLayoutCompat maxFiveLayout;

  @NonNull
  public final Spinner maxFiveSalary;

  @NonNull
  public final LinearLayoutCompat maxFourLayout;

  @NonNull
  public final Spinner maxFourSalary;

  @NonNull
  public final LinearLayoutCompat maxLayout;

  @NonNull
  public final LinearLayoutCompat maxOneLayout;

  @NonNull
  public final Spinner maxOneSalary;

  @NonNull
  public final Spinner maxSalary;

  @NonNull
  public final LinearLayoutCompat maxSevenLayout;

  @NonNull
  public final Spinner maxSevenSalary;

  @NonNull
  public final LinearLayoutCompat maxSixLayout;

  @NonNull
  public final Spinner maxSixSalary;

  @NonNull
  public final LinearLayoutCompat maxThreeLayout;

  @NonNull
  public final Spinner maxThreeSalary;

  @NonNull
  public final LinearLayoutCompat maxTwoLayout;

  @NonNull
  public final Spinner maxTwoSalary;

  /**
   * minSalary pairs by name with maxSalary; both are plain Spinners bound by id.
   */
  @NonNull
  public final Spinner minSalary;

  /**
   * This is the androidx.appcompat Toolbar, not android.widget.Toolbar. The layout must declare
   * the appcompat class, or bind throws a ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Private, so bind is the only way in. The parameters follow the field order exactly and the
   * constructor does no checks of its own; it relies on bind having already rejected null views.
   */
  private JobFilterBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnApply, @NonNull Button btnReset, @NonNull Spinner expeMax,
      @NonNull Spinner expeMaxEight, @NonNull Spinner expeMaxEleven,
      @NonNull Spinner expeMaxFifteen, @NonNull Spinner expeMaxFive, @NonNull Spinner expeMaxFour,
      @NonNull Spinner expeMaxFourteen, @NonNull Spinner expeMaxNine, @NonNull Spinner expeMaxOne,
      @NonNull Spinner expeMaxSeven, @NonNull Spinner expeMaxSix, @NonNull Spinner expeMaxSixteen,
      @NonNull Spinner expeMaxTen, @NonNull Spinner expeMaxThirteen, @NonNull Spinner expeMaxThree,
      @NonNull Spinner expeMaxTwelve, @NonNull Spinner expeMaxTwo, @NonNull Spinner expeMin,
      @NonNull AppCompatEditText function, @NonNull TextView hiddenFunctionId,
      @NonNull TextView hiddenIndustryId, @NonNull AppCompatEditText industry,
      @NonNull LinearLayoutCompat jobExpEight, @NonNull LinearLayoutCompat jobExpEleven,
      @NonNull LinearLayoutCompat jobExpFifteen, @NonNull LinearLayoutCompat jobExpFive,
      @NonNull LinearLayoutCompat jobExpFour, @NonNull LinearLayoutCompat jobExpFourteen,
      @NonNull LinearLayoutCompat jobExpNine, @NonNull LinearLayoutCompat jobExpOne,
      @NonNull LinearLayoutCompat jobExpSeven, @NonNull LinearLayoutCompat jobExpSix,
      @NonNull LinearLayoutCompat jobExpSixteen, @NonNull LinearLayoutCompat jobExpTen,
      @NonNull LinearLayoutCompat jobExpThirteen, @NonNull LinearLayoutCompat jobExpThree,
      @NonNull LinearLayoutCompat jobExpTwelve, @NonNull LinearLayoutCompat jobExpTwo,
      @NonNull EditText jobTitle, @NonNull LinearLayoutCompat layoutMax,
      @NonNull LinearLayoutCompat layoutMin, @NonNull EditText location,
      @NonNull LinearLayoutCompat maxEightLayout, @NonNull Spinner maxEightSalary,
      @NonNull LinearLayoutCompat maxFiveLayout, @NonNull Spinner maxFiveSalary,
      @NonNull LinearLayoutCompat maxFourLayout, @NonNull Spinner maxFourSalary,
      @NonNull LinearLayoutCompat maxLayout, @NonNull LinearLayoutCompat maxOneLayout,
      @NonNull Spinner maxOneSalary, @NonNull Spinner maxSalary,
      @NonNull LinearLayoutCompat maxSevenLayout, @NonNull Spinner maxSevenSalary,
      @NonNull LinearLayoutCompat maxSixLayout, @NonNull Spinner maxSixSalary,
      @NonNull LinearLayoutCompat maxThreeLayout, @NonNull Spinner maxThreeSalary,
      @NonNull LinearLayoutCompat maxTwoLayout, @NonNull Spinner maxTwoSalary,
      @NonNull Spinner minSalary, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle) {
    // Stores the root that getRoot returns; the other assignments copy the view references
    // one-to-one.
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnReset = btnReset;
    this.expeMax = expeMax;
    this.expeMaxEight = expeMaxEight;
    this.expeMaxEleven = expeMaxEleven;
    this.expeMaxFifteen = expeMaxFifteen;
    this.expeMaxFive = expeMaxFive;
    this.expeMaxFour = expeMaxFour;
    this.expeMaxFourteen = expeMaxFourteen;
    this.expeMaxNine = expeMaxNine;
    this.expeMaxOne = expeMaxOne;
    this.expeMaxSeven = expeMaxSeven;
    this.expeMaxSix = expeMaxSix;
    this.expeMaxSixteen = expeMaxSixteen;
    this.expeMaxTen = expeMaxTen;
    this.expeMaxThirteen = expeMaxThirteen;
    this.expeMaxThree = expeMaxThree;
    this.expeMaxTwelve = expeMaxTwelve;
    this.expeMaxTwo = expeMaxTwo;
    this.expeMin = expeMin;
    this.function = function;
    this.hiddenFunctionId = hiddenFunctionId;
    this.hiddenIndustryId = hiddenIndustryId;
    this.industry = industry;
    this.jobExpEight = jobExpEight;
    this.jobExpEleven = jobExpEleven;
    this.jobExpFifteen = jobExpFifteen;
    this.jobExpFive = jobExpFive;
    this.jobExpFour = jobExpFour;
    this.jobExpFourteen = jobExpFourteen;
    this.jobExpNine = jobExpNine;
    this.jobExpOne = jobExpOne;
    this.jobExpSeven = jobExpSeven;
    this.jobExpSix = jobExpSix;
    this.jobExpSixteen = jobExpSixteen;
    this.jobExpTen = jobExpTen;
    this.jobExpThirteen = jobExpThirteen;
    this.jobExpThree = jobExpThree;
    this.jobExpTwelve = jobExpTwelve;
    this.jobExpTwo = jobExpTwo;
    this.jobTitle = jobTitle;
    this.layoutMax = layoutMax;
    this.layoutMin = layoutMin;
    this.location = location;
    this.maxEightLayout = maxEightLayout;
    this.maxEightSalary = maxEightSalary;
    this.maxFiveLayout = maxFiveLayout;
    this.maxFiveSalary = maxFiveSalary;
    this.maxFourLayout = maxFourLayout;
    this.maxFourSalary = maxFourSalary;
    this.maxLayout = maxLayout;
    this.maxOneLayout = maxOneLayout;
    this.maxOneSalary = maxOneSalary;
    this.maxSalary = maxSalary;
    this.maxSevenLayout = maxSevenLayout;
    this.maxSevenSalary = maxSevenSalary;
    this.maxSixLayout = maxSixLayout;
    this.maxSixSalary = maxSixSalary;
    this.maxThreeLayout = maxThreeLayout;
    this.maxThreeSalary = maxThreeSalary;
    this.maxTwoLayout = maxTwoLayout;
    this.maxTwoSalary = maxTwoSalary;
    this.minSalary = minSalary;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static JobFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root is inflated without parent LayoutParams. Its
    // layout_width and layout_height attributes are therefore not applied until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater. With true, LayoutInflater.inflate would return the
    // parent instead of the layout root, and bind would then search the wrong view and cast the
    // parent to LinearLayoutCompat.
    View root = inflater.inflate(R.layout.job_filter, parent, false);
    // When attachToParent is true, parent must be non-null; with a null parent this call throws
    // NullPointerException and no binding is returned.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so a missing id is reported only after the root has already
    // been added to the parent.
    return bind(root);
  }

  @NonNull
  public static JobFilterBinding bind(@NonNull View rootView) {
    // Any required view that is not found breaks out to the error below with its id.
    int id;
    // The lookups run in a fixed order, alphabetical by id name, and stop at the first null. If
    // several views are missing, only the first in this order is reported. For example, with both
    // btn_reset and toolbar absent, the exception names btn_reset alone.
    missingId: {
      // id is set before each lookup, so when a check breaks out, id still holds the resource that
      // was not found.
      id = R.id.btn_apply;
      // findViewById is generic, so its result is cast to the local's type on assignment. A view
      // with the right id but the wrong class throws a ClassCastException here, not the
      // missing-view exception.
      AppCompatButton btnApply = rootView.findViewById(id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      Button btnReset = rootView.findViewById(id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.expe_max;
      Spinner expeMax = rootView.findViewById(id);
      if (expeMax == null) {
        break missingId;
      }

      id = R.id.expe_max_eight;
      Spinner expeMaxEight = rootView.findViewById(id);
      if (expeMaxEight == null) {
        break missingId;
      }

      id = R.id.expe_max_eleven;
      Spinner expeMaxEleven = rootView.findViewById(id);
      if (expeMaxEleven == null) {
        break missingId;
      }

      id = R.id.expe_max_fifteen;
      Spinner expeMaxFifteen = rootView.findViewById(id);
      if (expeMaxFifteen == null) {
        break missingId;
      }

      id = R.id.expe_max_five;
      Spinner expeMaxFive = rootView.findViewById(id);
      if (expeMaxFive == null) {
        break missingId;
      }

      id = R.id.expe_max_four;
      Spinner expeMaxFour = rootView.findViewById(id);
      if (expeMaxFour == null) {
        break missingId;
      }

      id = R.id.expe_max_fourteen;
      Spinner expeMaxFourteen = rootView.findViewById(id);
      if (expeMaxFourteen == null) {
        break missingId;
      }

      id = R.id.expe_max_nine;
      Spinner expeMaxNine = rootView.findViewById(id);
      if (expeMaxNine == null) {
        break missingId;
      }

      id = R.id.expe_max_one;
      Spinner expeMaxOne = rootView.findViewById(id);
      if (expeMaxOne == null) {
        break missingId;
      }

      id = R.id.expe_max_seven;
      Spinner expeMaxSeven = rootView.findViewById(id);
      if (expeMaxSeven == null) {
        break missingId;
      }

      id = R.id.expe_max_six;
      Spinner expeMaxSix = rootView.findViewById(id);
      if (expeMaxSix == null) {
        break missingId;
      }

      id = R.id.expe_max_sixteen;
      Spinner expeMaxSixteen = rootView.findViewById(id);
      if (expeMaxSixteen == null) {
        break missingId;
      }

      id = R.id.expe_max_ten;
      Spinner expeMaxTen = rootView.findViewById(id);
      if (expeMaxTen == null) {
        break missingId;
      }

      id = R.id.expe_max_thirteen;
      Spinner expeMaxThirteen = rootView.findViewById(id);
      if (expeMaxThirteen == null) {
        break missingId;
      }

      id = R.id.expe_max_three;
      Spinner expeMaxThree = rootView.findViewById(id);
      if (expeMaxThree == null) {
        break missingId;
      }

      id = R.id.expe_max_twelve;
      Spinner expeMaxTwelve = rootView.findViewById(id);
      if (expeMaxTwelve == null) {
        break missingId;
      }

      id = R.id.expe_max_two;
      Spinner expeMaxTwo = rootView.findViewById(id);
      if (expeMaxTwo == null) {
        break missingId;
      }

      id = R.id.expe_min;
      Spinner expeMin = rootView.findViewById(id);
      if (expeMin == null) {
        break missingId;
      }

      id = R.id.function;
      AppCompatEditText function = rootView.findViewById(id);
      if (function == null) {
        break missingId;
      }

      // The resource names hiddenFunctionId and hiddenIndustryId are camelCase, unlike the other
      // ids. The R constants carry the same names, so a missing-view message shows them exactly as
      // written.
      id = R.id.hiddenFunctionId;
      TextView hiddenFunctionId = rootView.findViewById(id);
      if (hiddenFunctionId == null) {
        break missingId;
      }

      id = R.id.hiddenIndustryId;
      TextView hiddenIndustryId = rootView.findViewById(id);
      if (hiddenIndustryId == null) {
        break missingId;
      }

      id = R.id.industry;
      AppCompatEditText industry = rootView.findViewById(id);
      if (industry == null) {
        break missingId;
      }

      id = R.id.job_exp_eight;
      LinearLayoutCompat jobExpEight = rootView.findViewById(id);
      if (jobExpEight == null) {
        break missingId;
      }

      id = R.id.job_exp_eleven;
      LinearLayoutCompat jobExpEleven = rootView.findViewById(id);
      if (jobExpEleven == null) {
        break missingId;
      }

      id = R.id.job_exp_fifteen;
      LinearLayoutCompat jobExpFifteen = rootView.findViewById(id);
      if (jobExpFifteen == null) {
        break missingId;
      }

      id = R.id.job_exp_five;
      LinearLayoutCompat jobExpFive = rootView.findViewById(id);
      if (jobExpFive == null) {
        break missingId;
      }

      id = R.id.job_exp_four;
      LinearLayoutCompat jobExpFour = rootView.findViewById(id);
      if (jobExpFour == null) {
        break missingId;
      }

      id = R.id.job_exp_fourteen;
      LinearLayoutCompat jobExpFourteen = rootView.findViewById(id);
      if (jobExpFourteen == null) {
        break missingId;
      }

      id = R.id.job_exp_nine;
      LinearLayoutCompat jobExpNine = rootView.findViewById(id);
      if (jobExpNine == null) {
        break missingId;
      }

      id = R.id.job_exp_one;
      LinearLayoutCompat jobExpOne = rootView.findViewById(id);
      if (jobExpOne == null) {
        break missingId;
      }

      id = R.id.job_exp_seven;
      LinearLayoutCompat jobExpSeven = rootView.findViewById(id);
      if (jobExpSeven == null) {
        break missingId;
      }

      id = R.id.job_exp_six;
      LinearLayoutCompat jobExpSix = rootView.findViewById(id);
      if (jobExpSix == null) {
        break missingId;
      }

      id = R.id.job_exp_sixteen;
      LinearLayoutCompat jobExpSixteen = rootView.findViewById(id);
      if (jobExpSixteen == null) {
        break missingId;
      }

      id = R.id.job_exp_ten;
      LinearLayoutCompat jobExpTen = rootView.findViewById(id);
      if (jobExpTen == null) {
        break missingId;
      }

      id = R.id.job_exp_thirteen;
      LinearLayoutCompat jobExpThirteen = rootView.findViewById(id);
      if (jobExpThirteen == null) {
        break missingId;
      }

      id = R.id.job_exp_three;
      LinearLayoutCompat jobExpThree = rootView.findViewById(id);
      if (jobExpThree == null) {
        break missingId;
      }

      id = R.id.job_exp_twelve;
      LinearLayoutCompat jobExpTwelve = rootView.findViewById(id);
      if (jobExpTwelve == null) {
        break missingId;
      }

      id = R.id.job_exp_two;
      LinearLayoutCompat jobExpTwo = rootView.findViewById(id);
      if (jobExpTwo == null) {
        break missingId;
      }

      id = R.id.job_title;
      EditText jobTitle = rootView.findViewById(id);
      if (jobTitle == null) {
        break missingId;
      }

      id = R.id.layout_max;
      LinearLayoutCompat layoutMax = rootView.findViewById(id);
      if (layoutMax == null) {
        break missingId;
      }

      id = R.id.layout_min;
      LinearLayoutCompat layoutMin = rootView.findViewById(id);
      if (layoutMin == null) {
        break missingId;
      }

      id = R.id.location;
      EditText location = rootView.findViewById(id);
      if (location == null) {
        break missingId;
      }

      id = R.id.max_eight_layout;
      LinearLayoutCompat maxEightLayout = rootView.findViewById(id);
      if (maxEightLayout == null) {
        break missingId;
      }

      id = R.id.max_eight_salary;
      Spinner maxEightSalary = rootView.findViewById(id);
      if (maxEightSalary == null) {
        break missingId;
      }

      id = R.id.max_five_layout;
      LinearLayoutCompat maxFiveLayout = rootView.findViewById(id);
      if (maxFiveLayout == null) {
        break missingId;
      }

      id = R.id.max_five_salary;
      Spinner maxFiveSalary = rootView.findViewById(id);
      if (maxFiveSalary == null) {
        break missingId;
      }

      id = R.id.max_four_layout;
      LinearLayoutCompat maxFourLayout = rootView.findViewById(id);
      if (maxFourLayout == null) {
        break missingId;
      }

      id = R.id.max_four_salary;
      Spinner maxFourSalary = rootView.findViewById(id);
      if (maxFourSalary == null) {
        break missingId;
      }

      id = R.id.max_layout;
      LinearLayoutCompat maxLayout = rootView.findViewById(id);
      if (maxLayout == null) {
        break missingId;
      }

      id = R.id.max_one_layout;
      LinearLayoutCompat maxOneLayout = rootView.findViewById(id);
      if (maxOneLayout == null) {
        break missingId;
      }

      id = R.id.max_one_salary;
      Spinner maxOneSalary = rootView.findViewById(id);
      if (maxOneSalary == null) {
        break missingId;
      }

      id = R.id.max_salary;
      Spinner maxSalary = rootView.findViewById(id);
      if (maxSalary == null) {
        break missingId;
      }

      id = R.id.max_seven_layout;
      LinearLayoutCompat maxSevenLayout = rootView.findViewById(id);
      if (maxSevenLayout == null) {
        break missingId;
      }

      id = R.id.max_seven_salary;
      Spinner maxSevenSalary = rootView.findViewById(id);
      if (maxSevenSalary == null) {
        break missingId;
      }

      id = R.id.max_six_layout;
      LinearLayoutCompat maxSixLayout = rootView.findViewById(id);
      if (maxSixLayout == null) {
        break missingId;
      }

      id = R.id.max_six_salary;
      Spinner maxSixSalary = rootView.findViewById(id);
      if (maxSixSalary == null) {
        break missingId;
      }

      id = R.id.max_three_layout;
      LinearLayoutCompat maxThreeLayout = rootView.findViewById(id);
      if (maxThreeLayout == null) {
        break missingId;
      }

      id = R.id.max_three_salary;
      Spinner maxThreeSalary = rootView.findViewById(id);
      if (maxThreeSalary == null) {
        break missingId;
      }

      id = R.id.max_two_layout;
      LinearLayoutCompat maxTwoLayout = rootView.findViewById(id);
      if (maxTwoLayout == null) {
        break missingId;
      }

      id = R.id.max_two_salary;
      Spinner maxTwoSalary = rootView.findViewById(id);
      if (maxTwoSalary == null) {
        break missingId;
      }

      id = R.id.min_salary;
      Spinner minSalary = rootView.findViewById(id);
      if (minSalary == null) {
        break missingId;
      }

      // The lookup order also sets the cost of a failure: each view before the missing one has
      // already been found and is simply discarded when the block is left.
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Reaching this line means every lookup above returned a non-null view, which matches the
      // @NonNull fields. The cast of rootView is the one check here not covered by the labelled
      // block; a root of another class throws a ClassCastException rather than the missing-view
      // error.
      return new JobFilterBinding((LinearLayoutCompat) rootView, btnApply, btnReset, expeMax,
          expeMaxEight, expeMaxEleven, expeMaxFifteen, expeMaxFive, expeMaxFour, expeMaxFourteen,
          expeMaxNine, expeMaxOne, expeMaxSeven, expeMaxSix, expeMaxSixteen, expeMaxTen,
          expeMaxThirteen, expeMaxThree, expeMaxTwelve, expeMaxTwo, expeMin, function,
          hiddenFunctionId, hiddenIndustryId, industry, jobExpEight, jobExpEleven, jobExpFifteen,
          jobExpFive, jobExpFour, jobExpFourteen, jobExpNine, jobExpOne, jobExpSeven, jobExpSix,
          jobExpSixteen, jobExpTen, jobExpThirteen, jobExpThree, jobExpTwelve, jobExpTwo, jobTitle,
          layoutMax, layoutMin, location, maxEightLayout, maxEightSalary, maxFiveLayout,
          maxFiveSalary, maxFourLayout, maxFourSalary, maxLayout, maxOneLayout, maxOneSalary,
          maxSalary, maxSevenLayout, maxSevenSalary, maxSixLayout, maxSixSalary, maxThreeLayout,
          maxThreeSalary, maxTwoLayout, maxTwoSalary, minSalary, toolbar, toolbarTitle);
    }
    // id here is always a resource id from R, so getResourceName can resolve it. It gives the full
    // package:type/name form used in the message, for example com.lanlefen:id/btn_apply.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resolved resource name. Since the block
    // exits only through return or break, this throw runs only after some lookup has returned
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
