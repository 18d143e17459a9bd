/*
 * Validates an identifier string, returning normally on success and throwing an Exception with the
 * same message on every failure. A string matching extPattern is accepted with no further check.
 * Any other string must match personIdPattern and then pass a weighted digit checksum built from
 * pMap and the remaining nine digits.
 */
package gov.elviria.m3.emv.app.phone.util;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PersonIdChecker {
    private final Pattern personIdPattern = Pattern.compile("^[A-Z0-9][12][0-9]{8}$");
    private final Pattern extPattern = Pattern.compile("^\\*[12][A-Z0-9]{8}$");
    /**
     * Maps each allowed first character to a two-digit value whose digits enter the checksum; "0"
     * has no entry, so a leading 0 fails at the valueA check.
     */
    private Map<String, Integer> pMap = new HashMap<>();

    public PersonIdChecker() {
        pMap.clear();
        pMap.put("A", 10);
        pMap.put("B", 11);
        pMap.put("C", 12);
        pMap.put("D", 13);
        pMap.put("E", 14);
        pMap.put("F", 15);
        pMap.put("G", 16);
        pMap.put("H", 17);
        pMap.put("I", 34);
        pMap.put("J", 18);
        pMap.put("K", 19);
        pMap.put("L", 20);
        pMap.put("M", 21);
        pMap.put("N", 22);
        pMap.put("O", 35);
        pMap.put("P", 23);
        pMap.put("Q", 24);
        pMap.put("R", 25);
        pMap.put("S", 26);
        pMap.put("T", 27);
        pMap.put("U", 28);
        pMap.put("V", 29);
        pMap.put("W", 32);
        pMap.put("X", 30);
        pMap.put("Y", 31);
        pMap.put("Z", 33);
        pMap.put("9", 36);
        pMap.put("8", 37);
        pMap.put("7", 38);
        pMap.put("6", 39);
        pMap.put("5", 40);
        pMap.put("4", 41);
        pMap.put("3", 42);
        pMap.put("2", 43);
        pMap.put("1", 44);
    }

    public void check(final String pid) throws Exception {
        Matcher m = extPattern.matcher(pid);
        if (m.find()) {
            return;
        }

        m = personIdPattern.matcher(pid);
        if (!m.find()) {
            throw new Exception("統號格式有誤:" + pid);
        }
        int sum;
        int[] eight = new int[10];
        String tmp = pid.toUpperCase();
        Integer valueA = pMap.get(tmp.substring(0, 1));

        if (valueA == null) {
            throw new Exception("統號格式有誤:" + pid);
        } else {
            eight[0] = valueA;
        }
        // Weights: tens digit 1, units digit 9, characters 1 to 8 weights 8 down to 1, last digit
        // 1; the total must be a multiple of 10. For A123456789: 1 + 0 + 120 + 9 = 130, which
        // passes.
        sum = eight[0] / 10 + (eight[0] % 10) * 9;
        for (int i = 1; i < 9; i++) {
            eight[i] = tmp.charAt(i) - '0';
            sum += eight[i] * (9 - i);
        }

        eight[9] = tmp.charAt(9) - '0';
        sum += eight[9];

        if (sum % 10 != 0) {
            throw new Exception("統號格式有誤:" + pid);
        }
    }
}
