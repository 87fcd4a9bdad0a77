/*
 * Holds what checkUpdate reports for a device: the version it runs, the version offered and that
 * version's change log.
 */
package com.bradalin.service;

/**
 * A newer firmware the cloud offers for a device.
 */
public class ACOTAUpgradeInfo {
    private final String currentVersion;
    private final String targetVersion;
    private final String upgradeLog;

    public ACOTAUpgradeInfo(String currentVersion, String targetVersion, String upgradeLog) {
        this.currentVersion = currentVersion;
        this.targetVersion = targetVersion;
        this.upgradeLog = upgradeLog;
    }

    /**
     * This class has no getters, so these values can only be read through toString.
     */
    @Override
    public String toString() {
        return "ACOTAUpgradeInfo{currentVersion=" + currentVersion + ", targetVersion=" + targetVersion + ", upgradeLog=" + upgradeLog + "}";
    }
}
