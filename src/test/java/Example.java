/*
 * Loads a licence file from args[1] with the key in args[0], then prints the parsed state.
 */
import com.eo.core.utils.JwtUtil;

import java.io.File;

public class Example {
    public static void main(String[] args) throws Exception {
        JwtUtil.loadLs(args[0], new File(args[1]).toURI().toURL());
        System.out.println("MAC_CHECK=" + JwtUtil.MAC_CHECK);
        System.out.println("LS=" + JwtUtil.LS);
    }
}
