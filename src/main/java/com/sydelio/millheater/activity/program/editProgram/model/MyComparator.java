/*
 * Orders ProgramOfControlVo objects by their start button's vertical screen position, topmost
 * first.
 */
package com.sydelio.millheater.activity.program.editProgram.model;

import java.util.Comparator;

public class MyComparator implements Comparator {

    @Override
    public int compare(Object o1, Object o2) {
        // 按开始按钮的纵坐标排序
        ProgramOfControlVo pro1=(ProgramOfControlVo)o1;
        ProgramOfControlVo pro2=(ProgramOfControlVo)o2;
        // The float difference is cut to an int before the sign test, so Y values 10.4 and 10.0
        // give 0 and compare equal.
        int num=(int) (pro1.getStarBtn().getY()-pro2.getStarBtn().getY());
        if(num<0){
            return -1;
        }else if(num>0){
            return 1;
        }

        return num;
    }
}
