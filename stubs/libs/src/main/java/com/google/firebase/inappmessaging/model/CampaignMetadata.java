// Stand-in for com.google.firebase.inappmessaging.model.CampaignMetadata (Firebase In-App Messaging, an
// outside service).
package com.google.firebase.inappmessaging.model;

public class CampaignMetadata {
    private final String campaignId;

    public CampaignMetadata(String campaignId) {
        this.campaignId = campaignId;
    }

    public String getCampaignId() { return campaignId; }
}
