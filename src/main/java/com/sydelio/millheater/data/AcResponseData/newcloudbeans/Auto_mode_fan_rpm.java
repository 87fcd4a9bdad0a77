/*
 * Holds eight int values, one per level 1 to 8, and gives them value semantics. Fields are
 * declared in the order 5, 3, 1, 6, 2, 7, 8, 4, and equals, hashCode and toString all walk them in
 * that same order through the getters. No range checks exist, so any int, including a negative
 * one, is kept as set.
 */
package com.sydelio.millheater.data.AcResponseData.newcloudbeans;

public class Auto_mode_fan_rpm {

    /**
     * Package-private and defaulting to 0; code in this package can write them directly without
     * going through the setters.
     */
    int auto_mode_fan_rpm_level5;
    int auto_mode_fan_rpm_level3;
    int auto_mode_fan_rpm_level1;
    int auto_mode_fan_rpm_level6;
    int auto_mode_fan_rpm_level2;
    int auto_mode_fan_rpm_level7;
    int auto_mode_fan_rpm_level8;
    int auto_mode_fan_rpm_level4;

    /**
     * Lets a subclass narrow equality; equals calls it on the other object so the relation stays
     * symmetric.
     */
    protected boolean canEqual(Object other) {
        return other instanceof Auto_mode_fan_rpm;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof Auto_mode_fan_rpm)) return false;
        final Auto_mode_fan_rpm other = (Auto_mode_fan_rpm) o;
        if (!other.canEqual((Object) this)) return false;
        // Values are compared as ints with != in declaration order, returning false at the first
        // level that differs.
        if (this.getAuto_mode_fan_rpm_level5() != other.getAuto_mode_fan_rpm_level5()) return false;
        if (this.getAuto_mode_fan_rpm_level3() != other.getAuto_mode_fan_rpm_level3()) return false;
        if (this.getAuto_mode_fan_rpm_level1() != other.getAuto_mode_fan_rpm_level1()) return false;
        if (this.getAuto_mode_fan_rpm_level6() != other.getAuto_mode_fan_rpm_level6()) return false;
        if (this.getAuto_mode_fan_rpm_level2() != other.getAuto_mode_fan_rpm_level2()) return false;
        if (this.getAuto_mode_fan_rpm_level7() != other.getAuto_mode_fan_rpm_level7()) return false;
        if (this.getAuto_mode_fan_rpm_level8() != other.getAuto_mode_fan_rpm_level8()) return false;
        if (this.getAuto_mode_fan_rpm_level4() != other.getAuto_mode_fan_rpm_level4()) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Each value is added after multiplying by 59, so moving a number between levels changes
        // the hash. With level5 = 1000 and the rest 0, the first step gives 1*59+1000 = 1059 and
        // the next gives 1059*59+0 = 62481.
        final int PRIME = 59;
        int result = 1;
        result = result * PRIME + this.getAuto_mode_fan_rpm_level5();
        result = result * PRIME + this.getAuto_mode_fan_rpm_level3();
        result = result * PRIME + this.getAuto_mode_fan_rpm_level1();
        result = result * PRIME + this.getAuto_mode_fan_rpm_level6();
        result = result * PRIME + this.getAuto_mode_fan_rpm_level2();
        result = result * PRIME + this.getAuto_mode_fan_rpm_level7();
        result = result * PRIME + this.getAuto_mode_fan_rpm_level8();
        // Later steps overflow and wrap, which Java defines; equal objects still produce equal
        // hashes because every step is deterministic.
        result = result * PRIME + this.getAuto_mode_fan_rpm_level4();
        return result;
    }

    @Override
    public String toString() {
        // Lists the levels in declaration order, not numeric order, so the output begins with
        // auto_mode_fan_rpm_level5.
        return "Auto_mode_fan_rpm(auto_mode_fan_rpm_level5=" + this.getAuto_mode_fan_rpm_level5() + ", auto_mode_fan_rpm_level3=" + this.getAuto_mode_fan_rpm_level3() + ", auto_mode_fan_rpm_level1=" + this.getAuto_mode_fan_rpm_level1() + ", auto_mode_fan_rpm_level6=" + this.getAuto_mode_fan_rpm_level6() + ", auto_mode_fan_rpm_level2=" + this.getAuto_mode_fan_rpm_level2() + ", auto_mode_fan_rpm_level7=" + this.getAuto_mode_fan_rpm_level7() + ", auto_mode_fan_rpm_level8=" + this.getAuto_mode_fan_rpm_level8() + ", auto_mode_fan_rpm_level4=" + this.getAuto_mode_fan_rpm_level4() + ")";
    }

    public int getAuto_mode_fan_rpm_level5() {
        return this.auto_mode_fan_rpm_level5;
    }

    /**
     * Setters store any int unchanged; nothing here keeps the levels ordered or positive.
     */
    public void setAuto_mode_fan_rpm_level5(int auto_mode_fan_rpm_level5) {
        this.auto_mode_fan_rpm_level5 = auto_mode_fan_rpm_level5;
    }

    public int getAuto_mode_fan_rpm_level3() {
        return this.auto_mode_fan_rpm_level3;
    }

    public void setAuto_mode_fan_rpm_level3(int auto_mode_fan_rpm_level3) {
        this.auto_mode_fan_rpm_level3 = auto_mode_fan_rpm_level3;
    }

    public int getAuto_mode_fan_rpm_level1() {
        return this.auto_mode_fan_rpm_level1;
    }

    public void setAuto_mode_fan_rpm_level1(int auto_mode_fan_rpm_level1) {
        this.auto_mode_fan_rpm_level1 = auto_mode_fan_rpm_level1;
    }

    public int getAuto_mode_fan_rpm_level6() {
        return this.auto_mode_fan_rpm_level6;
    }

    public void setAuto_mode_fan_rpm_level6(int auto_mode_fan_rpm_level6) {
        this.auto_mode_fan_rpm_level6 = auto_mode_fan_rpm_level6;
    }

    public int getAuto_mode_fan_rpm_level2() {
        return this.auto_mode_fan_rpm_level2;
    }

    public void setAuto_mode_fan_rpm_level2(int auto_mode_fan_rpm_level2) {
        this.auto_mode_fan_rpm_level2 = auto_mode_fan_rpm_level2;
    }

    public int getAuto_mode_fan_rpm_level7() {
        return this.auto_mode_fan_rpm_level7;
    }

    public void setAuto_mode_fan_rpm_level7(int auto_mode_fan_rpm_level7) {
        this.auto_mode_fan_rpm_level7 = auto_mode_fan_rpm_level7;
    }

    public int getAuto_mode_fan_rpm_level8() {
        return this.auto_mode_fan_rpm_level8;
    }

    public void setAuto_mode_fan_rpm_level8(int auto_mode_fan_rpm_level8) {
        this.auto_mode_fan_rpm_level8 = auto_mode_fan_rpm_level8;
    }

    public int getAuto_mode_fan_rpm_level4() {
        return this.auto_mode_fan_rpm_level4;
    }

    public void setAuto_mode_fan_rpm_level4(int auto_mode_fan_rpm_level4) {
        this.auto_mode_fan_rpm_level4 = auto_mode_fan_rpm_level4;
    }

}
