/*
 * Wraps a private list of task entries, and Lombok's @Data generates the getter and setter for it.
 */
package com.sydelio.millheater.data.AcResponseData.listTasks;

import com.sydelio.millheater.activity.bean.TaskListBean;

import java.util.List;

import lombok.Data;

@Data
public class TaskListWrapper {

    private List<TaskListBean> taskList;
}
