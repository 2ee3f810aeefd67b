/*
 * concat and appendAndBuild return joined Strings, and appendAndBuild also extends the caller's
 * builder; builderOf returns a builder and throws on a null first argument, where + and append
 * would write "null".
 */
package unnamed;

public final class StringConcat {
    public static String concat(String first, String second) {
        return first + second;
    }

    public static String appendAndBuild(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }

    public static StringBuilder builderOf(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third);
    }
}
