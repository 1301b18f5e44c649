// Stand-in for Firebase Instance ID's result: the app reads the token from it.
package com.google.firebase.iid;

public interface InstanceIdResult {
    String getToken();
}
