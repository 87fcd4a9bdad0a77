/*
 * Converts between a float setting range and the integer progress of a seek bar, with matching
 * overloads for three seek bar types. setConfig stores max, min and step in the instance and sets
 * the bar's max to (max-min)/step. getValue, setValue, setProgress and getProgress all read those
 * same fields, so setConfig must run first, and one instance serves one range. getValue and
 * setValue map progress to value linearly, while setProgress and getProgress work in percent of
 * max. The example range used below is max 30, min 5, step 0.5, which gives a bar max of 50.
 */
package com.sydelio.millheater.utils;

import com.sydelio.millheater.view.MySeekBar;
import com.sydelio.millheater.view.seekbar.VerticalSeekbarNew;

public class SeekBarUtil {
    //设置最大和最小
    private  float max;
    private  float min;
    private  float step;
    private static SeekBarUtil seekBarUtil;

    public void setConfig(float vmax, float vmin, float vstep, MySeekBar seekBar, String method){
        setConfigBase(vmax, vmin, vstep);
        // The cast truncates: max 30, min 5, step 3 gives 8.33, so the bar max is 8 and the
        // highest reachable value is 5 + 8*3 = 29.
        seekBar.setMax((int)((vmax-vmin)/vstep));
        ILog.print(method+" SeekBarUtil setConfig " +vmax+","+vmin +" step "+step);
    }
    public void setConfig(float vmax, float vmin, float vstep, VerticalSeekbarNew seekBar, String method){
        setConfigBase(vmax, vmin, vstep);
        seekBar.setMax((int)((vmax-vmin)/vstep));
        ILog.print(method+" SeekBarUtil setConfig " +vmax+","+vmin +" step "+step);
    }
    public void setConfigBase(float vmax, float vmin, float vstep){
        max = vmax;
        min = vmin;
        step = vstep;
    }
    public float getMin(){
        return min;
    }
    public float getMax(){
        return max;
    }
    /**
     * Changes only the offset and keeps the bar max set by setConfig, so later conversions shift
     * every value by the difference.
     */
    public void setMin(float value){
        min = value;
    }
    public void setConfig(float vmax, float vmin, float vstep, SeekBarInterface seekBar , String method){
        setConfigBase(vmax, vmin, vstep);
        seekBar.setMax((int)((vmax-vmin)/vstep));
        ILog.print(method+" SeekBarUtil setConfig " +vmax+","+vmin +" step "+step);
    }
    public float getValue(MySeekBar seekBar, String method){
        // With the example range, progress 10 gives 10*0.5 + 5 = 10.0.
        float tmpValue =  seekBar.getProgress()*step + min;
        ILog.print(method+" SeekBarUtil getValue "+tmpValue+" progress "+seekBar.getProgress()+" step "+step+" min "+min);
        return tmpValue;
    }
    public float getValue(SeekBarInterface seekBar, String method){
        float tmpValue =  seekBar.getProgress()*step + min;
        ILog.print(method+" SeekBarUtil getValue "+tmpValue+" progress "+seekBar.getProgress()+" step "+step+" min "+min);
        return tmpValue;
    }
    public float getValue(VerticalSeekbarNew seekBar, String method){
        float tmpValue =  seekBar.getProgress()*step + min;
        ILog.print(method+" SeekBarUtil getValue "+tmpValue+" progress "+seekBar.getProgress()+" step "+step+" min "+min);
        return tmpValue;
    }

    public void setValue(SeekBarInterface seekBar, double value , String method){
        int tmpValue = setValueBase(value);
        seekBar.mSetProgress(tmpValue);
        ILog.print(method+" SeekBarUtil setValue "+value+" progress "+seekBar.getProgress()+","+tmpValue +" step "+step+" min "+min);
    }
    public void setValue(MySeekBar seekBar, double value , String method){
        int tmpValue = setValueBase(value);
        seekBar.mSetProgress(tmpValue);
        ILog.print(method+" SeekBarUtil setValue "+value+" progress "+seekBar.getProgress()+","+tmpValue +" step "+step+" min "+min);
    }
    public void setValue(VerticalSeekbarNew seekBar, double value , String method){
        int tmpValue = setValueBase(value);
        seekBar.setProgress(tmpValue);
        ILog.print(method+" SeekBarUtil setValue "+value+" progress "+seekBar.getProgress()+","+tmpValue +" step "+step+" min "+min);
    }
    /**
     * Clamps to [min, max], then truncates down to a whole step. 40 becomes 30, which is progress
     * 50. 7.3 gives 2.3/0.5 = 4.6, so progress 4, which reads back as 7.0.
     */
    private int setValueBase(double value){
        if(value>max) value = max;
        if(value<min) value = min;
        return (int)((value-min)/step);
    }

    public void setProgress(MySeekBar seekBar, int percent ,String method){
        // Treats percent as a share of max, not of the min-max span, and does not clamp. 50 gives
        // (15 - 5)/0.5 = 20, while 10 gives (3 - 5)/0.5 = -4, which is passed to the bar as is.
        int pro = (int)((percent * max / 100.0f - min) / step);
        ILog.print(method+" SeekBarUtil setProgress "+pro+" progress "+percent+" min "+min+" step "+step);
        seekBar.mSetProgress(pro);
        ILog.print(method+" SeekBarUtil setProgress "+seekBar.getProgress());
    }
    public void setProgress(SeekBarInterface seekBar, int percent,String method){
        int pro = (int)((percent * max / 100.0f - min) / step);
        ILog.print(method+" SeekBarUtil setProgress "+pro+" progress "+percent+" min "+min+" step "+step);
        seekBar.mSetProgress(pro);
        ILog.print(method+" SeekBarUtil setProgress "+seekBar.getProgress());
    }
    public int getProgress(MySeekBar seekBar,String method){
        float value = getValue( seekBar, method);
        // Inverse of setProgress: progress 20 reads as value 15, and 15*100/30 = 50 percent.
        int pro = (int)((value*100/max));
        ILog.print(method+" SeekBarUtil getProgress "+pro);
        return pro;
    }
    public int getProgress(SeekBarInterface seekBar,String method){
        float value = getValue( seekBar, method);
        int pro = (int)((value*100/max));
        ILog.print(method+" SeekBarUtil getProgress "+pro);
        return pro;
    }
    public int getProgress(VerticalSeekbarNew seekBar,String method){
        float value = getValue( seekBar, method);
        int pro = (int)((value*100/max));
        ILog.print(method+" SeekBarUtil getProgress "+pro);
        return pro;
    }

}
