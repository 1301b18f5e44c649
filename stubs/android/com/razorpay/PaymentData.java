// Stand-in for Razorpay Checkout's payment data (billing; no payment service here, so none is ever made).
package com.razorpay;

import org.json.JSONObject;

public class PaymentData {
    private JSONObject data;

    public JSONObject getData() {
        return data;
    }
}
