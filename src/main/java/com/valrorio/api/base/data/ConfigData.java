/*
 * Holds four integer switches and six numbered extension values that AdUtil reads; the tests turn
 * switches on with CONFIG_SWITCH_ON and off with 0. In the tests, extension1 is the number of free
 * uses, extension2 the points per use, extension3 a count copied into IsFree.FIRST_PRENSENTED_NUM,
 * extension4 the recommend switch, extension5 a versionCode that hides the overlay banner and
 * extension6 a banner gravity code.
 */
package com.valrorio.api.base.data;

/**
 * 配置参数：应用从配置表读取后交给 AdUtil.setConfigData
 */
public class ConfigData {

    /**
     * AdUtil keeps the object itself, so changing a switch after setConfigData takes effect at
     * once.
     */
    public static final int CONFIG_SWITCH_ON = 1;

    private int bannerSwitch;
    private int qianSwitch;
    private int castSwitch;
    private int adReportSwitch;
    private int extension1;
    private int extension2;
    private int extension3;
    private int extension4;
    private int extension5;
    /**
     * BannerTest expects code 5 to place the overlay banner at CENTER|TOP.
     */
    private int extension6;

    public int getBannerSwitch() {
        return bannerSwitch;
    }

    public void setBannerSwitch(int bannerSwitch) {
        this.bannerSwitch = bannerSwitch;
    }

    public int getQianSwitch() {
        return qianSwitch;
    }

    public void setQianSwitch(int qianSwitch) {
        this.qianSwitch = qianSwitch;
    }

    public int getCastSwitch() {
        return castSwitch;
    }

    public void setCastSwitch(int castSwitch) {
        this.castSwitch = castSwitch;
    }

    public void setAdReportSwitch(int adReportSwitch) {
        this.adReportSwitch = adReportSwitch;
    }

    public int getExtension1() {
        return extension1;
    }

    public void setExtension1(int extension1) {
        this.extension1 = extension1;
    }

    public int getExtension2() {
        return extension2;
    }

    public void setExtension2(int extension2) {
        this.extension2 = extension2;
    }

    public int getExtension3() {
        return extension3;
    }

    public void setExtension3(int extension3) {
        this.extension3 = extension3;
    }

    public int getExtension4() {
        return extension4;
    }

    public void setExtension4(int extension4) {
        this.extension4 = extension4;
    }

    public int getExtension5() {
        return extension5;
    }

    public void setExtension5(int extension5) {
        this.extension5 = extension5;
    }

    public int getExtension6() {
        return extension6;
    }

    public void setExtension6(int extension6) {
        this.extension6 = extension6;
    }
}
