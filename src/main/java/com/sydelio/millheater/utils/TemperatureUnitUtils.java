/*
 * Chooses the temperature unit symbol and converts Celsius inputs, both keyed on AccountData's
 * temperature type, where 0 means Celsius and any other value Fahrenheit. CToF does the conversion
 * and rounds to one decimal, and the string variants wrap it. FToC_Double and FToC_Int convert
 * back without checking the setting.
 */
package com.sydelio.millheater.utils;

import android.content.Context;

import com.sydelio.millheater.application.MyApplication;
import com.sydelio.millheater.data.localBean.AccountData;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class TemperatureUnitUtils {
    public static String getTemperatureUnit(Context context){
        if(AccountData.getTempType(context) == 0) {
            return "℃";
        } else {
            return "℉";
        }
    }
    public static String getTemperatureUnitAir(Context context){
        if(AccountData.getTempType(context) == 0) {
            return "℃";
        } else {
            return "℉";
        }
    }
    public static String getTemperatureUnit(){
        return getTemperatureUnit(MyApplication.Companion.getContext());
    }
    public static String getTemperatureUnitAir(){
        return getTemperatureUnitAir(MyApplication.Companion.getContext());
    }
    public static double CToF(String str){
        double r = 0;
        // Null or empty input counts as 0; text that is not a number makes Double.valueOf throw.
        if( str == null || str.length()== 0) str = "0";
        r = CToF(Double.valueOf(str));
        return r;
    }
    public static double CToF(double d){
        double r = 0.0;
        if(AccountData.getTempType(MyApplication.Companion.getContext()) == 0) {
            r = d;
        } else {
            r = d*9/5 + 32;
        }
        // Rounds to one decimal by formatting and parsing back. In Fahrenheit mode, 21.37 gives
        // 21.37*9/5 + 32 = 70.466, formatted as "70.5" and returned as 70.5; in Celsius mode it
        // gives 21.4. The "#.0" pattern drops a lone leading zero, so 0.3 formats as ".3", which
        // the steps below rewrite as "0.3".
        DecimalFormat format=new DecimalFormat("#.0");
        //设置地区为美国
        DecimalFormatSymbols dfs = new DecimalFormatSymbols(new Locale("en", "US"));
        //设置小数点为"."
        dfs.setDecimalSeparator('.');
        format.setDecimalFormatSymbols(dfs);
        String str = format.format(r);
        if(str.contains(","))
            str = str.replaceAll(",",".");
        str = str.replace("−", "-");
        // Fix minus symbol
        if(str.contains("-")) {
            if(str.startsWith("-.")) {
                str = str.replace("-.", "-0.");
            }
        } else if(str.contains("−")) {
            if(str.startsWith("−.")) {
                str = str.replace("−.", "-0.");
            }
        } else if(str.startsWith(".")) {
            str = str.replace(".", "0.");
        }
        ILog.print("result " + str);
        try {
            d = Double.valueOf(str);
        } catch (Exception e) {}
        return d;
    }
    public static String CToF_Str(String str){
        return String.valueOf(CToF(str));
    }
    public static String CToF_StrD(double d){
        double r = TemperatureUnitUtils.CToF(d);
        // The "0.0" pattern always keeps one integer digit and one fraction digit, so 21.0 shows
        // as "21.0".
        DecimalFormat df = new DecimalFormat("0.0");
        DecimalFormatSymbols dfs = new DecimalFormatSymbols();
        dfs.setDecimalSeparator('.');    //decimalFormatSymbols 可以设置自己需要的小数点符号
        df.setDecimalFormatSymbols(dfs);
        return df.format(r).replace('−','-');

    }
    public static String CToF_Str_Int(double d){
        double r = TemperatureUnitUtils.CToF(d);
        // The cast truncates toward zero: 70.5 gives "70" and -0.5 gives "0".
        return (int)r+"";
    }
    public static double FToC_Double(double f){
        return (f - 32.0) * 5.0 / 9.0;
    }
    public static int FToC_Int(double f){
        // Also truncates: 70 gives 21.1 and returns 21.
        return (int) ((f - 32.0) * 5.0 / 9.0);
    }


}
