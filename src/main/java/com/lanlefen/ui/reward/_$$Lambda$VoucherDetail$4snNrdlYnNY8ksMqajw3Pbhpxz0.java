/*
 * Click listener that keeps a VoucherDetail, an EditText, four TextViews, two Buttons and an
 * AlertDialog. On each click it passes all nine, together with the clicked View, to a static
 * VoucherDetail method. It computes nothing itself, and it holds references to the dialog and its
 * widgets rather than copies, so the method sees their current state.
 */
package com.lanlefen.ui.reward;

import android.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

public final class _$$Lambda$VoucherDetail$4snNrdlYnNY8ksMqajw3Pbhpxz0 implements View.OnClickListener {

    public final VoucherDetail f$0;
    public final EditText f$1;
    public final TextView f$2;
    public final TextView f$3;
    public final TextView f$4;
    public final TextView f$5;
    public final Button f$6;
    public final Button f$7;
    public final AlertDialog f$8;

    public _$$Lambda$VoucherDetail$4snNrdlYnNY8ksMqajw3Pbhpxz0(VoucherDetail voucherDetail, EditText editText, TextView textView, TextView textView2, TextView textView3, TextView textView4, Button button, Button button2, AlertDialog alertDialog) {
        this.f$0 = voucherDetail;
        this.f$1 = editText;
        this.f$2 = textView;
        this.f$3 = textView2;
        this.f$4 = textView3;
        this.f$5 = textView4;
        this.f$6 = button;
        this.f$7 = button2;
        this.f$8 = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        VoucherDetail._lambda$4snNrdlYnNY8ksMqajw3Pbhpxz0(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, this.f$8, view);
    }
}
