/*
 * Holds one program block's mode, set temperature, start and end times, and selection flag. Lombok
 * generates the accessors.
 */
package com.sydelio.millheater.activity.program2.bean;

import lombok.Data;

@Data
public class BeanBlock {
    int mode;//模式
    String temp;//设置温度
    int startTime=0;//开始时间
    int endTime=0;//结束时间
    boolean isSelected = false;

    /**
     * Returns startTime minus one, but never less than zero. For example, 5 gives 4 and 0 gives 0.
     */
    public int getDrawStartTime(){
        int startTime = this.startTime - 1;
        if (startTime < 0){
            startTime =0;
        }
        return  startTime;
    }
}
