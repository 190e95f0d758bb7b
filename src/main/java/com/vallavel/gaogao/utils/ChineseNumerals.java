package com.vallavel.gaogao.utils;

/**
 * Digits are emitted right to left, and UNITS is indexed by decimal position. An int has at most
 * ten digits, so only indexes 0 to 9 are reached.
 */
public class ChineseNumerals {

    private static final String[] DIGITS = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
    private static final String[] UNITS = {"", "十", "百", "千", "万", "十", "百", "千", "亿", "十", "百", "千"};

    /**
     * Convert an integer to its Chinese representation.
     *
     * @param number The integer to be converted.
     * @return The Chinese numeral representation of the integer.
     */
    public static String toChinese(int number) {
        StringBuffer chineseString = new StringBuffer();
        StringBuffer resultString = new StringBuffer();
        boolean isNegative = false;
        long value = number;

        if (number < 0) {
            value = -value;
            isNegative = true;
        }

        if (number == 0) {
            return DIGITS[0];
        }

        int unitIndex = 0;

        while (value > 0) {
            int digit = (int) (value % 10);
            String digitString = DIGITS[digit];

            String unitString = UNITS[unitIndex];

            // Prepending builds the raw form. For example, 105 gives 一百零十五, which the zero cleanup
            // turns into 一百零五.
            chineseString.insert(0, digitString + unitString);

            value /= 10;
            unitIndex++;
        }

        if (isNegative) {
            chineseString.insert(0, "负");
        }

        // Check for leading 1 (e.g., 一十二 -> 十二)
        if ("一".equals(chineseString.substring(0, 1)) && (number < 100 && number > 1)) {
            // Only 10 to 19 get here, because a leading 一 below 100 is a tens digit of one. The
            // value 1 itself stays 一.
            resultString.append(chineseString.substring(1, chineseString.length()));
            chineseString = resultString;
        }

        String result = chineseString.toString();

        // Correct for special cases (e.g., 零十 -> 零, 零万 -> 万, etc.)
        result = result.replaceAll("零[千百十]", "零");
        result = result.replaceAll("零+万", "万");
        result = result.replaceAll("零+亿", "亿");
        // 亿万 appears only when the whole 万 group is zero. For example, 100000000 is 一亿万 at this
        // point, then becomes 一亿零 and finally 一亿.
        result = result.replaceAll("亿万", "亿零");
        result = result.replaceAll("零+", "零");
        // A trailing zero is dropped, so 10 ends as 十 instead of 十零.
        result = result.replaceAll("零$", "");

        return result;
    }
}
