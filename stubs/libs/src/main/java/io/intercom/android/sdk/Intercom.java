// Stand-in for the Intercom support-chat SDK (io.intercom.android.sdk), whose served package cannot
// load without its unserved dependencies. It keeps the identity the app logs in with and the unread
// count listeners; the help center it presents is the outside service, so present() only records it.
package io.intercom.android.sdk;

import android.app.Application;

import io.intercom.android.sdk.identity.Registration;

import java.util.ArrayList;
import java.util.List;

public class Intercom {
    private static final Intercom CLIENT = new Intercom();
    private static String appId;

    private String userId;
    private boolean presented;
    private final List<UnreadConversationCountListener> unreadListeners = new ArrayList<>();

    public interface UnreadConversationCountListener {
        void onCountUpdate(int count);
    }

    public static void initialize(Application application, String apiKey, String id) {
        appId = id;
    }

    public static Intercom client() {
        return CLIENT;
    }

    public void loginIdentifiedUser(Registration registration, IntercomStatusCallback callback) {
        if (appId == null) {
            callback.onFailure(new IntercomError(-1, "Intercom is not initialised"));
        } else if (registration.getUserId() == null || registration.getUserId().isEmpty()) {
            callback.onFailure(new IntercomError(400, "A user id is required"));
        } else {
            userId = registration.getUserId();
            callback.onSuccess();
            for (UnreadConversationCountListener listener : unreadListeners) {
                listener.onCountUpdate(0);
            }
        }
    }

    public void logout() {
        userId = null;
        presented = false;
    }

    public void present() {
        presented = userId != null;
    }

    /** Whether the help center is up for a logged-in user (what a person would see). */
    public boolean isPresented() {
        return presented;
    }

    public void addUnreadConversationCountListener(UnreadConversationCountListener listener) {
        unreadListeners.add(listener);
    }
}
