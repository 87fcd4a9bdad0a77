/*
 * Holds eight independent boolean flags for levels 1 to 8 and gives them value semantics. equals
 * compares the flags one by one, hashCode folds them into an int in the same order, and toString
 * lists them. All three read the flags through the is- getters, so a subclass that overrides a
 * getter changes all three together. Instances are mutable, so a setter call after insertion into
 * a hash-based collection changes the hash.
 */
package com.sydelio.millheater.data.AcResponseData.newcloudbeans;

public class Auto_mode_fan_levels_states {

    /**
     * Package-private, so classes in this package can set a flag without the setter; each defaults
     * to false.
     */
    boolean auto_mode_fan_state_level1;
    boolean auto_mode_fan_state_level2;
    boolean auto_mode_fan_state_level3;
    boolean auto_mode_fan_state_level4;
    boolean auto_mode_fan_state_level5;
    boolean auto_mode_fan_state_level6;
    boolean auto_mode_fan_state_level7;
    boolean auto_mode_fan_state_level8;

    /**
     * Paired with the call in equals: a subclass that adds state can override this to return false
     * for plain instances, so a.equals(b) and b.equals(a) cannot disagree.
     */
    protected boolean canEqual(Object other) {
        return other instanceof Auto_mode_fan_levels_states;
    }

    @Override
    public boolean equals(Object o) {
        // The same reference short-circuits to true; a null or a different type fails the
        // instanceof check and returns false.
        if (o == this) return true;
        if (!(o instanceof Auto_mode_fan_levels_states)) return false;
        final Auto_mode_fan_levels_states other = (Auto_mode_fan_levels_states) o;
        if (!other.canEqual((Object) this)) return false;
        // Flags are compared from level 1 to level 8, and the first mismatch returns false, so two
        // objects are equal only when all eight flags match.
        if (this.isAuto_mode_fan_state_level1() != other.isAuto_mode_fan_state_level1()) return false;
        if (this.isAuto_mode_fan_state_level2() != other.isAuto_mode_fan_state_level2()) return false;
        if (this.isAuto_mode_fan_state_level3() != other.isAuto_mode_fan_state_level3()) return false;
        if (this.isAuto_mode_fan_state_level4() != other.isAuto_mode_fan_state_level4()) return false;
        if (this.isAuto_mode_fan_state_level5() != other.isAuto_mode_fan_state_level5()) return false;
        if (this.isAuto_mode_fan_state_level6() != other.isAuto_mode_fan_state_level6()) return false;
        if (this.isAuto_mode_fan_state_level7() != other.isAuto_mode_fan_state_level7()) return false;
        if (this.isAuto_mode_fan_state_level8() != other.isAuto_mode_fan_state_level8()) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // After multiplying by 59, each flag adds 79 when true or 97 when false, so order matters.
        // With level1 true and level2 false, the first step gives 1*59+79 = 138 and the second
        // gives 138*59+97 = 8239; the remaining six steps continue from there.
        final int PRIME = 59;
        int result = 1;
        result = result * PRIME + (this.isAuto_mode_fan_state_level1() ? 79 : 97);
        result = result * PRIME + (this.isAuto_mode_fan_state_level2() ? 79 : 97);
        result = result * PRIME + (this.isAuto_mode_fan_state_level3() ? 79 : 97);
        result = result * PRIME + (this.isAuto_mode_fan_state_level4() ? 79 : 97);
        result = result * PRIME + (this.isAuto_mode_fan_state_level5() ? 79 : 97);
        result = result * PRIME + (this.isAuto_mode_fan_state_level6() ? 79 : 97);
        result = result * PRIME + (this.isAuto_mode_fan_state_level7() ? 79 : 97);
        // By this point the product exceeds the int range and wraps around silently. Java defines
        // this wrapping, and equal objects still get equal hashes.
        result = result * PRIME + (this.isAuto_mode_fan_state_level8() ? 79 : 97);
        return result;
    }

    @Override
    public String toString() {
        // Prints every flag under its field name, e.g. auto_mode_fan_state_level1=true, in level
        // order.
        return "Auto_mode_fan_levels_states(auto_mode_fan_state_level1=" + this.isAuto_mode_fan_state_level1() + ", auto_mode_fan_state_level2=" + this.isAuto_mode_fan_state_level2() + ", auto_mode_fan_state_level3=" + this.isAuto_mode_fan_state_level3() + ", auto_mode_fan_state_level4=" + this.isAuto_mode_fan_state_level4() + ", auto_mode_fan_state_level5=" + this.isAuto_mode_fan_state_level5() + ", auto_mode_fan_state_level6=" + this.isAuto_mode_fan_state_level6() + ", auto_mode_fan_state_level7=" + this.isAuto_mode_fan_state_level7() + ", auto_mode_fan_state_level8=" + this.isAuto_mode_fan_state_level8() + ")";
    }

    public boolean isAuto_mode_fan_state_level1() {
        return this.auto_mode_fan_state_level1;
    }

    public void setAuto_mode_fan_state_level1(boolean auto_mode_fan_state_level1) {
        this.auto_mode_fan_state_level1 = auto_mode_fan_state_level1;
    }

    public boolean isAuto_mode_fan_state_level2() {
        return this.auto_mode_fan_state_level2;
    }

    public void setAuto_mode_fan_state_level2(boolean auto_mode_fan_state_level2) {
        this.auto_mode_fan_state_level2 = auto_mode_fan_state_level2;
    }

    public boolean isAuto_mode_fan_state_level3() {
        return this.auto_mode_fan_state_level3;
    }

    public void setAuto_mode_fan_state_level3(boolean auto_mode_fan_state_level3) {
        this.auto_mode_fan_state_level3 = auto_mode_fan_state_level3;
    }

    public boolean isAuto_mode_fan_state_level4() {
        return this.auto_mode_fan_state_level4;
    }

    public void setAuto_mode_fan_state_level4(boolean auto_mode_fan_state_level4) {
        this.auto_mode_fan_state_level4 = auto_mode_fan_state_level4;
    }

    public boolean isAuto_mode_fan_state_level5() {
        return this.auto_mode_fan_state_level5;
    }

    public void setAuto_mode_fan_state_level5(boolean auto_mode_fan_state_level5) {
        this.auto_mode_fan_state_level5 = auto_mode_fan_state_level5;
    }

    public boolean isAuto_mode_fan_state_level6() {
        return this.auto_mode_fan_state_level6;
    }

    public void setAuto_mode_fan_state_level6(boolean auto_mode_fan_state_level6) {
        this.auto_mode_fan_state_level6 = auto_mode_fan_state_level6;
    }

    public boolean isAuto_mode_fan_state_level7() {
        return this.auto_mode_fan_state_level7;
    }

    public void setAuto_mode_fan_state_level7(boolean auto_mode_fan_state_level7) {
        this.auto_mode_fan_state_level7 = auto_mode_fan_state_level7;
    }

    public boolean isAuto_mode_fan_state_level8() {
        return this.auto_mode_fan_state_level8;
    }

    public void setAuto_mode_fan_state_level8(boolean auto_mode_fan_state_level8) {
        this.auto_mode_fan_state_level8 = auto_mode_fan_state_level8;
    }

}
