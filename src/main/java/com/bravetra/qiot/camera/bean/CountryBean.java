/*
 * Maps a country entry from JSON whose keys are in snake_case onto camelCase fields through
 * @SerializedName. Along with the code, ISO code, domain abbreviation and pinyin, it carries the
 * area name in several languages, each under its own key. Accessors only pass values through, and
 * keys missing from the JSON leave their fields null.
 */
package com.bravetra.qiot.camera.bean;

import com.google.gson.annotations.SerializedName;

public class CountryBean {

    /**
     * Mapped from the key "code", which is kept apart from the ISO code below.
     */
    @SerializedName("code")
    public String code;
    /**
     * Renaming this field leaves the parse intact because the annotation keeps the "iso_code" key,
     * but changing the annotation breaks it.
     */
    @SerializedName("iso_code")
    public String isoCode;
    /**
     * The base area name. The language-specific names follow, each filled only when the JSON
     * carries its key.
     */
    @SerializedName("area_name")
    public String areaName;
    @SerializedName("domain_abbreviation")
    public String domainAbbreviation;
    /**
     * Kept as a separate string and never derived from areaName here.
     */
    @SerializedName("pinyin")
    public String pinyin;
    /**
     * Filled from "area_name_1", a distinct key from "area_name", so the two fields can hold
     * different values.
     */
    @SerializedName("area_name_1")
    public String areaName1;
    /**
     * Null when the entry has no French name; nothing falls back to areaName.
     */
    @SerializedName("area_french_name")
    public String areaFrenchName;
    @SerializedName("area_spain_name")
    public String areaSpainName;
    @SerializedName("area_german_name")
    public String areaGermanName;
    @SerializedName("area_russian_name")
    public String areaRussianName;
    @SerializedName("area_japanese_name")
    public String areaJapaneseName;
    /**
     * Like the other language fields, it is filled only from its own key, with no default.
     */
    @SerializedName("area_korean_name")
    public String areaKoreanName;

    /**
     * The getters return fields unchanged, so a missing key shows up as null.
     */
    public String getCode() {
        return code;
    }

    public String getIsoCode() {
        return isoCode;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getDomainAbbreviation() {
        return domainAbbreviation;
    }

    public String getPinyin() {
        return pinyin;
    }

    public String getAreaName1() {
        return areaName1;
    }

    public String getAreaFrenchName() {
        return areaFrenchName;
    }

    public String getAreaSpainName() {
        return areaSpainName;
    }

    public String getAreaGermanName() {
        return areaGermanName;
    }

    public String getAreaRussianName() {
        return areaRussianName;
    }

    public String getAreaJapaneseName() {
        return areaJapaneseName;
    }

    public String getAreaKoreanName() {
        return areaKoreanName;
    }

    /**
     * Setters store values as given, with no format or null check on the codes.
     */
    public void setCode(String code) {
        this.code = code;
    }

    public void setIsoCode(String isoCode) {
        this.isoCode = isoCode;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setDomainAbbreviation(String domainAbbreviation) {
        this.domainAbbreviation = domainAbbreviation;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public void setAreaName1(String areaName1) {
        this.areaName1 = areaName1;
    }

    public void setAreaFrenchName(String areaFrenchName) {
        this.areaFrenchName = areaFrenchName;
    }

    public void setAreaSpainName(String areaSpainName) {
        this.areaSpainName = areaSpainName;
    }

    public void setAreaGermanName(String areaGermanName) {
        this.areaGermanName = areaGermanName;
    }

    public void setAreaRussianName(String areaRussianName) {
        this.areaRussianName = areaRussianName;
    }

    public void setAreaJapaneseName(String areaJapaneseName) {
        this.areaJapaneseName = areaJapaneseName;
    }

    public void setAreaKoreanName(String areaKoreanName) {
        this.areaKoreanName = areaKoreanName;
    }
}
