package com.torritia.common.network;

import okhttp3.MediaType;

/**
 * 功能描述: 网络配置
 */
public class BaseConfig {

    /**
     * 账户/商城接口地址, the base URL of ApiRetrofit.getInstance
     */
    public static final String BASE_URL = "https://api.vendor.example/api/";

    /**
     * CMS hosts named by the repositories (main/support, news, product, other).
     */
    public static final String SUPPORT_VENDOR_URL = "https://support.vendor.example/api/";
    public static final String CMS_VENDOR_URL = "https://cms.vendor.example/api/";
    public static final String CMS_URL = "https://cms.example/api/";
    public static final String SUPPORT_URL = "https://support.example/api/";

    /**
     * 文件上传
     */
    public static final MediaType FORM = MediaType.parse("multipart/form-data");
}
