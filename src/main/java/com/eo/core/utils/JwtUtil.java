/*
 * Decrypts a text file with the given key, splits it on semicolons, and fills the static fields:
 * the first segment holds pipe-separated MACs checked against this machine's, and later name=date
 * segments go into LS.
 */
package com.eo.core.utils;

import cn.hutool.core.date.DateUtil;
import cn.hutool.core.io.FileUtil;

import java.net.URL;
import java.nio.charset.Charset;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.IntStream;

public class JwtUtil {

    /**
     * 有效时间
     */
    public static Map<String, Date> LS = new HashMap<>();

    /**
     * Set true by loadLs when any listed MAC matches a local one, ignoring case; loadLs never
     * resets it.
     */
    public static boolean MAC_CHECK = false;

    public static void loadLs(String key, URL url) {
        String des = FileUtil.readString(url, Charset.forName("UTF-8"));
        String info = PubUtil.decrypt(des, key);
        String[] infos = info.split(";");
        IntStream.range(0, infos.length).forEach(i -> {
            if (i == 0) {
                String[] ss = infos[i].split("\\|");
                List<String> list = PubUtil.getAllMacAdress();
                for (String s : ss) {
                    for (String mac : list) {
                        if (s.toUpperCase().equals(mac.toUpperCase())) {
                            MAC_CHECK = true;
                            break;
                        }
                    }
                    // This return ends only the lambda call for segment 0, so later segments are
                    // still parsed.
                    if (MAC_CHECK)
                        return;
                }
            } else {
                String[] ss = infos[i].split("=");
                // Segments without exactly one "=" are skipped; a repeated name keeps the later
                // date.
                if (ss.length == 2)
                    LS.put(ss[0], DateUtil.parse(ss[1]));
            }
        });
    }
}
