// Stand-in for Razorpay Checkout (billing; no payment service here): every payment answers unpaid (the error callback) unless a test has called answerPaidForTests.
package com.razorpay;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import org.json.JSONObject;

public class Checkout {
    private static final int PAYMENT_NOT_AVAILABLE = 2;
    private static String paidIdForTests;

    public static void preload(Context context) {
    }

    /** Only a test calls this: the next open() answers success with this payment id. */
    public static void answerPaidForTests(String paymentId) {
        paidIdForTests = paymentId;
    }

    public void setKeyID(String keyId) {
    }

    public void open(Activity activity, JSONObject options) {
        String paymentId = paidIdForTests;
        paidIdForTests = null;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!(activity instanceof PaymentResultListener)) return;
            PaymentResultListener listener = (PaymentResultListener) activity;
            if (paymentId != null) listener.onPaymentSuccess(paymentId);
            else listener.onPaymentError(PAYMENT_NOT_AVAILABLE, "Payment service not available");
        });
    }
}
