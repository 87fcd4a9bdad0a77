/*
 * Maps the five region codes NO1 to NO5 to their display names and back. Each lookup walks
 * Region.values() in declaration order, returns the first match, and returns an empty string when
 * nothing matches.
 */
package com.sydelio.millheater.activity.insight;

public class InsightPresenter {

  public enum Region {
    NO1("NO1", "Øst Norge NO1", "Øst Norge"),
    NO2("NO2", "Sør Norge NO2", "Sør Norge"),
    NO3("NO3", "Midt Norge NO3", "Midt Norge"),
    NO4("NO4", "Nord Norge NO4", "Nord Norge"),
    NO5("NO5", "Vest Norge NO5", "Vest Norge");

    private final String code;
    private final String regionName;
    private final String regionNameWithoutCode;

    Region(String code, String regionName, String regionNameWithoutCode) {
      this.code = code;
      this.regionName = regionName;
      this.regionNameWithoutCode = regionNameWithoutCode;
    }

    public String getCode() {
      return code;
    }

    public String getRegionName() {
      return regionName;
    }

    public String getRegionNameWithoutCode() {
      return regionNameWithoutCode;
    }
  }

  public static String gainRegionStrByCode(String code) {
    for (Region region : Region.values()) {
      // Exact, case-sensitive match; a null code matches nothing and yields "".
      if (region.getCode().equals(code)) {
        return region.getRegionName();
      }
    }
    return "";
  }

  public static String getRegionNameWithoutCode(String code) {
    for (Region region : Region.values()) {
      // Case-insensitive, so "no3" yields "Midt Norge".
      if (region.getCode().equalsIgnoreCase(code)) {
        return region.getRegionNameWithoutCode();
      }
    }
    return "";
  }

  public static String getCodeByRegionName(String name) {
    for (Region region : Region.values()) {
      // Compares against the full name including the code, so "Midt Norge" alone yields "" while
      // "midt norge no3" yields "NO3".
      if (region.getRegionName().equalsIgnoreCase(name)) {
        return region.getCode();
      }
    }
    return "";
  }
}
