/*
 * Places banner ads and runs a points-based offer wall through static methods that share static
 * state. setConfigData supplies a ConfigData whose switches and extension fields control banner
 * placement, the offer-wall switch, free-use limits and point costs. initAdQian records the
 * provider code, and the switch statements in qianInit, getPoints, spendPoints and showOffers send
 * each call to the matching provider singleton. isDirectOpen and isDirectOpen3 decide, for each
 * id, whether to allow use for free, charge points, or show the openQian dialog. The offer wall
 * starts only if mConfig is already set with its switch on; otherwise mQianIsInit stays false and
 * every isDirectOpen call allows use.
 */
package com.valrorio.api.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.adsmogo.adapters.AdsMogoCustomEventPlatformEnum;
import com.adsmogo.adview.AdsMogoLayout;
import com.adsmogo.controller.listener.AdsMogoListener;
import com.valrorio.api.base.data.ConfigData;
import com.valrorio.app.base.utils.SystemComm;
import com.valrorio.app.provider.DatouniaoProvider;
import com.valrorio.app.provider.WapsofferProvider;
import com.valrorio.base.api.R;

/**
 * 广告封装类
 */
public class AdUtil {

    // 广告运营商
    public static final int QIAN_PROVIDER_NODEFINE = 0; //未指定
    /**
     * Codes stored in mQianProvider; the switch statements act only on DATOUNIAO and WAPS, plus
     * APPJOY in getPoints, and every other code falls to a default that does nothing.
     */
    public static final int QIAN_PROVIDER_YOUMI = 1;
    public static final int QIAN_PROVIDER_DATOUNIAO = 2;
    public static final int QIAN_PROVIDER_JUZI = 3;
    public static final int QIAN_PROVIDER_WAPS = 4; //万普
    public static final int QIAN_PROVIDER_APPJOY = 5;
    public static final int QIAN_PROVIDER_YJF = 6; //亿家赚积分墙

    // 积分广告控制变量
    public static int DEFAULT_POINTS = 1; // 默认消耗积分为1，可由配置表配置而动态更改
    /**
     * DEFAULT_MAX and DEFAULT_POINTS are used by isDirectOpen only when both the config extension
     * value and the caller's high value are negative.
     */
    public static int DEFAULT_MAX = 5; // 默认享受免费积分功能的最大次数为5，可由配置表配置而动态更改

    // 配置参数
    public static ConfigData mConfig = null;

    // 积分广告
    public static boolean mQianIsInit = false;
    /**
     * Holds the most recent dialog from openQian, so the dialog's button listeners can dismiss it.
     */
    public static AlertDialog mDialog = null; //提示购买积分的对话框
    /**
     * Starts as NODEFINE, so calls made before initAdQian(activity, provider, ...) match no
     * provider and do nothing.
     */
    public static int mQianProvider = QIAN_PROVIDER_NODEFINE; // 广告运营商
    /**
     * Written only by the callbacks passed to the providers in getPoints(Activity); isDirectOpen
     * reads it right after that call, so it holds whatever value the callback has set by then.
     */
    public static float mHavePoints = 0; // 已有积分

    // 支付回调函数
    private static Listener.PayListener mPayListener = null;
    /**
     * Set by the asynchronous getPoints overload and passed straight on to the provider.
     */
    private static Listener.OfferListener mOfferListener = null;

    // 标志位
    public static boolean mBannerIsInit = false; // Banner广告是否已经初始化
    public static boolean mInitQumi = false;
    /**
     * Replaced by each initAdBanner call; DestoryBanner detaches and clears it.
     */
    private static AdsMogoLayout mAdViewLayout = null; // initAdBanner添加的Banner

    /**
     * 设置支付回调
     *
     * @param listener
     */
    public static void setPayListener(Listener.PayListener listener) {
        // A non-null listener makes openQian show the monthly-payment button and append the
        // payment hint to its message.
        mPayListener = listener;
    }

    /**
     * 获取配置参数
     *
     * @return mConfig
     */
    public static ConfigData getConfigData(){
        return mConfig;
    }

    /**
     * 设置配置参数
     *
     * @param config
     */
    public static void setConfigData(ConfigData config) {
        mConfig = config;
    }

    /**
     * 推荐位开关是否打开
     *
     * @return 是否打开
     */
    public static boolean isRecommandOn() {
        if (mConfig != null) {
            // The recommendation switch is stored in extension4; a null config counts as off.
            return mConfig.getExtension4() == ConfigData.CONFIG_SWITCH_ON;
        } else {
            return false;
        }
    }

    /**
     * 销毁Banner
     */
    public static void DestoryBanner() {
        // The view is detached from its parent before the reference is dropped, so it leaves the
        // screen. Resetting mBannerIsInit lets the second initAdBanner overload add a banner
        // again.
        if (mAdViewLayout != null && mAdViewLayout.getParent() != null) {
            ((ViewGroup) mAdViewLayout.getParent()).removeView(mAdViewLayout);
        }
        mAdViewLayout = null;
        mBannerIsInit = false;
    }

    /**
     * 显示Banner广告
     */
    public static void initAdBanner(Activity activity, LinearLayout adContainer, String adId) {
        // A null config counts as "banner on"; only a loaded config whose banner switch is not ON
        // suppresses the banner.
        if (mConfig == null
                || mConfig.getBannerSwitch() == ConfigData.CONFIG_SWITCH_ON) {
            if (adContainer != null) {
                mAdViewLayout = new AdsMogoLayout(activity,
                        adId);
                // Full width and wrap-content height, unlike the second overload, which computes a
                // fixed pixel size.
                FrameLayout.LayoutParams adViewLayoutParams = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.FILL_PARENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT);
                // 没有配置时使用默认位置
                switch (mConfig != null ? mConfig.getExtension6() : 0) {
                    // extension6 picks the corner or edge: 1 left-top, 2 left-bottom, 3 right-top,
                    // 4 right-bottom, 5 center-top, 6 center-bottom. Any other value, including
                    // the 0 used when mConfig is null, gives right-bottom.
                    case 1:
                        adViewLayoutParams.gravity = Gravity.LEFT | Gravity.TOP;
                        break;
                    case 2:
                        adViewLayoutParams.gravity = Gravity.LEFT | Gravity.BOTTOM;
                        break;
                    case 3:
                        adViewLayoutParams.gravity = Gravity.RIGHT | Gravity.TOP;
                        break;
                    case 4:
                        adViewLayoutParams.gravity = Gravity.RIGHT
                                | Gravity.BOTTOM;
                        break;
                    case 5:
                        adViewLayoutParams.gravity = Gravity.CENTER
                                | Gravity.TOP;
                        break;
                    case 6:
                        adViewLayoutParams.gravity = Gravity.CENTER
                                | Gravity.BOTTOM;
                        break;
                    default:
                        adViewLayoutParams.gravity = Gravity.RIGHT
                                | Gravity.BOTTOM;
                        break;
                }
                // This overload neither checks nor sets mBannerIsInit, so each call creates and
                // adds another banner and overwrites mAdViewLayout.
                adContainer.addView(mAdViewLayout, adViewLayoutParams);
            }
        }

    }

    /**
     * 显示Banner广告
     */
    public static void initAdBanner(Activity activity, String adId, int position,
                                    int leftMagin, int topMagin) {
        // The default config is kept in mConfig, so later calls such as isRecommandOn,
        // isDirectOpen and initAdQian see it too. Only the banner switch, the report switch,
        // extension5 and extension6 are set here.
        if (mConfig == null) {
            // 默认配置
            mConfig = new ConfigData();
            mConfig.setBannerSwitch(ConfigData.CONFIG_SWITCH_ON);
            mConfig.setAdReportSwitch(ConfigData.CONFIG_SWITCH_ON);
            // extension5 is compared with the app's version code below, and equality suppresses
            // the banner; extension6 = 4 selects right-bottom.
            mConfig.setExtension5(2);
            mConfig.setExtension6(4);
        }

        // 只初始化一次，且配置中指定的版本号与当前版本不同时才添加广告
        if (!mBannerIsInit && mConfig.getExtension5() != SystemComm.getVersionCode(activity)) {
            // The guard above adds a banner at most once until DestoryBanner resets the flag, and
            // skips it when the configured extension5 equals SystemComm.getVersionCode(activity).
            mBannerIsInit = true; // 置标志位

            mAdViewLayout = new AdsMogoLayout(activity, adId);
            // Every callback is a no-op, and onCloseAd returns false.
            mAdViewLayout.setAdsMogoListener(new AdsMogoListener() {
                @Override
                public boolean onCloseAd() {
                    return false;
                }

                @Override
                public void onCloseMogoDialog() {

                }

                @Override
                public Class<?> getCustomEvemtPlatformAdapterClass(
                        AdsMogoCustomEventPlatformEnum enumIndex) {
                    // All three branches are empty, so the method returns null for every platform.
                    if (AdsMogoCustomEventPlatformEnum.AdsMogoCustomEventPlatform_1
                            .equals(enumIndex)) {

                    } else if (AdsMogoCustomEventPlatformEnum.AdsMogoCustomEventPlatform_2
                            .equals(enumIndex)) {

                    } else if (AdsMogoCustomEventPlatformEnum.AdsMogoCustomEventPlatform_3
                            .equals(enumIndex)) {

                    }
                    return null;

                }

                @Override
                public void onFailedReceiveAd() {
                }

                @Override
				public void onInitFinish() {
				}

				@Override
				public void onReceiveAd(ViewGroup arg0, String arg1) {
				}

				@Override
				public void onRealClickAd() {
				}

				@Override
				public void onRequestAd(String arg0) {
				}

				@Override
				public void onClickAd(String arg0) {
				}
            });
            // Reads the screen size in pixels in the current orientation.
            DisplayMetrics dm = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
            int w = dm.widthPixels;
            int h = dm.heightPixels;

            // The scale is taken against 800×480 along the longer side and 480 along the shorter
            // one. For example, a 1280×720 screen gives scalex = 1.6 and scaley = 1.5, so the
            // banner is 880×120; at 720×1280 it gives 1.5 and 1.6, so the banner is 825×128.
            float scalex = w > h ? (float) w / 800 : (float) w / 480;
            float scaley = w < h ? (float) h / 800 : (float) h / 480;

            int adWidth = (int) (550 * scalex);
            int adHeight = (int) (80 * scaley);
            // On exactly 800×480 or 854×480, in either orientation, the width is forced to 480;
            // for example, 800×480 would otherwise give 550. The height stays 80 because scaley is
            // 1 on these screens.
            if ((w == 800 && h == 480) || (w == 480 && h == 800)
                    || (w == 854 && h == 480) || (w == 480 && h == 854)) {
                adWidth = 480;
            }
            FrameLayout.LayoutParams adViewLayoutParams = new FrameLayout.LayoutParams(adWidth, adHeight);
            // Uses the same 1–6 mapping as the other overload; with the default config created
            // above, extension6 is 4 (right-bottom).
            switch (mConfig.getExtension6()) {
                case 1:
                    adViewLayoutParams.gravity = Gravity.LEFT | Gravity.TOP;
                    break;
                case 2:
                    adViewLayoutParams.gravity = Gravity.LEFT | Gravity.BOTTOM;
                    break;
                case 3:
                    adViewLayoutParams.gravity = Gravity.RIGHT | Gravity.TOP;
                    break;
                case 4:
                    adViewLayoutParams.gravity = Gravity.RIGHT | Gravity.BOTTOM;
                    break;
                case 5:
                    adViewLayoutParams.gravity = Gravity.CENTER | Gravity.TOP;
                    break;
                case 6:
                    adViewLayoutParams.gravity = Gravity.CENTER | Gravity.BOTTOM;
                    break;
                default:
                    adViewLayoutParams.gravity = Gravity.RIGHT | Gravity.BOTTOM;
                    break;
            }
            // addContentView overlays the banner on the activity's existing content instead of
            // putting it into a container.
            activity.addContentView(mAdViewLayout, adViewLayoutParams);
        }

    }

    /**
     * 初始化积分墙
     *
     * @param activity
     * @param adProvider
     *            积分墙运营商
     * @param adId
     * @param adId2
     */
    public static void initAdQian(Activity activity, int adProvider, String adId, String adId2) {
        // The provider must be stored before delegating, because qianInit dispatches on
        // mQianProvider.
        mQianProvider = adProvider;
        initAdQian(activity, adId, adId2);
    }

    /**
     * 释放资源
     *
     * @param activity
     */
    public static void deInitAdQian(Activity activity) {
        // Tear-down uses whatever provider is currently stored, so it should run before
        // mQianProvider changes.
        qianDeInit(activity);
    }

    private static void initAdQian(Activity activity, String adId, String adId2) {
        // Starts at 1, so a missing meta value or a failed cast leaves the offer wall allowed;
        // only an Integer 0 disables it.
        int configYesOrNo = 1;
        try {
            configYesOrNo = (Integer) SystemComm.getMetaValue(activity, "CONFIGXXXNO");
        } catch (Exception e) {

        }

        // Nothing happens, and mQianIsInit stays false, unless the meta value is non-zero, mConfig
        // is set and the offer-wall switch is ON.
        if (configYesOrNo != 0 &&
                mConfig != null
                && mConfig.getQianSwitch() == ConfigData.CONFIG_SWITCH_ON) {
            try {
                // Exceptions from provider setup are printed and swallowed, so the lines below
                // still copy the limits and set mQianIsInit.
                qianInit(activity, adId, adId2);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Copies extension3 and extension1 into IsFree's static fields for use by the free-use
            // checks.
            IsFree.FIRST_PRENSENTED_NUM = mConfig.getExtension3();
            IsFree.MAX_FREE_NUM = mConfig.getExtension1();
            mQianIsInit = true;
        }
    }

    private static void qianInit(Activity activity, String adId, String adId2) {
        // Providers other than DATOUNIAO and WAPS get no setup.
        switch (mQianProvider) {
            case QIAN_PROVIDER_DATOUNIAO:
                DatouniaoProvider.GetInstance().Init(activity, adId, adId2);
                break;
            case QIAN_PROVIDER_WAPS:
                WapsofferProvider.GetInstance().InitAF(activity, adId, adId2);
                break;
            default:
                break;
        }
    }

    private static void qianDeInit(Activity activity) {
        switch (mQianProvider) {
            case QIAN_PROVIDER_DATOUNIAO:
                DatouniaoProvider.GetInstance().CloseProvider(activity);
                break;
            case QIAN_PROVIDER_WAPS:
                // For WAPS, cleanup is a direct call to the provider's finalize method.
                WapsofferProvider.GetInstance().finalize();
                break;
            default:
                break;
        }
    }

    /**
     * No1 对外接口：检查积分程序是否可以使用，不能 则扣除相应积分 主要判断是否超过最大使用积分程序的次数
     *
     * @param activity
     * @param id
     * @return 是否可以调用后面的程序
     */
    public static boolean isDirectOpen(Activity activity, int id, int highPoints, int highMax) {
        // Converts the id to its decimal text, for example 12 to "12", and uses the String
        // overload.
        return isDirectOpen(activity, id + "", highPoints, highMax);
    }

    /**
     * No1 对外接口：检查积分程序是否可以使用，不能 则扣除相应积分 主要判断是否超过最大使用积分程序的次数
     *
     * @param activity
     * @param id
     * @return 是否可以调用后面的程序
     */
    public static boolean isDirectOpen(Activity activity, String id, int highPoints, int highMax) {
        // Starts true, so every path that does not open the dialog, including a caught exception,
        // allows use.
        boolean ret = true;
        try {
            if (mQianIsInit && mConfig != null
                    && mConfig.getQianSwitch() == ConfigData.CONFIG_SWITCH_ON) {
                // 获取最大使用频率
                int max = DEFAULT_MAX;
                // Precedence is config extension1 if it is 0 or more, else highMax if it is 0 or
                // more, else DEFAULT_MAX. For example, extension1 = -1 and highMax = 3 gives max =
                // 3.
                if (mConfig.getExtension1() > -1) {
                    max = mConfig.getExtension1();
                } else if (highMax > -1) {
                    max = highMax;
                }
                // 获取所需积分
                int needPoints = DEFAULT_POINTS;
                // Same precedence for the cost: extension2, then highPoints, then DEFAULT_POINTS.
                if (mConfig.getExtension2() > -1) {
                    needPoints = mConfig.getExtension2();
                } else if (highPoints > -1) {
                    needPoints = highPoints;
                }

                // A cost of 0 or less skips the free check and the points check, so use is
                // allowed.
                if (needPoints > 0) {
                    // 判断是否免费
                    if (!IsFree.Go(activity, id, max)) {
                        // 获取拥有的积分
                        getPoints(activity);
                        // 判断积分是否符合要求
                        if (mHavePoints > needPoints) {
                            // The test above is strict: with 5 points and a cost of 5 the user is
                            // not charged and the dialog opens instead. On success, points are
                            // spent first and IsFree.Pay records the paid use for this id.
                            spendPoints(activity, needPoints);
                            IsFree.Pay(activity, id);
                        } else {
                            // The cast truncates the balance shown in the dialog, for example 4.7
                            // becomes 4.
                            openQian(activity, (int) mHavePoints, needPoints);
                            ret = false;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return ret;
    }

    /**
     * No1 对外接口：检查积分程序是否可以使用，不能 则扣除相应积分 主要判断是否超过最大使用积分程序的次数
     *
     * @param activity
     * @param id
     * @return 是否可以调用后面的程序 0:不能使用 1：可需扣除积分使用 2：使用之前在免费额度之内可以免费使用
     *         3：使用之前所需积分为0可以免费使用 4：积分墙广告没打开可以免费使用 5：程序报错，可以免费使用
     */
    public static int isDirectOpen3(Activity activity, String id, int highPoints, int highMax) {
        // Starts at 5, so it is returned only when an exception is caught.
        int ret = 5;
        try {
            if (mQianIsInit && mConfig != null
                    && mConfig.getQianSwitch() == ConfigData.CONFIG_SWITCH_ON) {
                // 获取最大使用频率
                int max = DEFAULT_MAX;
                if (mConfig.getExtension1() > -1) {
                    max = mConfig.getExtension1();
                } else if (highMax > -1) {
                    max = highMax;
                }
                // 获取所需积分
                int needPoints = DEFAULT_POINTS;
                if (mConfig.getExtension2() > -1) {
                    needPoints = mConfig.getExtension2();
                } else if (highPoints > -1) {
                    needPoints = highPoints;
                }

                if (needPoints > 0) {
                    // 判断是否免费
                    if (IsFree.Go(activity, id, max)) {
                        ret = 2;
                    } else {
                        // 获取拥有的积分
                        getPoints(activity);
                        // 判断积分是否符合要求
                        if (mHavePoints > needPoints) {
                            spendPoints(activity, needPoints);
                            IsFree.Pay(activity, id);
                            // The same strict comparison as isDirectOpen applies: the balance must
                            // exceed the cost.
                            ret = 1;
                        } else {
                            openQian(activity, (int) mHavePoints, needPoints);
                            ret = 0;
                        }
                    }
                } else {
                    ret = 3;
                }
            } else {
                // Code 4 also covers an offer wall that was never initialised or a null config.
                ret = 4;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return ret;
    }

    /**
     * No2 对外接口：检查积分墙广告开关
     *
     * @param activity
     * @return 是否打开积分墙广告
     */
    public static boolean isOfferOn(Activity activity) {
        int configYesOrNo = 1;
        try {
            configYesOrNo = (Integer) SystemComm.getMetaValue(activity, "CONFIGXXXNO");
        } catch (Exception e) {

        }
        // Checks the same meta value as initAdQian; here 0 returns false even if the offer wall
        // was initialised.
        if (configYesOrNo == 0) {
            return false;
        }
        if (mQianIsInit && mConfig != null
                && mConfig.getQianSwitch() == ConfigData.CONFIG_SWITCH_ON) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * No3 消耗积分
     *
     * @param activity
     * @param needPoints
     */
    public static void spendPoints(Activity activity, float needPoints) {
        // WAPS takes an int, so a float cost such as 2.9 is truncated to 2, and no callback is
        // passed.
        switch (mQianProvider) {
            case QIAN_PROVIDER_DATOUNIAO:
                DatouniaoProvider.GetInstance().SpendPoint(activity, needPoints);
                break;
            case QIAN_PROVIDER_WAPS:
                WapsofferProvider.GetInstance().SpendPoint((int) needPoints, null);
                break;
            default:
                break;
        }
    }

    /**
     * No4 积分积累：积累多少积分
     *
     * @param activity
     * @param needPoints
     */
    public static void addPoints(Activity activity, float needPoints) {
        // Only DATOUNIAO supports adding points; any other provider ignores the call.
        switch (mQianProvider) {
            case QIAN_PROVIDER_DATOUNIAO:
                DatouniaoProvider.GetInstance().addPoint(needPoints);
                break;
            default:
                break;
        }
    }

    /**
     * 异步获取积分
     *
     * @param activity
     * @param listener
     */
    public static void getPoints(Activity activity, Listener.OfferListener listener) {
        // The listener is kept in a static field and passed to DATOUNIAO or WAPS; the APPJOY
        // branch does not use it.
        mOfferListener = listener;
        switch (mQianProvider) {
            case QIAN_PROVIDER_DATOUNIAO:
                DatouniaoProvider.GetInstance().GetPoint(activity, mOfferListener);
                break;
            case QIAN_PROVIDER_WAPS:
                WapsofferProvider.GetInstance().GetPoint(activity, mOfferListener);
                break;
            case QIAN_PROVIDER_APPJOY:
                getPointsAppjoy(activity);
                break;
            default:
                break;
        }
    }

    /**
     * 获取积分并保存到mHavePoints
     *
     * @param activity
     */
    public static void getPoints(Activity activity) {
        switch (mQianProvider) {
            case QIAN_PROVIDER_DATOUNIAO:
                // The callback overwrites mHavePoints with the provider's reported balance.
                DatouniaoProvider.GetInstance().GetPoint(activity, new Listener.OfferListener() {
                    @Override
                    public void getPoint(float point) {
                        AdUtil.mHavePoints = point;
                    }
                });
                break;
            case QIAN_PROVIDER_WAPS:
                WapsofferProvider.GetInstance().GetPoint(activity, new Listener.OfferListener() {
                    @Override
                    public void getPoint(float point) {
                        AdUtil.mHavePoints = point;
                    }
                });
                break;
            case QIAN_PROVIDER_APPJOY:
                // This case has no break and falls into default, which only breaks.
                getPointsAppjoy(activity);
            default:
                break;
        }
    }

    private static void getPointsAppjoy(final Activity activity) {
    }

    /**
     * 积分不足时弹出提示对话框，引导用户获取积分
     *
     * @param activity
     * @param haveQian
     * @param needQian
     */
    private static void openQian(Activity activity, int haveQian,
                                 int needQian) {

        // The layout must contain offer_desc, offer_youmi, offer_alipay and offer_operate; the
        // code below uses each view directly.
        LayoutInflater inflater = activity.getLayoutInflater();
        View layout = inflater.inflate(R.layout.valrorio_base_offer, null);

        TextView offerDesc = layout.findViewById(R.id.offer_desc);
        Button offerButton = layout.findViewById(R.id.offer_youmi);
        Button alipayButton = layout.findViewById(R.id.offer_alipay);
        Button opButton = layout.findViewById(R.id.offer_operate);

        // The offer button dismisses the dialog and opens the current provider's offer wall.
        ClickListener l = new ClickListener(activity);
        offerButton.setOnClickListener(l);

        // The message shows the truncated balance passed in by the caller.
        String str = "您目前积分为：" + haveQian + "分，余额不足，马上免费赚取积分？";
        // 设置了支付监听则提供包月服务的入口
        if (mPayListener == null) {
            // The pay button appears only when a PayListener was set; its click dismisses mDialog
            // before calling openAlipay.
            alipayButton.setVisibility(View.GONE);
        } else {
            alipayButton.setVisibility(View.VISIBLE);
            str += "（提示：包月支付后，从即日起在一个月之内可以免费使用所有的资源，同时没有任何广告。）";
            alipayButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mDialog != null)
                        mDialog.dismiss();
                    if (mPayListener != null) {
                        mPayListener.openAlipay(activity);
                    }
                }
            });
        }
        offerDesc.setText(str);
        // 取消
        opButton.setText("以后再说");
        // The cancel button only dismisses the dialog.
        opButton.setOnClickListener(new DOCancalClickListener());

        // show() returns the displayed dialog, which is stored so the button listeners can dismiss
        // it; a later call replaces the reference.
        mDialog = new AlertDialog.Builder(activity).
                setTitle("友情提示").
                setView(layout).show();
    }

    /**
     * Keeps the activity so that showOffers can open the offer wall after the dialog closes.
     */
    static class ClickListener implements View.OnClickListener {
        Activity mActivity = null;

        public ClickListener(Activity in_activity) {
            mActivity = in_activity;
        }

        @Override
        public void onClick(View v) {
            if (mDialog != null)
                mDialog.dismiss();
            showOffers(mActivity);
        }
    }

    static class DOCancalClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            if (mDialog != null)
                mDialog.dismiss();
        }

    }

    /**
     * Opens the provider's offer wall; with NODEFINE or an unsupported code nothing opens.
     */
    public static void showOffers(Activity mActivity) {
        switch (mQianProvider) {
            case QIAN_PROVIDER_DATOUNIAO:
                DatouniaoProvider.GetInstance().ShowProvider(mActivity);
                break;
            case QIAN_PROVIDER_WAPS:
                WapsofferProvider.GetInstance().ShowOffers(mActivity);
                break;
            default:
                break;
        }
    }

    /**
     * Reads the config's cast switch; a null config counts as off.
     */
    public static boolean isPayOpen() {
        if (mConfig != null
                && mConfig.getCastSwitch() == ConfigData.CONFIG_SWITCH_ON) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 广告位置常量（Gravity取值）
     */
    public static final int LOCATION_TOP = Gravity.TOP;
    /**
     * These are Gravity bit values, separate from the 1–6 position codes that initAdBanner reads
     * from extension6.
     */
    public static final int LOCATION_BOTTOM = Gravity.BOTTOM;
    public static final int LOCATION_LEFT = Gravity.LEFT;
    public static final int LOCATION_RIGHT = Gravity.RIGHT;
    public static final int LOCATION_CENTER = Gravity.CENTER;
    public static final int LOCATION_TOP_CENTER = Gravity.CENTER_HORIZONTAL
            | Gravity.TOP;
    public static final int LOCATION_TOP_RIGHT = Gravity.RIGHT
            | Gravity.TOP;
    public static final int LOCATION_BOTTOM_CENTER = Gravity.CENTER_HORIZONTAL
            | Gravity.BOTTOM;
    public static final int LOCATION_BOTTOM_RIGHT = Gravity.RIGHT
            | Gravity.BOTTOM;

}
