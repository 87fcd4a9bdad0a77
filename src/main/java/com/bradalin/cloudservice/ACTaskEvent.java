/*
 * Builds an "apm_app_task" event whose data records the destination and task type, plus the task
 * id and name when they are given.
 */
package com.bradalin.cloudservice;

import org.json.JSONException;

class ACTaskEvent extends ACEvent {
    static final String CREATE = "create";
    static final String GROUP = "group";
    static final String SINGLE = "single";
    static final String DEVICE = "device";
    static final String UDS = "uds";
    static final String START = "start";
    static final String STOP = "stop";
    static final String DELETE = "delete";
    static final String MODIFY = "modify";

    ACTaskEvent(String uid, String taskId, String dest, String taskName, String taskType) {
        super("apm_app_task", uid, null);
        try {
            data.put("dest", dest);
            // A null id or name is left out of the data instead of being stored.
            if (taskId != null) {
                data.put("task_id", taskId);
            }
            if (taskName != null) {
                data.put("task_name", taskName);
            }
            data.put("task_type", taskType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
