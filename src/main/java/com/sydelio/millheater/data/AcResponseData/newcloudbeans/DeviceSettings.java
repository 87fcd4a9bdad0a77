/*
 * Groups a Reported, a Desired and a Delta for one device, each a separate reference with a plain
 * accessor pair that stays null until set.
 */
package com.sydelio.millheater.data.AcResponseData.newcloudbeans;

public class DeviceSettings {
    private Reported reported;
    private Desired desired;
    private Delta delta;

    public void setReported(Reported reported){
        this.reported = reported;
    }

    public Reported getReported(){
        return reported;
    }

    public void setDesired(Desired desired){
        this.desired = desired;
    }

    public Desired getDesired(){
        return desired;
    }

    public void setDelta(Delta delta){
        this.delta = delta;
    }

    public Delta getDelta(){
        return delta;
    }
}
