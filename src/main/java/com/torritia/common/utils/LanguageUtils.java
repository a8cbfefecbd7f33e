/*
 * Maps integer language ids to Java Locales, upper-case tags and native names, and applies a
 * chosen locale to an Android app. changeLanguage is the entry point: it resolves SYSTEM against
 * the device locale, records the result in the static languageCode through setLocaleCode, then
 * pushes the Locale from getLocale into the application resources. getType, isCN and isCNorEN read
 * back that shared languageCode, so they reflect only the most recent setLocaleCode call, or the
 * default "zh-CN" before any call.
 */
package com.torritia.common.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;
import android.text.TextUtils;

import java.util.Locale;

/**
 * * @depict：app多语言切换工具类
 */
public class LanguageUtils {
    /**
     * Sentinel for following the device language; only changeLanguage interprets it, and the other
     * methods treat it like an unknown id.
     */
    public static final int SYSTEM=-1;
    /**
     * Ids run from 0 to 28 with no repeats, though EN = 1 and ES = 3 are declared last; a new id
     * must not reuse a value, or the switch statements below will not compile.
     */
    public static final int CN=0;
    public static final int TW=2;
    public static final int RU=4;
    public static final int PL=5;
    public static final int CS=6;//Czech
    public static final int RO=7;//Romanian
    public static final int HU=8;//Hungarian
    /**
     * KO and KR are separate ids, yet getLocale gives both Locale.KOREA; they differ only in
     * getLanguageCode and getLanguageName.
     */
    public static final int KO=9;//Korean
    public static final int SR=10;//Serbian
    public static final int DA=11;//Danish
    public static final int DE=12;//German
    public static final int FR=13;//French
    public static final int FI=14;//Finnish
    public static final int NL=15;//Dutch
    public static final int PT=16;//Portuguese
    public static final int SV=17;//Swedish
    public static final int JA=18;//Japanese
    public static final int IT=19;//Italian
    public static final int EL=20;//Greek modern
    public static final int TR=21;//Turkish
    public static final int AR=22;//Arabic
    public static final int FA=23;//Persian (Farsi)
    public static final int TH=24;//Thai
    public static final int ID=25;//Indonesian
    public static final int VN=26;//Vietnamese
    public static final int HE=27;//Hebrew
    public static final int KR=28;//Korean
    public static final int EN=1;

    public static final int ES=3;

    /**
     * Process-wide record of the active language in language or language-country form; in this
     * class only setLocaleCode writes it, while getType, isCN, isCNorEN and MatcherUtil.checkPhone
     * read it.
     */
    public static String languageCode = "zh-CN";

    public static void setLocaleCode(int type) {
        //set and save locale code
        Locale locale=getLocale(type);
        // The code is built from the Locale, not the id: Locale.ENGLISH has no country, so EN
        // yields "en", CN yields "zh-CN", TW yields "zh-TW", and SR or NL, made with an empty
        // country, yield just "sr" or "nl".
        String language = locale.getLanguage();
        String country = locale.getCountry();
        if (!TextUtils.isEmpty(country)) {
            language = String.format("%s-%s", language, country);
        }
        languageCode = language;
    }

    /**
     * Any id without a case, including SYSTEM, falls through to simplified Chinese.
     */
    public static Locale getLocale(int type) {
        Locale locale;
        switch (type) {
            case CN:
                locale = Locale.SIMPLIFIED_CHINESE;
                break;
            case EN:
                locale = Locale.ENGLISH;
                break;
            case TW:
                locale = Locale.TAIWAN;
                break;
            case ES:
                locale = new Locale("es", "ES");
                break;
            case RU:
                locale = new Locale("ru", "RU");
                break;
            case PL:
                locale = new Locale("pl", "PL");
                break;
            case CS:
                locale = new Locale("cs", "CZ");
                break;
            case RO:
                locale = new Locale("ro", "RO");
                break;
            case HU:
                locale = new Locale("hu", "HU");
                break;
            case KO:
                locale = Locale.KOREA;
                break;
            case SR:
                locale =new Locale("sr","");
                break;
            case DA:
                locale =new Locale("da","DK");
                break;
            case DE:
                locale =Locale.GERMANY;
                break;
            case FR:
                locale =Locale.FRANCE;
                break;
            case FI:
                locale =new Locale("fi","FI");
                break;
            case NL:
                locale=new Locale("nl","");
                break;
            case PT:
                locale=new Locale("pt","PT");
                break;
            case SV:
                locale=new Locale("sv","SE");
                break;
            case JA:
                locale=Locale.JAPAN;
                break;
            case IT:
                locale=new Locale("it","IT");
                break;
            case EL:
                locale=new Locale("el","GR");
                break;
            case TR:
                locale=new Locale("tr","TR");
                break;
            case AR:
                locale=new Locale("ar","");
                break;
            case FA:
                locale=new Locale("fa","IR");
                break;
            case TH:
                locale=new Locale("th","TH");
                break;
            case ID:
                locale=new Locale("id","ID");
                break;
            case VN:
                locale=new Locale("vi","VN");
                break;
            case HE:
                locale=new Locale("he","HE");
                break;
            case KR:
                locale=Locale.KOREA;
                break;
            default:
                locale = Locale.SIMPLIFIED_CHINESE;
                break;
        }
        return locale;
    }

    /**
     * Only two codes are reversed: "zh-CN" gives CN and "en" gives EN; any other stored code, such
     * as "zh-TW", also returns CN, so setLocaleCode followed by getType round-trips only those two
     * ids.
     */
    public static int getType(){
        switch (languageCode){
            case "zh-CN":
                return CN;
            case "en":
                return EN;
        }
        return CN;
    }

    public static boolean isCNorEN(){
        // Chinese needs an exact match, but English is a substring test, so "en" and any code
        // containing it count.
        return languageCode.equals("zh-CN")||languageCode.contains("en");
    }

    public static boolean isCN(){
        return languageCode.equals("zh-CN");
    }




    public static Context changeLanguage(Context context, int type) {
        //如果type==-1默认系统选择中文和英文
        if (SYSTEM == type) {
            // Only the language part of the device locale is checked; for any other device
            // language type stays SYSTEM, and the defaults of setLocaleCode and getLocale then
            // store "zh-CN" and apply simplified Chinese.
            Locale locale = context.getResources().getConfiguration().locale;
            if (locale.getLanguage().contains("zh")) {
                type = CN;
            } else if (locale.getLanguage().contains("en")) {
                type = EN;
            }
        }
        // The shared code is recorded before the resources are touched, so it changes even if the
        // configuration update below fails.
        setLocaleCode(type);
        // The application context is preferred so the locale reaches app-wide resources; the given
        // context is kept only when no application context exists.
        if (context.getApplicationContext() != null) {
            context = context.getApplicationContext();
        }
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        Locale locale = getLocale(type);
        Context configurationContext = null;

        // From API 24 the locale goes in as a one-entry LocaleList and a derived context is built,
        // which is what the method returns; on older releases only the configuration changes and
        // the method returns null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            configuration.setLocales(new LocaleList(locale));
            configurationContext = context.createConfigurationContext(configuration);
        } else {
            configuration.setLocale(locale);
        }
        try{
            // This runs on both API paths so the existing Resources pick up the locale; any
            // exception is printed and swallowed, with languageCode already updated.
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }catch (Exception e){
            e.printStackTrace();
        }

        return configurationContext;
    }

    /**
     * Each tag equals the constant's name, so VN gives "VN" though its Locale language is "vi";
     * unknown ids, including SYSTEM, map to "CN".
     */
    public static String getLanguageCode(int type){
        String languagecode = "CN";
        switch (type){
            case CN:
                languagecode="CN";
                break;
            case EN:
                languagecode="EN";
                break;
            case TW:
                languagecode="TW";
                break;
            case ES:
                languagecode="ES";
                break;
            case RU:
                languagecode="RU";
                break;
            case PL:
                languagecode="PL";
                break;
            case CS:
                languagecode="CS";
                break;
            case RO:
                languagecode="RO";
                break;
            case HU:
                languagecode="HU";
                break;
            case KO:
                languagecode="KO";
                break;
            case SR:
                languagecode="SR";
                break;
            case DA:
                languagecode="DA";
                break;
            case DE:
                languagecode="DE";
                break;
            case FR:
                languagecode="FR";
                break;
            case FI:
                languagecode="FI";
                break;
            case NL:
                languagecode="NL";
                break;
            case PT:
                languagecode="PT";
                break;
            case SV:
                languagecode="SV";
                break;
            case JA:
                languagecode="JA";
                break;
            case IT:
                languagecode="IT";
                break;
            case EL:
                languagecode="EL";
                break;
            case TR:
                languagecode="TR";
                break;
            case AR:
                languagecode="AR";
                break;
            case FA:
                languagecode="FA";
                break;
            case TH:
                languagecode="TH";
                break;
            case ID:
                languagecode="ID";
                break;
            case VN:
                languagecode="VN";
                break;
            case HE:
                languagecode="HE";
                break;
            case KR:
                languagecode="KR";
                break;
            default:
                languagecode="CN";
                break;
        }
        return languagecode;
    }

    /**
     * Each label is in the language's own script; ids without a case, such as CS, RO, HU, KO, SR,
     * DA, FI, NL, SV, JA, EL, AR and SYSTEM, return null.
     */
    public static String getLanguageName(int type){
        String languagecode = "CN";
        switch (type){
            case CN:
                languagecode="中文简体";
                break;
            case EN:
                languagecode="English";
                break;
            case TW:
                languagecode="中文繁體";
                break;
            case ES:
                languagecode="España";
                break;
            case RU:
                languagecode="P\u0443\u0441\u0441\u043a\u0438\u0439";
                break;
            case PL:
                languagecode="Polski";
                break;
            case DE:
                languagecode="Deutsch";
                break;
            case FR:
                languagecode="Français";
                break;
            case PT:
                languagecode="Português";
                break;
            case IT:
                languagecode="Italiano";
                break;
            case TR:
                languagecode="Türkçe";
                break;
            case FA:
                languagecode="فارسی";
                break;
            case TH:
                languagecode="ประเทศไทย";
                break;
            case ID:
                languagecode="Indonesian";
                break;
            case VN:
                languagecode="tiếng việt";
                break;
            case HE:
                languagecode="עברית";
                break;
            case KR:
                languagecode="한국어";
                break;
            default:
                languagecode=null;
                break;
        }
        return languagecode;
    }
}
