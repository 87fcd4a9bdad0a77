// Stand-in for com.google.firebase.inappmessaging.model.InAppMessage (Firebase In-App Messaging, an outside
// service): a message's title, body, campaign and custom data.
package com.google.firebase.inappmessaging.model;

import java.util.Map;

public class InAppMessage {
    private final Text title, body;
    private final CampaignMetadata campaignMetadata;
    private final Map<String, String> data;

    public InAppMessage(Text title, Text body, CampaignMetadata campaignMetadata, Map<String, String> data) {
        this.title = title;
        this.body = body;
        this.campaignMetadata = campaignMetadata;
        this.data = data;
    }

    public Text getTitle() { return title; }

    public Text getBody() { return body; }

    public CampaignMetadata getCampaignMetadata() { return campaignMetadata; }

    public Map<String, String> getData() { return data; }
}
