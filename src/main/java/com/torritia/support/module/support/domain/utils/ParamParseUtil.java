/*
 * Pulls a numeric id out of a route path's query string. getParamID returns -1 when the path has
 * no '?', when the '?' is its first character, when no "id=" text follows it, or when the value
 * does not parse as a long.
 */
package com.torritia.support.module.support.domain.utils;

import android.net.Uri;
import android.util.Log;

import java.util.HashMap;

public class ParamParseUtil {

    public static HashMap getParams(String path){
        return null;
    }

    /**
     * 获取路由参数 ID
     * */
    public static long getParamID(String path){
        // -1 is the result for every case where no id is found.
        long id = -1 ;
        if (path.contains("?")){
            String oneParam = "";
            int flg = path.indexOf("?");
            // flg > 0 skips a leading '?'. For example, "?id=5" gives index 0 and returns -1.
            if (flg > 0 && flg < path.length()){
                String pathPart = path.substring(0, flg);
                // This text check also passes for "pid=3". getQueryParameter("id") then returns
                // null, parseLong throws, and the result stays -1.
                if (path.substring(flg+1).contains("id=")){
                    // Reads the query's id parameter, whatever other parameters there are.
                    // "page?id=12&a=b" gives 12; a missing or unparsable value leaves -1.
                    oneParam = Uri.parse("?" + path.substring(flg+1)).getQueryParameter("id");
                    try {
                        id = Long.parseLong(oneParam);
                    } catch (NumberFormatException e) {
                        id = -1;
                    }
                }
                // The trimmed path is used only by the log line below.
                path = pathPart;
            }
            // Logs at error level for every path that contains '?'.
            Log.e("TAG", "path:"+path+" param:"+oneParam);
        }
        return id;
    }
}
