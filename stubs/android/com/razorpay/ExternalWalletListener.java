// Stand-in for Razorpay Checkout's external wallet listener (billing; no payment service here, so it is never called).
package com.razorpay;

public interface ExternalWalletListener {
    void onExternalWalletSelected(String walletName, PaymentData paymentData);
}
