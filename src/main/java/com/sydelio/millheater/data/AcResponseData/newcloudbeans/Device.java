/*
 * Describes one device: its identifiers, type, names, house and room placement, and connection,
 * archive and enabled state. Nested objects carry its settings, last metrics, nearest timer,
 * permissions and per-kind extra items. Each accessor reads or writes one field directly, and a
 * few boolean fields are reachable through two differently named pairs. The class is marked
 * Serializable, and toString builds a single-line dump of most fields. isChecked has no access
 * modifier, so code in this package can also touch it directly.
 */
package com.sydelio.millheater.data.AcResponseData.newcloudbeans;

import java.io.Serializable;

public class Device implements Serializable {
    /**
     * Identifiers are kept as strings, except ableDeviceId below, which is a long.
     */
    private String deviceId;
    /** The device's id in the old cloud (first-generation devices), 0 for others. */
    private long ableDeviceId;
    private String macAddress;
    private DeviceType deviceType;
    /**
     * isConnected, isArchived and isEnabled each have two accessor pairs, getIsX/setIsX and
     * isX/setX. Both pairs read and write the same field, so either naming can be used and they
     * cannot disagree.
     */
    private boolean isConnected;
    private String customName;
    private String deviceName;
    private String houseId;
    private String roomId;
    private String roomName;
    private boolean isArchived;
    private boolean isEnabled;
    private String lastOperationMode;
    private String controlSource;
    private boolean assignable;
    private String socketTemperatureSensor;
    /**
     * The settings and the other nested objects are stored by reference and stay null until set.
     */
    private DeviceSettings deviceSettings;
    private LastMetrics lastMetrics;
    private NearestTimer nearestTimer;
    private AirSensorAdditionalItems airSensorAdditionalItems;
    private String houseName;
    private Permissions permissions;
    private AirPurifierDefaultSettings airPurifierDefaultSettings;
    /**
     * A boxed Double so it can hold null when no value is present. Unboxing a null into a double
     * throws NullPointerException.
     */
    private Double energyUsageForCurrentDay;
    /**
     * Despite the is- prefix, this is a boxed Double, not a boolean. In this class it is only
     * read, through getIsIndependent.
     */
    private Double isIndependent;
    private PumpAdditionalItems pumpAdditionalItems;
    private boolean isBanner;

    /**
     * Package-private, so classes in this package may read or set it without setChecked. It is
     * also printed by toString.
     */
    boolean isChecked;

    public AirPurifierDefaultSettings getAirPurifierDefaultSettings() {
        return airPurifierDefaultSettings;
    }

    public void setAirPurifierDefaultSettings(AirPurifierDefaultSettings airPurifierDefaultSettings) {
        this.airPurifierDefaultSettings = airPurifierDefaultSettings;
    }

    public boolean isAssignable() {
        return assignable;
    }

    public void setAssignable(boolean assignable) {
        this.assignable = assignable;
    }

    public String getHouseName() {
        return houseName;
    }

    public void setHouseName(String houseName) {
        this.houseName = houseName;
    }

    public Permissions getPermissions() {
        return permissions;
    }

    public void setPermissions(Permissions permissions) {
        this.permissions = permissions;
    }

    public void setDeviceId(String deviceId){
        this.deviceId = deviceId;
    }

    public String getDeviceId(){
        return deviceId;
    }

    public void setMacAddress(String macAddress){
        this.macAddress = macAddress;
    }

    public  String getMacAddress(){
        return macAddress;
    }

    public void setDeviceType(DeviceType deviceType){
        this.deviceType = deviceType;
    }

    public DeviceType getDeviceType(){
        return deviceType;
    }

    /**
     * Writes the same field as setConnected below.
     */
    public void setIsConnected(boolean isConnected){
        this.isConnected = isConnected;
    }

    public boolean getIsConnected(){
        return isConnected;
    }

    public void setCustomName(String customName){
        this.customName = customName;
    }

    public String getCustomName(){
        return customName;
    }

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public void setRoomId(String roomId){
        this.roomId = roomId;
    }

    public String getRoomId(){
        return roomId;
    }

    /**
     * Writes the same field as setArchived below.
     */
    public void setIsArchived(boolean isArchived){
        this.isArchived = isArchived;
    }

    public boolean getIsArchived(){
        return isArchived;
    }

    /**
     * Writes the same field as setEnabled below.
     */
    public void setIsEnabled(boolean isEnabled){
        this.isEnabled = isEnabled;
    }

    public boolean getIsEnabled(){
        return isEnabled;
    }

    public void setLastOperationMode(String lastOperationMode){
        this.lastOperationMode = lastOperationMode;
    }

    public String getLastOperationMode(){
        return lastOperationMode;
    }

    public void setControlSource(String controlSource){
        this.controlSource = controlSource;
    }

    public String getControlSource(){
        return controlSource;
    }

    public void setDeviceSettings(DeviceSettings deviceSettings){
        this.deviceSettings = deviceSettings;
    }

    public DeviceSettings getDeviceSettings(){
        return deviceSettings;
    }

    public void setLastMetrics(LastMetrics lastMetrics){
        this.lastMetrics = lastMetrics;
    }

    public LastMetrics getLastMetrics(){
        return lastMetrics;
    }

    public boolean isBanner() {
        return isBanner;
    }

    /**
     * The parameter is named banner while the field is isBanner, so the assignment needs no this.
     * prefix.
     */
    public void setBanner(boolean banner) {
        isBanner = banner;
    }

    public boolean isConnected() {
        return isConnected;
    }

    public void setConnected(boolean connected) {
        isConnected = connected;
    }

    public boolean isArchived() {
        return isArchived;
    }

    public void setArchived(boolean archived) {
        isArchived = archived;
    }

    public boolean isEnabled() {
        return isEnabled;
    }

    public void setEnabled(boolean enabled) {
        isEnabled = enabled;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public NearestTimer getNearestTimer() {
        return nearestTimer;
    }

    public void setNearestTimer(NearestTimer nearestTimer) {
        this.nearestTimer = nearestTimer;
    }

    public AirSensorAdditionalItems getAirSensorAdditionalItems() {
        return airSensorAdditionalItems;
    }

    public void setAirSensorAdditionalItems(AirSensorAdditionalItems airSensorAdditionalItems) {
        this.airSensorAdditionalItems = airSensorAdditionalItems;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public Double getEnergyUsageForCurrentDay() {
        return energyUsageForCurrentDay;
    }

    public void setEnergyUsageForCurrentDay(Double energyUsageForCurrentDay) {
        this.energyUsageForCurrentDay = energyUsageForCurrentDay;
    }

    public String getSocketTemperatureSensor() {
        return socketTemperatureSensor;
    }

    public void setSocketTemperatureSensor(String socketTemperatureSensor) {
        this.socketTemperatureSensor = socketTemperatureSensor;
    }

    public PumpAdditionalItems getPumpAdditionalItems() {
        return pumpAdditionalItems;
    }

    public void setPumpAdditionalItems(PumpAdditionalItems pumpAdditionalItems) {
        this.pumpAdditionalItems = pumpAdditionalItems;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    /**
     * Returns the boxed value as is, possibly null. Check for null before comparing it to a number
     * or unboxing it.
     */
    public Double getIsIndependent() {
        return isIndependent;
    }

    @Override
    public String toString() {
        // Lists every field except ableDeviceId. String fields are wrapped in single quotes, so a
        // null name prints as 'null'. Nested objects print through their own toString, and
        // DeviceSettings defines none, so it prints as its class name and hash.
        return "Device{" +
                "deviceId='" + deviceId + '\'' +
                ", macAddress='" + macAddress + '\'' +
                ", deviceType=" + deviceType +
                ", isConnected=" + isConnected +
                ", customName='" + customName + '\'' +
                ", deviceName='" + deviceName + '\'' +
                ", houseId='" + houseId + '\'' +
                ", roomId='" + roomId + '\'' +
                ", roomName='" + roomName + '\'' +
                ", isArchived=" + isArchived +
                ", isEnabled=" + isEnabled +
                ", lastOperationMode='" + lastOperationMode + '\'' +
                ", controlSource='" + controlSource + '\'' +
                ", assignable=" + assignable +
                ", socketTemperatureSensor='" + socketTemperatureSensor + '\'' +
                ", deviceSettings=" + deviceSettings +
                ", lastMetrics=" + lastMetrics +
                ", nearestTimer=" + nearestTimer +
                ", airSensorAdditionalItems=" + airSensorAdditionalItems +
                ", houseName='" + houseName + '\'' +
                ", permissions=" + permissions +
                ", airPurifierDefaultSettings=" + airPurifierDefaultSettings +
                ", energyUsageForCurrentDay=" + energyUsageForCurrentDay +
                ", isIndependent=" + isIndependent +
                ", pumpAdditionalItems=" + pumpAdditionalItems +
                ", isBanner=" + isBanner +
                ", isChecked=" + isChecked +
                '}';
    }

    /**
     * Returns 0 when the field was never set, the same value the field comment gives for devices
     * outside the old cloud.
     */
    public long getAbleDeviceId() {
        return ableDeviceId;
    }

    public void setAbleDeviceId(long ableDeviceId) {
        this.ableDeviceId = ableDeviceId;
    }
}
