/*
 * Ties together the views and values for one time block on a program editing screen: start and end
 * buttons, two label views, a delete button and a container layout, plus start and end row
 * numbers, a block id, a mode number and a repeat string. Objects are built either by the full
 * constructor or by the empty one followed by setters. MyComparator sorts them by the start
 * button's Y position. toString reads the text of each view.
 */
package com.sydelio.millheater.activity.program.editProgram.model;

import android.content.Context;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.Serializable;

public class ProgramOfControlVo implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * The row numbers are stored separately from the button positions, and nothing here keeps them
     * in step with each other or keeps starLine no greater than endLine.
     */
    private int starLine;// 开始的行数
    private int endLine;// 结束的行数
    private long blockId; //id
    private Button starBtn, endBtn;
    Context context;
    private TextView text;
    /**
     * Declared as TextView although the constructor takes a Button. Button extends TextView, so
     * the setter accepts any TextView.
     */
    private TextView textBtn;
    private Button delbtn;
    private int model;
    private String repeat; //重复

    private RelativeLayout rl;

    public String getRepeat() {
        return repeat;
    }

    /**
     * Stores the references it is given. The label argument comes before textBtn, and the row
     * numbers come before blockId.
     */
    public ProgramOfControlVo(Context context, Button starBtn, Button endBtn, TextView text, Button textBtn, int starLine, int endLine, long blockId, Button delbtn, int model, String repeat, RelativeLayout rl) {
        this.context = context;
        this.starBtn = starBtn;
        this.endBtn = endBtn;
        this.text = text;
        this.textBtn = textBtn;
        this.starLine = starLine;
        this.endLine = endLine;
        this.blockId = blockId;
        this.delbtn = delbtn;
        this.model = model;
        this.repeat = repeat;
        this.rl = rl;
    }

    public TextView getTextBtn() {
        return textBtn;
    }

    public void setTextBtn(TextView textBtn) {
        this.textBtn = textBtn;
    }

    public void setRepeat(String repeat) {
        this.repeat = repeat;
    }

    public RelativeLayout getRl() {
        return rl;
    }

    public void setRl(RelativeLayout rl) {
        this.rl = rl;
    }

    public int getModel() {
        return model;
    }

    public void setModel(int model) {
        this.model = model;
    }

    public Button getDelbtn() {
        return delbtn;
    }

    public void setDelbtn(Button delbtn) {
        this.delbtn = delbtn;
    }

    public long getBlockId() {
        return blockId;
    }

    public void setBlockId(long blockId) {
        this.blockId = blockId;
    }

    /**
     * Leaves every view null and every number zero. Setters must supply all five views that
     * toString reads before it is called.
     */
    public ProgramOfControlVo() {
    }

    public Button getStarBtn() {
        return starBtn;
    }

    public void setStarBtn(Button starBtn) {
        this.starBtn = starBtn;
    }

    public Button getEndBtn() {
        return endBtn;
    }

    public void setEndBtn(Button endBtn) {
        this.endBtn = endBtn;
    }

    public TextView getText() {
        return text;
    }

    public void setText(TextView text) {
        this.text = text;
    }

    public int getStarLine() {
        return starLine;
    }

    public void setStarLine(int starLine) {
        this.starLine = starLine;
    }

    public int getEndLine() {
        return endLine;
    }

    public void setEndLine(int endLine) {
        this.endLine = endLine;
    }

    @Override
    public String toString() {
        // Calls getText on starBtn, endBtn, text, textBtn and delbtn, so a null in any of them
        // throws. Context and rl are not printed.
        return "ProgramOfControlVo{" +
                "starBtn=" + starBtn.getText() +
                ", endBtn=" + endBtn.getText() +
                ", text=" + text.getText() +
                ", textBtn=" + textBtn.getText() +
                ", starLine=" + starLine +
                ", endLine=" + endLine +
                ", blockId=" + blockId +
                ", delbtn=" + delbtn.getText() +
                ", model=" + model +
                ", repeat='" + repeat + '\'' +
                '}';
    }
}
