/*
 * Wraps the customer-service chat SDK. A lazily created singleton configures the SDK once with the
 * options built here. Static helpers bind the logged-in account, end the session, check the
 * current process and open the chat screen. options() stores its result in
 * YSFOptionsCache.ysfOptions, and uiCustomization() and setUserInfo later change that shared
 * object, so getInstance must run before setUserInfo for the avatar change to apply.
 * openServiceActivity sets the SDK language from a locale and picks the chat group by language.
 */
package com.torritia.support.module.unicorn;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.torritia.support.R;
import com.torritia.support.module.account.model.bean.Account;
import com.torritia.support.module.main.MainActivity;
import com.qiyukf.nimlib.sdk.RequestCallback;
import com.qiyukf.nimlib.sdk.StatusBarNotificationConfig;
import com.qiyukf.nimlib.sdk.msg.constant.NotificationExtraTypeEnum;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.OnBotEventListener;
import com.qiyukf.unicorn.api.OnMessageItemClickListener;
import com.qiyukf.unicorn.api.ProductDetail;
import com.qiyukf.unicorn.api.QuickEntry;
import com.qiyukf.unicorn.api.QuickEntryListener;
import com.qiyukf.unicorn.api.UICustomization;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.YSFOptions;
import com.qiyukf.unicorn.api.YSFUserInfo;
import com.qiyukf.unicorn.api.event.EventCallback;
import com.qiyukf.unicorn.api.event.UnicornEventBase;
import com.qiyukf.unicorn.api.event.entry.ConnectionStaffResultEntry;
import com.qiyukf.unicorn.api.msg.MessageService;
import com.qiyukf.unicorn.api.msg.UnicornMessageBuilder;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 七鱼客服
 */
public class UnicornTools {
    /**
     * Set by the constructor and read by options() and uiCustomization(); it holds whatever
     * context reached getInstance first.
     */
    static Context context;
    /**
     * Created once by getInstance, and creating it is what calls Unicorn.config.
     */
    static UnicornTools instance;

    private UnicornTools(Context context) {
        // Must be set before Unicorn.config, because options() is evaluated as an argument of that
        // call and reads this field for the GIF loader and the avatar URI.
        UnicornTools.context = context;
        Unicorn.config(context, "YOUR_UNICORN_APP_KEY",
                options(),
                new GlideImageLoader(context));
    }

    public static UnicornTools getInstance(Context context) {
        // Double-checked creation: only the first caller's context is used, and later calls return
        // the same instance whatever context they pass.
        if (instance == null) {
            synchronized (UnicornTools.class) {
                if (instance == null) {
                    instance = new UnicornTools(context);
                }
            }
        }
        return instance;
    }

    /**
     * 给七鱼客服代码绑定用户信息
     */
    public static void setUserInfo(Account account) {
        // Binding is best effort. Any exception, such as from missing account data, is caught and
        // printed. The avatar update below still runs, since it has its own try block.
        try {
            Log.i("Unicorn", "isInit:" + Unicorn.isInit());
            YSFUserInfo ysfUserInfo = new YSFUserInfo();
            // The numeric account id becomes the SDK user id as a decimal string.
            ysfUserInfo.userId = String.valueOf(account.getData().getId());
            Log.i("Unicorn", "userId:" + ysfUserInfo.userId);
            // 自定义展示资料，对象数组jsonArray
            JSONArray array = new JSONArray();
            // Each profile field is a key/value object; the phone and email objects also carry
            // hidden=true.
            JSONObject data1 = new JSONObject();
            data1.put("key", "real_name");
            data1.put("value", account.getData().getUsername());
            // 手机号码
            JSONObject data2 = new JSONObject();
            data2.put("key", "mobile_phone");
            data2.put("hidden", true);
            data2.put("value", account.getData().getPhone());
            // 邮箱
            JSONObject data3 = new JSONObject();
            data3.put("key", "email");
            data3.put("hidden", true);
            data3.put("value", account.getData().getEmail());
            // 头像
            JSONObject data4 = new JSONObject();
            data4.put("key", "avatar");
            data4.put("value", account.getData().getUserInfo().getAvatar());
            array.put(data1);
            array.put(data2);
            array.put(data3);
            array.put(data4);
            // The SDK receives the array as a JSON string, e.g.
            // [{"key":"real_name","value":"..."},{"key":"mobile_phone","hidden":true,"value":"..."},...].
            ysfUserInfo.data = array.toString();
            Log.i("Unicorn", ysfUserInfo.data + "");
            // A false return is only logged as badly formatted user data, and the three callbacks
            // likewise only log the result.
            if (!Unicorn.setUserInfo(ysfUserInfo, new RequestCallback<Void>() {
                @Override
                public void onSuccess(Void param) {
                    Log.i("Unicorn", "onSuccess");
                }

                @Override
                public void onFailed(int code) {
                    Log.i("Unicorn", "onFailed");
                }

                @Override
                public void onException(Throwable exception) {
                    Log.i("Unicorn", "throwable");
                }
            })) {
                Log.i("Unicorn", "用户资料格式不对");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Sets the right-side avatar on the shared options built by options(). If getInstance
            // never ran, the options are null, and the error this throws is only printed.
            YSFOptionsCache.ysfOptions.uiCustomization.rightAvatar = account.getData().getUserInfo().getAvatar();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 结束会话
     */
    public static void logout() {
        Unicorn.logout();
    }

    /**
     * Compares the name read from /proc with the application's main process name. TextUtils.equals
     * accepts null, so a failed read gives false unless both names are null.
     */
    public static boolean inMainProcess(Context context) {
        String mainProcessName = context.getApplicationInfo().processName;
        String processName = getProcessName();
        return TextUtils.equals(mainProcessName, processName);
    }

    public static void openServiceActivity(Context context, String sourceUrl, String sourceTitle, String customInfo,
                                           Locale locale) {
        String language = locale.getLanguage();
        String country = locale.getCountry();
        // A locale of just "en" is widened to en_US; any other locale, e.g. zh_CN, or fr with no
        // country, is passed on unchanged.
        if (TextUtils.isEmpty(country) && language.equals("en")) {
            Unicorn.setLocalLanguage("en", "US");
        } else {
            Unicorn.setLocalLanguage(language, country);
        }
        ConsultSource source = new ConsultSource(sourceUrl, sourceTitle, customInfo);
        // Adds four quick-entry buttons with ids 0 to 3, each labelled from a string resource and
        // with an empty third argument.
        source.quickEntryList = new ArrayList<>();
        source.quickEntryList.add(new QuickEntry(0, context.getString(R.string.customer_quick1), ""));
        source.quickEntryList.add(new QuickEntry(1, context.getString(R.string.customer_quick2), ""));
        source.quickEntryList.add(new QuickEntry(2, context.getString(R.string.customer_quick3), ""));
        source.quickEntryList.add(new QuickEntry(3, context.getString(R.string.customer_quick4), ""));
        // Any language code containing "zh" uses the first group template id; every other language
        // uses the second.
        if (language.contains("zh")) {
            source.groupTmpId = 1093245L;
        } else {
            source.groupTmpId = 1096985L;
        }
        // Opens the chat screen, titled with the help_center string.
        Unicorn.openServiceActivity(context, context.getString(R.string.help_center), source);
    }

    public static String getProcessName() {
        String processName = null;
        BufferedReader innerBufferedReader = null;
        try {
            // /proc/<pid>/cmdline holds the NUL-separated command line, and its first argument is
            // the process name. trim strips the trailing NUL, because String.trim removes
            // characters up to U+0020.
            File commandLineFile = new File("/proc/" + android.os.Process.myPid() + "/cmdline");
            innerBufferedReader = new BufferedReader(new FileReader(commandLineFile));
            processName = innerBufferedReader.readLine().trim();
        } catch (IOException ioException) {
            // A read error makes the method return null.
            processName = null;
        } finally {
            // Closes the reader whether or not the read worked; an error on close is only printed.
            if (null != innerBufferedReader) {
                try {
                    innerBufferedReader.close();
                } catch (IOException ignored) {
                    ignored.printStackTrace();
                }
            }
        }
        return processName;
    }

    /**
     * 配置选项
     */
    public YSFOptions options() {
        // Builds the config passed to Unicorn.config and also publishes it through
        // YSFOptionsCache, so later code can change it.
        YSFOptions options = new YSFOptions();
        options.isPullMessageFromServer = true;
        options.statusBarNotificationConfig = new StatusBarNotificationConfig();
        // Message notifications use the launcher icon and name MainActivity as their entrance.
        options.statusBarNotificationConfig.notificationSmallIconId = R.mipmap.ic_launcher;
        options.statusBarNotificationConfig.notificationEntrance = MainActivity.class;
        options.statusBarNotificationConfig.notificationExtraType = NotificationExtraTypeEnum.MESSAGE;
        // On a quick-entry tap, sends a text message built from the callback's second argument and
        // the entry's name.
        options.quickEntryListener = new QuickEntryListener() {
            @Override
            public void onClick(final Context context, final String faqTitle, final QuickEntry quickEntry) {
                MessageService.sendMessage(UnicornMessageBuilder.buildTextMessage(faqTitle,
                        quickEntry.getName()));
            }
        };
        options.gifImageLoader = new GlideGifImagerLoader(context);
        options.uiCustomization = new UICustomization();
        // Bot links open through an ACTION_VIEW intent, and the listener returns true after
        // starting it.
        options.onBotEventListener = new OnBotEventListener() {
            @Override
            public boolean onUrlClick(Context context, String url) {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                return true;
            }
        };

        // Must come before uiCustomization(), which reads and changes YSFOptionsCache.ysfOptions
        // and would otherwise see null or an older object.
        YSFOptionsCache.ysfOptions = options;
        uiCustomization();
        return options;
    }

    private UICustomization uiCustomization() {
        // Recreates the customization if it is missing, though options() has just set one.
        if (YSFOptionsCache.ysfOptions.uiCustomization == null) {
            YSFOptionsCache.ysfOptions.uiCustomization = new UICustomization();
        }

        // Colors are ARGB ints with full alpha, e.g. 0xffdcf2f5 for the tip bar background.
        YSFOptionsCache.ysfOptions.uiCustomization.topTipBarBackgroundColor = 0xffdcf2f5;
        YSFOptionsCache.ysfOptions.uiCustomization.topTipBarTextColor = 0xff4e97d9;
        // The left avatar is an android.resource URI built from the package name of the static
        // context and a fixed numeric path segment.
        YSFOptionsCache.ysfOptions.uiCustomization.leftAvatar = "android.resource://" + context.getPackageName() + "/2131689490";
        YSFOptionsCache.ysfOptions.uiCustomization.avatarShape = 0;
        YSFOptionsCache.ysfOptions.uiCustomization.hideLeftAvatar = false;
        YSFOptionsCache.ysfOptions.uiCustomization.hideRightAvatar = false;
        YSFOptionsCache.ysfOptions.uiCustomization.tipsTextColor = 0xff76838f;
        return YSFOptionsCache.ysfOptions.uiCustomization;
    }

    private YSFOptions ysfOptions() {
        // Builds a second option set and stores it in DemoCache, not YSFOptionsCache. Unlike
        // options(), it uses a drawable icon, toasts clicked message URLs and answers quick
        // entries with a product card.
        YSFOptions options = new YSFOptions();
        options.statusBarNotificationConfig = new StatusBarNotificationConfig();
        options.statusBarNotificationConfig.notificationSmallIconId = R.drawable.ic_home;
        options.statusBarNotificationConfig.notificationEntrance = MainActivity.class;
        options.statusBarNotificationConfig.notificationExtraType = NotificationExtraTypeEnum.MESSAGE;
        options.gifImageLoader = new GlideGifImagerLoader(context);

        options.onBotEventListener = new OnBotEventListener() {
            @Override
            public boolean onUrlClick(Context context, String url) {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                return true;
            }
        };
        options.onMessageItemClickListener = new OnMessageItemClickListener() {

            @Override
            public void onURLClicked(Context context, String url) {
                Toast.makeText(context,url,Toast.LENGTH_SHORT).show();
            }
        };
        options.quickEntryListener = new QuickEntryListener() {
            @Override
            public void onClick(Context context, String sessionId, QuickEntry entry) {
                // Sends the fixed product from getProductDetail to the session named by the
                // callback's second argument.
                MessageService.sendProductMessage(sessionId, getProductDetail());
            }
        };
        DemoCache.ysfOptions = options;
        return options;
    }

    /**
     * Same logic as the top-level DemoConnectionResultEvent, but as a non-static inner class, so
     * each instance needs an enclosing UnicornTools.
     */
    public class DemoConnectionResultEvent implements UnicornEventBase<ConnectionStaffResultEntry> {
        @Override
        public void onEvent(ConnectionStaffResultEntry entry, Context context,
                            EventCallback<ConnectionStaffResultEntry> callback) {
            if (entry.getCode() == 200) {
                DemoAttachment attachment = new DemoAttachment();
                attachment.setImgUrl("https://www.google.com");
                attachment.setMsgContent("哈哈哈哈哈哈");
                MessageService.saveMessageToLocal(
                        UnicornMessageBuilder.buildAppCustomMessage(attachment),
                        true,
                        true);
                Toast.makeText(context, "请求客服成功，请求到的客服类型为:" + entry.getStaffType(), Toast.LENGTH_SHORT).show();

            } else {
                Toast.makeText(context, "请求客服失败，失败的类型" + entry.getCode(), Toast.LENGTH_SHORT).show();
            }

        }
    }

    private ProductDetail getProductDetail() {
        // Builds a fixed product card with one tag plus a title, description, picture, link, note
        // and ext value; setShow(1) is passed unchanged.
        ProductDetail.Tag tag = new ProductDetail.Tag();
        tag.setLabel("2342342");
        tag.setUrl("http://www.baidu.com");
        //标签列表
        ArrayList<ProductDetail.Tag> tagList = new ArrayList<>();
        tagList.add(tag);

        return new ProductDetail.Builder()
                .setTitle("快捷入口商品")
                .setDesc("快捷入口描述")
                .setPicture("https://s3.amazonaws.com/infoq.content.live.0/articles/animated-gif-without-the-gif/zh/resources/143-1532793703288.gif")
                .setUrl("http://qiyukf.com/")
                .setNote("快捷入口备注")
                .setShow(1)
                .setExt("111111")
                .setTags(tagList)
                .build();
    }
}
