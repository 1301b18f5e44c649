/*
 * Click listener that carries eight CheckBoxes, an EditText, two UserPostAdapter references, an
 * int, a DataBin and an ArrayList from construction to the moment of a click. It then passes them,
 * plus the clicked View, to a static UserPostAdapter method. No logic runs here beyond that single
 * forwarding call.
 */
package com.lanlefen.ui.user_activity.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.lanlefen.data.models.DataBin;

import java.util.ArrayList;

public final class _$$Lambda$UserPostAdapter$qGgYGNuyWq4g7kDICr6Jl8GCrbI implements View.OnClickListener {

    public final CheckBox f$0;
    public final CheckBox f$1;
    public final CheckBox f$2;
    public final CheckBox f$3;
    public final CheckBox f$4;
    public final CheckBox f$5;
    public final CheckBox f$6;
    public final CheckBox f$7;
    public final EditText f$8;
    public final UserPostAdapter f$9;
    public final int f$10;
    /**
     * The two adapter fields are stored separately and forwarded as two arguments; nothing here
     * checks whether they are the same instance.
     */
    public final DataBin f$11;
    public final UserPostAdapter f$12;
    public final ArrayList f$13;

    /**
     * Each parameter goes into the field with the matching position, so the argument order callers
     * use here is the order the static method receives.
     */
    public _$$Lambda$UserPostAdapter$qGgYGNuyWq4g7kDICr6Jl8GCrbI(CheckBox checkBox, CheckBox checkBox2, CheckBox checkBox3, CheckBox checkBox4, CheckBox checkBox5, CheckBox checkBox6, CheckBox checkBox7, CheckBox checkBox8, EditText editText, UserPostAdapter userPostAdapter, int i, DataBin dataBin, UserPostAdapter userPostAdapter2, ArrayList arrayList) {
        this.f$0 = checkBox;
        this.f$1 = checkBox2;
        this.f$2 = checkBox3;
        this.f$3 = checkBox4;
        this.f$4 = checkBox5;
        this.f$5 = checkBox6;
        this.f$6 = checkBox7;
        this.f$7 = checkBox8;
        this.f$8 = editText;
        this.f$9 = userPostAdapter;
        this.f$10 = i;
        this.f$11 = dataBin;
        this.f$12 = userPostAdapter2;
        this.f$13 = arrayList;
    }

    @Override
    public final void onClick(View view) {
        UserPostAdapter._lambda$qGgYGNuyWq4g7kDICr6Jl8GCrbI(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, this.f$8, this.f$9, this.f$10, this.f$11, this.f$12, this.f$13, view);
    }
}
