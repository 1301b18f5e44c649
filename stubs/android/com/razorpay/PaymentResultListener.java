// Stand-in for Razorpay Checkout's result listener (billing; no payment service here).
package com.razorpay;

public interface PaymentResultListener {
    void onPaymentSuccess(String razorpayPaymentId);

    void onPaymentError(int code, String response);
}
