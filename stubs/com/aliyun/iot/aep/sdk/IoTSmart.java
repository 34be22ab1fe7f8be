/*
 * Stand-in (stubs/) for the IoT cloud SDK's IoTSmart: country, cloud region and language, kept
 * in memory. Not the vendor's code. Regions by short id: 0 China (Shanghai), 1 Singapore, 3 US
 * (Virginia), 4 Germany. Switching country switches region in place, so no restart is needed.
 * Callbacks run on the main looper.
 */
package com.aliyun.iot.aep.sdk;

import com.aliyun.iot.aep.sdk.threadpool.ThreadPool;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Keeps the chosen country and the region id derived from it in static volatile fields, and
 * answers both the country-list and set-country callbacks by posting them through
 * ThreadPool.MainThreadHandler rather than calling them directly.
 */
public final class IoTSmart {
  private static final List<String> EUROPE =
      Arrays.asList("DE", "FR", "GB", "IT", "ES", "NL", "PL", "SE", "AT", "BE", "CH", "IE", "PT");
  private static final List<String> AMERICAS = Arrays.asList("US", "CA", "MX", "BR");
  private static volatile Country country;
  private static volatile String shortRegionId = "0";
  private static volatile String language;

  private IoTSmart() {}

  public static class Country implements Serializable {
    public String areaName;
    public String code;
    public String domainAbbreviation;
    public String isoCode;
    public String pinyin;

    public Country() {}

    Country(String areaName, String code, String domainAbbreviation, String isoCode,
        String pinyin) {
      this.areaName = areaName;
      this.code = code;
      this.domainAbbreviation = domainAbbreviation;
      this.isoCode = isoCode;
      this.pinyin = pinyin;
    }
  }

  public interface ICountryListGetCallBack {
    void onSucess(List<Country> countries);

    void onFail(String api, int code, String message);
  }

  public interface ISetCountryCallback {
    void onFinish(boolean needRestartApp);
  }

  /**
   * The list is fixed in this stub: ten entries are built on each call and onFail is never called,
   * whereas the real SDK fetches the country list from the cloud.
   */
  public static void getCountryList(ICountryListGetCallBack callback) {
    List<Country> list = new ArrayList<>();
    list.add(new Country("China Mainland", "86", "CN", "CHN", "ZhongGuoDaLu"));
    list.add(new Country("Hong Kong, China", "852", "HK", "HKG", "ZhongGuoXiangGang"));
    list.add(new Country("United States", "1", "US", "USA", "MeiGuo"));
    list.add(new Country("Canada", "1", "CA", "CAN", "JiaNaDa"));
    list.add(new Country("United Kingdom", "44", "GB", "GBR", "YingGuo"));
    list.add(new Country("Germany", "49", "DE", "DEU", "DeGuo"));
    list.add(new Country("France", "33", "FR", "FRA", "FaGuo"));
    list.add(new Country("Japan", "81", "JP", "JPN", "RiBen"));
    list.add(new Country("Korea", "82", "KR", "KOR", "HanGuo"));
    list.add(new Country("Singapore", "65", "SG", "SGP", "XinJiaPo"));
    ThreadPool.MainThreadHandler.getInstance().post(() -> callback.onSucess(list));
  }

  public static void setCountry(Country selected, ISetCountryCallback callback) {
    String abbreviation = selected == null ? null : selected.domainAbbreviation;
    country = selected;
    if ("CN".equals(abbreviation)) {
      shortRegionId = "0";
    } else if (AMERICAS.contains(abbreviation)) {
      shortRegionId = "3";
    } else if (EUROPE.contains(abbreviation)) {
      shortRegionId = "4";
    } else {
      shortRegionId = "1";
    }
    ThreadPool.MainThreadHandler.getInstance().post(() -> callback.onFinish(false));
  }

  public static String getShortRegionId() {
    return shortRegionId;
  }

  public static void setLanguage(String tag) {
    language = tag;
  }
}
