// Stand-in for the LinkedIn and Twitter sign-in services (their OAuth pages and profile APIs can't be had here): it hands
// the caller the profile of the account a test signed in as (answerForTests); with none, the sign-in page stays unanswered.
package social;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public final class SocialSignIn {
    /** What the service tells of the signed-in account. */
    public static final class Profile {
        public final String firstName, lastName, email, profileUrl;

        Profile(String firstName, String lastName, String email, String profileUrl) {
            this.firstName = firstName;
            this.lastName = lastName;
            this.email = email;
            this.profileUrl = profileUrl;
        }
    }

    public interface Callback {
        void onProfile(Profile profile);
    }

    private static Profile account;

    private SocialSignIn() {}

    /** Only a test calls this: the next sign-in answers with this account. */
    public static void answerForTests(String firstName, String lastName, String email, String profileUrl) {
        account = new Profile(firstName, lastName, email, profileUrl);
    }

    /** provider: "linkedin" or "twitter". */
    public static void signIn(Activity activity, String provider, Callback callback) {
        Profile p = account;
        account = null;
        if (p != null) new Handler(Looper.getMainLooper()).post(() -> callback.onProfile(p));
    }
}
