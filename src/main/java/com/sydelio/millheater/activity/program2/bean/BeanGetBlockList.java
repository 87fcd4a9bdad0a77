/*
 * Serializable wrapper around a list of timer blocks. Each block stores its start and end as hour
 * and minute fields. It also exposes them as minute totals through getStartTime and getEndTime.
 */
package com.sydelio.millheater.activity.program2.bean;

import java.io.Serializable;
import java.util.ArrayList;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Data
public class BeanGetBlockList implements Serializable {

    private ArrayList<TimerListBean> timerList;

    @Data
    @AllArgsConstructor
    @NoArgsConstructor()
    public static class TimerListBean implements Serializable{

        private String blockId;
        private int mode;
        /**
         * The hour and minute setters are private, so outside code sets times through setStartTime
         * or setEndTime, which keep each hour and minute pair consistent.
         */
        @Setter(AccessLevel.PRIVATE)
        private int startTimeMinute;
        @Setter(AccessLevel.PRIVATE)
        private int endTimeMinute;
        private String repeat;
        @Setter(AccessLevel.PRIVATE)
        private int endTimeHour;
        @Setter(AccessLevel.PRIVATE)
        private int startTimeHour;
        boolean isSelected = false;
        boolean isShowAddMode = false;

        @Override
        public TimerListBean clone() {
            return new TimerListBean(this.blockId,
                    this.mode,
                    this.startTimeMinute,
                    this.endTimeMinute,
                    this.repeat,
                    this.endTimeHour,
                    this.startTimeHour,
                    this.isSelected,
                    this.isShowAddMode);
        }

        // times are in minutes since midnight
        public int getStartTime(){
            return  startTimeHour * 60 + startTimeMinute;
        }

        public int getEndTime(){
            return  endTimeHour * 60 + endTimeMinute;
        }

        public void setStartTime(int time){
            // Splits a minute total into parts. For example, 450 gives hour 7 and minute 30.
            this.startTimeHour = time / 60;
            this.startTimeMinute = time % 60;
        }
        public void setEndTime(int time){
            this.endTimeHour = time / 60;
            this.endTimeMinute = time % 60;
        }

        public int getTotalTime(){
            // Not adjusted for blocks that cross midnight. For example, 07:30 to 09:00 gives 540
            // minus 450, which is 90, but an end earlier than the start gives a negative value.
            return  getEndTime() - getStartTime();
        }

    }

}
