/*
 * Holds one notification entry: its name, id, on/off flag, the rooms it applies to and a list of
 * numeric settings. The "show room and device" flag always starts false and changes only through
 * its setter. Nested BeanSetting objects each carry an int type, an int value and a boolean
 * isLessThan flag. Lists are stored by reference, so later changes to a passed-in list show up
 * here.
 */
package com.sydelio.millheater.activity.notification.data;

import com.sydelio.millheater.data.AcResponseData.selectRoombyHome2020.RoomInfoBean;

import java.util.ArrayList;
import java.util.List;

public class BeanCreatedNotification {

    String name;
    String id;
    boolean isOn;
    boolean showRoomAndDevice;
    List<RoomInfoBean> rooms;

    public void setName(String name) {
        this.name = name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOn(boolean on) {
        isOn = on;
    }

    public void setRooms(List<RoomInfoBean> rooms) {
        this.rooms = rooms;
    }

    public void setShowRoomAndDevice(boolean showRoomAndDevice) {
        this.showRoomAndDevice = showRoomAndDevice;
    }

    public boolean isShowRoomAndDevice() {
        return showRoomAndDevice;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public boolean isOn() {
        return isOn;
    }

    public List<RoomInfoBean> getRooms() {
        return rooms;
    }

    /**
     * showRoomAndDevice is not a parameter and is forced to false, so a caller that needs it set
     * must call setShowRoomAndDevice afterwards.
     */
    public BeanCreatedNotification(String name, String id, boolean isOn, List<RoomInfoBean> rooms, List<BeanSetting> listSettings) {
        this.name = name;
        this.id = id;
        this.isOn = isOn;
        this.showRoomAndDevice = false;
        this.rooms = rooms;
        this.listSettings = listSettings;
    }

    /**
     * Plain holder with no comparison logic. Whatever reads it decides what type, value and the
     * isLessThan flag mean.
     */
    public static class BeanSetting {
        public BeanSetting(int type, boolean isLessThan, int value) {
            this.type = type;
            this.isLessThan = isLessThan;
            this.value = value;
        }

        int type;
        boolean isLessThan;
        int value;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public boolean isLessThan() {
            return isLessThan;
        }

        public void setLessThan(boolean lessThan) {
            isLessThan = lessThan;
        }

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }
    }

    /**
     * Public and also reachable through the getter. The setter takes only an ArrayList, while the
     * constructor accepts any List.
     */
    public List<BeanSetting> listSettings;


    public List<BeanSetting> getListSettings() {
        return listSettings;
    }

    public void setListSettings(ArrayList<BeanSetting> listSettings) {
        this.listSettings = listSettings;
    }
}
