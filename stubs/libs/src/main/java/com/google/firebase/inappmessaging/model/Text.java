// Stand-in for com.google.firebase.inappmessaging.model.Text (Firebase In-App Messaging, an outside service).
package com.google.firebase.inappmessaging.model;

public class Text {
    private final String text;

    public Text(String text) {
        this.text = text;
    }

    public String getText() { return text; }
}
