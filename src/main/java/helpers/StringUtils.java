/*
 * True for null or zero-length text; whitespace-only text counts as filled.
 */
package helpers;

public class StringUtils {
    public static boolean isNullOrEmpty(String text) {
        return text == null || text.isEmpty();
    }
}
