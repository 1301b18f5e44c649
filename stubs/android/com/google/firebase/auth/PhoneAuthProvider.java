// Stand-in for Firebase phone authentication (not served here): the app only uses the callbacks type.
package com.google.firebase.auth;

public class PhoneAuthProvider {
    public abstract static class OnVerificationStateChangedCallbacks {
    }
}
