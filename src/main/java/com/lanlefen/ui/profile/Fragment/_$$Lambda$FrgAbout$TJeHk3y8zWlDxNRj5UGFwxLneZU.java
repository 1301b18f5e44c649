/*
 * Volley response listener that holds a FrgAbout, ten ArrayLists and ten profile section adapters,
 * from SkillAdapter to LanguageAdapter. When a response arrives, onResponse casts it to String and
 * passes it, after all twenty-one captured values, to a static FrgAbout method that does the
 * actual handling. The listener keeps no mutable state of its own.
 */
package com.lanlefen.ui.profile.Fragment;

import com.android.volley.Response;
import com.lanlefen.ui.profile.adapter.AffiliationAdapter;
import com.lanlefen.ui.profile.adapter.AwardAdapter;
import com.lanlefen.ui.profile.adapter.EducationAdapter;
import com.lanlefen.ui.profile.adapter.ExperienceAdapter;
import com.lanlefen.ui.profile.adapter.FunctionAdapter;
import com.lanlefen.ui.profile.adapter.IndustryAdapter;
import com.lanlefen.ui.profile.adapter.InterestAdapter;
import com.lanlefen.ui.profile.adapter.LanguageAdapter;
import com.lanlefen.ui.profile.adapter.PublicationAdapter;
import com.lanlefen.ui.profile.adapter.SkillAdapter;

import java.util.ArrayList;

public final class _$$Lambda$FrgAbout$TJeHk3y8zWlDxNRj5UGFwxLneZU implements Response.Listener {

    /**
     * From f$1 onward the fields alternate between list and adapter, with each ArrayList placed
     * just before one adapter type. The constructor fills them in that order and onResponse passes
     * them in the same order. Adding a new pair therefore means changing the fields, the
     * constructor and the static method together.
     */
    public final FrgAbout f$0;
    public final ArrayList f$1;
    public final SkillAdapter f$2;
    public final ArrayList f$3;
    public final InterestAdapter f$4;
    public final ArrayList f$5;
    public final IndustryAdapter f$6;
    public final ArrayList f$7;
    public final FunctionAdapter f$8;
    public final ArrayList f$9;
    public final ExperienceAdapter f$10;
    public final ArrayList f$11;
    public final EducationAdapter f$12;
    public final ArrayList f$13;
    public final AffiliationAdapter f$14;
    public final ArrayList f$15;
    public final AwardAdapter f$16;
    public final ArrayList f$17;
    public final PublicationAdapter f$18;
    public final ArrayList f$19;
    public final LanguageAdapter f$20;

    public _$$Lambda$FrgAbout$TJeHk3y8zWlDxNRj5UGFwxLneZU(FrgAbout frgAbout, ArrayList arrayList, SkillAdapter skillAdapter, ArrayList arrayList2, InterestAdapter interestAdapter, ArrayList arrayList3, IndustryAdapter industryAdapter, ArrayList arrayList4, FunctionAdapter functionAdapter, ArrayList arrayList5, ExperienceAdapter experienceAdapter, ArrayList arrayList6, EducationAdapter educationAdapter, ArrayList arrayList7, AffiliationAdapter affiliationAdapter, ArrayList arrayList8, AwardAdapter awardAdapter, ArrayList arrayList9, PublicationAdapter publicationAdapter, ArrayList arrayList10, LanguageAdapter languageAdapter) {
        this.f$0 = frgAbout;
        this.f$1 = arrayList;
        this.f$2 = skillAdapter;
        this.f$3 = arrayList2;
        this.f$4 = interestAdapter;
        this.f$5 = arrayList3;
        this.f$6 = industryAdapter;
        this.f$7 = arrayList4;
        this.f$8 = functionAdapter;
        this.f$9 = arrayList5;
        this.f$10 = experienceAdapter;
        this.f$11 = arrayList6;
        this.f$12 = educationAdapter;
        this.f$13 = arrayList7;
        this.f$14 = affiliationAdapter;
        this.f$15 = arrayList8;
        this.f$16 = awardAdapter;
        this.f$17 = arrayList9;
        this.f$18 = publicationAdapter;
        this.f$19 = arrayList10;
        this.f$20 = languageAdapter;
    }

    @Override
    public final void onResponse(Object obj) {
        // Response.Listener is used raw, so the payload arrives as Object. The cast succeeds only
        // when the request delivers a String; any other type throws ClassCastException here,
        // before the static method runs.
        FrgAbout._lambda$TJeHk3y8zWlDxNRj5UGFwxLneZU(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, this.f$8, this.f$9, this.f$10, this.f$11, this.f$12, this.f$13, this.f$14, this.f$15, this.f$16, this.f$17, this.f$18, this.f$19, this.f$20, (String) obj);
    }
}
