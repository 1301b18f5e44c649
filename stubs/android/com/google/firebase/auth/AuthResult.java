// Stand-in for Firebase Authentication's sign-in result (not served here): the app only uses the type.
package com.google.firebase.auth;

public class AuthResult {
}
