// Stand-in for com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks (Firebase In-App
// Messaging, an outside service): the app's display receives it and calls none of it.
package com.google.firebase.inappmessaging;

public interface FirebaseInAppMessagingDisplayCallbacks {
}
