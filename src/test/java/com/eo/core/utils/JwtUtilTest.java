/*
 * Tests that JwtUtil.loadLs reads a DES-encrypted hex licence, and that a different key makes it
 * throw CryptoException.
 */
package com.eo.core.utils;

import cn.hutool.core.date.DateUtil;
import cn.hutool.core.io.FileUtil;
import cn.hutool.crypto.CryptoException;
import cn.hutool.crypto.SecureUtil;
import org.junit.Test;

import java.io.File;
import java.net.URL;
import java.util.Collections;

import static org.junit.Assert.*;

public class JwtUtilTest {

    private static URL licence() throws Exception {
        File f = File.createTempFile("lic", null);
        f.deleteOnExit();
        // The loadLs assertions expect oops and a=b=2027-01-01 to be absent from LS, and the
        // second crm date to replace the first.
        String text = "00-00-00-00-00-00;crm=2027-01-01;oops;a=b=2027-01-01;crm=2027-06-30";
        // Encrypted with the same key the loadLs test passes in, and written as hex text.
        FileUtil.writeUtf8String(SecureUtil.des("testkey1".getBytes()).encryptHex(text), f);
        return f.toURI().toURL();
    }

    @Test
    public void loadLs() throws Exception {
        JwtUtil.loadLs("testkey1", licence());
        assertFalse(JwtUtil.MAC_CHECK);
        assertEquals(Collections.singletonMap("crm", DateUtil.parse("2027-06-30")), JwtUtil.LS);
    }

    @Test(expected = CryptoException.class)
    public void wrongKeyThrows() throws Exception {
        // The file was encrypted with testkey1, so decrypting it with this key fails.
        JwtUtil.loadLs("otherkey", licence());
    }
}
