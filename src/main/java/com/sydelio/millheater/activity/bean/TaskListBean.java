/*
 * Holds one scheduled task as eight fields with value-based equality: task id, on/off status,
 * description, time point, time cycle, status, timer name and operation mode. Equality and hashing
 * use all eight fields, so two beans with identical values count as the same element in sets and
 * as the same map key. It implements Serializable. Its fields are package-private, so other
 * classes in this package can read and write them without going through the accessors.
 */
package com.sydelio.millheater.activity.bean;

import java.io.Serializable;

public class TaskListBean implements Serializable {
    String description;
    String onOffStatus;
    int operationMode;
    int status;
    String taskId;
    String timeCycle;
    String timePoint;
    String timerName;

    /**
     * Lets a subclass refuse equality. Because equals asks the other object's canEqual, an
     * override that returns false keeps equality symmetric across the class boundary.
     */
    protected boolean canEqual(Object obj) {
        return obj instanceof TaskListBean;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TaskListBean)) {
            return false;
        }
        TaskListBean taskListBean = (TaskListBean) obj;
        // Compares the two int fields first, the cheapest checks, before any string comparison.
        if (!taskListBean.canEqual(this) || getStatus() != taskListBean.getStatus() || getOperationMode() != taskListBean.getOperationMode()) {
            return false;
        }
        String ownTaskId = getTaskId();
        String otherTaskId = taskListBean.getTaskId();
        // Null-safe: two nulls match, but a null and a non-null do not; the same pattern repeats
        // for each string field below.
        if (ownTaskId != null ? !ownTaskId.equals(otherTaskId) : otherTaskId != null) {
            return false;
        }
        String ownOnOffStatus = getOnOffStatus();
        String otherOnOffStatus = taskListBean.getOnOffStatus();
        if (ownOnOffStatus != null ? !ownOnOffStatus.equals(otherOnOffStatus) : otherOnOffStatus != null) {
            return false;
        }
        String ownDescription = getDescription();
        String otherDescription = taskListBean.getDescription();
        if (ownDescription != null ? !ownDescription.equals(otherDescription) : otherDescription != null) {
            return false;
        }
        String ownTimePoint = getTimePoint();
        String otherTimePoint = taskListBean.getTimePoint();
        if (ownTimePoint != null ? !ownTimePoint.equals(otherTimePoint) : otherTimePoint != null) {
            return false;
        }
        String ownTimeCycle = getTimeCycle();
        String otherTimeCycle = taskListBean.getTimeCycle();
        if (ownTimeCycle != null ? !ownTimeCycle.equals(otherTimeCycle) : otherTimeCycle != null) {
            return false;
        }
        String ownTimerName = getTimerName();
        String otherTimerName = taskListBean.getTimerName();
        return ownTimerName == null ? otherTimerName == null : ownTimerName.equals(otherTimerName);
    }

    /**
     * Folds the fields in the same order as equals, multiplying by 59 each time and adding 43 for
     * a null string. For example, status 1 and operationMode 2 give (1+59)*59+2 = 3542. Then
     * 3542*59 = 208978, adding 43 for a null taskId gives 209021, and times 59 that is 12332239.
     */
    public int hashCode() {
        int statusHash = ((getStatus() + 59) * 59) + getOperationMode();
        String ownTaskId = getTaskId();
        int withStatus = statusHash * 59;
        // Starts at the null placeholder 43 and is replaced below only when timerName is set.
        int timerNameHash = 43;
        int taskIdHash = ownTaskId == null ? 43 : ownTaskId.hashCode();
        String ownOnOffStatus = getOnOffStatus();
        int withTaskId = (taskIdHash + withStatus) * 59;
        int onOffStatusHash = ownOnOffStatus == null ? 43 : ownOnOffStatus.hashCode();
        String ownDescription = getDescription();
        int withOnOffStatus = (onOffStatusHash + withTaskId) * 59;
        int descriptionHash = ownDescription == null ? 43 : ownDescription.hashCode();
        String ownTimePoint = getTimePoint();
        int withDescription = (descriptionHash + withOnOffStatus) * 59;
        int timePointHash = ownTimePoint == null ? 43 : ownTimePoint.hashCode();
        String ownTimeCycle = getTimeCycle();
        int withTimePoint = (timePointHash + withDescription) * 59;
        int timeCycleHash = ownTimeCycle == null ? 43 : ownTimeCycle.hashCode();
        String ownTimerName = getTimerName();
        // Products like this soon exceed the int range and wrap around in two's complement, which
        // only scatters the hash values further.
        int withTimeCycle = (timeCycleHash + withTimePoint) * 59;
        if (ownTimerName != null) {
            timerNameHash = ownTimerName.hashCode();
        }
        // Because every field feeds the hash, changing any field of a bean held in a HashSet or
        // used as a HashMap key leaves it stored under its old hash, so lookups then miss it.
        return withTimeCycle + timerNameHash;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setOnOffStatus(String onOffStatus) {
        this.onOffStatus = onOffStatus;
    }

    public void setOperationMode(int operationMode) {
        this.operationMode = operationMode;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setTimeCycle(String timeCycle) {
        this.timeCycle = timeCycle;
    }

    public void setTimePoint(String timePoint) {
        this.timePoint = timePoint;
    }

    public void setTimerName(String timerName) {
        this.timerName = timerName;
    }

    /**
     * Reads through the getters, so a subclass that overrides them also changes the printed
     * values.
     */
    public String toString() {
        return "TaskListBean(taskId=" + getTaskId() + ", onOffStatus=" + getOnOffStatus() + ", description=" + getDescription() + ", timePoint=" + getTimePoint() + ", timeCycle=" + getTimeCycle() + ", status=" + getStatus() + ", timerName=" + getTimerName() + ", operationMode=" + getOperationMode() + ")";
    }

    public String getTaskId() {
        return this.taskId;
    }

    public String getOnOffStatus() {
        return this.onOffStatus;
    }

    public String getDescription() {
        return this.description;
    }

    public String getTimePoint() {
        return this.timePoint;
    }

    public String getTimeCycle() {
        return this.timeCycle;
    }

    public int getStatus() {
        return this.status;
    }

    public String getTimerName() {
        return this.timerName;
    }

    public int getOperationMode() {
        return this.operationMode;
    }
}
