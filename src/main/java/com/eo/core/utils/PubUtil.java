/*
 * Decrypts DES-encrypted text with a string key, and lists the distinct MAC addresses found on
 * this machine's network addresses.
 */
package com.eo.core.utils;

import cn.hutool.core.net.NetUtil;
import cn.hutool.crypto.SecureUtil;

import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

public class PubUtil {

    public static String decrypt(String des, String key) {
        return SecureUtil.des(key.getBytes()).decryptStr(des);
    }

    /**
     * Addresses with no MAC are dropped, and a MAC reached through several addresses is kept once.
     */
    public static List<String> getAllMacAdress() {
        return NetUtil.localAddressList(null).stream().map(NetUtil::getMacAddress)
                .filter(Objects::nonNull).distinct().collect(Collectors.toList());
    }
}
