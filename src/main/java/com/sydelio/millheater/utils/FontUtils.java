/*
 * Loads the app's typefaces from asset paths held in string resources and keeps them in static
 * fields for the getters to return. init must run before any getter is used, otherwise the getters
 * return null. Besides caching the light face, setTypeface overwrites the platform's static
 * Typeface.SERIF through reflection, so every view using the serif family is drawn with that face.
 */
package com.sydelio.millheater.utils;

import android.content.Context;
import android.graphics.Typeface;

import com.sydelio.millheater.R;

import java.lang.reflect.Field;

public class FontUtils {

    private static Typeface typeFaceL;
    private static Typeface typeFaceB;
    private static Typeface typeFaceN;
    private static Typeface typeFaceMBold;
    private static Typeface typeFaceMBook;
    private static Typeface typeFaceMLight;
    private static Typeface typeFaceMMedium;
    private static Typeface typeFaceMRegular;

    public static void init(Context context) {
        setTypeface(context);
        initTypefaceB(context);
        initTypefaceN(context);
        initMillSans(context);
    }

    /**
     * If the reflective write fails, the exception is only printed. typeFaceL is already assigned
     * by then, so fontL still returns it, but serif text keeps the platform face.
     */
    private static void setTypeface(Context context) {
        typeFaceL = Typeface.createFromAsset(context.getAssets(), context.getString(R.string.path_Lt));
        Field field = null;
        try {
            field = Typeface.class.getDeclaredField("SERIF");
            field.setAccessible(true);
            field.set(null, typeFaceL);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }


    /**
     * Loads the five Mill Sans weights, each from the asset path in its own string resource.
     */
    private static void initMillSans(Context context) {

        typeFaceMBold = Typeface.createFromAsset(context.getAssets(),context.getString(R.string.path_mbold));
        typeFaceMBook =Typeface.createFromAsset(context.getAssets(),context.getString(R.string.path_mbook));
        typeFaceMLight =Typeface.createFromAsset(context.getAssets(),context.getString(R.string.path_mlight));
        typeFaceMMedium =Typeface.createFromAsset(context.getAssets(),context.getString(R.string.path_mmedium));
        typeFaceMRegular =Typeface.createFromAsset(context.getAssets(),context.getString(R.string.path_mregular));

    }


    private static void initTypefaceB(Context context) {
        typeFaceB = Typeface.createFromAsset(context.getAssets(), context.getString(R.string.path_Rg));
    }
    private static void initTypefaceN(Context context) {
        typeFaceN = Typeface.createFromAsset(context.getAssets(), context.getString(R.string.path_Normal));
    }

    /**
     * Returns null until init has loaded the face; the same holds for every getter below.
     */
    public static Typeface fontL() {
        return typeFaceL;
    }
    public static Typeface fontB() {
        return typeFaceB;
    }
    public static Typeface fontN() {
        return typeFaceN;
    }


    public static Typeface getTypeFaceMBold() {
        return FontUtils.typeFaceMBold;
    }

    public static Typeface getTypeFaceMBook() {
        return FontUtils.typeFaceMBook;
    }

    public static Typeface getTypeFaceMLight() {
        return FontUtils.typeFaceMLight;
    }

    public static Typeface getTypeFaceMMedium() {
        return FontUtils.typeFaceMMedium;
    }

    public static Typeface getTypeFaceMRegular() {
        return FontUtils.typeFaceMRegular;
    }
}
